/*
 * Builds an intent for the launcher or a named activity, adds string extras from a system
 * property, runs the activity under Robolectric while server replies arrive, then prints every
 * text view and saves a screenshot.
 */
package com.sollevik.dxxhs;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Plays the Android host with the booking server stand-in running: mvn test -Dtest=Start
 * [-Dactivity=SimpleName] [-Dextras=key=value,...] opens the launcher or that activity, prints the
 * texts on screen and writes target/SimpleName.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start extends ServerCase {

    @Test
    public void start() throws Exception {
        String name = System.getProperty("activity");
        // Without -Dactivity the package's launch intent is used; a given name is looked up in the
        // ui.activity package.
        Intent intent = name == null
                ? RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.sollevik.dxxhs")
                : new Intent().setClassName("com.sollevik.dxxhs", "com.sollevik.dxxhs.ui.activity." + name);
        for (String extra : System.getProperty("extras", "").split(",")) {
            // Split at the first = only, so values may contain =; entries without one, such as the
            // empty default, are skipped.
            String[] keyValue = extra.split("=", 2);
            if (keyValue.length == 2) {
                intent.putExtra(keyValue[0], keyValue[1]);
            }
        }
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        View screen = Robolectric.buildActivity(type, intent).setup().get().getWindow().getDecorView();
        // Forty pumps, at least two seconds in all, give server replies time to arrive and be
        // drawn.
        for (int i = 0; i < 40; i++) {
            pump();
        }
        print(screen);
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        // Native graphics mode makes this draw real pixels into the bitmap.
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/" + type.getSimpleName() + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void print(View view) {
        if (view instanceof TextView) {
            // EditTexts and buttons are TextViews too; a missing hint prints as null.
            System.out.println(((TextView) view).getText() + " [" + ((TextView) view).getHint() + "]");
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}
