/*
 * Maps a style code to a screen launch; the city screen is started for a result, so the city
 * picked there comes back to the calling activity.
 */
package com.sollevik.dxxhs.bean;

import android.app.Activity;
import android.content.Intent;

import com.sollevik.dxxhs.ui.activity.AppointmentOnlineActivity;
import com.sollevik.dxxhs.ui.activity.CityActivity;

public class ActivityGoto {

    /**
     * "11": the city screen, for request code 2, titled with title; "14": online consultation.
     */
    public static void style(Activity activity, String style, String title, String value) {
        // Codes other than these two start nothing, and a null style throws NullPointerException,
        // as any switch on a String does.
        switch (style) {
            case "11":
                activity.startActivityForResult(new Intent(activity, CityActivity.class).putExtra("categorygtitle", title), 2);
                break;
            case "14":
                activity.startActivity(new Intent(activity, AppointmentOnlineActivity.class));
                break;
        }
    }
}
