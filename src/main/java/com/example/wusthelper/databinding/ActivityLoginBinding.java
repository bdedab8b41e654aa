/*
 * Wraps the login screen's view tree, whose root is a RelativeLayout, and exposes its eight
 * required child views as final fields so callers reach them without repeated lookups. An instance
 * comes either from inflate, which builds the tree and then hands it to bind, or from bind called
 * on a tree built elsewhere. bind looks up each id in a fixed order and either returns a fully
 * populated object or throws, so no instance ever holds a null field.
 */
package com.example.wusthelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.example.wusthelper.R;
import com.example.wusthelper.widget.SwitchView;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot, whose return type is narrowed from View to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLoginLogin;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etStudentId;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final SwitchView switchView;

  @NonNull
  public final TextView tvLoginGetHelp;

  @NonNull
  public final TextView tvVolunteer;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLoginLogin,
      @NonNull CardView cardView, @NonNull EditText etPassword, @NonNull EditText etStudentId,
      @NonNull LinearLayout llInput, @NonNull SwitchView switchView,
      @NonNull TextView tvLoginGetHelp, @NonNull TextView tvVolunteer) {
    this.rootView = rootView;
    this.btnLoginLogin = btnLoginLogin;
    this.cardView = cardView;
    this.etPassword = etPassword;
    this.etStudentId = etStudentId;
    this.llInput = llInput;
    this.switchView = switchView;
    this.tvLoginGetHelp = tvLoginGetHelp;
    this.tvVolunteer = tvVolunteer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root gets layout params from it, while attaching
    // is left to the addView below; a true attachToParent with a null parent therefore throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the error names the first missing view.
    int id;
    // A break skips the return and falls through to the throw below, with id still holding the
    // view that was not found; the return is reached only after all eight lookups succeed.
    missingId: {
      id = R.id.btn_login_login;
      Button btnLoginLogin = rootView.findViewById(id);
      if (btnLoginLogin == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_student_id;
      EditText etStudentId = rootView.findViewById(id);
      if (etStudentId == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout llInput = rootView.findViewById(id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.switch_view;
      SwitchView switchView = rootView.findViewById(id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.tv_login_get_help;
      TextView tvLoginGetHelp = rootView.findViewById(id);
      if (tvLoginGetHelp == null) {
        break missingId;
      }

      id = R.id.tv_volunteer;
      TextView tvVolunteer = rootView.findViewById(id);
      if (tvVolunteer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was handed a root that is not a RelativeLayout,
      // even when every child was found.
      return new ActivityLoginBinding((RelativeLayout) rootView, btnLoginLogin, cardView, etPassword,
          etStudentId, llInput, switchView, tvLoginGetHelp, tvVolunteer);
    }
    // For example, if et_password is absent, the first two lookups succeed, id keeps the
    // et_password value at the break, and the message carries that id's resource name; later ids
    // are never checked, so only one missing view is reported per call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
