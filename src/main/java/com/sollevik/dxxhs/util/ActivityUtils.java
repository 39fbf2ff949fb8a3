package com.sollevik.dxxhs.util;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

public class ActivityUtils {

    /** Adds fragment to frameId unless a recreated activity has restored one there; returns the fragment that frame holds. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T addFragmentToActivity(FragmentManager fragmentManager, T fragment, int frameId) {
        // After recreation the fragment manager has already restored the old fragment into
        // frameId, so adding again would stack a second one.
        Fragment restored = fragmentManager.findFragmentById(frameId);
        if (restored != null) {
            // The fragment argument then goes unused, so callers must keep the returned fragment.
            return (T) restored;
        }
        // commit runs later, so the fragment is not attached yet when this returns.
        fragmentManager.beginTransaction().add(frameId, fragment).commit();
        return fragment;
    }
}
