/*
 * Shows the doctor's patient groups in an expandable list, or an empty-state image when there are
 * none. A button opens ChooseContactsAty with type 1. Each onResume shows a loading dialog and
 * posts a request body passed through EncryptUtils.enData. On code 1 the callback stores the
 * parsed list in groups and sends Success to handler, which passes groups to the adapter and sets
 * which view is visible. onFinish closes the dialog whether the request succeeds or fails.
 */
package com.health.exk.pfriend.aty;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.health.commonlibrary.base.BaseStatusAty;
import com.health.commonlibrary.config.ComJsonBean;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.constants.DConstants;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.EncryptUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.exk.pfriend.R;
import com.health.exk.pfriend.adapter.PatientGroupRcyAdapter;
import com.health.exk.pfriend.bean.GroupPatient;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.List;

public class PatientGroupAty extends BaseStatusAty {

    private ImageView iv_back;
    private TextView tv_title;
    private ExpandableListView expandableListView;
    private PatientGroupRcyAdapter adapter;
    private ImageView iv_no_data;
    private Button btn_apply;
    /**
     * Written by the success callback and read by handler; it is null until the first successful
     * response and keeps its last value when a later response fails.
     */
    private List<GroupPatient> groups;
    /**
     * The only message code handler acts on; getData sends it after groups is assigned.
     */
    private static final int Success = 1;
    /**
     * The field initializer runs when the activity is constructed, so this Handler binds to that
     * thread's Looper, and handleMessage runs there, where the views may be changed.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == Success) {
                // The adapter gets groups even when it is null or empty; the check below then
                // picks the view: null or 0 groups shows iv_no_data and hides the list, 1 or more
                // does the reverse.
                adapter.setData(groups);
                if (groups == null || groups.size() == 0) {
                    iv_no_data.setVisibility(View.VISIBLE);
                    expandableListView.setVisibility(View.GONE);
                } else {
                    iv_no_data.setVisibility(View.GONE);
                    expandableListView.setVisibility(View.VISIBLE);
                }
            }
            // Returning true marks every message as handled, including codes other than Success.
            return true;
        }
    });

    @Override
    protected void initView() {
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(v -> finish());
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("患友分组");
        expandableListView = findViewById(R.id.expandableListView);
        iv_no_data = findViewById(R.id.iv_no_data);
        btn_apply = findViewById(R.id.btn_apply);

        // handler dereferences this adapter, so it must exist before the first response arrives;
        // onResume follows initView.
        adapter = new PatientGroupRcyAdapter(this);
        expandableListView.setAdapter(adapter);
    }

    @Override
    protected int bindLayout() {
        return R.layout.pf_aty_patient_group;
    }

    @Override
    protected void doBusiness(Bundle savedInstanceState) {
        // No "groupId" extra is set, so ChooseContactsAty builds its group fragment with -1.
        btn_apply.setOnClickListener(v -> {
            Intent intent = new Intent(PatientGroupAty.this, ChooseContactsAty.class);
            intent.putExtra("type", 1);
            startActivity(intent);

        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume refreshes the groups after returning from ChooseContactsAty.
        getData();
    }

    private void getData() {
        // Paired with closeLoadingDialog in onFinish below, which runs on both success and error.
        showLoadingDialog();

        // Only the uri is set on the request bean here.
        ComJsonBean comJsonBean = ComJsonBean.getInstance()
                .setUri("/doctorapi/xk/doctor/group/getDhtbDoctorGroupPageList");

        PostRequest postRequest = OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken());
        postRequest.upJson(EncryptUtils.enData(comJsonBean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject rootJsonObject = GsonUtils.getRootJsonObject(response.body());
                            int code = GsonUtils.getKeyValue(rootJsonObject, "code").getAsInt();
                            switch (code) {
                                case 1:
                                    // The code is read from the raw root, but "object" has to go
                                    // through EncryptUtils.deObject before its "list" array can be
                                    // read.
                                    JsonObject object = EncryptUtils.deObject(rootJsonObject, "object");
                                    JsonArray list = GsonUtils.getJsonArray(object, "list").getAsJsonArray();
                                    groups = GsonUtils.JsonArrayToListBean(list, GroupPatient.class);
                                    // The result goes through handler instead of touching the
                                    // views directly in the callback.
                                    handler.sendEmptyMessage(Success);
                                    break;
                                // Other codes are dropped silently, and groups and the views keep
                                // their previous state.
                                case 401:
                                    AppUtils.reLogin();
                                    break;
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

    @Override
    public boolean isSetStatusBar() {
        return false;
    }

    @Override
    public boolean fitSystem() {
        return true;
    }

    @Override
    public boolean darkTheme() {
        return true;
    }

}
