/*
 * Shows one doctor's bookable morning and afternoon time slots for a single day in two four-column
 * grids, under a header with the doctor's avatar, name, title, hospital and department. doBusiness
 * reads the doctor id, the day's Schedule, cost and outpatient type from the launching Intent,
 * fills the slot lists from the Schedule, then requests the doctor detail over HTTP. Network
 * callbacks never touch views directly: they store results in fields and post a message code to
 * handlerForRefresh, whose callback updates the adapters, loads the header or shows a failure
 * toast. The detail step also hands the doctor, cost, type and date to both adapters.
 */
package com.health.exk.home.aty;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.JsonObject;
import com.health.commonlibrary.base.BaseStatusAty;
import com.health.commonlibrary.config.ComJsonBean;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.constants.DConstants;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.EncryptUtils;
import com.health.commonlibrary.utils.FormatUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.commonlibrary.utils.LogUtils;
import com.health.commonlibrary.utils.TimeUtils;
import com.health.exk.home.R;
import com.health.exk.home.adapter.TimeRcyAdapter;
import com.health.exk.home.bean.DayTime;
import com.health.exk.home.bean.RemoteDoctorDetail;
import com.health.exk.home.bean.Schedule;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

public class RemoteTimeActivity extends BaseStatusAty {

    private ImageView iv_back;
    private TextView tv_title;

    private RecyclerView rcy_am, rcy_pm;
    private Schedule data;
    private long doctorId;
    private int type;
    private int outpatintTypeId;

    private ImageView iv_header;
    private TextView tv_name, tv_position, tv_hospital, tv_dept, tv_date_week;

    private TimeRcyAdapter adapter_am, adapter_pm;
    private double cost;
    /**
     * Message codes understood by handlerForRefresh: slot lists ready, doctor detail ready,
     * request failed.
     */
    private static final int refreshSuccess = 0x01;
    private static final int detailSuccess = 0x02;
    private static final int Fail = 0x03;

    private RemoteDoctorDetail remoteDoctorDetail;


    /**
     * Built with the constructor that takes no Looper, so it is bound to the Looper of the thread
     * constructing the activity and runs its callback there. Every message is consumed and true is
     * returned, including unknown codes, which do nothing.
     */
    private Handler handlerForRefresh = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            int results = message.what;
            switch (results) {
                case refreshSuccess:
                    // Reads amList and pmList when the message is handled, so whichever lists were
                    // assigned last before then are the ones shown.
                    adapter_am.setData(amList);
                    adapter_pm.setData(pmList);
                    break;
                case detailSuccess:
                    // The same default drawable covers both loading and failure, and circleCrop
                    // after centerCrop gives a round avatar.
                    RequestOptions options = new RequestOptions()
                            .placeholder(R.drawable.ic_pic_default)
                            .error(R.drawable.ic_pic_default)
                            .centerCrop()
                            .circleCrop();

                    Glide.with(RemoteTimeActivity.this)
                            .load(AppUtils.loadUrl(remoteDoctorDetail.getDocIcon()))
                            .apply(options)
                            .into(iv_header);
                    tv_name.setText(FormatUtils.checkEmpty(remoteDoctorDetail.getRemoteDoctorName()));
                    tv_position.setText(FormatUtils.checkEmpty(remoteDoctorDetail.getTitle()));
                    tv_hospital.setText(FormatUtils.checkEmpty(remoteDoctorDetail.getRemoteHospitalName()));
                    tv_dept.setText(FormatUtils.checkEmpty(remoteDoctorDetail.getRemoteDepartmentName()));
                    // Both adapters get the same doctor, cost, type and date, and the last
                    // argument (0 for the morning grid, 1 for the afternoon one) is the only
                    // difference. This reads data.getDate(), so it requires that the Intent
                    // carried a data extra.
                    adapter_am.setDoctorDetail(remoteDoctorDetail, cost, outpatintTypeId, data.getDate(), 0);
                    adapter_pm.setDoctorDetail(remoteDoctorDetail, cost, outpatintTypeId, data.getDate(), 1);
                    break;
                case Fail:
                    Toast.makeText(RemoteTimeActivity.this, "获取数据失败", Toast.LENGTH_SHORT).show();
                    break;
            }
            return true;
        }
    });
    /**
     * These start empty so the adapters have non-null lists until a Schedule replaces them. Field
     * initializers run at construction, before any message can be handled.
     */
    private List<DayTime> amList = new ArrayList<>();
    private List<DayTime> pmList = new ArrayList<>();

    @Override
    protected int bindLayout() {
        return R.layout.home_activity_remote_time;
    }

    @Override
    protected void initView() {
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener((View view) -> {
            finish();
        });
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("联合门诊预约时间");
        rcy_am = findViewById(R.id.rcy_am);
        rcy_pm = findViewById(R.id.rcy_pm);
        iv_header = findViewById(R.id.iv_header);
        tv_name = findViewById(R.id.tv_name);
        tv_position = findViewById(R.id.tv_position);
        tv_hospital = findViewById(R.id.tv_hospital);
        tv_dept = findViewById(R.id.tv_dept);
        tv_date_week = findViewById(R.id.tv_date_week);

        // Two separate managers are needed because a RecyclerView LayoutManager can be attached to
        // only one RecyclerView. Each lays slots out four per row, with its own vertical scrolling
        // disabled.
        GridLayoutManager layoutManager_1 = new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        GridLayoutManager layoutManager_2 = new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rcy_am.setLayoutManager(layoutManager_1);
        rcy_pm.setLayoutManager(layoutManager_2);
    }

    @Override
    protected void doBusiness(Bundle savedInstanceState) {
        // Each extra is read only when present, so a missing one leaves its field at the default:
        // 0 for doctorId, type, cost and outpatintTypeId, and null for data.
        if (getIntent().getExtras() != null) {
            if (getIntent().hasExtra("doctorId")) {
                doctorId = getIntent().getLongExtra("doctorId", 0);
            }
            if (getIntent().hasExtra("data")) {
                data = (Schedule) getIntent().getSerializableExtra("data");
                // Shows the schedule date followed by its weekday from TimeUtils.dateToWeek,
                // inside full-width parentheses.
                tv_date_week.setText(data.getDate() + "（" + TimeUtils.dateToWeek(data.getDate()) + "）");
                amList = data.getAmList();
                pmList = data.getPmList();
                // The message is only queued here. It is handled after this method returns on the
                // same thread, by which time the adapters created below are attached.
                handlerForRefresh.sendEmptyMessage(refreshSuccess);
            }
            if (getIntent().hasExtra("type")) {
                type = getIntent().getIntExtra("type", 0);
            }
            if (getIntent().hasExtra("cost")) {
                cost = getIntent().getDoubleExtra("cost", 0);
            }
            if (getIntent().hasExtra("outpatintTypeId")) {
                outpatintTypeId = getIntent().getIntExtra("outpatintTypeId", 0);
            }
        }


        adapter_am = new TimeRcyAdapter(this);
        adapter_pm = new TimeRcyAdapter(this);
        rcy_am.setAdapter(adapter_am);
        rcy_pm.setAdapter(adapter_pm);

        // Requested with whatever doctorId ended up as, which is 0 if the extra was absent.
        getDetail(doctorId);
    }

    private void getTime() {
        //创建requestbody
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("doctorId", doctorId);
        jsonObject.addProperty("apm", type);

        OkGo.<String>post("/doctorapi/xk/remoteClinic/findKbadDoctorDayTime")
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(jsonObject.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            LogUtils.printJson("-->", response.body(), "detail");
                            JsonObject jsonObject = GsonUtils.getRootJsonObject(response.body());
                            int result = GsonUtils.getKeyValue(jsonObject, "code").getAsInt();
                            switch (result) {
                                case 1:
                                    JsonObject jObject = GsonUtils.getKeyValue(jsonObject, "object").getAsJsonObject();
                                    if (jObject.has("amList")) {
                                        amList = GsonUtils.toList(jObject, "amList", DayTime.class);
                                    }
                                    if (jObject.has("pmList")) {
                                        pmList = GsonUtils.toList(jObject, "pmList", DayTime.class);
                                    }
                                    handlerForRefresh.sendEmptyMessage(refreshSuccess);
                                    break;
                                case 401:
                                    AppUtils.reLogin();
                                    break;
                                default:
                                    handlerForRefresh.sendEmptyMessage(Fail);
                                    break;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            handlerForRefresh.sendEmptyMessage(Fail);
                        }
                    }
                });


    }

    /**
     * Wraps the doctorId body and the endpoint path in a ComJsonBean and posts it to the base URL,
     * with the stored token as Authorization. Code 1 decrypts the object field, maps it to
     * RemoteDoctorDetail and signals detailSuccess. Code 401 triggers a re-login without posting
     * any message. Any other code, or any exception while parsing, signals Fail.
     */
    private void getDetail(long docId) {
        JsonObject bodyjson = new JsonObject();
        bodyjson.addProperty("doctorId", docId);

        ComJsonBean bean = ComJsonBean.getInstance()
                .setBody(bodyjson)
                .setUri("/doctorapi/xk/doctor/findDoctorDetailDtoById");

        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(bean.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            LogUtils.printJson("-->", response.body(), "detail");
                            JsonObject jsonObject = GsonUtils.getRootJsonObject(response.body());
                            int result = GsonUtils.getKeyValue(jsonObject, "code").getAsInt();
                            switch (result) {
                                case 1:
                                    JsonObject object = EncryptUtils.deObject(jsonObject, "object");
                                    // The result is kept in the field rather than sent in the
                                    // message, because the handler reads remoteDoctorDetail when
                                    // it processes detailSuccess.
                                    remoteDoctorDetail = GsonUtils.JsonObjectToBean(object, RemoteDoctorDetail.class);
                                    handlerForRefresh.sendEmptyMessage(detailSuccess);
                                    break;
                                case 401:
                                    AppUtils.reLogin();
                                    break;
                                default:
                                    handlerForRefresh.sendEmptyMessage(Fail);
                                    break;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            handlerForRefresh.sendEmptyMessage(Fail);
                        }
                    }
                });


    }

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
