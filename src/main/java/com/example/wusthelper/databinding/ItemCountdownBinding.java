/*
 * Binds the item_countdown layout, whose root is an SCardView, to twelve typed children: a
 * CheckBox, a RelativeLayout, a LinearLayout and nine TextViews. Each inflate overload inflates
 * the tree and passes it to bind. bind looks up all twelve children in a fixed order and only then
 * builds the instance, so no field is ever null. Code that fills a countdown entry works through
 * these fields instead of repeated tree searches. A layout missing any of the ids is rejected with
 * an exception naming the first absent one.
 */
package com.example.wusthelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.wusthelper.R;
import com.meetsl.scardview.SCardView;

public final class ItemCountdownBinding implements ViewBinding {
  /**
   * The root is typed as SCardView rather than a platform layout, so getRoot callers receive that
   * type.
   */
  @NonNull
  private final SCardView rootView;

  @NonNull
  public final CheckBox deleteBox;

  /**
   * A container inside the card; it is bound like any other child and is not the root.
   */
  @NonNull
  public final RelativeLayout itemCountdownDayResidue;

  @NonNull
  public final TextView itemCountdownDaysStartText;

  /**
   * Distinct from itemCountdownDaysStartText; both must exist since each has its own lookup in
   * bind.
   */
  @NonNull
  public final TextView itemCountdownDaysStartText1;

  @NonNull
  public final TextView itemCountdownDaysText;

  /**
   * A LinearLayout child inside the SCardView root, separate from the root itself.
   */
  @NonNull
  public final LinearLayout itemCountdownLayout;

  @NonNull
  public final TextView itemCountdownNameText;

  @NonNull
  public final TextView itemCountdownNoteText;

  @NonNull
  public final TextView itemCountdownRemainsText;

  @NonNull
  public final TextView itemCountdownStartText;

  @NonNull
  public final TextView itemCountdownStateText;

  @NonNull
  public final TextView itemCountdownTimeText;

  /**
   * Thirteen parameters, nine of them TextView; the compiler cannot catch two of those swapped, so
   * order here must match the assignments and bind's call.
   */
  private ItemCountdownBinding(@NonNull SCardView rootView, @NonNull CheckBox deleteBox,
      @NonNull RelativeLayout itemCountdownDayResidue,
      @NonNull TextView itemCountdownDaysStartText,
      @NonNull TextView itemCountdownDaysStartText1, @NonNull TextView itemCountdownDaysText,
      @NonNull LinearLayout itemCountdownLayout, @NonNull TextView itemCountdownNameText,
      @NonNull TextView itemCountdownNoteText, @NonNull TextView itemCountdownRemainsText,
      @NonNull TextView itemCountdownStartText, @NonNull TextView itemCountdownStateText,
      @NonNull TextView itemCountdownTimeText) {
    this.rootView = rootView;
    this.deleteBox = deleteBox;
    this.itemCountdownDayResidue = itemCountdownDayResidue;
    this.itemCountdownDaysStartText = itemCountdownDaysStartText;
    this.itemCountdownDaysStartText1 = itemCountdownDaysStartText1;
    this.itemCountdownDaysText = itemCountdownDaysText;
    this.itemCountdownLayout = itemCountdownLayout;
    this.itemCountdownNameText = itemCountdownNameText;
    this.itemCountdownNoteText = itemCountdownNoteText;
    this.itemCountdownRemainsText = itemCountdownRemainsText;
    this.itemCountdownStartText = itemCountdownStartText;
    this.itemCountdownStateText = itemCountdownStateText;
    this.itemCountdownTimeText = itemCountdownTimeText;
  }

  @Override
  @NonNull
  public SCardView getRoot() {
    // Returns the SCardView root itself, the view a caller adds to a hierarchy.
    return rootView;
  }

  @NonNull
  public static ItemCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false keeps the parent to layout-param creation; the addView below attaches
    // on request, and a true flag with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.item_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountdownBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Twelve lookups run in field order and stop at the first null, so later ids are not searched;
    // with the first five present and item_countdown_layout absent, id holds item_countdown_layout
    // on exit.
    missingId: {
      id = R.id.delete_box;
      // Starts the chain with the CheckBox, the only checkable child in this item.
      CheckBox deleteBox = rootView.findViewById(id);
      if (deleteBox == null) {
        break missingId;
      }

      id = R.id.item_countdown_day_residue;
      RelativeLayout itemCountdownDayResidue = rootView.findViewById(id);
      if (itemCountdownDayResidue == null) {
        break missingId;
      }

      id = R.id.item_countdown_days_start_text;
      TextView itemCountdownDaysStartText = rootView.findViewById(id);
      if (itemCountdownDaysStartText == null) {
        break missingId;
      }

      // Searched separately from item_countdown_days_start_text; having only one of the two still
      // fails.
      id = R.id.item_countdown_days_start_text1;
      TextView itemCountdownDaysStartText1 = rootView.findViewById(id);
      if (itemCountdownDaysStartText1 == null) {
        break missingId;
      }

      id = R.id.item_countdown_days_text;
      TextView itemCountdownDaysText = rootView.findViewById(id);
      if (itemCountdownDaysText == null) {
        break missingId;
      }

      id = R.id.item_countdown_layout;
      // findViewById returns the type the variable expects, so an item_countdown_layout that is
      // not a LinearLayout throws ClassCastException at this assignment.
      LinearLayout itemCountdownLayout = rootView.findViewById(id);
      if (itemCountdownLayout == null) {
        break missingId;
      }

      id = R.id.item_countdown_name_text;
      TextView itemCountdownNameText = rootView.findViewById(id);
      if (itemCountdownNameText == null) {
        break missingId;
      }

      id = R.id.item_countdown_note_text;
      TextView itemCountdownNoteText = rootView.findViewById(id);
      if (itemCountdownNoteText == null) {
        break missingId;
      }

      id = R.id.item_countdown_remains_text;
      TextView itemCountdownRemainsText = rootView.findViewById(id);
      if (itemCountdownRemainsText == null) {
        break missingId;
      }

      id = R.id.item_countdown_start_text;
      TextView itemCountdownStartText = rootView.findViewById(id);
      if (itemCountdownStartText == null) {
        break missingId;
      }

      id = R.id.item_countdown_state_text;
      TextView itemCountdownStateText = rootView.findViewById(id);
      if (itemCountdownStateText == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor below means all twelve children were found.
      id = R.id.item_countdown_time_text;
      TextView itemCountdownTimeText = rootView.findViewById(id);
      if (itemCountdownTimeText == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be an SCardView, otherwise
      // ClassCastException; the arguments follow constructor parameter order exactly.
      return new ItemCountdownBinding((SCardView) rootView, deleteBox, itemCountdownDayResidue,
          itemCountdownDaysStartText, itemCountdownDaysStartText1, itemCountdownDaysText,
          itemCountdownLayout, itemCountdownNameText, itemCountdownNoteText,
          itemCountdownRemainsText, itemCountdownStartText, itemCountdownStateText,
          itemCountdownTimeText);
    }
    // getResourceName converts the id left by the failed lookup into package:id/name text for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
