/*
 * Edits one patient-friend group: it shows the group's name and current members, removes single
 * members, opens ChooseContactsAty to add members, and deletes the whole group. initView reads the
 * group id and name from the launching intent. doBusiness wires the adapter and buttons, and
 * onResume reloads the member list so it is current again after the contact picker closes. Each
 * server call posts a ComJsonBean passed through EncryptUtils.enData with the stored token. Each
 * reply is handled the same way: code 1 is success, 401 triggers re-login, and any other code
 * shows the server's message as a toast.
 */
package com.health.exk.pfriend.aty;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.health.commonlibrary.base.BaseStatusAty;
import com.health.commonlibrary.bean.PatientBean;
import com.health.commonlibrary.config.ComJsonBean;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.constants.DConstants;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.EncryptUtils;
import com.health.commonlibrary.utils.FormatUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.commonlibrary.utils.ToastUtils;
import com.health.commonlibrary.widget.SlideRecyclerView;
import com.health.exk.pfriend.R;
import com.health.exk.pfriend.adapter.PatientContactSlidRcyAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PatientGroupEditAty extends BaseStatusAty {
    private ImageView iv_back;
    private TextView tv_title;
    private EditText et_groupName;
    private LinearLayout ll_add;
    private SlideRecyclerView mRecyclerView;
    private PatientContactSlidRcyAdapter adapter;
    /**
     * Ids of the members shown after the last successful load; getData clears and refills it, and
     * it is handed to ChooseContactsAty as the "map" extra.
     */
    private List<Long> checkMaps = new ArrayList<>();
    private Button btn_del;
    private String groupName;
    /**
     * Stays 0 when the intent has no extras, and becomes -1 when extras exist but carry no
     * "groupId"; getData sends -1 as an empty string.
     */
    private long groupId;

    @Override
    protected int bindLayout() {
        return R.layout.pf_aty_patient_group_edit;
    }

    @Override
    protected void initView() {
        // Without extras both fields keep their defaults, so groupName is null and groupId is 0.
        if (getIntent().getExtras() != null) {
            groupName = getIntent().getStringExtra("groupName");
            groupId = getIntent().getLongExtra("groupId", -1L);
        }
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(v -> finish());
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("患友分组管理");
        et_groupName = findViewById(R.id.et_groupName);
        ll_add = findViewById(R.id.ll_add);
        btn_del = findViewById(R.id.btn_del);
        // checkEmpty is applied because groupName is null when the intent had no extras or no
        // "groupName".
        et_groupName.setText(FormatUtils.checkEmpty(groupName));
        mRecyclerView = $(R.id.slide_recycler_view);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);

    }

    @Override
    protected void doBusiness(Bundle savedInstanceState) {
        // Anonymous subclass routes the adapter's per-row delete to delMember, which reloads the
        // list through getData on success.
        adapter = new PatientContactSlidRcyAdapter(this) {
            @Override
            public void delPatient(long id) {
                delMember(id);
            }
        };
        mRecyclerView.setAdapter(adapter);
        ll_add.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("type", 1);
            intent.putExtra("groupId", groupId);
            // The cast lets the List go through putExtra(Serializable); checkMaps is an ArrayList,
            // which implements Serializable, so ChooseContactsAty receives the current member ids.
            intent.putExtra("map", (Serializable) checkMaps);
            intent.setClass(this, ChooseContactsAty.class);
            startActivity(intent);
        });
        btn_del.setOnClickListener(v -> {
            // Deletes the whole group in one request; the screen closes only after the server
            // answers with code 1.
            delGroup(groupId);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in doBusiness fetches the list on first show and again each
        // time the screen returns to the front, for example after members are added in
        // ChooseContactsAty.
        getData(groupId);
    }

    /**
     * 根据分组id获取患友列表
     */
    private void getData(long groupId) {
        JsonObject jsonObject = new JsonObject();
        // A groupId of -1 is sent as an empty string, any other value as its decimal text, e.g. 42
        // becomes "42".
        jsonObject.addProperty("groupId", groupId == -1L ? "" : String.valueOf(groupId));
        ComJsonBean comJsonBean = ComJsonBean.getInstance()
                .setBody(jsonObject)
                .setUri("/doctorapi/xk/doctor/group/getDhtbdDoctorGroupDetailList");
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(comJsonBean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject rootJsonObject = GsonUtils.getRootJsonObject(response.body());
                            int code = GsonUtils.getKeyValue(rootJsonObject, "code").getAsInt();
                            if (code == 1) {
                                // The member array under "object" is read through
                                // EncryptUtils.deArray, not straight from the JSON tree.
                                JsonArray object = EncryptUtils.deArray(rootJsonObject, "object");
                                List<PatientBean> patientBeans = GsonUtils.JsonArrayToListBean(object, PatientBean.class);
                                adapter.setData(patientBeans);
                                // The id list is rebuilt only on code 1, so a failed load keeps
                                // the previous ids; a null bean list leaves it empty.
                                checkMaps.clear();
                                if (patientBeans != null)
                                    for (int i = 0; i < patientBeans.size(); i++) {
                                        checkMaps.add(patientBeans.get(i).getId());
                                    }
                            } else if (code == 401) {
                                AppUtils.reLogin();
                            } else {
                                ToastUtils.showShortToastSafe(GsonUtils.getKeyValue(rootJsonObject, "message").getAsString());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // getData opens no dialog of its own; this close also ends the one opened
                        // by delMember, because a successful delete calls getData.
                        PatientGroupEditAty.this.closeLoadingDialog();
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
        return false;
    }

    /**
     * 根据明细id，删除明细
     */
    private void delMember(long groupDetailId) {
        showLoadingDialog();
        JsonObject jsonObject = new JsonObject();

        // The id the adapter passed to delPatient is sent as a number under "groupDetailId".
        jsonObject.addProperty("groupDetailId", groupDetailId);
        ComJsonBean comJsonBean = ComJsonBean.getInstance()
                .setBody(jsonObject)
                .setUri("/doctorapi/xk/doctor/group/deleteDhtbdDoctorGroupDetail");
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(comJsonBean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject rootJsonObject = GsonUtils.getRootJsonObject(response.body());
                            int code = GsonUtils.getKeyValue(rootJsonObject, "code").getAsInt();
                            if (code == 1) {
                                // Reloads the adapter and checkMaps so the removed member
                                // disappears from both.
                                getData(groupId);
                            } else if (code == 401) {
                                AppUtils.reLogin();
                            } else {
                                ToastUtils.showShortToastSafe(GsonUtils.getKeyValue(rootJsonObject, "message").getAsString());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * 根据分组id删除分组
     */
    private void delGroup(long groupId) {
        showLoadingDialog();
        JsonObject jsonObject = new JsonObject();

        jsonObject.addProperty("groupId", groupId);
        ComJsonBean comJsonBean = ComJsonBean.getInstance()
                .setBody(jsonObject)
                .setUri("/doctorapi/xk/doctor/group/deleteDhtbdDoctorGroup");
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(comJsonBean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject rootJsonObject = GsonUtils.getRootJsonObject(response.body());
                            int code = GsonUtils.getKeyValue(rootJsonObject, "code").getAsInt();
                            if (code == 1) {
                                // The group is gone on the server, so the screen closes instead of
                                // reloading.
                                finish();
                            } else if (code == 401) {
                                AppUtils.reLogin();
                            } else {
                                ToastUtils.showShortToastSafe(GsonUtils.getKeyValue(rootJsonObject, "message").getAsString());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Closes the dialog opened at the start of delGroup, whether the request
                        // succeeded or failed.
                        PatientGroupEditAty.this.closeLoadingDialog();
                    }
                });
    }
}
