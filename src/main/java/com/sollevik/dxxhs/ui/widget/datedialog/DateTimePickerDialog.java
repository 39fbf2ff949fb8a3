/*
 * Dialog that shows a date picker above a time picker, both preset from a time in milliseconds,
 * and on OK reports the picked moment in milliseconds to an optional listener. The listener is
 * read when OK is pressed, so it can be set any time before that.
 */
package com.sollevik.dxxhs.ui.widget.datedialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TimePicker;

import java.util.Calendar;

public class DateTimePickerDialog extends AlertDialog {

    public interface OnDateTimeSetListener {
        void OnDateTimeSet(AlertDialog dialog, long date);
    }

    private OnDateTimeSetListener onDateTimeSetListener;

    public DateTimePickerDialog(Context context, long millis) {
        super(context);
        // One default-zone Calendar supplies the preset fields and later receives the picked ones.
        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        final DatePicker datePicker = new DatePicker(context);
        // DatePicker months are zero-based like Calendar.MONTH, so the month passes through
        // unchanged.
        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH), null);
        final TimePicker timePicker = new TimePicker(context);
        timePicker.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
        timePicker.setCurrentMinute(calendar.get(Calendar.MINUTE));
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(datePicker);
        layout.addView(timePicker);
        // The ScrollView keeps both pickers reachable when together they are taller than the
        // dialog.
        ScrollView scrollView = new ScrollView(context);
        scrollView.addView(layout);
        setView(scrollView);
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only year to minute are set, so the seconds and milliseconds of the starting
                // time carry over into the result.
                calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                        timePicker.getCurrentHour(), timePicker.getCurrentMinute());
                if (onDateTimeSetListener != null) {
                    onDateTimeSetListener.OnDateTimeSet(DateTimePickerDialog.this, calendar.getTimeInMillis());
                }
            }
        });
    }

    public void setOnDateTimeSetListener(OnDateTimeSetListener listener) {
        onDateTimeSetListener = listener;
    }
}
