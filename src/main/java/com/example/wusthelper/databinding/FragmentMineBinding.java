/*
 * Binds the fragment_mine layout to sixteen typed fields: cards, images, text views, layouts, a
 * FlexibleScrollView and a status view. Both inflate overloads end in bind, and bind can also be
 * given a root that already exists. bind resolves each id with a plain lookup and includes no
 * nested bindings. It throws naming the first id it cannot find, so a returned instance never has
 * a null field. The private constructor sets the final fields once, and nothing else in the class
 * holds state.
 */
package com.example.wusthelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.example.wusthelper.R;
import com.example.wusthelper.widget.FlexibleScrollView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind's cast guarantees it is a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardAboutUs;

  @NonNull
  public final CardView cardFeedback;

  @NonNull
  public final CardView cardLogout;

  @NonNull
  public final CardView cardQq;

  @NonNull
  public final CardView cardUpdate;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageSetting;

  @NonNull
  public final CircleImageView ivUsrImgNew;

  /**
   * A second LinearLayout inside the tree, separate from rootView, which is reached only through
   * getRoot.
   */
  @NonNull
  public final LinearLayout llMineContent;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final FlexibleScrollView scrollMineNew;

  @NonNull
  public final RelativeLayout setting;

  @NonNull
  public final TextView tvStudentIdNew;

  @NonNull
  public final TextView tvUserNameNew;

  /**
   * Looked up under view_status, the id the home binding also uses; each binding searches only its
   * own root, so the two never share a view.
   */
  @NonNull
  public final View viewStatus;

  /**
   * Private, so every instance comes from bind with all sixteen views found; the arguments follow
   * the lookup order.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull CardView cardAboutUs,
      @NonNull CardView cardFeedback, @NonNull CardView cardLogout, @NonNull CardView cardQq,
      @NonNull CardView cardUpdate, @NonNull CardView cardView, @NonNull ImageView imageSetting,
      @NonNull CircleImageView ivUsrImgNew, @NonNull LinearLayout llMineContent,
      @NonNull ImageView rightArrow, @NonNull RelativeLayout rlImg,
      @NonNull FlexibleScrollView scrollMineNew, @NonNull RelativeLayout setting,
      @NonNull TextView tvStudentIdNew, @NonNull TextView tvUserNameNew,
      @NonNull View viewStatus) {
    this.rootView = rootView;
    this.cardAboutUs = cardAboutUs;
    this.cardFeedback = cardFeedback;
    this.cardLogout = cardLogout;
    this.cardQq = cardQq;
    this.cardUpdate = cardUpdate;
    this.cardView = cardView;
    this.imageSetting = imageSetting;
    this.ivUsrImgNew = ivUsrImgNew;
    this.llMineContent = llMineContent;
    this.rightArrow = rightArrow;
    this.rlImg = rlImg;
    this.scrollMineNew = scrollMineNew;
    this.setting = setting;
    this.tvStudentIdNew = tvStudentIdNew;
    this.tvUserNameNew = tvUserNameNew;
    this.viewStatus = viewStatus;
  }

  /**
   * Returns the same root object on each call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the root gets no layout params from a container, and the caller must add
   * getRoot() to one itself.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards makes inflate return this layout's root;
    // attaching through inflate would return the parent.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // addView comes before bind, so if bind throws, the root is already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Lookups run in declaration order. Example: if card_logout and setting are both absent,
    // card_about_us and card_feedback are found, the break fires at card_logout, and only
    // card_logout is reported.
    missingId: {
      id = R.id.card_about_us;
      CardView cardAboutUs = rootView.findViewById(id);
      if (cardAboutUs == null) {
        break missingId;
      }

      id = R.id.card_feedback;
      CardView cardFeedback = rootView.findViewById(id);
      if (cardFeedback == null) {
        break missingId;
      }

      id = R.id.card_logout;
      CardView cardLogout = rootView.findViewById(id);
      if (cardLogout == null) {
        break missingId;
      }

      id = R.id.card_qq;
      CardView cardQq = rootView.findViewById(id);
      if (cardQq == null) {
        break missingId;
      }

      id = R.id.card_update;
      CardView cardUpdate = rootView.findViewById(id);
      if (cardUpdate == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.image_setting;
      ImageView imageSetting = rootView.findViewById(id);
      if (imageSetting == null) {
        break missingId;
      }

      id = R.id.iv_usr_img_new;
      CircleImageView ivUsrImgNew = rootView.findViewById(id);
      if (ivUsrImgNew == null) {
        break missingId;
      }

      id = R.id.ll_mine_content;
      LinearLayout llMineContent = rootView.findViewById(id);
      if (llMineContent == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      ImageView rightArrow = rootView.findViewById(id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.rl_img;
      RelativeLayout rlImg = rootView.findViewById(id);
      if (rlImg == null) {
        break missingId;
      }

      // The lookup returns whatever view holds this id, cast to FlexibleScrollView by assignment;
      // a view of another class under this id throws ClassCastException here.
      id = R.id.scroll_mine_new;
      FlexibleScrollView scrollMineNew = rootView.findViewById(id);
      if (scrollMineNew == null) {
        break missingId;
      }

      id = R.id.setting;
      RelativeLayout setting = rootView.findViewById(id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.tv_student_id_new;
      TextView tvStudentIdNew = rootView.findViewById(id);
      if (tvStudentIdNew == null) {
        break missingId;
      }

      id = R.id.tv_user_name_new;
      TextView tvUserNameNew = rootView.findViewById(id);
      if (tvUserNameNew == null) {
        break missingId;
      }

      id = R.id.view_status;
      View viewStatus = rootView.findViewById(id);
      if (viewStatus == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root throws
      // ClassCastException instead of the missing-view error.
      return new FragmentMineBinding((LinearLayout) rootView, cardAboutUs, cardFeedback, cardLogout,
          cardQq, cardUpdate, cardView, imageSetting, ivUsrImgNew, llMineContent, rightArrow, rlImg,
          scrollMineNew, setting, tvStudentIdNew, tvUserNameNew, viewStatus);
    }
    // id still holds the id whose lookup returned null; getResourceName formats it as
    // package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
