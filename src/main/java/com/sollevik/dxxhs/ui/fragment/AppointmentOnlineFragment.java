/*
 * Inherits the whole doctor list and its loading; only the factory's return type differs.
 */
package com.sollevik.dxxhs.ui.fragment;

/**
 * Description:在线问诊，列出可问诊的医生
 */
public class AppointmentOnlineFragment extends AppointmentDoctorFragment {

    public static AppointmentOnlineFragment newInstance() {
        return new AppointmentOnlineFragment();
    }
}
