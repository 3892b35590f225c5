/*
 * Lists patients for selection, sorted and grouped by the first pinyin letter of their names, and
 * filters them through a search box. initView binds the views, builds the adapter with a sticky
 * letter-header decoration, and hides the letter side bar. doBusiness loads once and then reloads
 * on every search-text change. getData shows a loading dialog and posts the trimmed text as
 * "searchKey". On success, mList is replaced and Success is posted to handlerForRefresh. The
 * handler fills in each item's letter, sorts the list, hands it to the adapter, and switches
 * between the list and the no-data image. The loading dialog is closed in onFinish whatever the
 * outcome.
 */
package com.health.exk.pfriend.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.health.commonlibrary.PinyinComparator;
import com.health.commonlibrary.base.BaseFragment;
import com.health.commonlibrary.base.BaseStatusAty;
import com.health.commonlibrary.bean.PatientBean;
import com.health.commonlibrary.config.ComJsonBean;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.constants.DConstants;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.EncryptUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.commonlibrary.utils.PinYinUtils;
import com.health.commonlibrary.utils.ToastUtils;
import com.health.commonlibrary.widget.ItemSpaceDecoration;
import com.health.commonlibrary.widget.LinearStickySectionDecoration;
import com.health.commonlibrary.widget.WaveSideBar;
import com.health.exk.pfriend.R;
import com.health.exk.pfriend.adapter.PatientContactRcyAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PatientClinicFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";

    private ImageView iv_no_data, iv_back;
    private TextView tv_title;
    private EditText et_search;
    private RecyclerView mRecyclerView;
    private WaveSideBar waveSideBar;
    private LinearLayoutManager linearLayoutManager;
    private PatientContactRcyAdapter adapter;

    public static PatientClinicFragment newInstance(String param) {
        PatientClinicFragment fragment = new PatientClinicFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_PARAM1, param);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static PatientClinicFragment newInstance() {
        PatientClinicFragment fragment = new PatientClinicFragment();
        return fragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.pf_fragment_patient_group;
    }

    @Override
    public void initView(View view) {
        iv_back = view.findViewById(R.id.iv_back);
        // The back icon finishes the whole hosting activity.
        iv_back.setOnClickListener(v -> getHoldingActivity().finish());
        tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText("选择患者");
        et_search = (EditText) $(view, R.id.et_search);
        iv_no_data = (ImageView) $(view, R.id.iv_no_data);
        mRecyclerView = (RecyclerView) $(view, R.id.recyclerView);
        waveSideBar = (WaveSideBar) $(view, R.id.sideBar);
        initRecyclerView();
        initWaveSideBar();
    }

    @Override
    public void doBusiness(Context mContext) {
        // The first load runs before the watcher is attached, so attaching it triggers no extra
        // request.
        getData();
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit sends a new request. Replies replace mList in arrival order, so the
                // last reply to arrive decides what is shown.
                getData();
            }
        });
    }

    private void initRecyclerView() {
        // setCheckPatient is overridden to do nothing, so checked patients are not collected here.
        adapter = new PatientContactRcyAdapter(getActivity()) {
            @Override
            public void setCheckPatient(List<Long> checkPatient) {
            }
        };
        adapter.setType(3);
        // Field initializers run at construction, before initView, so the adapter receives -1.
        // Nothing in this class changes transferId afterwards.
        adapter.setTransferId(transferId);
        linearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // Headers are looked up in mList by adapter position, which only lines up because the
        // adapter is given this same sorted list.
        LinearStickySectionDecoration linearStickySectionDecoration = new LinearStickySectionDecoration() {
            @Override
            public String getHeaderName(int pos) {
                return mList.get(pos).getLetters();
            }
        };
        // Dimension resources are converted to pixels and truncated to int.
        linearStickySectionDecoration.setTextSize((int) getResources().getDimension(R.dimen.sp_13));
        linearStickySectionDecoration.setHeaderHeight((int) getResources().getDimension(R.dimen.dp_22));
        linearStickySectionDecoration.setTextColor(0xFF555555);
        linearStickySectionDecoration.setHeaderContentColor(0xFFF5F5F5);
        linearStickySectionDecoration.setTextPaddingLeft((int) getResources().getDimension(R.dimen.dp_12));
        mRecyclerView.addItemDecoration(linearStickySectionDecoration);
        // The spacing decoration is inserted at index 1, after the sticky-header decoration.
        mRecyclerView.addItemDecoration(new ItemSpaceDecoration(0, 0, 0, 2), 1);
        mRecyclerView.setAdapter(adapter);
    }

    private void initWaveSideBar() {
        waveSideBar.setOnTouchLetterChangeListener(letter -> {
            char aChar = letter.charAt(0);
            // getPositionForSection returns -1 when no item starts with the touched letter.
            // Otherwise the matching item is scrolled to the top with no offset.
            int position = adapter.getPositionForSection(aChar);
            if (position != -1) {
                linearLayoutManager.scrollToPositionWithOffset(position, 0);
            }
        });
        // The side bar is hidden, so its listener fires only if the bar is made visible somewhere
        // else.
        waveSideBar.setVisibility(View.GONE);
    }

    private static final int Success = 1;
    private static final int Fail = 2;
    private List<PatientBean> mList = new ArrayList<>();
    private Long transferId = -1L;
    private Handler handlerForRefresh = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case Success:
                    // Letters must be filled in before sorting and before the adapter and sticky
                    // headers read them.
                    for (PatientBean b : mList) {
                        b.setLetters(PinYinUtils.INSTANCE.getPinYinFirstUpperLetter(b.getName()));
                    }
                    PinyinComparator pinyinComparator = new PinyinComparator();
                    Collections.sort(mList, pinyinComparator);

                    adapter.setData(mList);
                    break;
                case Fail:
                    ToastUtils.showShortToastSafe("获取数据失败");
                    break;
            }

            // This check also runs on Fail. In that case the adapter keeps its previous data, so
            // an earlier list stays visible.
            if (adapter.getItemCount() == 0) {
                iv_no_data.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
            } else {
                iv_no_data.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
            }
            return true;
        }
    });

    private void getData() {
        ((BaseStatusAty) (getActivity())).showLoadingDialog();
        JsonObject jsonObject = new JsonObject();
        // An empty search box sends an empty searchKey.
        jsonObject.addProperty("searchKey", et_search.getText().toString().trim());

        ComJsonBean comJsonBean = ComJsonBean.getInstance().setBody(jsonObject).setUri("/doctorapi/xk/doctor/findMemberAddressList");

        PostRequest request = OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(comJsonBean.toString()));
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {

                    JsonObject rootJsonObject = GsonUtils.getRootJsonObject(response.body());
                    int code = GsonUtils.getKeyValue(rootJsonObject, "code").getAsInt();
                    if (code == 1) {
                        JsonArray jsonArray = EncryptUtils.deArray(rootJsonObject, "object");
                        // mList is reassigned to a new list object. The adapter sees it only once
                        // the Success message is handled.
                        mList = GsonUtils.JsonArrayToListBean(jsonArray, PatientBean.class);
                        handlerForRefresh.sendEmptyMessage(Success);
                    } else if (code == 401) {
                        // On 401 no message is posted, so the empty-state check in the handler
                        // does not run.
                        AppUtils.reLogin();
                    } else {
                        handlerForRefresh.sendEmptyMessage(Fail);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    handlerForRefresh.sendEmptyMessage(Fail);
                }
            }

            @Override
            public void onFinish() {
                // Runs after success or error, so the loading dialog opened in getData is always
                // closed.
                super.onFinish();
                ((BaseStatusAty) (getActivity())).closeLoadingDialog();
            }
        });
    }
}
