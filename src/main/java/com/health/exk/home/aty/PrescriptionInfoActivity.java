/*
 * Shows one electronic prescription order to the prescribing doctor, and lets them withdraw it,
 * open the patient and case screens, rework rejected prescription groups and resubmit them with a
 * CA signature. doBusiness reads the ids from the launching intent, wires the click handlers and
 * both lists, then loads the order either by clinic and prescription id or by prescription id
 * alone. Both loaders parse the decrypted response into the clinic, audit, diagnosis, drug and
 * group fields, then post getClinicSuccess to the handler, which fills the views and picks which
 * action buttons show. Rejected groups are tracked through the shared PrescriptionConstants group
 * list and current position, which item clicks fill, onActivityResult updates and onDestroy
 * resets.
 */
package com.health.exk.home.aty;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.http.entity.HttpResultK;
import com.base.http.utils.HomeNetUtils;
import com.base.util.StatusDialog;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.health.commonlibrary.EventPostType;
import com.health.commonlibrary.arouter.ARouterUtils;
import com.health.commonlibrary.base.BaseStatusAty;
import com.health.commonlibrary.bean.InquiryServiceInsideDto;
import com.health.commonlibrary.config.ComJsonBean;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.constants.DConstants;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.EncryptUtils;
import com.health.commonlibrary.utils.FormatUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.commonlibrary.widget.CommonDialog;
import com.health.commonlibrary.widget.RecycleViewForScroll;
import com.health.exk.home.R;
import com.health.exk.home.adapter.DrugListAdapter;
import com.health.exk.home.adapter.IcdRcyAdapter;
import com.health.exk.home.bean.Audit;
import com.health.exk.home.bean.Clinic;
import com.health.exk.home.bean.ClinicIcd;
import com.health.exk.home.bean.GroupBillEntity;
import com.health.exk.home.bean.Icd;
import com.health.exk.home.model.HomeViewModel;
import com.health.exk.home.v2.activity.PrescriptionOperationActivity;
import com.health.exk.home.v2.adapter.PrescriptionAdapter;
import com.health.exk.home.v2.utils.PrescriptionConstants;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.xk.calib.entity.CaSignData;
import com.xk.calib.entity.SignData;
import com.xk.calib.utils.CaUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @功能: 电子处方中 处方详情
 */
public class PrescriptionInfoActivity extends BaseStatusAty {

    /**
     * Message code posted to the handler once a detail response has been parsed into the fields;
     * the handler then renders the patient, status, diagnoses and prescription groups.
     */
    private static final int getClinicSuccess = 1;
    /**
     * Message code posted to the handler after the withdraw request returns code 1.
     */
    private static final int withdrawSuccess = 2;

    /**
     * Shows the diagnoses through adapter_icd.
     */
    private RecycleViewForScroll rcy_icd;
    /**
     * Despite its name, this list is given the prescription group adapter, not a drug adapter.
     */
    private RecycleViewForScroll rcy_drug;
    private IcdRcyAdapter adapter_icd;
    private DrugListAdapter adapter_drug;
    /**
     * Its click listener starts the withdraw request, and the withdraw confirmation dialog fires
     * it with performClick so the request is started from one place.
     */
    private Button btn_return;
    /**
     * Taken from the intent, then overwritten with the id of the clinic record returned by either
     * loader; null or zero means the order is loaded by prescription id only.
     */
    private Long clinicId;
    /**
     * Patient and order record from the last successful detail response; it is passed to the
     * patient and case screens, so it is null there until a load succeeds.
     */
    private Clinic clinic;
    /**
     * Pharmacist review from the response, set only when the response has an audit key; its first
     * report becomes the rejection reason in the prompt.
     */
    private Audit audit;
    private TextView tv_name;
    private TextView tv_sex;
    private TextView tv_birth;
    private TextView tv_idCard;
    private ImageView iv_back;
    private TextView tv_title;
    private LinearLayout ll_patient;
    private LinearLayout ll_case;
    /**
     * Prescription id sent with every request and forwarded to the appeal and modify screens.
     */
    private Long rxId;
    /**
     * Optional audit id; the detail query includes it only when it is non-null and non-zero.
     */
    private Long auditId;
    private TextView tv_statusCode;
    /**
     * Starts as the label passed by the caller and is replaced by the label mapped from the clinic
     * status after a load.
     */
    private String statusStr;
    /**
     * Resubmit action; the handler shows it only for status 1.
     */
    private TextView tv_submit_check;
    /**
     * Withdraw action; the handler shows it only for status 2 or 4.
     */
    private TextView tv_withdraw;
    /**
     * Performs the resubmission and the sign-job reporting used by the submit action.
     */
    private HomeViewModel mHomeViewModel;
    /**
     * Holds the prescription groups; both the submit check and the item clicks read its data.
     */
    private PrescriptionAdapter mPrescriptionAdapter;
    /**
     * Caller's mode: 1 enables the rejection handling in item clicks, any other value just opens
     * each group in EPrescribingActivity.
     */
    private int type;


    @Override
    protected int bindLayout() {
        return R.layout.home_activity_prescription_info;
    }

    @Override
    protected void doBusiness(Bundle savedInstanceState) {
        mHomeViewModel = (HomeViewModel) HomeNetUtils.Companion.getViewModel(this, HomeViewModel.class);
        // Without extras every id stays null, so the load at the end of this method falls through
        // to getBoxCliByRxId with a null prescription id.
        if (getIntent().getExtras() != null) {
            clinicId = getIntent().getExtras().getLong("clinicId");
            isV2 = getIntent().getExtras().getBoolean("isV2");
            rxId = getIntent().getExtras().getLong("rxId");
            auditId = getIntent().getExtras().getLong("auditId");
            statusStr = getIntent().getExtras().getString("statusStr");
            type = getIntent().getExtras().getInt("type");
        }
        // Shows the caller's status label at once; the handler replaces it when the detail
        // arrives. checkEmpty covers an absent extra.
        tv_statusCode.setText("当前状态：" + FormatUtils.checkEmpty(statusStr));
        // Resubmission is allowed only when every prescription group has status "15", the value
        // onActivityResult writes after the doctor modifies or appeals a rejected group. Example:
        // groups with statuses "15" and "1" give a count of 1 against a size of 2, so the fail
        // message is shown instead.
        tv_submit_check.setOnClickListener(view -> {
            ArrayList<String> list = new ArrayList<>();
            for (GroupBillEntity resultBean : mPrescriptionAdapter.getData()) {
                if (TextUtils.equals(resultBean.getStatus(), "15")) {
                    list.add("15");
                }
            }
            if (list.size() == mPrescriptionAdapter.getData().size()) {
                // With no groups both counts are zero and pass the check above, so this guard
                // makes the tap do nothing.
                if (mPrescriptionAdapter.getData().size() > 0) {
                    GroupBillEntity data = mPrescriptionAdapter.getData().get(0);
                    // Resubmits with the first group's id and diagnoses, the loaded drugs and the
                    // reason returned by the appeal or modify screen; the response carries the
                    // sign jobs the doctor must sign.
                    mHomeViewModel.insertRx("" + clinicId, data.getRxIcdList(), drugs, 2, data.getId(), mDoctorRejectReason, "0", null, null, null, null, null, null, null, new Function1<HttpResultK<SignData>, Unit>() {
                        @Override
                        public Unit invoke(HttpResultK<SignData> signDataHttpResultK) {
                            final List<CaSignData> data = signDataHttpResultK.getObject().getData();
                            // A null job list closes the screen directly; an empty list falls
                            // through both branches and leaves the screen open.
                            if (Objects.nonNull(data)) {
                                if (data != null && !data.isEmpty()) {
                                    ArrayList<String> list = new ArrayList<>();
                                    for (CaSignData caSignData : data) {
                                        list.add(caSignData.getSignDataId());
                                    }

                                    // Collects each job's sign id and asks the CA library to sign
                                    // them with operation code 5; after a successful signature the
                                    // job results are reported, and only a successful report
                                    // finishes the screen through submitRxV2.
                                    CaUtils.INSTANCE.caOpeart(PrescriptionInfoActivity.this, 5, list, result -> {
                                        if (result.isSuccess()) {
                                            mHomeViewModel.caSignJobResultV2(data, 1, jobResult -> {
                                                if (jobResult.isOriginSuccess()) {
                                                    submitRxV2();
                                                } else {
                                                    ToastUtils.showShort(jobResult.getMessage());
                                                }
                                                return null;
                                            });

                                        }
                                        // The signing result message is toasted whether the
                                        // signature succeeded or not.
                                        ToastUtils.showShort(result.getMessage());
                                        return null;
                                    });
                                }
                            } else {
                                finish();
                            }
                            return null;
                        }
                    });
                }
            } else {
                StatusDialog.Companion.fail("请先处理被驳回的处方");
            }
        });
        tv_withdraw.setOnClickListener(view -> {
            // Confirming shows the loading dialog and routes through btn_return, whose listener
            // starts the withdraw request.
            final CommonDialog commonDialog = new CommonDialog(this, "确认撤回吗?", "确认", "取消", 1);
            commonDialog.setOnClickListener(new CommonDialog.ClickListenerInterface() {

                @Override
                public void doConfirm() {
                    showLoadingDialog();
                    btn_return.performClick();
                    commonDialog.dismiss();
                }

                @Override
                public void doCancel() {
                    commonDialog.dismiss();
                }
            });
            commonDialog.show();
        });
        // Opens the consultation screen in mode 7 with the loaded clinic record.
        ll_patient.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.putExtra("type", 7);
            intent.putExtra("clinic", clinic);
            intent.setClass(this, ConsultationFragmentActivity.class);
            startActivity(intent);
        });

        // Mode 8 passes the clinic plus the diagnoses and drugs as JSON strings, so it shows
        // whatever the last load stored, or the initially empty lists if no load has finished.
        ll_case.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.putExtra("type", 8);
            intent.putExtra("clinic", clinic);
            intent.putExtra("clinicIcds", GsonUtils.toJsonString(clinicIcds));
            intent.putExtra("drugs", GsonUtils.toJsonString(drugs));
            intent.setClass(this, ConsultationFragmentActivity.class);
            startActivity(intent);
        });

        btn_return.setOnClickListener(view -> {
            // The loading dialog shown here is closed in withdraw's onFinish.
            showLoadingDialog();
            withdraw(clinicId, rxId);
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);

        // A second manager is needed because a RecyclerView layout manager can be attached to only
        // one list at a time.
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        linearLayoutManager1.setOrientation(RecyclerView.VERTICAL);

        rcy_icd.setLayoutManager(linearLayoutManager);
        rcy_drug.setLayoutManager(linearLayoutManager1);
        // 诊断列表
        adapter_icd = new IcdRcyAdapter(this) {
            // Removing a diagnosis edits icdList and rebinds it, but deletion and clicks are
            // switched off just below, so this screen shows diagnoses read-only.
            @Override
            public void delDoc(int position) {
                icdList.remove(position);
                adapter_icd.setData(icdList);
            }
        };
        adapter_icd.canDel(false);
        adapter_icd.canClick(false);
        rcy_icd.setAdapter(adapter_icd);
        // 处方列表

        isV2 = true;
        // The group adapter shows statuses because isV2 has just been forced true; the same flag
        // makes the load at the end of this method use the V2 detail endpoint.
        mPrescriptionAdapter = new PrescriptionAdapter();
        mPrescriptionAdapter.setHasStatus(isV2);
        mPrescriptionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Stores the tapped index in the shared PrescriptionConstants so onActivityResult
                // can mark that same group after the modify or appeal screen returns.
                PrescriptionConstants.Companion.setCurrentPosition(position);
                GroupBillEntity groupBillEntity = mPrescriptionAdapter.getData().get(position);
                if (groupBillEntity.getStatus() == "15") {
                } else {
                    if (type == 1) {
                        Audit audit = groupBillEntity.getAudit();

                        // A group already marked "15" has been handled in this session, so it
                        // reopens in EPrescribingActivity with its modifyAgain flag instead of the
                        // rejection prompt. Its id and clinic id must be numeric strings for
                        // parseLong, and type for parseInt when present.
                        if (groupBillEntity.getStatus().equals("15")) {
                            Bundle bundle = new Bundle();
                            bundle.putLong("orderId", Long.parseLong(groupBillEntity.getId()));
                            bundle.putLong("clinicId", Long.parseLong(groupBillEntity.getClinicId()));
                            if (groupBillEntity.getType() != null) {
                                bundle.putInt("type", Integer.parseInt(groupBillEntity.getType()));
                            }
                            bundle.putBoolean("modifyAgain", groupBillEntity.isModifyAgain());
                            bundle.putBoolean("isV2", isV2);
                            bundle.putInt("position", position);
                            ARouterUtils.navigation("/home/EPrescribingActivity", bundle);
                        } else {
                            // Any other status shows the rejection prompt built from this group's
                            // own audit; without an audit the reason is left empty.
                            StringBuffer buffer = new StringBuffer();
                            String audit_firstReport = "";
                            if (audit != null) {
                                audit_firstReport = audit.getFirstReport();
                            }
                            buffer.append("您为患者").append(tv_name.getText().toString())
                                    .append("开的电子处方，由于“")
                                    .append(audit_firstReport)
                                    .append("”原因，被")
                                    .append("")
                                    .append("药剂师驳回，您是否接受建议，并修改处方。");
                            // Copies the adapter's groups into the shared list so the result
                            // handler can update the same entries by position.
                            PrescriptionConstants.Companion.getGroupBills().clear();
                            PrescriptionConstants.Companion.getGroupBills().addAll(mPrescriptionAdapter.getData());
                            tv_name.getText().toString();
                            // Confirm means accept and modify, cancel means refuse and appeal;
                            // both dismiss the prompt first.
                            CommonDialog dialog = new CommonDialog(PrescriptionInfoActivity.this, "驳回提示", buffer.toString(), "接受(修改)", "拒绝(申诉)", 10);
                            dialog.setOnClickListener(new CommonDialog.ClickListenerInterface() {
                                @Override
                                public void doConfirm() {
                                    dialog.cancel();
                                    //去修改
                                    // 点击驳回的药方后，修改时跳转进入的是修改开方页面
                                    PrescriptionConstants.Companion.setClinicId("" + clinicId);
                                    // Request code 10010 tells onActivityResult the group was
                                    // modified, which sets its modifyAgain flag to true.
                                    Intent intent = new Intent(PrescriptionInfoActivity.this, PrescriptionOperationActivity.class);
                                    intent.putExtra("type", groupBillEntity.getType());
                                    intent.putExtra("rxId", groupBillEntity.getId());
                                    intent.putExtra("position", position);
                                    startActivityForResult(intent, 10010);
                                }

                                @Override
                                public void doCancel() {
                                    dialog.cancel();
                                    //申诉
                                    Intent intent = new Intent();
                                    // Request code 10011 tells onActivityResult the group was
                                    // appealed, which clears its modifyAgain flag.
                                    intent.putExtra("type", 9);
                                    intent.putExtra("isV2", isV2);
                                    intent.setClass(PrescriptionInfoActivity.this, ConsultationFragmentActivity.class);
                                    PrescriptionInfoActivity.this.startActivityForResult(intent, 10011);
                                }
                            });
                            dialog.show();
                        }

                    } else {
                        // For other modes the group simply opens in EPrescribingActivity, without
                        // the modifyAgain or isV2 extras.
                        Bundle bundle = new Bundle();
                        bundle.putLong("orderId", Long.parseLong(groupBillEntity.getId()));
                        bundle.putLong("clinicId", Long.parseLong(groupBillEntity.getClinicId()));
                        bundle.putInt("position", position);
                        if (groupBillEntity.getType() != null) {
                            bundle.putInt("type", Integer.parseInt(groupBillEntity.getType()));
                        }
                        ARouterUtils.navigation("/home/EPrescribingActivity", bundle);
                    }
                }
            }
        });
        rcy_drug.setAdapter(mPrescriptionAdapter);

        // A non-null, non-zero clinic id selects the full detail query; otherwise only the
        // prescription id is available and the box variant is used.
        if (clinicId != null && clinicId != 0l) {
            getCliByCliIdAndRxId(clinicId, rxId, auditId);
        } else {
            getBoxCliByRxId(rxId);
        }

    }

    /**
     * Reports a signing certificate and its jobs to the sign-job-result endpoint with the body
     * encrypted and the login token in the Authorization header; code 1 closes the screen through
     * submitRxV2, any other code toasts the server message, and onFinish closes the loading dialog
     * whatever the outcome.
     */
    private void rxSignJobResultV2(String msspId, String cert, List<CaSignData> listBeanSignJobs) {
        showLoadingDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("msspId", msspId);
        map.put("cert", cert);
        map.put("jobs", listBeanSignJobs);

        ComJsonBean bean = ComJsonBean.getInstance().setUri(DConstants.ONLINE_RX_SIGN_JOB_RESULT_V2).setBody(map);

        OkGo.<String>post(DConstants.getBaseUrl()).headers("Authorization", PrefUtils.getInstance().getToken()).upJson(EncryptUtils.enData(bean.toString())).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JsonObject rootJsonObject = GsonUtils.getRootJsonObject(response.body());
                    int code = GsonUtils.getKeyValue(rootJsonObject, "code").getAsInt();
                    String message = GsonUtils.getKeyValue(rootJsonObject, "message").getAsString();
                    if (code == 1) {
                        submitRxV2();
                    } else {
                        ToastUtils.showShort(message);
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
     * Finishing is the whole submit step here; the resubmission itself was sent by insertRx before
     * signing.
     */
    private void submitRxV2() {
        finish();
    }

    /**
     * Diagnoses converted to Icd objects for adapter_icd; the render step rebuilds it from
     * clinicIcds.
     */
    private List<Icd> icdList = new ArrayList<>();
    /**
     * Diagnoses as returned under the icds key; also sent as JSON to the case screen.
     */
    private List<ClinicIcd> clinicIcds = new ArrayList<>();
    /**
     * Prescription lines from the rp key; sent with insertRx and to the case screen.
     */
    private List<InquiryServiceInsideDto> drugs = new ArrayList<>();


    /**
     * Created at construction without an explicit Looper, so it runs on the thread that built the
     * activity; the network callbacks post to it and leave view updates to it.
     */
    private Handler handler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case getClinicSuccess:
                    // Patient fields and status are filled only when a clinic record was parsed.
                    if (clinic != null) { // 赋值
                        tv_name.setText(FormatUtils.checkEmpty(clinic.getMemberName()));
                        // The gender value must parse as an integer for Integer.valueOf.
                        tv_sex.setText(AppUtils.getGender(Integer.valueOf(clinic.getGender())));
                        tv_idCard.setText(FormatUtils.checkEmpty(clinic.getIdcard()));
                        tv_birth.setText(FormatUtils.checkEmpty(clinic.getBirth()));
                        // the status of the first prescription group decides the displayed status
                        if (!groupBills.isEmpty()) {
                            // Group status strings must be integers here; the first group's code
                            // overrides the clinic's own status.
                            int code = Integer.valueOf(groupBills.get(0).getStatus());
                            clinic.setStatus(code);
                        }
                        // Maps the status code to its label; for example a first group with status
                        // "2" gives the pending-review label, while "15" is not listed and falls
                        // to the default label.
                        switch (clinic.getStatus()) {
                            case 0:
                                statusStr = "诊疗中";
                                break;
                            case 1:
                                statusStr = "驳回";
                                break;
                            case 2:
                                statusStr = "待审核";
                                break;
                            case 3:
                                statusStr = "待复审";
                                break;
                            case 4:
                                statusStr = "待支付";
                                break;
                            case 5:
                                statusStr = "待取药";
                                break;
                            case 6:
                                statusStr = "待配送";
                                break;
                            case 7:
                                statusStr = "待收货";
                                break;
                            case 8:
                                statusStr = "已完成";
                                break;
                            case 9:
                                statusStr = "已作废";
                                break;
                            case 10:
                                statusStr = "无效处方";
                                break;
                            case 11:
                                statusStr = "已退费";
                                break;
                            case 12:
                                statusStr = "审核中";
                                break;
                            case 13:
                                statusStr = "支付超时";
                                break;
                            default:
                                statusStr = "其他";
                                break;
                        }

                        // Only status 1 offers resubmission and only 2 or 4 offer withdrawal;
                        // every other code hides both actions.
                        int status = clinic.getStatus();
                        switch (status) {
                            case 1:
                                tv_submit_check.setVisibility(View.VISIBLE);
                                tv_withdraw.setVisibility(View.GONE);
                                break;
                            case 2:// 待审核
                            case 4:// 待支付
                                tv_submit_check.setVisibility(View.GONE);
                                tv_withdraw.setVisibility(View.VISIBLE);
                                break;
                            case 0://诊疗中
                            case 3://待复审
                            case 5://待取药
                            case 6://待配送
                            case 7://待收货
                            case 8://已完成
                            case 9://已作废
                            case 10://无效处方
                            case 11://已退费
                            case 12://审核中
                            case 13://支付超时
                            default:
                                tv_submit_check.setVisibility(View.GONE);
                                tv_withdraw.setVisibility(View.GONE);
                                break;
                        }
                        tv_statusCode.setText("当前状态：" + FormatUtils.checkEmpty(statusStr));
                    }
                    // Diagnoses are rebuilt only when the response had some, so an empty list
                    // leaves the previous entries in place.
                    if (clinicIcds != null && clinicIcds.size() > 0) { // 给出诊断赋值
                        icdList.clear();
                        for (int i = 0; i < clinicIcds.size(); i++) {
                            Icd icd = new Icd();
                            icd.setDiseaseName(clinicIcds.get(i).getIcdName());
                            icd.setIcdCode(clinicIcds.get(i).getIcdCode());
                            icdList.add(icd);
                        }
                        adapter_icd.setData(icdList);
                    }
                    if (adapter_drug != null && drugs != null && drugs.size() > 0) { // 给处方赋值
                        adapter_drug.setData(drugs);
                    }
                    if (mPrescriptionAdapter != null) {
                        // The adapter gets a new ArrayList with the groups rather than the
                        // groupBills field itself.
                        mPrescriptionAdapter.setList(new ArrayList<>(groupBills));
                    }

                    // When the rendered status is rejected and an audit came back, the rejection
                    // prompt opens automatically with the pharmacist's reason.
                    if (audit != null && "驳回".equals(statusStr)) {
                        StringBuffer buffer = new StringBuffer();
                        buffer.append("您为患者").append(tv_name.getText().toString())
                                .append("开的电子处方，由于“")
                                .append(audit.getFirstReport())
                                .append("”原因，被")
                                .append("")
                                .append("药剂师驳回，您是否接受建议，并修改处方。");
                        TipDialog(PrescriptionInfoActivity.this, "驳回提示", buffer.toString());
                    }
                    break;
                case withdrawSuccess: {
                    // After a successful withdrawal the doctor sees a toast and the screen closes.
                    Toast.makeText(PrescriptionInfoActivity.this, "撤回成功", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent();
                    intent.putExtra("clinicId", clinicId);
                    intent.putExtra("rxId", rxId);
                    intent.setClass(PrescriptionInfoActivity.this, CreatePrescriptionActivity.class);
                    finish();
                }
                break;
            }
            return true;
        }
    });

    /**
     * Read from the intent but forced true in doBusiness before the load; it selects the detail
     * endpoint and is forwarded by group clicks.
     */
    private boolean isV2 = false;

    /**
     * 根据rxId或者clinicId查询数据
     */
    private void getCliByCliIdAndRxId(Long clinicId, Long rxId, Long auditId) {
        // Builds the query from the clinic and prescription ids; the audit id is added only when
        // set and non-zero.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("clinicId", clinicId);
        jsonObject.addProperty("rxId", rxId);
        if (auditId != null && auditId != 0l) {
            jsonObject.addProperty("auditId", auditId);
        }

        String url = "/doctorapi/online/rx/clinic/findClinicDetail";
        // The V2 endpoint returns groupBills as well as the clinic, audit, icds and rp keys read
        // below.
        if (isV2) {
            url = "/doctorapi/xk/rxRecord/findClinicRxDetailV2";
        }
        ComJsonBean bean = ComJsonBean.getInstance().setBody(jsonObject).setUri(url);
        // The wrapped URI and body are encrypted and posted to the base URL with the login token
        // as the Authorization header.
        OkGo.<String>post(DConstants.getBaseUrl()).headers("Authorization", PrefUtils.getInstance().getToken()).upJson(EncryptUtils.enData(bean.toString())).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JsonObject rootJsonObject = GsonUtils.getRootJsonObject(response.body());
                    // The object field arrives encrypted and is replaced in the root with its
                    // decrypted form before anything reads it.
                    rootJsonObject.add("object", EncryptUtils.deObject(rootJsonObject, "object"));
                    int code = GsonUtils.getKeyValue(rootJsonObject, "code").getAsInt();
                    // Code 1 is success, 401 forces a new login, and any other code toasts the
                    // server message.
                    if (code == 1) {
                        JsonObject object = GsonUtils.getJsonObject(rootJsonObject, "object");
                        if (object.has("audit")) {
                            audit = GsonUtils.toBean(object, "audit", Audit.class);
                        }

                        // The clinic key is required; its id replaces clinicId, so later withdraw
                        // and dialog intents use the server's value.
                        clinic = GsonUtils.toBean(object, "clinic", Clinic.class);

                        PrescriptionInfoActivity.this.clinicId = clinic.getId();
                        clinicIcds = GsonUtils.toList(object, "icds", ClinicIcd.class);
                        // rp is optional here, so drugs keeps its previous value when the key is
                        // missing.
                        if (object.has("rp")) {
                            drugs = GsonUtils.toList(object, "rp", InquiryServiceInsideDto.class);
                        }
                        if (object.has("groupBills")) {
                            // Clears first, so a reload replaces the groups instead of appending
                            // duplicates.
                            groupBills.clear();
                            groupBills.addAll(GsonUtils.gson.fromJson(object.get("groupBills"), new TypeToken<List<GroupBillEntity>>() {
                            }.getType()));
                            LogUtils.d("groupBills : " + groupBills);
                        }
                        // Rendering is left to the handler once every field is set.
                        handler.sendEmptyMessage(getClinicSuccess);
                    } else if (code == 401) {
                        AppUtils.reLogin();
                    } else {
                        String msg = GsonUtils.getKeyValue(rootJsonObject, "message").getAsString();
                        Toast.makeText(PrescriptionInfoActivity.this, msg, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    // A parse failure is only printed, which leaves the screen showing the
                    // caller's status label.
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Loads the same detail by prescription id alone through the box endpoint; it reads rp
     * unconditionally and never reads groupBills, so the group list shows whatever groupBills
     * already holds.
     */
    private void getBoxCliByRxId(Long rxId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("rxId", rxId);

        ComJsonBean bean = ComJsonBean.getInstance()
                .setUri("/doctorapi/online/opening/clinic/findCliByCliIdAndRxIdByBOx").setBody(jsonObject);

        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(bean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject rootJsonObject = GsonUtils.getRootJsonObject(response.body());
                            // Same decryption step as the full detail query: the encrypted object
                            // field is swapped for its plain form.
                            rootJsonObject.add("object", EncryptUtils.deObject(rootJsonObject, "object"));
                            int code = GsonUtils.getKeyValue(rootJsonObject, "code").getAsInt();
                            if (code == 1) {
                                JsonObject object = GsonUtils.getJsonObject(rootJsonObject, "object");

                                if (object.has("audit")) {
                                    audit = GsonUtils.toBean(object, "audit", Audit.class);
                                }

                                clinic = GsonUtils.toBean(object, "clinic", Clinic.class);

                                // As in the other loader, the server's clinic id replaces the
                                // field used by withdraw and the dialogs.
                                clinicId = clinic.getId();
                                clinicIcds = GsonUtils.toList(object, "icds", ClinicIcd.class);
                                drugs = GsonUtils.toList(object, "rp", InquiryServiceInsideDto.class);
                                handler.sendEmptyMessage(getClinicSuccess);
                            } else if (code == 401) {
                                AppUtils.reLogin();
                            } else {
                                String msg = GsonUtils.getKeyValue(rootJsonObject, "message").getAsString();
                                Toast.makeText(PrescriptionInfoActivity.this, msg, Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Asks the server to withdraw the prescription; the endpoint version follows the shared
     * PrescriptionConstants flag rather than this screen's isV2.
     */
    private void withdraw(Long clinicId, Long rxId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("clinicId", clinicId);
        jsonObject.addProperty("rxId", rxId);
        String url = "/doctorapi/online/rx/clinic/withdrawalClinicRx";
        if (PrescriptionConstants.Companion.isV2()) {
            url = "/doctorapi/online/rx/clinic/withdrawalClinicRxV2";
        }
        ComJsonBean bean = ComJsonBean.getInstance().setUri(url).setBody(jsonObject);
        OkGo.<String>post(DConstants.getBaseUrl()).headers("Authorization", PrefUtils.getInstance().getToken()).upJson(EncryptUtils.enData(bean.toString())).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JsonObject rootJsonObject = GsonUtils.getRootJsonObject(response.body());
                    int code = GsonUtils.getKeyValue(rootJsonObject, "code").getAsInt();

                    // Success is handed to the handler, which toasts and closes the screen; 401
                    // forces a new login.
                    if (code == 1) {
                        handler.sendEmptyMessage(withdrawSuccess);
                    } else if (code == 401) {
                        AppUtils.reLogin();
                    } else {
                        String msg = GsonUtils.getKeyValue(rootJsonObject, "message").getAsString();
                        Toast.makeText(PrescriptionInfoActivity.this, msg, Toast.LENGTH_SHORT).show();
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

    @Override
    protected void initView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_back.setOnClickListener(view -> finish());
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("处方信息");
        tv_statusCode = (TextView) findViewById(R.id.tv_statusCode);
        ll_patient = (LinearLayout) findViewById(R.id.ll_patient);
        ll_case = (LinearLayout) findViewById(R.id.ll_case);
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_sex = (TextView) findViewById(R.id.tv_sex);
        tv_birth = (TextView) findViewById(R.id.tv_birth);
        tv_idCard = (TextView) findViewById(R.id.tv_idCard);
        rcy_icd = (RecycleViewForScroll) findViewById(R.id.rcy_icd);
        rcy_drug = (RecycleViewForScroll) findViewById(R.id.rcy_drug);
        btn_return = (Button) findViewById(R.id.btn_return);
        tv_submit_check = (TextView) findViewById(R.id.tv_submit_check);
        tv_withdraw = (TextView) findViewById(R.id.tv_withdraw);
    }

    //驳回对话框
    private void TipDialog(Context context, String title, String content) {
        // Builds the rejection prompt with a custom layout; the dialog is shown before
        // setContentView because showing it installs the default alert content, which would
        // otherwise replace the custom view.
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.dialog_version);
        AlertDialog alertDialog = builder.create();
        View dialog_view = LayoutInflater.from(context).inflate(R.layout.home_prescription_bh_dialog_layout, null);
        alertDialog.show();
        alertDialog.setContentView(dialog_view);
        TextView tv_dialog_title = (TextView) dialog_view.findViewById(R.id.tv_dialog_title);
        TextView tv_dialog_content = (TextView) dialog_view.findViewById(R.id.tv_dialog_content);
        Button btn_shensu = (Button) dialog_view.findViewById(R.id.btn_shensu);        //申诉
        Button btn_xiugai = (Button) dialog_view.findViewById(R.id.btn_xiugai);        //修改
        // Lets a long rejection reason scroll inside the dialog.
        tv_dialog_content.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Appeal opens consultation mode 9 with this order's ids as a plain start, so
        // onActivityResult does not mark any group afterwards.
        btn_shensu.setOnClickListener(v -> {
            alertDialog.dismiss();
            Intent intent = new Intent();
            intent.putExtra("type", 9);
            intent.putExtra("clinicId", clinicId);
            intent.putExtra("rxId", rxId);
            intent.setClass(this, ConsultationFragmentActivity.class);
            startActivity(intent);
        });
        // Modify reopens the order in CreatePrescriptionActivity with change set to 1.
        btn_xiugai.setOnClickListener(v -> {
            alertDialog.dismiss();
            Intent intentModify = new Intent();
            intentModify.putExtra("clinicId", clinicId);
            intentModify.putExtra("rxId", rxId);
            intentModify.putExtra("change", 1);
            intentModify.setClass(context, CreatePrescriptionActivity.class);
            startActivity(intentModify);
        });
        tv_dialog_title.setText(title);
        tv_dialog_content.setText(content);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        PrescriptionConstants.Companion.getGroupBills().clear();
        PrescriptionConstants.Companion.setCurrentPosition(-1);
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus 发送过来的的信息：种类+携带的数据
     *
     * @param message data
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventPostType message) {
        // Closes this screen when another screen posts that the order was processed; delivered on
        // the main thread.
        if (EventPostType.orderProcessed == message) {
            finish();
        }
    }


    /**
     * Reason returned by the modify or appeal screen and sent with the resubmission; stays empty
     * until such a result arrives.
     */
    String mDoctorRejectReason = "";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; cancelled returns leave every group unchanged.
        if (resultCode == -1) {
            int currentPosition = PrescriptionConstants.Companion.getCurrentPosition();
            ArrayList<GroupBillEntity> groups = PrescriptionConstants.Companion.getGroupBills();
            // The position must be a valid index, so the reset value -1 or a shrunken list skips
            // the update.
            if (currentPosition != -1 && groups.size() > currentPosition) {
                groups.get(currentPosition).setStatus("15");
                if (data != null) {
                    // getStringExtra returns null when the extra is absent, so the reason can
                    // become null here.
                    mDoctorRejectReason = data.getStringExtra("doctorRejectReason");
                }
                LogUtils.d("mDoctorRejectReason ： " + mDoctorRejectReason);
                if (requestCode == 10010) {
                    groups.get(currentPosition).setModifyAgain(true);
                } else if (requestCode == 10011) {
                    groups.get(currentPosition).setModifyAgain(false);
                }
            }
            // The shared list becomes the adapter's data, so the submit check now reads the
            // updated statuses; the header status and buttons are not recomputed.
            mPrescriptionAdapter.setList(groups);
        }
    }

    boolean isReject = false;
    /**
     * Groups parsed by the full detail query; the first entry's status drives the header and
     * button choice.
     */
    private List<GroupBillEntity> groupBills = new ArrayList<>();

}
