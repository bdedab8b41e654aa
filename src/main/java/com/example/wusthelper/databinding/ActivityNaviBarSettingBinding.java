/*
 * Binds the navigation-bar settings screen, a LinearLayout root with twenty-one required views
 * exposed as final fields: two CardViews, seven RelativeLayouts, seven ImageViews named after
 * those rows, three TextViews, a back ImageView and a Toolbar. An instance comes from inflate,
 * which passes the new tree to bind, or from bind alone on a tree built elsewhere. bind visits the
 * ids sorted by field name and returns only after every lookup succeeds; the first absent id ends
 * the walk and is named in a NullPointerException.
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.example.wusthelper.R;

public final class ActivityNaviBarSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up through card_view, the same id the login binding uses; lookups are scoped to the
   * given rootView, so the shared id does not mix the two screens.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardViewDelete;

  @NonNull
  public final RelativeLayout consult;

  @NonNull
  public final RelativeLayout consultDelete;

  @NonNull
  public final RelativeLayout course;

  @NonNull
  public final TextView deleteAll;

  @NonNull
  public final RelativeLayout home;

  @NonNull
  public final ImageView imageConsult;

  @NonNull
  public final ImageView imageConsultDelete;

  @NonNull
  public final ImageView imageCourse;

  @NonNull
  public final ImageView imageHome;

  @NonNull
  public final ImageView imageMine;

  @NonNull
  public final ImageView imageVolunteer;

  @NonNull
  public final ImageView imageVolunteerDelete;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout mine;

  @NonNull
  public final TextView recover;

  @NonNull
  public final Toolbar tbChangeBg;

  @NonNull
  public final TextView viewAll;

  @NonNull
  public final RelativeLayout volunteer;

  @NonNull
  public final RelativeLayout volunteerDelete;

  /**
   * Private, so instances come only from bind, which has already found every argument; the
   * parameter order must match the call at the end of bind, since many neighbouring parameters
   * share a type.
   */
  private ActivityNaviBarSettingBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull CardView cardViewDelete, @NonNull RelativeLayout consult,
      @NonNull RelativeLayout consultDelete, @NonNull RelativeLayout course,
      @NonNull TextView deleteAll, @NonNull RelativeLayout home, @NonNull ImageView imageConsult,
      @NonNull ImageView imageConsultDelete, @NonNull ImageView imageCourse,
      @NonNull ImageView imageHome, @NonNull ImageView imageMine,
      @NonNull ImageView imageVolunteer, @NonNull ImageView imageVolunteerDelete,
      @NonNull ImageView ivBack, @NonNull RelativeLayout mine, @NonNull TextView recover,
      @NonNull Toolbar tbChangeBg, @NonNull TextView viewAll, @NonNull RelativeLayout volunteer,
      @NonNull RelativeLayout volunteerDelete) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cardViewDelete = cardViewDelete;
    this.consult = consult;
    this.consultDelete = consultDelete;
    this.course = course;
    this.deleteAll = deleteAll;
    this.home = home;
    this.imageConsult = imageConsult;
    this.imageConsultDelete = imageConsultDelete;
    this.imageCourse = imageCourse;
    this.imageHome = imageHome;
    this.imageMine = imageMine;
    this.imageVolunteer = imageVolunteer;
    this.imageVolunteerDelete = imageVolunteerDelete;
    this.ivBack = ivBack;
    this.mine = mine;
    this.recover = recover;
    this.tbChangeBg = tbChangeBg;
    this.viewAll = viewAll;
    this.volunteer = volunteer;
    this.volunteerDelete = volunteerDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNaviBarSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNaviBarSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; the root is attached by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_navi_bar_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNaviBarSettingBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the error names the first missing view.
    int id;
    // A break exits straight to the throw below with id set to the failing lookup; falling off the
    // end of the block is not possible because its last statement returns.
    missingId: {
      id = R.id.card_view;
      // findViewById searches rootView and its descendants; a view found under this id but of
      // another class throws ClassCastException at this assignment instead of reaching the null
      // check.
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.card_view_delete;
      CardView cardViewDelete = rootView.findViewById(id);
      if (cardViewDelete == null) {
        break missingId;
      }

      id = R.id.consult;
      RelativeLayout consult = rootView.findViewById(id);
      if (consult == null) {
        break missingId;
      }

      id = R.id.consult_delete;
      RelativeLayout consultDelete = rootView.findViewById(id);
      if (consultDelete == null) {
        break missingId;
      }

      id = R.id.course;
      RelativeLayout course = rootView.findViewById(id);
      if (course == null) {
        break missingId;
      }

      id = R.id.delete_all;
      TextView deleteAll = rootView.findViewById(id);
      if (deleteAll == null) {
        break missingId;
      }

      id = R.id.home;
      RelativeLayout home = rootView.findViewById(id);
      if (home == null) {
        break missingId;
      }

      id = R.id.image_consult;
      ImageView imageConsult = rootView.findViewById(id);
      if (imageConsult == null) {
        break missingId;
      }

      id = R.id.image_consult_delete;
      ImageView imageConsultDelete = rootView.findViewById(id);
      if (imageConsultDelete == null) {
        break missingId;
      }

      id = R.id.image_course;
      ImageView imageCourse = rootView.findViewById(id);
      if (imageCourse == null) {
        break missingId;
      }

      id = R.id.image_home;
      ImageView imageHome = rootView.findViewById(id);
      if (imageHome == null) {
        break missingId;
      }

      id = R.id.image_mine;
      ImageView imageMine = rootView.findViewById(id);
      if (imageMine == null) {
        break missingId;
      }

      id = R.id.image_volunteer;
      ImageView imageVolunteer = rootView.findViewById(id);
      if (imageVolunteer == null) {
        break missingId;
      }

      id = R.id.image_volunteer_delete;
      ImageView imageVolunteerDelete = rootView.findViewById(id);
      if (imageVolunteerDelete == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mine;
      RelativeLayout mine = rootView.findViewById(id);
      if (mine == null) {
        break missingId;
      }

      id = R.id.recover;
      TextView recover = rootView.findViewById(id);
      if (recover == null) {
        break missingId;
      }

      id = R.id.tb_change_bg;
      // The androidx Toolbar type; a platform Toolbar under tb_change_bg would fail the implicit
      // cast here.
      Toolbar tbChangeBg = rootView.findViewById(id);
      if (tbChangeBg == null) {
        break missingId;
      }

      id = R.id.view_all;
      TextView viewAll = rootView.findViewById(id);
      if (viewAll == null) {
        break missingId;
      }

      id = R.id.volunteer;
      RelativeLayout volunteer = rootView.findViewById(id);
      if (volunteer == null) {
        break missingId;
      }

      id = R.id.volunteer_delete;
      RelativeLayout volunteerDelete = rootView.findViewById(id);
      if (volunteerDelete == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; the arguments mirror the constructor's order, and
      // with seven ImageViews and seven RelativeLayouts in the list, a misplaced argument would
      // still compile and bind the wrong view.
      return new ActivityNaviBarSettingBinding((LinearLayout) rootView, cardView, cardViewDelete,
          consult, consultDelete, course, deleteAll, home, imageConsult, imageConsultDelete,
          imageCourse, imageHome, imageMine, imageVolunteer, imageVolunteerDelete, ivBack, mine,
          recover, tbChangeBg, viewAll, volunteer, volunteerDelete);
    }
    // For example, if the recover TextView is absent, the sixteen lookups before it succeed, id
    // still holds the recover value at the break, and the message ends with that id's resource
    // name; tb_change_bg and the ids after it are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
