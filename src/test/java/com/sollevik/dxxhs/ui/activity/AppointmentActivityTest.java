/*
 * Drives AppointmentActivity against the running booking server: the loaded lists and picker
 * dialogs, the age bar, the date-time dialog, a full submission with the exact fields the server
 * records, the blank-name, refusal and offline toasts, the round trip through the city screen and
 * the consult button. Tests wait on visible state through waitFor, except where they must let time
 * pass.
 */
package com.sollevik.dxxhs.ui.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ListView;

import com.sollevik.dxxhs.R;
import com.sollevik.dxxhs.ServerCase;
import com.sollevik.dxxhs.ui.widget.datedialog.DateTimePickerDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Map;

import server.BookingServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AppointmentActivityTest extends ServerCase {

    /**
     * Returns only after both server lookups have filled the form's doctor and hospital lists, so
     * every test starts from a loaded form.
     */
    private static AppointmentActivity start(String city) throws Exception {
        Intent intent = new Intent().putExtra("categorygtitle", "癫痫").putExtra("city", city);
        AppointmentActivity activity = Robolectric.buildActivity(AppointmentActivity.class, intent).setup().get();
        waitFor(() -> !activity.doctornamelist.isEmpty() && !activity.hospitallist.isEmpty());
        return activity;
    }

    /** Taps a view; ButterKnife takes the next tap only after the main looper ran. */
    private static AlertDialog tap(AppointmentActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
        // Callers that expect a dialog take the latest one shown; for other buttons the returned
        // value is ignored.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Fills the four free-text fields; the age text uses the min~max form that the age bar writes.
     */
    private static void fill(AppointmentActivity activity, String name) {
        activity.appointmentNameEt.setText(name);
        activity.appointmentPhoneNumberEt.setText("13800000000");
        activity.appointmentDescEt.setText("发作频繁");
        activity.appointmentAgeEt.setText("18~40");
    }

    private static String drag(AppointmentActivity activity, float fromX, float toX) {
        // Touch down picks the thumb nearest fromX and the move then drags it to toX; y plays no
        // part in the bar's handling.
        activity.rangeSeekBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, 20, 0));
        activity.rangeSeekBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, toX, 20, 0));
        return activity.appointmentAgeEt.getText().toString();
    }

    @Test
    public void formLoadsItsCityAndPickersFillTheFields() throws Exception {
        AppointmentActivity activity = start("上海");
        assertEquals("癫痫", activity.getToolbarTitle().getText().toString());
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), activity.appointmentTimeEt.getText().toString());
        AlertDialog hospitals = tap(activity, R.id.appointment_hospital_sp);
        // The hospital dialog lists what the server gave for the city passed in the intent.
        assertEquals(Arrays.asList("上海华山医院", "上海瑞金医院"), Arrays.asList(shadowOf(hospitals).getItems()));
        shadowOf(hospitals).clickOnItem(1);
        assertEquals("上海瑞金医院", activity.appointmentHospitalSp.getText().toString());
        AlertDialog doctors = tap(activity, R.id.appointment_doctor_ll);
        assertEquals(Arrays.asList("刘洋", "陈静"), Arrays.asList(shadowOf(doctors).getItems()));
        shadowOf(doctors).clickOnItem(1);
        // Choosing a doctor fills the name button and a position view whose text starts with the
        // slash.
        assertEquals("陈静/副主任医师", activity.appointmentDoctorBt.getText() + "" + activity.appointmentDoctorpTv.getText());
        shadowOf(tap(activity, R.id.appointment_sex_sp)).clickOnItem(1);
        assertEquals("女", activity.appointmentSexSp.getText().toString());
        shadowOf(tap(activity, R.id.appointment_time_et1)).clickOnItem(0);
        assertEquals("上午 8:30-11:30", activity.appointmentTimeEt1.getText().toString());
        DatePickerDialog date = (DatePickerDialog) tap(activity, R.id.appointment_time_et);
        // Month index 0 is January, so the field shows month 01 after OK.
        date.updateDate(2027, 0, 5);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("2027-01-05", activity.appointmentTimeEt.getText().toString());
    }

    @Test
    public void ageBarMovesTheNearerThumbAndNeverPastTheOther() throws Exception {
        AppointmentActivity activity = start(null);
        int width = activity.rangeSeekBar.getWidth();
        // Dragging from the left end to 30% moves min, which lands in the twenties rather than at
        // 30 because the thumbs' end margins shift the scale.
        assertTrue(drag(activity, 0, width * 0.3f).matches("2\\d~100"));
        // Starting at the right end is nearest max, so max comes down into the sixties.
        String age = drag(activity, width, width * 0.6f);
        assertTrue(age.matches("2\\d~6\\d"));
        String max = age.substring(age.indexOf('~') + 1);
        // Starting at 30% is nearest min; dragging it to the right end stops at max, leaving both
        // equal.
        assertEquals(max + "~" + max, drag(activity, width * 0.3f, width));
    }

    @Test
    public void dateTimePickerOkGivesThePickedTime() throws Exception {
        long[] picked = new long[1];
        DateTimePickerDialog dialog = new DateTimePickerDialog(start(null), 1800000000000L);
        dialog.setOnDateTimeSetListener((d, date) -> picked[0] = date);
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        // Compared in whole minutes, the finest unit the pickers set; pressing OK without changes
        // must give back the starting time.
        assertEquals(1800000000000L / 60000, picked[0] / 60000);
    }

    @Test
    public void filledFormReachesTheServerAndToastsItsAnswer() throws Exception {
        AppointmentActivity activity = start(null);
        fill(activity, "王小明");
        activity.appointmentSexSp.setText("男");
        activity.appointmentTimeEt1.setText("下午");
        activity.appointmentHospitalSp.setText("北京天坛医院");
        activity.appointmentDoctorBt.setText("张伟");
        activity.appointmentDoctorpTv.setText("/主任医师");
        // BookingServer.bookings may already hold entries, so the new one is found by the count
        // taken beforehand.
        int before = BookingServer.bookings.size();
        tap(activity, R.id.appointment_refer_button);
        waitFor(() -> BookingServer.bookings.size() > before);
        // The sent time is the date field and the slot text joined with nothing between them.
        String time = activity.appointmentTimeEt.getText() + "下午";
        // The doctor field is the name button and the position view joined as shown on screen, and
        // the city is 北京 although the intent gave none.
        assertEquals(Map.of("name", "王小明", "sex", "男", "age", "18~40", "desc", "发作频繁", "phone", "13800000000",
                "time", time, "city", "北京", "diseasetype", "癫痫", "hospital", "北京天坛医院", "doctor", "张伟/主任医师"),
                BookingServer.bookings.get(before));
        waitFor(() -> ("预约成功：王小明，北京天坛医院 张伟/主任医师，" + time).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void emptyNameToastsAndSendsNothing() throws Exception {
        AppointmentActivity activity = start(null);
        fill(activity, " ");
        tap(activity, R.id.appointment_refer_button);
        // Six pumps give any request time to be answered, since an answer's toast would then
        // replace the expected one.
        for (int i = 0; i < 6; i++) {
            pump();
        }
        assertEquals(activity.getString(R.string.appointment_noname), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusalToastsTheServerMessage() throws Exception {
        AppointmentActivity activity = start(null);
        fill(activity, "王小明");
        tap(activity, R.id.appointment_refer_button);
        // With no hospital or doctor chosen, the toast shows the server's refusal message.
        waitFor(() -> "预约失败，缺少医院、医生".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void withoutTheServerTheFormToastsNetworkError() throws Exception {
        server.stop(0);
        server = null;
        AppointmentActivity activity = Robolectric.buildActivity(AppointmentActivity.class).setup().get();
        // A failed lookup shows the fixed network error string, not the exception text.
        waitFor(() -> activity.getString(R.string.error_network).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void cityScreenReturnsACityAndTheFormReloadsIt() throws Exception {
        AppointmentActivity activity = start(null);
        tap(activity, R.id.appointment_city_bt);
        ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
        // The city button starts the city screen for a result with request code 2.
        assertEquals(2, next.requestCode);
        CityActivity city = Robolectric.buildActivity(CityActivity.class, next.intent).setup().get();
        // The city screen's toolbar shows the title the form put into the intent.
        assertEquals("选择城市", city.getToolbarTitle().getText().toString());
        ((ListView) ((ViewGroup) city.findViewById(R.id.complexlist_fragment)).getChildAt(0)).performItemClick(null, 1, 1);
        // Tapping row 1 of the list, the container's only child, ends the city screen with result
        // code 2.
        assertEquals(2, shadowOf(city).getResultCode());
        // Delivering that result to the form must update the city button and reload both lists for
        // the new city.
        shadowOf(activity).receiveResult(next.intent, 2, shadowOf(city).getResultIntent());
        assertEquals("上海", activity.appointmentCityBt.getText().toString());
        waitFor(() -> activity.hospitallist.contains("上海华山医院") && activity.doctornamelist.get(0).getDname().equals("刘洋"));
    }

    @Test
    public void consultButtonOpensOnlineConsultation() throws Exception {
        AppointmentActivity activity = start(null);
        tap(activity, R.id.appointment_consult_button);
        assertEquals(AppointmentOnlineActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
