/*
 * Shows one doctor's profile and that doctor's schedule entries. doBusiness reads doctorId, cost,
 * outpatintTypeId, deptType and hospitalId from the Intent and passes the first three to the
 * schedule adapter. It then starts two encrypted POST requests, one for the schedule and one for
 * the doctor's detail. Each callback stores its parsed result in a field and posts a message code.
 * handlerForRefresh then formats the schedule dates into the list, or fills the avatar, text
 * fields and doctorGoodList tags. No loading dialog is used, and a failed request only shows a
 * toast.
 */
package com.health.exk.home.aty;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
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
import com.health.commonlibrary.utils.LogUtils;
import com.health.commonlibrary.utils.TimeUtils;
import com.health.commonlibrary.widget.RecycleViewDivider;
import com.health.exk.home.R;
import com.health.exk.home.adapter.SchedulRcyAdapter;
import com.health.exk.home.bean.RemoteDoctorDetail;
import com.health.exk.home.bean.Schedule;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class DoctorGradeInfoActivity extends BaseStatusAty {

    private ImageView iv_back;
    private TextView tv_title;

    private RecyclerView rcy_date;

    private SchedulRcyAdapter adapter;

    /**
     * Read from the launching Intent and handed straight to the schedule adapter; getDate and
     * getDetail also send doctorId.
     */
    private long doctorId;
    private double cost;
    private int outpatintTypeId;
    private ImageView iv_header;
    private TextView tv_name;
    private TextView tv_position;
    private TextView tv_hospital;
    private TextView tv_dept;
    private TagFlowLayout tag_flowLayout;
    private TextView tv_description;
    private TextView tv_hos_info;
    private TextView tv_hos_tel;
    private TextView tv_hos_address;

    private static final int refreshSuccess = 1;
    private static final int detailSuccess = 2;
    private static final int Fail = 3;
    /**
     * Starts empty so the adapter has a list before the schedule reply arrives; the getDate
     * callback replaces it.
     */
    private List<Schedule> dateList = new ArrayList<>();
    /**
     * Filled by the getDetail callback and read only in the detailSuccess branch.
     */
    private RemoteDoctorDetail remoteDoctorDetail;

    private List<String> doctorGoodList = new ArrayList<>();

    /**
     * Read from the Intent and used only in the getDate request body.
     */
    private String deptType;
    private long hospitalId;
    private Schedule schedule;

    /**
     * Bound to the main thread's Looper because the activity is created there. Each branch touches
     * only its own views, so the schedule and detail replies may arrive in either order.
     */
    private Handler handlerForRefresh = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case refreshSuccess:
                    // getDateList adds a formatted date and weekday to the same Schedule objects
                    // before the adapter sees them.
                    dateList = getDateList(dateList);
                    adapter.setData(dateList);
                    break;

                case detailSuccess:
                    // The default picture stands in while loading and when loading fails;
                    // circleCrop after centerCrop gives a round avatar.
                    RequestOptions options = new RequestOptions()
                            .placeholder(R.drawable.ic_pic_default)
                            .error(R.drawable.ic_pic_default)
                            .centerCrop()
                            .circleCrop();
                    Glide.with(DoctorGradeInfoActivity.this).load(AppUtils.loadUrl(remoteDoctorDetail.getDocIcon())).apply(options).into(iv_header);
                    tv_name.setText(FormatUtils.checkEmpty(remoteDoctorDetail.getRemoteDoctorName()));
                    tv_position.setText(FormatUtils.checkEmpty(remoteDoctorDetail.getTitle()));
                    tv_hospital.setText(FormatUtils.checkEmpty(remoteDoctorDetail.getRemoteHospitalName()));
                    tv_dept.setText(FormatUtils.checkEmpty(remoteDoctorDetail.getRemoteDepartmentName()));
                    tv_description.setText(FormatUtils.checkEmpty(remoteDoctorDetail.getPersonalIntroduction()));
                    // The hospital name fills both the header line and the hospital information
                    // block.
                    tv_hos_info.setText(FormatUtils.checkEmpty(remoteDoctorDetail.getRemoteHospitalName()));
                    tv_hos_tel.setText(FormatUtils.checkEmpty(remoteDoctorDetail.getHosTelephone()));
                    tv_hos_address.setText(FormatUtils.checkEmpty(remoteDoctorDetail.getHosAddr()));
                    doctorGoodList = remoteDoctorDetail.getDoctorGoodList();
                    // A new TagAdapter is built for every detail reply, one tag per entry in
                    // doctorGoodList.
                    tag_flowLayout.setAdapter(new TagAdapter<String>(doctorGoodList) {
                        @Override
                        public View getView(FlowLayout parent, int position, String content) {
                            // Inflated with attachToRoot false, so the parent only supplies layout
                            // parameters and the returned view is added by the flow layout.
                            TextView tv = (TextView) LayoutInflater.from(DoctorGradeInfoActivity.this).inflate(R.layout.home_tag_item,
                                    tag_flowLayout, false);
                            tv.setText(content);
                            return tv;
                        }
                    });
                    break;

                // A failure only shows a toast; any schedule or detail already on screen stays.
                case Fail:
                    Toast.makeText(DoctorGradeInfoActivity.this, "获取数据失败", Toast.LENGTH_SHORT).show();
                    break;
            }
            return true;
        }
    });


    @Override
    protected int bindLayout() {
        return R.layout.home_activity_doctor_grade_info;
    }

    /**
     * Relies on initView having set rcy_date. Missing extras leave the ids, cost and type at 0 or
     * null, and these values are still sent or passed on.
     */
    @Override
    protected void doBusiness(Bundle savedInstanceState) {
        if (getIntent().getExtras() != null) {
            if (getIntent().hasExtra("doctorId")) {
                doctorId = getIntent().getLongExtra("doctorId", 0);
            }
            if (getIntent().hasExtra("cost")) {
                cost = getIntent().getDoubleExtra("cost", 0);
            }
            if (getIntent().hasExtra("outpatintTypeId")) {
                outpatintTypeId = getIntent().getIntExtra("outpatintTypeId", 0);
            }

            if (getIntent().hasExtra("deptType")) {
                deptType = getIntent().getStringExtra("deptType");
            }

            if (getIntent().hasExtra("hospitalId")) {
                hospitalId = getIntent().getLongExtra("hospitalId", 0);
            }

        }
        adapter = new SchedulRcyAdapter(this);
        adapter.setDoctorId(doctorId);
        adapter.setCost(cost);
        adapter.setOutpatintTypeId(outpatintTypeId);
        rcy_date.setAdapter(adapter);
        // Both requests are started at once and neither waits for the other.
        getDate(doctorId);
        getDetail(doctorId);

    }

    @Override
    protected void initView() {
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(v -> {
            finish();
        });

        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("医生介绍");

        rcy_date = findViewById(R.id.rcy_date);
        iv_header = findViewById(R.id.iv_header);
        tv_name = findViewById(R.id.tv_name);
        tv_position = findViewById(R.id.tv_position);
        tv_hospital = findViewById(R.id.tv_hospital);
        tv_dept = findViewById(R.id.tv_dept);
        tag_flowLayout = findViewById(R.id.tag_flowLayout);
        tv_description = findViewById(R.id.tv_description);
        tv_hos_info = findViewById(R.id.tv_hos_info);
        tv_hos_tel = findViewById(R.id.tv_hos_tel);
        tv_hos_address = findViewById(R.id.tv_hos_address);


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcy_date.setLayoutManager(linearLayoutManager);
        // Draws a color_bg divider between the horizontal schedule cells.
        rcy_date.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 2, getResources().getColor(R.color.color_bg)));

    }

    /**
     * Posts doctorId with the hospitalId and deptType from the Intent, encrypted through
     * ComJsonBean and EncryptUtils.enData, with the saved token as Authorization. A code of 1
     * decrypts the object array into dateList, and 401 calls AppUtils.reLogin and sends no
     * message. Other codes, and parse or decrypt exceptions, send Fail.
     */
    private void getDate(long doctorId) {


        JsonObject body = new JsonObject();
        body.addProperty("doctorId", doctorId);
        body.addProperty("hospitalId", hospitalId);
        body.addProperty("deptType", deptType);

        ComJsonBean bodyBean = ComJsonBean.getInstance().setBody(body).setUri("/doctorapi/xk/doctorRemoteClinic/findOperateRemoteResourceList");
        PostRequest<String> postRequest = OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(bodyBean.toString()));
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    LogUtils.printJson("-->", response.body(), "detail");
                    JsonObject jsonObject = GsonUtils.getRootJsonObject(response.body());
                    int code = GsonUtils.getKeyValue(jsonObject, "code").getAsInt();
                    if (code == 1) {
                        JsonArray jsonArray = EncryptUtils.deArray(jsonObject, "object");
                        dateList = GsonUtils.JsonArrayToListBean(jsonArray, Schedule.class);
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
     * Sends only doctorId. The reply's object is a single record, so it is decrypted with deObject
     * instead of deArray and mapped to RemoteDoctorDetail; the code handling matches getDate.
     */
    private void getDetail(long doctorId) {
        JsonObject body = new JsonObject();
        body.addProperty("doctorId", doctorId);
        ComJsonBean bodyBean = ComJsonBean.getInstance().setUri("/doctorapi/xk/doctor/findDoctorDetailDtoById").setBody(body);
        PostRequest<String> postRequest = OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(bodyBean.toString()));
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    LogUtils.printJson("-->", response.body(), "detail");
                    JsonObject jsonObject = GsonUtils.getRootJsonObject(response.body());
                    int code = GsonUtils.getKeyValue(jsonObject, "code").getAsInt();
                    if (code == 1) {
                        JsonObject jsonObject1 = EncryptUtils.deObject(jsonObject, "object");
                        remoteDoctorDetail = GsonUtils.JsonObjectToBean(jsonObject1, RemoteDoctorDetail.class);
                        handlerForRefresh.sendEmptyMessage(detailSuccess);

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
     * Sets formatDate with TimeUtils.dateFormat2, and sets week, on each Schedule in place, then
     * returns a new list of the same objects. Unlike the day strip on the list screen, no check
     * flag is set here.
     */
    private List<Schedule> getDateList(List<Schedule> ls) {
        List<Schedule> schedules = new ArrayList<>();
        for (int i = 0; i < ls.size(); i++) {
            Schedule s = ls.get(i);
            s.setFormatDate(TimeUtils.dateFormat2(ls.get(i).getDate()));
            s.setWeek(TimeUtils.dateToWeek(ls.get(i).getDate()));
            schedules.add(s);
        }
        return schedules;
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
