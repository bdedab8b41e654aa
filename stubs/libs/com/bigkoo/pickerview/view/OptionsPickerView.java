/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry serves: the options
 * picker as a plain dialog, a title bar (cancel, title, submit) over one NumberPicker wheel of the
 * items' texts. Submit hands the chosen index to the OnOptionsSelectListener and closes the dialog.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView<T> {

    /** What the builder collected. */
    public static class Options {
        public Context context;
        public OnOptionsSelectListener listener;
        public String titleText = "";
        public int contentTextSize = 18;
        public int dividerColor = Color.LTGRAY;
        public int bgColor = Color.WHITE;
        public int titleBgColor = Color.WHITE;
        public int titleColor = Color.BLACK;
        public int cancelColor = Color.BLUE;
        public int submitColor = Color.BLUE;
        public int textColorCenter = Color.BLACK;
        public boolean outSideCancelable = true;
    }

    private final Options options;
    private final Dialog dialog;
    private final NumberPicker wheel;

    public OptionsPickerView(Options options) {
        this.options = options;
        Context context = options.context;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(options.bgColor);

        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        titleBar.setBackgroundColor(options.titleBgColor);
        TextView cancel = button(context, "取消", options.cancelColor);
        TextView title = button(context, options.titleText, options.titleColor);
        title.setGravity(Gravity.CENTER);
        TextView submit = button(context, "确定", options.submitColor);
        titleBar.addView(cancel);
        titleBar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        titleBar.addView(submit);
        root.addView(titleBar);

        // This line under the title bar takes the divider colour, whereas in the library that
        // colour marks the lines around the wheel's selected item.
        View divider = new View(context);
        divider.setBackgroundColor(options.dividerColor);
        root.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(false);
        // NumberPicker gained setTextColor and setTextSize in Android 10, so on older levels
        // textColorCenter and contentTextSize have no effect, unlike on the library's own wheel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            wheel.setTextColor(options.textColorCenter);
            wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, options.contentTextSize,
                    context.getResources().getDisplayMetrics()));
        }
        root.addView(wheel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        // A platform Dialog at the bottom of the screen, whereas the library by default adds its
        // view on top of the activity's own views.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(options.outSideCancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is only one wheel, so option2 and option3 are always 0, unlike the
                // library's three linked wheels.
                OptionsPickerView.this.options.listener.onOptionsSelect(wheel.getValue(), 0, 0, v);
                dismiss();
            }
        });
    }

    private static TextView button(Context context, String text, int color) {
        TextView textView = new TextView(context);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                context.getResources().getDisplayMetrics());
        textView.setPadding(padding, padding / 2, padding, padding / 2);
        textView.setText(text);
        textView.setTextColor(color);
        textView.setTextSize(16);
        return textView;
    }

    /** The wheel's items, shown by their toString. */
    public void setPicker(List<T> items) {
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = String.valueOf(items.get(i));
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(0, texts.length - 1));
        wheel.setDisplayedValues(texts.length == 0 ? null : texts);
    }

    /** Turns the wheel to the item at index (kept within the items). */
    public void setSelectOptions(int option1) {
        wheel.setValue(Math.max(wheel.getMinValue(), Math.min(wheel.getMaxValue(), option1)));
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
