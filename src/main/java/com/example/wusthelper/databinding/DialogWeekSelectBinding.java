/*
 * Holds typed references to the views of the dialog_week_select layout: a CardView root, cancel
 * and confirm buttons, a button row, a grid container and twenty-five week TextViews numbered 1 to
 * 25. Callers either inflate the layout through one of the two inflate methods or pass an already
 * inflated view to bind. Both paths end in bind, which looks up every view by id and only then
 * calls the private constructor. A binding object therefore exists only when every listed view was
 * found, so its public fields can be read without null checks.
 */
package com.example.wusthelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.example.wusthelper.R;

public final class DialogWeekSelectBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the passed view to CardView, so a layout whose top
   * element is another type fails with ClassCastException in bind.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final GridLayout glWeekContainer;

  @NonNull
  public final LinearLayout llBtn;

  /**
   * tvWeek1 through tvWeek25 each map to tv_week_N with the same N; they are ordered by the string
   * order of their names (1, 10–19, 2, 20–25, 3–9), not numerically, and the constructor and bind
   * keep that same order.
   */
  @NonNull
  public final TextView tvWeek1;

  @NonNull
  public final TextView tvWeek10;

  @NonNull
  public final TextView tvWeek11;

  @NonNull
  public final TextView tvWeek12;

  @NonNull
  public final TextView tvWeek13;

  @NonNull
  public final TextView tvWeek14;

  @NonNull
  public final TextView tvWeek15;

  @NonNull
  public final TextView tvWeek16;

  @NonNull
  public final TextView tvWeek17;

  @NonNull
  public final TextView tvWeek18;

  @NonNull
  public final TextView tvWeek19;

  @NonNull
  public final TextView tvWeek2;

  @NonNull
  public final TextView tvWeek20;

  @NonNull
  public final TextView tvWeek21;

  @NonNull
  public final TextView tvWeek22;

  @NonNull
  public final TextView tvWeek23;

  @NonNull
  public final TextView tvWeek24;

  @NonNull
  public final TextView tvWeek25;

  @NonNull
  public final TextView tvWeek3;

  @NonNull
  public final TextView tvWeek4;

  @NonNull
  public final TextView tvWeek5;

  @NonNull
  public final TextView tvWeek6;

  @NonNull
  public final TextView tvWeek7;

  @NonNull
  public final TextView tvWeek8;

  @NonNull
  public final TextView tvWeek9;

  private DialogWeekSelectBinding(@NonNull CardView rootView, @NonNull Button btnCancel,
      @NonNull Button btnConfirm, @NonNull GridLayout glWeekContainer,
      @NonNull LinearLayout llBtn, @NonNull TextView tvWeek1, @NonNull TextView tvWeek10,
      @NonNull TextView tvWeek11, @NonNull TextView tvWeek12, @NonNull TextView tvWeek13,
      @NonNull TextView tvWeek14, @NonNull TextView tvWeek15, @NonNull TextView tvWeek16,
      @NonNull TextView tvWeek17, @NonNull TextView tvWeek18, @NonNull TextView tvWeek19,
      @NonNull TextView tvWeek2, @NonNull TextView tvWeek20, @NonNull TextView tvWeek21,
      @NonNull TextView tvWeek22, @NonNull TextView tvWeek23, @NonNull TextView tvWeek24,
      @NonNull TextView tvWeek25, @NonNull TextView tvWeek3, @NonNull TextView tvWeek4,
      @NonNull TextView tvWeek5, @NonNull TextView tvWeek6, @NonNull TextView tvWeek7,
      @NonNull TextView tvWeek8, @NonNull TextView tvWeek9) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.glWeekContainer = glWeekContainer;
    this.llBtn = llBtn;
    this.tvWeek1 = tvWeek1;
    this.tvWeek10 = tvWeek10;
    this.tvWeek11 = tvWeek11;
    this.tvWeek12 = tvWeek12;
    this.tvWeek13 = tvWeek13;
    this.tvWeek14 = tvWeek14;
    this.tvWeek15 = tvWeek15;
    this.tvWeek16 = tvWeek16;
    this.tvWeek17 = tvWeek17;
    this.tvWeek18 = tvWeek18;
    this.tvWeek19 = tvWeek19;
    this.tvWeek2 = tvWeek2;
    this.tvWeek20 = tvWeek20;
    this.tvWeek21 = tvWeek21;
    this.tvWeek22 = tvWeek22;
    this.tvWeek23 = tvWeek23;
    this.tvWeek24 = tvWeek24;
    this.tvWeek25 = tvWeek25;
    this.tvWeek3 = tvWeek3;
    this.tvWeek4 = tvWeek4;
    this.tvWeek5 = tvWeek5;
    this.tvWeek6 = tvWeek6;
    this.tvWeek7 = tvWeek7;
    this.tvWeek8 = tvWeek8;
    this.tvWeek9 = tvWeek9;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the view passed to bind, typed as CardView rather than View so callers can use card
    // methods without a cast.
    return rootView;
  }

  @NonNull
  public static DialogWeekSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWeekSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false even when a parent is given: the parent only lets
    // LayoutInflater build layout params for the root. Attaching is done by hand below, so root
    // stays the inflated CardView rather than the parent, which inflate returns when it attaches.
    View root = inflater.inflate(R.layout.dialog_week_select, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails with
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWeekSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out past the return with id still set to the failing
    // resource id; reaching the return means every view was found.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.gl_week_container;
      GridLayout glWeekContainer = rootView.findViewById(id);
      if (glWeekContainer == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      // When several week views are absent, the first reported is the earliest in check order:
      // with tv_week_2 and tv_week_10 both missing, tv_week_10 is reported because it is checked
      // first.
      id = R.id.tv_week_1;
      TextView tvWeek1 = rootView.findViewById(id);
      if (tvWeek1 == null) {
        break missingId;
      }

      id = R.id.tv_week_10;
      TextView tvWeek10 = rootView.findViewById(id);
      if (tvWeek10 == null) {
        break missingId;
      }

      id = R.id.tv_week_11;
      TextView tvWeek11 = rootView.findViewById(id);
      if (tvWeek11 == null) {
        break missingId;
      }

      id = R.id.tv_week_12;
      TextView tvWeek12 = rootView.findViewById(id);
      if (tvWeek12 == null) {
        break missingId;
      }

      id = R.id.tv_week_13;
      TextView tvWeek13 = rootView.findViewById(id);
      if (tvWeek13 == null) {
        break missingId;
      }

      id = R.id.tv_week_14;
      TextView tvWeek14 = rootView.findViewById(id);
      if (tvWeek14 == null) {
        break missingId;
      }

      id = R.id.tv_week_15;
      TextView tvWeek15 = rootView.findViewById(id);
      if (tvWeek15 == null) {
        break missingId;
      }

      id = R.id.tv_week_16;
      TextView tvWeek16 = rootView.findViewById(id);
      if (tvWeek16 == null) {
        break missingId;
      }

      id = R.id.tv_week_17;
      TextView tvWeek17 = rootView.findViewById(id);
      if (tvWeek17 == null) {
        break missingId;
      }

      id = R.id.tv_week_18;
      TextView tvWeek18 = rootView.findViewById(id);
      if (tvWeek18 == null) {
        break missingId;
      }

      id = R.id.tv_week_19;
      TextView tvWeek19 = rootView.findViewById(id);
      if (tvWeek19 == null) {
        break missingId;
      }

      id = R.id.tv_week_2;
      TextView tvWeek2 = rootView.findViewById(id);
      if (tvWeek2 == null) {
        break missingId;
      }

      id = R.id.tv_week_20;
      TextView tvWeek20 = rootView.findViewById(id);
      if (tvWeek20 == null) {
        break missingId;
      }

      id = R.id.tv_week_21;
      TextView tvWeek21 = rootView.findViewById(id);
      if (tvWeek21 == null) {
        break missingId;
      }

      id = R.id.tv_week_22;
      TextView tvWeek22 = rootView.findViewById(id);
      if (tvWeek22 == null) {
        break missingId;
      }

      id = R.id.tv_week_23;
      TextView tvWeek23 = rootView.findViewById(id);
      if (tvWeek23 == null) {
        break missingId;
      }

      id = R.id.tv_week_24;
      TextView tvWeek24 = rootView.findViewById(id);
      if (tvWeek24 == null) {
        break missingId;
      }

      id = R.id.tv_week_25;
      TextView tvWeek25 = rootView.findViewById(id);
      if (tvWeek25 == null) {
        break missingId;
      }

      id = R.id.tv_week_3;
      TextView tvWeek3 = rootView.findViewById(id);
      if (tvWeek3 == null) {
        break missingId;
      }

      id = R.id.tv_week_4;
      TextView tvWeek4 = rootView.findViewById(id);
      if (tvWeek4 == null) {
        break missingId;
      }

      id = R.id.tv_week_5;
      TextView tvWeek5 = rootView.findViewById(id);
      if (tvWeek5 == null) {
        break missingId;
      }

      id = R.id.tv_week_6;
      TextView tvWeek6 = rootView.findViewById(id);
      if (tvWeek6 == null) {
        break missingId;
      }

      id = R.id.tv_week_7;
      TextView tvWeek7 = rootView.findViewById(id);
      if (tvWeek7 == null) {
        break missingId;
      }

      id = R.id.tv_week_8;
      TextView tvWeek8 = rootView.findViewById(id);
      if (tvWeek8 == null) {
        break missingId;
      }

      id = R.id.tv_week_9;
      TextView tvWeek9 = rootView.findViewById(id);
      if (tvWeek9 == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a missing view is reported by id before a
      // wrong root type could raise ClassCastException.
      return new DialogWeekSelectBinding((CardView) rootView, btnCancel, btnConfirm, glWeekContainer,
          llBtn, tvWeek1, tvWeek10, tvWeek11, tvWeek12, tvWeek13, tvWeek14, tvWeek15, tvWeek16,
          tvWeek17, tvWeek18, tvWeek19, tvWeek2, tvWeek20, tvWeek21, tvWeek22, tvWeek23, tvWeek24,
          tvWeek25, tvWeek3, tvWeek4, tvWeek5, tvWeek6, tvWeek7, tvWeek8, tvWeek9);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, e.g. one
    // ending in id/tv_week_5, and throws Resources.NotFoundException if these resources do not
    // know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches this exception, so it reaches whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
