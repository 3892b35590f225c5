/*
 * Looks up doctor groups by ID and lists them; tapping a row opens GroupDetailActivity for that
 * group. Every edit of the search box and every return to the screen calls getGroupData, which
 * shows a loading dialog and posts an encrypted request with the trimmed text as groupId. The
 * success callback stores the decoded groups in groupList and sends groupSuccess, while onFinish
 * closes the dialog and sends finish. The handler deals with both in turn: it first loads the
 * adapter, then chooses between the list and the empty image.
 */
package com.health.exk.dgroup.aty;

import android.content.Intent;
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
import com.health.commonlibrary.base.BaseStatusAty;
import com.health.commonlibrary.config.ComJsonBean;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.constants.DConstants;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.EncryptUtils;
import com.health.commonlibrary.utils.FormatUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.commonlibrary.utils.ToastUtils;
import com.health.exk.dgroup.R;
import com.health.exk.dgroup.adapter.GroupListAdapter;
import com.health.exk.dgroup.bean.GroupListBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 加入群组
 * 条件搜索
 */
public class AddGroupByIdActivity extends BaseStatusAty {
    /**
     * finish is sent from onFinish after every request, successful or not, so the choice between
     * list and empty image is made even when no data arrived.
     */
    private static final int groupSuccess = 1;
    private static final int finish = 2;
    EditText et_search;
    RecyclerView mRecyclerView;
    ImageView iv_no_data;
    TextView mTvTitle;
    private GroupListAdapter adapter;
    /**
     * Created on the main thread during construction, so both messages are handled on the main
     * looper in the order they were sent.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case groupSuccess:
                    adapter.setData(groupList);
                    break;
                case finish:
                    if (adapter.getItemCount() == 0) {
                        mRecyclerView.setVisibility(View.GONE);
                        iv_no_data.setVisibility(View.VISIBLE);
                    } else {
                        mRecyclerView.setVisibility(View.VISIBLE);
                        iv_no_data.setVisibility(View.GONE);
                    }
                    break;
            }
            return true;
        }
    });
    /**
     * Holds the same list the adapter was last given, so click positions index straight into it;
     * it changes only on a code-1 response.
     */
    private List<GroupListBean.ObjectBean> groupList = new ArrayList<>();
    private String TAG = "加入群组-根据ID查找群组";

    @Override
    protected int bindLayout() {
        return R.layout.dg_activity_add_group_by_id;
    }

    @Override
    protected void initView() {
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTvTitle.setText("加入群组");
        et_search = (EditText) findViewById(R.id.et_search);
        iv_no_data = (ImageView) findViewById(R.id.iv_no_data);
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is made here because doBusiness attaches its click listener to it, so
        // initView must run first.
        adapter = new GroupListAdapter(this);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void doBusiness(Bundle savedInstanceState) {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        adapter.setOnItemClick(new GroupListAdapter.IOnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(AddGroupByIdActivity.this, GroupDetailActivity.class);
                // The group id from the tapped row is passed under "groupId", the same key
                // CreateGroupActivity uses when it opens this detail screen.
                intent.putExtra("groupId", groupList.get(position).getId());
                startActivity(intent);
            }
        });
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // There is no length threshold, so each keystroke, including clearing the box,
                // sends its own request; the list shows whichever response is handled last.
                getGroupData(et_search.getText().toString().trim());
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from GroupDetailActivity refreshes the list for
        // the current search text.
        getGroupData(et_search.getText().toString().trim());
    }

    private void getGroupData(String searchId) {
        // The dialog is closed in onFinish, which runs for both success and failure, so it cannot
        // stay open after a request ends.
        showLoadingDialog();
        // 获取群组列表
        JsonObject jsonObject1 = new JsonObject();
        // Sent even when empty, for example on the first resume before anything has been typed.
        jsonObject1.addProperty("groupId", searchId);
        ComJsonBean comJsonBean = ComJsonBean.getInstance()
                .setUri("/doctorapi/xk/doctor/friend/getDoctorGroupById")
                .setBody(jsonObject1);
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(comJsonBean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject jsonObject = GsonUtils.getRootJsonObject(response.body());
                            JsonArray objectJsonArray =
                                    EncryptUtils.deArray(jsonObject, "object");
                            // The decrypted array replaces the encrypted value in place, so the
                            // whole envelope (code, message and object) maps to GroupListBean in
                            // one step.
                            jsonObject.add("object", objectJsonArray);
                            GroupListBean bean = GsonUtils.
                                    JsonObjectToBean(jsonObject, GroupListBean.class);
                            if (bean.getCode() == 1) {
                                groupList = bean.getObject();
                                handler.sendEmptyMessage(groupSuccess);
                            } else if (bean.getCode() == 401) {
                                AppUtils.reLogin();
                            } else {
                                // Any code other than 1 or 401 shows the server message, passed
                                // through FormatUtils.checkEmpty first.
                                ToastUtils.showShortToastSafe(FormatUtils.checkEmpty(bean.getMessage()));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // OkGo calls onFinish after onSuccess or onError, so when both fire, finish is
                    // queued behind groupSuccess and visibility is judged on the new data.
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        closeLoadingDialog();
                        handler.sendEmptyMessage(finish);
                    }
                });
    }

    @Override
    public boolean darkTheme() {
        return true;
    }

    @Override
    public boolean fitSystem() {
        return false;
    }

    @Override
    public boolean isSetStatusBar() {
        return true;
    }
}
