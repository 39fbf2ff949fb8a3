/*
 * Checks the three list screens: the category list and where a tap leads, the two doctor lists
 * filled from the server, recreation keeping a single list, and the offline toast.
 */
package com.sollevik.dxxhs.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;

import com.sollevik.dxxhs.R;
import com.sollevik.dxxhs.ServerCase;
import com.sollevik.dxxhs.mvp.other.BaseActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ListScreensTest extends ServerCase {

    /** Starts the screen with a title extra; returns the list that its fragment shows in complexlist_fragment. */
    private static ListView start(Class<? extends BaseActivity> type, String key, String title) {
        BaseActivity activity = Robolectric.buildActivity(type, new Intent().putExtra(key, title)).setup().get();
        assertEquals(title, activity.getToolbarTitle().getText().toString());
        // ListFragment gives its list the id android.R.id.list, found inside the container that
        // holds the activity's fragment.
        return (ListView) activity.findViewById(R.id.complexlist_fragment).findViewById(android.R.id.list);
    }

    @Test
    public void categoriesListAndTapOpensTheForm() {
        ListView list = start(AllCategoryActivity.class, "categorygtitle", "全部分类");
        assertEquals("癫痫", list.getItemAtPosition(0));
        list.performItemClick(null, 1, 1);
        Intent next = shadowOf((Activity) list.getContext()).getNextStartedActivity();
        assertEquals(AppointmentActivity.class.getName(), next.getComponent().getClassName());
        // The tapped category goes out as both the title and the disease type.
        assertEquals("头痛", next.getStringExtra("categorygtitle"));
        assertEquals("头痛", next.getStringExtra("diseasetype"));
    }

    @Test
    public void doctorListShowsEveryDoctorOfTheServer() throws Exception {
        ListView list = start(AppointmentDoctorActivity.class, "预约挂号页", "预约挂号");
        // Waits until all six rows, each name then position, have arrived from the server.
        waitFor(() -> list.getCount() == 6);
        assertEquals("赵磊/主治医师", list.getItemAtPosition(5));
    }

    @Test
    public void onlineConsultationShowsTheDoctors() throws Exception {
        ListView list = start(AppointmentOnlineActivity.class, "none", "在线问诊");
        waitFor(() -> list.getCount() == 6);
        assertEquals("刘洋/主任医师", list.getItemAtPosition(3));
    }

    @Test
    public void aRecreatedListScreenKeepsOneList() {
        for (Class<? extends BaseActivity> type : new Class[]{AllCategoryActivity.class, AppointmentDoctorActivity.class, AppointmentOnlineActivity.class}) {
            // recreate destroys and rebuilds the activity with saved state, so a restored fragment
            // and a newly added one would both land in the container; one child means only one
            // remains.
            BaseActivity activity = Robolectric.buildActivity(type).setup().recreate().get();
            assertEquals(1, ((ViewGroup) activity.findViewById(R.id.complexlist_fragment)).getChildCount());
        }
    }

    @Test
    public void withoutTheServerTheDoctorListToastsNetworkError() throws Exception {
        server.stop(0);
        server = null;
        start(AppointmentDoctorActivity.class, "预约挂号页", "预约挂号");
        // The offline doctor list toasts the fixed network error text.
        waitFor(() -> "网络错误，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
    }
}
