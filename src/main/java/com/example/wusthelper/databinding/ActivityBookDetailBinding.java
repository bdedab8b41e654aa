/*
 * Holds typed references to the book detail screen's views, rooted at a CoordinatorLayout. Both
 * inflate overloads inflate the layout detached, add the root to the parent by hand when asked,
 * then call bind. bind searches the tree for eleven views in a fixed order and stops at the first
 * null. It builds the binding only when all eleven are present; otherwise it throws an exception
 * naming the id that was missing.
 */
package com.example.wusthelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.wusthelper.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityBookDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout ablBookDetail;

  @NonNull
  public final RecyclerView bookLocation;

  @NonNull
  public final FloatingActionButton fbCollect;

  @NonNull
  public final ImageView ivBookBackground;

  @NonNull
  public final ImageView ivBookCover;

  @NonNull
  public final LinearLayout llLibraryCollectionContainer;

  @NonNull
  public final Toolbar tbBookDetail;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvIsbn;

  @NonNull
  public final TextView tvNameAuthor;

  @NonNull
  public final TextView tvPress;

  private ActivityBookDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout ablBookDetail, @NonNull RecyclerView bookLocation,
      @NonNull FloatingActionButton fbCollect, @NonNull ImageView ivBookBackground,
      @NonNull ImageView ivBookCover, @NonNull LinearLayout llLibraryCollectionContainer,
      @NonNull Toolbar tbBookDetail, @NonNull TextView tvIntro, @NonNull TextView tvIsbn,
      @NonNull TextView tvNameAuthor, @NonNull TextView tvPress) {
    this.rootView = rootView;
    this.ablBookDetail = ablBookDetail;
    this.bookLocation = bookLocation;
    this.fbCollect = fbCollect;
    this.ivBookBackground = ivBookBackground;
    this.ivBookCover = ivBookCover;
    this.llLibraryCollectionContainer = llLibraryCollectionContainer;
    this.tbBookDetail = tbBookDetail;
    this.tvIntro = tvIntro;
    this.tvIsbn = tvIsbn;
    this.tvNameAuthor = tvNameAuthor;
    this.tvPress = tvPress;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and attachToParent is fixed to false, so the null parent is never
    // dereferenced and the hierarchy stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching the layout, so it returns the inflated root
    // itself; asking it to attach would return parent, which bind cannot use.
    View root = inflater.inflate(R.layout.activity_book_detail, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, keeps root pointing at the inflated layout; a null parent
      // with attachToParent true fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Exit path example: if tv_isbn is absent, the eight earlier lookups succeed, id is left as
    // R.id.tv_isbn, and the break skips the return so the throw below reports that name;
    // tv_name_author and tv_press are never searched.
    missingId: {
      id = R.id.abl_book_detail;
      AppBarLayout ablBookDetail = rootView.findViewById(id);
      if (ablBookDetail == null) {
        break missingId;
      }

      id = R.id.book_location;
      RecyclerView bookLocation = rootView.findViewById(id);
      if (bookLocation == null) {
        break missingId;
      }

      id = R.id.fb_collect;
      FloatingActionButton fbCollect = rootView.findViewById(id);
      if (fbCollect == null) {
        break missingId;
      }

      id = R.id.iv_book_background;
      ImageView ivBookBackground = rootView.findViewById(id);
      if (ivBookBackground == null) {
        break missingId;
      }

      id = R.id.iv_book_cover;
      ImageView ivBookCover = rootView.findViewById(id);
      if (ivBookCover == null) {
        break missingId;
      }

      id = R.id.ll_library_collection_container;
      LinearLayout llLibraryCollectionContainer = rootView.findViewById(id);
      if (llLibraryCollectionContainer == null) {
        break missingId;
      }

      id = R.id.tb_book_detail;
      Toolbar tbBookDetail = rootView.findViewById(id);
      if (tbBookDetail == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = rootView.findViewById(id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_isbn;
      TextView tvIsbn = rootView.findViewById(id);
      if (tvIsbn == null) {
        break missingId;
      }

      id = R.id.tv_name_author;
      TextView tvNameAuthor = rootView.findViewById(id);
      if (tvNameAuthor == null) {
        break missingId;
      }

      id = R.id.tv_press;
      TextView tvPress = rootView.findViewById(id);
      if (tvPress == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view; the cast requires the given root to be
      // a CoordinatorLayout.
      return new ActivityBookDetailBinding((CoordinatorLayout) rootView, ablBookDetail, bookLocation,
          fbCollect, ivBookBackground, ivBookCover, llLibraryCollectionContainer, tbBookDetail,
          tvIntro, tvIsbn, tvNameAuthor, tvPress);
    }
    // getResourceName converts the failed numeric id into its full resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so exactly one lookup returned null: the first one in lookup
    // order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
