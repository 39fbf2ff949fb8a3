/*
 * Hosts the booking doctor-list fragment in the shared complex-list layout; successful view
 * callbacks are ignored and failures show a network-error toast.
 */
package com.sollevik.dxxhs.ui.activity;

import android.os.Bundle;

import com.hjq.toast.ToastUtils;
import com.sollevik.dxxhs.R;
import com.sollevik.dxxhs.mvp.main.MainModel;
import com.sollevik.dxxhs.mvp.main.MainPresenter;
import com.sollevik.dxxhs.mvp.main.MainView;
import com.sollevik.dxxhs.mvp.other.MvpActivity;
import com.sollevik.dxxhs.ui.fragment.AppointmentDoctorFragment;
import com.sollevik.dxxhs.util.ActivityUtils;

/**
 * Description:预约挂号医生列表
 */
public class AppointmentDoctorActivity extends MvpActivity<MainPresenter> implements MainView {

    /**
     * Holds the fragment instance that init places into the layout's container.
     */
    AppointmentDoctorFragment complexListFragment;

    @Override
    public void getDataSuccess(MainModel mainModel) {

    }

    @Override
    public void getDataFail(String error) {
        ToastUtils.show(  getString(R.string.error_network));
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_complexlist;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }
    private void init(){
        // The fragment goes into complexlist_fragment, which must exist in the layout from
        // getLayoutId.
        complexListFragment = ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                AppointmentDoctorFragment.newInstance(), R.id.complexlist_fragment);
        // The title is read from an intent extra whose key is this literal text, so the caller
        // must store the title under exactly that key or getStringExtra yields null.
        getToolbarTitle().setText(getIntent().getStringExtra("预约挂号页"));
    }

}
