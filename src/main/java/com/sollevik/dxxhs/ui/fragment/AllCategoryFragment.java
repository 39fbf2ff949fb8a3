/*
 * Fills its list from a string array resource when created and passes the tapped entry on to
 * AppointmentActivity.
 */
package com.sollevik.dxxhs.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.sollevik.dxxhs.R;
import com.sollevik.dxxhs.ui.activity.AppointmentActivity;

/**
 * Description:疾病分类列表，点击进入预约挂号页
 */
public class AllCategoryFragment extends ListFragment {

    public static AllCategoryFragment newInstance() {
        return new AllCategoryFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setListAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.categories)));
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        String category = (String) l.getItemAtPosition(position);
        // The tapped text is sent under both extras, as the form's title and as its disease type,
        // so the two never differ.
        startActivity(new Intent(getActivity(), AppointmentActivity.class)
                .putExtra("categorygtitle", category).putExtra("diseasetype", category));
    }
}
