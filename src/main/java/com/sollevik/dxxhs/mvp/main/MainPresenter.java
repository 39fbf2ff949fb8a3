/*
 * Turns each screen request into an ApiStores call and feeds the parsed reply back to the attached
 * MainView. All three calls go through request, which subscribes through the shared BasePresenter
 * machinery, so replies arrive on the main thread and stop once detachView runs.
 */
package com.sollevik.dxxhs.mvp.main;

import com.sollevik.dxxhs.mvp.other.BasePresenter;

import rx.Observable;
import rx.Subscriber;

public class MainPresenter extends BasePresenter<MainView> {

    public MainPresenter(MainView view) {
        attachView(view);
    }

    public void choosedoctorRetrofitRxjava(String city, String diseasetype) {
        request(apiStores.choosedoctor(city, diseasetype));
    }

    public void choosehospitalRetrofitRxjava(String city, String diseasetype) {
        request(apiStores.choosehospital(city, diseasetype));
    }

    public void submitbookingRetrofitRxjava(String name, String sex, String age, String desc, String phone,
                                            String time, String city, String diseasetype, String hospital,
                                            String doctor) {
        request(apiStores.submitbooking(name, sex, age, desc, phone, time, city, diseasetype, hospital, doctor));
    }

    /**
     * One subscriber shape serves every endpoint: a reply goes to getDataSuccess, and a failure,
     * whether network, HTTP status or parsing, passes only its message to getDataFail.
     */
    private void request(Observable<MainModel> observable) {
        addSubscription(observable, new Subscriber<MainModel>() {
            @Override
            public void onNext(MainModel mainModel) {
                mvpView.getDataSuccess(mainModel);
            }

            @Override
            public void onError(Throwable e) {
                mvpView.getDataFail(e.getMessage());
            }

            @Override
            public void onCompleted() {
            }
        });
    }
}
