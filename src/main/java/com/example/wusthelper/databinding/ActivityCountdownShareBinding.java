/*
 * Turns the activity_countdown_share layout into one object with direct references to seven of its
 * views and a root, which must be a RelativeLayout. inflate builds the tree and passes its root to
 * bind. bind looks up each id in turn and gives up at the first absent one with a
 * NullPointerException naming it; otherwise it hands all the views to the private constructor. The
 * fields are final and set once, so callers read views from the instance instead of searching the
 * tree again.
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
import androidx.viewbinding.ViewBinding;

import com.example.wusthelper.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 分享界面
 */
public final class ActivityCountdownShareBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout countdownBack;

  @NonNull
  public final LinearLayout countdownMine;

  @NonNull
  public final ImageView countdownShareImage;

  @NonNull
  public final TextView countdownText;

  @NonNull
  public final TextView shareCountdownName;

  /**
   * Typed as CircleImageView from the de.hdodenhof library, so the view at
   * share_countdown_stu_head must be that class, or the assignment in bind throws
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final CircleImageView shareCountdownStuHead;

  @NonNull
  public final TextView shareCountdownStuName;

  private ActivityCountdownShareBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout countdownBack, @NonNull LinearLayout countdownMine,
      @NonNull ImageView countdownShareImage, @NonNull TextView countdownText,
      @NonNull TextView shareCountdownName, @NonNull CircleImageView shareCountdownStuHead,
      @NonNull TextView shareCountdownStuName) {
    this.rootView = rootView;
    this.countdownBack = countdownBack;
    this.countdownMine = countdownMine;
    this.countdownShareImage = countdownShareImage;
    this.countdownText = countdownText;
    this.shareCountdownName = shareCountdownName;
    this.shareCountdownStuHead = shareCountdownStuHead;
    this.shareCountdownStuName = shareCountdownStuName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCountdownShareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountdownShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so LayoutInflater returns this layout's root rather than the
    // parent; when attaching is requested, it happens on the next lines and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_countdown_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountdownShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break out of this block skips the constructor call and leaves id at the first lookup that
    // found nothing, so a layout missing several ids reports only the earliest in this order.
    missingId: {
      id = R.id.countdown_back;
      LinearLayout countdownBack = rootView.findViewById(id);
      if (countdownBack == null) {
        break missingId;
      }

      id = R.id.countdown_mine;
      LinearLayout countdownMine = rootView.findViewById(id);
      if (countdownMine == null) {
        break missingId;
      }

      id = R.id.countdown_share_image;
      ImageView countdownShareImage = rootView.findViewById(id);
      if (countdownShareImage == null) {
        break missingId;
      }

      id = R.id.countdown_text;
      TextView countdownText = rootView.findViewById(id);
      if (countdownText == null) {
        break missingId;
      }

      id = R.id.share_countdown_name;
      TextView shareCountdownName = rootView.findViewById(id);
      if (shareCountdownName == null) {
        break missingId;
      }

      id = R.id.share_countdown_stu_head;
      CircleImageView shareCountdownStuHead = rootView.findViewById(id);
      if (shareCountdownStuHead == null) {
        break missingId;
      }

      id = R.id.share_countdown_stu_name;
      TextView shareCountdownStuName = rootView.findViewById(id);
      if (shareCountdownStuName == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast throws ClassCastException if the
      // root passed to bind is not a RelativeLayout.
      return new ActivityCountdownShareBinding((RelativeLayout) rootView, countdownBack,
          countdownMine, countdownShareImage, countdownText, shareCountdownName,
          shareCountdownStuHead, shareCountdownStuName);
    }
    // getResourceName turns the id into package:type/entry text, for example ending in
    // id/countdown_mine, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
