/*
 * Wraps the dialog_physical_login layout, whose root is a FrameLayout, and exposes a TextView
 * button and two EditTexts for the password and student id. The EditTexts are declared as
 * EditText, so callers get input widgets without casting. bind finds all three views once, so a
 * returned binding always holds non-null references. A layout lacking any of them makes bind throw
 * instead.
 */
package com.example.wusthelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.wusthelper.R;

public final class DialogPhysicalLoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnPhysicalLogin;

  @NonNull
  public final EditText editPhysicalLoginPassword;

  @NonNull
  public final EditText editPhysicalLoginStudentId;

  private DialogPhysicalLoginBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnPhysicalLogin, @NonNull EditText editPhysicalLoginPassword,
      @NonNull EditText editPhysicalLoginStudentId) {
    this.rootView = rootView;
    this.btnPhysicalLogin = btnPhysicalLogin;
    this.editPhysicalLoginPassword = editPhysicalLoginPassword;
    this.editPhysicalLoginStudentId = editPhysicalLoginStudentId;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhysicalLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhysicalLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so the root gets matching layout params, but never lets the inflater
    // attach; addView below does that only on request.
    View root = inflater.inflate(R.layout.dialog_physical_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhysicalLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that the first missing view can be reported.
    int id;
    // The order of lookups decides which id is reported: if both EditTexts were absent, the
    // message would name edit_physical_login_password, the first of them checked.
    missingId: {
      id = R.id.btn_physical_login;
      TextView btnPhysicalLogin = rootView.findViewById(id);
      if (btnPhysicalLogin == null) {
        break missingId;
      }

      id = R.id.edit_physical_login_password;
      EditText editPhysicalLoginPassword = rootView.findViewById(id);
      if (editPhysicalLoginPassword == null) {
        break missingId;
      }

      id = R.id.edit_physical_login_student_id;
      EditText editPhysicalLoginStudentId = rootView.findViewById(id);
      if (editPhysicalLoginStudentId == null) {
        break missingId;
      }

      // The cast requires the given view to be the FrameLayout root itself; a view of another type
      // throws ClassCastException.
      return new DialogPhysicalLoginBinding((FrameLayout) rootView, btnPhysicalLogin,
          editPhysicalLoginPassword, editPhysicalLoginStudentId);
    }
    // Reached only through a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
