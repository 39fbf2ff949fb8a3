/*
 * Base screen that inflates the subclass's layout, binds its annotated views with ButterKnife and
 * exposes the shared toolbar title view.
 */
package com.sollevik.dxxhs.mvp.other;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sollevik.dxxhs.R;

public abstract class BaseActivity extends FragmentActivity {

    public Activity mActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        setContentView(getLayoutId());
        // Binding must follow setContentView, since ButterKnife looks the views up in the inflated
        // layout.
        ButterKnife.bind(this);
    }

    protected abstract int getLayoutId();

    public TextView getToolbarTitle() {
        return findViewById(R.id.toolbar_title);
    }
}
