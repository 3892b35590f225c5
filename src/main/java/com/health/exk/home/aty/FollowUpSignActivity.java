/*
 * Shows one follow-up contract, chosen by the contractId intent extra, and lets the doctor approve
 * it with a visit plan or refuse it with a reason. queryInfo posts an encrypted request and, on
 * code 1, stores the parsed FupSignInfo and messages the handler, which fills the views. Editing
 * is turned on only when the contract status is 1. Plan rows live in visits and are edited by
 * index sel, either through the date picker or through SearchFpActivity's result for request 102.
 * Approving validates the dates and rows and sends status 4; refusing sends status 2. Both go
 * through upData, which finishes the activity on success.
 */
package com.health.exk.home.aty;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.google.gson.JsonObject;
import com.health.commonlibrary.base.BaseStatusAty;
import com.health.commonlibrary.config.ComJsonBean;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.constants.DConstants;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.EncryptUtils;
import com.health.commonlibrary.utils.FormatUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.commonlibrary.utils.JsonObjectBuilder;
import com.health.commonlibrary.utils.SoftHideKeyBoardUtil;
import com.health.commonlibrary.utils.TimeUtils;
import com.health.commonlibrary.utils.ToastUtils;
import com.health.commonlibrary.widget.CommonDialog;
import com.health.commonlibrary.widget.RecycleViewForScroll;
import com.health.commonlibrary.widget.datepicker.CustomDatePicker;
import com.health.commonlibrary.widget.datepicker.DateFormatUtils;
import com.health.exk.home.R;
import com.health.exk.home.adapter.SignRcyAdapter;
import com.health.exk.home.bean.Form;
import com.health.exk.home.bean.FupSignInfo;
import com.health.exk.home.bean.Visit;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

public class FollowUpSignActivity extends BaseStatusAty {

    private ImageView iv_back;
    private TextView tv_title, tv_sign_time, tv_more, tv_age, tv_gender, tv_idCard, tv_name, tv_phone, tv_cid, tv_enter_time,
            tv_leave_time, tv_dept, tv_doctor, tv_add_service;
    private EditText et_zhenduan, et_startTime, et_endTime;
    private RecycleViewForScroll rcy_service;
    private LinearLayout ll_result, ll_more, ll_bottom;
    private Button btn_agree;
    private Button btn_refuse;
    private ImageView iv_more;

    /**
     * Read from the intent in doBusiness and sent with both the detail query and the review
     * request; stays 0 when the intent has no extras.
     */
    private long contractId;

    /**
     * The message code the network callback sends and the handler accepts; other codes are
     * ignored.
     */
    private final int MsgSuccess = 1;

    private CustomDatePicker mTimerPicker;

    private SignRcyAdapter signRcyAdapter;
    /**
     * Rows added with the add-service button. Each change re-sends this list to the adapter, and
     * approval validates and submits it.
     */
    private List<Visit> visits = new ArrayList<>();

    private CommonDialog submitInquiryDialog;

    /**
     * Index of the plan row being edited, set by setTime or setForm. It is read later when a date
     * is picked or the form search returns, so it must still point at that row then.
     */
    private int sel;

    @Override
    protected int bindLayout() {
        return R.layout.home_aty_follow_up_sign;
    }

    /**
     * Built in a field initializer, so it uses the looper of the thread that creates the activity.
     * View updates for the loaded contract run there, after queryInfo has stored fupSignInfo.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {

            if (msg.what == MsgSuccess) {

                // The field stays null if parsing failed or no response arrived, in which case the
                // views keep their layout defaults.
                if (fupSignInfo != null) {
                    tv_name.setText(FormatUtils.checkEmpty(fupSignInfo.getContract().getMemberName()));
                    tv_gender.setText(AppUtils.getGender(fupSignInfo.getContract().getGender()));
                    tv_age.setText(FormatUtils.checkEmpty(fupSignInfo.getContract().getAge()));
                    tv_idCard.setText(FormatUtils.checkEmpty(fupSignInfo.getContract().getIdcard()));
                    tv_phone.setText(FormatUtils.checkEmpty(fupSignInfo.getContract().getTelephone()));

                    tv_cid.setText(FormatUtils.checkEmpty(fupSignInfo.getContract().getHospitalNumber()));
                    tv_enter_time.setText(FormatUtils.checkEmpty(fupSignInfo.getInpatientRegistration().getHospitalStayTime()));
                    tv_leave_time.setText(FormatUtils.checkEmpty(fupSignInfo.getContract().getLeaveHospitalTime()));
                    tv_dept.setText(FormatUtils.checkEmpty(fupSignInfo.getInpatientRegistration().getInpatientDept()));
                    tv_doctor.setText(FormatUtils.checkEmpty(fupSignInfo.getInpatientRegistration().getCertifiedDoctor()));

                    et_zhenduan.setText(FormatUtils.checkEmpty(fupSignInfo.getContract().getDischargeDiagnosis()));
                    tv_sign_time.setText(FormatUtils.checkEmpty(fupSignInfo.getContract().getCreateTime()));

                    // Drops a midnight time part, so a value shaped like "yyyy-MM-dd 00:00:00"
                    // shows as just its date, matching the date-only text the picker writes.
                    et_startTime.setText(FormatUtils.checkEmpty(fupSignInfo.getContract().getStartTime()).replace("00:00:00", "").trim());
                    et_endTime.setText(FormatUtils.checkEmpty(fupSignInfo.getContract().getEndTime()).replace("00:00:00", "").trim());

                    // An empty or missing visit list leaves the adapter's current rows in place.
                    if (!CollectionUtils.isEmpty(fupSignInfo.getVisits()))
                        signRcyAdapter.setData(fupSignInfo.getVisits());

                    // Status 1 is the only state that shows the approve and refuse bar and the add
                    // button, allows row deletion, and lets the service dates be edited. Every
                    // other status shows the contract read-only.
                    if (fupSignInfo.getContract().getContractStatus() == 1) {
                        ll_bottom.setVisibility(View.VISIBLE);
                        tv_add_service.setVisibility(View.VISIBLE);
                        signRcyAdapter.canDel(true);
                        et_startTime.setEnabled(true);
                        et_endTime.setEnabled(true);
                    } else {
                        ll_bottom.setVisibility(View.GONE);
                        tv_add_service.setVisibility(View.GONE);
                        signRcyAdapter.canDel(false);
                        et_startTime.setEnabled(false);
                        et_endTime.setEnabled(false);
                    }
                }
            }
            return true;
        }
    });


    @Override
    public void initView() {
        SoftHideKeyBoardUtil.assistActivity(FollowUpSignActivity.this);

        iv_back = findViewById(R.id.iv_back);
        tv_title = findViewById(R.id.tv_title);
        iv_back.setOnClickListener(v -> finish());
        tv_title.setText("院后随访签约详情");

        tv_name = findViewById(R.id.tv_name);
        tv_gender = findViewById(R.id.tv_gender);
        tv_idCard = findViewById(R.id.tv_idCard);
        tv_age = findViewById(R.id.tv_age);
        tv_phone = findViewById(R.id.tv_phone);

        tv_cid = findViewById(R.id.tv_cid);
        tv_enter_time = findViewById(R.id.tv_enter_time);
        tv_leave_time = findViewById(R.id.tv_leave_time);
        tv_dept = findViewById(R.id.tv_dept);
        tv_doctor = findViewById(R.id.tv_doctor);

        et_zhenduan = findViewById(R.id.et_zhenduan);
        tv_sign_time = findViewById(R.id.tv_sign_time);

        et_startTime = findViewById(R.id.et_startTime);
        et_endTime = findViewById(R.id.et_endTime);
        tv_add_service = findViewById(R.id.tv_add_service);
        rcy_service = findViewById(R.id.rcy_service);

        ll_result = findViewById(R.id.ll_result);
        btn_refuse = findViewById(R.id.btn_refuse);
        btn_agree = findViewById(R.id.btn_agree);
        tv_more = findViewById(R.id.tv_more);
        iv_more = findViewById(R.id.iv_more);
        ll_more = findViewById(R.id.ll_more);
        ll_bottom = findViewById(R.id.ll_bottom);

        initRecyclerView();
    }

    @Override
    protected void doBusiness(Bundle savedInstanceState) {

        // Without extras, contractId keeps 0, and the query is still sent with it.
        if (getIntent().getExtras() != null) {
            contractId = getIntent().getExtras().getLong("contractId");
        }
        queryInfo(contractId);

        tv_more.setOnClickListener(v -> {
            if (ll_more.getVisibility() == View.GONE) {
                ll_more.setVisibility(View.VISIBLE);
                iv_more.setImageResource(R.mipmap.ic_up_2);
                tv_more.setText("收起");
            } else {
                ll_more.setVisibility(View.GONE);
                iv_more.setImageResource(R.mipmap.ic_down_2);
                tv_more.setText("展开");
            }
        });

        // An empty listener makes ll_result clickable, so taps on it are consumed there.
        ll_result.setOnClickListener(v -> {});

        et_startTime.setOnClickListener(v -> {
            initTimerPicker(et_startTime, false);
            // An empty field opens the picker at today's date; otherwise it opens at the date
            // already typed. A new picker is built on each tap so that its callback writes into
            // this field.
            if (TextUtils.isEmpty(et_startTime.getText().toString()))
                mTimerPicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), false));
            else
                mTimerPicker.show(et_startTime.getText().toString());
        });

        et_endTime.setOnClickListener(v -> {
            initTimerPicker(et_endTime, false);
            if (TextUtils.isEmpty(et_endTime.getText().toString()))
                mTimerPicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), false));
            else
                mTimerPicker.show(et_endTime.getText().toString());
        });


        btn_agree.setOnClickListener(v -> {

            // Checks run in order and stop at the first failure, each with its own toast: at least
            // one row, both service dates set, the date order, then each row's form and date.
            if (visits.size() == 0) {
                ToastUtils.showShortToastSafe("请先添加随访计划");
                return;
            }

            if (TextUtils.isEmpty(et_startTime.getText().toString()) || TextUtils.isEmpty(et_endTime.getText().toString())) {
                ToastUtils.showShortToastSafe("请选择随访服务时间");
                return;
            }

            // Rejects the pair when TimeUtils.dateDiff from start to end, under PATTERN_3, is
            // negative.
            if (TimeUtils.dateDiff(et_startTime.getText().toString(), et_endTime.getText().toString(), TimeUtils.PATTERN_3) < 0) {

                ToastUtils.showShortToastSafe("开始日期不能早于结束日期");
                return;

            }

            for (int i = 0; i < visits.size(); i++) {
                if (TextUtils.isEmpty(visits.get(i).getFormName()) || TextUtils.isEmpty(visits.get(i).getReturnTime())) {

                    ToastUtils.showShortToastSafe("请先完善随访计划");
                    return;
                }

                // Each row's return date must satisfy timeBetween against the two service dates,
                // so one out-of-range row blocks the whole submission.
                if (!timeBetween(visits.get(i).getReturnTime(), et_startTime.getText().toString(), et_endTime.getText().toString())) {
                    ToastUtils.showShortToastSafe("随访计划日期应在服务日期之间");
                    return;
                }

            }

            // Status 4 with an empty reason makes upData send the end date and the visit rows
            // instead of a refusal reason.
            upData(4, "");
        });

        btn_refuse.setOnClickListener(v -> {

            // The confirm callback receives the dialog's text field; its content becomes the
            // refusal reason.
            CommonDialog dialog = new CommonDialog(FollowUpSignActivity.this, "确定拒绝居民随访签约吗？", "确定", "取消", 5, true);
            dialog.show();
            dialog.setOnClickListener(new CommonDialog.ClickListenerInterface2() {

                @Override
                public void doConfirm(EditText et) {
                    // The dialog closes before the reason is checked, so a blank reason gives a
                    // toast and the user must press refuse again.
                    dialog.cancel();
                    if (et != null && !et.getText().toString().trim().equals("")) {
                        upData(2, et.getText().toString().trim());
                    } else {
                        Toast.makeText(FollowUpSignActivity.this, "请填写原因", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void doCancel() {
                    dialog.cancel();
                }

            });

        });

        tv_add_service.setOnClickListener(v -> {

            // Appends a blank row; it must get a form and a date before approval passes.
            Visit v1 = new Visit();
            visits.add(v1);
            signRcyAdapter.setData(visits);

        });

    }


    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcy_service.setLayoutManager(layoutManager);

        // The adapter reports row actions back to this activity. Deletion edits visits directly,
        // while date and form choices record the row in sel and finish later in a callback.
        signRcyAdapter = new SignRcyAdapter(this) {
            @Override
            public void delDoc(int position) {
                // The position is used as an index into visits, so adapter rows and visits have to
                // stay in the same order.
                visits.remove(position);
                signRcyAdapter.setData(visits);
            }

            @Override
            public void setTime(int position, EditText editText) {
                // isVisit true makes the picker's callback write into visits.get(sel) rather than
                // into the EditText.
                initTimerPicker(editText, true);
                sel = position;
                if (TextUtils.isEmpty(editText.getText().toString()))
                    mTimerPicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), false));
                else
                    mTimerPicker.show(editText.getText().toString());
            }

            @Override
            public void setForm(int position, EditText editText) {

                sel = position;
                Intent intent = new Intent();
                intent.setClass(FollowUpSignActivity.this, SearchFpActivity.class);
                intent.putExtra("visitType", 14);
                intent.putExtra("pattern", 3);
                // Request code 102 is the one onActivityResult checks before reading the chosen
                // Form.
                startActivityForResult(intent, 102);
            }
        };
        signRcyAdapter.canDel(true);
        rcy_service.setAdapter(signRcyAdapter);
    }


    private void initTimerPicker(EditText et_time, boolean isVisit) {
        // The selectable range runs from now to TimeUtils.monthAfterNum(beginTime, 14), so earlier
        // dates cannot be chosen.
        String beginTime = DateFormatUtils.long2Str(System.currentTimeMillis(), true);

        String endTime = TimeUtils.monthAfterNum(beginTime, 14);

        mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                if (isVisit) {
                    // A day is 24 * 3600 * 1000 = 86,400,000 ms. Any time at or past the parsed
                    // end date plus one day is refused, which still allows a row date equal to the
                    // end date.
                    if (timestamp >= (DateFormatUtils.str2Long(et_endTime.getText().toString(), false) + 24 * 3600 * 1000)) {
                        ToastUtils.showShortToastSafe("执行时间应小于等于服务结束时间");
                        return;
                    }

                    // The stored date comes from mTimerPicker.getTime(), and the adapter is
                    // refreshed so the row shows it.
                    visits.get(sel).setReturnTime(DateFormatUtils.long2Str(mTimerPicker.getTime(), false));
                    signRcyAdapter.setData(visits);

                } else
                    et_time.setText(DateFormatUtils.long2Str(timestamp, false));

            }
        }, beginTime, endTime);
        // 允许点击屏幕或物理返回键关闭
        mTimerPicker.setCancelable(true);
        // 不显示时和分
        mTimerPicker.setCanShowPreciseTime(false);
        // 允许循环滚动
        mTimerPicker.setScrollLoop(true);
        // 允许滚动动画
        mTimerPicker.setCanShowAnim(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled results and other request codes are ignored. On success, the chosen form's
        // name and id go into the row recorded in sel.
        if (resultCode == RESULT_OK && requestCode == 102) {
            Form f = (Form) data.getSerializableExtra("data");
            visits.get(sel).setFormName(f.getFormName());
            visits.get(sel).setReturnFormId(f.getFormId());
            signRcyAdapter.setData(visits);
        }
    }


    /**
     * Written by queryInfo's callback just before it sends MsgSuccess; the handler reads it from
     * there.
     */
    private FupSignInfo fupSignInfo;

    /**
     * The whole ComJsonBean, with its URI and body, is encrypted and posted to the base URL, and
     * the stored token is sent as Authorization.
     */
    private void queryInfo(long contractId) {
        showLoadingDialog();

        JsonObject json = new JsonObject();
        json.addProperty("contractId", contractId);

        ComJsonBean cb = ComJsonBean.getInstance()
                .setUri("/doctorapi/xk/doctorFdsLeaveFlwContract/findregistrationByContractId")
                .setBody(json);

        PostRequest<String> post = OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(cb.toString()));
        post.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

                try {
                    JsonObject rootJson = GsonUtils.getRootJsonObject(response.body());

                    // Replaces the encrypted "object" value in place with its decrypted form, so
                    // the code check and parsing below read plain JSON.
                    rootJson.add("object", EncryptUtils.deObject(rootJson, "object"));


                    int code = GsonUtils.getKeyValue(rootJson, "code").getAsInt();
                    // Code 1 loads the data and 401 forces a new login. Any other code, and any
                    // parse exception, only ends the loading dialog, with nothing shown.
                    if (code == 1) {
                        JsonObject object = GsonUtils.getJsonObject(rootJson, "object");

                        fupSignInfo = GsonUtils.JsonObjectToBean(object, FupSignInfo.class);
                        handler.sendEmptyMessage(MsgSuccess);

                    } else if (code == 401) {
                        AppUtils.reLogin();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Closes the loading dialog opened at the start of the call, in every outcome.
                closeLoadingDialog();
            }
        });
    }


    /**
     * Status 2 sends the start date and the refusal reason. Any other status sends the start and
     * end dates plus the visit rows serialized as a JSON array. Both are sent with contractId.
     */
    private void upData(int status, String refuseReason) {
        showLoadingDialog();

        JsonObjectBuilder jsonObjectBuilder = new JsonObjectBuilder();
        jsonObjectBuilder.append("contractStatus", status);
        jsonObjectBuilder.append("contractId", contractId);
        jsonObjectBuilder.append("startTime", et_startTime.getText().toString());

        if (status == 2)
            jsonObjectBuilder.append("refuseReason", refuseReason);
        else {
            jsonObjectBuilder.append("endTime", et_endTime.getText().toString());
            jsonObjectBuilder.append("visits", GsonUtils.ListToJsonArray(visits));
        }


        ComJsonBean cb = ComJsonBean.getInstance()
                .setBody(jsonObjectBuilder.get())
                .setUri("/doctorapi/xk/doctorFdsLeaveFlwContract/signingReview");

        PostRequest<String> post = OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(cb.toString()));
        post.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

                try {
                    JsonObject rootJson = GsonUtils.getRootJsonObject(response.body());

                    // Unlike the query, this response is read without decrypting any field; the
                    // server's message is shown for both success and failure codes.
                    int code = GsonUtils.getKeyValue(rootJson, "code").getAsInt();
                    String message = GsonUtils.getKeyValue(rootJson, "message").getAsString();
                    if (code == 1) {
                        ToastUtils.showShortToastSafe(message);
                        // Closes the screen only after a code 1 reply, so a failed review leaves
                        // the entered data in place.
                        finish();
                    } else if (code == 401) {
                        AppUtils.reLogin();
                    } else {
                        ToastUtils.showShortToastSafe(message);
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

    /**
     * Returns true only when dateDiff(currentDate, endDate) is zero or more and
     * dateDiff(currentDate, beginDate) is zero or less, both under PATTERN_3; a date equal to
     * either bound gives 0 and passes.
     */
    public boolean timeBetween(String currentDate, String beginDate, String endDate) {

        long b = TimeUtils.dateDiff(currentDate, beginDate, TimeUtils.PATTERN_3);
        long e = TimeUtils.dateDiff(currentDate, endDate, TimeUtils.PATTERN_3);

        return e >= 0 && b <= 0;

    }
}
