/*
 * Wires the appointment form's views to the activity. bind looks up each view by resource id in
 * the source and casts it to the field's declared type before storing it on the target. For
 * clickable ids it also attaches a listener that forwards to the target's single onViewClicked
 * handler, which tells the views apart by id. unbind clears the stored view references so the
 * activity no longer holds them. The ids, field types and click list here mirror the activity's
 * @Bind and @OnClick annotations, so a change to either side has to be matched on the other.
 */
package com.sollevik.dxxhs.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.allen.library.SuperButton;
import com.sollevik.dxxhs.R;
import com.sollevik.dxxhs.ui.widget.BiuEditText;

// Generated code from Butter Knife. Do not modify!
public class AppointmentActivity$$ViewBinder<T extends AppointmentActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * One local view variable is reused for every lookup. findRequiredView fails with an error
   * naming the field when an id is missing from the inflated views, and castView fails when the
   * view is not of the requested type. Every id and type below must therefore match the layout in
   * use.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.appointment_name_et, "field 'appointmentNameEt'");
    target.appointmentNameEt = finder.<BiuEditText>castView(view, R.id.appointment_name_et, "field 'appointmentNameEt'");
    // The description names both the field and the click method, so an error for a missing view
    // reports everything that depended on this id.
    view = finder.findRequiredView(source, R.id.appointment_city_bt, "field 'appointmentCityBt' and method 'onViewClicked'");
    target.appointmentCityBt = finder.<Button>castView(view, R.id.appointment_city_bt, "field 'appointmentCityBt'");
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a burst of taps does not call onViewClicked repeatedly within that pass.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.appointment_sex_sp, "field 'appointmentSexSp' and method 'onViewClicked'");
    target.appointmentSexSp = finder.<EditText>castView(view, R.id.appointment_sex_sp, "field 'appointmentSexSp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Age and doctor-name views are bound without click listeners; doctor selection is started
    // instead through appointment_doctor_ll, bound near the end.
    view = finder.findRequiredView(source, R.id.appointment_age_et, "field 'appointmentAgeEt'");
    target.appointmentAgeEt = finder.<EditText>castView(view, R.id.appointment_age_et, "field 'appointmentAgeEt'");
    view = finder.findRequiredView(source, R.id.appointment_doctor_bt, "field 'appointmentDoctorBt'");
    target.appointmentDoctorBt = finder.<TextView>castView(view, R.id.appointment_doctor_bt, "field 'appointmentDoctorBt'");
    view = finder.findRequiredView(source, R.id.appointment_hospital_sp, "field 'appointmentHospitalSp' and method 'onViewClicked'");
    target.appointmentHospitalSp = finder.<TextView>castView(view, R.id.appointment_hospital_sp, "field 'appointmentHospitalSp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.appointment_desc_et, "field 'appointmentDescEt'");
    target.appointmentDescEt = finder.<BiuEditText>castView(view, R.id.appointment_desc_et, "field 'appointmentDescEt'");
    view = finder.findRequiredView(source, R.id.appointment_time_et, "field 'appointmentTimeEt' and method 'onViewClicked'");
    target.appointmentTimeEt = finder.<EditText>castView(view, R.id.appointment_time_et, "field 'appointmentTimeEt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.appointment_phone_number_et, "field 'appointmentPhoneNumberEt'");
    target.appointmentPhoneNumberEt = finder.<BiuEditText>castView(view, R.id.appointment_phone_number_et, "field 'appointmentPhoneNumberEt'");
    view = finder.findRequiredView(source, R.id.appointment_refer_button, "field 'appointmentReferButton' and method 'onViewClicked'");
    target.appointmentReferButton = finder.<SuperButton>castView(view, R.id.appointment_refer_button, "field 'appointmentReferButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.appointment_consult_button, "field 'appointmentConsultButton' and method 'onViewClicked'");
    target.appointmentConsultButton = finder.<SuperButton>castView(view, R.id.appointment_consult_button, "field 'appointmentConsultButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.appointment_doctorhead_iv, "field 'appointmentDoctorheadIv'");
    target.appointmentDoctorheadIv = finder.<ImageView>castView(view, R.id.appointment_doctorhead_iv, "field 'appointmentDoctorheadIv'");
    view = finder.findRequiredView(source, R.id.appointment_doctorp_tv, "field 'appointmentDoctorpTv'");
    target.appointmentDoctorpTv = finder.<TextView>castView(view, R.id.appointment_doctorp_tv, "field 'appointmentDoctorpTv'");
    // This second time field is a separate view from appointment_time_et but is bound for clicks
    // the same way; the activity fills the two from different pickers.
    view = finder.findRequiredView(source, R.id.appointment_time_et1, "field 'appointmentTimeEt1' and method 'onViewClicked'");
    target.appointmentTimeEt1 = finder.<EditText>castView(view, R.id.appointment_time_et1, "field 'appointmentTimeEt1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The doctor row has no field on the activity; it is bound only for clicks, which is why its
    // description mentions just the method.
    view = finder.findRequiredView(source, R.id.appointment_doctor_ll, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the fourteen view fields are reset to null; click listeners attached in bind remain on
   * the views themselves.
   */
  @Override public void unbind(T target) {
    target.appointmentNameEt = null;
    target.appointmentCityBt = null;
    target.appointmentSexSp = null;
    target.appointmentAgeEt = null;
    target.appointmentDoctorBt = null;
    target.appointmentHospitalSp = null;
    target.appointmentDescEt = null;
    target.appointmentTimeEt = null;
    target.appointmentPhoneNumberEt = null;
    target.appointmentReferButton = null;
    target.appointmentConsultButton = null;
    target.appointmentDoctorheadIv = null;
    target.appointmentDoctorpTv = null;
    target.appointmentTimeEt1 = null;
  }
}
