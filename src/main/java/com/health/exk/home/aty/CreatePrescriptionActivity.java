/*
 * Runs a three-step wizard for creating or editing a prescription. Step 0 collects patient
 * identity, step 1 the medical record (complaint, history, ICD diagnoses, follow-up visits) and
 * step 2 the prescription list and its submission. The `step` field decides which panel
 * setUiStatus shows and what the next and back buttons do. OkGo requests send encrypted JSON and
 * post message codes to the main-thread `handler`, which fills the form from the shared fields
 * clinic, clinicMember, audit and the dictionary lists. getDict runs first, and its onFinish then
 * loads the clinic and the member, so dictionary lookups can resolve codes; record edits are
 * debounced into a CDSS request that colours and blinks the CDSS icon.
 */
package com.health.exk.home.aty;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.base.bus.LiveEventBus;
import com.base.http.entity.HttpResultK;
import com.base.http.utils.HomeNetUtils;
import com.base.util.StatusDialog;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.health.commonlibrary.EventPostType;
import com.health.commonlibrary.base.BaseStatusAty;
import com.health.commonlibrary.bean.InquiryServiceInsideDto;
import com.health.commonlibrary.config.ComJsonBean;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.constants.DConstants;
import com.health.commonlibrary.constants.MedicalRecordConstants;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.EncryptUtils;
import com.health.commonlibrary.utils.FormatUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.commonlibrary.utils.TimeUtils;
import com.health.commonlibrary.utils.Utils;
import com.health.commonlibrary.widget.CommonDialog;
import com.health.commonlibrary.widget.RecycleViewForScroll;
import com.health.commonlibrary.widget.datepicker.CustomDatePicker;
import com.health.commonlibrary.widget.datepicker.DateFormatUtils;
import com.health.exk.home.R;
import com.health.exk.home.adapter.DrugListAdapter;
import com.health.exk.home.adapter.IcdRcyAdapter;
import com.health.exk.home.adapter.VisitRcyAdapter;
import com.health.exk.home.aty.importpatient.ImportPatientActivity;
import com.health.exk.home.bean.ArgsData;
import com.health.exk.home.bean.Audit;
import com.health.exk.home.bean.CDSSXKArgsEntity;
import com.health.exk.home.bean.CDSSXKResponseEntity;
import com.health.exk.home.bean.Clinic;
import com.health.exk.home.bean.ClinicDetailEntity;
import com.health.exk.home.bean.ClinicIcd;
import com.health.exk.home.bean.ClinicMember;
import com.health.exk.home.bean.ClinicMemberDif;
import com.health.exk.home.bean.DiagInfo;
import com.health.exk.home.bean.DictBean;
import com.health.exk.home.bean.Form;
import com.health.exk.home.bean.GroupBillEntity;
import com.health.exk.home.bean.Icd;
import com.health.exk.home.bean.Patient;
import com.health.exk.home.bean.PatientInfo;
import com.health.exk.home.bean.StringTagData;
import com.health.exk.home.bean.Visit;
import com.health.exk.home.http.CDSSModel;
import com.health.exk.home.model.HomeViewModel;
import com.health.exk.home.utils.Constants;
import com.health.exk.home.v2.activity.ImproveMedicalRecordActivity;
import com.health.exk.home.v2.activity.PrescriptionOperationActivity;
import com.health.exk.home.v2.adapter.PrescriptionAdapter;
import com.health.exk.home.v2.utils.CreatePrescriptionOperation;
import com.health.exk.home.v2.utils.PrescriptionConstants;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.xk.calib.entity.CaResult;
import com.xk.calib.entity.CaSignData;
import com.xk.calib.entity.DoctorClinicSignEntity;
import com.xk.calib.entity.SignData;
import com.xk.calib.utils.CaUtils;
import com.yzq.zxinglibrary.android.CaptureActivity;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;

/**
 * 新建处方/编辑处方
 */
public class CreatePrescriptionActivity extends BaseStatusAty {
    private ImageView iv_back, ivCDSS, ivRedDot, iv_contact, iv_scan;
    private TextView tv_title;
    private LinearLayout ll_1, ll_2, ll_3;
    private Button btn_back, btn_nextOrSubmit;

    private RelativeLayout rlCDSS; // 辅助诊疗
    private RelativeLayout rlPerfect; // 完善病历

    private ImageView view_step_1, view_step_2;
    private TextView tv_step_1, tv_step_2;
    private TextView tvSave;

    //第一步
    private EditText et_patientName, et_gender, et_birthday, et_phone, et_nativePlace;
    private EditText et_cardType, et_idCard;
    private EditText et_nation, et_householdRegister, et_medicalInsuranceType;
    private EditText et_medicalInsuranceNumber, et_currentAddress, et_residentHealthCard, et_hospitalVisitCard;

    private ImageView iv_step_0, iv_step_1, iv_step_2;

    //第二步
    private EditText et_mainSuit, et_kgjc, et_zdms, et_clyj;
    private LinearLayout ll_add_icd, ll_add_drug, ll_add_plan;
    private RecycleViewForScroll rcy_icd, rcy_drug, rcy_plan;
    private IcdRcyAdapter adapter_icd;
    private DrugListAdapter adapter_drug;
    private VisitRcyAdapter adapter_plan;
    private TextView tv_name, tv_sex, tv_age, tv_name2, tv_sex2, tv_age2;
    private TextView tv_ms_size, tv_kgjc_size, tv_zdms_size, tv_clyj_size, tv_icdDes, tv_reason;
    private ScrollView scrollview;


    /**
     * Current wizard step: 0 is patient info, 1 is the medical record and any other value is the
     * prescription step. setUiStatus reads it to choose the visible panel, and the next and back
     * buttons read it to choose their action.
     */
    private int step;
    /**
     * Read from the optional "change" extra. When it is 1 the screen jumps to step 1 at start and
     * again once clinic data arrives, and the save link stays hidden on step 1. Any other value
     * keeps the normal flow from step 0.
     */
    private int change;
    /**
     * Comes from the intent, where a missing key reads as 0, and is replaced by the clinicId that
     * createClinic returns. A null or 0 value means there is no clinic yet, and the detail reloads
     * are skipped.
     */
    private Long clinicId;
    /**
     * Sent to the clinic detail request only when it is non-zero.
     */
    private Long rxId;
    /**
     * Patient id from the "pid" extra, from the imported patient, or from the registered member in
     * a code-2 reply. It is sent with createClinic only when it is positive.
     */
    private Long memberId;
    /**
     * Ethnicity, payment-type and ID-card-type dictionaries filled by getDict. They stay null
     * until that request succeeds, and the handler then uses them to turn stored codes back into
     * display names.
     */
    private List<DictBean> dictBeanList;
    private List<DictBean> payTypeList;
    private List<DictBean> idcardTypeList;
    /**
     * Message codes for `handler`. Each network callback posts one of them so the matching case
     * updates views on the main thread.
     */
    private static final int getClinicSuccess = 1;
    private static final int CreateSuccess = 2;
    private static final int CreateTips = 3;
    private static final int getMemberSuccess = 4;
    private static final int getDictSuccess = 5;
    private static final int getDictFail = 6;
    private static final int saveSuccess = 7;
    /**
     * Latest clinic and member objects from the network callbacks. The handler reads them after
     * the callback posts its message code.
     */
    private Clinic clinic;
    private ClinicMember clinicMember;
    /**
     * Built during activity construction, so it uses the main thread's looper and its cases may
     * touch views directly. The callback returns true for every message, unknown codes included.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                // Reached after the prescription is submitted, either directly or after CA
                // signing, and closes the screen.
                case saveSuccess:
                    Toast.makeText(CreatePrescriptionActivity.this, "提交成功", Toast.LENGTH_SHORT).show();
                    finish();
                    break;
                // Fills both form steps from the clinic, audit, visits and drugs that
                // getCliByCliIdAndRxId stored just before posting this code.
                case getClinicSuccess:
                    // Builds the rejection line from the audit's first status. For example, status
                    // "2" with report "dose" gives "处方驳回原因：用药不适宜（dose）". Any status other than
                    // "1", "2" or "3" falls into the "其他" (other) wording.
                    if (audit != null) {
                        StringBuffer buffer = new StringBuffer();
                        buffer.append("处方驳回原因：");
                        if ("1".equals(audit.getFirstStatus())) {
                            buffer.append("处方不合规（");
                        } else if ("2".equals(audit.getFirstStatus())) {
                            buffer.append("用药不适宜（");
                        } else if ("3".equals(audit.getFirstStatus())) {
                            buffer.append("超长处方（");
                        } else {
                            buffer.append("其他（");
                        }
                        buffer.append(FormatUtils.checkEmpty(audit.getFirstReport())).append("）");
                        tv_reason.setText(buffer.toString());
                    }
                    // Adopts the loaded clinic's ids so later saves update this clinic instead of
                    // creating a new one.
                    if (clinic != null) {
                        clinicId = clinic.getId();
                        memberId = clinic.getMemberId();
                        // The rejection reason is shown only when the clinic status is "1", even
                        // if an audit was loaded.
                        if ("1".equals(FormatUtils.checkEmpty(clinic.getStatus()))) {
                            tv_reason.setVisibility(View.VISIBLE);
                        } else {
                            tv_reason.setVisibility(View.GONE);
                        }
                        et_patientName.setText(FormatUtils.checkEmpty(clinic.getMemberName()));
                        // The text shows the readable gender while the tag keeps the raw code.
                        // insert and getCdssxkArgsEntity later parse that tag with
                        // Integer.valueOf.
                        et_gender.setText(AppUtils.getGender(clinic.getGender()));
                        et_gender.setTag(clinic.getGender());
                        et_birthday.setText(FormatUtils.checkEmpty(clinic.getBirth()));
                        et_phone.setText(FormatUtils.checkEmpty(clinic.getTelephone()));
                        et_nativePlace.setText(FormatUtils.checkEmpty(clinic.getNativePlace()));
                        et_medicalInsuranceNumber.setText(FormatUtils.checkEmpty(clinic.getInsurancenumber()));
                        et_householdRegister.setText(FormatUtils.checkEmpty(clinic.getHometown()));
                        et_currentAddress.setText(FormatUtils.checkEmpty(clinic.getCurrentAddress()));
                        et_residentHealthCard.setText(FormatUtils.checkEmpty(clinic.getErhcCrdNo()));
                        et_hospitalVisitCard.setText(FormatUtils.checkEmpty(clinic.getHospitalVisitCard()));
                        // Finds the ethnicity entry whose dictValue equals the stored code; the
                        // first match wins. If no entry matches, or the dictionary is empty, the
                        // field keeps its previous text and tag.
                        if (dictBeanList != null && dictBeanList.size() > 0) {
                            for (DictBean dictBean : dictBeanList) {
                                if (dictBean.getDictValue().equals(clinic.getEthnictype())) {
                                    et_nation.setText(FormatUtils.checkEmpty(dictBean.getDictName()));
                                    et_nation.setTag(dictBean.getDictValue());
                                    break;
                                }
                            }
                        }
                        // Payment type uses the same lookup, but compares against the checkEmpty'd
                        // clinic value instead of the raw one.
                        if (payTypeList != null && payTypeList.size() > 0) {
                            for (DictBean dictBean : payTypeList) {
                                if (dictBean.getDictValue().equals(FormatUtils.checkEmpty(clinic.getPaytype()))) {
                                    et_medicalInsuranceType.setText(FormatUtils.checkEmpty(dictBean.getDictName()));
                                    et_medicalInsuranceType.setTag(dictBean.getDictValue());
                                    break;
                                }
                            }

                        }
                        if (idcardTypeList != null && idcardTypeList.size() > 0) {
                            for (DictBean dictBean : idcardTypeList) {
                                if (dictBean.getDictValue().equals(clinic.getIdcardtype())) {
                                    et_cardType.setText(FormatUtils.checkEmpty(dictBean.getDictName()));
                                    et_cardType.setTag(dictBean.getDictValue());
                                    break;
                                }
                            }
                        }
                        et_mainSuit.setText(FormatUtils.checkEmpty(clinic.getMainsuit()));
                        et_kgjc.setText(FormatUtils.checkEmpty(clinic.getPresentillnessdesc()));
                        et_clyj.setText(FormatUtils.checkEmpty(clinic.getHandlingOpinions()));
                        et_zdms.setText(FormatUtils.checkEmpty(clinic.getAssessmentcontent()));
                        // 获取多个字段
                        mAllergyHistory = FormatUtils.checkEmpty(clinic.getAllergyhistorydesc());
                        mFamilyHistory = FormatUtils.checkEmpty(clinic.getFamilyillnesshistorydesc());
                        mPastHistory = FormatUtils.checkEmpty(clinic.getPastillnessdesc());
                        // The adapter is only replaced when the loaded visit list is non-empty, so
                        // an empty reply leaves the rows already shown.
                        if (!visits.isEmpty()) {
                            adapter_plan.setData(visits);
                        }
                    }
                    if (drugs != null && drugs.size() > 0)
                        adapter_drug.setData(drugs);
                    // Re-entering step 1 after the data arrives makes setUiStatus copy the loaded
                    // name, sex and age into the step-1 header. The earlier call in doBusiness ran
                    // before the form had any values.
                    if (change == 1) {
                        CreatePrescriptionActivity.this.step = 1;
                        setUiStatus(step);
                    }
                    break;
                // createClinic returned a clinicId, so the wizard moves on to the medical record
                // step.
                case CreateSuccess:
                    CreatePrescriptionActivity.this.step = 1;
                    setUiStatus(step);
                    break;
                // The server answered code 2: the entered identity matches a registered member
                // whose data differs. Confirming resends insert(true) to update the platform
                // record. Cancelling overwrites the form with the stored member's name, gender, ID
                // number and phone.
                case CreateTips:
                    // Adopting the member id means the next insert call, from either button, sends
                    // that id to the server.
                    CreatePrescriptionActivity.this.memberId = clinicMember.getMemberId();
                    StringBuffer stringBuffer = new StringBuffer("您输入的患者信息，在本平台已注册,");
                    // The ID number and phone in the message come from the form fields, not from
                    // the stored member.
                    stringBuffer.append(FormatUtils.checkEmpty(clinicMember.getName())).append(" ").append(FormatUtils.checkEmpty(AppUtils.getGender(clinicMember.getGender()))).append("，证件号码：").append(FormatUtils.checkEmpty(et_idCard.getText().toString())).append("，手机号：").append(FormatUtils.checkEmpty(et_phone.getText().toString()))
                            .append("，您是要更新平台信息？");
                    String sss = stringBuffer.toString();
                    CommonDialog commonDialog = new CommonDialog(CreatePrescriptionActivity.this, "重要信息不一致提示", sss, "是", "否", 3);
                    commonDialog.show();
                    commonDialog.setOnClickListener(new CommonDialog.ClickListenerInterface() {
                        @Override
                        public void doConfirm() {
                            insert(true);
                            commonDialog.cancel();
                        }

                        @Override
                        public void doCancel() {
                            et_patientName.setText(FormatUtils.checkEmpty(clinicMember.getName()));
                            et_gender.setText(AppUtils.getGender(clinicMember.getGender()));
                            et_gender.setTag(clinicMember.getGender());
                            et_idCard.setText(FormatUtils.checkEmpty(clinicMember.getIdcard()));
                            // The member's telephone is used when it is non-empty; otherwise the
                            // phone value is used.
                            if (clinicMember.getTelephone() != null && !clinicMember.getTelephone().isEmpty()) {
                                et_phone.setText(FormatUtils.checkEmpty(clinicMember.getTelephone()));
                            } else {
                                et_phone.setText(FormatUtils.checkEmpty(clinicMember.getPhone()));
                            }
                            commonDialog.dismiss();
                            commonDialog.cancel();
                        }
                    });
                    break;
                // Fills step 0 from the member found by id or by QR code. dataNotNullSet leaves a
                // field's current text in place whenever the member value is empty.
                case getMemberSuccess:
                    if (clinicMember != null) {
                        dataNotNullSet(clinicMember.getName(), et_patientName);
                        et_gender.setText(AppUtils.getGender(clinicMember.getGender()));
                        et_gender.setTag(clinicMember.getGender());
                        dataNotNullSet(clinicMember.getIdcard(), et_idCard);
                        dataNotNullSet(clinicMember.getBirth(), et_birthday);
                        dataNotNullSet(clinicMember.getPhone(), et_phone);
                        if (!TextUtils.isEmpty(clinicMember.getMedicalCalcardName())) {
                            et_medicalInsuranceType.setText(FormatUtils.checkEmpty(clinicMember.getMedicalCalcardName()));
                            et_medicalInsuranceType.setTag(clinicMember.getMedicalCalcardType());
                        }
                        // Ethnicity is matched here by the member's nationality against dictType,
                        // while the clinic path matches dictValue.
                        if (dictBeanList != null && dictBeanList.size() > 0) {
                            for (DictBean dictBean : dictBeanList) {
                                if (dictBean.getDictType().equals(clinicMember.getNationality())) {
                                    if (!TextUtils.isEmpty(dictBean.getDictName())) {
                                        et_nation.setText(FormatUtils.checkEmpty(dictBean.getDictName()));
                                        et_nation.setTag(dictBean.getDictValue());
                                    }
                                    break;
                                }
                            }
                        }
                        // The card type is set to the first dictionary entry whose value is "01"
                        // or "1", not to a type taken from the member.
                        if (idcardTypeList != null && idcardTypeList.size() > 0) {
                            for (DictBean dictBean : idcardTypeList) {
                                if (dictBean.getDictValue().equals("01") || dictBean.getDictValue().equals("1")) {
                                    if (!TextUtils.isEmpty(dictBean.getDictName())) {
                                        et_cardType.setText(FormatUtils.checkEmpty(dictBean.getDictName()));
                                        et_cardType.setTag(dictBean.getDictValue());
                                    }
                                    break;
                                }
                            }
                        }
                        dataNotNullSet(clinicMember.getErhcCrdNo(), et_residentHealthCard);
                        dataNotNullSet(clinicMember.getIdcardAddress(), et_householdRegister);
                    } else {
                        Toast.makeText(CreatePrescriptionActivity.this, "患者信息不存在", Toast.LENGTH_SHORT).show();
                    }
                    break;
                // Copies each dictionary into two parallel lists, names and values, kept at the
                // same index. The picker dialog can then map the chosen row back to its code. The
                // lists are appended to, not cleared first.
                case getDictSuccess:
                    if (dictBeanList != null && dictBeanList.size() > 0) {
                        for (DictBean dictBean : dictBeanList) {
                            nationalityName.add(dictBean.getDictName());
                            nationalityDictType.add(dictBean.getDictValue());
                        }
                    }
                    if (payTypeList != null && payTypeList.size() > 0) {
                        for (DictBean dictBean : payTypeList) {
                            payTypeDictName.add(dictBean.getDictName());
                            payTypeDictValue.add(dictBean.getDictValue());
                        }
                    }
                    if (idcardTypeList != null && idcardTypeList.size() > 0) {
                        for (DictBean dictBean : idcardTypeList) {
                            idcardTypeDictName.add(dictBean.getDictName());
                            idcardTypeDictValue.add(dictBean.getDictValue());
                        }
                    }
                    break;
                case getDictFail:
                    Toast.makeText(CreatePrescriptionActivity.this, "获取医保失败", Toast.LENGTH_SHORT).show();
                    break;
            }
            return true;
        }
    });

    /**
     * Writes the text only when data is non-empty, so blank server values never wipe what the user
     * typed.
     */
    public void dataNotNullSet(String data, TextView textView) {
        if (!TextUtils.isEmpty(data)) {
            textView.setText(FormatUtils.checkEmpty(data));
        }
    }

    /**
     * Holds the group bills shown in the drug list. The add button refuses a second entry, and
     * insert2 submits the item at index 0.
     */
    private PrescriptionAdapter prescriptionAdapter;
    private Audit audit;

    /**
     * Both view models are obtained in initView. Callers below expect them to be ready.
     */
    public CDSSModel mCDSSModel;
    public HomeViewModel mHomeViewModel;

    @Override
    protected int bindLayout() {
        return R.layout.home_activity_create_prescription;
    }

    @Override
    public boolean darkTheme() {
        return true;
    }

    @Override
    public boolean isSetStatusBar() {
        return true;
    }

    @Override
    public boolean fitSystem() {
        return false;
    }

    @Override
    protected void doBusiness(Bundle savedInstanceState) {
        if (getIntent().getExtras() != null) {
            clinicId = getIntent().getExtras().getLong("clinicId");
            // Stores the clinic id as a string in PrescriptionConstants. findClinicDetail reads it
            // back from there rather than from the field.
            PrescriptionConstants.Companion.setClinicId(clinicId + "");
            rxId = getIntent().getExtras().getLong("rxId");
            memberId = getIntent().getExtras().getLong("pid");
            LogUtils.d("memberId : " + memberId);
            if (getIntent().hasExtra("change")) {
                change = getIntent().getExtras().getInt("change");
            }
            LogUtils.d("change : " + change);
        }
        // Step 0 is applied first to set the base visibility and progress images, then step 1 is
        // applied on top when change is 1.
        setUiStatus(0);
        if (change == 1) {
            step = 1;
            setUiStatus(step);
        }
        // Its onFinish starts the clinic and member loads. Those therefore run after the
        // dictionary request ends, whether it succeeded or failed.
        getDict();

        // Each RecyclerView needs its own LayoutManager instance, so three are created.
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        linearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        rcy_icd.setLayoutManager(linearLayoutManager1);
        rcy_drug.setLayoutManager(linearLayoutManager);
        rcy_plan.setLayoutManager(linearLayoutManager2);
        (adapter_icd = new IcdRcyAdapter(this) {
            @Override
            public void delDoc(int position) {
                Icd icd = adapter_icd.getData().get(position);
                if (icd.getDel() != 1) {
                    CommonDialog commonDialog = new CommonDialog(CreatePrescriptionActivity.this, "提示", "该诊断已经关联处方，不能删除。", "确定", "", 8);
                    commonDialog.setCancelable(false);
                    commonDialog.show();
                    commonDialog.setOnClickListener(new CommonDialog.ClickListenerInterface() {
                        @Override
                        public void doConfirm() {
                            commonDialog.dismiss();
                        }

                        @Override
                        public void doCancel() {
                            commonDialog.cancel();
                        }
                    });
                } else {

                    // Removes the entry at the same position from the adapter's data and from
                    // icdList, then animates the removal.
                    adapter_icd.getData().remove(position);
                    icdList.remove(position);
                    adapter_icd.notifyItemRemoved(position);

                    // Cuts the disease name out of the diagnosis description. If the text contains
                    // a comma, ",name" is cut; otherwise the bare name is cut. For example, "A,B"
                    // with B deleted gives ",B", which splits to ["A"] and yields "A".
                    String oldData = et_zdms.getText().toString();


                    String tempString;
                    if (oldData.contains(",")) {
                        tempString = "," + icd.getDiseaseName();
                    } else {
                        tempString = icd.getDiseaseName();
                    }

                    if (oldData.contains(tempString)) {
                        String array[] = oldData.split(tempString);
                        StringBuffer stringBuffer = new StringBuffer();
                        for (String item : array) {
                            stringBuffer.append(item);
                        }
                        et_zdms.setText(stringBuffer.toString());
                    }

                    // Schedules a CDSS update so its result reflects the reduced diagnosis list.
                    sendCDSSMessage();
                }


            }
        }).canDel(true);
        adapter_icd.canClick(false);
        rcy_icd.setAdapter(adapter_icd);
        adapter_drug = new DrugListAdapter(this);

        prescriptionAdapter = new PrescriptionAdapter();
        // Tapping a bill opens the editor with its type, position and id. Request 10010 reloads
        // the clinic when the editor returns RESULT_OK.
        prescriptionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(CreatePrescriptionActivity.this, PrescriptionOperationActivity.class);
                GroupBillEntity data = prescriptionAdapter.getData().get(position);
                intent.putExtra("type", data.getType());
                intent.putExtra("position", position);
                intent.putExtra("rxId", data.getId());
                startActivityForResult(intent, 10010);
            }
        });

        adapter_drug.canDel(true);
        rcy_drug.setAdapter(prescriptionAdapter);
        (adapter_plan = new VisitRcyAdapter(this) {
            @Override
            public void delDoc(int position) {
                LogUtils.d("adapter_plan delDoc position ： " + position);
                Visit visit = adapter_plan.getData().get(position);
                mHomeViewModel.deleteVisit(visit.getId(), new Function1<HttpResultK<?>, Unit>() {

                    @Override
                    public Unit invoke(HttpResultK<?> result) {
                        if (result.isOriginSuccess()) {
                            visits.remove(position);
                            adapter_plan.setData(visits);
                        }
                        return null;
                    }
                });
            }
        }).canDel(true);
        rcy_plan.setAdapter(adapter_plan);
        // Opens the patient import screen in single-pick mode. Its result arrives as
        // REQUEST_IMPORT in onActivityResult.
        iv_contact.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("single", true);
            intent.setClass(this, ImportPatientActivity.class);
            startActivityForResult(intent, 3);
        });

        // Opens the QR scanner. The scanned text comes back as "codedContent" under REQUEST_SCAN
        // and is looked up with queryMemberInfoByQRcode.
        iv_scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CreatePrescriptionActivity.this, CaptureActivity.class);
                startActivityForResult(intent, 2);
            }
        });

        // Gender picker: choosing "男" stores tag "1" and "女" stores tag "2", taken from the
        // parallel sex and sexIndex arrays.
        et_gender.setOnClickListener(v -> dialog(et_gender, sex, sexIndex));
        // The ethnicity, card type and insurance pickers refuse to open with a toast until getDict
        // has filled their value lists.
        et_nation.setOnClickListener(v -> {
            if (nationalityDictType == null || nationalityDictType.size() == 0) {
                Toast.makeText(this, "暂无民族信息", Toast.LENGTH_SHORT).show();
                return;
            }
            dialog(et_nation, nationalityName.toArray(new String[nationalityName.size()]), nationalityDictType.toArray(new String[nationalityDictType.size()]));
        });

        // A new date picker is built for every tap, positioned at today's date.
        et_birthday.setOnClickListener(v -> {
            initTimerPicker(et_birthday);
            mTimerPicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), false));
        });
        et_cardType.setOnClickListener(v -> {
            if (idcardTypeDictValue == null || idcardTypeDictValue.size() == 0) {
                Toast.makeText(this, "暂无证件类型", Toast.LENGTH_SHORT).show();
                return;
            }
            dialog(et_cardType, idcardTypeDictName.toArray(new String[idcardTypeDictName.size()]), idcardTypeDictValue.toArray(new String[idcardTypeDictValue.size()]));
        });
        et_cardType.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Every change to the ID number rewrites the birthday with the date FormatUtils extracts
        // from it. A birthday picked earlier is overwritten on the next ID edit.
        et_idCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                et_birthday.setText(FormatUtils.extractYearMonthDayOfIdCard(et_idCard.getText().toString().trim()));
            }
        });
        et_medicalInsuranceType.setOnClickListener(v -> {
            if (payTypeDictValue == null || payTypeDictValue.size() == 0) {
                Toast.makeText(this, "暂无医保类型", Toast.LENGTH_SHORT).show();
                return;
            }
            dialog(et_medicalInsuranceType, payTypeDictName.toArray(new String[payTypeDictName.size()]), payTypeDictValue.toArray(new String[payTypeDictValue.size()]));
        });
        // Opening the CDSS page stops both blink animations and resets the icon and the red dot.
        // It then passes the current form, serialized as JSON under "cdssJson", to WebActivity
        // together with the stored CDSS URL.
        ivCDSS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivCDSS.clearAnimation();
                ivCDSS.setImageResource(R.mipmap.item_cdss_normal);

                ivRedDot.clearAnimation();
                ivRedDot.setVisibility(View.GONE);

                CDSSXKArgsEntity entity = getCdssxkArgsEntity();
                Intent intent = new Intent(CreatePrescriptionActivity.this, WebActivity.class);
                intent.putExtra("url", PrefUtils.getInstance().getCDSSUrl());
                intent.putExtra("eventKey", "__cdss");
                intent.putExtra("cdssJson", com.blankj.utilcode.util.GsonUtils.toJson(entity));
                ActivityUtils.startActivity(intent);

            }
        });
        // Updates the counter and schedules a CDSS send only while the text is at most 500
        // characters; for example, 120 characters shows "120/500". Longer text leaves both the
        // counter and CDSS untouched.
        et_mainSuit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                if (text.length() <= 500) {
                    tv_ms_size.setText(text.length() + "/500");
                    tv_ms_size.setTextColor(getResources().getColor(R.color.font_999));
                    if (text.length() > 500) {
                        tv_ms_size.setTextColor(getResources().getColor(android.R.color.holo_red_light));
                    }
                    sendCDSSMessage();
                }
            }
        });
        // Same counter and debounce rule for the present-illness text.
        et_kgjc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                if (text.length() <= 500) {
                    tv_kgjc_size.setText(text.length() + "/500");
                    tv_kgjc_size.setTextColor(getResources().getColor(R.color.font_999));
                    if (text.length() > 500) {
                        tv_kgjc_size.setTextColor(getResources().getColor(android.R.color.holo_red_light));
                    }
                    sendCDSSMessage();
                }
            }
        });
        // Same rule for the diagnosis description. This also runs when onActivityResult or ICD
        // deletion rewrites the text.
        et_zdms.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                if (text.length() <= 500) {
                    tv_zdms_size.setText(text.length() + "/500");
                    tv_zdms_size.setTextColor(getResources().getColor(R.color.font_999));
                    if (text.length() > 500) {
                        tv_zdms_size.setTextColor(getResources().getColor(android.R.color.holo_red_light));
                    }
                    sendCDSSMessage();
                }
            }
        });
        // Same rule for the disposal advice.
        et_clyj.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                if (text.length() <= 500) {
                    tv_clyj_size.setText(text.length() + "/500");
                    tv_clyj_size.setTextColor(getResources().getColor(R.color.font_999));
                    if (text.length() > 500) {
                        tv_clyj_size.setTextColor(getResources().getColor(android.R.color.holo_red_light));
                    }
                    sendCDSSMessage();
                }
            }
        });
        // Passes the codes already chosen as the "ids" list so the ICD picker knows them. The
        // picked diagnosis returns under request 103.
        ll_add_icd.setOnClickListener(v -> {
            ArrayList<String> strings = new ArrayList<>();
            for (int i = 0; i < icdList.size(); i++) {
                strings.add(icdList.get(i).getIcdCode() + "");
            }
            Intent intent = new Intent();
            intent.putStringArrayListExtra("ids", strings);
            intent.setClass(CreatePrescriptionActivity.this, ICDActivity.class);
            startActivityForResult(intent, 103);
        });
        // Only one prescription is allowed; a second add shows a failure dialog instead of opening
        // the editor.
        ll_add_drug.setOnClickListener(v -> {
            if (prescriptionAdapter.getItemCount() > 0) {
                StatusDialog.Companion.fail("只能添加1个处方");
                return;
            }
            Intent intent = new Intent(CreatePrescriptionActivity.this, PrescriptionOperationActivity.class);
            startActivityForResult(intent, 10010);
        });
        // Follow-up plans return under request 102, where they are created on the server before
        // being listed.
        ll_add_plan.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(this, AddFpActivity.class);
            startActivityForResult(intent, 102);
        });
        //点击下一步
        btn_nextOrSubmit.setOnClickListener(v -> {
            if (step == 0) {
                //第一步
                LogUtils.d("et_cardType : " + et_cardType.getTag().toString());
                // The card type tag is stored as the pay type before insert runs. The tag exists
                // only after a card type was picked or loaded.
                PrescriptionConstants.Companion.setPayType(et_cardType.getTag().toString());
                insert(false);
            } else if (step == 1) {
                //第二步
                clinicIcds.clear();
                for (int i = 0; i < icdList.size(); i++) {
                    ClinicIcd clinicIcd = new ClinicIcd();
                    clinicIcd.setIcdName(icdList.get(i).getDiseaseName());
                    clinicIcd.setIcdCode(icdList.get(i).getIcdCode());
                    clinicIcds.add(clinicIcd);
                }

                saveOrNextOperate(1);
            } else {
                //第三步
                if (prescriptionAdapter.getItemCount() == 0) {
                    Toast.makeText(CreatePrescriptionActivity.this, "请添加处方", Toast.LENGTH_SHORT).show();
                    return;
                }
                insert2();
            }
        });
        // Moves back one step. setUiStatus hides this button on steps 0 and 1, so it is reached
        // from step 2.
        btn_back.setOnClickListener(v -> {
            if (step == 1) {
                step = 0;
                setUiStatus(step);
            } else if (step == 2) {
                step = 1;
                setUiStatus(step);
            }
        });
    }

    /**
     * 发送CDSS数据
     */
    private void sendCDSSMessage() {
        cdssHandler.removeCallbacksAndMessages(null);
        cdssHandler.sendEmptyMessageDelayed(1, 500);
    }

    /**
     * Created on the main thread with the default constructor, so it runs there. Any message it
     * receives triggers cdssSend.
     */
    private Handler cdssHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            cdssSend();
        }
    };

    /**
     * Builds the CDSS request from the current form. Each diagnosis in the ICD adapter becomes one
     * DiagInfo stamped with the current time. Patient info comes from the form and the stored
     * hospital, department and doctor data, and the record args carry the complaint, present
     * illness and three histories, with the remaining text slots blank. The gender tag must hold
     * an integer string, as set by the picker or by loaded data.
     */
    private CDSSXKArgsEntity getCdssxkArgsEntity() {
        ArrayList<DiagInfo> diagList = new ArrayList<>();
        for (Icd bean : adapter_icd.getData()) {
            diagList.add(new DiagInfo(
                    TimeUtils.convertDateStringToyyyyMMddHHmmss(TimeUtils.getDataNow2()),
                    bean.getIcdCode(), bean.getDiseaseName(),
                    TimeUtils.getDataNow2()
            ));
        }


        String idCard = et_idCard.getText().toString().trim();
        String birthday = et_birthday.getText().toString().trim();

        CDSSXKArgsEntity cdssxkArgsEntity = new CDSSXKArgsEntity(
                new PatientInfo(
                        idCard,
                        et_patientName.getText().toString().trim(),
                        PrefUtils.getInstance().getHospitalId() + "",
                        PrefUtils.getInstance().getHospitalName(),
                        TimeUtils.convertDateStringToyyyyMMddHHmmss(TimeUtils.getDataNow2()),
                        PrefUtils.getInstance().getDeptType(),
                        birthday,
                        Constants.INSTANCE.getCDSSGender(Integer.valueOf(et_gender.getTag().toString())),
                        PrefUtils.getInstance().getDeptName(),
                        PrefUtils.getInstance().getDoctorId() + "",
                        PrefUtils.getInstance().getDoctorName()
                ),
                new ArgsData(
                        "1",
                        "病历",
                        et_mainSuit.getText().toString().trim(),
                        et_kgjc.getText().toString(),
                        mAllergyHistory,
                        mPastHistory,
                        mFamilyHistory,
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        new ArrayList<>(diagList),
                        new ArrayList<>(),
                        PrefUtils.getInstance().getHospitalName(),
                        TimeUtils.convertDateStringToyyyyMMddHHmmss(TimeUtils.getDataNow2()),
                        PrefUtils.getInstance().getDeptType(),
                        birthday,
                        Constants.INSTANCE.getCDSSGender(
                                Integer.valueOf(et_gender.getTag().toString())
                        )
                ),
                "1",
                "2"
        );
        return cdssxkArgsEntity;
    }

    /**
     * Sends the current form to CDSS and reflects the reply on the icon. Level R or O (any case)
     * sets a red or orange icon and starts it blinking; G sets a steady green icon. An empty level
     * restores the normal icon, and any other level leaves it unchanged. A null reply changes
     * nothing.
     */
    private void cdssSend() {
        CDSSXKArgsEntity cdssxkArgsEntity = getCdssxkArgsEntity();
        // 发送数据给CDSS
        mCDSSModel.emrAdmissionRecord(cdssxkArgsEntity, new Function1<CDSSXKResponseEntity, Unit>() {
            @Override
            public Unit invoke(CDSSXKResponseEntity cdssXKResponseEntity) {
                if (cdssXKResponseEntity != null) {
                    String level = cdssXKResponseEntity.getLevel();

                    if (!TextUtils.isEmpty(level)) {
                        if (TextUtils.equals(level.toUpperCase(Locale.getDefault()), "R")) {
                            // 危险
                            ivCDSS.setImageResource(R.mipmap.item_cdss_red);
                            // 设置动画效果
                            ivCDSS.clearAnimation();
                            // 闪烁
                            ivCDSS.startAnimation(animation());
                        } else if (TextUtils.equals(level.toUpperCase(Locale.getDefault()), "O")) {
                            // 需要关注
                            ivCDSS.setImageResource(R.mipmap.item_cdss_orange);
                            // 设置动画效果
                            ivCDSS.clearAnimation();
                            // 闪烁
                            ivCDSS.startAnimation(animation());
                        } else if (TextUtils.equals(level.toUpperCase(Locale.getDefault()), "G")) {
                            // 安全
                            ivCDSS.setImageResource(R.mipmap.item_cdss_green);
                            // 设置动画效果
                            ivCDSS.clearAnimation();
                        }

                    } else {
                        // 清除动画
                        ivCDSS.clearAnimation();
                        ivCDSS.setImageResource(R.mipmap.item_cdss_normal);
                    }
                    LogUtils.d("data : " + cdssXKResponseEntity.getData());
                    // 判断是否含有内容
                    if (cdssXKResponseEntity.getData() == null || cdssXKResponseEntity.getData().isEmpty()) {
                        ivRedDot.setVisibility(View.GONE);
                        ivRedDot.clearAnimation();
                    } else {
                        ivRedDot.setVisibility(View.VISIBLE);
                        ivRedDot.startAnimation(animation());
                    }
                }
                return null;

            }
        });
    }

    /**
     * Returns a new alpha animation on each call that fades from opaque to transparent in 500 ms
     * and reverses forever. One full blink therefore takes 1 s.
     */
    public AlphaAnimation animation() {
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(500);
        // 闪烁次数
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        return alphaAnimation;
    }

    private void showPrescriptionTypeDialog() {
        CreatePrescriptionOperation.Companion.showBottomSheet(this, new Function1<String, Unit>() {
            @Override
            public Unit invoke(String s) {
                LogUtils.d("CreatePrescriptionOperation s : " + s);
                String type;
                if (s.contains("西药")) {
                    type = "0";
                } else if (s.contains("中药")) {
                    type = "1";
                } else {
                    type = "2";
                }
                Intent intent = new Intent(CreatePrescriptionActivity.this, PrescriptionOperationActivity.class);
                intent.putExtra("type", type);
                intent.putExtra("title", s);
                startActivityForResult(intent, 10010);
                return null;
            }
        });
    }

    @Override
    protected void initView() {
        mHomeViewModel = HomeNetUtils.Companion.getViewModel(this, HomeViewModel.class);
        mCDSSModel = HomeNetUtils.Companion.getViewModel(this, CDSSModel.class);
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(v -> finish());
        tv_title = findViewById(R.id.tv_title);
        scrollview = findViewById(R.id.scrollview);
        tv_title.setText("新建处方");

        ll_1 = findViewById(R.id.ll_1);
        ll_2 = findViewById(R.id.ll_2);
        ll_3 = findViewById(R.id.ll_3);
        tvSave = findViewById(R.id.tvSave);
        view_step_1 = findViewById(R.id.view_step_1);
        view_step_2 = findViewById(R.id.view_step_2);
        tv_step_1 = findViewById(R.id.tv_step_1);
        tv_step_2 = findViewById(R.id.tv_step_2);

        rlPerfect = findViewById(R.id.rlPerfect);



        iv_step_0 = findViewById(R.id.iv_step_0);
        iv_step_1 = findViewById(R.id.iv_step_1);
        iv_step_2 = findViewById(R.id.iv_step_2);

        et_patientName = findViewById(R.id.et_patientName);
        iv_contact = findViewById(R.id.iv_contact);
        iv_scan = findViewById(R.id.iv_scan);
        et_gender = findViewById(R.id.et_gender);
        et_cardType = findViewById(R.id.et_cardType);
        et_idCard = findViewById(R.id.et_idCard);

        et_birthday = findViewById(R.id.et_birthday);
        et_phone = findViewById(R.id.et_phone);
        et_nativePlace = findViewById(R.id.et_nativePlace);
        et_nation = findViewById(R.id.et_nation);
        et_householdRegister = findViewById(R.id.et_householdRegister);
        et_medicalInsuranceType = findViewById(R.id.et_medicalInsuranceType);

        ivCDSS = findViewById(R.id.ivCDSS);
        rlCDSS = findViewById(R.id.rlCDSS);
        ivRedDot = findViewById(R.id.ivRedDot);

        et_medicalInsuranceNumber = findViewById(R.id.et_medicalInsuranceNumber);
        et_currentAddress = findViewById(R.id.et_currentAddress);
        et_residentHealthCard = findViewById(R.id.et_residentHealthCard);
        et_hospitalVisitCard = findViewById(R.id.et_hospitalVisitCard);

        tv_name = findViewById(R.id.tv_name);
        tv_sex = findViewById(R.id.tv_sex);
        tv_age = findViewById(R.id.tv_age);

        tv_name2 = findViewById(R.id.tv_name2);
        tv_sex2 = findViewById(R.id.tv_sex2);
        tv_age2 = findViewById(R.id.tv_age2);

        btn_back = findViewById(R.id.btn_back);
        btn_nextOrSubmit = findViewById(R.id.btn_nextOrSubmit);

        btn_back.setVisibility(View.GONE);

        et_mainSuit = findViewById(R.id.et_mainSuit);
        tv_ms_size = findViewById(R.id.tv_ms_size);
        et_kgjc = findViewById(R.id.et_kgjc);
        tv_kgjc_size = findViewById(R.id.tv_kgjc_size);
        et_zdms = findViewById(R.id.et_zdms);

        tv_zdms_size = findViewById(R.id.tv_zdms_size);
        et_clyj = findViewById(R.id.et_clyj);
        tv_clyj_size = findViewById(R.id.tv_clyj_size);
        ll_add_icd = findViewById(R.id.ll_add_icd);
        rcy_icd = findViewById(R.id.rcy_icd);
        ll_add_drug = findViewById(R.id.ll_add_drug);
        rcy_drug = findViewById(R.id.rcy_drug);
        ll_add_plan = findViewById(R.id.ll_add_plan);
        rcy_plan = findViewById(R.id.plan_recycler_view);

        tv_icdDes = findViewById(R.id.tv_icdDes);
        tv_reason = findViewById(R.id.tv_reason);
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveOrNextOperate(0);
            }
        });

        // 接收完善病历内容
        LiveEventBus.get().with("improve_medical_record", HashMap.class)
                .observe(this, new Observer<HashMap>() {
                    @Override
                    public void onChanged(HashMap stringStringHashMap) {
                        mPastHistory = (String) stringStringHashMap.get("pastillnessdesc");
                        mAllergyHistory = (String) stringStringHashMap.get("allergyhistorydesc");
                        mFamilyHistory = (String) stringStringHashMap.get("familyillnesshistorydesc");
                        // 发送给CDSS
                        sendCDSSMessage();
                    }
                });

        // Writes the current histories into the shared map from MedicalRecordConstants before
        // opening the improve screen. The edited values come back through the bus observer above.
        rlPerfect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 跳转到完善病历页面
                HashMap<String, String> map = MedicalRecordConstants.INSTANCE.getMedRecHashMap();
                map.put("pastillnessdesc", mPastHistory);
                map.put("allergyhistorydesc", mAllergyHistory);
                map.put("familyillnesshistorydesc", mFamilyHistory);

                ImproveMedicalRecordActivity.Companion.startActivity(CreatePrescriptionActivity.this);

            }
        });
    }

    /**
     * Saves the medical record. With i == 1 the fields are checked in order and only the first
     * missing one is reported; for example, an empty complaint shows "请完善患者主诉" even if everything
     * else is empty. With i == 0 nothing is checked. On success, i == 0 finishes the screen;
     * otherwise the wizard moves to step 2 and icdList is shared through PrescriptionConstants. A
     * failed reply changes nothing here.
     */
    private void saveOrNextOperate(int i) {
        String mainSuit = et_mainSuit.getText().toString();
        String kgjc = et_kgjc.getText().toString();
        String zdms = et_zdms.getText().toString();
        String clyj = et_clyj.getText().toString();
        if (i == 1) {
            String msg = "";
            if (TextUtils.isEmpty(mainSuit)) {
                msg = "请完善患者主诉";
            } else if (TextUtils.isEmpty(kgjc)) {
                msg = "请完善现病史";
            } else if (adapter_icd.getData() == null || adapter_icd.getData().size() == 0) {
                msg = "请完善Icd-10诊断";
            } else if (TextUtils.isEmpty(zdms)) {
                msg = "请完善诊断描述";
            } else if (TextUtils.isEmpty(clyj)) {
                msg = "请完善处置建议";
            }
            if (!TextUtils.isEmpty(msg)) {
                StatusDialog.Companion.fail(msg);
                return;
            }
        }
        mHomeViewModel.updateProposalV2WithParams(mainSuit, kgjc, mPastHistory,
                mAllergyHistory, mFamilyHistory, zdms, clyj, 0,
                clinicId + "", new ArrayList<>(adapter_icd.getData()), new Function1<HttpResultK<?>, Unit>() {
                    @Override
                    public Unit invoke(HttpResultK<?> result) {
                        if (result.isOriginSuccess()) {
                            if (i == 0) {
                                finish();
                            } else {
                                step = 2;
                                setUiStatus(step);
                                PrescriptionConstants.Companion.setIcds(icdList);
                            }

                        }
                        return null;
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Shows the panel for a step and updates the progress header. 0 and 1 are handled explicitly
     * and any other value gets the prescription layout. isV2 chooses image-based progress icons;
     * otherwise the header is coloured backgrounds.
     */
    private void setUiStatus(int step) {
        if (step == 0) {
            ll_1.setVisibility(View.VISIBLE);
            ll_2.setVisibility(View.GONE);
            ll_3.setVisibility(View.GONE);
            tvSave.setVisibility(View.GONE);
            btn_back.setVisibility(View.GONE);
            rlCDSS.setVisibility(View.GONE);

            tv_step_1.setTextColor(getResources().getColor(R.color.font_hint));
            tv_step_2.setTextColor(getResources().getColor(R.color.font_hint));
            if (PrescriptionConstants.Companion.isV2()) {
                iv_step_0.setImageResource(R.mipmap.ic_info_1_v2);
                view_step_1.setImageResource(R.mipmap.icon_start_progress);
                view_step_2.setImageResource(R.mipmap.icon_no_progress);
                iv_step_1.setImageResource(R.mipmap.icon_bingli_normal);
                iv_step_2.setImageResource(R.mipmap.icon_chufang_normal);
            } else {
                view_step_1.setBackgroundColor(getResources().getColor(R.color.font_hint));
                view_step_2.setBackgroundColor(getResources().getColor(R.color.font_hint));
                iv_step_1.setImageResource(R.mipmap.ic_bingli_2);
                iv_step_2.setImageResource(R.mipmap.ic_chufang_2);
            }
        } else if (step == 1) {
            // The CDSS panel appears on step 1 only when the stored CDSS state is "1".
            if ("1".equals(PrefUtils.getInstance().getCDSSState())) {
                rlCDSS.setVisibility(View.VISIBLE);
            } else {
                rlCDSS.setVisibility(View.GONE);
            }
            ll_1.setVisibility(View.GONE);
            ll_2.setVisibility(View.VISIBLE);
            ll_3.setVisibility(View.GONE);
            scrollview.scrollTo(0, 0);
            tv_name.setText(et_patientName.getText().toString().trim());

            tv_sex.setText(et_gender.getText().toString().trim());

            // Age comes from the birthday text via TimeUtils. Any parse failure is rethrown
            // unchecked, so entering step 1 expects a birthday that TimeUtils.parse accepts.
            String time = et_birthday.getText().toString().trim();
            int age;
            try {
                age = TimeUtils.getAge(TimeUtils.parse(time));
                tv_age.setText(age + "岁");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }

            tv_name2.setText(et_patientName.getText().toString().trim());
            tv_sex2.setText(et_gender.getText().toString().trim());
            // The save link is made visible only when change is not 1. Step 1 never shows the back
            // button.
            if (change == 1) {
                btn_back.setVisibility(View.GONE);
            } else {
                tvSave.setVisibility(View.VISIBLE);
                btn_back.setVisibility(View.GONE);
            }
            btn_nextOrSubmit.setText("下一步");

            tv_step_1.setTextColor(getResources().getColor(R.color.main_color));
            tv_step_2.setTextColor(getResources().getColor(R.color.font_hint));
            if (PrescriptionConstants.Companion.isV2()) {
                view_step_1.setImageResource(R.mipmap.icon_complete_progress);
                view_step_2.setImageResource(R.mipmap.icon_start_progress);
                iv_step_1.setImageResource(R.mipmap.icon_bingli_select);
                iv_step_2.setImageResource(R.mipmap.icon_chufang_normal);
            } else {
                view_step_1.setBackgroundColor(getResources().getColor(R.color.main_color));
                view_step_2.setBackgroundColor(getResources().getColor(R.color.font_hint));
                iv_step_1.setImageResource(R.mipmap.ic_bingli_1);
                iv_step_2.setImageResource(R.mipmap.ic_chufang_2);
            }
        } else {
            rlCDSS.setVisibility(View.GONE);
            ll_1.setVisibility(View.GONE);
            ll_2.setVisibility(View.GONE);
            ll_3.setVisibility(View.VISIBLE);
            scrollview.scrollTo(0, 0);
            tvSave.setVisibility(View.GONE);
            btn_back.setVisibility(View.VISIBLE);

            // Joins the diagnosis names with commas and no trailing comma; for example, A, B and C
            // give "A,B,C".
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < icdList.size(); i++) {
                if (i == icdList.size() - 1) {
                    stringBuilder.append(icdList.get(i).getDiseaseName());
                } else {
                    stringBuilder.append(icdList.get(i).getDiseaseName());
                    stringBuilder.append(",");
                }
            }
            tv_icdDes.setText(stringBuilder.toString());
            btn_nextOrSubmit.setText("提交");

            tv_step_1.setTextColor(getResources().getColor(R.color.main_color));
            tv_step_2.setTextColor(getResources().getColor(R.color.main_color));
            if (PrescriptionConstants.Companion.isV2()) {
                view_step_1.setImageResource(R.mipmap.icon_complete_progress);
                view_step_2.setImageResource(R.mipmap.icon_complete_progress);
                iv_step_1.setImageResource(R.mipmap.icon_bingli_select);
                iv_step_2.setImageResource(R.mipmap.icon_chufang_select);
            } else {
                view_step_1.setBackgroundColor(getResources().getColor(R.color.main_color));
                view_step_2.setBackgroundColor(getResources().getColor(R.color.main_color));
                iv_step_1.setImageResource(R.mipmap.ic_bingli_1);
                iv_step_2.setImageResource(R.mipmap.ic_chufang_1);
            }
        }
    }

    /**
     * Parallel arrays: the display text at each index maps to the gender code at the same index.
     */
    String[] sex = {"男", "女"};
    String[] sexIndex = {"1", "2"};
    /**
     * Parallel name and value lists filled by the getDictSuccess case and handed to the picker
     * dialog.
     */
    private List<String> nationalityName = new ArrayList<>();
    private List<String> nationalityDictType = new ArrayList<>();
    private List<String> payTypeDictName = new ArrayList<>();
    private List<String> payTypeDictValue = new ArrayList<>();
    private List<String> idcardTypeDictName = new ArrayList<>();
    private List<String> idcardTypeDictValue = new ArrayList<>();

    /**
     * Request codes matched in onActivityResult. 102, 103 and 10010 are used there as literals.
     */
    private static final int REQUEST_IMPORT = 3,
            REQUEST_DRUG = 1,
            REQUEST_SCAN = 2;
    /**
     * Current diagnoses in display order. They are filled from the ICD picker and from
     * findClinicDetail, shown through adapter_icd, and copied into clinicIcds before the record is
     * saved.
     */
    private List<Icd> icdList = new ArrayList<>();
    private List<ClinicIcd> clinicIcds = new ArrayList<>();
    private List<Visit> visits = new ArrayList<>();
    private List<InquiryServiceInsideDto> drugs = new ArrayList<>();
    /**
     * Histories from the loaded clinic or the improve-record bus. They feed CDSS and the record
     * save.
     */
    public String mPastHistory = "";
    public String mAllergyHistory = "";
    public String mFamilyHistory = "";

    /**
     * Only RESULT_OK results are handled; cancelled screens change nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_DRUG:
                    // 加入到处方列表中，并更新listview
                    InquiryServiceInsideDto obj = (InquiryServiceInsideDto) data.getSerializableExtra("drugObject");
                    obj.setDoctorId(PrefUtils.getInstance().getDoctorId());
                    obj.setHospitalid(PrefUtils.getInstance().getHospitalId());
                    adapter_drug.addObject(obj);
                    break;
                case REQUEST_IMPORT:
                    // Shows the imported name immediately, then fetches the full member details by
                    // pid to fill the rest of step 0.
                    Patient patient = (Patient) data.getSerializableExtra("data");
                    et_patientName.setText(FormatUtils.checkEmpty(patient.getName()));
                    memberId = patient.getPid();
                    queryMemberInfo(memberId);
                    break;
                case REQUEST_SCAN:
                    String qrcode = data.getStringExtra("codedContent");
                    queryMemberInfoByQRcode(qrcode);
                    break;

                // The visit is first created on the server. The reply object is used both as the
                // visit's id and as its returnFormId, and only then is the visit listed. Any
                // exception in that step is swallowed, so the visit simply does not appear.
                case 102://随访添加
                    Form form = (Form) data.getSerializableExtra("data");
                    String returnTime = data.getStringExtra("time");
                    Visit visit = new Visit();
                    visit.setFormName(form.getFormName());
                    visit.setReturnFormId(form.getFormId());
                    visit.setReturnTime(returnTime);
                    mHomeViewModel.insertVisit(returnTime, form.getFormName(), form.getFormId(), clinicId + "", new Function1<HttpResultK<?>, Unit>() {

                        @Override
                        public Unit invoke(HttpResultK<?> result) {
                            try {
                                Object object = result.getObject();
                                LogUtils.d("insertVisit object ： " + object.toString());
                                long returnFormId = Long.parseLong(object.toString());
                                visit.setId(object.toString());
                                visit.setReturnFormId(returnFormId);
                                visits.add(visit);
                                adapter_plan.setData(visits);
                            } catch (Exception e) {
                            }
                            return null;
                        }
                    });
                    break;
                case 103://诊断添加
                    // Appends the picked diagnosis to icdList and to the description, with a comma
                    // only when the text was non-empty; for example, "A" plus B gives "A,B" and
                    // empty text gives "B". Setting the text also triggers its watcher, which
                    // schedules a CDSS update.
                    Icd icd = (Icd) data.getSerializableExtra("data");
                    LogUtils.d("icdList ： " + icdList);
                    icdList.add(icd);
                    LogUtils.d("add icdList ： " + icdList);
                    adapter_icd.setData(icdList);

                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(et_zdms.getText().toString().trim());
                    if (stringBuilder.length() > 0) {
                        stringBuilder.append(",");
                    }
                    stringBuilder.append(icd.getDiseaseName());
                    et_zdms.setText(stringBuilder.toString());
                    break;
                // Returning from the prescription editor reloads the clinic, and with it the
                // prescription list, only when a clinic exists.
                case 10010:
                    if (clinicId != null && clinicId != 0) {
                        getCliByCliIdAndRxId(clinicId, rxId);
                    }
                    break;
            }
        }
    }

    /**
     * Loads the three dictionaries. Like the other OkGo calls here, it posts to the base URL with
     * the endpoint path inside ComJsonBean, the body encrypted and the token as Authorization. The
     * "object" field is decrypted before the code is read. Code 1 fills the dictionaries, 401
     * forces re-login, and any other code or any exception shows the failure toast.
     */
    private void getDict() {
        ComJsonBean jsonBean = ComJsonBean.getInstance().setUri("/doctorapi/online/rx/clinic/findDict");
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(jsonBean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject responseDocument = GsonUtils.getRootJsonObject(response.body());
                            responseDocument.add("object", EncryptUtils.deObject(responseDocument, "object"));
                            int code = GsonUtils.getKeyValue(responseDocument, "code").getAsInt();
                            if (code == 1) {
                                JsonObject docPathList = GsonUtils.getKeyValue(responseDocument, "object").getAsJsonObject();
                                JsonArray nationalityList = GsonUtils.getJsonArray(docPathList, "nationalityList");
                                dictBeanList = GsonUtils.JsonArrayToListBean(nationalityList, DictBean.class);
                                JsonArray paytypeList = GsonUtils.getJsonArray(docPathList, "paytypeList");
                                payTypeList = GsonUtils.JsonArrayToListBean(paytypeList, DictBean.class);
                                JsonArray idcardtypeList = GsonUtils.getJsonArray(docPathList, "idcardtypeList");
                                idcardTypeList = GsonUtils.JsonArrayToListBean(idcardtypeList, DictBean.class);
                                handler.sendEmptyMessage(getDictSuccess);
                            } else if (code == 401) {
                                AppUtils.reLogin();
                            } else {
                                handler.sendEmptyMessage(getDictFail);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            handler.sendEmptyMessage(getDictFail);
                        }
                    }

                    // Runs after the request ends whether or not it succeeded, and starts the
                    // clinic and member loads that depend on the dictionaries.
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        if (clinicId != null && clinicId != 0) {
                            getCliByCliIdAndRxId(clinicId, rxId);
                        }
                        if (memberId != null && memberId != 0) {
                            queryMemberInfo(memberId);
                        }

                    }
                });


    }

    /**
     * Creates or updates the clinic from step 0. All required fields must be filled, the name and
     * phone must pass their rules, and a resident ID card (居民身份证) must match the ID format. The
     * ids are sent only when positive, so a new patient or clinic gets none. iconstraint is true
     * only after the user confirms updating a registered member.
     */
    private void insert(boolean iconstraint) {
        if (FormatUtils.isEmpty(et_patientName) || FormatUtils.isEmpty(et_gender) || FormatUtils.isEmpty(et_cardType) || FormatUtils.isEmpty(et_idCard)
                || FormatUtils.isEmpty(et_birthday) || FormatUtils.isEmpty(et_phone) || FormatUtils.isEmpty(et_medicalInsuranceType)) {
            Toast.makeText(this, "请填写完整", Toast.LENGTH_SHORT).show();
        } else {
            if (!Utils.isRuleName(et_patientName.getText().toString())) {
                ToastUtils.showShort(getResources().getString(R.string.remind_name));
                return;
            }
            //做电话号的验证
            if (!Utils.isPhoneNumber(et_phone.getText().toString())) {
                // An invalid phone returns silently here; any message comes from
                // Utils.isPhoneNumber.
                return;
            }
            if (et_cardType.getText().toString().equals("居民身份证")) {
                if (!FormatUtils.isIdCard(et_idCard.getText().toString().trim())) {
                    Toast.makeText(this, "证件号格式错误", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            JsonObject jsonObject = new JsonObject();
            if (memberId != null && memberId > 0) {
                jsonObject.addProperty("memberId", memberId);
            }
            if (clinicId != null && clinicId > 0) {
                jsonObject.addProperty("id", clinicId);
            }
            jsonObject.addProperty("name", et_patientName.getText().toString().trim());
            jsonObject.addProperty("gender", Integer.valueOf(et_gender.getTag().toString()));
            jsonObject.addProperty("birth", et_birthday.getText().toString().trim());
            jsonObject.addProperty("idcardtype", FormatUtils.checkEmpty(et_cardType.getTag()));
            jsonObject.addProperty("idcard", et_idCard.getText().toString().trim());
            jsonObject.addProperty("telephone", et_phone.getText().toString().trim());
            jsonObject.addProperty("nativePlace", et_nativePlace.getText().toString().trim());
            jsonObject.addProperty("ethnictype", FormatUtils.checkEmpty(et_nation.getTag()));
            jsonObject.addProperty("hometown", et_householdRegister.getText().toString().trim());
            jsonObject.addProperty("paytype", FormatUtils.checkEmpty(et_medicalInsuranceType.getTag()));
            jsonObject.addProperty("insurancenumber", et_medicalInsuranceNumber.getText().toString().trim());
            jsonObject.addProperty("currentAddress", et_currentAddress.getText().toString().trim());
            jsonObject.addProperty("erhcCrdNo", et_residentHealthCard.getText().toString().trim());
            jsonObject.addProperty("hospitalVisitCard", et_hospitalVisitCard.getText().toString().trim());
            jsonObject.addProperty("iconstraint", iconstraint);
            Log.i("--->", new Gson().toJson(jsonObject));
            ComJsonBean jsonBean = ComJsonBean.getInstance().setUri("/doctorapi/online/rx/clinic/createClinic").setBody(jsonObject);
            showLoadingDialog();
            OkGo.<String>post(DConstants.getBaseUrl())
                    .headers("Authorization", PrefUtils.getInstance().getToken())
                    .upJson(EncryptUtils.enData(jsonBean.toString()))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                JsonObject responseDocument = GsonUtils.getRootJsonObject(response.body());
                                responseDocument.add("object", EncryptUtils.deObject(responseDocument, "object"));
                                int code = GsonUtils.getKeyValue(responseDocument, "code").getAsInt();
                                // Code 1 stores the new clinicId locally and in
                                // PrescriptionConstants and advances to step 1. Code 2 copies the
                                // differing member data into clinicMember, creating it if needed,
                                // and asks the user how to proceed.
                                if (code == 1) {
                                    JsonObject docPathList = GsonUtils.getJsonObject(responseDocument, "object");
                                    clinicId = GsonUtils.getKeyValue(docPathList, "clinicId").getAsLong();
                                    PrescriptionConstants.Companion.setClinicId(clinicId + "");

                                    handler.sendEmptyMessage(CreateSuccess);
                                } else if (code == 2) {
                                    Log.e("check clinicMember1: ", responseDocument.toString());
                                    ClinicMemberDif clinicMemberDif = GsonUtils.toBean(responseDocument, "object", ClinicMemberDif.class);
                                    Log.e("check clinicMemberDif: ", clinicMemberDif.toString());
                                    if (clinicMember == null) {
                                        clinicMember = new ClinicMember();
                                    }
                                    clinicMember.setName(clinicMemberDif.getName());
                                    clinicMember.setGender(clinicMemberDif.getGender());
                                    clinicMember.setCard(clinicMemberDif.getIdcard());
                                    clinicMember.setPhone(clinicMemberDif.getTelephone());
                                    clinicMember.setMemberId(clinicMemberDif.getMemberId());
                                    Log.e("check clinicMember2: ", clinicMember.toString());
                                    handler.sendEmptyMessage(CreateTips);
                                } else if (code == 401) {
                                    AppUtils.reLogin();
                                } else {
                                    String message = GsonUtils.getKeyValue(responseDocument, "message").getAsString();
                                    Toast.makeText(CreatePrescriptionActivity.this, message, Toast.LENGTH_SHORT).show();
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
    }

    /**
     * Submits the prescription. Only the first group bill is sent, with its status set to "2". A
     * code-1 reply whose object holds sign jobs starts CA signing with their ids, and a successful
     * signing is reported through rxSignJobResultV2. The CA result message is shown either way. A
     * code-1 reply without an object finishes directly.
     */
    private void insert2() {
        showLoadingDialog();

        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("clinicId", clinicId);
        map.put("mainsuit", et_mainSuit.getText().toString().trim());
        map.put("objectivehistorydesc", et_kgjc.getText().toString().trim());
        map.put("assessmentcontent", et_zdms.getText().toString().trim());
        map.put("handlingOpinions", et_clyj.getText().toString().trim());
        map.put("groupBills", prescriptionAdapter.getData());
        map.put("icds", icdList);
        map.put("visits", visits);
        map.put("status", 2);
        map.put("caState", PrefUtils.getInstance().getCaState());


        GroupBillEntity groupBillEntity = prescriptionAdapter.getData().get(0);
        groupBillEntity.setStatus("2");
        ComJsonBean jsonBean = ComJsonBean.getInstance().setBody(groupBillEntity).setUri("/doctorapi/xk/inq/insertRx");
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(jsonBean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject responseDocument = GsonUtils.getRootJsonObject(response.body());
                            int code = GsonUtils.getKeyValue(responseDocument, "code").getAsInt();
                            DoctorClinicSignEntity entity = new Gson().fromJson(responseDocument, DoctorClinicSignEntity.class);
                            if (code == 1) {
                                SignData data = entity.getObject();
                                if (Objects.nonNull(data)) {
                                    List<CaSignData> caSignDataList = data.getData();
                                    if (caSignDataList != null && !caSignDataList.isEmpty()) {
                                        ArrayList<String> signIds = new ArrayList<>();
                                        for (CaSignData signData : caSignDataList) {
                                            signIds.add(signData.getSignDataId());
                                        }
                                        CaUtils.INSTANCE.caOpeart(CreatePrescriptionActivity.this, 5, signIds, new Function1<CaResult, Unit>() {
                                            @Override
                                            public Unit invoke(CaResult caResult) {
                                                if (caResult.isSuccess()) {
                                                    rxSignJobResultV2(CaUtils.INSTANCE.getMSSPID(), caResult.getCert(), caSignDataList);
                                                }
                                                ToastUtils.showShort(caResult.getMessage());
                                                return null;
                                            }
                                        });
                                    }
                                } else {
                                    handler.sendEmptyMessage(saveSuccess);
                                    EventBus.getDefault().post(EventPostType.orderProcessed);
                                }
                            } else if (code == 401) {
                                AppUtils.reLogin();
                            } else {
                                String message = GsonUtils.getKeyValue(responseDocument, "message").getAsString();
                                Toast.makeText(CreatePrescriptionActivity.this, message, Toast.LENGTH_SHORT).show();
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
     * Reports the CA signing result, with the mssp id, certificate, sign jobs and type 1, to the
     * server. Only a code-1 reply completes the submission; anything else shows the server
     * message.
     */
    private void rxSignJobResultV2(String msspId, String cert, List<CaSignData> data) {
        showLoadingDialog();
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("msspId", msspId);
        map.put("cert", cert);
        map.put("jobs", data);
        // ca签名类型
        map.put("type", 1);
        ComJsonBean jsonBean = ComJsonBean.getInstance().setUri(DConstants.CA_SIGN_JOB_RESULT_V2).setBody(map);
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(jsonBean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject responseDocument = GsonUtils.getRootJsonObject(response.body());
                            int code = GsonUtils.getKeyValue(responseDocument, "code").getAsInt();
                            String message = GsonUtils.getKeyValue(responseDocument, "message").getAsString();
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
     * Closes the screen through the handler and posts orderProcessed on EventBus so subscribers
     * elsewhere can react.
     */
    private void submitRxV2() {
        handler.sendEmptyMessage(saveSuccess);
        EventBus.getDefault().post(EventPostType.orderProcessed);
    }

    /**
     * Fetches a member by pid, shows a loading dialog, and also stores the result in
     * PrescriptionConstants for other screens.
     */
    private void queryMemberInfo(Long memberId) {
        showLoadingDialog();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("pid", memberId);
        ComJsonBean jsonBean = ComJsonBean.getInstance().setUri("/doctorapi/online/rx/clinic/findPersonDetail").setBody(jsonObject);
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(jsonBean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject responseDocument = GsonUtils.getRootJsonObject(response.body());
                            responseDocument.add("object", EncryptUtils.deObject(responseDocument, "object"));
                            int code = GsonUtils.getKeyValue(responseDocument, "code").getAsInt();
                            if (code == 1) {
                                clinicMember = GsonUtils.toBean(responseDocument, "object", ClinicMember.class);
                                PrescriptionConstants.Companion.setClinicMember(clinicMember);
                                handler.sendEmptyMessage(getMemberSuccess);
                            } else if (code == 401) {
                                AppUtils.reLogin();
                            } else {
                                String message = GsonUtils.getKeyValue(responseDocument, "message").getAsString();
                                Toast.makeText(CreatePrescriptionActivity.this, message, Toast.LENGTH_SHORT).show();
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
     * Looks up a member by scanned QR text. Unlike queryMemberInfo, it shows no loading dialog and
     * does not store the member in PrescriptionConstants.
     */
    private void queryMemberInfoByQRcode(String qrcode) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("memberQrcode", qrcode);
        ComJsonBean jsonBean = ComJsonBean.getInstance().setBody(jsonObject).setUri("/doctorapi/online/opening/clinic/findMemberByQr");
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(jsonBean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject responseDocument = GsonUtils.getRootJsonObject(response.body());
                            responseDocument.add("object", EncryptUtils.deObject(responseDocument, "object"));
                            int code = GsonUtils.getKeyValue(responseDocument, "code").getAsInt();
                            if (code == 1) {
                                clinicMember = GsonUtils.toBean(responseDocument, "object", ClinicMember.class);
                                handler.sendEmptyMessage(getMemberSuccess);
                            } else if (code == 401) {
                                AppUtils.reLogin();
                            } else {
                                String message = GsonUtils.getKeyValue(responseDocument, "message").getAsString();
                                Toast.makeText(CreatePrescriptionActivity.this, message, Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Reloads the clinic. findClinicDetail runs at the same time to refresh the prescription list
     * and ICDs, and the V2 flag chooses the detail endpoint. Each of audit, clinic, icds, rp,
     * visit and groupBills is replaced only when present in the reply, so absent keys keep earlier
     * values. groupBills replaces the shared list in PrescriptionConstants.
     */
    private void getCliByCliIdAndRxId(Long clinicId, Long rxId) {
        findClinicDetail();
        showLoadingDialog();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("clinicId", clinicId);
        if (rxId != null && rxId != 0) {
            jsonObject.addProperty("rxId", rxId);
        }
        String uri;
        if (PrescriptionConstants.Companion.isV2()) {
            uri = "/doctorapi/xk/rxRecord/findClinicRxDetailV2";
        } else {
            uri = "/doctorapi/online/rx/clinic/findClinicDetail";
        }
        ComJsonBean jsonBean = ComJsonBean.getInstance().setUri(uri).setBody(jsonObject);
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(jsonBean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject responseDocument = GsonUtils.getRootJsonObject(response.body());
                            responseDocument.add("object", EncryptUtils.deObject(responseDocument, "object"));
                            int code = GsonUtils.getKeyValue(responseDocument, "code").getAsInt();
                            if (code == 1) {
                                JsonObject object = GsonUtils.getJsonObject(responseDocument, "object");
                                if (object.has("audit")) {
                                    audit = GsonUtils.toBean(object, "audit", Audit.class);
                                }
                                if (object.has("clinic")) {
                                    clinic = GsonUtils.toBean(object, "clinic", Clinic.class);
                                }
                                if (object.has("icds")) {
                                    clinicIcds = GsonUtils.toList(object, "icds", ClinicIcd.class);
                                }
                                if (object.has("rp")) {
                                    drugs = GsonUtils.toList(object, "rp", InquiryServiceInsideDto.class);
                                }
                                if (object.has("visit")) {
                                    visits = GsonUtils.toList(object, "visit", Visit.class);
                                }
                                if (object.has("groupBills")) {
                                    List<GroupBillEntity> groupBillEntities = GsonUtils.toList(object, "groupBills", GroupBillEntity.class);
                                    PrescriptionConstants.Companion.getGroupBills().clear();
                                    PrescriptionConstants.Companion.getGroupBills().addAll(groupBillEntities);
                                }
                                handler.sendEmptyMessage(getClinicSuccess);
                            } else if (code == 401) {
                                AppUtils.reLogin();
                            } else {
                                String message = GsonUtils.getKeyValue(responseDocument, "message").getAsString();
                                Toast.makeText(CreatePrescriptionActivity.this, message, Toast.LENGTH_SHORT).show();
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
     * Rebuilt for every birthday tap by initTimerPicker.
     */
    private CustomDatePicker mTimerPicker;

    /**
     * The selectable range spans the 100 years ending today, and the chosen date is written
     * without a time part.
     */
    private void initTimerPicker(EditText et_time) {
        String beginTime = DateFormatUtils.long2Str(System.currentTimeMillis(), true);
        String endTime = TimeUtils.yearAfterNum(beginTime, -100);

        mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                et_time.setText(DateFormatUtils.long2Str(timestamp, false));
            }
        }, endTime, beginTime);
        mTimerPicker.setCancelable(true);
        mTimerPicker.setCanShowPreciseTime(false);
        mTimerPicker.setScrollLoop(true);
        mTimerPicker.setCanShowAnim(true);
    }

    /**
     * Shows a single-choice list. The chosen row's text goes into the field and the value at the
     * same index goes into its tag. For example, with the sex arrays, picking row 1 sets "女" and
     * tag "2".
     */
    public void dialog(EditText editText, final String item[], final String index[]) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("请选择");
        builder.setItems(item, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                editText.setText(item[which]);
                editText.setTag(index[which]);
            }
        });
        builder.create().show();
    }

    private void deleteData(int position, String[] checkArr, List<StringTagData> stringTagDatas, Icd tempIcd, int tag) {
        Observable.fromIterable(icdList)
                .filter(icd -> icd.getDiseaseName().equals(tempIcd.getDiseaseName()))
                .toList()
                .map(Icds -> {
                    int icdPosition = 0;
                    for (int j = 0; j < Icds.size(); j++) {
                        if (tag == Icds.get(j).getTag()) {
                            icdPosition = j;
                            break;
                        }
                    }
                    return icdPosition;
                })
                .flatMap(icdPosition -> Observable.fromIterable(stringTagDatas)
                        .filter(tempData -> tempData.getName().contains(tempIcd.getDiseaseName()))
                        .toList()
                        .map(checkData -> checkData.get(icdPosition)))
                .map(checkStringTagData -> checkStringTagData.getTag())
                .map(tag1 -> {
                    checkArr[tag1] = checkArr[tag1].replace(tempIcd.getDiseaseName(), "");
                    return checkArr;
                })
                .map(checkArray -> {
                    StringBuilder stringBuilder = new StringBuilder();
                    for (String msg : checkArray) {
                        if (!msg.isEmpty()) {
                            stringBuilder.append(msg).append(",");
                        }
                    }
                    String result = stringBuilder.toString();
                    if (!result.isEmpty()) {
                        result = result.substring(0, result.length() - 1);
                    }
                    return result;
                })
                .onErrorReturn(t -> et_zdms.getText().toString())
                .subscribe(result -> {
                    icdList.remove(position);
                    adapter_icd.setData(icdList);
                    if (result == null)
                        et_zdms.setText("");
                    else
                        et_zdms.setText(result);
                });
    }

    @Override
    protected void onDestroy() {
        // Clears the shared group bills so the next screen that reads them starts empty.
        super.onDestroy();
        PrescriptionConstants.Companion.getGroupBills().clear();
    }

    /**
     * Refreshes the prescription list and diagnoses using the clinic id stored in
     * PrescriptionConstants. Each ICD's diseaseName is copied from icdName, because the adapters,
     * the description edits and CDSS all read diseaseName.
     */
    public void findClinicDetail() {
        mHomeViewModel.findClinicDetailByInqIdFixResult(PrescriptionConstants.Companion.getClinicId(),
                "", new Function1<ClinicDetailEntity, Unit>() {

                    @Override
                    public Unit invoke(ClinicDetailEntity result) {
                        prescriptionAdapter.setList(result.getRxList());
                        icdList.clear();
                        icdList.addAll(result.getIcds());
                        for (Icd icd : icdList) {
                            icd.setDiseaseName(icd.getIcdName());
                        }
                        adapter_icd.setData(icdList);
                        return null;
                    }
                });
    }

    private void setPrescriptionOperate() {

    }
}
