/*
 * Shows a titled list dialog of items and, on a tap, passes the tapped item together with the
 * value at the same index to the action.
 */
package com.sollevik.dxxhs.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import java.util.List;

public class UtanAlertDialog {

    public interface DoubleAction {
        void actionDouble(String item, String value);
    }

    public void Choise(final List<String> items, final List<String> values, Activity activity,
                       final DoubleAction action, String title) {
        new AlertDialog.Builder(activity).setTitle(title)
                .setItems(items.toArray(new String[0]), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // items and values are parallel lists, so values needs at least as many
                        // entries as items.
                        action.actionDouble(items.get(which), values.get(which));
                    }
                }).show();
    }
}
