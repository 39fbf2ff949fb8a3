/*
 * Shares one Retrofit-built ApiStores across all presenters and tracks each presenter's requests
 * in a CompositeSubscription. A screen attaches itself as the view, starts requests through
 * addSubscription and calls detachView when it is destroyed, which drops the view and unsubscribes
 * every request still running.
 */
package com.sollevik.dxxhs.mvp.other;

import android.os.Handler;
import android.os.Looper;

import com.sollevik.dxxhs.retrofit.ApiStores;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class BasePresenter<V> {

    protected static final ApiStores apiStores = new Retrofit.Builder()
            .baseUrl(ApiStores.API_SERVER_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .build().create(ApiStores.class);
    public V mvpView;
    private final CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    public void attachView(V mvpView) {
        this.mvpView = mvpView;
    }

    public void detachView() {
        mvpView = null;
        // Once unsubscribed, the composite also unsubscribes anything added later, so requests
        // started after detach never deliver.
        mCompositeSubscription.unsubscribe();
    }

    /**
     * Runs the request on an io thread and hands the reply to the subscriber on the main thread.
     */
    public <T> void addSubscription(Observable<T> observable, Subscriber<T> subscriber) {
        mCompositeSubscription.add(observable.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.from(new Handler(Looper.getMainLooper())::post))
                .subscribe(subscriber));
    }
}
