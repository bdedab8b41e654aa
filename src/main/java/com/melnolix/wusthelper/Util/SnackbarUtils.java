/*
 * Shows a short Snackbar on a view with a coloured background. The resource-id overload resolves
 * the text and calls the String one.
 */
package com.melnolix.wusthelper.Util;

import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.view.View;

public class SnackbarUtils {
    public static void showColorSnackBar(View view, int stringRes, int colorRes) {
        showColorSnackBar(view, view.getContext().getString(stringRes), colorRes);
    }

    public static void showColorSnackBar(View view, String text, int colorRes) {
        Snackbar snackbar = Snackbar.make(view, text, Snackbar.LENGTH_SHORT);
        // colorRes is a colour resource, resolved against the view's context.
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(view.getContext(), colorRes));
        snackbar.show();
    }
}
