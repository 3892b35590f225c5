/*
 * Shows a department's remote-clinic schedule as a horizontal strip of days above a vertical list
 * of doctors for the chosen day. doBusiness reads the department and hospital from the Intent and
 * calls getDate. The handler formats the returned days and calls getDoctor for the day at
 * selectPosition, and that reply fills the doctor list. Network callbacks only store results in
 * fields and post message codes, so every view change happens in handlerForRefresh on the main
 * thread. Tapping another day moves selectPosition and repeats the whole day-then-doctor sequence.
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
import com.health.exk.home.adapter.DoctorGradeRcyAdapter;
import com.health.exk.home.bean.DateModel;
import com.health.exk.home.bean.DoctorGrade;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

public class DoctorGradeActivity extends BaseStatusAty {

    private ImageView iv_back;
    private TextView tv_title;

    private RecyclerView rcy_doctor;
    private RecyclerView rcy_date;

    private DoctorGradeRcyAdapter adapter;

    /**
     * Message codes for handlerForRefresh: day list loaded, doctor list loaded, and any request
     * failure.
     */
    private static final int refreshSuccess = 1;
    private static final int refreshDocList = 2;
    private static final int Fail = 3;
    /**
     * Doctors for the selected day, written by the getDoctor callback and read by the handler when
     * refreshDocList arrives.
     */
    private List<DoctorGrade.DoctorListBean> doctorGrades;

    private ImageView iv_no_data;

    private String deptName;
    private String deptType;
    private long hospitalId;

    private DateRcyAdapter adapter_date;

    /**
     * Raw day list from the last getDate reply; getDateList fills in its display fields before it
     * reaches the date adapter.
     */
    private List<DateModel> doctorHy;


    /**
     * Created during field initialisation, so it is bound to the Looper of the thread constructing
     * the activity, the main thread; every view change after a request goes through it.
     */
    private Handler handlerForRefresh = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case refreshSuccess:
                    closeLoadingDialog();
                    // getDateList resets each day's check flag from selectPosition, so the
                    // highlight survives the reload.
                    dateModelList = getDateList(doctorHy);
                    adapter_date.setData(dateModelList);
                    // With no days returned, no doctor request is made, so the doctor adapter
                    // keeps whatever it showed before.
                    if (dateModelList.size() > 0) {
                        getDoctor(dateModelList.get(selectPosition).getDate());
                    }

                    break;
                case refreshDocList:
                    closeLoadingDialog();
                    // selectPosition already equals the argument, so the overridden itemClick
                    // returns at once and starts no new request.
                    adapter_date.itemClick(selectPosition);
                    adapter.setData(doctorGrades);
                    break;
                case Fail:
                    // Clearing the doctor list makes the check below show the empty-state image.
                    adapter.clear();
                    closeLoadingDialog();
                    Toast.makeText(DoctorGradeActivity.this, "获取数据失败", Toast.LENGTH_SHORT).show();
                    break;
            }
            // Runs after every message. After refreshSuccess it still reflects the previous doctor
            // list, which is replaced when refreshDocList follows.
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
    private List<DateModel> dateModelList = new ArrayList<>();
    /**
     * Index of the chosen day in dateModelList; starting at 0 preselects the first day returned.
     */
    private int selectPosition = 0;

    @Override
    protected int bindLayout() {
        return R.layout.home_activity_doctor_grade;
    }

    @Override
    protected void initView() {
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(v -> {

            finish();
        });

        tv_title = findViewById(R.id.tv_title);


        rcy_doctor = findViewById(R.id.rcy_doctor);
        rcy_date = findViewById(R.id.rcy_date);
        iv_no_data = findViewById(R.id.iv_no_data);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        LinearLayoutManager linearLayoutManager_date = new LinearLayoutManager(this);
        linearLayoutManager_date.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcy_doctor.setLayoutManager(linearLayoutManager);
        rcy_date.setLayoutManager(linearLayoutManager_date);


    }

    /**
     * Extras that are absent leave deptName and deptType null and hospitalId 0, and deptType and
     * hospitalId are still sent in every request. tv_title must already have been found by
     * initView.
     */
    @Override
    protected void doBusiness(Bundle savedInstanceState) {
        if (getIntent().getExtras() != null) {
            if (getIntent().hasExtra("deptName")) {
                deptName = getIntent().getStringExtra("deptName");
                tv_title.setText(deptName);
            }

            if (getIntent().hasExtra("deptType")) {
                deptType = getIntent().getStringExtra("deptType");
            }

            if (getIntent().hasExtra("hospitalId")) {
                hospitalId = getIntent().getLongExtra("hospitalId", 0);
            }

        }


        adapter = new DoctorGradeRcyAdapter(this);
        // The doctor adapter receives the same department type and hospital id that the requests
        // use.
        adapter.setDeptHospitalId(deptType, hospitalId);

        adapter_date = new DateRcyAdapter(this) {

            @Override
            public void itemClick(int position) {
                // Tapping the day that is already selected returns without any request.
                if (selectPosition == position) {
                    return;
                } else {
                    selectPosition = position;
                    for (int i = 0; i < dateModelList.size(); i++) {
                        if (i == position) {
                            dateModelList.get(i).setCheck(true);
                        } else {
                            dateModelList.get(i).setCheck(false);
                        }
                    }
                }
                // Reloads the day list rather than only the doctors; the refreshSuccess branch
                // then asks for the doctors of the newly selected day. For example, tapping index
                // 2 leaves only day 2 checked, fetches the days again, then calls getDoctor with
                // day 2's date.
                getDate();
            }
        };
        rcy_doctor.setAdapter(adapter);
        rcy_date.setAdapter(adapter_date);
        getDate();
    }


    /**
     * Posts deptType and hospitalId to the base URL with the saved token as Authorization. The
     * body is wrapped with the endpoint path in ComJsonBean and encrypted by EncryptUtils.enData.
     * A code of 1 decrypts the object array into doctorHy, and 401 calls AppUtils.reLogin and
     * posts no message. Any other code, or an exception while parsing or decrypting, posts Fail.
     */
    private void getDate() {
        showLoadingDialog();
        JsonObject body = new JsonObject();
        body.addProperty("deptType", deptType);
        body.addProperty("hospitalId", hospitalId);
        ComJsonBean bodyBean = ComJsonBean.getInstance().setBody(body).setUri("/doctorapi/xk/doctorRemoteClinic/findDoctorSchedulingDayList");
        PostRequest<String> postRequest = OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(bodyBean.toString()));
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    LogUtils.printJson("-->", response.body(), "search");
                    JsonObject jsonObject = GsonUtils.getRootJsonObject(response.body());
                    int code = GsonUtils.getKeyValue(jsonObject, "code").getAsInt();
                    if (code == 1) {
                        JsonArray jsonArray = EncryptUtils.deArray(jsonObject, "object");
                        doctorHy = GsonUtils.JsonArrayToListBean(jsonArray, DateModel.class);

                        // The list is handed over through the field; the handler reads it on the
                        // main thread.
                        handlerForRefresh.sendEmptyMessage(refreshSuccess);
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
        });

    }


    /**
     * Same request and reply handling as getDate, against the doctor scheduling list, with the
     * chosen day added as searchDate. An empty date is left out of the body, so the request
     * carries no day filter.
     */
    private void getDoctor(String searchDate) {
        showLoadingDialog();
        JsonObject body = new JsonObject();
        body.addProperty("deptType", deptType);
        body.addProperty("hospitalId", hospitalId);
        if (!"".equals(searchDate)) {
            body.addProperty("searchDate", searchDate);
        }
        ComJsonBean bodyBean = ComJsonBean.getInstance().setBody(body).setUri("/doctorapi/xk/doctorRemoteClinic/findDoctorSchedulingList");
        PostRequest<String> postRequest = OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(bodyBean.toString()));
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    LogUtils.printJson("-->", response.body(), "search");
                    JsonObject jsonObject = GsonUtils.getRootJsonObject(response.body());
                    int code = GsonUtils.getKeyValue(jsonObject, "code").getAsInt();
                    if (code == 1) {
                        JsonArray jsonArray = EncryptUtils.deArray(jsonObject, "object");
                        doctorGrades = GsonUtils.JsonArrayToListBean(jsonArray, DoctorGrade.DoctorListBean.class);
                        handlerForRefresh.sendEmptyMessage(refreshDocList);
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
        });

    }


    /**
     * Fills formatDate and week on each element in place and returns a new list holding the same
     * objects, with only the element at selectPosition checked. Example: with five days and
     * selectPosition 2, indexes 0, 1, 3 and 4 are unchecked; if selectPosition is 5 or more, none
     * is checked.
     */
    private List<DateModel> getDateList(List<DateModel> hys) {
        List<DateModel> dateModels = new ArrayList<>();
        for (int i = 0; i < hys.size(); i++) {
            DateModel dateModel = hys.get(i);
            dateModel.setFormatDate(TimeUtils.dateFormat(hys.get(i).getDate()));
            dateModel.setWeek(TimeUtils.dateToWeek(hys.get(i).getDate()));
            if(selectPosition==i){
                dateModel.setCheck(true);
            }else {
                dateModel.setCheck(false);
            }
            dateModels.add(dateModel);
        }
        return dateModels;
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
