/*
 * Loads the doctor list from the server when created and shows each doctor as name, slash,
 * position. The fragment is its own MainView, so the presenter calls back into getDataSuccess or
 * getDataFail on the main thread.
 */
package com.sollevik.dxxhs.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.widget.ArrayAdapter;

import com.hjq.toast.ToastUtils;
import com.sollevik.dxxhs.R;
import com.sollevik.dxxhs.bean.Doctor;
import com.sollevik.dxxhs.mvp.main.MainModel;
import com.sollevik.dxxhs.mvp.main.MainPresenter;
import com.sollevik.dxxhs.mvp.main.MainView;

import java.util.ArrayList;

/**
 * Description:医生列表（不限城市和疾病）
 */
public class AppointmentDoctorFragment extends ListFragment implements MainView {

    MainPresenter mainPresenter;

    public static AppointmentDoctorFragment newInstance() {
        return new AppointmentDoctorFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainPresenter = new MainPresenter(this);
        // Retrofit omits null query parameters, so neither city nor disease type narrows this
        // request.
        mainPresenter.choosedoctorRetrofitRxjava(null, null);
    }

    @Override
    public void getDataSuccess(MainModel mainModel) {
        ArrayList<String> doctors = new ArrayList<>();
        for (Doctor doctor : mainModel.getResultvalue().getDoctorlists()) {
            doctors.add(doctor.getDname() + "/" + doctor.getDposition());
        }
        setListAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, doctors));
    }

    @Override
    public void getDataFail(String error) {
        // The presenter's error text is dropped; the user always sees the same network error
        // string.
        ToastUtils.show(getString(R.string.error_network));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching stops replies from reaching a fragment that is gone.
        mainPresenter.detachView();
    }
}
