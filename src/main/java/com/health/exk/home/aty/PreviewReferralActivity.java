/*
 * Shows one referral application and lets the user act on it. The activity reads a transferId from
 * its launch extras, reports it as read, and on each resume posts an encrypted request that loads
 * the Referral. The response parser stores it in the referral field and signals the handler, which
 * fills the views and, through getStatus, chooses which action buttons show. Those buttons post a
 * status update for the same transferId, and a successful update shows a toast and finishes the
 * screen. Taps on the patient and case rows open ConsultationFragmentActivity with data from the
 * loaded referral.
 */
package com.health.exk.home.aty;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONArray;
import com.google.gson.JsonElement;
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
import com.health.commonlibrary.utils.PreferencesUtils;
import com.health.exk.home.R;
import com.health.exk.home.bean.Referral;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

public class PreviewReferralActivity extends BaseStatusAty {

    /**
     * Message codes posted to handler: DocInfoSuccess after the referral has loaded, UpSuccess
     * after a status update is accepted; they only need to differ from each other.
     */
    private static final int DocInfoSuccess = 1;
    private static final int UpSuccess = 4;

    private ImageView iv_back;
    private TextView tv_title, tv_right;
    private TextView tv_status;
    private LinearLayout ll_sel_patient;
    private TextView tv_name, tv_sex, tv_birth, tv_idCard, tv_zzlx, tv_conType, tv_time, tv_jzlx, tv_hospital_dept;
    private LinearLayout ll_sel_case;
    private TextView tv_return, tv_close;
    /**
     * Id of the referral shown; it stays 0 when the activity starts without extras, and every
     * request and every launched screen uses it.
     */
    private long transferId;
    /**
     * Last referral loaded by getInfo; null until the first successful load, so the row click
     * listeners and the handler return early while it is null.
     */
    private Referral referral;

    @Override
    protected int bindLayout() {
        return R.layout.home_preview_referral_activity_layout;
    }

    @Override
    protected void initView() {
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(v -> finish());
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("转诊申请");
        tv_right = findViewById(R.id.tv_right);
        tv_status = findViewById(R.id.tv_status);
        ll_sel_patient = findViewById(R.id.ll_sel_patient);
        tv_name = findViewById(R.id.tv_name);
        tv_sex = findViewById(R.id.tv_sex);
        tv_birth = findViewById(R.id.tv_birth);
        tv_idCard = findViewById(R.id.tv_idCard);
        tv_zzlx = findViewById(R.id.tv_zzlx);
        tv_conType = findViewById(R.id.tv_conType);
        tv_time = findViewById(R.id.tv_time);
        tv_jzlx = findViewById(R.id.tv_jzlx);
        tv_hospital_dept = findViewById(R.id.tv_hospital_dept);
        ll_sel_case = findViewById(R.id.ll_sel_case);
        tv_close = findViewById(R.id.tv_close);
        tv_return = findViewById(R.id.tv_return);
    }

    @Override
    protected void doBusiness(Bundle bundle) {
        if (getIntent().getExtras() != null) {
            transferId = getIntent().getExtras().getLong("transferId");
            // Marks the referral as read as soon as the id is known; the reply to that request is
            // not inspected.
            updateIRead(transferId);
        }
        // Listeners are set whether or not extras were present; the row handlers still wait for a
        // loaded referral.
        initClickListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume makes the view reflect the server state each time the screen
        // comes back to the front, for example after returning from AddReferralActivity.
        getInfo();
    }

    private void initClickListener() {
        // Both rows launch the same activity and tell it their purpose through the type extra: 6
        // with the patient id and transferId, 5 with the case material.
        ll_sel_patient.setOnClickListener(view -> {
            if (referral == null) return;
            Intent intent = new Intent();
            intent.putExtra("type", 6);
            intent.putExtra("pid", referral.getPid());
            intent.putExtra("transferId", transferId);
            intent.setClass(PreviewReferralActivity.this, ConsultationFragmentActivity.class);
            startActivity(intent);
        });
        ll_sel_case.setOnClickListener(view -> {
            if (referral == null) return;
            Intent intent = new Intent();
            intent.putExtra("type", 5);
            // The case list map is serialized to a JSON string with fastjson so it travels as a
            // plain String extra.
            intent.putExtra("pics", JSONArray.toJSONString(referral.getCaseListMap()));
            intent.putExtra("mainSuit", referral.getMainsuit());
            intent.putExtra("assessmentContent", referral.getAssessmentcontent());
            intent.putExtra("tranGoal", referral.getTranGoal());
            // The whole Referral is passed as well, besides the separate fields drawn from it
            // above.
            intent.putExtra("referral", referral);
            intent.setClass(PreviewReferralActivity.this, ConsultationFragmentActivity.class);
            startActivity(intent);
        });
        // Return sends updateStatus 1, the revert action in update's parameter list; getStatus
        // shows this button only in status 3.
        tv_return.setOnClickListener(view -> update(transferId, 1));
        tv_close.setOnClickListener(view -> {
            // The close button doubles as submit, and its label, set by getStatus, picks the
            // action. Example: a saved referral (status 1) shows 提交 (submit) and sends 2; statuses
            // 3 to 6 show 关闭 (close) and send 3. If the label is neither, the tap does nothing.
            if (tv_close.getText().toString().trim().equals("提交")) {
                update(transferId, 2);
            } else if (tv_close.getText().toString().trim().equals("关闭")) {
                update(transferId, 3);
            }
        });
    }

    /**
     * Maps the server status code to its display label and, as a side effect, sets the visibility
     * and labels of the edit (tv_right), close/submit and return buttons for that state. Codes
     * outside 1 to 9 fall to the default label with all three buttons hidden.
     */
    private String getStatus(Integer status) {
        String s;
        //转诊状态(1.保存，2.关闭，3.待审核，4.被拒绝，5.等待转诊医生接诊，6.转诊医院已接诊，7.已爽约，8.转诊医院已确认患者到诊，9.已完成)
        switch (status) {
            case 1:
                s = "转诊申请已保存";
                tv_right.setVisibility(View.VISIBLE);
                tv_right.setText("修改");
                tv_close.setVisibility(View.VISIBLE);
                tv_close.setText("提交");
                tv_return.setVisibility(View.GONE);
                break;
            // A closed referral (2) and the end states 7 to 9 hide all three buttons, so no
            // further update can be sent from this screen.
            case 2:
                s = "已关闭，您关闭了本次申请";
                tv_close.setVisibility(View.GONE);
                tv_return.setVisibility(View.GONE);
                tv_right.setVisibility(View.GONE);
                break;
            case 3:
                s = "待审核";
                tv_right.setVisibility(View.GONE);
                tv_close.setVisibility(View.VISIBLE);
                tv_close.setText("关闭");
                tv_return.setVisibility(View.VISIBLE);
                break;
            case 4:
                s = "被拒绝";
                tv_right.setVisibility(View.GONE);
                tv_right.setVisibility(View.VISIBLE);
                tv_right.setText("修改");
                tv_close.setVisibility(View.VISIBLE);
                tv_close.setText("关闭");
                tv_return.setVisibility(View.GONE);
                break;
            case 5:
                s = "等待转诊医生接诊";
                tv_right.setVisibility(View.GONE);
                tv_close.setVisibility(View.VISIBLE);
                tv_close.setText("关闭");
                tv_return.setVisibility(View.GONE);
                break;
            case 6:
                s = "转诊医院已接诊";
                tv_right.setVisibility(View.GONE);
                tv_close.setVisibility(View.VISIBLE);
                tv_close.setText("关闭");
                tv_return.setVisibility(View.GONE);
                break;
            case 7:
                s = "已爽约";
                tv_right.setVisibility(View.GONE);
                tv_close.setVisibility(View.GONE);
                tv_return.setVisibility(View.GONE);
                break;
            case 8:
                s = "转诊医院已确认患者到诊";
                tv_right.setVisibility(View.GONE);
                tv_close.setVisibility(View.GONE);
                tv_return.setVisibility(View.GONE);
                break;
            case 9:
                s = "已完成";
                tv_right.setVisibility(View.GONE);
                tv_close.setVisibility(View.GONE);
                tv_return.setVisibility(View.GONE);
                break;
            default:
                s = "其他";
                tv_right.setVisibility(View.GONE);
                tv_close.setVisibility(View.GONE);
                tv_return.setVisibility(View.GONE);
                break;
        }
        return s;
    }

    /**
     * Loads the referral: the body {transferId} is wrapped with the findTransferById URI in
     * ComJsonBean, serialized, encrypted by EncryptUtils.enData and posted to the base URL with
     * the stored token as Authorization. A loading dialog covers the request and onFinish closes
     * it.
     */
    private void getInfo() {
        showLoadingDialog();
        JsonObjectBuilder builder = new JsonObjectBuilder();
        builder.append("transferId", transferId);
        ComJsonBean comJsonBean = ComJsonBean.getInstance().setBody(builder.get()).setUri("/doctorapi/xk/transfer/findTransferById");
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(comJsonBean.toString()))
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject root = GsonUtils.getRootJsonObject(response.body());
                            JsonElement codeJsonE = GsonUtils.getKeyValue(root, "code");
                            int code = codeJsonE.getAsInt();
                            // Reply codes: 1 means success, and the encrypted object field is
                            // decrypted and parsed into a Referral; 0 carries a message shown as a
                            // toast; 401 sends the user to log in again; any other code is
                            // ignored. Parsing errors are caught and printed.
                            if (code == 1) {
                                JsonElement object = EncryptUtils.deObject(root, "object");
                                root.add("root", object);
                                referral = GsonUtils.toBean(root, "object", Referral.class);
                                // The views are filled from the handler rather than here; the
                                // referral field is the only data passed along with the message.
                                handler.sendEmptyMessage(DocInfoSuccess);
                            } else if (code == 0) {
                                JsonElement msgJsonE = GsonUtils.getKeyValue(root, "message");
                                String msg = msgJsonE.getAsString();
                                Toast.makeText(PreviewReferralActivity.this, msg, Toast.LENGTH_SHORT).show();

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
                        closeLoadingDialog();
                    }

                });
    }

    /**
     * Tells the server this referral has been read, using the same request envelope as getInfo
     * with the updateTransferIread URI; the callback does nothing with the reply.
     */
    private void updateIRead(Long transferId) {
        JsonObjectBuilder builder = new JsonObjectBuilder();
        builder.append("transferId", transferId);
        ComJsonBean comJsonBean = ComJsonBean.getInstance().setBody(builder.get()).setUri("/doctorapi/xk/transfer/updateTransferIread");
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(comJsonBean.toString()))
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                    }

                });
    }

    /**
     * @param updateStatus 2.提交, 3.关闭, 1.回退
     */
    private void update(Long transferId, int updateStatus) {
        // Sends the chosen action for this referral; the server answers with the same code scheme
        // as getInfo, and only code 1 leads to UpSuccess, which closes the screen.
        JsonObjectBuilder builder = new JsonObjectBuilder();
        builder.append("transferId", transferId);
        builder.append("updateStatus", updateStatus);
        ComJsonBean comJsonBean = ComJsonBean.getInstance().setUri("/doctorapi/xk/transfer/updateTransferRevokeOrSubmitOrClose").setBody(builder.get());
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(comJsonBean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject root = GsonUtils.getRootJsonObject(response.body());
                            JsonElement codeJsonE = GsonUtils.getKeyValue(root, "code");
                            int code = codeJsonE.getAsInt();
                            if (code == 1) {
                                handler.sendEmptyMessage(UpSuccess);
                            } else if (code == 0) {
                                JsonElement msgJsonE = GsonUtils.getKeyValue(root, "message");
                                String msg = msgJsonE.getAsString();
                                Toast.makeText(PreviewReferralActivity.this, msg, Toast.LENGTH_SHORT).show();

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
     * Bound to the looper of the thread that constructs the activity, so the view updates and
     * finish run there. The callback returns true for every message, including unknown codes.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case DocInfoSuccess:
                    // Guards against a message arriving before any referral was parsed.
                    if (referral == null) return true;
                    tv_status.setText("当前状态：" + getStatus(referral.getTranStatus()));
                    tv_name.setText(FormatUtils.checkEmpty(referral.getMemberName()));
                    tv_sex.setText(AppUtils.getGender(referral.getGender()));
                    tv_birth.setText(FormatUtils.checkEmpty(referral.getBirth()));
                    tv_idCard.setText(FormatUtils.checkEmpty(referral.getIdcard()));
                    // Each flag is read as 0 or not 0: tranType 0 shows 上转 (upward), otherwise 下转
                    // (downward); conType 0 is routine, otherwise emergency; receiveType 0 is
                    // outpatient, otherwise inpatient.
                    tv_zzlx.setText(referral.getTranType() == 0 ? "上转" : "下转");
                    tv_conType.setText(referral.getConType() == 0 ? "平诊" : "急诊");
                    tv_jzlx.setText(referral.getReceiveType() == 0 ? "门诊" : "住院");
                    // Hospital and department are joined with a slash, each passed through
                    // FormatUtils.checkEmpty first.
                    tv_hospital_dept.setText(FormatUtils.checkEmpty(referral.getTranHospitalName()) + "/" + FormatUtils.checkEmpty(referral.getTranDeptName()));
                    tv_time.setText(FormatUtils.checkEmpty(referral.getTranTime()));
                    // Only saved (1) and refused (4) referrals can be edited, so only then is the
                    // edit button wired to open AddReferralActivity with the same transferId;
                    // getStatus has already made it visible for these two states.
                    if (referral.getTranStatus() == 1 || referral.getTranStatus() == 4) {
                        tv_right.setVisibility(View.VISIBLE);
                        tv_right.setText("修改");
                        tv_right.setOnClickListener(view -> {
                            Intent intent = new Intent();
                            intent.putExtra("transferId", transferId);
                            intent.setClass(PreviewReferralActivity.this, AddReferralActivity.class);
                            startActivity(intent);
                        });
                    }

                    break;
                // A successful status change leaves nothing to show here, so the screen closes
                // after the 成功 (success) toast.
                case UpSuccess:
                    Toast.makeText(PreviewReferralActivity.this, "成功", Toast.LENGTH_SHORT).show();
                    finish();
                    break;
            }
            return true;
        }
    });

    /**
     * Hooks for BaseStatusAty's status-bar handling: a status bar is set with a dark theme, and
     * fitSystem is off.
     */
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

    @Override
    protected void onDestroy() {
        // Removes the two stored preference keys when the screen is destroyed, before the
        // superclass teardown.
        PreferencesUtils.deleteKey("remote_consultation_apply_patient_key", "remote_clinic_apply_patient_key");
        super.onDestroy();
    }
}
