/*
 * Shows one electronic prescription fetched from the server and drives the reviewer's actions on
 * it. initView reads the launch extras and binds views and adapters. doBusiness then requests a
 * dictionary, wires the pass and fail buttons and fetches the prescription detail, whose decrypted
 * result is stored in prescription. That result is rendered through the Success message of
 * handler, while showBottomLayout(EPrescriptionByCheck) picks the action buttons from the first
 * group bill's status. The pass button runs a chain of sign, certificate and audit-commit calls
 * through HomeViewModel and CaUtils, and several network callbacks end the screen with finish().
 */
package com.health.exk.home.aty;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.http.entity.HttpResultK;
import com.base.http.utils.HomeNetUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.bumptech.glide.Glide;
import com.google.gson.JsonArray;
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
import com.health.commonlibrary.utils.LogUtils;
import com.health.commonlibrary.utils.QRCodeUtils;
import com.health.commonlibrary.utils.TimeUtils;
import com.health.commonlibrary.utils.ToastUtils;
import com.health.commonlibrary.widget.CommonDialog;
import com.health.exk.home.R;
import com.health.exk.home.adapter.ElecChineseMedPresAdapter;
import com.health.exk.home.adapter.ElecPresAdapter;
import com.health.exk.home.bean.Audit;
import com.health.exk.home.bean.Clinic;
import com.health.exk.home.bean.DictBean;
import com.health.exk.home.bean.DoctorSignCDZLEntity;
import com.health.exk.home.bean.EPrescriptionByCheck;
import com.health.exk.home.model.HomeViewModel;
import com.health.exk.home.v2.activity.ClinicChineseMedActivity;
import com.health.exk.home.v2.activity.PrescriptionOperationActivity;
import com.health.exk.home.v2.entity.HospitalSignature;
import com.health.exk.home.v2.utils.PrescriptionConstants;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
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
 * The request identifiers from the intent (orderId, clinicId, auditId, type) are kept as mutable
 * fields because the grab-sheet response can replace auditId and time after launch.
 */
public class EPrescribingActivity extends BaseStatusAty {
    private TextView withdrawalRx;
    private TextView againRx;
    private TextView tvRxStatus;
    private LinearLayout bottomLayout;
    private CommonDialog commonDialog;
    private TextView tv_reason;
    private TextView tv_doc_reason;
    private TextView tv_hospital;
    private TextView tv_mzh;
    private TextView tv_dept;
    private TextView tv_dzcfh;
    private TextView tv_patient;
    private TextView tv_gender;
    private TextView tv_age;
    private TextView tv_result;
    private TextView tv_time;
    private TextView tv_cfys;
    private ImageView iv_cfys;
    private TextView tv_cfsh;
    private ImageView iv_cfsh;
    private TextView tv_yptp;
    private ImageView iv_yptp;
    private ImageView iv_qrCode;
    private RelativeLayout rl_bottom;
    private ImageView iv_back;
    /**
     * Audit expiry instant in epoch milliseconds, taken from the grab-sheet response. It stays 0
     * when that response lacks auditExpirationTime, which makes the countdown check in
     * grabSheetSuccess fail, so no timer starts.
     */
    private long time;
    private TextView tv_timer;
    private TextView tv_check_pass;
    private TextView tv_check_no_pass;
    /**
     * String forms of the clinic's rxId and auditId. They are set when the detail is rendered and
     * handed to CheckNoPassActivity by the fail button, and stay null until then.
     */
    private String mRxId;
    private String mId;
    /**
     * Filled by getDict from the decrypted dictionary array.
     */
    private List<DictBean> payTypeList;
    private RecyclerView drugsRecyclerView;
    private RecyclerView recChinesedrugs;
    private ElecPresAdapter adapter;
    private ElecChineseMedPresAdapter adapterChinese;
    /**
     * These belong to the Chinese-medicine adapter's footer view, not to the activity layout, so
     * initView looks them up on footView.
     */
    private TextView tvNum, tvUseMethod;
    private LinearLayout ll_doc_reason;
    /**
     * Launch type from the intent, 0 when absent. It is passed on as a string to the prescription
     * operation screens and checked by showScrapeOrder.
     */
    private int type;
    private int doctorType;
    /**
     * orderId, auditId and clinicId use 0 for absent, and getElectronicByPrescriptionCheck uses
     * that to leave the matching key out of the request.
     */
    private long orderId;
    private long auditId;
    private long clinicId;
    private String patientName;

    /**
     * Shared by showCountDownTime and the grab-sheet success path. Each onTick cancels it through
     * this field once the activity is finishing.
     */
    private CountDownTimer scrapeOrderCountDownTimer;
    /**
     * Message codes for handler. The network callbacks post these instead of updating views
     * themselves.
     */
    private static final int Success = 1;
    private static final int Fail = 2;
    private static final int grabSheetSuccess = 3;
    private static final int grabSheetFail = 4;
    private static final int getDictSuccess = 5;
    /**
     * Created without an explicit Looper, so it binds to the looper of the thread that constructs
     * the activity and runs every case there. Returning true marks every message as handled.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case Success:
                    //查询成功
                    if (prescription.getClinic() != null) {
                        // The clinic header fields, QR code and signatures are filled only when
                        // the response carried a clinic; the drug list below is handled
                        // independently. The hospital seal request is issued first and loads into
                        // ivEpSeal asynchronously.
                        getHospitalSignatureByDoctorId(
                                String.valueOf(prescription.getClinic().getDoctorId())
                        );
                        tv_dzcfh.setText(FormatUtils.checkEmpty(prescription.getClinic().getRxNumber()));
                        tv_patient.setText(FormatUtils.checkEmpty(prescription.getClinic().getMemberName()));
                        tv_gender.setText(AppUtils.getGender(prescription.getClinic().getGender()));
                        tv_age.setText(FormatUtils.checkEmpty(prescription.getClinic().getAge()) + "岁");
                        tv_result.setText(FormatUtils.checkEmpty(prescription.getClinic().getAssessmentcontent()));
                        // Creation time is shown date-only through TimeUtils. The hospital title
                        // has 处方笺 appended before FormatUtils formats it.
                        tv_time.setText(TimeUtils.convertDateStringToYYYYMMdd(prescription.getClinic().getCreatetime()));
                        tv_hospital.setText(FormatUtils.formatHospitalName(prescription.getClinic().getHospitalName() + "处方笺"));
                        tv_mzh.setText(FormatUtils.checkEmpty(prescription.getClinic().getClinicNumber()));
                        tv_dept.setText(FormatUtils.checkEmpty(prescription.getClinic().getDept()));
                        // The QR code encodes the prescription number at 100 by 100 pixels and is
                        // handed to Glide as a ready Bitmap.
                        Bitmap bitmap = QRCodeUtils.createQRCodeBitmap(prescription.getClinic().getRxNumber(), 100, 100);
                        Glide.with(EPrescribingActivity.this).load(bitmap).into(iv_qrCode);

                        Clinic clinic = prescription.getClinic();
                        // Kept as strings for the fail button, which passes them to
                        // CheckNoPassActivity.
                        mRxId = String.valueOf(clinic.getRxId());
                        mId = String.valueOf(clinic.getAuditId());
                        String doctorSignature = clinic.getDoctorSignature();
                        String operator = clinic.getOperator();
                        tv_cfys.setText(FormatUtils.checkEmpty(operator));
                        // The prescriber's signature is loaded from a path expanded by
                        // AppUtils.loadUrl. An empty path leaves whatever iv_cfys already shows,
                        // which may be the base64 signature loaded by
                        // getElectronicByPrescriptionCheck.
                        if (!TextUtils.isEmpty(doctorSignature)) {
                            Glide.with(EPrescribingActivity.this).load(AppUtils.loadUrl(doctorSignature)).into(iv_cfys);
                        }

                        String doctorSignature_shy = clinic.getQdDoctorSignature();
                        String sig_name = clinic.getQdDoctorName();
                        tv_cfsh.setText(FormatUtils.checkEmpty(sig_name));
                        // Same rule for the reviewer's signature: an empty path leaves iv_cfsh
                        // unchanged.
                        if (!TextUtils.isEmpty(doctorSignature_shy)) {
                            Glide.with(EPrescribingActivity.this).load(AppUtils.loadUrl(doctorSignature_shy)).into(iv_cfsh);
                        }

                        // Feeds the pass confirmation text. Before this runs, that text would
                        // contain the word null, because Java string concatenation renders a null
                        // reference that way.
                        patientName = clinic.getMemberName();
                        // showStatusTextView copies bottomLayout's current visibility to tv_timer,
                        // so the timer matches the status-based button decision only if that
                        // decision has already been applied.
                        showStatusTextView(clinic);
                        showCountDownTime(clinic);
                        tv_yptp.setText(clinic.getFyDoctorName());
                    }
                    // Only the first group bill decides the layout: type 2 shows the two-column
                    // Chinese-medicine grid, and any other type shows the linear list.
                    List<EPrescriptionByCheck.GroupBillBean> groupBills = prescription.getGroupBills();
                    if (groupBills != null && !groupBills.isEmpty()) {
                        EPrescriptionByCheck.GroupBillBean groupBillBean = groupBills.get(0);
                        if (groupBillBean != null) {
                            List<EPrescriptionByCheck.ElectronicPrescriptionByCheckInSideBean> rp = prescription.getRp();
                            if (groupBillBean.getType() == 2) {
                                // Chinese-medicine rows display num and numDoseUnit, so each
                                // item's dose and dose unit are copied into them before the list
                                // is set.
                                for (EPrescriptionByCheck.ElectronicPrescriptionByCheckInSideBean bean : rp) {
                                    bean.setNum(bean.getDose());
                                    bean.setNumDoseUnit(bean.getDoseunit());
                                }
                                adapterChinese.setList(rp);
                                recChinesedrugs.setVisibility(View.VISIBLE);
                                drugsRecyclerView.setVisibility(View.GONE);
                                if (CollectionUtils.isNotEmpty(groupBills)) {
                                    // Footer text example: useType A, useFrequency B, num 7 and
                                    // useFunction true give 用法：A  B and 剂数：7剂  代煎. With
                                    // useFunction false the second line is just 剂数：7剂.
                                    tvUseMethod.setText("用法：" + groupBillBean.getUseType() + "  " + groupBillBean.getUseFrequency());
                                    tvNum.setText("剂数：" + groupBillBean.getNum() + "剂" + (groupBillBean.isUseFunction() ? "  代煎" : ""));
                                }
                            } else {
                                // Non-Chinese bills pass rp unchanged to the linear list adapter,
                                // and the grid is hidden.
                                adapter.setList(rp);
                                recChinesedrugs.setVisibility(View.GONE);
                                drugsRecyclerView.setVisibility(View.VISIBLE);
                            }
                        }
                        // The doctor's reject reason row is shown only when the first group bill's
                        // audit carries non-empty text; a missing audit or empty text hides it.
                        Audit audit = groupBillBean.getAudit();
                        if (audit != null) {
                            if (!TextUtils.isEmpty(audit.getDoctorRejectReason())) {
                                ll_doc_reason.setVisibility(View.VISIBLE);
                                tv_doc_reason.setText(audit.getDoctorRejectReason());
                            } else {
                                ll_doc_reason.setVisibility(View.GONE);
                            }
                        } else {
                            ll_doc_reason.setVisibility(View.GONE);
                        }
                    }
                    break;
                case Fail:
                    //查询失败
                    ToastUtils.showShortToastSafe("查询失败");

                    break;
                // Runs after confirmScrapeOrder has stored time and auditId. It closes the grab
                // dialog, reveals both bottom containers, and starts a countdown only while the
                // expiry lies in the future.
                case grabSheetSuccess:
                    ToastUtils.showShortToastSafe("抢单成功");
                    commonDialog.cancel();
                    long timeNow = System.currentTimeMillis();
                    rl_bottom.setVisibility(View.VISIBLE);
                    bottomLayout.setVisibility(View.VISIBLE);

                    // Example: if time is now plus 90,500 ms, timeNow - time is negative and the
                    // timer counts down 90,500 ms, ticking each second. If time is 0 or already
                    // past, no timer starts and tv_timer keeps its text.
                    if (timeNow - time < 0) {
                        scrapeOrderCountDownTimer = new CountDownTimer(time - timeNow, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                // Cancels the timer once the activity is finishing, but the text
                                // for this tick is still set.
                                if (isFinishing()) {
                                    scrapeOrderCountDownTimer.cancel();
                                }

                                // getMinuteAndSeconds is split on a colon; m[0] fills the minutes
                                // and m[1] the seconds of the prompt.
                                String[] m = TimeUtils.getMinuteAndSeconds(millisUntilFinished).split(":");
                                String timeup = "请" + m[0] + "分" + m[1] + "秒内完成审核，超时自动取消";
                                tv_timer.setText(timeup);
                            }

                            @Override
                            public void onFinish() {
                                // Shown once the countdown reaches zero; the screen itself stays
                                // open.
                                tv_timer.setText("请尽快完成审核，即将超时取消");
                            }
                        }.start();
                    }

                    break;
                // mMessage holds the server message captured in confirmScrapeOrder when object was
                // absent, and otherwise its initial empty text. The screen closes after the toast.
                case grabSheetFail:
                    ToastUtils.showShortToastSafe(mMessage);
                    commonDialog.cancel();
                    finish();
                    break;
                // getDictSuccess shares the empty branch with default, so a loaded dictionary
                // causes no UI change here.
                default:
                case getDictSuccess:
                    break;
            }
            return true;
        }
    });

    private TextView modifyAgainView;
    private HomeViewModel mHomeViewModel;
    private EPrescriptionByCheck prescription;
    /**
     * Defaults to true unless the launch intent overrides it; initView passes it to
     * ElecPresAdapter.
     */
    private boolean isMed = true;
    private String mMessage = "";//抢单失败的信息提示
    /**
     * modifyAgain, isV2 and position are read from the intent inside
     * showBottomLayout(EPrescriptionByCheck), so they hold their defaults until the detail
     * arrives.
     */
    private boolean modifyAgain;
    private boolean isV2;
    private int position;
    private TitleBar titleBar;
    private boolean isFromPrescriptionCheck = false;
    private boolean isFromPrescriptionMessage = false;
    /**
     * Launch flag, default true. Browse mode forces it to false in initView, and it gates the
     * bottom containers in both showBottomLayout methods.
     */
    private boolean showBottomLayout = true;
    private boolean prescriptionBrowseMode = false;

    @Override
    protected int bindLayout() {
        return R.layout.home_activity_electroic_prescription;
    }

    @Override
    protected void initView() {
        // The view model carries the sign, certificate, audit-commit, redo, withdrawal and
        // signature lookups. The detail, grab-sheet, dictionary and audit requests are posted with
        // OkGo directly in this class.
        mHomeViewModel = HomeNetUtils.Companion.getViewModel(this, HomeViewModel.class);

        // Each id is copied only if present, so an absent extra keeps the field at 0, which later
        // requests treat as missing.
        if (getIntent().hasExtra("clinicId")) {
            clinicId = getIntent().getLongExtra("clinicId", 0);
        }
        if (getIntent().hasExtra("type")) {
            type = getIntent().getIntExtra("type", 0);
        }
        if (getIntent().hasExtra("isMed")) {
            isMed = getIntent().getBooleanExtra("isMed", true);
        }
        if (getIntent().hasExtra("orderId")) {
            orderId = getIntent().getLongExtra("orderId", 0);
        }
        if (getIntent().hasExtra("auditId")) {
            auditId = getIntent().getLongExtra("auditId", 0);
        }

        isFromPrescriptionCheck = getIntent().getBooleanExtra("isFromPrescriptionCheck", false);
        isFromPrescriptionMessage = getIntent().getBooleanExtra("isFromPrescriptionMessage", false);
        showBottomLayout = getIntent().getBooleanExtra("showBottomLayout", true);
        prescriptionBrowseMode = getIntent().getBooleanExtra("prescriptionBrowseMode", false);
        if (prescriptionBrowseMode) {
            // only browse, never show operation buttons
            showBottomLayout = false;
        }
        titleBar = $(R.id.titleLayout);
        // The title bar is pushed below the status bar, the bar is coloured white, and the left
        // button closes the screen.
        BarUtils.addMarginTopEqualStatusBarHeight(titleBar);
        BarUtils.setStatusBarColor(this, getColor(R.color.white));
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

            }
        });
        titleBar.setTitle("电子处方笺");
        tv_reason = $(R.id.tv_reason);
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
        iv_yptp = $(R.id.iv_yptp);
        iv_qrCode = $(R.id.iv_qrCode);
        rl_bottom = $(R.id.rl_bottom);
        bottomLayout = $(R.id.bottom_layout);
        tv_timer = $(R.id.tv_timer);
        tv_check_pass = $(R.id.check_pass_text_view);//审核通过
        tv_check_no_pass = $(R.id.check_no_pass_text_view);//审核不通过
        ivEpSeal = $(R.id.ivEpSeal);

        // Two lists share the drug area: a one-column list for ordinary drugs and a two-column
        // grid for Chinese medicine. The Success handler shows exactly one of them.
        drugsRecyclerView = findViewById(R.id.rcy_drugs);
        recChinesedrugs = findViewById(R.id.recChinesedrugs);
        drugsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        recChinesedrugs.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new ElecPresAdapter();
        drugsRecyclerView.setAdapter(adapter);

        adapterChinese = new ElecChineseMedPresAdapter();
        // The footer is inflated without a parent, and its two text views show usage and dose
        // count below the Chinese-medicine grid.
        View footView = LayoutInflater.from(this).inflate(R.layout.home_electronic_chinese_prescription_foot, null, false);
        adapterChinese.setFooterView(footView);
        tvNum = footView.findViewById(R.id.tvNum);
        tvUseMethod = footView.findViewById(R.id.tvUseMethod);
        adapter.setMedEPrescription(isMed);
        drugsRecyclerView.setAdapter(adapter);
        recChinesedrugs.setAdapter(adapterChinese);

        // Sets the initial visibility of rl_bottom from the launch flag; the status-based decision
        // follows once the detail has loaded.
        showBottomLayout();
    }

    /**
     * Touches only rl_bottom. bottomLayout keeps its layout-defined visibility until
     * showBottomLayout(EPrescriptionByCheck) or grab-sheet success changes it.
     */
    private void showBottomLayout() {
        if (showBottomLayout) {
            rl_bottom.setVisibility(View.VISIBLE);
        } else {
            rl_bottom.setVisibility(View.GONE);
        }
    }

    /**
     * 展示底部导航的布局
     */
    private void showBottomLayout(EPrescriptionByCheck prescriptionByIdByCheck) {
        // billSatus comes from the first group bill, or is empty when there are none. An empty
        // status matches no branch below, so no action button appears.
        final List<EPrescriptionByCheck.GroupBillBean> groupBills = prescriptionByIdByCheck.getGroupBills();
        String billSatus = Objects.nonNull(groupBills) && !groupBills.isEmpty() ? groupBills.get(0).getStatus() : "";
        withdrawalRx = $(R.id.withdrawalRx);
        againRx = $(R.id.againRx);

        tvRxStatus = $(R.id.tvRxStatus);
        // The status label is always set, whatever branch follows.
        tvRxStatus.setText(PrescriptionConstants.Companion.getRxStatus(billSatus));
        // An entry mode of 9 stored in PrescriptionConstants selects the audit layout. There,
        // statuses 2, 3 and 12 reveal both bottom containers when the launch flag allows, and any
        // other status leaves them as they were. Outside that mode, status 1 offers redo and
        // statuses 2 and 4 offer withdrawal.
        if (PrescriptionConstants.Companion.getEPrescriptionEnter() == 9) {
            if (!TextUtils.isEmpty(billSatus) && (billSatus.equals("2") || billSatus.equals("3") || billSatus.equals("12")) && showBottomLayout) {
                bottomLayout.setVisibility(View.VISIBLE);
                rl_bottom.setVisibility(View.VISIBLE);
            }
        } else if (billSatus.equals("1")) {
            againRx.setVisibility(View.VISIBLE);
            // Redo calls againRx with orderId. When the view model invokes the callback, it opens
            // the editor and closes this screen; the callback does not inspect the result.
            againRx.setOnClickListener(on -> mHomeViewModel.againRx(String.valueOf(orderId), new Function1<HttpResultK<?>, Unit>() {
                @Override
                public Unit invoke(HttpResultK<?> httpResultK) {
                    startPrescriptionOperationActivity();
                    return null;
                }
            }));
        } else if (billSatus.equals("2") || billSatus.equals("4")) {
            withdrawalRx.setVisibility(View.VISIBLE);
            // Withdrawal follows the same pattern through withdrawalClinicRxV2: the callback opens
            // the editor and closes this screen.
            withdrawalRx.setOnClickListener(on -> mHomeViewModel.withdrawalClinicRxV2(String.valueOf(orderId), new Function1<HttpResultK<?>, Unit>() {
                @Override
                public Unit invoke(HttpResultK<?> httpResultK) {
                    startPrescriptionOperationActivity();
                    return null;
                }
            }));
        }

        //修改处方
        modifyAgain = getIntent().getBooleanExtra("modifyAgain", false);
        // position defaults to -1 and is forwarded to both editor screens.
        isV2 = getIntent().getBooleanExtra("isV2", false);
        position = getIntent().getIntExtra("position", -1);
        modifyAgainView = $(R.id.modifyAgain);
        if (modifyAgain) modifyAgainView.setVisibility(View.VISIBLE);
        else modifyAgainView.setVisibility(View.GONE);
        // Modify opens PrescriptionOperationActivity for a result with request code 10011.
        // onActivityResult answers that by returning RESULT_OK and closing.
        modifyAgainView.setOnClickListener(v -> {
            Intent modifyRX = new Intent(EPrescribingActivity.this, PrescriptionOperationActivity.class);
            modifyRX.putExtra("type", String.valueOf(type));
            modifyRX.putExtra("position", position);
            startActivityForResult(modifyRX, 10011);
        });

        // Browse mode is applied last, after withdrawalRx, againRx and modifyAgainView have been
        // looked up in this method, because it hides them through those fields. It overrides every
        // visibility set above.
        applyPrescriptionBrowseMode();
    }

    /**
     * Does nothing outside browse mode; in browse mode it hides every action container and button.
     */
    private void applyPrescriptionBrowseMode() {
        if (!prescriptionBrowseMode) {
            return;
        }
        bottomLayout.setVisibility(View.GONE);
        rl_bottom.setVisibility(View.GONE);
        againRx.setVisibility(View.GONE);
        withdrawalRx.setVisibility(View.GONE);
        modifyAgainView.setVisibility(View.GONE);
    }

    /**
     * Chooses the editor from the current drug list. When the Chinese grid is visible (which the
     * Success handler sets for group type 2), ClinicChineseMedActivity opens; otherwise
     * PrescriptionOperationActivity opens. The clinic id is stored in PrescriptionConstants first,
     * orderId travels as rxId, and this screen finishes.
     */
    private void startPrescriptionOperationActivity() {
        PrescriptionConstants.Companion.setClinicId(String.valueOf(clinicId));
        boolean visible = recChinesedrugs.getVisibility() == View.VISIBLE;
        Class<?> startClass = visible ? ClinicChineseMedActivity.class : PrescriptionOperationActivity.class;
        Intent operatePres = new Intent(this, startClass);
        operatePres.putExtra("type", String.valueOf(type));
        operatePres.putExtra("operateType", 1);
        operatePres.putExtra("position", position);
        operatePres.putExtra("rxId", String.valueOf(orderId));
        startActivity(operatePres);
        finish();
    }

    @Override
    protected void doBusiness(Bundle savedInstanceState) {
        // The dictionary request runs alongside the detail request; neither waits for the other.
        getDict();
        tv_check_pass.setOnClickListener(on -> {
            // A new dialog is built on each tap with the patient's name. setCancelable(false)
            // keeps the back key from dismissing it, so the user must pick a button.
            commonDialog = new CommonDialog(this, "审核提示", "您确定将" + patientName + "的处方审核通过", "确定", "取消", 3);
            commonDialog.setCancelable(false);
            commonDialog.show();
            commonDialog.setOnClickListener(new CommonDialog.ClickListenerInterface() {
                @Override
                public void doConfirm() {
                    commonDialog.dismiss();
                    //审核通过
                    Clinic clinic = prescription.getClinic();
                    // Pass flow: rxSignJobV2 returns the data to sign. With none, commitFirstAudit
                    // is called at once; otherwise the ids go to CaUtils for signing, the signed
                    // result is reported with caSignJobResultV2, and commitFirstAudit follows.
                    // Both paths end in finish(), and an unsuccessful rxSignJobV2 result does
                    // nothing further.
                    mHomeViewModel.rxSignJobV2(4, clinic.getRxId(), clinic.getAuditId(), new Function1<HttpResultK<SignData>, Unit>() {
                        @Override
                        public Unit invoke(HttpResultK<SignData> object) {
                            if (object.getSuccess()) {
                                SignData obj = object.getObject();
                                // A null object, a null data list or an empty list all count as
                                // nothing to sign.
                                if (Objects.isNull(obj) || Objects.isNull(obj.getData()) || obj.getData().isEmpty()) {
                                    mHomeViewModel.commitFirstAudit(4, String.valueOf(clinic.getRxId()), String.valueOf(clinic.getAuditId()), "", "", new Function1<HttpResultK<?>, Unit>() {
                                        @Override
                                        public Unit invoke(HttpResultK<?> httpResultK) {
                                            finish();
                                            return null;
                                        }
                                    });
                                    return null;
                                }
                                List<CaSignData> caSignDataList = obj.getData();
                                ArrayList<String> caSignIds = new ArrayList<>();
                                // Only each item's signDataId goes to the certificate step; the
                                // full caSignDataList is kept for the result report.
                                for (CaSignData caSignData : caSignDataList) {
                                    caSignIds.add(caSignData.getSignDataId());
                                }
                                CaUtils.INSTANCE.caOpeart(EPrescribingActivity.this, 5, caSignIds, new Function1<CaResult, Unit>() {
                                    @Override
                                    public Unit invoke(CaResult caResult) {
                                        if (caResult.isSuccess()) {
                                            // Report type is 2 when the entry mode in
                                            // PrescriptionConstants is 9 and 1 otherwise. This
                                            // local shadows the field of the same name.
                                            boolean isFromPrescriptionCheck = PrescriptionConstants.Companion.getEPrescriptionEnter() == 9;
                                            int type = isFromPrescriptionCheck ? 2 : 1;
                                            mHomeViewModel.caSignJobResultV2(caSignDataList, type, new Function1<HttpResultK<?>, Unit>() {
                                                @Override
                                                public Unit invoke(HttpResultK<?> httpResultK) {
                                                    mHomeViewModel.commitFirstAudit(4, String.valueOf(clinic.getRxId()), String.valueOf(clinic.getAuditId()), "", "", new Function1<HttpResultK<?>, Unit>() {
                                                        @Override
                                                        public Unit invoke(HttpResultK<?> httpResultK) {
                                                            finish();
                                                            return null;
                                                        }
                                                    });
                                                    return null;
                                                }
                                            });
                                        }
                                        // The certificate message is toasted whether signing
                                        // succeeded or not. On failure no audit is committed and
                                        // the screen stays open.
                                        ToastUtils.showShortToast(caResult.getMessage());
                                        return null;
                                    }
                                });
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

        // Hands the stored string ids to CheckNoPassActivity; they are null until the detail has
        // rendered.
        tv_check_no_pass.setOnClickListener(on -> {
            //审核不通过
            CheckNoPassActivity.goToActivity(this, mRxId, mId);
        });

        // The detail is requested last, after both buttons are wired.
        getElectronicByPrescriptionCheck(clinicId, orderId, auditId);
    }

    private ImageView ivEpSeal;

    /**
     * Looks up the hospital seal for the prescribing doctor and loads its signature path, expanded
     * by AppUtils.loadUrl, into ivEpSeal.
     */
    private void getHospitalSignatureByDoctorId(String doctorId) {
        mHomeViewModel.findHospitalSignatureByDoctorId(String.valueOf(doctorId), new Function1<HospitalSignature, Unit>() {
            @Override
            public Unit invoke(HospitalSignature hospitalSignature) {
                Glide.with(EPrescribingActivity.this).load(AppUtils.loadUrl(hospitalSignature.getSignature())).into(ivEpSeal);
                return null;
            }
        });
    }

    /**
     * Ignores its argument. tv_timer takes on bottomLayout's current visibility, so the timer is
     * shown exactly when the action container is.
     */
    private void showStatusTextView(Clinic clinic) {
        tv_timer.setVisibility(bottomLayout.getVisibility());
    }

    /**
     * The condition amounts to isFromPrescriptionCheck with type 0 or 1, but only type 0 shows the
     * grab dialog. Confirming posts the grab request; cancelling closes the screen.
     */
    private void showScrapeOrder() {
        if (isFromPrescriptionCheck && type == 0
                || isFromPrescriptionCheck && type == 1) {
            if (type == 0) {
                //未抢单
                commonDialog = new CommonDialog(this,
                        "请确认是否抢单？", "确认", "取消", 1);
                commonDialog.setCancelable(false);
                commonDialog.show();
                commonDialog.setOnClickListener(new CommonDialog.ClickListenerInterface() {
                    @Override
                    public void doConfirm() {
                        confirmScrapeOrder(clinicId, orderId);
                    }

                    @Override
                    public void doCancel() {
                        commonDialog.cancel();
                        finish();
                    }
                });
            }
        }
    }

    /**
     * Sends only clinicId. The body is wrapped by ComJsonBean, encrypted by EncryptUtils.enData
     * and posted to the base URL with the stored token, the same envelope every direct request in
     * this class uses.
     */
    private void confirmScrapeOrder(long clinicId, long orderId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("clinicId", clinicId);
        ComJsonBean jsonBean = ComJsonBean.getInstance().setUri("/doctorapi/xk/rxRecord/grabSheetV2").setBody(jsonObject);
        PostRequest<String> stringPostRequest = OkGo.<String>post(DConstants.getBaseUrl()).headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(jsonBean.toString()));
        stringPostRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    LogUtils.printJson("-->", response.body(), "grabSheetV2");
                    JsonObject json_root = GsonUtils.getRootJsonObject(response.body());
                    JsonElement object = GsonUtils.getKeyValue(json_root, "object");
                    JsonElement message = GsonUtils.getKeyValue(json_root, "message");
                    // The message is captured before the object is decrypted, so a failure later
                    // in this block can still show the server's text through grabSheetFail.
                    if (object == null && message != null) {
                        mMessage = message.getAsString();
                    }
                    // The encrypted object is replaced in place by its decrypted form, so the code
                    // below reads plain JSON.
                    JsonObject deObject = EncryptUtils.deObject(json_root, "object");
                    json_root.add("object", deObject);

                    // If getKeyValue returns null for code, this call throws and the catch block
                    // sends grabSheetFail.
                    int code = GsonUtils.getKeyValue(json_root, "code").getAsInt();
                    if (1 == code) {
                        JsonObject json_obj = GsonUtils.getKeyValue(json_root, "object").getAsJsonObject();
                        // Both fields are optional; a missing one keeps its previous value, so
                        // time stays 0 on a first grab and no countdown starts.
                        if (GsonUtils.getKeyValue(json_obj, "auditExpirationTime") != null) {
                            time = GsonUtils.getKeyValue(json_obj, "auditExpirationTime").getAsLong();
                        }
                        if (GsonUtils.getKeyValue(json_obj, "auditId") != null) {
                            auditId = GsonUtils.getKeyValue(json_obj, "auditId").getAsLong();
                        }
                        // View changes are left to the handler rather than made in this callback.
                        handler.sendEmptyMessage(grabSheetSuccess);
                    } else if (code == 401) {
                        AppUtils.reLogin();
                    } else {
                        // Other codes show the server message and close both the dialog and the
                        // screen directly, without the handler.
                        ToastUtils.showShortToastSafe(GsonUtils.getKeyValue(json_root, "message").getAsString());
                        commonDialog.cancel();
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception while parsing or decrypting becomes grabSheetFail, which
                    // toasts mMessage and closes the screen.
                    handler.sendEmptyMessage(grabSheetFail);
                }
            }
        });
    }

    /**
     * Builds the key set from the non-zero ids: clinicId when present, then rxId, falling back to
     * auditId only when rxId is 0. For example, clinicId 5, rxId 0 and auditId 9 send {clinicId:5,
     * auditId:9}, and all zeros send an empty object.
     */
    private void getElectronicByPrescriptionCheck(long clinicId, long rxId, long auditId) {
        JsonObject params = new JsonObject();
        if (clinicId != 0) {
            params.addProperty("clinicId", clinicId);
        }

        if (rxId != 0) {
            params.addProperty("rxId", rxId);
        } else if (auditId != 0) {
            params.addProperty("auditId", auditId);
        }

        ComJsonBean jsonBean = ComJsonBean.getInstance().setBody(params).setUri("/doctorapi/xk/rxRecord/findClinicRxDetailV2");
        PostRequest<String> stringPostRequest = OkGo.<String>post(DConstants.getBaseUrl()).headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(jsonBean.toString()));
        stringPostRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JsonObject json_root = GsonUtils.getRootJsonObject(response.body());
                    int code = GsonUtils.getKeyValue(json_root, "code").getAsInt();
                    if (1 == code) {
                        // On code 1 the object is decrypted and mapped into prescription, which
                        // both the Success message and showBottomLayout read. Codes other than 1
                        // and 401 produce no visible response.
                        JsonObject obj = EncryptUtils.deObject(json_root, "object");
                        prescription = GsonUtils.JsonObjectToBean(obj, EPrescriptionByCheck.class);
                        handler.sendEmptyMessage(Success);
                        // Button decisions read prescription directly in this callback, while
                        // rendering waits for the handler to process Success.
                        showBottomLayout(prescription);

                    } else if (code == 401) {
                        AppUtils.reLogin();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        //医生电子签名
        mHomeViewModel.getDocSignCDZL(rxId + "", "1", new Function1<List<DoctorSignCDZLEntity>, Unit>() {
            @Override
            public Unit invoke(List<DoctorSignCDZLEntity> entitys) {
                // Signatures are fetched alongside the detail, keyed by rxId as text, so 0 becomes
                // "0". Type 1 entries go to the prescriber's image and every other type to the
                // reviewer's, each decoded from base64 to a bitmap. Glide keeps the last request
                // issued for a view, so these can replace, or be replaced by, the URL images from
                // the Success handler.
                if (CollectionUtils.isNotEmpty(entitys)) {
                    for (DoctorSignCDZLEntity entity : entitys) {
                        if (entity.getType() == 1) {
                            //开方医生
                            String yqdzqmpath = entity.getSignature();
                            if (!TextUtils.isEmpty(yqdzqmpath)) {

                                Bitmap signatureBitmap = AppUtils.base64ToBitmap(yqdzqmpath);
                                Glide.with(EPrescribingActivity.this).load(signatureBitmap).into(iv_cfys);
                            }
                        } else {
                            String yqdzqmpath = entity.getSignature();
                            if (!TextUtils.isEmpty(yqdzqmpath)) {
                                Bitmap signatureBitmap = AppUtils.base64ToBitmap(yqdzqmpath);
                                Glide.with(EPrescribingActivity.this).load(signatureBitmap).into(iv_cfsh);
                            }
                        }
                    }
                }
                return null;
            }
        });
    }

    /**
     * Posts an audit decision with the audit id and status; the report text is added only for
     * status 1. Status 1 with reason R sends {id, status:1, firstReport:R}, and any other status
     * omits firstReport. The loading dialog is closed in onFinish. Code 1 closes the screen, 401
     * triggers re-login, and other codes or transport errors toast a failure.
     */
    public void examine(long auditId, int status, String reason) {
        showLoadingDialog();
        JsonObject paramasList = new JsonObject();
        paramasList.addProperty("id", auditId);
        paramasList.addProperty("status", status);
        if (status == 1) {
            paramasList.addProperty("firstReport", reason);
        }
        ComJsonBean comJsonBean = ComJsonBean.getInstance().setBody(paramasList).setUri("/doctorapi/xk/rxRecord/firstAudit");
        PostRequest<String> objectPostRequest = OkGo.<String>post(DConstants.getBaseUrl()).headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(comJsonBean.toString()));
        objectPostRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JsonObject rootJsonObject = GsonUtils.getRootJsonObject(response.body());
                    int code = GsonUtils.getKeyValue(rootJsonObject, "code").getAsInt();
                    if (code == 1) {
                        finish();
                    } else if (code == 401) {
                        AppUtils.reLogin();
                    } else {
                        ToastUtils.showShortToastSafe("审核失败");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ToastUtils.showShortToastSafe("审核失败");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }
        });
    }

    /**
     * 复核
     */
    private void twoCheck(Long auditId, Long clinicId, Long rxId, int twoStatus) {
        // Sends a review with all three ids, an empty report and the given status. Code 1 toasts
        // success and closes, 401 re-logs in, and other codes show the server's message. The
        // loading dialog is closed in onFinish whatever the outcome.
        showLoadingDialog();
        JsonObject params = new JsonObject();
        params.addProperty("auditId", auditId);
        params.addProperty("clinicId", clinicId);
        params.addProperty("rxId", rxId);
        params.addProperty("twoReport", "");
        params.addProperty("twoStatus", twoStatus);

        ComJsonBean jsonBean = ComJsonBean.getInstance().setBody(params).setUri("/doctorapi/xk/rxRecord/rxReview");
        PostRequest<String> stringPostRequest = OkGo.<String>post(DConstants.getBaseUrl()).headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(jsonBean.toString()));
        stringPostRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JsonObject json_root = GsonUtils.getRootJsonObject(response.body());
                    int code = GsonUtils.getKeyValue(json_root, "code").getAsInt();
                    if (1 == code) {
                        ToastUtils.showShortToastSafe("审核成功");
                        finish();
                    } else if (code == 401) {
                        AppUtils.reLogin();
                    } else {
                        ToastUtils.showShortToastSafe(GsonUtils.getKeyValue(json_root, "message").getAsString());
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
     * Same countdown as the grab-sheet path, but using the clinic's own expiry. An expiry at or
     * before now starts no timer and leaves tv_timer's text as it is.
     */
    private void showCountDownTime(Clinic clinic) {
        long timeLong = clinic.getAuditExpirationTime();
        long timeNow = System.currentTimeMillis();
        if (timeNow - timeLong < 0) {
            scrapeOrderCountDownTimer = new CountDownTimer(timeLong - timeNow, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (isFinishing()) {
                        scrapeOrderCountDownTimer.cancel();
                    }

                    String[] m = TimeUtils.getMinuteAndSeconds(millisUntilFinished).split(":");
                    String timeup = "请" + m[0] + "分" + m[1] + "秒内完成审核，超时自动取消";
                    tv_timer.setText(timeup);
                }

                @Override
                public void onFinish() {
                    tv_timer.setText("请尽快完成审核，即将超时取消");
                }
            }.start();
        }
    }

    /**
     * Requests the dictionary of type YBLX. The array is decrypted before the code is checked, and
     * any exception is caught and leaves payTypeList as it was.
     */
    private void getDict() {
        JsonObject map = new JsonObject();
        map.addProperty("dictType", "YBLX");
        ComJsonBean comJsonBean = ComJsonBean.getInstance().setUri("/doctorapi/online/rx/clinic/findDictByType").setBody(map);
        PostRequest<String> stringPostRequest = OkGo.<String>post(DConstants.getBaseUrl()).headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(comJsonBean.toString()));
        stringPostRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JsonObject jsonRoot = GsonUtils.getRootJsonObject(response.body());
                    JsonArray deArray = EncryptUtils.deArray(jsonRoot, "object");
                    jsonRoot.add("object", deArray);
                    int code = GsonUtils.getKeyValue(jsonRoot, "code").getAsInt();
                    if (1 == code) {
                        JsonArray array_list = GsonUtils.getKeyValue(jsonRoot, "object").getAsJsonArray();
                        payTypeList = GsonUtils.JsonArrayToListBean(array_list, DictBean.class);
                        handler.sendEmptyMessage(getDictSuccess);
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
            }
        });
    }

    /**
     * Request 1 with result 2 passes result 2 back to the caller and closes. Request 10011,
     * started by the modify button, returns RESULT_OK and closes whatever result the editor gave.
     * Other requests are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == 2) {
                setResult(2);
                finish();
            }
        } else if (requestCode == 10011) {//修改处方
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    /**
     * Omits showBottomLayout, prescriptionBrowseMode and position, so the screen uses true, false
     * and -1 for them. isMed is set to false.
     */
    public static void goToActivity(Activity activity, long orderId, long clinicId, long auditId, int type,
                                    boolean isFromPrescriptionCheck, boolean isFromPrescriptionRecord, boolean isFromPrescriptionMessage) {
        Intent intent = new Intent(activity, EPrescribingActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("clinicId", clinicId);
        intent.putExtra("auditId", auditId);
        intent.putExtra("type", type);
        intent.putExtra("isFromPrescriptionCheck", isFromPrescriptionCheck);
        intent.putExtra("isFromPrescriptionRecord", isFromPrescriptionRecord);
        intent.putExtra("isFromPrescriptionMessage", isFromPrescriptionMessage);
        intent.putExtra("isMed", false);
        activity.startActivity(intent);
    }

    /**
     * Delegates to the next overload with browse mode off.
     */
    public static void goToActivity(Activity activity, String billStatus, long orderId, long clinicId, long auditId, int type,
                                    boolean isFromPrescriptionCheck, boolean isFromPrescriptionRecord, boolean isFromPrescriptionMessage, boolean showBottomLayout) {
        goToActivity(activity, billStatus, orderId, clinicId, auditId, type, isFromPrescriptionCheck, isFromPrescriptionRecord, isFromPrescriptionMessage, showBottomLayout, false);
    }

    /**
     * The only launcher that can enable browse mode, which hides every action whatever
     * showBottomLayout says.
     */
    public static void goToActivity(Activity activity, String billStatus, long orderId, long clinicId, long auditId, int type,
                                    boolean isFromPrescriptionCheck, boolean isFromPrescriptionRecord, boolean isFromPrescriptionMessage, boolean showBottomLayout,
                                    boolean prescriptionBrowseMode) {
        Intent intent = new Intent(activity, EPrescribingActivity.class);
        intent.putExtra("status", billStatus);
        intent.putExtra("orderId", orderId);
        intent.putExtra("clinicId", clinicId);
        intent.putExtra("auditId", auditId);
        intent.putExtra("type", type);
        intent.putExtra("isFromPrescriptionCheck", isFromPrescriptionCheck);
        intent.putExtra("isFromPrescriptionRecord", isFromPrescriptionRecord);
        intent.putExtra("isFromPrescriptionMessage", isFromPrescriptionMessage);
        intent.putExtra("showBottomLayout", showBottomLayout);
        intent.putExtra("prescriptionBrowseMode", prescriptionBrowseMode);
        intent.putExtra("isMed", false);
        activity.startActivity(intent);
    }

    /**
     * Same extras as the overload above, except position in place of browse mode; position is
     * forwarded to the editors.
     */
    public static void goToActivity(Activity activity, String billStatus, long orderId, long clinicId, long auditId, int type,
                                    boolean isFromPrescriptionCheck, boolean isFromPrescriptionRecord, boolean isFromPrescriptionMessage, boolean showBottomLayout,
                                    int position) {
        Intent intent = new Intent(activity, EPrescribingActivity.class);
        intent.putExtra("status", billStatus);
        intent.putExtra("orderId", orderId);
        intent.putExtra("clinicId", clinicId);
        intent.putExtra("auditId", auditId);
        intent.putExtra("type", type);
        intent.putExtra("isFromPrescriptionCheck", isFromPrescriptionCheck);
        intent.putExtra("isFromPrescriptionRecord", isFromPrescriptionRecord);
        intent.putExtra("isFromPrescriptionMessage", isFromPrescriptionMessage);
        intent.putExtra("showBottomLayout", showBottomLayout);
        intent.putExtra("position", position);
        intent.putExtra("isMed", false);
        activity.startActivity(intent);
    }

    /**
     * Unlike the other launchers it does not set isMed, so initView keeps the default of true and
     * ElecPresAdapter receives setMedEPrescription(true). It also adds isMedShop.
     */
    public static void goActivityWithMedShop(Activity activity, String billStatus, long orderId, long clinicId, long auditId, int type,
                                             boolean isFromPrescriptionCheck, boolean isFromPrescriptionRecord, boolean isFromPrescriptionMessage, boolean showBottomLayout,
                                             int position, boolean isMedShop) {
        Intent intent = new Intent(activity, EPrescribingActivity.class);
        intent.putExtra("status", billStatus);
        intent.putExtra("orderId", orderId);
        intent.putExtra("clinicId", clinicId);
        intent.putExtra("auditId", auditId);
        intent.putExtra("type", type);
        intent.putExtra("isFromPrescriptionCheck", isFromPrescriptionCheck);
        intent.putExtra("isFromPrescriptionRecord", isFromPrescriptionRecord);
        intent.putExtra("isFromPrescriptionMessage", isFromPrescriptionMessage);
        intent.putExtra("showBottomLayout", showBottomLayout);
        intent.putExtra("position", position);
        intent.putExtra("isMedShop", isMedShop);
        activity.startActivity(intent);
    }

    /**
     * Fixed answers to hooks of BaseStatusAty, which decides how they configure the window.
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
}
