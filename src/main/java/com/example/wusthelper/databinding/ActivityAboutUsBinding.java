/*
 * Holds typed references to the views of the about-us layout, so callers do not repeat lookups.
 * Callers create it through either inflate overload, which inflates the layout without attaching
 * it and hands the root to bind; bind can also be called on a view that is already inflated. bind
 * looks up each required view in a fixed order and either builds the binding from all of them or
 * throws, naming the first id that was not found.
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
import androidx.viewbinding.ViewBinding;

import com.example.wusthelper.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAuthor;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llOfficialWebsite;

  @NonNull
  public final LinearLayout llOpenNotice;

  @NonNull
  public final LinearLayout llPolicy;

  @NonNull
  public final LinearLayout llQq;

  @NonNull
  public final LinearLayout llRefreshWidget;

  @NonNull
  public final LinearLayout llUpdate;

  @NonNull
  public final Toolbar tbAboutUs;

  @NonNull
  public final TextView textViewToolbarTitle;

  @NonNull
  public final TextView tvAboutUsVersion;

  private ActivityAboutUsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llAuthor, @NonNull LinearLayout llEmail,
      @NonNull LinearLayout llOfficialWebsite, @NonNull LinearLayout llOpenNotice,
      @NonNull LinearLayout llPolicy, @NonNull LinearLayout llQq,
      @NonNull LinearLayout llRefreshWidget, @NonNull LinearLayout llUpdate,
      @NonNull Toolbar tbAboutUs, @NonNull TextView textViewToolbarTitle,
      @NonNull TextView tvAboutUsVersion) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llAuthor = llAuthor;
    this.llEmail = llEmail;
    this.llOfficialWebsite = llOfficialWebsite;
    this.llOpenNotice = llOpenNotice;
    this.llPolicy = llPolicy;
    this.llQq = llQq;
    this.llRefreshWidget = llRefreshWidget;
    this.llUpdate = llUpdate;
    this.tbAboutUs = tbAboutUs;
    this.textViewToolbarTitle = textViewToolbarTitle;
    this.tvAboutUsVersion = tvAboutUsVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the layout is inflated detached and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, and
    // bind needs that root; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump past the constructor to the error path, with
    // id still holding the id that failed; e.g. if ll_qq is absent, the first six lookups succeed,
    // id is R.id.ll_qq when the break runs, the later views are never searched, and the message
    // names ll_qq.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_author;
      LinearLayout llAuthor = rootView.findViewById(id);
      if (llAuthor == null) {
        break missingId;
      }

      id = R.id.ll_email;
      LinearLayout llEmail = rootView.findViewById(id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.ll_official_website;
      LinearLayout llOfficialWebsite = rootView.findViewById(id);
      if (llOfficialWebsite == null) {
        break missingId;
      }

      id = R.id.ll_open_notice;
      LinearLayout llOpenNotice = rootView.findViewById(id);
      if (llOpenNotice == null) {
        break missingId;
      }

      id = R.id.ll_policy;
      LinearLayout llPolicy = rootView.findViewById(id);
      if (llPolicy == null) {
        break missingId;
      }

      id = R.id.ll_qq;
      LinearLayout llQq = rootView.findViewById(id);
      if (llQq == null) {
        break missingId;
      }

      id = R.id.ll_refresh_widget;
      LinearLayout llRefreshWidget = rootView.findViewById(id);
      if (llRefreshWidget == null) {
        break missingId;
      }

      id = R.id.ll_update;
      LinearLayout llUpdate = rootView.findViewById(id);
      if (llUpdate == null) {
        break missingId;
      }

      id = R.id.tb_about_us;
      Toolbar tbAboutUs = rootView.findViewById(id);
      if (tbAboutUs == null) {
        break missingId;
      }

      id = R.id.textView_toolbar_title;
      TextView textViewToolbarTitle = rootView.findViewById(id);
      if (textViewToolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_about_us_version;
      TextView tvAboutUsVersion = rootView.findViewById(id);
      if (tvAboutUsVersion == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view; the cast requires the given root to be
      // a LinearLayout, and any other root type fails here with ClassCastException, not with the
      // named error below.
      return new ActivityAboutUsBinding((LinearLayout) rootView, ivBack, llAuthor, llEmail,
          llOfficialWebsite, llOpenNotice, llPolicy, llQq, llRefreshWidget, llUpdate, tbAboutUs,
          textViewToolbarTitle, tvAboutUsVersion);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only a break leads here, so the id in the message always belongs to the first view, in
    // lookup order, that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
