/*
 * Collects a patient's booking details and submits them through the presenter. On creation it
 * reads the title, disease type and city from the intent, requests doctor and hospital lists for
 * that city and disease, and prefills the current date. The two responses return separately
 * through getDataSuccess, which stores whichever list a result carries for the later picker
 * dialogs. Clicks from all bound views reach onViewClicked, which opens pickers that write into
 * the form fields, opens other screens, or validates and submits the form. A result with request
 * and result code 2 carries a new city and reloads both lists.
 */
package com.sollevik.dxxhs.ui.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.bumptech.glide.Glide;
import com.hjq.toast.ToastUtils;
import com.sollevik.dxxhs.R;
import com.sollevik.dxxhs.bean.ActivityGoto;
import com.sollevik.dxxhs.bean.Doctor;
import com.sollevik.dxxhs.mvp.main.MainModel;
import com.sollevik.dxxhs.mvp.main.MainPresenter;
import com.sollevik.dxxhs.mvp.main.MainView;
import com.sollevik.dxxhs.mvp.other.MvpActivity;
import com.sollevik.dxxhs.ui.widget.BiuEditText;
import com.sollevik.dxxhs.ui.widget.RangeSeekBar;
import com.sollevik.dxxhs.ui.widget.datedialog.DateTimePickerDialog;
import com.sollevik.dxxhs.util.UtanAlertDialog;
import com.longsh.optionframelibrary.OptionCenterDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description:预约挂号页就诊人信息
 */

public class AppointmentActivity extends MvpActivity<MainPresenter> implements MainView {

    @Bind(R.id.appointment_name_et)
    BiuEditText appointmentNameEt;
    @Bind(R.id.appointment_city_bt)
    Button appointmentCityBt;
    @Bind(R.id.appointment_sex_sp)
    EditText appointmentSexSp;
    @Bind(R.id.appointment_age_et)
    EditText appointmentAgeEt;
    @Bind(R.id.appointment_doctor_bt)
    TextView appointmentDoctorBt;
    @Bind(R.id.appointment_hospital_sp)
    TextView appointmentHospitalSp;
    @Bind(R.id.appointment_desc_et)
    BiuEditText appointmentDescEt;
    @Bind(R.id.appointment_time_et)
    EditText appointmentTimeEt;
    @Bind(R.id.appointment_phone_number_et)
    BiuEditText appointmentPhoneNumberEt;
    @Bind(R.id.appointment_refer_button)
    SuperButton appointmentReferButton;
    @Bind(R.id.appointment_consult_button)
    SuperButton appointmentConsultButton;
    @Bind(R.id.appointment_doctorhead_iv)
    ImageView appointmentDoctorheadIv;
    @Bind(R.id.appointment_doctorp_tv)
    TextView appointmentDoctorpTv;
    @Bind(R.id.appointment_time_et1)
    EditText appointmentTimeEt1;
    /**
     * Looked up by id in init rather than bound by annotation, so it has no entry in the view
     * binder.
     */
    RangeSeekBar rangeSeekBar;
    /**
     * Replaced in init when the intent carries a "diseasetype" extra; the value is sent with both
     * list requests and with the booking.
     */
    String diseasetype = "癫痫";//疾病的分类

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    /**
     * Overridden by the "city" intent extra. onActivityResult updates only the city button, not
     * this field, and submission reads the button text.
     */
    String city="北京";
    /**
     * Filled from the doctor-list response. The picker shows names from it and maps the chosen
     * index back to an entry for the photo and position. Both lists start empty, so pickers have
     * no entries until data arrives.
     */
    ArrayList<Doctor> doctornamelist=new ArrayList<>();
    ArrayList<String> hospitallist=new ArrayList<>();

    @Override
    public void getDataSuccess(MainModel mainModel) {
        //成功后获取并更新获取数据
        if ("200".equals(mainModel.getResultcode())) {
            // Doctor and hospital requests each get their own response, so the branches are tried
            // in order and one call stores at most one list. A result carrying a doctor list never
            // updates the hospital list here. A booking response is recognised by its appointment
            // marker and shows the server message.
            if (mainModel.getResultvalue().getDoctorlists()!=null){
            doctornamelist = mainModel.getResultvalue().getDoctorlists();
            }else if(mainModel.getResultvalue().getHospitallist()!=null){
                hospitallist=mainModel.getResultvalue().getHospitallist();
            } else if(mainModel.getResultvalue().getAppointment().equals("appointment")){
                ToastUtils.show(mainModel.getResultmsg());
            } else {
                ToastUtils.show(getString(R.string.get_no_data));
            }
        } else {
            // Any result code other than the string "200" shows the server message and leaves both
            // lists unchanged.
            ToastUtils.show(mainModel.getResultmsg());
        }
    }

    @Override
    public void getDataFail(String error) {
        ToastUtils.show(getString(R.string.error_network));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_appointment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }
    private void init() {
        //年龄范围选择，同步到年龄输入框
        rangeSeekBar = findViewById(R.id.rangeSeekBar);
        rangeSeekBar.setOnRangeChangedListener(new RangeSeekBar.OnRangeChangedListener() {
            @Override
            public void onRangeChanged(float min, float max) {
                // Range values arrive as floats and are truncated, e.g. 18.7 and 60.2 give the
                // text "18~60".
                appointmentAgeEt.setText((int)min+"~"+(int)max);
            }
        });
        getToolbarTitle().setText(getIntent().getStringExtra("categorygtitle"));
        if (getIntent().getStringExtra("diseasetype")!=null) {
            diseasetype = getIntent().getStringExtra("diseasetype");
        }
        if (getIntent().getStringExtra("city")!=null){
            city=getIntent().getStringExtra("city");
        }
        appointmentCityBt.setText(city);
        // Both requests start together; their arrival order does not matter because each response
        // fills a separate list.
        mvpPresenter.choosedoctorRetrofitRxjava(city,diseasetype);
        mvpPresenter.choosehospitalRetrofitRxjava(city,diseasetype);
        // Prefills the visit date as yyyy-MM-dd for the current moment in the device's time zone.
        appointmentTimeEt.setText(getStringDate(System.currentTimeMillis()));
    }

    @OnClick({R.id.appointment_city_bt, R.id.appointment_sex_sp, R.id.appointment_time_et, R.id.appointment_refer_button, R.id.appointment_consult_button, R.id.appointment_hospital_sp, R.id.appointment_doctor_ll,R.id.appointment_time_et1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.appointment_city_bt://选择城市
                ActivityGoto.style(AppointmentActivity.this,"11",getString(R.string.city_selection),"");
                break;
            case R.id.appointment_sex_sp:
                // Skipping the dialog while the activity is finishing avoids showing a window for
                // an activity that is being closed.
                if (!isFinishing()) {
                    ArrayList<String> options = new ArrayList<>();
                    options.add("男");
                    options.add("女");
                    showOptionDialog(options,appointmentSexSp);
                }
                break;
            case R.id.appointment_time_et:
                if (!isFinishing()) {
                    showDialog();
                }
                break;
            case R.id.appointment_time_et1:
                if (!isFinishing()) {
                    ArrayList<String> options = new ArrayList<>();
                    options.add("上午 8:30-11:30");
                    options.add("下午 13:00-17:30");
                    // At submission the chosen period is appended directly after the date, with no
                    // separator.
                    showOptionDialog(options,appointmentTimeEt1);
                }
                break;
            case R.id.appointment_hospital_sp:
                addChoiseHospitalEvent();
                break;
            case R.id.appointment_doctor_ll:
                addChoiseDoctorEvent();
                break;
            case R.id.appointment_refer_button://提交预约挂号信息
                // allFilled takes the result of each check in turn and the loop stops at the first
                // empty field. It ends true only if all three mapped fields have non-blank text.
                boolean allFilled = false;//验证输入的值是否为空
                // The map is a field and its keys are the same three views on every click, so
                // repeated submits overwrite the entries rather than add more.
                checkValuemap.put(appointmentNameEt, getString(R.string.appointment_noname));
                checkValuemap.put(appointmentPhoneNumberEt, getString(R.string.appointment_notelphone));
                checkValuemap.put(appointmentDescEt, getString(R.string.appointment_nodesc));
                // HashMap iteration does not follow insertion order, so which empty field is
                // reported first is not fixed by the order of the puts; at most one toast comes
                // from this loop per click.
                for (BiuEditText key : checkValuemap.keySet()) {
                    allFilled = checkViewValue(key, checkValuemap.get(key));
                    if (allFilled==false){//如果输入框为空直接停止循环
                        break;
                    }
                }
                // An empty age field produces a toast of its own, separate from the allFilled
                // result.
                if ("".equals(appointmentAgeEt.getText().toString().trim())){
                    ToastUtils.show(getString(R.string.appointment_noage));
                }
                //如果输入框中有文字就提交这些文字
                if (allFilled) {//所以的输入框不能为空true
                    // Doctor text is the name followed by the slash-prefixed position set in the
                    // doctor picker, so a picked doctor is sent as name/position; date and period
                    // are joined the same way without a separator.
                    mvpPresenter.submitbookingRetrofitRxjava(appointmentNameEt.getText().toString().trim(),
                            appointmentSexSp.getText().toString(),
                            appointmentAgeEt.getText().toString().trim(),
                            appointmentDescEt.getText().toString(),
                            appointmentPhoneNumberEt.getText().toString().trim(),
                            appointmentTimeEt.getText().toString()+appointmentTimeEt1.getText().toString(),
                            appointmentCityBt.getText().toString(),
                            diseasetype,
                            appointmentHospitalSp.getText().toString(),
                            appointmentDoctorBt.getText().toString()+appointmentDoctorpTv.getText().toString().trim());
                }
                break;
            case R.id.appointment_consult_button://在线问诊
                    ActivityGoto.style(AppointmentActivity.this, "14", getString(R.string.consult_online), "");
                break;
        }
    }

    /**
     * Maps each required text field to the message shown when it is empty; refilled on every
     * submit click.
     */
    Map<BiuEditText, String> checkValuemap = new HashMap<>();

    /**
     * 验证输入的值是否为空，为空时提示
     */
    private boolean checkViewValue(BiuEditText view, String s) {
        // Text is trimmed first, so whitespace-only input counts as empty.
        if (!"".equals(view.getText().toString().trim())) {
            return true;
        }
        ToastUtils.show(s);
        return false;
    }

    //选择挂号医生
    private void addChoiseDoctorEvent() {
        // Parallel lists of display names and their positions as strings, because the dialog
        // callback hands both back as strings.
        List<String> doctorList = new ArrayList<>();
        List<String> doctorIndex = new ArrayList<>();
        String title = getString(R.string.appointment_select_doctor);
        // No dialog is built when the list is null; an empty list still reaches the Choise call
        // with no entries.
        if (doctornamelist!=null){
            for (int i = 0; i < doctornamelist.size(); i++) {
                doctorList.add(doctornamelist.get(i).getDname());
                doctorIndex.add(Integer.toString(i));
            }
        new UtanAlertDialog().Choise(doctorList, doctorIndex, AppointmentActivity.this, new UtanAlertDialog.DoubleAction() {
            @Override
            public void actionDouble(String doctor, String index) {
                appointmentDoctorBt.setText(doctor);
                // The index string is parsed back to a position, and the doctornamelist field is
                // read when the choice is made. The list must therefore still be the one the
                // dialog was built from. Glide loads that doctor's image URL, centre-cropped, into
                // the head view.
                Glide.with(AppointmentActivity.this).load(doctornamelist.get(Integer.parseInt(index)).getDimgurl()).centerCrop().into(appointmentDoctorheadIv);
                // The position is shown after a slash, and submission appends this text to the
                // doctor name.
                appointmentDoctorpTv.setText("/"+doctornamelist.get(Integer.parseInt(index)).getDposition());
            }
        }, title);
        }
    }

    //选择挂号医院
    private void addChoiseHospitalEvent() {
        List<String> hospitalList = new ArrayList<>();
        List<String> hospitalIndex = new ArrayList<>();
        String title = getString(R.string.appointment_select_hospital);
        // Same pattern as the doctor picker, but only the chosen name is used and the index is
        // ignored.
        if (hospitallist!=null) {
            for (int i = 0; i < hospitallist.size(); i++) {
                hospitalList.add(hospitallist.get(i));
                hospitalIndex.add(Integer.toString(i));
            }
            new UtanAlertDialog().Choise(hospitalList, hospitalIndex, AppointmentActivity.this, new UtanAlertDialog.DoubleAction() {
                @Override
                public void actionDouble(String hospital, String index) {
                    appointmentHospitalSp.setText(hospital);
                }
            }, title);
        }
    }

    //原生日期控件 挂号就诊时间
    public void showDialog() {
        // On API 26 and later the platform DatePickerDialog, which opens on the current date,
        // fills the field. Earlier versions use the app's DateTimePickerDialog, started at the
        // current time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            final DatePickerDialog dialog = new DatePickerDialog(this);
            // The listener's month is zero-based, hence the +1 in the format. For example, month
            // index 0 is written as "01", and the day is zero-padded to two digits as well.
            dialog.setOnDateSetListener(new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    //月份从0开始
                    appointmentTimeEt.setText(String.format("%d-%02d-%02d", year, month + 1, dayOfMonth));
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else {
            DateTimePickerDialog dialog = new DateTimePickerDialog(this, System.currentTimeMillis());
            dialog.setOnDateTimeSetListener(new DateTimePickerDialog.OnDateTimeSetListener() {
                @Override
                public void OnDateTimeSet(AlertDialog dialog, long date) {
                    // The chosen timestamp is formatted as yyyy-MM-dd, so any time of day it
                    // carries is dropped.
                    appointmentTimeEt.setText(getStringDate(date));
                }
            });
            dialog.show();
        }
    }

    //弹出选项对话框，选中项填入输入框
    public void showOptionDialog(ArrayList<String> list,EditText edt){
        //第一步:使用 OptionCenterDialog 类
        final OptionCenterDialog optionCenterDialog = new OptionCenterDialog();
        //第二步:获取布局文件,并显示在中央
        optionCenterDialog.show(AppointmentActivity.this, list);
        //第三步:项的点击监听
        optionCenterDialog.setItemClickListener(new AdapterView.OnItemClickListener() {
            // list and edt are captured from the enclosing call, so each dialog writes into the
            // field it was opened for; position indexes the same list that was displayed.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                edt.setText(list.get(position));
                optionCenterDialog.dismiss();
            }
        });
    }
    //格式化日期
    public static String getStringDate(Long date) {
        // A new formatter is built on each call, using the default locale and time zone; format
        // treats the boxed Long as milliseconds since the epoch.
        String pattern = "yyyy-MM-dd";
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.format(date);

    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result with both codes equal to 2 is handled. Its "city" extra updates the button
        // and reloads doctor and hospital lists with the current disease type.
        if(requestCode==2&&resultCode==2)
        {
           appointmentCityBt.setText(data.getStringExtra("city"));
            mvpPresenter.choosedoctorRetrofitRxjava(data.getStringExtra("city"),diseasetype);
            mvpPresenter.choosehospitalRetrofitRxjava(data.getStringExtra("city"),diseasetype);
        }
    }


}
