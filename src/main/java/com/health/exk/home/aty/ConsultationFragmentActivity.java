/*
 * Shows one of several consultation, referral, clinic or prescription-appeal screens, picked by
 * the integer "type" extra, inside a single fragment container. doBusiness reads the extras that
 * the chosen type uses into fields and sets the title. It hands those values to a freshly built
 * fragment through setters, then adds it in one transaction that is committed once at the end. The
 * fields only carry extras from the intent to the fragment, except in type 4. There, consultId and
 * reports are read again later by the edit button's click listener.
 */
package com.health.exk.home.aty;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.health.commonlibrary.base.BaseStatusAty;
import com.health.commonlibrary.bean.InquiryServiceInsideDto;
import com.health.commonlibrary.utils.FormatUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.exk.home.R;
import com.health.exk.home.bean.Clinic;
import com.health.exk.home.bean.ClinicIcd;
import com.health.exk.home.bean.ConsultReport;
import com.health.exk.home.bean.Referral;
import com.health.exk.home.fragment.CaseDiagnosisFragment;
import com.health.exk.home.fragment.CaseInfoFragment;
import com.health.exk.home.fragment.CaseInfoFragment2;
import com.health.exk.home.fragment.MemberInfoFragment;
import com.health.exk.home.fragment.MemberInfoFragment2;
import com.health.exk.home.fragment.MemberInfoFragment3;
import com.health.exk.home.fragment.PReportInfoFragment;
import com.health.exk.home.fragment.RebutFragment;
import com.health.exk.home.fragment.ReportInfoFragment;

import java.io.Serializable;
import java.util.List;

public class ConsultationFragmentActivity extends BaseStatusAty {

    private ImageView iv_back;
    private TextView tv_title, tv_right;
    private String pics;
    private String pics2;
    private String mainSuit;
    private String assessmentContent;
    private String conGoal;
    /**
     * Boxed Long fields stay null when their extra is absent, and that null is what the fragment
     * setters then receive; the primitives reportStatus and transferId fall back to 0 instead.
     */
    private Long memberId;
    private Long consultId;
    private String memberName;
    private int reportStatus;
    private String rejectReason;
    private String tranGoal;
    private long transferId;
    /**
     * Kept as a plain Serializable and cast to Referral only when type 5 hands it to its fragment.
     */
    private Serializable referral;
    private List<ConsultReport> reports;
    private Clinic clinic;
    private List<ClinicIcd> clinicIcds;
    private List<InquiryServiceInsideDto> drugs;
    private Long clinicId;
    private Long rxId;
    private boolean isV2;
    private Long serviceId;

    @Override
    protected void initView() {
        iv_back = findViewById(R.id.iv_back);
        tv_title = findViewById(R.id.tv_title);
        tv_right = findViewById(R.id.tv_right);
        iv_back.setOnClickListener(v -> finish());
    }

    @Override
    protected int bindLayout() {
        return R.layout.home_aty_consultation;
    }

    @Override
    protected void doBusiness(Bundle savedInstanceState) {
        // Without extras or a "type" key there is nothing to show, so the activity closes before
        // any transaction is begun.
        Bundle b = getIntent().getExtras();
        if (null == b || !b.containsKey("type")) {
            finish();
            return;
        }
        // A single transaction is opened before the switch and committed once after it, so each
        // branch only adds its fragment and must not commit.
        FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
        switch (b.getInt("type")) {
            case 1:
                // Each extra is copied only when its key is present; the "" fallback of getString
                // therefore applies only when the key maps to null, and absent keys leave the
                // field at its default.
                if (b.containsKey("pics"))
                    pics = b.getString("pics", "");
                if (b.containsKey("pics2"))
                    pics2 = b.getString("pics2", "");
                if (b.containsKey("mainSuit"))
                    mainSuit = b.getString("mainSuit", "");
                if (b.containsKey("assessmentContent"))
                    assessmentContent = b.getString("assessmentContent", "");
                if (b.containsKey("conGoal"))
                    conGoal = b.getString("conGoal", "");

                tv_title.setText("病例信息");
                CaseInfoFragment caseInfoFragment = new CaseInfoFragment();
                caseInfoFragment.setPics(pics);
                caseInfoFragment.setPics2(pics2);
                caseInfoFragment.setMainSuit(mainSuit);
                caseInfoFragment.setAssessmentContent(assessmentContent);
                caseInfoFragment.setConGoal(conGoal);
                mFragmentTransaction.add(R.id.fragment_container, caseInfoFragment);
                break;
            // Type 2 passes the member and consultation ids to the member details fragment.
            case 2:
                if (b.containsKey("memberId"))
                    memberId = b.getLong("memberId", 0);
                if (b.containsKey("consultId"))
                    consultId = b.getLong("consultId", 0);

                tv_title.setText("患者信息");
                MemberInfoFragment memberInfoFragment = new MemberInfoFragment();
                memberInfoFragment.setMemberId(memberId);
                memberInfoFragment.setConsultId(consultId);
                mFragmentTransaction.add(R.id.fragment_container, memberInfoFragment);
                break;
            // Type 3 needs only the consultation id for a new, empty report form.
            case 3:
                if (b.containsKey("consultId"))
                    consultId = b.getLong("consultId", 0);

                tv_title.setText("添加会诊报告");
                ReportInfoFragment reportInfoFragment = new ReportInfoFragment();
                reportInfoFragment.setConsultId(consultId);
                mFragmentTransaction.add(R.id.fragment_container, reportInfoFragment);
                break;
            // Type 4 shows existing reports, and its behaviour also depends on reportStatus.
            case 4:
                if (b.containsKey("consultId"))
                    consultId = b.getLong("consultId", 0);
                if (b.containsKey("memberName"))
                    memberName = b.getString("memberName", "");
                if (b.containsKey("reportStatus"))
                    reportStatus = b.getInt("reportStatus", 0);
                if (b.containsKey("rejectReason"))
                    rejectReason = b.getString("rejectReason", "");
                if (b.containsKey("slaveDtoList"))
                    reports = (List<ConsultReport>) b.getSerializable("slaveDtoList");
                // Only status 4 reveals the right-hand edit button; any other status instead gets
                // a title built from the member name.
                if (reportStatus == 4) {
                    tv_right.setText("修改");
                    tv_right.setVisibility(View.VISIBLE);
                    tv_right.setOnClickListener(v -> {
                        tv_title.setText("修改会诊报告");
                        // On click, a second ReportInfoFragment is prefilled from the first
                        // report's assessment description and handling opinions. It is added to
                        // the same container on top of the report list fragment.
                        ReportInfoFragment reportInfTwoFragment = new ReportInfoFragment();
                        reportInfTwoFragment.setConsultId(consultId);
                        reportInfTwoFragment.setDes(reports.get(0).getAssessmentDesc());
                        reportInfTwoFragment.setAdvice(reports.get(0).getHandlingOpinions());
                        // the outer transaction is already committed by the time of the click
                        getSupportFragmentManager().beginTransaction()
                                .add(R.id.fragment_container, reportInfTwoFragment)
                                .commit();
                    });
                } else {
                    // FormatUtils.checkEmpty supplies the name part with an empty-string fallback
                    // before the fixed suffix is appended.
                    tv_title.setText(FormatUtils.checkEmpty(memberName, "") + "会诊报告");
                }

                // The report list fragment is added in both status branches, with the status,
                // reject reason and report list passed through.
                PReportInfoFragment pReportInfoFragment = new PReportInfoFragment();
                pReportInfoFragment.setConsultId(consultId);
                pReportInfoFragment.setReportStatus(reportStatus);
                pReportInfoFragment.setReason(rejectReason);
                pReportInfoFragment.setReports(reports);
                mFragmentTransaction.add(R.id.fragment_container, pReportInfoFragment);
                break;
            // Type 5 is the referral variant of the case screen: tranGoal and the referral object
            // take the place of pics2 and conGoal.
            case 5:
                if (b.containsKey("pics"))
                    pics = b.getString("pics", "");
                if (b.containsKey("mainSuit"))
                    mainSuit = b.getString("mainSuit", "");
                if (b.containsKey("assessmentContent"))
                    assessmentContent = b.getString("assessmentContent", "");
                if (b.containsKey("tranGoal"))
                    tranGoal = b.getString("tranGoal", "");
                if (b.containsKey("referral"))
                    referral = b.getSerializable("referral");

                tv_title.setText("病例信息");
                CaseInfoFragment2 caseInfoFragment2 = new CaseInfoFragment2();
                caseInfoFragment2.setPics(pics);
                caseInfoFragment2.setMainSuit(mainSuit);
                caseInfoFragment2.setAssessmentContent(assessmentContent);
                caseInfoFragment2.setTranGoal(tranGoal);
                caseInfoFragment2.setReferral((Referral) referral);
                mFragmentTransaction.add(R.id.fragment_container, caseInfoFragment2);
                break;
            // Type 6 reads the "pid" extra into memberId, the same field type 2 fills from
            // "memberId".
            case 6:
                if (b.containsKey("pid"))
                    memberId = b.getLong("pid", 0);
                if (b.containsKey("transferId"))
                    transferId = b.getLong("transferId", 0);

                tv_title.setText("患者信息");
                MemberInfoFragment2 memberInfoFragment2 = new MemberInfoFragment2();
                memberInfoFragment2.setPid(memberId);
                memberInfoFragment2.setTransferId(transferId);
                mFragmentTransaction.add(R.id.fragment_container, memberInfoFragment2);
                break;
            // Type 7 passes the whole deserialized Clinic to the fragment rather than separate
            // ids.
            case 7:
                if (b.containsKey("clinic"))
                    clinic = (Clinic) b.getSerializable("clinic");

                tv_title.setText("患者信息");
                MemberInfoFragment3 memberInfoFragment3 = new MemberInfoFragment3();
                memberInfoFragment3.setClinic(clinic);
                mFragmentTransaction.add(R.id.fragment_container, memberInfoFragment3);
                break;
            case 8:
                if (b.containsKey("clinic"))
                    clinic = (Clinic) b.getSerializable("clinic");

                if (b.containsKey("clinicIcds"))
                    clinicIcds = GsonUtils.JsonArrayToListBean(GsonUtils.getRootJsonArray(b.getString("clinicIcds")), ClinicIcd.class);

                if (b.containsKey("drugs"))
                    drugs = GsonUtils.JsonArrayToListBean(GsonUtils.getRootJsonArray(b.getString("drugs")), InquiryServiceInsideDto.class);

                tv_title.setText("病历诊断信息");
                CaseDiagnosisFragment caseDiagnosisFragment = new CaseDiagnosisFragment();
                caseDiagnosisFragment.setClinic(clinic);
                caseDiagnosisFragment.setIcds(clinicIcds);
                caseDiagnosisFragment.setDrugs(drugs);
                mFragmentTransaction.add(R.id.fragment_container, caseDiagnosisFragment);
                break;
            // Type 9 uses getLong without a default, which is safe only because each call sits
            // behind its containsKey check; the result is boxed into the Long field.
            case 9:
                if (b.containsKey("isV2"))
                    isV2 = b.getBoolean("isV2", false);

                if (b.containsKey("clinicId"))
                    clinicId = b.getLong("clinicId");

                if (b.containsKey("rxId"))
                    rxId = b.getLong("rxId");

                tv_title.setText("处方驳回申诉");
                RebutFragment rebutFragment = new RebutFragment();
                rebutFragment.setClinicId(clinicId);
                rebutFragment.setRxId(rxId);
                rebutFragment.setV2(isV2);
                mFragmentTransaction.add(R.id.fragment_container, rebutFragment);
                break;
            // Type 10 reuses RebutFragment and the same title as type 9, but sets only serviceId,
            // so clinicId, rxId and the V2 flag are never passed.
            case 10:
                if (b.containsKey("serviceId"))
                    serviceId = b.getLong("serviceId");

                tv_title.setText("处方驳回申诉");
                RebutFragment serviceRebutFragment = new RebutFragment();
                serviceRebutFragment.setServiceId(serviceId);
                mFragmentTransaction.add(R.id.fragment_container, serviceRebutFragment);
                break;
            default:
                // An unknown type closes the screen; the empty transaction opened above is still
                // committed after the switch.
                finish();
                break;
        }
        mFragmentTransaction.commit();
    }

    /**
     * These three flags configure the status bar handling in BaseStatusAty.
     */
    @Override
    public boolean darkTheme() {
        return true;
    }

    @Override
    public boolean fitSystem() {
        return false;
    }

    @Override
    public boolean isSetStatusBar() {
        return true;
    }

}
