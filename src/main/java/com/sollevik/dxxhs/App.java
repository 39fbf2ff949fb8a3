/*
 * Initialises the toast library at process start so later ToastUtils.show calls work.
 */
package com.sollevik.dxxhs;

import android.app.Application;

import com.hjq.toast.ToastUtils;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ToastUtils.init(this);
    }
}
