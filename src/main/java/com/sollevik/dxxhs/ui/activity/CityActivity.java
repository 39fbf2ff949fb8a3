/*
 * Shows a list of city names from a string array resource beneath a toolbar titled from the
 * calling intent, and finishes with the tapped name as its result.
 */
package com.sollevik.dxxhs.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.sollevik.dxxhs.R;
import com.sollevik.dxxhs.mvp.other.BaseActivity;

/**
 * Description:选择城市，结果码 2 带回 "city"
 */
public class CityActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_complexlist;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getToolbarTitle().setText(getIntent().getStringExtra("categorygtitle"));
        // The list is built in code and added into the layout's complexlist_fragment container at
        // the end of onCreate.
        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.cities)));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Result code 2 is used rather than RESULT_OK, so the caller must test for 2; the
                // row text itself is the city sent back.
                setResult(2, new Intent().putExtra("city", (String) parent.getItemAtPosition(position)));
                finish();
            }
        });
        ((ViewGroup) findViewById(R.id.complexlist_fragment)).addView(listView);
    }
}
