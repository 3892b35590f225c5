/*
 * Shows the doctors of one hospital department: intent extras give the title, department type and
 * hospital id, and one encrypted POST fetches the doctor list. The network callback only parses
 * the reply into doctorGrades and posts a message code. handlerForRefresh then closes the loading
 * dialog, fills or clears the adapter, and switches between the list and the no-data image.
 * getDateList builds day entries from a start date and checks the one at selectPosition.
 */
package com.health.exk.home.aty;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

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
import com.health.commonlibrary.utils.GsonUtils;
import com.health.commonlibrary.utils.LogUtils;
import com.health.commonlibrary.utils.TimeUtils;
import com.health.exk.home.R;
import com.health.exk.home.adapter.DoctorListRcyAdapter;
import com.health.exk.home.bean.DateModel;
import com.health.exk.home.bean.DoctorDetail;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class DoctorListActivity extends BaseStatusAty {

    /**
     * Message codes posted to handlerForRefresh by the network callback.
     */
    private static final int refreshSuccess = 1;
    private static final int Fail = 3;
    private ImageView iv_back;
    private RecyclerView rcy_date;
    private RecyclerView rcy_doctor;
    private DoctorListRcyAdapter adapter;
    private TextView tv_title;
    private String deptName;
    private String deptType;
    private long hospitalId;
    private List<DoctorDetail> doctorGrades;
    private ImageView iv_no_data;

    @Override
    protected int bindLayout() {
        return R.layout.home_activity_doctor_list;
    }

    @Override
    protected void initView() {
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(v -> finish());
        tv_title = findViewById(R.id.tv_title);
        rcy_doctor = findViewById(R.id.rcy_doctor);
        rcy_date = findViewById(R.id.rcy_date);
        iv_no_data = findViewById(R.id.iv_no_data);
        // The doctor list scrolls vertically, while the date strip gets its own horizontal
        // manager.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        LinearLayoutManager rcylayoutManager = new LinearLayoutManager(this);
        rcylayoutManager.setOrientation(RecyclerView.HORIZONTAL);

        rcy_doctor.setLayoutManager(layoutManager);

        rcy_date.setLayoutManager(rcylayoutManager);

    }

    @Override
    protected void doBusiness(Bundle savedInstanceState) {
        // Each extra is read only if present. A missing hospitalId stays 0, and a missing deptType
        // stays null, which Gson's addProperty sends as JSON null.
        if (getIntent().getExtras() != null) {
            if (getIntent().hasExtra("deptName")) {
                deptName = getIntent().getStringExtra("deptName");
                String deptNamevalue = deptName;
                tv_title.setText(deptNamevalue);
            }

            if (getIntent().hasExtra("deptType")) {
                deptType = getIntent().getStringExtra("deptType");
            }

            if (getIntent().hasExtra("hospitalId")) {
                hospitalId = getIntent().getLongExtra("hospitalId", 0);
            }
        }
        // The adapter is created before getData, so the handler always finds it set when a message
        // arrives.
        adapter = new DoctorListRcyAdapter(this);
        rcy_doctor.setAdapter(adapter);
        getData("");
    }

    /**
     * The callback runs on the looper of the thread that builds the activity, so adapter and view
     * changes happen there rather than on the network thread.
     */
    private Handler handlerForRefresh = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case refreshSuccess:
                    closeLoadingDialog();
                    adapter.setData(doctorGrades);
                    break;
                case Fail:
                    adapter.clear();
                    closeLoadingDialog();
                    Toast.makeText(DoctorListActivity.this, "获取数据失败", Toast.LENGTH_SHORT).show();
                    break;
            }
            // This runs after either branch: after Fail the adapter is cleared, so the no-data
            // image shows. After success it shows only if the returned list is empty.
            if (adapter.getItemCount() == 0) {
                iv_no_data.setVisibility(View.VISIBLE);
                rcy_doctor.setVisibility(View.GONE);
            } else {
                iv_no_data.setVisibility(View.GONE);
                rcy_doctor.setVisibility(View.VISIBLE);
            }
            return true;
        }
    });

    /**
     * Shows the loading dialog, then posts deptType and hospitalId. The handler closes the dialog
     * only when one of the two message codes is sent.
     */
    private void getData(String searchDate) {
        showLoadingDialog();
        JsonObject body = new JsonObject();
        body.addProperty("deptType", deptType);
        body.addProperty("hospitalId", hospitalId);
        // The endpoint path travels inside the JSON bean, and the whole bean is encrypted and
        // posted to the single base URL with the stored token as Authorization.
        ComJsonBean jsonBean = ComJsonBean.getInstance().setBody(body).setUri("/doctorapi/xk/doctorRemoteConsult/findDoctorListByHospitalidAndDeptType");
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(jsonBean.toString())).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    LogUtils.printJson("-->", response.body(), "search");
                    JsonObject rootJsonObject = GsonUtils.getRootJsonObject(response.body());
                    // Code 1 is success, 401 triggers a new login, and any other code reports
                    // failure.
                    int code = GsonUtils.getKeyValue(rootJsonObject, "code").getAsInt();
                    if (code == 1) {
                        JsonObject jsonObject = EncryptUtils.deObject(rootJsonObject, "object");
                        // An empty decrypted object ends the callback without posting a message,
                        // so the adapter and views keep their previous state.
                        if ("{}".equals("" + jsonObject)) {
                            return;
                        }
                        JsonArray jsonArray = GsonUtils.getJsonArray(jsonObject, "doctorList");
                        doctorGrades = GsonUtils.JsonArrayToListBean(jsonArray, DoctorDetail.class);
                        handlerForRefresh.sendEmptyMessage(refreshSuccess);
                    } else if (code == 401) {
                        // This branch posts no message to the handler.
                        AppUtils.reLogin();
                    } else {
                        handlerForRefresh.sendEmptyMessage(Fail);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    handlerForRefresh.sendEmptyMessage(Fail);
                }
            }
        });
    }

    /**
     * Example: day = 3 with selectPosition 0 gives entries for date, date+1 and date+2, and only
     * the first is checked. Each entry stores the raw date, a formatted form and its weekday.
     */
    private List<DateModel> getDateList(String date, int day) {
        List<DateModel> list = new ArrayList<>();
        for (int i = 0; i < day; i++) {
            DateModel dateModel = new DateModel();
            dateModel.setDate(TimeUtils.dateAfterNum(date, i));
            dateModel.setFormatDate(TimeUtils.dateFormat(TimeUtils.dateAfterNum(date, i)));
            dateModel.setWeek(TimeUtils.dateToWeek(TimeUtils.dateAfterNum(date, i)));
            if (selectPosition == i) {
                dateModel.setCheck(true);
            } else {
                dateModel.setCheck(false);
            }
            list.add(dateModel);
        }
        return list;
    }

    /**
     * selectPosition is the index that getDateList marks as checked.
     */
    private List<DateModel> dateModelList = new ArrayList<>();
    private int selectPosition = 0;

    /**
     * These flags tell the base activity how to handle the status bar for this screen.
     */
    @Override
    public boolean fitSystem() {
        return false;
    }

    @Override
    public boolean darkTheme() {
        return true;
    }

    @Override
    public boolean isSetStatusBar() {
        return true;
    }
}
