/*
 * Hosts the online consultation fragment in the shared complex-list layout under a fixed toolbar
 * title; successful view callbacks are ignored and failures show a network-error toast.
 */
package com.sollevik.dxxhs.ui.activity;

import android.os.Bundle;

import com.hjq.toast.ToastUtils;
import com.sollevik.dxxhs.R;
import com.sollevik.dxxhs.mvp.main.MainModel;
import com.sollevik.dxxhs.mvp.main.MainPresenter;
import com.sollevik.dxxhs.mvp.main.MainView;
import com.sollevik.dxxhs.mvp.other.MvpActivity;
import com.sollevik.dxxhs.ui.fragment.AppointmentOnlineFragment;
import com.sollevik.dxxhs.util.ActivityUtils;

/**
 * Description:在线问诊
 */
public class AppointmentOnlineActivity extends MvpActivity<MainPresenter> implements MainView {

    /**
     * Holds the fragment instance that init places into the layout's container.
     */
    AppointmentOnlineFragment complexListFragment;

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
        // The fragment goes into complexlist_fragment, so that id must exist in the layout from
        // getLayoutId.
        complexListFragment = ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                AppointmentOnlineFragment.newInstance(), R.id.complexlist_fragment);
        // Unlike the sibling list screens, the title here is a fixed literal and no intent extra
        // is read.
        getToolbarTitle().setText("在线问诊");
    }
}
