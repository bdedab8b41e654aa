/*
 * Binds item_dialog_course, whose root is a CardView, to fifteen children: a RelativeLayout, seven
 * TextViews, three LottieAnimationViews, three FrameLayouts and one plain View. Every child is
 * required, because bind has no optional lookups. bind resolves them in a fixed order and either
 * returns a full binding or throws naming the first id it could not find. Callers read the public
 * final fields and attach the CardView returned by getRoot.
 */
package com.example.wusthelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.example.wusthelper.R;

public final class ItemDialogCourseBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;
  @NonNull
  public final RelativeLayout dialogBackgroundRel;
  @NonNull
  public final TextView dialogClass;
  @NonNull
  public final TextView dialogClassName;
  @NonNull
  public final TextView dialogClassWeek;
  @NonNull
  public final TextView dialogClassroom;
  @NonNull
  public final TextView dialogIsCurrentWeek;
  @NonNull
  public final TextView dialogQrCourse;
  @NonNull
  public final TextView dialogTeacherName;
  /**
   * A LottieAnimationView from the Lottie library; bind resolves it by id like any framework view.
   */
  @NonNull
  public final LottieAnimationView mLottieView;
  @NonNull
  public final LottieAnimationView mLottieViewQr;
  @NonNull
  public final LottieAnimationView mLottieViewSearchClass;
  @NonNull
  public final FrameLayout normalType;
  @NonNull
  public final FrameLayout qrType;
  /**
   * Typed as plain View, so any view class under qr_view satisfies the lookup, and only View
   * methods are available without a cast.
   */
  @NonNull
  public final View qrView;
  @NonNull
  public final FrameLayout searchClassType;
  /**
   * Private, so instances exist only after bind has found all fifteen children.
   */
  private ItemDialogCourseBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout dialogBackgroundRel, @NonNull TextView dialogClass,
      @NonNull TextView dialogClassName, @NonNull TextView dialogClassWeek,
      @NonNull TextView dialogClassroom, @NonNull TextView dialogIsCurrentWeek,
      @NonNull TextView dialogQrCourse, @NonNull TextView dialogTeacherName,
      @NonNull LottieAnimationView mLottieView, @NonNull LottieAnimationView mLottieViewQr,
      @NonNull LottieAnimationView mLottieViewSearchClass, @NonNull FrameLayout normalType,
      @NonNull FrameLayout qrType, @NonNull View qrView, @NonNull FrameLayout searchClassType) {
    this.rootView = rootView;
    this.dialogBackgroundRel = dialogBackgroundRel;
    this.dialogClass = dialogClass;
    this.dialogClassName = dialogClassName;
    this.dialogClassWeek = dialogClassWeek;
    this.dialogClassroom = dialogClassroom;
    this.dialogIsCurrentWeek = dialogIsCurrentWeek;
    this.dialogQrCourse = dialogQrCourse;
    this.dialogTeacherName = dialogTeacherName;
    this.mLottieView = mLottieView;
    this.mLottieViewQr = mLottieViewQr;
    this.mLottieViewSearchClass = mLottieViewSearchClass;
    this.normalType = normalType;
    this.qrType = qrType;
    this.qrView = qrView;
    this.searchClassType = searchClassType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, giving a detached CardView with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; the returned view is the CardView
    // root, not the parent.
    View root = inflater.inflate(R.layout.item_dialog_course, parent, false);
    // Requires a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogCourseBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Fifteen sequential lookups, each preceded by reassigning id, so the break reports the first
    // failure. If dialog_class is missing, dialog_background_rel passes, id becomes dialog_class,
    // and the remaining thirteen ids are never checked.
    missingId: {
      id = R.id.dialog_background_rel;
      // findViewById is generic, so a view of another type under this id throws ClassCastException
      // at the assignment instead of returning null.
      RelativeLayout dialogBackgroundRel = rootView.findViewById(id);
      if (dialogBackgroundRel == null) {
        break missingId;
      }

      id = R.id.dialog_class;
      TextView dialogClass = rootView.findViewById(id);
      if (dialogClass == null) {
        break missingId;
      }

      id = R.id.dialog_class_name;
      TextView dialogClassName = rootView.findViewById(id);
      if (dialogClassName == null) {
        break missingId;
      }

      id = R.id.dialog_class_week;
      TextView dialogClassWeek = rootView.findViewById(id);
      if (dialogClassWeek == null) {
        break missingId;
      }

      id = R.id.dialog_classroom;
      TextView dialogClassroom = rootView.findViewById(id);
      if (dialogClassroom == null) {
        break missingId;
      }

      id = R.id.dialog_is_current_week;
      TextView dialogIsCurrentWeek = rootView.findViewById(id);
      if (dialogIsCurrentWeek == null) {
        break missingId;
      }

      id = R.id.dialog_qr_course;
      TextView dialogQrCourse = rootView.findViewById(id);
      if (dialogQrCourse == null) {
        break missingId;
      }

      id = R.id.dialog_teacher_name;
      TextView dialogTeacherName = rootView.findViewById(id);
      if (dialogTeacherName == null) {
        break missingId;
      }

      // The three Lottie views are looked up under three separate ids, and each must be present.
      id = R.id.mLottieView;
      LottieAnimationView mLottieView = rootView.findViewById(id);
      if (mLottieView == null) {
        break missingId;
      }

      id = R.id.mLottieView_qr;
      LottieAnimationView mLottieViewQr = rootView.findViewById(id);
      if (mLottieViewQr == null) {
        break missingId;
      }

      id = R.id.mLottieView_searchClass;
      LottieAnimationView mLottieViewSearchClass = rootView.findViewById(id);
      if (mLottieViewSearchClass == null) {
        break missingId;
      }

      id = R.id.normal_type;
      FrameLayout normalType = rootView.findViewById(id);
      if (normalType == null) {
        break missingId;
      }

      id = R.id.qr_type;
      FrameLayout qrType = rootView.findViewById(id);
      if (qrType == null) {
        break missingId;
      }

      id = R.id.qr_view;
      // Any view type is accepted here, so this lookup fails only when the id is absent.
      View qrView = rootView.findViewById(id);
      if (qrView == null) {
        break missingId;
      }

      id = R.id.searchClass_type;
      FrameLayout searchClassType = rootView.findViewById(id);
      if (searchClassType == null) {
        break missingId;
      }

      // The root is cast to CardView, so bind throws ClassCastException on any other root type
      // even after all children are found.
      return new ItemDialogCourseBinding((CardView) rootView, dialogBackgroundRel, dialogClass,
          dialogClassName, dialogClassWeek, dialogClassroom, dialogIsCurrentWeek, dialogQrCourse,
          dialogTeacherName, mLottieView, mLottieViewQr, mLottieViewSearchClass, normalType, qrType,
          qrView, searchClassType);
    }
    // Reached only by a break; the int id is turned into its resource name so the message shows
    // which child was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
