/*
 * Shows one remote consultation application read-only and lets the doctor revoke or submit it. The
 * intent extras give the consultation id and doctorSign, and doBusiness sets up the doctor list
 * and sends a fire-and-forget read mark. Each onResume posts an encrypted request, and the
 * decrypted object becomes remoteConsult. A DocInfoSuccess message then fills the views, and
 * getStatus decides which action buttons and report row show. Row clicks open
 * ConsultationFragmentActivity with a type code and data from remoteConsult, and the bottom button
 * sends a revoke or submit update that closes the screen on success.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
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
import com.health.commonlibrary.utils.ToastUtils;
import com.health.commonlibrary.widget.RecycleViewForScroll;
import com.health.exk.home.R;
import com.health.exk.home.adapter.DoctorListRcyAdapter2;
import com.health.exk.home.bean.RemoteConsult;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.io.Serializable;

public class PreviewConsultationActivity extends BaseStatusAty {
    private ImageView iv_back;
    private TextView tv_title;
    private TextView tv_right;
    private TextView tv_conType;
    private TextView tv_pattern;
    private TextView tv_status;
    private LinearLayout ll_sel_patient;
    private TextView tv_name;
    private TextView tv_sex;
    private TextView tv_birth;
    private TextView tv_idCard;

    private TextView tv_mode;
    private TextView tv_type;
    private TextView tv_subject;
    private TextView tv_time;
    private RecycleViewForScroll rcy_doctor;
    private LinearLayout ll_sel_case;
    private LinearLayout ll_sel_report;
    private TextView tv_report_status;
    private TextView tv_return;

    /**
     * Read from the intent extras in doBusiness; getLong yields 0 when the key is absent, and that
     * 0 is then sent to every endpoint.
     */
    private long consultId;//互联网会诊申请id
    /**
     * Besides the request body, this value changes the status-7 label and button and hides the
     * revoke button in status 3 when it is 2.
     */
    private int doctorSign;//1我申请的，2别人申请的
    /**
     * Replaced on each successful getInfo response and read by the handler and all click
     * listeners; it stays null until the first response, so every listener returns early before
     * then.
     */
    private RemoteConsult remoteConsult;
    /**
     * Created in doBusiness before any request is sent, so the handler can fill it whenever a
     * DocInfoSuccess arrives.
     */
    private DoctorListRcyAdapter2 adapter_doc;

    /**
     * Message codes passed from the network callbacks to the handler; only their distinctness
     * matters to the switch below.
     */
    private static final int DocInfoSuccess = 0x0001;
    private static final int UpSuccess = 0x0004;

    /**
     * Messages are handled on the thread whose Looper backs this handler, so view updates happen
     * there rather than inside the network callback that sent the message.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case DocInfoSuccess:
                    // A message may arrive while remoteConsult is still null; the handler then
                    // consumes it without touching any view.
                    if (remoteConsult == null) {
                        return true;
                    }
                    // getStatus must run before the conStatus branches below, because it also sets
                    // the visibility and text of tv_right, tv_return and the report row that those
                    // branches rely on.
                    tv_status.setText("当前状态：" + getStatus(remoteConsult.getConStatus()));
                    tv_name.setText(FormatUtils.checkEmpty(remoteConsult.getMemberName()));
                    tv_sex.setText(AppUtils.getGender(remoteConsult.getGender()));
                    tv_birth.setText(FormatUtils.checkEmpty(remoteConsult.getBirth()));
                    tv_idCard.setText(FormatUtils.checkEmpty(remoteConsult.getIdcard()));
                    // These three fields use 0 for the first label; any other value, not only 1,
                    // shows the second label.
                    tv_mode.setText(remoteConsult.getConMode() == 0 ? "视频会诊" : "非视频会诊");
                    tv_pattern.setText(remoteConsult.getConWay() == 0 ? "单方" : "多方（MDT）");
                    tv_conType.setText(remoteConsult.getConType() == 0 ? "平诊" : "急诊");
                    tv_subject.setText(FormatUtils.checkEmpty(remoteConsult.getSubjectName()));
                    tv_time.setText(FormatUtils.checkEmpty(remoteConsult.getConTime()));
                    // conMold is mapped to a label for values 1 to 11; any other value leaves s
                    // empty, so the type field is blank. For example, conMold 3 shows 心电诊断.
                    int conType = remoteConsult.getConMold();
                    String s = "";
                    if (conType == 1) s = "临床会诊";
                    else if (conType == 2) s = "影像诊断";
                    else if (conType == 3) s = "心电诊断";
                    else if (conType == 4) s = "病理诊断";
                    else if (conType == 5) s = "远程示教";
                    else if (conType == 6) s = "精准医疗";
                    else if (conType == 7) s = "卒中急救";
                    else if (conType == 8) s = "病理讨论";
                    else if (conType == 9) s = "护理会诊";
                    else if (conType == 10) s = "远程门诊";
                    else if (conType == 11) s = "检验诊断";
                    tv_type.setText(s);
                    // Only the click target of tv_right is chosen here; its visibility and text
                    // for each status were already set in getStatus. Status 1 opens the edit
                    // screen with the same id and doctorSign.
                    if (remoteConsult.getConStatus() == 1) {
                        tv_right.setVisibility(View.VISIBLE);
                        tv_right.setText("修改");
                        tv_right.setOnClickListener(v -> {
                            Intent intent = new Intent();
                            intent.putExtra("doctorSign", doctorSign);
                            intent.putExtra("consultId", consultId);
                            intent.setClass(PreviewConsultationActivity.this, ConsultationActivity.class);
                            startActivity(intent);
                        });
                    } else if (remoteConsult.getConStatus() == 7) {
                        tv_right.setOnClickListener(v -> {
                            Intent intent = new Intent();
                            intent.putExtra("type", 3);
                            intent.putExtra("memberId", remoteConsult.getPid());
                            intent.putExtra("consultId", consultId);
                            intent.setClass(PreviewConsultationActivity.this, ConsultationFragmentActivity.class);
                            startActivity(intent);
                        });
                    } else if (remoteConsult.getConStatus() == 0) {

                    }
                    // When the list is null the adapter keeps whatever doctors it showed before.
                    if (remoteConsult.getSlaveMapList() != null) {
                        adapter_doc.setData(remoteConsult.getSlaveMapList());
                    }
                    break;
                // A successful revoke or submit closes this screen after the toast, so no refresh
                // of the shown status follows.
                case UpSuccess:
                    Toast.makeText(PreviewConsultationActivity.this, "提交成功", Toast.LENGTH_SHORT).show();
                    finish();
                    break;
            }
            return true;
        }

    });

    @Override
    public boolean isSetStatusBar() {
        return true;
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
    protected void initView() {
        iv_back = findViewById(R.id.iv_back);
        // All views used by the handler and listeners are looked up here; the handler dereferences
        // them without null checks, so they must exist in the layout returned by bindLayout.
        iv_back.setOnClickListener(v -> finish());
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("会诊申请");
        tv_right = findViewById(R.id.tv_right);
        tv_status = findViewById(R.id.tv_status);
        ll_sel_patient = findViewById(R.id.ll_sel_patient);
        tv_name = findViewById(R.id.tv_name);
        tv_sex = findViewById(R.id.tv_sex);
        tv_birth = findViewById(R.id.tv_birth);
        tv_idCard = findViewById(R.id.tv_idCard);
        tv_mode = findViewById(R.id.tv_mode);
        tv_pattern = findViewById(R.id.tv_pattern);
        tv_type = findViewById(R.id.tv_type);
        tv_conType = findViewById(R.id.tv_conType);
        tv_subject = findViewById(R.id.tv_subject);
        tv_time = findViewById(R.id.tv_time);
        rcy_doctor = findViewById(R.id.rcy_doctor);
        ll_sel_case = findViewById(R.id.ll_sel_case);
        ll_sel_report = findViewById(R.id.ll_sel_report);
        tv_report_status = findViewById(R.id.tv_report_status);
        tv_return = findViewById(R.id.tv_return);
    }

    @Override
    protected int bindLayout() {
        return R.layout.home_preview_consultation_activity_layout;
    }

    @Override
    protected void doBusiness(Bundle savedInstanceState) {
        // When the activity starts without extras, consultId and doctorSign stay 0.
        if (getIntent().getExtras() != null) {
            consultId = getIntent().getExtras().getLong("consultId");
            doctorSign = getIntent().getExtras().getInt("doctorSign");
        }
        initClickListener();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(PreviewConsultationActivity.this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rcy_doctor.setLayoutManager(linearLayoutManager);
        // The list is read-only: deletion is switched off and the delete callback does nothing.
        adapter_doc = new DoctorListRcyAdapter2(PreviewConsultationActivity.this) {
            @Override
            public void delDoc(int pos) {
            }
        };
        adapter_doc.canDel(false);
        rcy_doctor.setAdapter(adapter_doc);
        // Marks the consultation as read once per creation; its response is ignored.
        updateIRead(consultId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume makes edits made in ConsultationActivity show up on return.
        getInfo();
    }

    /**
     * The type extra tells the fragment host which screen to show: 1 case material, 2 patient, 3
     * from the status-7 button, 4 report. Every listener needs a loaded remoteConsult.
     */
    private void initClickListener() {
        ll_sel_patient.setOnClickListener(v -> {
            if (remoteConsult == null) {
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("type", 2);
            intent.putExtra("memberId", remoteConsult.getPid());
            intent.putExtra("consultId", consultId);
            intent.setClass(PreviewConsultationActivity.this, ConsultationFragmentActivity.class);
            startActivity(intent);
        });
        ll_sel_case.setOnClickListener(v -> {
            if (remoteConsult == null) {
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("type", 1);
            // Both picture lists are passed as JSON strings made with fastjson, not as serialized
            // objects.
            intent.putExtra("pics", JSONArray.toJSONString(remoteConsult.getCaseListMap()));
            intent.putExtra("pics2", JSONArray.toJSONString(remoteConsult.getImgDataMap()));
            intent.putExtra("mainSuit", remoteConsult.getMainsuit());
            intent.putExtra("assessmentContent", remoteConsult.getAssessmentcontent());
            intent.putExtra("conGoal", remoteConsult.getConGoal());
            intent.setClass(PreviewConsultationActivity.this, ConsultationFragmentActivity.class);
            startActivity(intent);
        });
        ll_sel_report.setOnClickListener(v -> {
            if (remoteConsult == null) {
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("type", 4);
            intent.putExtra("memberName", remoteConsult.getMemberName());
            intent.putExtra("consultId", consultId);
            intent.putExtra("reportStatus", remoteConsult.getReportStatus());
            intent.putExtra("rejectReason", remoteConsult.getRejectReason());
            // The cast requires the list returned by getSlaveDtoList to be Serializable at run
            // time, or putExtra fails.
            intent.putExtra("slaveDtoList", (Serializable) remoteConsult.getSlaveDtoList());
            intent.setClass(PreviewConsultationActivity.this, ConsultationFragmentActivity.class);
            startActivity(intent);
        });
        tv_return.setOnClickListener(v -> {
            // The action is chosen from the button label that getStatus wrote: 撤销 sends
            // updateStatus 1, 提交 sends 2, and any other text does nothing.
            if (tv_return.getText().toString().trim().equals("撤销")) {
                update(consultId, 1);
            } else if (tv_return.getText().toString().trim().equals("提交")) {
                update(consultId, 2);
            }
        });
    }

    //根据会诊状态设置按钮显示，并返回状态文字
    private String getStatus(Integer conStatus) {
        // Status 4 never reassigns s, so its label is this initial value. Only cases 1 and 3
        // change tv_return, so in other statuses it keeps its layout or earlier state.
        String s = "被拒绝";
        // The Integer is unboxed here, so a null conStatus throws before any view changes.
        switch (conStatus) {
            case 1:
                tv_right.setVisibility(View.VISIBLE);
                tv_right.setText("修改");
                tv_return.setVisibility(View.VISIBLE);
                tv_return.setText("提交");
                ll_sel_report.setVisibility(View.GONE);
                s = "会诊申请已保存";
                break;
            case 2:
                tv_right.setVisibility(View.GONE);
                ll_sel_report.setVisibility(View.GONE);
                s = "已撤销，您撤销了本次申请";
                break;
            case 3:
                tv_right.setVisibility(View.GONE);
                tv_return.setVisibility(View.VISIBLE);
                tv_return.setText("撤销");
                ll_sel_report.setVisibility(View.GONE);
                // When another doctor applied (doctorSign 2), the revoke button shown just above
                // is hidden again.
                if (doctorSign == 2) {
                    tv_return.setVisibility(View.GONE);
                }
                s = "待审核";
                break;
            case 4:
                tv_right.setVisibility(View.GONE);
                ll_sel_report.setVisibility(View.GONE);
                tv_right.setVisibility(View.VISIBLE);
                tv_right.setText("修改");
                break;
            case 5:
                tv_right.setVisibility(View.GONE);
                ll_sel_report.setVisibility(View.GONE);
                s = "审核已通过，等待分诊";
                break;
            case 6:
                tv_right.setVisibility(View.GONE);
                ll_sel_report.setVisibility(View.GONE);
                s = "待会诊";
                break;
            case 7:
                // The label depends on who applied. For example, doctorSign 2 shows 添加报告 on
                // tv_right and the text 等待您提交报告, while any value other than 1 or 2 shows 报告中 and
                // leaves tv_right as it was.
                if (doctorSign == 1) {
                    tv_right.setVisibility(View.GONE);
                    s = "等待专家提交报告";
                } else if (doctorSign == 2) {
                    tv_right.setVisibility(View.VISIBLE);
                    tv_right.setText("添加报告");
                    s = "等待您提交报告";
                } else {
                    s = "报告中";
                }
                ll_sel_report.setVisibility(View.GONE);
                break;
            // Statuses 8 to 10 are the only ones that show the report row, each with its own row
            // label.
            case 8:
                tv_right.setVisibility(View.GONE);
                ll_sel_report.setVisibility(View.VISIBLE);
                tv_report_status.setText("报告审核中");
                s = "报告已提交等待审核";
                break;
            case 9:
                tv_right.setVisibility(View.GONE);
                ll_sel_report.setVisibility(View.VISIBLE);
                tv_report_status.setText("查看报告");
                s = "已完成";
                break;
            case 10:
                tv_right.setVisibility(View.GONE);
                ll_sel_report.setVisibility(View.VISIBLE);
                tv_report_status.setText("被拒绝");
                s = "报告被驳回";
                break;
            default:
                tv_right.setVisibility(View.GONE);
                ll_sel_report.setVisibility(View.GONE);
                s = "其他";
                break;
        }
        return s;
    }

    /**
     * The request is a ComJsonBean carrying the URI and a body of consultId and doctorSign. It is
     * serialized, encrypted with enData and posted to the base URL with the stored token as
     * Authorization.
     */
    private void getInfo() {
        JsonObjectBuilder jsonObjectBuilder = new JsonObjectBuilder();
        jsonObjectBuilder.append("consultId", consultId);
        jsonObjectBuilder.append("doctorSign", doctorSign);
        ComJsonBean comJsonBean = ComJsonBean.getInstance()
                .setUri("/doctorapi/xk/doctorRemoteConsult/findDhtbdDoctorRemoteConsultById")
                .setBody(jsonObjectBuilder.get());
        OkGo.<String>post(DConstants.getBaseUrl()).headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(comJsonBean.toString())).execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject entity = GsonUtils.getRootJsonObject(response.body());
                            final int code = GsonUtils.getKeyValue(entity, "code").getAsInt();
                            // Code 1 means success: the encrypted object field is decrypted,
                            // written back into the same JSON tree and only then mapped to
                            // RemoteConsult. Code 0 shows the server message and 401 forces a new
                            // login. Other codes are ignored.
                            if (code == 1) {
                                entity.add("object", EncryptUtils.deObject(entity, "object"));
                                remoteConsult = GsonUtils.toBean(entity, "object", RemoteConsult.class);
                                handler.sendEmptyMessage(DocInfoSuccess);
                            } else if (code == 0) {
                                String data = GsonUtils.getKeyValue(entity, "message").getAsString();
                                ToastUtils.showShortToastSafe(data);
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
     * Uses the same encrypted envelope and token header as getInfo, with only consultId in the
     * body.
     */
    private void updateIRead(Long consultId) {
        JsonObjectBuilder jsonObjectBuilder = new JsonObjectBuilder();
        jsonObjectBuilder.append("consultId", consultId);
        ComJsonBean comJsonBean = ComJsonBean.getInstance()
                .setBody(jsonObjectBuilder.get())
                .setUri("/doctorapi/xk/remoteConsult/updateRemoteConsultIread");
        OkGo.<String>post(DConstants.getBaseUrl()).headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(comJsonBean.toString())).execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                    }
                });
    }

    // updateStatus：1撤销，2提交
    private void update(Long consultId, int type) {
        // The body carries the consultation id and the updateStatus code chosen from the button
        // label.
        JsonObjectBuilder jsonObjectBuilder = new JsonObjectBuilder();
        jsonObjectBuilder.append("consultId", consultId);
        jsonObjectBuilder.append("updateStatus", type);
        ComJsonBean comJsonBean = ComJsonBean.getInstance()
                .setUri("/doctorapi/xk/doctorRemoteConsult/updateConsultRevokeOrSubmit")
                .setBody(jsonObjectBuilder.get());
        OkGo.<String>post(DConstants.getBaseUrl()).headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(comJsonBean.toString())).execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject entity = GsonUtils.getRootJsonObject(response.body());
                            final int code = GsonUtils.getKeyValue(entity, "code").getAsInt();
                            // Only code 1 finishes the screen, via the UpSuccess message. Code 0
                            // shows the server message in a toast from this callback and 401
                            // forces a new login.
                            if (code == 1) {
                                handler.sendEmptyMessage(UpSuccess);
                            } else if (code == 0) {
                                String data = GsonUtils.getKeyValue(entity, "message").getAsString();
                                Toast.makeText(PreviewConsultationActivity.this, data, Toast.LENGTH_SHORT).show();
                            } else if (code == 401) {
                                AppUtils.reLogin();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Both stored keys are removed when this screen is destroyed, before the superclass
        // teardown runs.
        PreferencesUtils.deleteKey("remote_consultation_apply_patient_key", "remote_clinic_apply_patient_key");
        super.onDestroy();
    }

}
