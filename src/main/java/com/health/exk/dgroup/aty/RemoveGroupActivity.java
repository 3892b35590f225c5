/*
 * Lets the user pick one member of a group and send a request to remove that member. The member
 * list and group id come from the launching intent, and the first member is dropped before
 * display. A row click marks exactly one member as selected and stores its doctor id in selectId.
 * checkSelectNumber then uses selectId to enable the right title button, which posts the removal
 * and closes the screen on success.
 */
package com.health.exk.dgroup.aty;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.health.commonlibrary.base.BaseStatusAty;
import com.health.commonlibrary.config.ComJsonBean;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.constants.DConstants;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.EncryptUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.commonlibrary.utils.ToastUtils;
import com.health.exk.dgroup.R;
import com.health.exk.dgroup.adapter.RemoveMembersAdapter;
import com.health.exk.dgroup.bean.GroupDetailBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.List;

/**
 * 移除群成员
 */
public class RemoveGroupActivity extends BaseStatusAty {

    private TextView mBtnRight;

    private RecyclerView mRecyclerView;


    private RemoveMembersAdapter adapter;

    private TextView mTvTitle;

    /**
     * Member list passed in the intent under "members". After initView it no longer contains the
     * first entry, so adapter positions index this trimmed list.
     */
    private List<GroupDetailBean.ObjectBean.InfoBean.DoctorsBean> memberList;
    /**
     * Doctor id of the chosen member; empty until a row is clicked.
     */
    private String selectId = "";
    private LinearLayout mNoDataLl;
    private String groupId;

    @Override
    protected int bindLayout() {
        return R.layout.dg_activity_remove_group;
    }

    @Override
    protected void initView() {
        mRecyclerView = findViewById(R.id.recycler_view);
        mNoDataLl = findViewById(R.id.no_data_image_view);
        mTvTitle = findViewById(R.id.doctor_detail_tv_title);
        mBtnRight = findViewById(R.id.title_iv_right);
        mTvTitle.setText("移除群成员");
        memberList = (List<GroupDetailBean.ObjectBean.InfoBean.DoctorsBean>) getIntent().getSerializableExtra("members");
        groupId = getIntent().getStringExtra("groupId");
        // 第一个成员不可移除
        if (memberList != null && !memberList.isEmpty()) {
            memberList.remove(0);
        }
        // With no members, or only the first one, the placeholder shows and adapter stays null.
        // doBusiness checks for that null before attaching the click listener.
        if (memberList == null || memberList.size() == 0) {
            mNoDataLl.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            return;
        }
        mRecyclerView.setVisibility(View.VISIBLE);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RemoveMembersAdapter(this, memberList);
        mRecyclerView.setAdapter(adapter);

    }

    @Override
    protected void doBusiness(Bundle savedInstanceState) {
        findViewById(R.id.title_iv_back).setOnClickListener(view -> finish());
        // The button is wired even when the list is empty. Its enabled state changes only through
        // checkSelectNumber.
        mBtnRight.setOnClickListener(view -> {
            removeMembers();
        });
        if (adapter == null) {
            return;
        }
        adapter.setOnItemClick(new RemoveMembersAdapter.IOnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Single selection: every flag is cleared before the clicked row is marked. The
                // whole list is then redrawn, because the row marked before may be anywhere in it.
                for (int i = 0; i < memberList.size(); i++) {
                    memberList.get(i).setSelect(false);
                }
                selectId = memberList.get(position).getDoctor_id();
                memberList.get(position).setSelect(true);
                adapter.notifyDataSetChanged();
                checkSelectNumber();
            }
        });

    }

    /**
     * Sends msgType 4 with the selected doctor id as msg to the group join-or-leave endpoint. Code
     * 1 closes the screen, 401 triggers re-login, and other codes show the server's "message". The
     * loading dialog closes in onFinish in every case.
     */
    private void removeMembers() {
        showLoadingDialog();
        JsonObject json = new JsonObject();
        json.addProperty("groupId", groupId);
        json.addProperty("msgType", 4);
        json.addProperty("msg", selectId);
        ComJsonBean bean = ComJsonBean.getInstance().setBody(json).setUri("/doctorapi/xk/doctor/friend/launchIntoOrBackToGroup");
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(bean.toString())).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JsonObject jsonObject = GsonUtils.getRootJsonObject(response.body());
                    int code = GsonUtils.getKeyValue(jsonObject, "code").getAsInt();
                    if (code == 1) {
                        finish();
                    } else if (code == 401) {
                        AppUtils.reLogin();
                    } else {
                        ToastUtils.showShortToastSafe(GsonUtils.getKeyValue(jsonObject, "message").getAsString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }
        });
    }

    /**
     * Enables the remove button only once a member id has been chosen.
     */
    private void checkSelectNumber() {
        if (TextUtils.isEmpty(selectId)) {
            mBtnRight.setEnabled(false);
        } else {
            mBtnRight.setEnabled(true);
        }
    }

    @Override
    public boolean isSetStatusBar() {
        return true;
    }

    @Override
    public boolean darkTheme() {
        return true;
    }

    @Override
    public boolean fitSystem() {
        return false;
    }
}
