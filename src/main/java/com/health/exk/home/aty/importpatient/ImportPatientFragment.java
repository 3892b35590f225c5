/*
 * Fills the picker from PatientConnectFragmentBase. initView hides the base header, builds the
 * list with sticky letter headers and hooks up the letter side bar, and onResume reloads data
 * using the current search text. The dataRefresh and changeEmpty overrides refill the adapter and
 * toggle the empty image. Tapping a row puts a Patient with that row's name and pid under the
 * "data" extra, sets RESULT_OK on the host activity and finishes it.
 */
package com.health.exk.home.aty.importpatient;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.health.commonlibrary.bean.PatientBean;
import com.health.commonlibrary.widget.ItemSpaceDecoration;
import com.health.commonlibrary.widget.LinearStickySectionDecoration;
import com.health.commonlibrary.widget.WaveSideBar;
import com.health.exk.home.R;
import com.health.exk.home.bean.Patient;

import java.util.List;

import net.cyvofen.appcommon.patientconnect.PatientConnectFragmentBase;

public class ImportPatientFragment extends PatientConnectFragmentBase {
    private ImportPatientContactRcyAdapter adapter;
    private LinearLayoutManager linearLayoutManager;

    @Override
    protected void changeEmpty() {
        // Reads adapter, so it must only run after initRecyclerView has created it.
        if (adapter.getItemCount() == 0) {
            iv_no_data.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        } else {
            iv_no_data.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void dataRefresh(List<PatientBean> mList) {
        adapter.setData(mList);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        setTitleHidden(view);
        initRecyclerView();
        initWaveSideBar(view);
    }

    @Override
    public void doBusiness(Context mContext) {
    }

    private void setTitleHidden(View view) {
        $(view, R.id.title_padding).setVisibility(View.GONE);
        $(view, R.id.tl_head).setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, not once, keeping whatever the search box holds. The text is
        // trimmed, so a box of spaces searches with an empty string.
        String content = et_search.getText().toString().trim();
        getData(content);
    }

    private void initWaveSideBar(View v) {
        WaveSideBar waveSideBar = $(v, R.id.sideBar);
        waveSideBar.setOnTouchLetterChangeListener(s -> {
            //该字母首次出现的位置
            int position = adapter.getPositionForSection(s.charAt(0));
            // Rows lettered A, A, C and a touch on C give position 2, which is scrolled to the top
            // with no offset. A letter with no rows gives -1, and nothing scrolls.
            if (position != -1) {
                linearLayoutManager.scrollToPositionWithOffset(position, 0);
            }
        });
    }


    private void initRecyclerView() {
        adapter = new ImportPatientContactRcyAdapter(requireContext(), mList);
        mRecyclerView.setAdapter(adapter);
        adapter.setItemClickListener(i -> {
            // Indexing mList with the adapter position works because the adapter was built on this
            // same list object and refills it in place.
            PatientBean patientBean = mList.get(i);
            Patient patient = new Patient();
            patient.setName(patientBean.getName());
            patient.setPid(patientBean.getPid());
            Intent intent = new Intent();
            intent.putExtra("data", patient);
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        });
        linearLayoutManager = new LinearLayoutManager(requireContext());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        LinearStickySectionDecoration linearStickySectionDecoration = new LinearStickySectionDecoration() {

            @Override
            public String getHeaderName(int pos) {
                return mList.get(pos).getLetters();
            }
        };
        // getDimension returns pixels as a float, cast down to int here. The two colors are opaque
        // ARGB values for header text and header background.
        linearStickySectionDecoration.setTextSize((int) getResources().getDimension(R.dimen.sp_13));
        linearStickySectionDecoration.setHeaderHeight((int) getResources().getDimension(R.dimen.dp_22));
        linearStickySectionDecoration.setTextColor(0xff555555);
        linearStickySectionDecoration.setHeaderContentColor(0xfff5f5f5);
        linearStickySectionDecoration.setTextPaddingLeft((int) getResources().getDimension(R.dimen.dp_12));

        mRecyclerView.addItemDecoration(linearStickySectionDecoration);
        // Inserted at decoration index 1, which places it after the sticky header decoration added
        // above.
        mRecyclerView.addItemDecoration(new ItemSpaceDecoration(0, 0, 0, 2), 1);
    }
}
