// Stand-in for com.longsh.optionframelibrary.OptionCenterDialog, which no registry here serves:
// a centred dialog listing the strings; a tap goes to the item click listener.
package com.longsh.optionframelibrary;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

public class OptionCenterDialog {

    private AlertDialog dialog;
    private AdapterView.OnItemClickListener itemClickListener;

    public void show(Context context, ArrayList<String> list) {
        dialog = new AlertDialog.Builder(context).setItems(list.toArray(new String[0]), null).show();
        dialog.getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                itemClickListener.onItemClick(parent, view, position, id);
            }
        });
    }

    public void setItemClickListener(AdapterView.OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
