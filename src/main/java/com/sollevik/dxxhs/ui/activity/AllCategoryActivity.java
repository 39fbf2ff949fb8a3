/*
 * Hosts the full-category list fragment inside the shared complex-list layout and shows a toolbar
 * title passed in by the caller. Successful view callbacks are ignored, and any failure shows a
 * generic network-error toast.
 */
package com.sollevik.dxxhs.ui.activity;

import android.os.Bundle;

import com.hjq.toast.ToastUtils;
import com.sollevik.dxxhs.R;
import com.sollevik.dxxhs.mvp.main.MainModel;
import com.sollevik.dxxhs.mvp.main.MainPresenter;
import com.sollevik.dxxhs.mvp.main.MainView;
import com.sollevik.dxxhs.mvp.other.MvpActivity;
import com.sollevik.dxxhs.ui.fragment.AllCategoryFragment;
import com.sollevik.dxxhs.util.ActivityUtils;

/**
 * Description:全部分类
 */
public class AllCategoryActivity extends MvpActivity<MainPresenter> implements MainView {

    /**
     * Reference to the fragment instance that init places into the layout's container.
     */
    AllCategoryFragment complexListFragment;

    @Override
    public void getDataSuccess(MainModel mainModel) {

    }

    @Override
    public void getDataFail(String error) {
        ToastUtils.show( mActivity.getString(R.string.error_network));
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
        // The fragment goes into the complexlist_fragment container, so that id must exist in the
        // layout returned by getLayoutId.
        complexListFragment = ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                AllCategoryFragment.newInstance(), R.id.complexlist_fragment);
        // The title comes from the "categorygtitle" intent extra, and the caller must use exactly
        // that key.
        getToolbarTitle().setText(mActivity.getIntent().getStringExtra("categorygtitle"));
    }
}
