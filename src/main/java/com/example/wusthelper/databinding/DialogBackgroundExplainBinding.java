/*
 * Binds a dialog layout whose LinearLayout root has no child views referenced by the binding.
 * Either inflate overload inflates the layout and passes its root to bind, which checks it for
 * null, casts it and wraps it; getRoot then hands it back.
 */
package com.example.wusthelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.wusthelper.R;

import java.util.Objects;

/** DialogBackgroundExplainBinding：背景图说明弹窗绑定。 */
public final class DialogBackgroundExplainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only stores the root; bind has already rejected null.
   */
  private DialogBackgroundExplainBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBackgroundExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBackgroundExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens in the check below.
    View root = inflater.inflate(R.layout.dialog_background_explain, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBackgroundExplainBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException whose message is "rootView". There are no
    // children to look up, so this is the only check apart from the cast below.
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException if the inflated or supplied root is not a LinearLayout.
    return new DialogBackgroundExplainBinding((LinearLayout) rootView);
  }
}
