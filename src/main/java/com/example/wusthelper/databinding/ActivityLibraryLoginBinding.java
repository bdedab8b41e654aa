/*
 * Wraps the inflated library-login layout, a RelativeLayout root holding a button, a card, two
 * edit texts, an input container and a help text view, as one object with a final field per view.
 * Both inflate overloads end in bind, which checks six IDs in alphabetical order of ID name. bind
 * either builds the object or throws a NullPointerException naming the first absent ID, so a
 * returned binding has every field set.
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

public final class ActivityLibraryLoginBinding implements ViewBinding {
  /**
   * Unlike most of these layouts, the root is a RelativeLayout; bind's cast throws
   * ClassCastException for any other root type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLoginLogin;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText etLibraryPassword;

  @NonNull
  public final EditText etStudentId;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final TextView tvLibraryLoginGetHelp;

  /**
   * Private and reached only from bind after all six views were found.
   */
  private ActivityLibraryLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnLoginLogin, @NonNull CardView cardView,
      @NonNull EditText etLibraryPassword, @NonNull EditText etStudentId,
      @NonNull LinearLayout llInput, @NonNull TextView tvLibraryLoginGetHelp) {
    this.rootView = rootView;
    this.btnLoginLogin = btnLoginLogin;
    this.cardView = cardView;
    this.etLibraryPassword = etLibraryPassword;
    this.etStudentId = etStudentId;
    this.llInput = llInput;
    this.tvLibraryLoginGetHelp = tvLibraryLoginGetHelp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLibraryLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLibraryLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies the root's layout parameters, since inflation never attaches;
    // addView attaches on request, and true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_library_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLibraryLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the labelled block with its ID left in id.
    int id;
    missingId: {
      id = R.id.btn_login_login;
      // findViewById returns null for an ID not under rootView, which breaks out. A view of
      // another class fails this assignment with ClassCastException.
      Button btnLoginLogin = rootView.findViewById(id);
      if (btnLoginLogin == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.et_library_password;
      EditText etLibraryPassword = rootView.findViewById(id);
      if (etLibraryPassword == null) {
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

      id = R.id.tv_library_login_get_help;
      TextView tvLibraryLoginGetHelp = rootView.findViewById(id);
      if (tvLibraryLoginGetHelp == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view.
      return new ActivityLibraryLoginBinding((RelativeLayout) rootView, btnLoginLogin, cardView,
          etLibraryPassword, etStudentId, llInput, tvLibraryLoginGetHelp);
    }
    // id holds the ID that broke out. With both et_student_id and ll_input absent, only
    // et_student_id is named, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
