/*
 * Binds the text views, two buttons and background image of the item_scholarship layout, whose
 * root is a CardView. inflate builds the tree from that layout, optionally adds it to a parent,
 * and passes it to bind. bind finds eight IDs in a fixed order and stops at the first missing one,
 * reporting its resource name in a NullPointerException. Only when all eight are found does it
 * call the private constructor, which fills the final fields that callers read afterwards.
 */
package com.example.wusthelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.example.wusthelper.R;

/**
 * The root type is the AndroidX CardView, so getRoot returns that class and bind casts to it.
 */
public final class ItemScholarshipBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView itemScholarshipCredit;

  @NonNull
  public final TextView itemScholarshipGrade;

  @NonNull
  public final TextView itemScholarshipName;

  /**
   * Declared as AppCompatButton, so the view behind scholarship_item_add must be that class or a
   * subclass; the lookup in bind returns whatever view carries the ID.
   */
  @NonNull
  public final AppCompatButton scholarshipItemAdd;

  @NonNull
  public final AppCompatButton scholarshipItemReduce;

  @NonNull
  public final TextView scholarshipItemText;

  @NonNull
  public final TextView scholarshipShowText;

  @NonNull
  public final ImageView scholarshipShowTextBackground;

  /**
   * Argument order is fixed by the call in bind; several parameters share the TextView type, so a
   * swapped pair would still compile but wire the wrong views.
   */
  private ItemScholarshipBinding(@NonNull CardView rootView,
      @NonNull TextView itemScholarshipCredit, @NonNull TextView itemScholarshipGrade,
      @NonNull TextView itemScholarshipName, @NonNull AppCompatButton scholarshipItemAdd,
      @NonNull AppCompatButton scholarshipItemReduce, @NonNull TextView scholarshipItemText,
      @NonNull TextView scholarshipShowText, @NonNull ImageView scholarshipShowTextBackground) {
    this.rootView = rootView;
    this.itemScholarshipCredit = itemScholarshipCredit;
    this.itemScholarshipGrade = itemScholarshipGrade;
    this.itemScholarshipName = itemScholarshipName;
    this.scholarshipItemAdd = scholarshipItemAdd;
    this.scholarshipItemReduce = scholarshipItemReduce;
    this.scholarshipItemText = scholarshipItemText;
    this.scholarshipShowText = scholarshipShowText;
    this.scholarshipShowTextBackground = scholarshipShowTextBackground;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScholarshipBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no LayoutParams
    // until a container supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScholarshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView below rather than by the inflater; when it is true,
    // parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_scholarship, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScholarshipBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    // A break from any check below skips the return and leaves id set to the first missing ID for
    // the error message.
    missingId: {
      id = R.id.item_scholarship_credit;
      TextView itemScholarshipCredit = rootView.findViewById(id);
      if (itemScholarshipCredit == null) {
        break missingId;
      }

      id = R.id.item_scholarship_grade;
      TextView itemScholarshipGrade = rootView.findViewById(id);
      if (itemScholarshipGrade == null) {
        break missingId;
      }

      id = R.id.item_scholarship_name;
      TextView itemScholarshipName = rootView.findViewById(id);
      if (itemScholarshipName == null) {
        break missingId;
      }

      id = R.id.scholarship_item_add;
      // findViewById is generic in its result type, so the value is cast to AppCompatButton on
      // assignment; a view of an incompatible class under this ID throws ClassCastException rather
      // than producing null.
      AppCompatButton scholarshipItemAdd = rootView.findViewById(id);
      if (scholarshipItemAdd == null) {
        break missingId;
      }

      id = R.id.scholarship_item_reduce;
      AppCompatButton scholarshipItemReduce = rootView.findViewById(id);
      if (scholarshipItemReduce == null) {
        break missingId;
      }

      id = R.id.scholarship_item_text;
      TextView scholarshipItemText = rootView.findViewById(id);
      if (scholarshipItemText == null) {
        break missingId;
      }

      id = R.id.scholarship_showText;
      TextView scholarshipShowText = rootView.findViewById(id);
      if (scholarshipShowText == null) {
        break missingId;
      }

      id = R.id.scholarship_showText_background;
      ImageView scholarshipShowTextBackground = rootView.findViewById(id);
      if (scholarshipShowTextBackground == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded; the CardView cast throws
      // ClassCastException if the layout root has another type.
      return new ItemScholarshipBinding((CardView) rootView, itemScholarshipCredit,
          itemScholarshipGrade, itemScholarshipName, scholarshipItemAdd, scholarshipItemReduce,
          scholarshipItemText, scholarshipShowText, scholarshipShowTextBackground);
    }
    // Resolves the int ID to its package:type/entry name; if scholarship_showText is the first
    // absent view, the message ends with id/scholarship_showText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
