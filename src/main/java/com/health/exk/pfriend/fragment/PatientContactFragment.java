/*
 * Shows the patient contact list on top of PatientConnectFragmentBase, which supplies the toolbar,
 * search box, list, empty image, mList, llCheck and getData used here. initView adds a group menu,
 * an alphabetical adapter with sticky letter headers, and a letter side bar that jumps to a
 * section. Every onResume reloads data with the current search text. The dataRefresh and
 * changeEmpty overrides pass a new list to the adapter and switch between the list and the no-data
 * image.
 */
package com.health.exk.pfriend.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.health.commonlibrary.bean.PatientBean;
import com.health.commonlibrary.widget.ItemSpaceDecoration;
import com.health.commonlibrary.widget.LinearStickySectionDecoration;
import com.health.commonlibrary.widget.WaveSideBar;
import com.health.exk.pfriend.R;
import com.health.exk.pfriend.adapter.PatientContactRcyAdapter;
import com.health.exk.pfriend.aty.PatientGroupAty;

import java.util.List;

import net.cyvofen.appcommon.patientconnect.PatientConnectFragmentBase;

public class PatientContactFragment extends PatientConnectFragmentBase {

    private static final String ARG_PARAM1 = "type";

    /**
     * Stays -1 unless the fragment was created with newInstance(int).
     */
    private int mParam = -1;
    private PatientContactRcyAdapter adapter;
    private LinearLayoutManager linearLayoutManager;

    public static PatientContactFragment newInstance() {
        PatientContactFragment fragment = new PatientContactFragment();
        return fragment;
    }

    public static PatientContactFragment newInstance(int param) {
        PatientContactFragment fragment = new PatientContactFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_PARAM1, param);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(View view) {
        // Runs the base setup before the inherited fields below are used.
        super.initView(view);

        tl_head.inflateMenu(R.menu.pf_menu_group);
        initRecyclerView(view);
        initWaveSideBar(view);
    }

    @Override
    public void doBusiness(Context mContext) {
        tl_head.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Only the group item opens PatientGroupAty, but every item click reports itself
                // as handled by returning true.
                if (item.getItemId() == R.id.menu_group) {
                    startActivity(new Intent(getHoldingActivity(), PatientGroupAty.class));
                }
                return true;
            }
        });
    }

    private void initRecyclerView(View v) {
        // The adapter is built on mList, the same list the header decoration reads by position.
        adapter = new PatientContactRcyAdapter(getActivity(), mList) {
            @Override
            public void setCheckPatient(List<Long> checkPatient) {
            }
        };
        adapter.setType(0);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        LinearStickySectionDecoration linearStickySectionDecoration = new LinearStickySectionDecoration() {
            @Override
            public String getHeaderName(int pos) {
                return mList.get(pos).getLetters();
            }
        };
        linearStickySectionDecoration.setTextSize((int) getResources().getDimension(R.dimen.sp_13));
        linearStickySectionDecoration.setHeaderHeight((int) getResources().getDimension(R.dimen.dp_22));
        linearStickySectionDecoration.setTextColor(0xFF555555);
        linearStickySectionDecoration.setHeaderContentColor(0xFFF5F5F5);
        linearStickySectionDecoration.setTextPaddingLeft((int) getResources().getDimension(R.dimen.dp_12));
        mRecyclerView.addItemDecoration(linearStickySectionDecoration);
        mRecyclerView.addItemDecoration(new ItemSpaceDecoration(0, 0, 0, 2), 1);
        mRecyclerView.setAdapter(adapter);
    }

    private void initWaveSideBar(View v) {
        // The side bar is looked up from the passed view and kept only in this local variable.
        WaveSideBar waveSideBar = v.findViewById(R.id.sideBar);
        waveSideBar.setOnTouchLetterChangeListener(letter -> {
            char aChar = letter.charAt(0);
            // -1 means no entry starts with the touched letter, so the list does not scroll.
            int position = adapter.getPositionForSection(aChar);
            if (position != -1) {
                linearLayoutManager.scrollToPositionWithOffset(position, 0);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // If arguments exist but lack the key, getInt returns 0 rather than keeping -1.
            mParam = getArguments().getInt(ARG_PARAM1);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume using the trimmed text currently in the search box.
        getData(et_search.getText().toString().trim());
    }

    @Override
    protected void changeEmpty() {
        // Shows the no-data image instead of the list when the adapter holds no items.
        if (adapter.getItemCount() == 0) {
            iv_no_data.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        } else {
            iv_no_data.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void dataRefresh(List<PatientBean> list) {
        adapter.setData(list);
    }

    @Override
    public void afterInitView() {
        super.afterInitView();
        // llCheck is made visible only after the base class has finished its own view setup.
        llCheck.setVisibility(View.VISIBLE);
    }
}
