/*
 * Shows the doctor's patients as a searchable list grouped under initial-letter headers. getData
 * posts the trimmed search text, encrypted, to the server. On a code of 1 the decrypted array
 * replaces mList, and a Success message makes the handler give each patient its pinyin initial,
 * sort the list and hand it to the adapter. Every edit of the search box repeats that fetch.
 * initView must run before doBusiness, since the search listener and getData read et_search and
 * the handler uses the adapter and views that initView creates.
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

/**
 * A simple {@link BaseFragment} subclass.
 * Use the {@link PatientReferralFragment#newInstance} factory method to
 * create an instance of this fragment.
 */

public class PatientReferralFragment extends BaseFragment {
    /**
     * Bundle key under which newInstance stores the transfer id and onCreate reads it back.
     */
    private static final String ARG_PARAM1 = "param1";

    /**
     * Stays -1 when the fragment has no arguments; otherwise it holds the id given to newInstance,
     * which initRecyclerView passes on to the adapter.
     */
    private Long transferId = -1L;

    private RecyclerView mRecyclerView;
    private PatientContactRcyAdapter adapter;
    private ImageView iv_no_data;
    private WaveSideBar waveSideBar;
    private EditText et_search;
    /**
     * Each successful fetch replaces this list rather than merging into it; the sticky header
     * decoration reads section letters from it by position.
     */
    private List<PatientBean> mList = new ArrayList<>();
    private LinearLayoutManager linearLayoutManager;
    /**
     * Message codes for handlerForRefresh: Success once a parsed list is stored in mList, Fail
     * after an unexpected code or an exception.
     */
    private static final int Success = 1;
    private static final int Fail = 2;
    private ImageView iv_back;
    private TextView tv_title;
    /**
     * Built with the constructor that takes no Looper, so it runs on the Looper of the thread that
     * constructs the fragment. The network callback only stores data and posts a code, and every
     * list and view change happens here.
     */
    private Handler handlerForRefresh = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case Success:
                    // Letters are set before sorting and before the adapter gets the list, so the
                    // sorted list it receives already carries each patient's section letter.
                    for (PatientBean order : mList) {
                        order.setLetters(PinYinUtils.INSTANCE.getPinYinFirstUpperLetter(order.getName()));
                    }
                    PinyinComparator pinyinComparator = new PinyinComparator();
                    Collections.sort(mList,pinyinComparator);
                    adapter.setData(mList);
                    break;
                case Fail:
                    ToastUtils.showShortToastSafe("获取数据失败");
                    break;
            }
            // Runs after either case. On Fail the previous rows stay, so with five patients
            // already shown the list remains visible and only the toast appears; with none, the
            // empty image takes the list's place.
            if (adapter.getItemCount() == 0){
                iv_no_data.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
            }else {
                iv_no_data.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
            }
            return true;
        }
    });

    public PatientReferralFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment PatientReferralFragment.
     */
    public static PatientReferralFragment newInstance(Long transferId) {
        // A null transferId would throw during unboxing in putLong.
        PatientReferralFragment fragment = new PatientReferralFragment();
        Bundle args = new Bundle();
        args.putLong(ARG_PARAM1, transferId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            transferId = getArguments().getLong(ARG_PARAM1);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.pf_fragment_patient_group;
    }

    @Override
    public void initView(View view) {
        iv_back = view.findViewById(R.id.iv_back);
        // The back arrow finishes the whole hosting activity, not only this fragment.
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
        // Fetches once before the watcher is attached; after that every edit refetches with the
        // new trimmed text, and each call shows the loading dialog again.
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
                getData();
            }
        });
    }

    private void initRecyclerView() {
        // The adapter's selection callback gets an empty body, so any checked-patient list it
        // reports is ignored on this screen.
        adapter = new PatientContactRcyAdapter(getActivity()) {
            @Override
            public void setCheckPatient(List<Long> map) {
            }
        };
        adapter.setType(2);
        adapter.setTransferId(transferId);
        linearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(linearLayoutManager);

        // The header text for row pos is that patient's initial letter from mList, which the
        // Success handler fills in.
        LinearStickySectionDecoration headerDecoration = new LinearStickySectionDecoration() {
            @Override
            public String getHeaderName(int pos) {
                return mList.get(pos).getLetters();
            }
        };

        headerDecoration.setTextSize((int) getResources().getDimension(R.dimen.sp_13));
        headerDecoration.setHeaderHeight((int) getResources().getDimension(R.dimen.dp_22));
        headerDecoration.setTextColor(0xFF555555);
        headerDecoration.setHeaderContentColor(0xFFF5F5F5);
        headerDecoration.setTextPaddingLeft((int) getResources().getDimension(R.dimen.dp_12));
        mRecyclerView.addItemDecoration(headerDecoration);
        // Inserted at index 1, so it comes after the header decoration in decoration order.
        mRecyclerView.addItemDecoration(new ItemSpaceDecoration(0, 0, 0, (int) 2), 1);

        mRecyclerView.setAdapter(adapter);
    }

    private void initWaveSideBar() {
        waveSideBar.setOnTouchLetterChangeListener(s -> {
            // Maps the first character of the touched letter to an adapter position; -1 means no
            // patient falls in that section, so the list is not moved.
            int pos = adapter.getPositionForSection(s.charAt(0));
            if (pos != -1) {
                linearLayoutManager.scrollToPositionWithOffset(pos, 0);
            }
        });
        // The bar is hidden right after its listener is set, so letter jumps only take effect
        // while the bar is visible.
        waveSideBar.setVisibility(View.GONE);
    }

    //获取患者列表
    private void getData() {
        ((BaseStatusAty) getActivity()).showLoadingDialog();
        // The trimmed search text is the only filter sent with the request.
        JsonObject object = new JsonObject();
        object.addProperty("searchKey", et_search.getText().toString().trim());

        // The endpoint path travels inside the body wrapper. The whole wrapper is encrypted and
        // posted to the base URL, with the saved token as Authorization.
        ComJsonBean body = ComJsonBean.getInstance().setBody(object).setUri("/doctorapi/xk/doctor/findMemberAddressList");

        PostRequest request = OkGo.<String>post(DConstants.getBaseUrl()).headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(body.toString()));
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JsonObject rootObject = GsonUtils.getRootJsonObject(response.body());

                    // Code 1 carries an encrypted patient array under "object". Code 401 sends the
                    // user to log in again and posts no message, so the list stays as it is. Any
                    // other code, or any parsing exception, posts Fail.
                    int code = GsonUtils.getKeyValue(rootObject, "code").getAsInt();
                    if (code == 1) {
                        JsonArray jsArr = EncryptUtils.deArray(rootObject, "object");
                        mList = GsonUtils.JsonArrayToListBean(jsArr, PatientBean.class);
                        handlerForRefresh.sendEmptyMessage(Success);
                    } else if (code == 401) {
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
                // Runs after success or failure alike and closes the dialog shown at the top of
                // getData.
                super.onFinish();
                ((BaseStatusAty) getActivity()).closeLoadingDialog();
            }
        });

    }
}
