/*
 * Binds the modify-user-data screen, a LinearLayout root with a Button, an EditText, a Toolbar and
 * a TextView, all exposed as final fields. inflate produces the tree and passes it to bind, which
 * checks the four ids in field order and throws on the first absent one, so every returned
 * instance holds all four views.
 */
package com.example.wusthelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.example.wusthelper.R;

public final class ActivityModifyUserDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirmChange;

  @NonNull
  public final EditText etUserData;

  @NonNull
  public final Toolbar tbModify;

  @NonNull
  public final TextView tvHint;

  private ActivityModifyUserDataBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirmChange, @NonNull EditText etUserData, @NonNull Toolbar tbModify,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.btnConfirmChange = btnConfirmChange;
    this.etUserData = etUserData;
    this.tbModify = tbModify;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyUserDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added by hand below, which throws
    // if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_modify_user_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyUserDataBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.btn_confirm_change;
      Button btnConfirmChange = rootView.findViewById(id);
      if (btnConfirmChange == null) {
        break missingId;
      }

      id = R.id.et_user_data;
      EditText etUserData = rootView.findViewById(id);
      if (etUserData == null) {
        break missingId;
      }

      id = R.id.tb_modify;
      Toolbar tbModify = rootView.findViewById(id);
      if (tbModify == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast requires the root itself to be a
      // LinearLayout.
      return new ActivityModifyUserDataBinding((LinearLayout) rootView, btnConfirmChange, etUserData,
          tbModify, tvHint);
    }
    // id still holds the value that findViewById could not resolve, and its resource name is what
    // the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
