/*
 * Displays one electronic prescription, looked up by the id passed in the launching intent, and
 * lets the user act on it. initView reads the intent extras and the user type, then builds the
 * views and adapters; doBusiness attaches the pass/fail audit handlers and only then starts the
 * detail request. The detail callback fills the shared fields prescription, rp, rxStatus,
 * clinicId, patientName, mRxId and mId. The title-bar action and the audit buttons read those
 * fields, so they depend on that load having finished. The right-hand action opens the revisit
 * certificate, re-uploads the prescription or voids it, depending on the user type, browse mode
 * and prescription status.
 */
package com.health.exk.home.aty;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.http.entity.HttpResultK;
import com.base.http.utils.HomeNetUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.health.commonlibrary.base.BaseStatusAty;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.DialogUtilsKt;
import com.health.commonlibrary.utils.FormatUtils;
import com.health.commonlibrary.utils.QRCodeUtils;
import com.health.commonlibrary.utils.TimeUtils;
import com.health.commonlibrary.widget.CommonDialog;
import com.health.exk.home.R;
import com.health.exk.home.adapter.ElecChineseMedPresAdapter;
import com.health.exk.home.adapter.ElecPresAdapter;
import com.health.exk.home.bean.Audit;
import com.health.exk.home.bean.Clinic;
import com.health.exk.home.bean.EPrescriptionByCheck;
import com.health.exk.home.bean.MedPrescriptionCheckEntity;
import com.health.exk.home.bean.Rp;
import com.health.exk.home.bean.UploadRxByChannelEntity;
import com.health.exk.home.bean.VisitCertificateRecord;
import com.health.exk.home.model.HomeViewModel;
import com.health.exk.home.v2.entity.HospitalSignature;
import com.health.exk.home.v2.utils.PrescriptionConstants;
import com.health.exk.nim.aty.ReVisitDetailActivity;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.xk.calib.entity.CaResult;
import com.xk.calib.entity.CaSignData;
import com.xk.calib.entity.SignData;
import com.xk.calib.utils.CaUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * 处方单展示
 */

public class MedEPrescribingActivity extends BaseStatusAty {
    private TextView tv14;
    private ImageView ivEpSeal;
    private ImageView iv_back;

    private TextView tv_hospital;
    private TextView tv_mzh;
    private TextView tv_dept;
    private TextView tv_dzcfh;
    private TextView tv_patient;
    private TextView tv_gender;
    private TextView tv_age;
    private TextView tv_timer;
    private TextView tv_result;
    private TextView tv_time;
    private ImageView iv_cfys;
    private TextView tv_cfys;
    private TextView tv_cfsh;
    private ImageView iv_cfsh;
    private TextView tv_yptp;
    private TextView tv_title;
    private TextView tvRxStatus;

    private ImageView iv_qrCode;
    private RelativeLayout rl_bottom;
    private TextView tv_check_pass;
    private TextView tv_check_no_pass;
    private LinearLayout ll_doc_reason;
    private TextView tv_doc_reason;
    private ElecPresAdapter adapter;
    private ElecChineseMedPresAdapter adapterChinese;
    private CommonDialog commonDialog;
    /**
     * Set from the audit record's rxId by the detail callback; it stays null when the detail has
     * no audit or has not loaded yet, and is passed to both the fail screen and the pass-audit
     * calls.
     */
    private String mRxId;
    private MedPrescriptionCheckEntity prescription;
    /**
     * Prescription id taken from the "rxId" extra, defaulting to 0 when the extra is absent; it is
     * used for the detail request and the void request.
     */
    private long rxId;
    private boolean showBottomLayout = false;//true 显示审核按钮，false 隐藏审核按钮
    private boolean prescriptionBrowseMode = false; // true处方浏览模式（无审核信息，隐藏作废和重新上传按钮）
    /**
     * Copied from rp.getStatus() once the detail loads; until then it is 0, so the title bar shows
     * the void label rather than the re-upload label.
     */
    private int rxStatus = 0;
    private int doctorType; // 用户类型
    private CountDownTimer scrapeOrderCountDownTimer;//倒计时
    private HomeViewModel mHomeViewModel;
    /**
     * Audit record id, filled together with mRxId from the same audit object and null under the
     * same conditions.
     */
    private String mId;
    private RecyclerView drugsRecyclerView;
    private RecyclerView recChinesedrugs;
    private TitleBar titleBar;
    private TextView tvNum;
    private TextView tvUseMethod;
    /**
     * Member name from the clinic, shown in the pass-confirmation text; it is null until a detail
     * with a clinic arrives.
     */
    private String patientName;
    /**
     * String form of the clinic id, set only when the loaded detail carries a clinic; the
     * revisit-certificate, re-upload and void requests all send it.
     */
    private String clinicId;

    @Override
    protected int bindLayout() {
        return R.layout.home_activity_electroic_prescription;
    }

    @Override
    protected void initView() {
        // Read before setRightText runs below, because the label choice branches on this type.
        doctorType = PrefUtils.getInstance().getType();
        mHomeViewModel = HomeNetUtils.Companion.getViewModel(this, HomeViewModel.class);
        rxId = getIntent().getLongExtra("rxId", 0);
        showBottomLayout = getIntent().getBooleanExtra("showBottomLayout", false);
        // Browse mode overrides the "showBottomLayout" extra, so a caller passing true for both
        // still gets no audit buttons.
        prescriptionBrowseMode = getIntent().getBooleanExtra("prescriptionBrowseMode", false);
        if (prescriptionBrowseMode) {
            showBottomLayout = false;
        }
        BarUtils.addMarginTopEqualStatusBarHeight($(R.id.titleLayout));
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, com.health.exk.home.R.color.white));
        titleBar = $(R.id.titleLayout);
        titleBar.setTitle("电子处方笺");
        // The first call runs with rxStatus still 0; the label is chosen again after the detail
        // arrives.
        setRightText();
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {
                // In browse mode every user type except type 2 gets no right-hand action. This
                // matches the empty label that setRightText sets for those users.
                if (prescriptionBrowseMode && doctorType != 2) {
                    return; // 处方浏览模式下，禁止作废和重新上传
                }
                // For type 2 the action always opens the revisit certificate screen or shows a
                // toast, and it never reaches the re-upload or void paths below.
                if (doctorType == 2) {
                    VisitCertificateRecord visitCertificateRecord = prescription.getVisitCertificateRecord();
                    if (visitCertificateRecord != null) {
                        ReVisitDetailActivity.Companion.startActivity(MedEPrescribingActivity.this, visitCertificateRecord.getId(), Long.parseLong(clinicId));
                    } else {
                        ToastUtils.showShort("暂无复诊凭证");
                    }
                    return;
                }

                // Status 99 turns the action into re-uploading the loaded rp through the channel
                // call. If the detail has not loaded yet (rp null), the click does nothing, and on
                // success the screen closes.
                if (rxStatus == 99) {
                    if (rp != null) {
                        mHomeViewModel.uploadRxByChannel(clinicId, rp, new Function1<UploadRxByChannelEntity, Unit>() {
                            @Override
                            public Unit invoke(UploadRxByChannelEntity uploadRxByChannelEntity) {
                                ToastUtils.showShort("上传双通道成功");
                                finish();
                                return null;
                            }
                        });
                    }
                    return;
                }
                // An empty label marks the void action as disabled. This happens in browse mode
                // and after the detail sets status 4, which clears the label.
                if (TextUtils.isEmpty(titleBar.getRightTitle())) {
                    return;
                }

                // Voiding needs confirmation first. After the delete call returns, any non-empty
                // message is toasted and the screen finishes in either case.
                DialogUtilsKt.INSTANCE.createConfirmDialog(
                        "确定作废此处方吗?",
                        "确定",
                        "取消",
                        "温馨提示",
                        new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                mHomeViewModel.delClinicRx("" + rxId, clinicId, new Function1<String, Unit>() {
                                    @Override
                                    public Unit invoke(String s) {
                                        if (!TextUtils.isEmpty(s)) {
                                            ToastUtils.showShort(s);
                                        }
                                        finish();
                                        return null;
                                    }
                                });
                                return null;
                            }
                        }
                );
            }
        });
        ll_doc_reason = $(R.id.ll_doc_reason);
        tv_doc_reason = $(R.id.tv_doc_reason);
        tv_hospital = $(R.id.tv_hospital);
        tv_mzh = $(R.id.tv_mzh);
        tv_dept = $(R.id.tv_dept);
        tv_dzcfh = $(R.id.tv_dzcfh);
        tv_patient = $(R.id.tv_patient);
        tv_gender = $(R.id.tv_gender);
        tv_age = $(R.id.tv_age);
        tv_result = $(R.id.tv_result);
        tv_time = $(R.id.tv_time);
        iv_cfys = $(R.id.iv_cfys);
        tv_cfys = $(R.id.tv_cfys);
        tv_cfsh = $(R.id.tv_cfsh);
        iv_cfsh = $(R.id.iv_cfsh);
        tv_yptp = $(R.id.tv_yptp);
        iv_qrCode = $(R.id.iv_qrCode);

        rl_bottom = $(R.id.rl_bottom);
        tv_timer = $(R.id.tv_timer);
        tv_check_pass = $(R.id.check_pass_text_view);
        tv_check_no_pass = $(R.id.check_no_pass_text_view);
        ivEpSeal = $(R.id.ivEpSeal);
        tv14 = $(R.id.tv14);
        // This view is always hidden here and is not touched again.
        tv14.setVisibility(View.GONE);
        drugsRecyclerView = (RecyclerView) findViewById(R.id.rcy_drugs);
        recChinesedrugs = (RecyclerView) findViewById(R.id.recChinesedrugs);
        drugsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Two columns, so herbal items are laid out as a two-per-row grid.
        recChinesedrugs.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new ElecPresAdapter();
        adapterChinese = new ElecChineseMedPresAdapter();
        // The footer is inflated without a parent and attached to the herbal adapter. Its
        // dose-count and usage views are kept here so the detail callback can fill them.
        View inflate = LayoutInflater.from(this).inflate(R.layout.home_electronic_chinese_prescription_foot, null, false);
        adapterChinese.setFooterView(inflate);
        tvNum = inflate.findViewById(R.id.tvNum);
        tvUseMethod = inflate.findViewById(R.id.tvUseMethod);
        adapter.setMedEPrescription(true);
        drugsRecyclerView.setAdapter(adapter);
        recChinesedrugs.setAdapter(adapterChinese);

        // Applies the visibility decided above from the extras; nothing later changes it.
        showBottomLayout();

    }

    /**
     * Chooses the title-bar action label from the user type, browse mode and rxStatus. For
     * example, type 1 with status 99 gives "重新上传", type 1 with any other status gives "作废处方", type
     * 2 always gives "复诊凭证", and browse mode for other types gives an empty label.
     */
    private void setRightText() {
        if (doctorType == 2) {
            titleBar.setRightTitle("复诊凭证");
        } else {
            if (prescriptionBrowseMode) {
                titleBar.setRightTitle("");
            } else if (rxStatus == 99) {
                titleBar.setRightTitle("重新上传");
            } else {
                titleBar.setRightTitle("作废处方");
            }
        }
    }

    /**
     * The click handlers are attached before the detail request starts, so they can fire before
     * mRxId, mId and patientName are set.
     */
    @Override
    protected void doBusiness(Bundle savedInstanceState) {
        // Opens the rejection screen with the audit ids and mode 0; that screen's outcome is
        // handled in onActivityResult.
        tv_check_no_pass.setOnClickListener(v -> CheckNoPassActivity.goToActivity(this, mRxId, mId, 0));
        // Passing an audit first asks for confirmation. It then requests sign jobs with code 4. If
        // jobs come back, each one is CA-signed with operation 5, the sign results are reported
        // with code 2, and the audit is committed. If no jobs come back, the audit is committed
        // directly. The screen finishes after the commit.
        tv_check_pass.setOnClickListener(v -> {
            //弹框
            commonDialog = new CommonDialog(this, "审核提示", "您确定将" + patientName + "的处方审核通过", "确定", "取消", 3);
            commonDialog.setCancelable(false);
            commonDialog.show();
            commonDialog.setOnClickListener(new CommonDialog.ClickListenerInterface() {
                @Override
                public void doConfirm() {
                    commonDialog.dismiss();
                    prescription.getClinic();
                    mHomeViewModel.rxAuditSignJobV2(4, mRxId, mId, signDataSignData -> {
                        // When the sign-job request reports no success, nothing further happens
                        // and the screen stays open.
                        if (signDataSignData.getSuccess()) {
                            SignData object = signDataSignData.getObject();
                            if (Objects.nonNull(object) && Objects.nonNull(object.getData()) && !object.getData().isEmpty()) {
                                List<CaSignData> caSignDataList = object.getData();

                                // Collects only the job ids, in the same order as caSignDataList,
                                // for the CA signing call.
                                ArrayList<String> list = new ArrayList<>();
                                for (CaSignData data : caSignDataList) {
                                    list.add(data.getSignDataId());
                                }

                                CaUtils.INSTANCE.caOpeart(MedEPrescribingActivity.this,
                                        5,
                                        list,
                                        new Function1<CaResult, Unit>() {
                                            @Override
                                            public Unit invoke(CaResult caResult) {
                                                if (caResult.isSuccess()) {
                                                    // The result report sends the full CaSignData list,
                                                    // not just the ids, and the commit happens only
                                                    // inside its callback.
                                                    mHomeViewModel.medCaSignJobResultV2(caSignDataList, 2, code -> {
                                                        //审核
                                                        mHomeViewModel.medCommitAudit(4, mRxId, mId, "", "", new Function1<HttpResultK<?>, Unit>() {
                                                            @Override
                                                            public Unit invoke(HttpResultK<?> httpResultK) {
                                                                finish();
                                                                return null;
                                                            }
                                                        });
                                                        return null;
                                                    });
                                                }
                                                // The CA message is toasted whether or not signing
                                                // succeeded. On failure this is the only feedback,
                                                // and no audit is committed.
                                                com.health.commonlibrary.utils.ToastUtils.showShortToast(caResult.getMessage());
                                                return null;
                                            }
                                        });
                            } else {
                                // No sign jobs were returned, so the audit is committed with empty
                                // reason fields and no CA step.
                                mHomeViewModel.medCommitAudit(4, mRxId, mId, "", "", new Function1<HttpResultK<?>, Unit>() {
                                    @Override
                                    public Unit invoke(HttpResultK<?> httpResultK) {
                                        finish();
                                        return null;
                                    }
                                });
                            }
                        }
                        return null;
                    });
                }

                @Override
                public void doCancel() {
                    commonDialog.cancel();
                }
            });
        });
        getElectronicByPrescriptionCheck(rxId);
    }

    /**
     * Fetches the hospital seal for the prescribing doctor and loads its URL into the seal image.
     * It is called from the detail callback only when a clinic is present.
     */
    private void getHospitalSignatureByDoctorId(String doctorId) {
        mHomeViewModel.findHospitalSignatureByDoctorId(doctorId, new Function1<HospitalSignature, Unit>() {
            @Override
            public Unit invoke(HospitalSignature hospitalSignature) {

                Glide.with(MedEPrescribingActivity.this).load(AppUtils.loadUrl(hospitalSignature.getSignature())).into(ivEpSeal);
                return null;
            }
        });
    }

    /**
     * Shows or removes the audit button bar; GONE also gives up the bar's layout space.
     */
    private void showBottomLayout() {
        if (showBottomLayout) {
            rl_bottom.setVisibility(View.VISIBLE);
        } else {
            rl_bottom.setVisibility(View.GONE);
        }
    }

    /**
     * Prescription body from the last detail load; the re-upload action sends it as it stands.
     */
    Rp rp;

    /**
     * Loads the prescription detail and fills the whole screen from it. It also records the
     * status, ids and names that the action and audit handlers use later.
     */
    private void getElectronicByPrescriptionCheck(long rxId) {

        mHomeViewModel.findClinicRxDetail(String.valueOf(rxId), prescription -> {
            this.prescription = prescription;

            prescription.getIcds();

            StringBuilder sb = new StringBuilder();
            rp = this.prescription.getRp();
            // The status is stored and the label is refreshed right away, so the title action
            // matches the loaded prescription.
            rxStatus = rp.getStatus();
            setRightText();
            // Type 0 shows only the ICD name. Other types show "disease;icd", using diseName when
            // diseaseName is empty; for example, diseaseName "A" and icdName "B" show "A;B".
            if (rp.getType() == 0) {
                tv_result.setText(rp.getIcdName());
            } else {
                String icdName = rp.getIcdName();
                String diseaseName = rp.getDiseaseName();
                if (StringUtils.isEmpty(diseaseName)) {
                    diseaseName = rp.getDiseName();
                }
                sb.append(diseaseName).append(";").append(icdName);
                tv_result.setText(sb);
            }
            Clinic clinic = prescription.getClinic();
            if (Objects.nonNull(clinic)) {
                getHospitalSignatureByDoctorId(String.valueOf(clinic.getDoctorId()));
                tv_patient.setText(clinic.getMemberName());
                // The gender value is converted to an Integer and mapped to display text by
                // AppUtils.
                tv_gender.setText(AppUtils.getGender(Integer.valueOf(clinic.getGender())));
                tv_age.setText(clinic.getAge() + "岁");
                tv_hospital.setText(FormatUtils.formatHospitalName(clinic.getHospitalName() + "处方笺"));
                tv_mzh.setText(clinic.getClinicNumber());
                tv_dept.setText(clinic.getDeptName());
                // The QR code is generated locally from the rx number at 100 by 100 pixels and
                // shown through Glide.
                Bitmap bitmap = QRCodeUtils.createQRCodeBitmap(this.prescription.getRp().getRxNumber(), 100, 100);
                Glide.with(this).load(bitmap).into(iv_qrCode);
                patientName = clinic.getMemberName();
                clinicId = "" + clinic.getId();
            }
            // INVISIBLE keeps the timer's space when the audit bar is hidden, so the layout does
            // not shift.
            tv_timer.setVisibility(showBottomLayout ? View.VISIBLE : View.INVISIBLE);
            showCountDownTime(this.prescription.getAuditExpirationTime());
            if (Objects.isNull(rp)) {
                return null;
            }
            // Status 4 clears the label after setRightText ran. For users other than type 2, with
            // any status other than 99, this disables voiding through the empty-label check.
            if (rp.getStatus() == 4) {
                titleBar.setRightTitle("");
            }
            tv_time.setText(TimeUtils.convertDateStringToYYYYMMdd(rp.getCreateTime()));
            tv_dzcfh.setText(rp.getRxNumber());
            //处方数据回显
            List<EPrescriptionByCheck.ElectronicPrescriptionByCheckInSideBean> billList = rp.getBillList();

            //判断长度 代表是中草药处方和西药处方 true  中草药处方
            if (CollectionUtils.isNotEmpty(prescription.getTcmDiseases())) {
                adapterChinese.setList(billList);
                recChinesedrugs.setVisibility(View.VISIBLE);
                drugsRecyclerView.setVisibility(View.GONE);
                // For example, a use type "水煎服" with frequency "每日一剂" reads "用法：水煎服  每日一剂", and
                // num 7 reads "剂数：7剂".
                tvUseMethod.setText("用法：" + rp.getUseType() + "  " + rp.getUseFrequency());
                tvNum.setText("剂数：" + rp.getNum() + "剂");
            } else if (Objects.nonNull(billList) && !billList.isEmpty()) {
                adapter.setList(billList);
                recChinesedrugs.setVisibility(View.GONE);
                drugsRecyclerView.setVisibility(View.VISIBLE);
            }


            String doctorSignature = rp.getDoctorSignature();
            String doctorName = rp.getDoctorName();
            tv_cfys.setText(FormatUtils.checkEmpty(doctorName));
            // The doctor's signature image is requested only for a non-empty URL, so the view
            // keeps its layout default when there is none.
            if (!TextUtils.isEmpty(doctorSignature)) {
                Glide.with(this).load(AppUtils.loadUrl(doctorSignature)).into(iv_cfys);
            }
            tv_yptp.setText(rp.getFyDoctorName());

            Audit audit = rp.getAudit();
            // The status view is looked up on every load. Its text comes from
            // PrescriptionConstants, and browse mode hides it while keeping its space.
            tvRxStatus = $(R.id.tvRxStatus);
            int status = rp.getStatus();
            tvRxStatus.setText(PrescriptionConstants.Companion.getMedRxStatus(status));
            if (prescriptionBrowseMode) {
                tvRxStatus.setVisibility(View.INVISIBLE);
            } else {
                tvRxStatus.setVisibility(View.VISIBLE);
            }
            // Without an audit record, the auditor name, signature and reason stay unset, and
            // mRxId and mId stay null.
            if (Objects.isNull(audit)) {
                return null;
            }
            String doctorSignature1 = audit.getDoctorSignature();
            String doctorName1 = audit.getDoctorName();
            tv_cfsh.setText(FormatUtils.checkEmpty(doctorName1));
            if (!TextUtils.isEmpty(doctorSignature1)) {
                Glide.with(this).load(AppUtils.loadUrl(doctorSignature1)).into(iv_cfsh);
            }
            // The reason row is shown only when the audit has a first report, and it is removed
            // otherwise.
            if (!TextUtils.isEmpty(audit.getFirstReport())) {
                ll_doc_reason.setVisibility(View.VISIBLE);
                tv_doc_reason.setText(audit.getFirstReport());
            } else {
                ll_doc_reason.setVisibility(View.GONE);
            }
            mRxId = String.valueOf(audit.getRxId());
            mId = String.valueOf(audit.getId());
            return null;
        });

    }

    /**
     * Treats the value as the remaining audit time in milliseconds and counts down in one-second
     * steps; a value of zero or less starts no timer, so the timer text stays as it was.
     */
    private void showCountDownTime(Long auditExpirationTime) {
        if (auditExpirationTime > 0) {
            scrapeOrderCountDownTimer = new CountDownTimer(auditExpirationTime, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    // The timer is cancelled once the screen is finishing, but the current tick
                    // still updates the text.
                    if (MedEPrescribingActivity.this.isFinishing()) {
                        scrapeOrderCountDownTimer.cancel();
                    }
                    String time = TimeUtils.getMinuteAndSeconds(millisUntilFinished);
                    // The formatted time is split on ':' and the first two parts are used as
                    // minutes and seconds. For example, "04:30" becomes "请04分30秒内完成审核，超时自动取消".
                    String[] arr = time.split(":");
                    String s = "请" + arr[0] + "分" + arr[1] + "秒内完成审核，超时自动取消";
                    tv_timer.setText(s);
                }

                @Override
                public void onFinish() {
                    // At zero the countdown text is replaced by a fixed warning, and no other
                    // action is taken.
                    tv_timer.setText("请尽快完成审核，即将超时取消");
                }
            };
            scrapeOrderCountDownTimer.start();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request 1 with result 2 passes result 2 back to this screen's caller and closes. Request
        // 10011 closes with RESULT_OK whatever the result code. Any other request is ignored.
        if (requestCode == 1) {
            if (resultCode == 2) {
                setResult(2);
                finish();
            }
        } else if (requestCode == 10011) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    /**
     * Shortcut that opens the screen with browse mode off.
     */
    public static void start(Activity activity, long rxId, boolean showBottomLayout) {
        start(activity, rxId, showBottomLayout, false);
    }

    /**
     * 跳转处方档案号
     *
     * @param activity               上下文
     * @param rxId                   ID
     * @param showBottomLayout       底部按钮（审核、重新上传、作废处方）：true 显示，false 隐藏
     * @param prescriptionBrowseMode 处方浏览模式。true 只显示处方内容。false 显示审核不通过的理由和审核信息
     */
    public static void start(Activity activity, long rxId, boolean showBottomLayout, boolean prescriptionBrowseMode) {
        // The extra keys here must match the keys read in initView; a mismatch would fall back to
        // rxId 0 and both flags false.
        Intent intent = new Intent(activity, MedEPrescribingActivity.class);
        intent.putExtra("rxId", rxId);
        intent.putExtra("showBottomLayout", showBottomLayout);
        intent.putExtra("prescriptionBrowseMode", prescriptionBrowseMode);
        activity.startActivity(intent);
    }

    /**
     * 是否使用黑色主题
     */
    @Override
    public boolean darkTheme() {
        // Returns true, so the base class applies its dark status-bar theme.
        return true;
    }

    /**
     * 是否全屏显示
     * 避免使用 fitsSystemWindows 属性
     */
    @Override
    public boolean fitSystem() {
        // Returns false, so the base class does not use fitsSystemWindows; initView adds the
        // status-bar height as top margin on the title bar instead.
        return false;
    }

    @Override
    public boolean isSetStatusBar() {
        // Returns true, so the base class applies its status-bar settings to this screen.
        return true;
    }

}
