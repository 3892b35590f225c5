/*
 * Shows the hospitals of a district in one list and the departments of the chosen hospital in a
 * second, then returns the choice to the caller. The CityHospital passed under the data extra
 * supplies the district code and a type. getHospital posts these to the server, stores the decoded
 * list in hospitalDept and signals the handler, which fills the hospital list and preloads the
 * first hospital's departments. Tapping a hospital switches the department list. With type 2 the
 * department list is hidden and the hospital tap itself returns the result; otherwise a department
 * tap writes both picks into the CityHospital and returns it.
 */
package com.health.exk.personal.aty;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.health.commonlibrary.base.BaseActivity;
import com.health.commonlibrary.config.ComJsonBean;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.constants.DConstants;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.EncryptUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.exk.personal.R;
import com.health.exk.personal.adapter.DeptAdapter;
import com.health.exk.personal.adapter.HospitalAdapter;
import com.health.exk.personal.bean.CityHospital;
import com.health.exk.personal.bean.Hospital;
import com.health.exk.personal.bean.HospitalDept;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.List;

public class HospitalDeptActivity extends BaseActivity implements View.OnClickListener {
    private ImageView iv_back;
    private TextView tv_title;
    /**
     * Message code the network callback sends after it has replaced hospitalDept; the handler
     * reacts to this value alone.
     */
    private static final int Success = 1;
    /**
     * Written by the network callback and read by the handler and the hospital click listener; it
     * stays null until a response with code 1 arrives.
     */
    private List<HospitalDept> hospitalDept;

    private HospitalAdapter adapter_hospital;

    private DeptAdapter adapter_dept;
    /**
     * One result intent shared by the handler and both click listeners, so the hospital extra set
     * during preselection is still inside it when it is returned.
     */
    private Intent intent = new Intent();
    private ListView lv_hospital;
    private ListView lv_dept;
    private CityHospital cityHospital;
    /**
     * Created in a field initializer without a Looper argument, so it binds to the thread that
     * builds the activity, the main thread, and the adapter updates run there.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case Success:
                    adapter_hospital.setData(hospitalDept);
                    // An empty list skips the preselection below.
                    if (hospitalDept.size() > 0) {
                        // Preselects the first hospital: only its name and id are copied into a
                        // Hospital, serialized to JSON and stored as the hospital extra.
                        Hospital hospital = new Hospital();
                        hospital.setOrgName(hospitalDept.get(0).getOrgName());
                        hospital.setId(hospitalDept.get(0).getId());
                        intent.putExtra("hospital", GsonUtils.toJsonString(hospital));
                        // A first hospital without a department list leaves the department adapter
                        // unchanged.
                        if (hospitalDept.get(0).getDepartmentsList() != null) {
                            adapter_dept.setData(hospitalDept.get(0).getDepartmentsList());
                        }
                    }
                    break;
            }
            return true;
        }
    });

    @Override
    protected int bindLayout() {
        return R.layout.personal_aty_hospital_dept;
    }

    @Override
    protected void doBusiness(Bundle savedInstanceState) {
        // The CityHospital arrives under the data extra; getHospital and the type checks below
        // read it.
        if (getIntent().getExtras() != null) {
            cityHospital = (CityHospital) getIntent().getSerializableExtra("data");
        }
        // The list views looked up in initView have to exist before the adapters are set on them.
        initView();

        adapter_hospital = new HospitalAdapter(this);
        adapter_dept = new DeptAdapter(this);
        lv_hospital.setAdapter(adapter_hospital);
        lv_dept.setAdapter(adapter_dept);
        // An empty titleName keeps the default title; a non-empty one also turns off the hospital
        // adapter's indicator.
        if (getIntent().getStringExtra("titleName").isEmpty()) {
            tv_title.setText("医院科室");
        } else {
            adapter_hospital.setShowIndicator(false);
        }

        // For type 2 the department column is hidden, and the hospital tap below returns the
        // result directly.
        if (cityHospital.getType() == 2) {
            lv_dept.setVisibility(View.GONE);
        }
        // Loads asynchronously, so both lists stay empty until the handler receives Success.
        getHospital();

        lv_hospital.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Switching hospitals replaces the department list with that hospital's
                // departments and checks the first one.
                adapter_dept.setData(hospitalDept.get(position).getDepartmentsList());
                adapter_hospital.setCheck(position);
                adapter_dept.setCheck(0);

                // Stores the tapped hospital as JSON in cityHospital, the object the caller reads
                // back from the data extra.
                cityHospital.setHospital(GsonUtils.toJsonString(adapter_hospital.getItem(position)));
                if (cityHospital.getType() == 2) {
                    intent.putExtra("data", cityHospital);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
        lv_dept.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                adapter_dept.setCheck(position);
                // The department is stored the same way, as the JSON of the tapped item, before
                // the whole CityHospital is returned.
                cityHospital.setDept(GsonUtils.toJsonString(adapter_dept.getItem(position)));
                intent.putExtra("data", cityHospital);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }


    @Override
    protected void initView() {
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(this);
        tv_title = findViewById(R.id.tv_title);

        // Every caller is expected to pass a titleName extra: an empty value selects the default
        // title, and any other value is shown as given.
        Log.e("看一下这里的数据传递", getIntent().getStringExtra("titleName").toString());
        if (getIntent().getStringExtra("titleName").isEmpty()) {
            tv_title.setText("医院科室");
        } else {
            tv_title.setText(getIntent().getStringExtra("titleName"));
        }

        lv_hospital = findViewById(R.id.lv_hospital);
        lv_dept = findViewById(R.id.lv_dept);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }


    /**
     * 获取医院及科室列表
     */
    private void getHospital() {
        // The body carries the district code from cityHospital. hospitalType 1 is added only when
        // the type is 1, so any other type sends the district code alone.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("districtCode", cityHospital.getArea());
        if (cityHospital.getType() == 1) {
            jsonObject.addProperty("hospitalType", 1);
        }

        // Wraps the body with the server route; the wrapper's string form goes through
        // EncryptUtils.enData before it is posted.
        ComJsonBean jsonBean = ComJsonBean.getInstance()
                .setBody(jsonObject)
                .setUri("/doctorapi/xk/doctor/findHospitalAndDeptList");

        // Each call posts to the single base URL with the stored token in the Authorization
        // header, while the route travels inside the body.
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(jsonBean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject JsonObject = GsonUtils.getRootJsonObject(response.body());
                            int code = GsonUtils.getKeyValue(JsonObject, "code").getAsInt();
                            // Code 1 decodes the object field through EncryptUtils.deArray into
                            // HospitalDept beans and signals the handler. Code 401 calls
                            // AppUtils.reLogin, and other codes are dropped.
                            if (code == 1) {
                                JsonArray jsonArray = EncryptUtils.deArray(JsonObject, "object");
                                hospitalDept = GsonUtils.JsonArrayToListBean(jsonArray, HospitalDept.class);
                                handler.sendEmptyMessage(Success);
                            } else if (code == 401) {
                                AppUtils.reLogin();
                            }
                        } catch (Exception e) {
                            // Parse errors are only printed, leaving the lists as they were.
                            e.printStackTrace();
                        }
                    }
                });
    }
}
