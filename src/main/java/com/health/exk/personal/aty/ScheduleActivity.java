/*
 * Shows the logged-in doctor's schedule as a horizontal menu of schedule entries. Under it sit the
 * selected entry's header line, up to three time slots and a vertical list of day times.
 * doBusiness builds both adapters, and a tap on a menu entry calls getDetail through the adapter's
 * check override. getData then loads the menu. Both requests post to one base URL, with the real
 * endpoint path carried as the uri inside an encrypted ComJsonBean. The network callbacks store
 * menus and scheduleDetail and signal handlerForRefresh, which updates the views; after the menu
 * loads, the handler requests the first entry's detail itself.
 */
package com.health.exk.personal.aty;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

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
import com.health.commonlibrary.utils.ToastUtils;
import com.health.commonlibrary.widget.RecycleViewForScroll;
import com.health.exk.personal.R;
import com.health.exk.personal.adapter.ScheduleDetailRcyAdapter;
import com.health.exk.personal.adapter.ScheduleMenuRcyAdapter;
import com.health.exk.personal.bean.ScheduleDetail;
import com.health.exk.personal.bean.ScheduleMenu;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.List;

public class ScheduleActivity extends BaseStatusAty {
    /**
     * Message.what values shared by both requests and handled in handlerForRefresh.
     */
    private static final int refreshSuccess = 1;    //查询成功
    private static final int detailSuccess = 2;     //查询详情成功
    private static final int Fail = 3;              //查询失败

    private ImageView iv_back;
    private TextView tv_title;
    private RecycleViewForScroll rcy_menu;
    private RecycleViewForScroll rcy_date;
    private LinearLayout ll_content;
    

    private TextView tv_doctor;
    private TextView tv_time_1;
    private TextView tv_time_2;
    private TextView tv_time_3;

    private ScheduleMenuRcyAdapter adapter;
    private ScheduleDetailRcyAdapter adapter_detail;

    /**
     * Replaced as a whole on each successful menu load; it is null until the first refreshSuccess.
     */
    private List<ScheduleMenu> menus;                   //菜单
    /**
     * Replaced by each successful detail request; the detailSuccess branch reads whichever detail
     * arrived last.
     */
    private ScheduleDetail scheduleDetail;              //详情

    private Handler handlerForRefresh = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case refreshSuccess:
                    //展示菜单信息
                    adapter.setData(menus);

                    //展示docotor详情
                    if (menus.size() > 0) {
                        ll_content.setVisibility(View.VISIBLE);
                        //人为默认点击一次第一个menu
                        getDetail(menus.get(0).getSchedulingId(),menus.get(0).getServiceType());
                    } else {
                        ll_content.setVisibility(View.GONE);
                        ToastUtils.showShortToastSafe("暂无排班信息");
                    }
                    break;
                case detailSuccess:
                    //展示顶部信息
                    String hospitalName = FormatUtils.checkEmpty(scheduleDetail.getHospitalName());
                    String departmentName = FormatUtils.checkEmpty(scheduleDetail.getDeptName());
                    String doctorName = FormatUtils.checkEmpty(scheduleDetail.getDoctorName());
                    tv_doctor.setText(hospitalName + "  " + departmentName + "  " + doctorName);

                    //展示内容信息
                    for (int i = 0; i < scheduleDetail.getDoctorTimes().size(); i++) {
                        if (i == 0) {
                            tv_time_1.setText(scheduleDetail.getDoctorTimes().get(i).getTimeStart() + "-" + scheduleDetail.getDoctorTimes().get(i).getTimeEnd());
                        } else if (i == 1) {
                            tv_time_2.setText(scheduleDetail.getDoctorTimes().get(i).getTimeStart() + "-" + scheduleDetail.getDoctorTimes().get(i).getTimeEnd());
                        } else if (i == 2) {
                            tv_time_3.setText(scheduleDetail.getDoctorTimes().get(i).getTimeStart() + "-" + scheduleDetail.getDoctorTimes().get(i).getTimeEnd());
                        }
                    }

                    //日期信息
                    adapter_detail.setData(scheduleDetail.getDoctorDayTimes());

                    break;
                case Fail:
                    // Also shown when the menu request fails, because both requests share this
                    // code.
                    Toast.makeText(ScheduleActivity.this, "获取数据失败", Toast.LENGTH_SHORT).show();
                    break;
                default:
                    break;
            }
            return true;
        }
    });

    @Override
    protected void initView() {
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(view -> finish());

        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("我的排班");

        tv_doctor = findViewById(R.id.tv_doctor);
        ll_content = findViewById(R.id.ll_content);
        tv_time_1 = findViewById(R.id.tv_time_1);
        tv_time_2 = findViewById(R.id.tv_time_2);
        tv_time_3 = findViewById(R.id.tv_time_3);

        rcy_menu = findViewById(R.id.rcy_menu);
        rcy_date = findViewById(R.id.rcy_date);

        //菜单布局
        LinearLayoutManager mLayoutManager1 = new LinearLayoutManager(this);
        mLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcy_menu.setLayoutManager(mLayoutManager1);

        //内容布局
        LinearLayoutManager mLayoutManager2 = new LinearLayoutManager(this);
        mLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        rcy_date.setLayoutManager(mLayoutManager2);
    }

    @Override
    protected int bindLayout() {
        return R.layout.personal_activity_schedule;
    }

    @Override
    protected void doBusiness(Bundle bundle) {
        // The anonymous subclass forwards a tapped entry's id and service type to getDetail,
        // giving the same path as the automatic first-entry load.
        adapter = new ScheduleMenuRcyAdapter(this) {
            @Override
            public void check(Long id, int type) {
            	getDetail(id,type);
            }
        };
        adapter_detail = new ScheduleDetailRcyAdapter(this);
        rcy_menu.setAdapter(adapter);
        // Both adapters are attached before getData runs, so the handler never finds them null.
        rcy_date.setAdapter(adapter_detail);

        //查询排班菜单列表
        getData();
    }

    /**
     * Posts the menu query with no body. A code of 1 decrypts the "object" array into menus and
     * sends refreshSuccess. A code of 401 calls AppUtils.reLogin without sending a message. Any
     * other code, or an exception, sends Fail.
     */
    private void getData() {
        ComJsonBean bean = ComJsonBean.getInstance().setUri("/doctorapi/xk/doctor/findDoctorSchedulingListByDoctorId");
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(bean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject rootJsonObject = GsonUtils.getRootJsonObject(response.body());
                            int code = GsonUtils.getKeyValue(rootJsonObject, "code").getAsInt();
                            if (code == 1) {
                                JsonArray jsonArray = EncryptUtils.deArray(rootJsonObject, "object");
                                menus = GsonUtils.JsonArrayToListBean(jsonArray, ScheduleMenu.class);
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
     * 获取排班详情
     * @param id 排班id
     * @param type 服务类型
     */
    private void getDetail(Long id,int type) {
        // Closed in onFinish below, which runs once the request completes, whether or not it
        // succeeded.
        showLoadingDialog();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id", id);
        jsonObject.addProperty("serviceType", type);
        // The id and serviceType fields travel as the ComJsonBean body, under the endpoint path
        // given by the uri.
        ComJsonBean bean = ComJsonBean.getInstance().setUri("/doctorapi/xk/doctor/findDhtboOperateServiceDoctorSchedulingDtoById").setBody(jsonObject);
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(bean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            LogUtils.printJson("-->", response.body(), "detail");

                            JsonObject rootJsonObject = GsonUtils.getRootJsonObject(response.body());
                            // Decryption runs before the code check. An exception here goes to the
                            // catch and sends Fail, even when the code would have been 401.
                            JsonObject objectObject = EncryptUtils.deObject(rootJsonObject, "object");
                            // The decrypted object replaces the "object" field, so the code-1
                            // branch reads plain JSON from the root.
                            rootJsonObject.add("object", objectObject);
                            int code = GsonUtils.getKeyValue(rootJsonObject, "code").getAsInt();
                            if (code == 1) {
                                // Reads the object back out of the root, where it was stored by
                                // the previous step.
                                JsonObject object = GsonUtils.getKeyValue(rootJsonObject, "object").getAsJsonObject();
                                scheduleDetail = GsonUtils.JsonObjectToBean(object, ScheduleDetail.class);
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

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Closing the dialog here rather than in onSuccess ensures it is dismissed
                        // however the request ends.
                        closeLoadingDialog();
                    }
                });
    }

    //状态栏沉浸（黑色字体）
    @Override
    public boolean darkTheme() {
        return true;
    }

    //是否全屏（不侵占状态栏以及底部栏）
    @Override
    public boolean fitSystem() {
        return false;
    }

    @Override
    public boolean isSetStatusBar() {
        return true;
    }
}
