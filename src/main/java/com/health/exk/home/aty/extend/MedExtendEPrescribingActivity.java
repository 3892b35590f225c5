/*
 * Shows one extended medication electronic prescription and, in audit mode, lets a pharmacist pass
 * or reject it. initView reads the prescription id and mode flag from the intent and sets up the
 * views. doBusiness wires the check buttons and then starts two independent requests: the
 * prescription detail and a signature list. The detail callback fills the header, QR code,
 * diagnoses, drug list, signatures and audit ids. Passing runs a chain of callbacks: a server sign
 * job, on-device CA signing, reporting the sign result, and committing the audit, after which the
 * screen closes.
 */
package com.health.exk.home.aty.extend;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.http.entity.HttpResultK;
import com.base.http.utils.HomeNetUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.bumptech.glide.Glide;
import com.health.commonlibrary.base.BaseStatusAty;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.FormatUtils;
import com.health.commonlibrary.utils.QRCodeUtils;
import com.health.commonlibrary.utils.TimeUtils;
import com.health.commonlibrary.utils.ToastUtils;
import com.health.commonlibrary.widget.CommonDialog;
import com.health.exk.home.R;
import com.health.exk.home.adapter.ElecPresAdapter;
import com.health.exk.home.aty.CheckNoPassActivity;
import com.health.exk.home.bean.Audit;
import com.health.exk.home.bean.Clinic;
import com.health.exk.home.bean.ClinicIcd;
import com.health.exk.home.bean.DoctorSignCDZLEntity;
import com.health.exk.home.bean.EPrescriptionByCheck;
import com.health.exk.home.bean.MedPrescriptionCheckEntity;
import com.health.exk.home.bean.Rp;
import com.health.exk.home.model.HomeViewModel;
import com.health.exk.home.v2.entity.HospitalSignature;
import com.health.exk.home.v2.utils.PrescriptionConstants;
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
import kotlin.jvm.functions.Function1;

/**
 * 药品电子处方笺
 */

public class MedExtendEPrescribingActivity extends BaseStatusAty {

    /**
     * Obtained first in initView; every network call in this screen goes through it and returns
     * its result in a Function1 callback.
     */
    private HomeViewModel mHomeViewModel;

    //标题
    private TitleBar titleBar;
    private RecyclerView drugsRecyclerView;
    /**
     * tvRxStatus is not bound in initView; it is looked up only when the detail arrives with an
     * audit record.
     */
    private TextView tvRxStatus, tv_dzcfh, tv_patient, tv_gender, tv_age, tv_hospital, tv_mzh, tv_dept, tv_time, tv_result, tv_cfys, tv_cfsh, tv_yptp, tv_timer;
    private TextView tv_check_pass, tv_check_no_pass, tv_doc_reason, tv14;

    /**
     * mRxId and mId are set only in the detail callback, from the audit record; until then they
     * are null, and both check buttons pass them on as they stand.
     */
    private String mRxId;//处方号
    private String mId;//处方审核单号

    private String clinicId;
    private String patientName;//患者名称

    private ImageView iv_cfys, iv_cfsh, iv_qrCode, ivEpSeal, iv_back;

    private LinearLayout ll_doc_reason;
    //底部
    private RelativeLayout rl_bottom;
    private CommonDialog commonDialog;

    /**
     * Read from the intent extra "rxId", 0 when absent; it keys both the detail request and the
     * signature request.
     */
    private long rxId;
    private ElecPresAdapter adapter;

    /**
     * Audit mode flag from the intent; it controls the bottom action bar and whether the countdown
     * row is visible.
     */
    private boolean showBottomLayout = false;
    /**
     * Kept in a field so onTick can cancel the timer once the activity is finishing.
     */
    private CountDownTimer scrapeOrderCountDownTimer;
    /**
     * Last detail response, held for the pass handler.
     */
    private MedPrescriptionCheckEntity prescription;

    /**
     * Set by the detail callback; the history button reads it, so a tap before the detail loads
     * sends empty id card and update time.
     */
    Clinic clinic;

    /**
     * These three flags are read by BaseStatusAty to configure the status bar for this screen.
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
    protected int bindLayout() {
        return R.layout.home_activity_electroic_prescription;
    }

    @Override
    protected void initView() {

        mHomeViewModel = (HomeViewModel) HomeNetUtils.Companion.getViewModel(this, HomeViewModel.class);
        rxId = getIntent().getLongExtra("rxId", 0);
        showBottomLayout = getIntent().getBooleanExtra("showBottomLayout", false);

        // Pushes the title bar down by the status bar height so the status bar does not cover it.
        BarUtils.addMarginTopEqualStatusBarHeight($(R.id.titleLayout));
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));


        titleBar = $(R.id.titleLayout);
        titleBar.setTitle("电子处方笺");
        titleBar.setRightTitle("历史病历");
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
                // Empty defaults are used when the detail has not loaded or had no clinic.
                String idcard = "";
                String updatetime = "";
                if (clinic != null) {
                    idcard = clinic.getIdcard();
                    updatetime = clinic.getUpdatetime();
                }

                HistoricalMedicalRecordsActivity.Companion.start(idcard, updatetime);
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
        tv14.setVisibility(View.GONE);

        drugsRecyclerView = findViewById(R.id.rcy_drugs);
        drugsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ElecPresAdapter();
        // The adapter is switched into medication e-prescription mode before it is attached.
        adapter.setMedEPrescription(true);
        drugsRecyclerView.setAdapter(adapter);
        // Visibility is applied once, from the intent flag read above.
        showBottomLayout();
    }

    @Override
    protected void doBusiness(Bundle mSavedInstanceState) {

        // Opens the rejection screen with request code 1; a result of 2 from it is handled in
        // onActivityResult.
        tv_check_no_pass.setOnClickListener(v -> CheckNoPassActivity.goToActivity(this, mRxId, mId, 1));

        tv_check_pass.setOnClickListener(v -> {
            // patientName is null in the message if the detail has not loaded or had no clinic.
            commonDialog = new CommonDialog(this, "审核提示", "您确定将" + patientName + "的处方审核通过", "确定", "取消", 3);
            commonDialog.setCancelable(false);
            commonDialog.show();
            commonDialog.setOnClickListener(new CommonDialog.ClickListenerInterface() {
                @Override
                public void doConfirm() {
                    commonDialog.dismiss();
                    prescription.getClinic();
                    //电子处方使用签章
                    mHomeViewModel.rxExtendAuditSignJobV2(4, mRxId, mId, new Function1<HttpResultK<SignData>, Unit>() {
                        @Override
                        public Unit invoke(HttpResultK<SignData> rsp) {
                            // On an unsuccessful response nothing further happens: the dialog is
                            // already dismissed and the screen stays open.
                            if (rsp.getSuccess()) {
                                SignData object = rsp.getObject();
                                if (Objects.nonNull(object) && Objects.nonNull(object.getData()) && !object.getData().isEmpty()) {
                                    List<CaSignData> caSignDataList = object.getData();
                                    // Sign data ids are collected in the order the server returned
                                    // them and handed to the CA tool.
                                    ArrayList<String> signList = new ArrayList<>();
                                    for (CaSignData data : caSignDataList) {
                                        signList.add(data.getSignDataId());
                                    }
                                    // CaUtils signs the collected ids on the device with operation
                                    // type 5 and reports back through this callback.
                                    CaUtils.INSTANCE.caOpeart(MedExtendEPrescribingActivity.this, 5, signList, new Function1<CaResult, Unit>() {
                                        @Override
                                        public Unit invoke(CaResult caResult) {
                                            // Only a successful CA result reports the signed data
                                            // and commits; the toast below shows the CA message
                                            // whether signing succeeded or failed.
                                            if (caResult.isSuccess()) {
                                                mHomeViewModel.medExtendCaSignJobResultV2(caSignDataList, 2, httpResult -> {
                                                    // The commit runs once the sign result report
                                                    // returns, without checking that response; the
                                                    // screen then finishes without checking the commit
                                                    // response either.
                                                    mHomeViewModel.medExtendCommitAudit(4, mRxId, mId, "", "", new Function1<HttpResultK<?>, Unit>() {
                                                        @Override
                                                        public Unit invoke(HttpResultK<?> httpResultN) {
                                                            finish();
                                                            return null;
                                                        }
                                                    });
                                                    return null;
                                                });
                                            }
                                            ToastUtils.showShortToast(caResult.getMessage());
                                            return null;
                                        }
                                    });

                                } else {
                                    // No data to sign, so the audit is committed straight away and
                                    // the screen closes.
                                    mHomeViewModel.medExtendCommitAudit(4, mRxId, mId, "", "", new Function1<HttpResultK<?>, Unit>() {
                                        @Override
                                        public Unit invoke(HttpResultK<?> httpResult) {
                                            finish();
                                            return null;
                                        }
                                    });
                                }
                            }
                            return null;
                        }
                    });
                }

                @Override
                public void doCancel() {
                    commonDialog.cancel();
                }
            });
        });

        // Loading starts only after both check buttons have their listeners.
        getElectronicByPrescriptionCheck(rxId);
    }

    private void getHospitalSignatureByDoctorId(String doctorId) {
        // Runs on its own request, started from the detail callback; the hospital seal image is
        // filled when it returns.
        mHomeViewModel.findHospitalSignatureByDoctorId(doctorId, new Function1<HospitalSignature, Unit>() {
            @Override
            public Unit invoke(HospitalSignature signature) {
                Glide.with(MedExtendEPrescribingActivity.this)
                        .load(AppUtils.loadUrl(signature.getSignature()))
                        .into(ivEpSeal);
                return null;
            }
        });
    }

    private void showBottomLayout() {
        if (showBottomLayout) {
            rl_bottom.setVisibility(View.VISIBLE);
        } else {
            rl_bottom.setVisibility(View.GONE);
        }
    }

    /**
     * 处方详情审核--扩展处方（电子处方）
     */
    private void getElectronicByPrescriptionCheck(long rxId) {
        // This request and the signature request below run without any ordering, and both write
        // iv_cfys and iv_cfsh, so whichever returns later decides the image shown.
        mHomeViewModel.findExtendClinicRxDetail(String.valueOf(rxId), new Function1<MedPrescriptionCheckEntity, Unit>() {
            @Override
            public Unit invoke(MedPrescriptionCheckEntity rsp) {
                prescription = rsp;
                clinic = rsp.getClinic();
                // With no clinic, the header fields, QR code and seal stay empty and patientName
                // stays null.
                if (Objects.nonNull(clinic)) {
                    getHospitalSignatureByDoctorId(String.valueOf(clinic.getDoctorId()));
                    tv_patient.setText(clinic.getMemberName());
                    tv_gender.setText(AppUtils.getGender(clinic.getGender()));
                    tv_age.setText(clinic.getAge() + "岁");
                    tv_hospital.setText(clinic.getHospitalName());
                    tv_mzh.setText(clinic.getClinicNumber());
                    tv_dept.setText(clinic.getDeptName());
                    // The QR image encodes the prescription number as a 100 by 100 bitmap.
                    Bitmap bitmap = QRCodeUtils.createQRCodeBitmap(prescription.getRp().getRxNumber(), 100, 100);
                    Glide.with(MedExtendEPrescribingActivity.this)
                            .load(bitmap)
                            .into(iv_qrCode);
                    patientName = clinic.getMemberName();
                    clinicId = clinic.getId() + "";
                }

                // 审核模式显示倒计时 其它不展示
                tv_timer.setVisibility(showBottomLayout ? View.VISIBLE : View.INVISIBLE);
                // The countdown starts in both modes; outside audit mode it only updates hidden
                // text.
                showCountDownTime(rsp.getAuditExpirationTime());

                Rp rp = rsp.getRp();
                // Without rp, diagnoses, drugs, signatures, audit ids and status are all left
                // unset.
                if (Objects.isNull(rp)) {
                    return null;
                }
                List<ClinicIcd> rxIcdList = rp.getRxIcdList();
                // Each diagnosis name is followed by a newline, e.g. names A and B give "A\nB\n".
                StringBuilder sb = new StringBuilder();
                if (Objects.nonNull(rxIcdList) && !rxIcdList.isEmpty()) {
                    for (ClinicIcd bean : rxIcdList) {
                        sb.append(bean.getIcdName() + "\n");
                    }
                }
                tv_result.setText(sb);
                // Status 4 clears the right title text, removing the history label.
                if (rp.getStatus() == 4) {
                    titleBar.setRightTitle("");
                }
                tv_time.setText(TimeUtils.convertDateStringToYYYYMMdd(rp.getCreateTime()));

                tv_dzcfh.setText(rp.getRxNumber());//处方号
                List<EPrescriptionByCheck.ElectronicPrescriptionByCheckInSideBean> billList = rp.getBillList();
                if (Objects.nonNull(billList) && !billList.isEmpty()) {
                    // An empty or missing drug list leaves the adapter unchanged.
                    adapter.setList(billList);
                }

                String doctorSignature = rp.getDoctorSignature();
                String doctorName = rp.getDoctorName();
                tv_cfys.setText(FormatUtils.checkEmpty(doctorName));
                // The signature image is loaded only when a URL is present; otherwise the view
                // keeps whatever it already shows.
                if (!TextUtils.isEmpty(doctorSignature)) {
                    Glide.with(MedExtendEPrescribingActivity.this)
                            .load(AppUtils.loadUrl(doctorSignature))
                            .into(iv_cfys);
                }
                tv_yptp.setText(rp.getFyDoctorName());


                Audit audit = rp.getAudit();
                // Without an audit record, the reviewer, first report, ids and status text are not
                // set.
                if (Objects.isNull(audit)) {
                    return null;
                }
                String doctorSignature1 = audit.getDoctorSignature();
                String doctorName1 = audit.getDoctorName();
                tv_cfsh.setText(FormatUtils.checkEmpty(doctorName1));
                if (!TextUtils.isEmpty(doctorSignature1)) {
                    Glide.with(MedExtendEPrescribingActivity.this).load(AppUtils.loadUrl(doctorSignature1)).into(iv_cfsh);
                }

                // The first report row is shown only when the audit has that text, and hidden
                // otherwise.
                if (!TextUtils.isEmpty(audit.getFirstReport())) {
                    //数据中如果有初步诊查意见，展示
                    ll_doc_reason.setVisibility(View.VISIBLE);
                    tv_doc_reason.setText(audit.getFirstReport());
                } else {
                    ll_doc_reason.setVisibility(View.GONE);
                }
                // Ids are stored as strings for the pass and reject requests.
                mRxId = audit.getRxId() + "";
                mId = audit.getId() + "";
                tvRxStatus = $(R.id.tvRxStatus);
                int status = rp.getStatus();
                // PrescriptionConstants maps the numeric status to its display text.
                tvRxStatus.setText(PrescriptionConstants.Companion.getMedExtendRxStatus(status));
                return null;
            }
        });
        //查询签名信息 type=12
        mHomeViewModel.getDocSignCDZL(rxId + "", "12", new Function1<List<DoctorSignCDZLEntity>, Unit>() {
            @Override
            public Unit invoke(List<DoctorSignCDZLEntity> doctorSignCDZLEntities) {
                if (CollectionUtils.isNotEmpty(doctorSignCDZLEntities)) {
                    for (DoctorSignCDZLEntity item : doctorSignCDZLEntities) {
                        // Type 1 goes to the prescribing doctor image and any other type to the
                        // reviewer image; later entries of the same kind overwrite earlier ones.
                        if (item.getType() == 1) {
                            String signature = item.getSignature();
                            if (!TextUtils.isEmpty(signature)) {
                                Bitmap bitmap = AppUtils.base64ToBitmap(signature);
                                Glide.with(MedExtendEPrescribingActivity.this).load(bitmap).into(iv_cfys);
                            }
                        } else {
                            String signature = item.getSignature();
                            if (!TextUtils.isEmpty(signature)) {
                                Bitmap bitmap = AppUtils.base64ToBitmap(signature);
                                Glide.with(MedExtendEPrescribingActivity.this).load(bitmap).into(iv_cfsh);
                            }
                        }
                    }
                }
                return null;
            }
        });
    }

    /**
     * The value is used as the remaining milliseconds for CountDownTimer; zero or negative starts
     * no timer, so the timer text stays unset.
     */
    private void showCountDownTime(Long mExpirationTime) {
        if (mExpirationTime <= 0) {
            return;
        }
        // Ticks every 1000 ms until the remaining time runs out.
        scrapeOrderCountDownTimer = new CountDownTimer(mExpirationTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // After cancelling, this tick still goes on to update the text.
                if (isFinishing()) {
                    scrapeOrderCountDownTimer.cancel();
                }
                // The string is split on ":" into minutes and seconds, so a result such as "02:05"
                // gives s[0] "02" and s[1] "05".
                String result = TimeUtils.getMinuteAndSeconds(millisUntilFinished);
                String[] s = result.split(":");
                String timerTxt = "请" + s[0] + "分" + s[1] + "秒内完成审核，超时自动取消";
                tv_timer.setText(timerTxt);
            }

            // When the time runs out the text switches to a prompt to finish the audit soon.
            @Override
            public void onFinish() {
                // 倒计时结束
                tv_timer.setText("请尽快完成审核，即将超时取消");
            }
        }.start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 is the rejection screen; its result 2 is passed up to this screen's caller,
        // and then this screen closes.
        if (requestCode == 1) {
            if (resultCode == 2) {//不通过
                setResult(2);
                finish();
            }
        } else if (requestCode == 10011) {
            setResult(Activity.RESULT_OK);
            finish();
        }

    }

    /**
     * Uses plain startActivity, so a caller opened this way receives no result from the setResult
     * calls above.
     */
    public static void start(Activity from, long rxId, boolean showBottomLayout) {
        Intent intent = new Intent(from, MedExtendEPrescribingActivity.class);
        intent.putExtra("rxId", rxId);
        intent.putExtra("showBottomLayout", showBottomLayout);
        from.startActivity(intent);
    }

}
