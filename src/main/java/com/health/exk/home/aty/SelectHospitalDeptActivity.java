/*
 * Two-level department picker for one hospital: the left list holds parent departments and the
 * right list holds the children of the chosen parent. getHospital loads the parents. Its Success
 * message fills the left adapter and immediately loads the first parent's children through
 * getHospital2, whose Success2 message fills the right adapter. Tapping a child hands the
 * selection on in a way that depends on the "type" extra, and the activity then finishes.
 * hospitalDept and hospitalDept2 are overwritten by each response and read by both the handler and
 * the click listeners.
 */
package com.health.exk.home.aty;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.base.bus.LiveEventBus;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.health.commonlibrary.base.BaseStatusAty;
import com.health.commonlibrary.config.ComJsonBean;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.constants.DConstants;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.EncryptUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.commonlibrary.utils.JsonObjectBuilder;
import com.health.exk.home.R;
import com.health.exk.home.adapter.DeptAdapter;
import com.health.exk.home.bean.Dept;
import com.health.exk.home.referral.bean.HosDeptEntity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.List;

public class SelectHospitalDeptActivity extends BaseStatusAty implements View.OnClickListener {
    /**
     * Message codes: Success means parents have loaded, and Success2 means children have loaded.
     */
    private static final int Success = 1;
    private static final int Success2 = 2;
    private ImageView iv_back;
    private TextView tv_title;
    private ListView lv_left, lv_right;
    private long hospitalId;
    private String hospitalName;
    private int type;//0-----选择科室 1-----第一步选择科室 2------转诊预约：选择科室

    private DeptAdapter adapter_left, adapter_right;
    /**
     * Chains the two requests, so the right list is filled without a tap once the parents arrive.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case Success:
                    adapter_left.setData(hospitalDept);
                    // Guards get(0) when the hospital has no parent departments; the right list
                    // then stays empty.
                    if(hospitalDept.size()>0){
                        getHospital2(hospitalDept.get(0).getParentDictType());
                    }
                    break;
                case Success2:
                    adapter_right.setData(hospitalDept2);
                    break;
            }
            return true;
        }
    });
    /**
     * Indexed by left-list position, so its order must match what adapter_left shows.
     */
    private List<Dept> hospitalDept;
    private List<Dept> hospitalDept2;
    /**
     * A single Intent is reused for the type 0 and type 1 branches. Each tap overwrites the same
     * three extras on it.
     */
    private Intent intent = new Intent();

    @Override
    protected int bindLayout() {
        return R.layout.home_aty_sel_dept;
    }

    @Override
    protected void doBusiness(Bundle savedInstanceState) {
        // Each value is read only if present; otherwise hospitalId stays 0, hospitalName stays
        // null and type stays 0.
        if (getIntent().getExtras() != null) {
            if (getIntent().hasExtra("hospitalId")) {
                hospitalId = getIntent().getLongExtra("hospitalId", 0L);
            }
            if (getIntent().hasExtra("hospitalName")) {
                hospitalName = getIntent().getStringExtra("hospitalName");
            }
            if (getIntent().getExtras().containsKey("type")) {
                type = getIntent().getExtras().getInt("type", 0);
            }
        }
        // Called here so that lv_left and lv_right are found before the adapters are attached.
        initView();
        adapter_left = new DeptAdapter(this, 0);
        adapter_right = new DeptAdapter(this, 1);
        lv_left.setAdapter(adapter_left);
        lv_right.setAdapter(adapter_right);

        getHospital();
        lv_left.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Loads the children of the tapped parent, and resets the right-side check to
                // position 0 for the new list.
                getHospital2(hospitalDept.get(position).getParentDictType());
                adapter_left.setCheck(position);
                adapter_right.setCheck(0);
            }
        });
        lv_right.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                adapter_right.setCheck(position);
                // deptName, deptType and hospitalId are the extras that the next screen receives
                // in the non-broadcast branches.
                intent.putExtra("deptName", adapter_right.getItem(position).getDictName());
                intent.putExtra("deptType", adapter_right.getItem(position).getDictType());
                intent.putExtra("hospitalId", hospitalId);
                if (type == 1) {
                    intent.setClass(SelectHospitalDeptActivity.this, DoctorListActivity.class);
                    startActivity(intent);
                } else if(type == 2){
                    // This local Intent shadows the field. It also carries hospitalName and is
                    // sent as an ordered broadcast with the "referral" action and no receiver
                    // permission.
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("deptName",adapter_right.getItem(position).getDictName());
                    bundle.putString("deptType",adapter_right.getItem(position).getDictType());
                    bundle.putLong("hospitalId",hospitalId);
                    bundle.putString("hospitalName",hospitalName);
                    intent.putExtras(bundle);
                    intent.setAction("referral");
                    sendOrderedBroadcast(intent,null);
                    Dept dept = adapter_right.getItem(position);
                    // The same selection is also posted on the "HosDept" channel, with hospitalId
                    // converted to a String.
                    LiveEventBus.get()
                            .with("HosDept")
                            .post(new HosDeptEntity(dept.getDictName(),dept.getId(),String.valueOf(hospitalId),hospitalName,dept.getDictType()));
                }
                else{
                    // setResult(3) is set before finish, so the caller receives result code 3
                    // after DoctorGradeActivity has been started.
                    intent.setClass(SelectHospitalDeptActivity.this, DoctorGradeActivity.class);
                    startActivity(intent);
                    setResult(3);
                }
                // Reached in all three branches, so this picker never stays open after a
                // department is chosen.
                finish();
            }
        });
    }

    @Override
    protected void initView() {
        iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_back.setOnClickListener(this);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("选择科室");
        lv_left = (ListView) findViewById(R.id.lv_left);
        lv_right = (ListView) findViewById(R.id.lv_right);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public boolean isSetStatusBar() {
        return false;
    }

    @Override
    public boolean darkTheme() {
        return true;
    }

    @Override
    public boolean fitSystem() {
        return false;
    }

    /**
     * Requests parent departments for hospitalId. Codes other than 1 and 401, and any parse
     * exception, are dropped without feedback, which leaves both lists unchanged.
     */
    private void getHospital() {
        JsonObjectBuilder builder = new JsonObjectBuilder();
        builder.append("hospitalId", hospitalId);
        ComJsonBean comJsonBean = ComJsonBean.getInstance().setUri("/doctorapi/xk/doctorRemoteClinic/findRemoteParentDept").setBody(builder.get());
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(comJsonBean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject json = GsonUtils.getRootJsonObject(response.body());
                            int code = GsonUtils.getKeyValue(json, "code").getAsInt();
                            if (code == 1) {
                                JsonArray array = EncryptUtils.deArray(json, "object");
                                hospitalDept = GsonUtils.JsonArrayToListBean(array, Dept.class);
                                handler.sendEmptyMessage(Success);
                            } else if (code == 401) {
                                AppUtils.reLogin();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Requests the children of one parent. The reply replaces hospitalDept2 in full, so the right
     * list always shows the last response to arrive.
     */
    private void getHospital2(String parentDictType) {
        JsonObjectBuilder builder = new JsonObjectBuilder();
        builder.append("hospitalId", hospitalId);
        builder.append("parentDictType", parentDictType);
        ComJsonBean comJsonBean = ComJsonBean.getInstance().setUri("/doctorapi/xk/doctorRemoteClinic/findRemoteDept").setBody(builder.get());
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(comJsonBean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject json = GsonUtils.getRootJsonObject(response.body());
                            int code = GsonUtils.getKeyValue(json, "code").getAsInt();
                            if (code == 1) {
                                // The department array arrives encrypted under "object" and is
                                // decrypted before being mapped to Dept beans.
                                JsonArray array = EncryptUtils.deArray(json, "object");
                                hospitalDept2 = GsonUtils.JsonArrayToListBean(array, Dept.class);
                                handler.sendEmptyMessage(Success2);
                            } else if (code == 401) {
                                AppUtils.reLogin();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
