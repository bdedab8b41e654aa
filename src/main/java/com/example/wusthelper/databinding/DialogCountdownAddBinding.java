/*
 * Gives typed access to the dialog_countdown_add layout, a CardView holding a confirm button, name
 * and note edit fields, two image views and two text views. inflate builds the view tree from the
 * layout and delegates to bind. bind resolves all seven child views by ID and only then constructs
 * the binding. Callers that already hold an inflated tree call bind directly. The fields are final
 * and public, so a binding is fixed to the tree it was built from and cannot be re-pointed.
 */
package com.example.wusthelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.example.wusthelper.R;

public final class DialogCountdownAddBinding implements ViewBinding {
  /**
   * Root card of the dialog, returned by getRoot. It is the view that was passed to bind, cast to
   * CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnCountdownAddOk;

  @NonNull
  public final EditText editCountdownAddName;

  @NonNull
  public final EditText editCountdownAddNote;

  @NonNull
  public final ImageView imageQRCodeCountdown;

  @NonNull
  public final ImageView imgCountdownAddBack;

  @NonNull
  public final TextView textCountdownAddTime;

  @NonNull
  public final TextView textCountdownAddTitle;

  private DialogCountdownAddBinding(@NonNull CardView rootView, @NonNull Button btnCountdownAddOk,
      @NonNull EditText editCountdownAddName, @NonNull EditText editCountdownAddNote,
      @NonNull ImageView imageQRCodeCountdown, @NonNull ImageView imgCountdownAddBack,
      @NonNull TextView textCountdownAddTime, @NonNull TextView textCountdownAddTitle) {
    this.rootView = rootView;
    this.btnCountdownAddOk = btnCountdownAddOk;
    this.editCountdownAddName = editCountdownAddName;
    this.editCountdownAddNote = editCountdownAddNote;
    this.imageQRCodeCountdown = imageQRCodeCountdown;
    this.imgCountdownAddBack = imgCountdownAddBack;
    this.textCountdownAddTime = textCountdownAddTime;
    this.textCountdownAddTitle = textCountdownAddTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCountdownAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload for a detached tree: there is no parent, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCountdownAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is not attached inside inflate itself. This keeps the return value the layout
    // root instead of the parent, and the explicit addView below attaches it only when asked. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_countdown_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCountdownAddBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before searching, so a break leaves id pointing at the view that was
    // not found. findViewById searches rootView and its descendants. All seven views must be
    // present, and they are checked in the order declared.
    missingId: {
      id = R.id.btn_countdown_add_ok;
      Button btnCountdownAddOk = rootView.findViewById(id);
      if (btnCountdownAddOk == null) {
        break missingId;
      }

      id = R.id.edit_countdown_add_name;
      EditText editCountdownAddName = rootView.findViewById(id);
      if (editCountdownAddName == null) {
        break missingId;
      }

      id = R.id.edit_countdown_add_note;
      EditText editCountdownAddNote = rootView.findViewById(id);
      if (editCountdownAddNote == null) {
        break missingId;
      }

      id = R.id.image_QR_code_countdown;
      ImageView imageQRCodeCountdown = rootView.findViewById(id);
      if (imageQRCodeCountdown == null) {
        break missingId;
      }

      id = R.id.img_countdown_add_back;
      ImageView imgCountdownAddBack = rootView.findViewById(id);
      if (imgCountdownAddBack == null) {
        break missingId;
      }

      id = R.id.text_countdown_add_time;
      TextView textCountdownAddTime = rootView.findViewById(id);
      if (textCountdownAddTime == null) {
        break missingId;
      }

      id = R.id.text_countdown_add_title;
      TextView textCountdownAddTitle = rootView.findViewById(id);
      if (textCountdownAddTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast throws ClassCastException if
      // rootView is not a CardView.
      return new DialogCountdownAddBinding((CardView) rootView, btnCountdownAddOk,
          editCountdownAddName, editCountdownAddNote, imageQRCodeCountdown, imgCountdownAddBack,
          textCountdownAddTime, textCountdownAddTitle);
    }
    // Resolves the first missing ID to its resource name and reports it as a NullPointerException.
    // For example, a missing edit_countdown_add_note yields a message ending in
    // id/edit_countdown_add_note.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
