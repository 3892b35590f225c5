/*
 * Runs one chronic-disease follow-up form. The launching Intent sets contentType (1, 2 or 3),
 * which picks the symptom boxes, the visible fields, the required fields and the extra values that
 * get sent. initView reads the extras and the dictionary lists held in preferences. doBusiness
 * builds seven collapsible sections, hides the fields that do not apply, and loads data: the full
 * stored record when isNotCreate is true, otherwise only the patient's base information for a new
 * record. Save and confirm run mustWriteCheck first. packageUpdateData then maps widget texts to
 * dictionary codes in a FollowUpPatientDataSaveBean, which is posted with OkGo to an insert or
 * update URI. A success callback sets result code 1 and finishes the screen.
 */
package com.health.exk.home.aty;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.health.commonlibrary.base.BaseStatusAty;
import com.health.commonlibrary.bean.DictionaryObject;
import com.health.commonlibrary.config.ComJsonBean;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.constants.DConstants;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.EncryptUtils;
import com.health.commonlibrary.utils.FormatUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.commonlibrary.utils.PreferencesUtils;
import com.health.commonlibrary.utils.TimeUtils;
import com.health.commonlibrary.utils.ToastUtils;
import com.health.commonlibrary.widget.CommonDialog;
import com.health.commonlibrary.widget.FNRadioGroup;
import com.health.commonlibrary.widget.FollowUpDateChooseDialog;
import com.health.commonlibrary.widget.ListDialog;
import com.health.exk.home.R;
import com.health.exk.home.adapter.AddUseDrugListAdapter;
import com.health.exk.home.bean.FollowUpPatientDataSaveBean;
import com.health.exk.home.bean.PerformanceExeFpPatientInfo;
import com.health.exk.home.bean.PerformanceExecutionFollowUpAddUseDrugBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * The view fields are filled by initView and the init*Layout methods. showLayoutByContentType,
 * mustWriteCheck, packageUpdateData and the restore methods all read those fields. They therefore
 * work only after doBusiness has run every init*Layout call, and must not be moved ahead of that.
 */
public class PerformanceExecutionFollowUpDetailActivity extends BaseStatusAty {

    /**
     * 基本信息
     * */
    private RelativeLayout baseInformationLayout;
    /** 标题栏*/
    private RelativeLayout baseInformationTitleLayout;
    /** 标题名称*/
    private TextView baseInformationTitleNameTextView;
    /** 更多*/
    private TextView baseInformationMoreTextView;
    /** 基本信息内容*/
    private LinearLayout baseInformationContentLayout;
    /**高血压随访*/
    private LinearLayout highBloodPressureSymptomLayout;
    /**糖尿病随访*/
    private LinearLayout diabetesSymptomLayout;
    /**高糖随访*/
    private LinearLayout highSugarSymptomLayout;
    /**本次随访日期*/
    private TextView followUpDateValueTextView;
    /**姓名*/
    private TextView personNameTextView;
    /**性别*/
    private TextView personGenderTextView;
    /**年龄*/
    private TextView personAgeTextView;
    /**随访方式*/
    private RadioGroup followUpWayRadioGroup;
    /**门诊*/
    private AppCompatRadioButton outpatientRadioButton;
    /**家庭*/
    private AppCompatRadioButton familyRadioButton;
    /**电话*/
    private AppCompatRadioButton telephoneRadioButton;
    /**症状表现*/
    private CheckBox highBloodPressureSymptomContentCheckBox1;
    /**
     * Box 1 excludes boxes 2 to 10: setCheckBoxListener clears them when it is ticked, and clears
     * box 1 when any of them is ticked. getSymptomValue relies on this. It appends no comma after
     * box 1's text, because box 1 is never checked together with another box.
     */
    private CheckBox highBloodPressureSymptomContentCheckBox2;
    private CheckBox highBloodPressureSymptomContentCheckBox3;
    private CheckBox highBloodPressureSymptomContentCheckBox4;
    private CheckBox highBloodPressureSymptomContentCheckBox5;
    private CheckBox highBloodPressureSymptomContentCheckBox6;
    private CheckBox highBloodPressureSymptomContentCheckBox7;
    private CheckBox highBloodPressureSymptomContentCheckBox8;
    private CheckBox highBloodPressureSymptomContentCheckBox9;
    private CheckBox highBloodPressureSymptomContentCheckBox10;
    /**糖尿病症状表现*/
    private CheckBox diabetesSymptomContentCheckBox1;
    /**
     * The eight diabetes boxes follow the same rule: box 1 excludes boxes 2 to 8. Their texts are
     * turned into codes through highBloodSugarSymptomsList, both in getSymptomValue and in
     * setSymptom.
     */
    private CheckBox diabetesSymptomContentCheckBox2;
    private CheckBox diabetesSymptomContentCheckBox3;
    private CheckBox diabetesSymptomContentCheckBox4;
    private CheckBox diabetesSymptomContentCheckBox5;
    private CheckBox diabetesSymptomContentCheckBox6;
    private CheckBox diabetesSymptomContentCheckBox7;
    private CheckBox diabetesSymptomContentCheckBox8;
    /**高糖症状表现*/
    private CheckBox symptomContentCheckBox1;
    /**
     * Used only when contentType is CONTENT_TYPE_HIGH_SUGAR. Texts map to codes through
     * highSugarSymptomsList, and box 1 excludes boxes 2 to 10 as in the other two groups.
     */
    private CheckBox symptomContentCheckBox2;
    private CheckBox symptomContentCheckBox3;
    private CheckBox symptomContentCheckBox4;
    private CheckBox symptomContentCheckBox5;
    private CheckBox symptomContentCheckBox6;
    private CheckBox symptomContentCheckBox7;
    private CheckBox symptomContentCheckBox8;
    private CheckBox symptomContentCheckBox9;
    private CheckBox symptomContentCheckBox10;

    /**
     * 体征
     * */
    private RelativeLayout signLayout;
    /** 标题栏*/
    private RelativeLayout signTitleLayout;
    /** 标题名称*/
    private TextView signTitleNameTextView;
    /** 更多*/
    private TextView signMoreTextView;
    /** 体征内容*/
    private LinearLayout signContentLayout;
    /**腹背动脉搏动*/
    private RelativeLayout dorsalArteryPulsationLayout;
    /**手动测量的心率*/
    private EditText heartRateValueEditView;
    /**顶部心率*/
    private RelativeLayout heartRateInHighBloodPressureValueLayout;
    /**心率区域*/
    private RelativeLayout heartRateLayout;
    /**身高*/
    private EditText heightValueEditText;
    /**体重本次值*/
    private EditText weightCurrentValueEditText;
    /**BMI指数*/
    private EditText bodyMassIndexValueEditText;
    /**限制数字*/
    private TextView limitOtherNumTextView;
    /**其他*/
    private EditText otherValueEditText;
    /**高压*/
    private EditText highBloodPressureValueEditText;
    /**低压*/
    private EditText lowBloodPressureValueEditText;
    /**体重目标值*/
    private EditText weightSuggestValueEditText;
    /**心率本次值*/
    private EditText heartRateCurrentValueEditText;
    /**心率目标值*/
    private EditText heartRateSuggestValueEditText;
    /**腹背动脉搏动*/
    private RadioGroup dorsalArteryPulsationRadioGroup;
    /**无触及*/
    private AppCompatRadioButton noTouchRadioButton;
    /**触及*/
    private AppCompatRadioButton touchRadioButton;
    /**保存状态*/
    private int insertStatus;
    /**跳转页面的requestCode*/
    private int requestCode;
    /**
     * 生活方式和指导
     * */
    private RelativeLayout lifeWayLayout;
    /** 标题栏*/
    private RelativeLayout lifeWayTitleLayout;
    /** 标题名称*/
    private TextView lifeWayTitleNameTextView;
    /** 更多*/
    private TextView lifeWayMoreTextView;
    /** 生活方式和指导内容*/
    private LinearLayout lifeWayContentLayout;
    /**主食情况*/
    private RelativeLayout stapleFoodSituationLayout;
    /**摄盐情况*/
    private RelativeLayout saltSituationLayout;
    /**每日吸烟情况本次值*/
    private EditText smokeAmountPerDayCurrentValueEditText;
    /**每日吸烟情况目标值*/
    private EditText smokeAmountPerDaySuggestValueEditText;
    /**每日饮酒情况本次值*/
    private EditText drinkAmountPerDayCurrentValueEditText;
    /**每日饮酒情况目标值*/
    private EditText drinkAmountPerDaySuggestValueEditText;
    /**运动频率本次值*/
    private EditText motionFrequencyCurrentValueEditText;
    /**运动频率目标值*/
    private EditText motionFrequencySuggestValueEditText;
    /**运动时间本次值*/
    private EditText motionTimeCurrentValueEditText;
    /**运动时间目标值*/
    private EditText motionTimeSuggestValueEditText;
    /**摄盐情况本次值*/
    private EditText saltSituationCurrentValueEditText;
    /**摄盐情况目标值*/
    private EditText saltSituationSuggestValueEditText;
    /**心理调整*/
    private RadioGroup psychologicalAdjustmentRadioGroup;
    /**随访行为*/
    private RadioGroup complianceWithMedicalPracticeRadioGroup;
    /**高血压和糖尿病（代谢）主食情况/高糖主食情况*/
    private EditText stapleFoodSituationCurrentValueEditText;
    /**高血压和糖尿病（代谢）主食情况目标值/高糖主食情况*/
    private EditText stapleFoodSituationSuggestValueEditText;
    /**心理调整单选按钮（好）*/
    private AppCompatRadioButton goodRadioButton;
    /**心理调整单选按钮（一般）*/
    private AppCompatRadioButton normalRadioButton;
    /**心理调整单选按钮（差）*/
    private AppCompatRadioButton badRadioButton;
    /**随访行为单选按钮（好）*/
    private AppCompatRadioButton complianceWithMedicalPracticeGoodButton;
    /**随访行为单选按钮（一般）*/
    private AppCompatRadioButton complianceWithMedicalPracticeNormalButton;
    /**随访行为单选按钮（差）*/
    private AppCompatRadioButton complianceWithMedicalPracticeBadButton;

    /**
     * 转诊
     * */
    private RelativeLayout referralLayout;
    /** 标题栏*/
    private RelativeLayout referralTitleLayout;
    /** 标题名称*/
    private TextView referralTitleNameTextView;
    /** 更多*/
    private TextView referralMoreTextView;
    /** 转诊内容*/
    private LinearLayout referralContentLayout;
    /**转诊机构*/
    private EditText referralOrganizationEditText;
    /**转诊原因*/
    private EditText referralReasonValueEditText;
    /**科别*/
    private EditText referralDepartmentTypeValueEditText;
    /**限制数字*/
    private TextView limitReferralReasonNumTextView;

    /**
     * 当前随访患者情况
     * */
    private RelativeLayout currentFollowUpPatientSituationLayout;
    /** 标题栏*/
    private RelativeLayout currentFollowUpPatientSituationTitleLayout;
    /** 标题名称*/
    private TextView currentFollowUpPatientSituationTitleNameTextView;
    /** 更多*/
    private TextView currentFollowUpPatientSituationMoreTextView;
    /** 当前随访患者情况内容*/
    private LinearLayout currentFollowUpPatientSituationContentLayout;
    /**空腹血糖*/
    private RelativeLayout fastingBloodGlucoseLayout;
    /**低血糖*/
    private RelativeLayout lowBloodSugarLayout;
    /**其它辅助检查*/
    private EditText helpCheckOtherValueEditText;
    /**限制输入*/
    private TextView helpCheckLimitOtherNumTextView;
    /**用药情况*/
    private RadioGroup medicationComplianceRadioGroup;
    /**服药副作用*/
    private RadioGroup medicationSideEffectRadioGroup;
    /**随访分类*/
    private FNRadioGroup followUpTypeRadioGroup;
    /**空腹血糖*/
    private EditText fastingBloodGlucoseValueEditText;
    /**低血糖*/
    private RadioGroup lowBloodSugarRadioGroup;
    /**用药情况-规律*/
    private AppCompatRadioButton regularRadioButton;
    /**用药情况-间断*/
    private AppCompatRadioButton intermittentRadioButton;
    /**用药情况-未服药*/
    private AppCompatRadioButton noEatDrugRadioButton;
    /**服药副作用-无*/
    private AppCompatRadioButton medicationSideEffectNoRadioButton;
    /**服药副作用-有*/
    private AppCompatRadioButton medicationSideEffectYesRadioButton;
    /**低血糖-无*/
    private AppCompatRadioButton noRadioButton;
    /**低血糖-偶有*/
    private AppCompatRadioButton occasionallyRadioButton;
    /**低血糖-经常*/
    private AppCompatRadioButton frequentlyRadioButton;
    /**随访分类-满意*/
    private AppCompatRadioButton satisfactionRadioButton;
    /**随访分类-不满意*/
    private AppCompatRadioButton unSatisfactionRadioButton;
    /**随访分类-不良反应*/
    private AppCompatRadioButton adverseReactionsRadioButton;
    /**随访分类-失访*/
    private AppCompatRadioButton complicationRadioButton;

    /**
     * 添加用药
     **/
    private RelativeLayout addUseDrugLayout;
    /**
     * 标题栏
     */
    private RelativeLayout addUseDrugTitleLayout;
    /**
     * 标题名称
     */
    private TextView addUseDrugTitleNameTextView;
    /**
     * 更多
     */
    private TextView addUseDrugMoreTextView;
    /**
     * 添加用药内容
     */
    private LinearLayout addUseDrugContentLayout;
    /**添加药品*/
    private TextView addDrugTextView;
    /**药品RecyclerView*/
    private RecyclerView drugRecyclerView;
    /**
     * Holds the drug rows of the record. onActivityResult and setDrugList add rows to it.
     * mustWriteCheck refuses to continue while its list is empty. packageUpdateData copies each
     * row into a DragListObject for the request.
     */
    private AddUseDrugListAdapter addUseDrugListAdapter;

    /**
     * 本次建议
     * */
    private RelativeLayout currentSuggestionLayout;
    /** 标题栏*/
    private RelativeLayout currentSuggestionTitleLayout;
    /** 标题名称*/
    private TextView currentSuggestionTitleNameTextView;
    /** 更多*/
    private TextView currentSuggestionMoreTextView;
    /** 当前建议内容*/
    private LinearLayout currentSuggestionContentLayout;
    /**本次建议*/
    private EditText currentSuggestionValueEditText;
    /**限制数字*/
    private TextView limitCurrentSuggestionNumTextView;
    /**下次随访时间*/
    private TextView nextFollowUpTimeValueTextView;
    /**随访医生*/
    private TextView followUpDoctorValueTextView;
    /**计划随访时间*/
    private TextView planFollowUpTimeValueTextView;
    /**
     * 保存
     */
    private TextView saveButton;
    /**
     * 确认签约
     */
    private TextView confirmSign;
    /**
     * 滑动
     */
    private ScrollView scrollView;
    /**
     * True when an existing record, identified by chronicId, is being edited. requestData then
     * loads the whole record, and save or confirm go through updateFollowUpPatientData. False
     * means a new record: only base information is loaded, and saving goes through
     * saveFollowUpPatientData.
     */
    private boolean isNotCreate = false;
    /**
     * Each section keeps an open flag, and its show* toggle flips the flag, the content visibility
     * and the arrow animation together, so the three stay in step. Base information alone starts
     * open. This matches the single setArrowOpen call in doBusiness; the other arrows keep their
     * closed drawable.
     */
    private boolean isBaseInformationOpen = true;
    private boolean isSignOpen = false;
    private boolean isLifeWayOpen = false;
    private boolean isCurrentFollowUpPatientSituationOpen = false;
    private boolean isAddUseDrugOpen = false;
    private boolean isReferralOpen = false;
    private boolean isCurrentSuggestionOpen = false;
    /**
     * Selects the form variant through the CONTENT_TYPE_* constants. If the extra is missing it is
     * 0. The title then becomes the generic text, showLayoutByContentType changes nothing,
     * getSymptomValue returns an empty string, and mustWriteCheck returns false without checking
     * anything.
     */
    private int contentType;
    /**
     * Only the value 1 hides the confirm button in initView. The default -1, used when the extra
     * is absent, leaves the button visible.
     */
    private int executeStatus;
    /**
     * memberId and doctorId stay 0 until getFollowUpPatientBaseInformationSuccess or
     * getFollowUpPatientAllInformationSuccess stores them. packageUpdateData sends whatever they
     * hold at the moment the bean is built.
     */
    private long memberId;
    private long doctorId;
    /**
     * Key for the base-information request of a new record, and also written into the saved bean.
     * Its default of 0 makes requestData skip that request.
     */
    private long detailExecuteId;
    /**
     * Key for loading an existing record. Its default of -1 makes requestData skip the load. The
     * value is also written into the saved bean.
     */
    private long chronicId;
    /**
     * Never changed here. It is returned unchanged under the extra "param" in the result Intent
     * after a confirmed insert or any successful update.
     */
    private int param;
    /**
     * Copied as it is into the bean by packageUpdateData. Its default is -1 when the launching
     * Intent lacks the extra.
     */
    private int chronicStatus;
    /**
     * 内容类型：高血压
     */
    public static final int CONTENT_TYPE_HIGH_BLOOD_PRESSURE = 1;
    /**
     * 内容类型：糖尿病
     */
    public static final int CONTENT_TYPE_DIABETES = 2;
    /**
     * 内容类型：高糖
     */
    public static final int CONTENT_TYPE_HIGH_SUGAR = 3;

    /**
     * 保存
     */
    public static final int INSERT_STATUS_SAVE = 1;
    /**
     * 确认签约
     */
    public static final int INSERT_STATUS_CONFIRM_RECORD = 2;
    /**
     * 不保存
     */
    public static final int INSERT_STATUS_NONE = 0;
    /**
     * 基本信息
     */
    public static final int BASE_INFORMATION = 1;
    /**
     * 体征
     */
    public static final int SIGN = 2;
    /**
     * 生活方式和指导
     */
    public static final int LIFE_WAY = 3;
    /**
     * 当前随访患者情况
     */
    public static final int PATIENT_STATUS = 4;
    /**
     * 添加用药:药品
     */
    public static final int ADD_USE_DRUG = 5;
    /**
     * 转诊
     */
    public static final int REFERRAL = 6;
    /**
     * 当前建议
     */
    public static final int CURRENT_SUGGESTION = 7;

    /**
     * 字典数据
     */
    private List<DictionaryObject> followUpWayList;
    /**
     * Each list is parsed from a JSON preference string under its own key in initView. Every entry
     * pairs a name, which is compared with widget texts, with a value, which is the code exchanged
     * with the server. Writing the form and restoring it both search these lists, so an empty list
     * leaves radio codes at "0" and symptom codes empty.
     */
    private List<DictionaryObject> highBloodPressureSymptomsList;
    private List<DictionaryObject> highBloodSugarSymptomsList;
    private List<DictionaryObject> highSugarSymptomsList;
    private List<DictionaryObject> dorsalArteryPulsationList;
    private List<DictionaryObject> psychologicalAdjustmentList;
    private List<DictionaryObject> complianceWithMedicalPracticeList;
    private List<DictionaryObject> hypoglycemiaList;
    private List<DictionaryObject> classificationOfFollowUpList;
    private List<DictionaryObject> medicationSideEffectList;
    private List<DictionaryObject> medicationComplianceList;

    @Override
    public boolean isSetStatusBar() {
        return false;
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
     * All findViewById calls in the init methods assume the ids defined in this layout and in the
     * sections it includes.
     */
    @Override
    protected int bindLayout() {
        return R.layout.home_performance_execution_follow_up_detail_activity_layout;
    }

    @Override
    public void initView() {
        // The keys and defaults here must match what goToActivity writes. A missing "chronicId"
        // gives -1 and a missing "detailExecuteId" gives 0, and requestData treats both as
        // "nothing to load".
        contentType = getIntent().getIntExtra("content_type", 0);
        detailExecuteId = getIntent().getLongExtra("detailExecuteId", 0);
        isNotCreate = getIntent().getBooleanExtra("isNotCreate", false);
        executeStatus = getIntent().getIntExtra("executeStatus", -1);
        chronicId = getIntent().getLongExtra("chronicId", -1);
        requestCode = getIntent().getIntExtra("requestCode", 0);
        param = getIntent().getIntExtra("param", -1);
        chronicStatus = getIntent().getIntExtra("chronicStatus", -1);

        // The dictionaries load before any widget is bound. getRadioButtonValue,
        // getStringBuilderByCompareDictionary and the set* restore methods all loop over these
        // lists and need them to be in place.
        followUpWayList = getDictionaryObjects("followUpWay");
        highBloodPressureSymptomsList = getDictionaryObjects("highBloodPressureSymptoms");
        highBloodSugarSymptomsList = getDictionaryObjects("highBloodSugarSymptoms");
        highSugarSymptomsList = getDictionaryObjects("highSugarSymptoms");
        dorsalArteryPulsationList = getDictionaryObjects("dorsalArteryPulsation");
        psychologicalAdjustmentList = getDictionaryObjects("psychologicalAdjustment");
        complianceWithMedicalPracticeList = getDictionaryObjects("complianceWithMedicalPractice");
        medicationComplianceList = getDictionaryObjects("medicationCompliance");
        medicationSideEffectList = getDictionaryObjects("medicationSideEffect");
        classificationOfFollowUpList = getDictionaryObjects("classificationOfFollowUp");
        hypoglycemiaList = getDictionaryObjects("hypoglycemia");
        TextView titleTextView = findViewById(R.id.tv_title);
        ImageView backImageView = findViewById(R.id.iv_back);
        // Only the three known content types get a specific title; any other value falls through
        // to the generic one.
        if (contentType == CONTENT_TYPE_HIGH_BLOOD_PRESSURE) {
            titleTextView.setText("高血压随访");
        } else if (contentType == CONTENT_TYPE_DIABETES) {
            titleTextView.setText("糖尿病随访");
        } else if (contentType == CONTENT_TYPE_HIGH_SUGAR) {
            titleTextView.setText("高糖随访");
        } else {
            titleTextView.setText("随访信息");
        }
        // Back finishes without setting a result, so the caller's onActivityResult sees no result
        // code 1.
        backImageView.setOnClickListener(v -> {
            finish();
        });
        scrollView = findViewById(R.id.scrollView);
        confirmSign = findViewById(R.id.confirm_sign);
        saveButton = findViewById(R.id.save_button);
        //判断是否显示签约按钮
        if (executeStatus == 1) {
            confirmSign.setVisibility(View.GONE);
        } else {
            confirmSign.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The order matters. Every init*Layout call must come before showLayoutByContentType and
     * requestData, which use the views those calls bind. The click listeners are attached last,
     * after the adapter and all fields exist.
     */
    @Override
    protected void doBusiness(Bundle savedInstanceState) {
        //初始化基本信息布局
        initBaseInformationLayout();
        //初始化体征布局
        initSignLayout();
        //初始化生活方式和指导布局
        initLifeWayLayout();
        //初始化当前随访患者情况布局
        initFollowUpPatientSituationLayout();
        //初始化添加用药布局
        initAddUseDrugLayout();
        //初始化转诊布局
        initReferralLayout();
        //初始化当前建议布局
        initCurrentSuggestLayout();
        // Keeps the scroll view laid out above the bar that holds the save and confirm buttons, so
        // the last fields of the form are not covered by that bar.
        setAboveAttribute(R.id.save_button_layout);
        // Base information starts expanded, so its arrow is set to the open state straight away;
        // the other six sections start collapsed.
        setArrowOpen(baseInformationMoreTextView);
        //根据内容类型显示布局
        showLayoutByContentType();
        //请求数据
        requestData();
        //设置点击
        setOnClickListener();
    }

    /**
     * Wires the save and confirm buttons. Both validate with mustWriteCheck, build the bean with
     * packageUpdateData and choose the insert or update request based on isNotCreate. They differ
     * in the insertStatus they record and in whether a dialog comes first.
     */
    private void setOnClickListener() {
        //保存
        saveButton.setOnClickListener(v -> {
            // Existing record: after validation a confirm dialog appears, and on confirm the
            // record is updated with INSERT_STATUS_NONE. packageUpdateData sets an insert status
            // on the builder only for SAVE or CONFIRM_RECORD, so this update carries the builder's
            // own default status.
            if (isNotCreate) {
                // mustWriteCheck has already shown the toast for the first missing field when it
                // returns true. Returning here keeps the request from ever being built with empty
                // values.
                if (mustWriteCheck()) {
                    return;
                }
                CommonDialog commonDialog = new CommonDialog(this, getString(R.string.module_workbench_dialog_title_name_warm_tips),
                        getString(R.string.module_workbench_dialog_content_2), getString(R.string.module_workbench_dialog_button_confirm),
                        getString(R.string.module_workbench_dialog_button_cancel), 3);
                commonDialog.show();
                // The dialog cannot be dismissed with back, so the user must pick confirm or
                // cancel.
                commonDialog.setCancelable(false);
                commonDialog.setOnClickListener(new CommonDialog.ClickListenerInterface() {
                    @Override
                    public void doConfirm() {
                        showLoadingDialog();
                        // insertStatus is stored in the field before packaging, because the
                        // success callback decides what to do from this field and not from the
                        // value passed to packageUpdateData.
                        insertStatus = INSERT_STATUS_NONE;
                        updateFollowUpPatientData(packageUpdateData(insertStatus));
                        commonDialog.cancel();
                    }

                    @Override
                    public void doCancel() {
                        commonDialog.cancel();
                    }
                });
            } else {
                // New record: there is no dialog. Validation is followed directly by an insert
                // with INSERT_STATUS_SAVE, and saveFollowUpDataSuccess then sets result 1 and
                // closes the screen.
                if (mustWriteCheck()) {
                    return;
                }
                showLoadingDialog();
                insertStatus = INSERT_STATUS_SAVE;
                saveFollowUpPatientData(packageUpdateData(insertStatus));
            }
        });
        //确认签约
        confirmSign.setOnClickListener(v -> {
            // Validation runs before the dialog, so the user never confirms a send that would be
            // refused.
            if (mustWriteCheck()) {
                return;
            }
            // The question shows the patient name currently in personNameTextView. That name is
            // filled by whichever load request succeeded, and is blank if none did.
            CommonDialog commonDialog = new CommonDialog(this,
                    getString(R.string.module_workbench_dialog_title_name_warm_tips),
                    "确定向\"" + personNameTextView.getText().toString().trim() + "\"发送健康服务包-慢病管理随访记录？",
                    getString(R.string.module_workbench_dialog_button_confirm_2), getString(R.string.module_workbench_dialog_button_cancel), 3);
            commonDialog.show();
            commonDialog.setCancelable(false);
            commonDialog.setOnClickListener(new CommonDialog.ClickListenerInterface() {
                @Override
                public void doConfirm() {
                    commonDialog.cancel();
                    // A record is sent only when the field requestCode, taken from the launching
                    // Intent, is 1 or 2. For any other code the dialog closes and nothing happens.
                    // saveFollowUpDataSuccess checks the same condition before returning a result.
                    if (requestCode == 1 || requestCode == 2) {
                        insertStatus = INSERT_STATUS_CONFIRM_RECORD;
                        // Both paths carry INSERT_STATUS_CONFIRM_RECORD. An existing record is
                        // updated and a new one is inserted, and the matching success callback
                        // sets result 1 with "param".
                        if (isNotCreate) {
                            updateFollowUpPatientData(packageUpdateData(insertStatus));
                        } else {
                            saveFollowUpPatientData(packageUpdateData(insertStatus));
                        }
                    }
                }

                @Override
                public void doCancel() {
                    commonDialog.cancel();
                }
            });
        });
    }

    /**
     * 请求数据
     */
    private void requestData() {
        // The two modes load different data. An existing record fetches the full bean by
        // chronicId, while a new record fetches only the patient header by detailExecuteId. The
        // sentinel values -1 and 0 mean no request is made and the form keeps its defaults.
        if (isNotCreate) {
            if (chronicId != -1) {
                getFollowUpPatientAllInformation(chronicId);
            }
        } else {
            if (detailExecuteId != 0) {
                getFollowUpPatientBaseInformation(detailExecuteId);
            }
        }
    }

    /**
     * 根据内容类型显示布局
     */
    private void showLayoutByContentType() {
        // Only the views named in each branch change; all others keep the visibility set in the
        // layout XML. Hypertension hides the dorsal artery row, the glucose rows, the staple-food
        // row and the single heart-rate field, and shows the current/target heart-rate block.
        // Diabetes hides the heart-rate and salt rows. High sugar shows the single heart-rate
        // field and hides the current/target block.
        if (contentType == CONTENT_TYPE_HIGH_BLOOD_PRESSURE) {
            highBloodPressureSymptomLayout.setVisibility(View.VISIBLE);
            diabetesSymptomLayout.setVisibility(View.GONE);
            highSugarSymptomLayout.setVisibility(View.GONE);
            dorsalArteryPulsationLayout.setVisibility(View.GONE);
            heartRateValueEditView.setVisibility(View.GONE);
            heartRateInHighBloodPressureValueLayout.setVisibility(View.VISIBLE);
            stapleFoodSituationLayout.setVisibility(View.GONE);
            fastingBloodGlucoseLayout.setVisibility(View.GONE);
            lowBloodSugarLayout.setVisibility(View.GONE);
        } else if (contentType == CONTENT_TYPE_DIABETES) {
            highBloodPressureSymptomLayout.setVisibility(View.GONE);
            diabetesSymptomLayout.setVisibility(View.VISIBLE);
            highSugarSymptomLayout.setVisibility(View.GONE);
            heartRateLayout.setVisibility(View.GONE);
            saltSituationLayout.setVisibility(View.GONE);
        } else if (contentType == CONTENT_TYPE_HIGH_SUGAR) {
            highBloodPressureSymptomLayout.setVisibility(View.GONE);
            diabetesSymptomLayout.setVisibility(View.GONE);
            highSugarSymptomLayout.setVisibility(View.VISIBLE);
            heartRateValueEditView.setVisibility(View.VISIBLE);
            heartRateInHighBloodPressureValueLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the request bean from the form. It expects mustWriteCheck to have passed, since most
     * numeric fields are parsed without their own empty check. Shared fields are set in one
     * builder chain. The status is applied next, and the fields specific to contentType are added
     * last.
     */
    private FollowUpPatientDataSaveBean packageUpdateData(int insertStatus) {
        // Each adapter row is copied field by field into a DragListObject. This mirrors
        // setDrugList, which turns server rows back into adapter beans.
        List<FollowUpPatientDataSaveBean.DragListObject> list = new ArrayList<>();
        for (int i = 0; i < addUseDrugListAdapter.getList().size(); i++) {
            PerformanceExecutionFollowUpAddUseDrugBean bean = addUseDrugListAdapter.getList().get(i);
            FollowUpPatientDataSaveBean.DragListObject dragListObject = new FollowUpPatientDataSaveBean.DragListObject();
            dragListObject.setChronicId(bean.getChronicId());
            dragListObject.setItemFrequency(bean.getItemFrequency());
            dragListObject.setItemName(bean.getItemName());
            dragListObject.setItemSingleDose(bean.getItemSingleDose());
            dragListObject.setItemSingleDoseUnit(bean.getItemSingleDoseUnit());
            dragListObject.setItemType(bean.getItemType());
            list.add(dragListObject);
        }
        FollowUpPatientDataSaveBean.Builder followUpPatientDataSaveBeanBuilder = new FollowUpPatientDataSaveBean.Builder();
        // Radio choices are sent as codes. getRadioButtonValue turns the checked button's text
        // into a dictionary value, which is then parsed to int. With no button checked the code is
        // "0". Free-text fields are sent trimmed, and the dates are sent as the text shown in
        // their views.
        try {
            followUpPatientDataSaveBeanBuilder.setFollowDateStr(followUpDateValueTextView.getText().toString().trim())
                    .setFollowWay(Integer.parseInt(this.getRadioButtonValue(followUpWayRadioGroup.getCheckedRadioButtonId(), followUpWayList)))
                    .setSymptom(getSymptomValue())
                    .setHighPressure(Double.parseDouble(highBloodPressureValueEditText.getText().toString().trim()))
                    .setLowPressure(Double.parseDouble(lowBloodPressureValueEditText.getText().toString().trim()))
                    .setHeight(Double.parseDouble(heightValueEditText.getText().toString().trim()))
                    .setWeight(Double.parseDouble(weightCurrentValueEditText.getText().toString().trim()))
                    .setWeightTar(Double.parseDouble(weightSuggestValueEditText.getText().toString().trim()))
                    .setBmi(Double.parseDouble(bodyMassIndexValueEditText.getText().toString().trim()))
                    .setOtherSign(otherValueEditText.getText().toString().trim())
                    .setSmamountCur(Integer.parseInt(smokeAmountPerDayCurrentValueEditText.getText().toString().trim()))
                    .setSmamountTar(Integer.parseInt(smokeAmountPerDaySuggestValueEditText.getText().toString().trim()))
                    .setDkamountCur(Integer.parseInt(drinkAmountPerDayCurrentValueEditText.getText().toString().trim()))
                    .setDkamountTar(Integer.parseInt(drinkAmountPerDaySuggestValueEditText.getText().toString().trim()))
                    .setExcycleCur(Integer.parseInt(motionFrequencyCurrentValueEditText.getText().toString().trim()))
                    .setExcycleTar(Integer.parseInt(motionFrequencySuggestValueEditText.getText().toString().trim()))
                    .setExtimeCur(Integer.parseInt(motionTimeCurrentValueEditText.getText().toString().trim()))
                    .setExtimeTar(Integer.parseInt(motionTimeSuggestValueEditText.getText().toString().trim()))
                    .setPsychological(Integer.parseInt(getRadioButtonValue(psychologicalAdjustmentRadioGroup.getCheckedRadioButtonId(), psychologicalAdjustmentList)))
                    .setFollowBehavior(Integer.parseInt(getRadioButtonValue(complianceWithMedicalPracticeRadioGroup.getCheckedRadioButtonId(), complianceWithMedicalPracticeList)))
                    .setOtherExamine(helpCheckOtherValueEditText.getText().toString().trim())
                    .setCompliance(Integer.parseInt(getRadioButtonValue(medicationComplianceRadioGroup.getCheckedRadioButtonId(), medicationComplianceList)))
                    .setUntowardEffect(Integer.parseInt(getRadioButtonValue(medicationSideEffectRadioGroup.getCheckedRadioButtonId(), medicationSideEffectList)))
                    .setFollowSort(Integer.parseInt(getRadioButtonValue(followUpTypeRadioGroup.getCheckedRadioButtonId(), classificationOfFollowUpList)))
                    .setMedicineList(list)
                    .setTransferOrg(referralOrganizationEditText.getText().toString().trim())
                    .setTransferReason(referralReasonValueEditText.getText().toString().trim())
                    .setDeptSort(referralDepartmentTypeValueEditText.getText().toString().trim())
                    .setSuggestion(currentSuggestionValueEditText.getText().toString().trim())
                    .setPlanFollowDateStr(planFollowUpTimeValueTextView.getText().toString().trim())
                    .setMemberId(memberId)
                    .setDoctorName(followUpDoctorValueTextView.getText().toString().trim())
                    .setMemberName(personNameTextView.getText().toString().trim())
                    .setDoctorId(doctorId)
                    .setChronicStatus(chronicStatus)
                    .setChronicType(contentType)
                    .setDetailExecuteId(detailExecuteId)
                    .setChronicId(chronicId);
        } catch (NumberFormatException e) {
            // mustWriteCheck only tests for empty text. An Integer.parseInt field holding a
            // decimal such as "1.5" therefore still reaches this point, throws
            // NumberFormatException and produces the fill-in toast.
            e.printStackTrace();
            ToastUtils.showShortToastSafe("请填写完整");
        }
        // INSERT_STATUS_NONE, which the update path uses from the save button, is deliberately
        // left off the builder.
        if (insertStatus == INSERT_STATUS_SAVE || insertStatus == INSERT_STATUS_CONFIRM_RECORD) {
            followUpPatientDataSaveBeanBuilder.setInsertStatus(insertStatus);
        }
        // The fields added per type mirror the ones mustWriteCheck requires for that type.
        // Hypertension adds current/target heart rate and salt. Diabetes adds dorsal pulse, staple
        // food, fasting glucose and hypoglycemia. High sugar adds all of those plus the single
        // heart-rate field.
        if (contentType == CONTENT_TYPE_HIGH_BLOOD_PRESSURE) {
            followUpPatientDataSaveBeanBuilder.setHeartrateCur(Integer.parseInt(heartRateCurrentValueEditText.getText().toString().trim()));
            followUpPatientDataSaveBeanBuilder.setHeartrateTar(Integer.parseInt(heartRateSuggestValueEditText.getText().toString().trim()));
            followUpPatientDataSaveBeanBuilder.setStamountCur(Integer.parseInt(saltSituationCurrentValueEditText.getText().toString().trim()));
            followUpPatientDataSaveBeanBuilder.setStamountTar(Integer.parseInt(saltSituationSuggestValueEditText.getText().toString().trim()));
        } else if (contentType == CONTENT_TYPE_DIABETES) {
            followUpPatientDataSaveBeanBuilder.setDorsalisPedis(Integer.parseInt(getRadioButtonValue(dorsalArteryPulsationRadioGroup.getCheckedRadioButtonId(), dorsalArteryPulsationList)));
            followUpPatientDataSaveBeanBuilder.setFhamountCur(Integer.parseInt(stapleFoodSituationCurrentValueEditText.getText().toString().trim()));
            followUpPatientDataSaveBeanBuilder.setFhamountTar(Integer.parseInt(stapleFoodSituationSuggestValueEditText.getText().toString().trim()));
            followUpPatientDataSaveBeanBuilder.setFbg(Double.parseDouble(fastingBloodGlucoseValueEditText.getText().toString().trim()));
            followUpPatientDataSaveBeanBuilder.setHypoglycemia(Integer.parseInt(getRadioButtonValue(lowBloodSugarRadioGroup.getCheckedRadioButtonId(), hypoglycemiaList)));
        } else if (contentType == CONTENT_TYPE_HIGH_SUGAR) {
            followUpPatientDataSaveBeanBuilder.setHeartrateCur(Integer.parseInt(heartRateValueEditView.getText().toString().trim()));
            followUpPatientDataSaveBeanBuilder.setDorsalisPedis(Integer.parseInt(getRadioButtonValue(dorsalArteryPulsationRadioGroup.getCheckedRadioButtonId(), dorsalArteryPulsationList)));
            followUpPatientDataSaveBeanBuilder.setStamountCur(Integer.parseInt(saltSituationCurrentValueEditText.getText().toString().trim()));
            followUpPatientDataSaveBeanBuilder.setStamountTar(Integer.parseInt(saltSituationSuggestValueEditText.getText().toString().trim()));
            followUpPatientDataSaveBeanBuilder.setFhamountCur(Integer.parseInt(stapleFoodSituationCurrentValueEditText.getText().toString().trim()));
            followUpPatientDataSaveBeanBuilder.setFhamountTar(Integer.parseInt(stapleFoodSituationSuggestValueEditText.getText().toString().trim()));
            followUpPatientDataSaveBeanBuilder.setFbg(Double.parseDouble(fastingBloodGlucoseValueEditText.getText().toString().trim()));
            followUpPatientDataSaveBeanBuilder.setHypoglycemia(Integer.parseInt(getRadioButtonValue(lowBloodSugarRadioGroup.getCheckedRadioButtonId(), hypoglycemiaList)));
        }
        return followUpPatientDataSaveBeanBuilder.build();
    }

    /**
     * 症状都有哪些
     */
    public String getSymptomValue() {
        // Collects the texts of the checked boxes for the active contentType, joined by commas.
        // Box 1 and the last box get no comma after them: box 1 is exclusive, and the last box
        // ends the list. For example, boxes 3 and 10 give "text3,text10". The names are then
        // swapped for dictionary values, and the trailing comma that swap leaves is removed.
        StringBuilder symptom = new StringBuilder();
        if (contentType == CONTENT_TYPE_HIGH_BLOOD_PRESSURE) {
            if (highBloodPressureSymptomContentCheckBox1.isChecked()) {
                symptom.append(highBloodPressureSymptomContentCheckBox1.getText());
            }
            if (highBloodPressureSymptomContentCheckBox2.isChecked()) {
                symptom.append(highBloodPressureSymptomContentCheckBox2.getText());
                symptom.append(",");
            }
            if (highBloodPressureSymptomContentCheckBox3.isChecked()) {
                symptom.append(highBloodPressureSymptomContentCheckBox3.getText());
                symptom.append(",");
            }
            if (highBloodPressureSymptomContentCheckBox4.isChecked()) {
                symptom.append(highBloodPressureSymptomContentCheckBox4.getText());
                symptom.append(",");
            }
            if (highBloodPressureSymptomContentCheckBox5.isChecked()) {
                symptom.append(highBloodPressureSymptomContentCheckBox5.getText());
                symptom.append(",");
            }
            if (highBloodPressureSymptomContentCheckBox6.isChecked()) {
                symptom.append(highBloodPressureSymptomContentCheckBox6.getText());
                symptom.append(",");
            }
            if (highBloodPressureSymptomContentCheckBox7.isChecked()) {
                symptom.append(highBloodPressureSymptomContentCheckBox7.getText());
                symptom.append(",");
            }
            if (highBloodPressureSymptomContentCheckBox8.isChecked()) {
                symptom.append(highBloodPressureSymptomContentCheckBox8.getText());
                symptom.append(",");
            }
            if (highBloodPressureSymptomContentCheckBox9.isChecked()) {
                symptom.append(highBloodPressureSymptomContentCheckBox9.getText());
                symptom.append(",");
            }
            if (highBloodPressureSymptomContentCheckBox10.isChecked()) {
                symptom.append(highBloodPressureSymptomContentCheckBox10.getText());
            }
            // Example: names "X,Y" whose entries have values 3 and 5 become "3,5," here, and
            // deleteComma turns that into "3,5", which is sent as the symptom field.
            return deleteComma(getStringBuilderByCompareDictionary(symptom, highBloodPressureSymptomsList).toString().trim());
        } else if (contentType == CONTENT_TYPE_DIABETES) {
            if (diabetesSymptomContentCheckBox1.isChecked()) {
                symptom.append(diabetesSymptomContentCheckBox1.getText());
            }
            if (diabetesSymptomContentCheckBox2.isChecked()) {
                symptom.append(diabetesSymptomContentCheckBox2.getText());
                symptom.append(",");
            }
            if (diabetesSymptomContentCheckBox3.isChecked()) {
                symptom.append(diabetesSymptomContentCheckBox3.getText());
                symptom.append(",");
            }
            if (diabetesSymptomContentCheckBox4.isChecked()) {
                symptom.append(diabetesSymptomContentCheckBox4.getText());
                symptom.append(",");
            }
            if (diabetesSymptomContentCheckBox5.isChecked()) {
                symptom.append(diabetesSymptomContentCheckBox5.getText());
                symptom.append(",");
            }
            if (diabetesSymptomContentCheckBox6.isChecked()) {
                symptom.append(diabetesSymptomContentCheckBox6.getText());
                symptom.append(",");
            }
            if (diabetesSymptomContentCheckBox7.isChecked()) {
                symptom.append(diabetesSymptomContentCheckBox7.getText());
                symptom.append(",");
            }
            if (diabetesSymptomContentCheckBox8.isChecked()) {
                symptom.append(diabetesSymptomContentCheckBox8.getText());
            }
            // The diabetes branch maps through highBloodSugarSymptomsList, the same list
            // setSymptom uses to restore diabetes boxes.
            return deleteComma(getStringBuilderByCompareDictionary(symptom, highBloodSugarSymptomsList).toString().trim());
        } else if (contentType == CONTENT_TYPE_HIGH_SUGAR) {
            if (symptomContentCheckBox1.isChecked()) {
                symptom.append(symptomContentCheckBox1.getText());
            }
            if (symptomContentCheckBox2.isChecked()) {
                symptom.append(symptomContentCheckBox2.getText());
                symptom.append(",");
            }
            if (symptomContentCheckBox3.isChecked()) {
                symptom.append(symptomContentCheckBox3.getText());
                symptom.append(",");
            }
            if (symptomContentCheckBox4.isChecked()) {
                symptom.append(symptomContentCheckBox4.getText());
                symptom.append(",");
            }
            if (symptomContentCheckBox5.isChecked()) {
                symptom.append(symptomContentCheckBox5.getText());
                symptom.append(",");
            }
            if (symptomContentCheckBox6.isChecked()) {
                symptom.append(symptomContentCheckBox6.getText());
                symptom.append(",");
            }
            if (symptomContentCheckBox7.isChecked()) {
                symptom.append(symptomContentCheckBox7.getText());
                symptom.append(",");
            }
            if (symptomContentCheckBox8.isChecked()) {
                symptom.append(symptomContentCheckBox8.getText());
                symptom.append(",");
            }
            if (symptomContentCheckBox9.isChecked()) {
                symptom.append(symptomContentCheckBox9.getText());
                symptom.append(",");
            }
            if (symptomContentCheckBox10.isChecked()) {
                symptom.append(symptomContentCheckBox10.getText());
            }
            return deleteComma(getStringBuilderByCompareDictionary(symptom, highSugarSymptomsList).toString().trim());
        }
        // Reached only for an unknown contentType, so the bean's symptom is then an empty string.
        return "";
    }

    /**
     * 字典比较
     */
    private StringBuilder getStringBuilderByCompareDictionary(StringBuilder stringBuilder, List<DictionaryObject> dictionaryObjectList) {
        // Turns a comma-joined list of display names into a comma-joined list of dictionary
        // values. The order follows the input. Each value is followed by a comma, and deleteComma
        // later trims the last one.
        String stringBuilderStr = stringBuilder.toString().trim();
        // An empty input returns the builder passed in, still empty, so the caller gets an empty
        // symptom string.
        if (!TextUtils.isEmpty(stringBuilderStr)) {
            String[] splitList = stringBuilderStr.split(",");
            if (splitList.length > 0) {
                // A fresh builder replaces the input, so only matched values survive. A name with
                // no equal dictionary name is dropped silently, and a name shared by two entries
                // adds both values.
                stringBuilder = new StringBuilder();
                for (String symptom : splitList) {
                    for (DictionaryObject dictionaryObject : dictionaryObjectList) {
                        if (dictionaryObject.getName().equals(symptom)) {
                            stringBuilder.append(dictionaryObject.getValue());
                            stringBuilder.append(",");
                        }
                    }
                }
            }
        }
        return stringBuilder;
    }

    /**
     * 根据RadioButton的ID号返回其文本对应的字典值
     */
    private String getRadioButtonValue(int id, List<DictionaryObject> dictionaryObjectList) {
        // getCheckedRadioButtonId returns -1 when nothing is checked, and findViewById(-1) finds
        // no view, so the method returns "0". The cast assumes every button in the groups passed
        // here is an AppCompatRadioButton.
        AppCompatRadioButton btn = (AppCompatRadioButton) findViewById(id);
        if (btn == null) {
            return "0";
        } else {
            String name = btn.getText().toString();
            // The match uses contains on the dictionary name, and the first matching entry wins. A
            // button text that is part of several dictionary names therefore takes the value of
            // the earliest such entry in the list.
            for (DictionaryObject dictionaryObject : dictionaryObjectList) {
                if (dictionaryObject.getName().contains(name)) {
                    return dictionaryObject.getValue();
                }
            }
            return "0";
        }
    }


    /**
     * 必填项验证
     */
    private boolean mustWriteCheck() {
        // Checks required fields in screen order and stops at the first gap. It shows that field's
        // toast and returns true, and callers then abort. Each content type has its own list: only
        // hypertension needs current/target heart rate, only diabetes and high sugar need fasting
        // glucose, hypoglycemia and dorsal pulse, and only high sugar needs the planned follow-up
        // date. An unknown type returns false at once.
        if (contentType == CONTENT_TYPE_HIGH_BLOOD_PRESSURE) {
            if (TextUtils.isEmpty(followUpDateValueTextView.getText().toString().trim())) {
                ToastUtils.showShortToastSafe(getString(R.string.module_workbench_follow_up_date_toast));
                return true;
            }
            if (followUpWayRadioGroup.getCheckedRadioButtonId() == -1) {
                ToastUtils.showShortToastSafe(getString(R.string.module_workbench_follow_up_way_toast));
                return true;
            }
            // At least one symptom box must be ticked. Box 1 counts as an answer like any other,
            // so ticking only box 1 passes.
            if (!highBloodPressureSymptomContentCheckBox1.isChecked()
                    && !highBloodPressureSymptomContentCheckBox2.isChecked()
                    && !highBloodPressureSymptomContentCheckBox3.isChecked()
                    && !highBloodPressureSymptomContentCheckBox4.isChecked()
                    && !highBloodPressureSymptomContentCheckBox5.isChecked()
                    && !highBloodPressureSymptomContentCheckBox6.isChecked()
                    && !highBloodPressureSymptomContentCheckBox7.isChecked()
                    && !highBloodPressureSymptomContentCheckBox8.isChecked()
                    && !highBloodPressureSymptomContentCheckBox9.isChecked()
                    && !highBloodPressureSymptomContentCheckBox10.isChecked()
            ) {
                ToastUtils.showShortToastSafe(getString(R.string.module_workbench_symptom_toast));
                return true;
            }
            if (TextUtils.isEmpty(highBloodPressureValueEditText.getText().toString().trim())) {
                ToastUtils.showShortToastSafe(getString(R.string.module_workbench_high_blood_pressure_toast));
                return true;
            }
            if (TextUtils.isEmpty(lowBloodPressureValueEditText.getText().toString().trim())) {
                ToastUtils.showShortToastSafe(getString(R.string.module_workbench_low_blood_pressure_toast));
                return true;
            }
            if (TextUtils.isEmpty(heightValueEditText.getText().toString().trim())) {
                ToastUtils.showShortToastSafe(getString(R.string.module_workbench_height_toast));
                return true;
            }
            if (TextUtils.isEmpty(weightCurrentValueEditText.getText().toString().trim())) {
                ToastUtils.showShortToastSafe(getString(R.string.module_workbench_weight_current_value_toast));
                return true;
            }
            if (TextUtils.isEmpty(weightSuggestValueEditText.getText().toString().trim())) {
                ToastUtils.showShortToastSafe(getString(R.string.module_workbench_weight_suggest_value_toast));
                return true;
            }
            if (TextUtils.isEmpty(bodyMassIndexValueEditText.getText().toString().trim())) {
                ToastUtils.showShortToastSafe(getString(R.string.module_workbench_body_mass_index_value_toast));
                return true;
            }
            if (TextUtils.isEmpty(heartRateCurrentValueEditText.getText().toString().trim())) {
                ToastUtils.showShortToastSafe(getString(R.string.module_workbench_heart_rate_current_value_toast));
                return true;
            }
            if (TextUtils.isEmpty(heartRateSuggestValueEditText.getText().toString().trim())) {
                ToastUtils.showShortToastSafe(getString(R.string.module_workbench_heart_rate_suggest_value_toast));
                return true;
            }
            if (TextUtils.isEmpty(smokeAmountPerDayCurrentValueEditText.getText().toString().trim())) {
                ToastUtils.showShortToastSafe(getString(R.string.module_workbench_smoke_amount_per_day_current_value_toast));
                return true;
            }
            if (TextUtils.isEmpty(smokeAmountPerDaySuggestValueEditText.getText().toString().trim())) {
                ToastUtils.showShortToastSafe(getString(R.string.module_workbench_smoke_amount_per_day_suggest_value_toast));
                return true;
            }
            if (TextUtils.isEmpty(drinkAmountPerDayCurrentValueEditText.getText().toString().trim())) {
                ToastUtils.showShortToastSafe(getString(R.string.module_workbench_drink_amount_per_day_current_value_toast));
                return true;
            }
            if (TextUtils.isEmpty(drinkAmountPerDaySuggestValueEditText.getText().toString().trim())) {
                ToastUtils.showShortToastSafe(getString(R.string.module_workbench_drink_amount_per_day_suggest_value_toast));
                return true;
            }
            if (TextUtils.isEmpty(motionFrequencyCurrentValueEditText.getText().toString().trim())) {
                ToastUtils.showShortToastSafe(getString(R.string.module_workbench_motion_frequency_current_value_toast));
                return true;
            }
            if (TextUtils.isEmpty(motionFrequencySuggestValueEditText.getText().toString().trim())) {
                ToastUtils.showShortToastSafe(getString(R.string.module_workbench_motion_frequency_suggest_value));
                return true;
            }
            if (TextUtils.isEmpty(motionTimeCurrentValueEditText.getText().toString().trim())) {
                ToastUtils.showShortToastSafe(getString(R.string.module_workbench_motion_time_current_value_toast));
                return true;
            }
            if (TextUtils.isEmpty(motionTimeSuggestValueEditText.getText().toString().trim())) {
                ToastUtils.showShortToastSafe(getString(R.string.module_workbench_motion_time_suggest_value_toast));
                return true;
            }
            if (TextUtils.isEmpty(saltSituationCurrentValueEditText.getText().toString().trim())) {
                ToastUtils.showShortToastSafe(getString(R.string.module_workbench_salt_situation_current_value_toast));
                return true;
            }
            if (TextUtils.isEmpty(saltSituationSuggestValueEditText.getText().toString().trim())) {
                ToastUtils.showShortToastSafe(getString(R.string.module_workbench_salt_situation_suggest_value_toast));
                return true;
            }
            if (psychologicalAdjustmentRadioGroup.getCheckedRadioButtonId() == -1) {
                ToastUtils.showShortToastSafe(getString(R.string.module_workbench_psychologic_adjustment_toast));
                return true;
            }
            if (complianceWithMedicalPracticeRadioGroup.getCheckedRadioButtonId() == -1) {
                ToastUtils.showShortToastSafe(getString(R.string.module_workbench_compliance_with_medical_practice_toast));
                return true;
            }
            if (TextUtils.isEmpty(helpCheckOtherValueEditText.getText().toString().trim())) {
                ToastUtils.showShortToastSafe(getString(R.string.module_workbench_help_check_other_value_toast));
                return true;
            }
            if (medicationComplianceRadioGroup.getCheckedRadioButtonId() == -1) {
                ToastUtils.showShortToastSafe(getString(R.string.module_workbench_medication_compliance_toast));
                return true;
            }
            if (medicationSideEffectRadioGroup.getCheckedRadioButtonId() == -1) {
                ToastUtils.showShortToastSafe(getString(R.string.module_workbench_medication_side_effect_toast));
                return true;
            }
            if (followUpTypeRadioGroup.getCheckedRadioButtonId() == -1) {
                ToastUtils.showShortToastSafe(getString(R.string.module_workbench_follow_up_type_toast));
                return true;
            }
            // At least one drug row is required before any save or confirm.
            if (addUseDrugListAdapter.getList().size() == 0) {
                ToastUtils.showShortToastSafe(getString(R.string.module_workbench_add_use_drug_list_toast));
                return true;
            }
            if (TextUtils.isEmpty(currentSuggestionValueEditText.getText().toString().trim())) {
                ToastUtils.showShortToastSafe(getString(R.string.module_workbench_current_suggestion_value_toast));
                return true;
            }
        } else if (contentType == CONTENT_TYPE_DIABETES) {
            if (TextUtils.isEmpty(followUpDateValueTextView.getText().toString().trim())) {
                ToastUtils.showShortToastSafe(getString(R.string.module_workbench_follow_up_date_toast));
                return true;
            }
            if (followUpWayRadioGroup.getCheckedRadioButtonId() == -1) {
                ToastUtils.showShortToastSafe(getString(R.string.module_workbench_follow_up_way_toast));
                return true;
            }
            if (!diabetesSymptomContentCheckBox1.isChecked()
                    && !diabetesSymptomContentCheckBox2.isChecked()
                    && !diabetesSymptomContentCheckBox3.isChecked()
                    && !diabetesSymptomContentCheckBox4.isChecked()
                    && !diabetesSymptomContentCheckBox5.isChecked()
                    && !diabetesSymptomContentCheckBox6.isChecked()
                    && !diabetesSymptomContentCheckBox7.isChecked()
                    && !diabetesSymptomContentCheckBox8.isChecked()
            ) {
                ToastUtils.showShortToastSafe(getString(R.string.module_workbench_symptom_toast));
                return true;
            }
            if (TextUtils.isEmpty(highBloodPressureValueEditText.getText().toString().trim())) {
                ToastUtils.showShortToastSafe(getString(R.string.module_workbench_high_blood_pressure_toast));
                return true;
            }
            if (TextUtils.isEmpty(lowBloodPressureValueEditText.getText().toString().trim())) {
                ToastUtils.showShortToastSafe(getString(R.string.module_workbench_low_blood_pressure_toast));
                return true;
            }
            if (TextUtils.isEmpty(heightValueEditText.getText().toString().trim())) {
                ToastUtils.showShortToastSafe(getString(R.string.module_workbench_height_toast));
                return true;
            }
            if (TextUtils.isEmpty(weightCurrentValueEditText.getText().toString().trim())) {
                ToastUtils.showShortToastSafe(getString(R.string.module_workbench_weight_current_value_toast));
                return true;
            }
            if (TextUtils.isEmpty(weightSuggestValueEditText.getText().toString().trim())) {
                ToastUtils.showShortToastSafe(getString(R.string.module_workbench_weight_suggest_value_toast));
                return true;
            }
            if (TextUtils.isEmpty(bodyMassIndexValueEditText.getText().toString().trim())) {
                ToastUtils.showShortToastSafe(getString(R.string.module_workbench_body_mass_index_value_toast));
                return true;
            }
            if (dorsalArteryPulsationRadioGroup.getCheckedRadioButtonId() == -1) {
                ToastUtils.showShortToastSafe(getString(R.string.module_workbench_dorsal_artery_pulsation_toast));
                return true;
            }
            if (TextUtils.isEmpty(smokeAmountPerDayCurrentValueEditText.getText().toString().trim())) {
                ToastUtils.showShortToastSafe(getString(R.string.module_workbench_smoke_amount_per_day_current_value_toast));
                return true;
            }
            if (TextUtils.isEmpty(smokeAmountPerDaySuggestValueEditText.getText().toString().trim())) {
                ToastUtils.showShortToastSafe(getString(R.string.module_workbench_smoke_amount_per_day_suggest_value_toast));
                return true;
            }
            if (TextUtils.isEmpty(drinkAmountPerDayCurrentValueEditText.getText().toString().trim())) {
                ToastUtils.showShortToastSafe(getString(R.string.module_workbench_drink_amount_per_day_current_value_toast));
                return true;
            }
            if (TextUtils.isEmpty(drinkAmountPerDaySuggestValueEditText.getText().toString().trim())) {
                ToastUtils.showShortToastSafe(getString(R.string.module_workbench_drink_amount_per_day_suggest_value_toast));
                return true;
            }

            if (TextUtils.isEmpty(motionFrequencyCurrentValueEditText.getText().toString().trim())) {
                ToastUtils.showShortToastSafe(getString(R.string.module_workbench_motion_frequency_current_value_toast));
                return true;
            }
            if (TextUtils.isEmpty(motionFrequencySuggestValueEditText.getText().toString().trim())) {
                ToastUtils.showShortToastSafe(getString(R.string.module_workbench_motion_frequency_suggest_value));
                return true;
            }
            if (TextUtils.isEmpty(motionTimeCurrentValueEditText.getText().toString().trim())) {
                ToastUtils.showShortToastSafe(getString(R.string.module_workbench_motion_time_current_value_toast));
                return true;
            }
            if (TextUtils.isEmpty(motionTimeSuggestValueEditText.getText().toString().trim())) {
                ToastUtils.showShortToastSafe(getString(R.string.module_workbench_motion_time_suggest_value_toast));
                return true;
            }
            if (TextUtils.isEmpty(stapleFoodSituationCurrentValueEditText.getText().toString().trim())) {
                ToastUtils.showShortToastSafe(getString(R.string.module_workbench_staple_food_situation_current_value_toast));
                return true;
            }
            if (TextUtils.isEmpty(stapleFoodSituationSuggestValueEditText.getText().toString().trim())) {
                ToastUtils.showShortToastSafe(getString(R.string.module_workbench_staple_food_situation_suggest_value_toast));
                return true;
            }
            if (psychologicalAdjustmentRadioGroup.getCheckedRadioButtonId() == -1) {
                ToastUtils.showShortToastSafe(getString(R.string.module_workbench_psychologic_adjustment_toast));
                return true;
            }
            if (complianceWithMedicalPracticeRadioGroup.getCheckedRadioButtonId() == -1) {
                ToastUtils.showShortToastSafe(getString(R.string.module_workbench_compliance_with_medical_practice_toast));
                return true;
            }
            if (TextUtils.isEmpty(fastingBloodGlucoseValueEditText.getText().toString().trim())) {
                ToastUtils.showShortToastSafe(getString(R.string.module_workbench_fasting_blood_glucose_value_toast));
                return true;
            }
            if (TextUtils.isEmpty(helpCheckOtherValueEditText.getText().toString().trim())) {
                ToastUtils.showShortToastSafe(getString(R.string.module_workbench_help_check_other_value_toast));
                return true;
            }
            if (medicationComplianceRadioGroup.getCheckedRadioButtonId() == -1) {
                ToastUtils.showShortToastSafe(getString(R.string.module_workbench_medication_compliance_toast));
                return true;
            }
            if (medicationSideEffectRadioGroup.getCheckedRadioButtonId() == -1) {
                ToastUtils.showShortToastSafe(getString(R.string.module_workbench_medication_side_effect_toast));
                return true;
            }
            if (lowBloodSugarRadioGroup.getCheckedRadioButtonId() == -1) {
                ToastUtils.showShortToastSafe(getString(R.string.module_workbench_low_blood_sugar_toast));
                return true;
            }
            if (followUpTypeRadioGroup.getCheckedRadioButtonId() == -1) {
                ToastUtils.showShortToastSafe(getString(R.string.module_workbench_follow_up_type_toast));
                return true;
            }
            if (addUseDrugListAdapter.getList().size() == 0) {
                ToastUtils.showShortToastSafe(getString(R.string.module_workbench_add_use_drug_list_toast));
                return true;
            }
            if (TextUtils.isEmpty(currentSuggestionValueEditText.getText().toString().trim())) {
                ToastUtils.showShortToastSafe(getString(R.string.module_workbench_current_suggestion_value_toast));
                return true;
            }

        } else if (contentType == CONTENT_TYPE_HIGH_SUGAR) {
            if (TextUtils.isEmpty(followUpDateValueTextView.getText().toString().trim())) {
                ToastUtils.showShortToastSafe(getString(R.string.module_workbench_follow_up_date_toast));
                return true;
            }
            if (followUpWayRadioGroup.getCheckedRadioButtonId() == -1) {
                ToastUtils.showShortToastSafe(getString(R.string.module_workbench_follow_up_way_toast));
                return true;
            }
            if (!symptomContentCheckBox1.isChecked()
                    && !symptomContentCheckBox2.isChecked()
                    && !symptomContentCheckBox3.isChecked()
                    && !symptomContentCheckBox4.isChecked()
                    && !symptomContentCheckBox5.isChecked()
                    && !symptomContentCheckBox6.isChecked()
                    && !symptomContentCheckBox7.isChecked()
                    && !symptomContentCheckBox8.isChecked()
                    && !symptomContentCheckBox9.isChecked()
                    && !symptomContentCheckBox10.isChecked()
            ) {
                ToastUtils.showShortToastSafe(getString(R.string.module_workbench_symptom_toast));
                return true;
            }
            if (TextUtils.isEmpty(highBloodPressureValueEditText.getText().toString().trim())) {
                ToastUtils.showShortToastSafe(getString(R.string.module_workbench_high_blood_pressure_toast));
                return true;
            }
            if (TextUtils.isEmpty(lowBloodPressureValueEditText.getText().toString().trim())) {
                ToastUtils.showShortToastSafe(getString(R.string.module_workbench_low_blood_pressure_toast));
                return true;
            }
            if (TextUtils.isEmpty(heightValueEditText.getText().toString().trim())) {
                ToastUtils.showShortToastSafe(getString(R.string.module_workbench_height_toast));
                return true;
            }
            if (TextUtils.isEmpty(weightCurrentValueEditText.getText().toString().trim())) {
                ToastUtils.showShortToastSafe(getString(R.string.module_workbench_weight_current_value_toast));
                return true;
            }
            if (TextUtils.isEmpty(weightSuggestValueEditText.getText().toString().trim())) {
                ToastUtils.showShortToastSafe(getString(R.string.module_workbench_weight_suggest_value_toast));
                return true;
            }
            if (TextUtils.isEmpty(bodyMassIndexValueEditText.getText().toString().trim())) {
                ToastUtils.showShortToastSafe(getString(R.string.module_workbench_body_mass_index_value_toast));
                return true;
            }
            if (TextUtils.isEmpty(heartRateValueEditView.getText().toString().trim())) {
                ToastUtils.showShortToastSafe(getString(R.string.module_workbench_heart_rate_value_toast));
                return true;
            }
            if (dorsalArteryPulsationRadioGroup.getCheckedRadioButtonId() == -1) {
                ToastUtils.showShortToastSafe(getString(R.string.module_workbench_dorsal_artery_pulsation_toast));
                return true;
            }
            if (TextUtils.isEmpty(smokeAmountPerDayCurrentValueEditText.getText().toString().trim())) {
                ToastUtils.showShortToastSafe(getString(R.string.module_workbench_smoke_amount_per_day_current_value_toast));
                return true;
            }
            if (TextUtils.isEmpty(smokeAmountPerDaySuggestValueEditText.getText().toString().trim())) {
                ToastUtils.showShortToastSafe(getString(R.string.module_workbench_smoke_amount_per_day_suggest_value_toast));
                return true;
            }
            if (TextUtils.isEmpty(drinkAmountPerDayCurrentValueEditText.getText().toString().trim())) {
                ToastUtils.showShortToastSafe(getString(R.string.module_workbench_drink_amount_per_day_current_value_toast));
                return true;
            }
            if (TextUtils.isEmpty(drinkAmountPerDaySuggestValueEditText.getText().toString().trim())) {
                ToastUtils.showShortToastSafe(getString(R.string.module_workbench_drink_amount_per_day_suggest_value_toast));
                return true;
            }

            if (TextUtils.isEmpty(motionFrequencyCurrentValueEditText.getText().toString().trim())) {
                ToastUtils.showShortToastSafe(getString(R.string.module_workbench_motion_frequency_current_value_toast));
                return true;
            }
            if (TextUtils.isEmpty(motionFrequencySuggestValueEditText.getText().toString().trim())) {
                ToastUtils.showShortToastSafe(getString(R.string.module_workbench_motion_frequency_suggest_value));
                return true;
            }
            if (TextUtils.isEmpty(motionTimeCurrentValueEditText.getText().toString().trim())) {
                ToastUtils.showShortToastSafe(getString(R.string.module_workbench_motion_time_current_value_toast));
                return true;
            }
            if (TextUtils.isEmpty(motionTimeSuggestValueEditText.getText().toString().trim())) {
                ToastUtils.showShortToastSafe(getString(R.string.module_workbench_motion_time_suggest_value_toast));
                return true;
            }
            if (TextUtils.isEmpty(stapleFoodSituationCurrentValueEditText.getText().toString().trim())) {
                ToastUtils.showShortToastSafe(getString(R.string.module_workbench_staple_food_situation_current_value_toast));
                return true;
            }
            if (TextUtils.isEmpty(stapleFoodSituationSuggestValueEditText.getText().toString().trim())) {
                ToastUtils.showShortToastSafe(getString(R.string.module_workbench_staple_food_situation_suggest_value_toast));
                return true;
            }
            if (TextUtils.isEmpty(saltSituationCurrentValueEditText.getText().toString().trim())) {
                ToastUtils.showShortToastSafe(getString(R.string.module_workbench_salt_situation_current_value_toast));
                return true;
            }
            if (TextUtils.isEmpty(saltSituationSuggestValueEditText.getText().toString().trim())) {
                ToastUtils.showShortToastSafe(getString(R.string.module_workbench_salt_situation_suggest_value_toast));
                return true;
            }
            if (psychologicalAdjustmentRadioGroup.getCheckedRadioButtonId() == -1) {
                ToastUtils.showShortToastSafe(getString(R.string.module_workbench_psychologic_adjustment_toast));
                return true;
            }
            if (complianceWithMedicalPracticeRadioGroup.getCheckedRadioButtonId() == -1) {
                ToastUtils.showShortToastSafe(getString(R.string.module_workbench_compliance_with_medical_practice_toast));
                return true;
            }
            if (TextUtils.isEmpty(fastingBloodGlucoseValueEditText.getText().toString().trim())) {
                ToastUtils.showShortToastSafe(getString(R.string.module_workbench_fasting_blood_glucose_value_toast));
                return true;
            }
            if (TextUtils.isEmpty(helpCheckOtherValueEditText.getText().toString().trim())) {
                ToastUtils.showShortToastSafe(getString(R.string.module_workbench_help_check_other_value_toast));
                return true;
            }
            if (medicationComplianceRadioGroup.getCheckedRadioButtonId() == -1) {
                ToastUtils.showShortToastSafe(getString(R.string.module_workbench_medication_compliance_toast));
                return true;
            }
            if (medicationSideEffectRadioGroup.getCheckedRadioButtonId() == -1) {
                ToastUtils.showShortToastSafe(getString(R.string.module_workbench_medication_side_effect_toast));
                return true;
            }
            if (lowBloodSugarRadioGroup.getCheckedRadioButtonId() == -1) {
                ToastUtils.showShortToastSafe(getString(R.string.module_workbench_low_blood_sugar_toast));
                return true;
            }
            if (followUpTypeRadioGroup.getCheckedRadioButtonId() == -1) {
                ToastUtils.showShortToastSafe(getString(R.string.module_workbench_follow_up_type_toast));
                return true;
            }
            if (addUseDrugListAdapter.getList().size() == 0) {
                ToastUtils.showShortToastSafe(getString(R.string.module_workbench_add_use_drug_list_toast));
                return true;
            }
            if (TextUtils.isEmpty(currentSuggestionValueEditText.getText().toString().trim())) {
                ToastUtils.showShortToastSafe(getString(R.string.module_workbench_current_suggestion_value_toast));
                return true;
            }
            if (TextUtils.isEmpty(planFollowUpTimeValueTextView.getText().toString().trim())) {
                ToastUtils.showShortToastSafe(getString(R.string.module_workbench_plan_follow_up_time_value_toast));
                return true;
            }
        }
        // Reached when every check for the type passed, or when contentType matches no branch.
        return false;
    }

    /**
     * 设置滚动控件在保存按钮布局的上面
     */
    private void setAboveAttribute(int id) {
        // The cast assumes the scroll view's parent is a RelativeLayout. The rule is added to the
        // existing params object, which doBusiness reaches before the screen is first drawn.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) scrollView.getLayoutParams();
        layoutParams.addRule(RelativeLayout.ABOVE, id);
    }

    /**
     * 初始化添加用药布局
     */
    private void initAddUseDrugLayout() {
        // Every section comes from a layout that reuses ids such as title_name_text_view and
        // more_text_view. Each lookup is therefore made on the section root, so that it finds that
        // section's own copy and not the first match in the whole activity.
        addUseDrugLayout = findViewById(R.id.add_use_drug_layout);
        addUseDrugTitleNameTextView = addUseDrugLayout.findViewById(R.id.title_name_text_view);
        addUseDrugTitleNameTextView.setTextColor(getResources().getColor(R.color.font_333));
        addUseDrugTitleLayout = addUseDrugLayout.findViewById(R.id.title_layout);
        addUseDrugMoreTextView = addUseDrugLayout.findViewById(R.id.more_text_view);
        addUseDrugContentLayout = addUseDrugLayout.findViewById(R.id.add_use_drug_content_layout);
        addDrugTextView = addUseDrugLayout.findViewById(R.id.add_drug);
        drugRecyclerView = addUseDrugLayout.findViewById(R.id.drug_recycler_view);
        drugRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        addUseDrugListAdapter = new AddUseDrugListAdapter(this);
        drugRecyclerView.setAdapter(addUseDrugListAdapter);
        addUseDrugTitleNameTextView.setText("添加用药");
        setTitleNameIcon(addUseDrugTitleNameTextView, ADD_USE_DRUG);
        setMoreIcon(addUseDrugMoreTextView);
        // isAddUseDrugOpen starts false, so this section starts collapsed until its title is
        // tapped.
        if (isAddUseDrugOpen) {
            addUseDrugContentLayout.setVisibility(View.VISIBLE);
        } else {
            addUseDrugContentLayout.setVisibility(View.GONE);
        }
        addUseDrugTitleLayout.setOnClickListener(v -> showAddUseDrug());
        //添加药品
        addDrugTextView.setOnClickListener(v -> {
            // Hypertension opens the add-drug screen directly with type 1. The other types first
            // choose between insulin, which gives type 2, and other drugs, which gives type 1, in
            // a list dialog.
            if (contentType == CONTENT_TYPE_HIGH_BLOOD_PRESSURE) {
                goToAddUseDrug(1);
            } else {
                ListDialog listDialog = new ListDialog(this, new String[]{getString(R.string.module_workbench_insulin),
                        getString(R.string.module_workbench_other_use_drug)}, getString(R.string.module_workbench_dialog_title_name_2),
                        getString(R.string.module_workbench_dialog_button_cancel),ListDialog.BUTTON_TYPE);
                listDialog.show();
                listDialog.setOnClickListener(new ListDialog.OnClickInterface() {
                    @Override
                    public void clickFunctionButton1() {
                        listDialog.cancel();
                    }

                    @Override
                    public void clickListItem(String name) {
                        // The tapped entry is matched by its string. This only works while the
                        // dialog items and these comparisons use the same two string resources.
                        if (name.equals(getString(R.string.module_workbench_insulin))) {
                            goToAddUseDrug(2);
                            listDialog.cancel();
                        } else if (name.equals(getString(R.string.module_workbench_other_use_drug))) {
                            goToAddUseDrug(1);
                            listDialog.cancel();
                        }
                    }
                });
            }
        });
    }

    /**
     * Opens the drug picker for a result with request code 1. onActivityResult accepts only that
     * code before it reads the returned "drugObject". The "type" extra tells the picker which kind
     * of drug to offer.
     */
    private void goToAddUseDrug(int type) {
        Intent intent = new Intent(this, PerformanceExecutionFollowUpAddUseDrugActivity.class);
        intent.putExtra("type", type);
        startActivityForResult(intent, 1);
    }

    /**
     * 初始当前随访患者情况布局
     */
    private void initFollowUpPatientSituationLayout() {
        // The title is tinted with the yellow colour, matching the yellow marker that
        // setTitleNameIcon picks for PATIENT_STATUS. The radio buttons are kept as fields so the
        // set* restore methods can tick them by text.
        currentFollowUpPatientSituationLayout = findViewById(R.id.current_follow_up_patient_situation_layout);
        currentFollowUpPatientSituationTitleNameTextView = currentFollowUpPatientSituationLayout.findViewById(R.id.title_name_text_view);
        currentFollowUpPatientSituationTitleNameTextView.setTextColor(getResources().getColor(R.color.yellow_5));
        currentFollowUpPatientSituationTitleLayout = currentFollowUpPatientSituationLayout.findViewById(R.id.title_layout);
        currentFollowUpPatientSituationMoreTextView = currentFollowUpPatientSituationLayout.findViewById(R.id.more_text_view);
        currentFollowUpPatientSituationContentLayout = currentFollowUpPatientSituationLayout.findViewById(R.id.current_follow_up_patient_situation_content_layout);
        currentFollowUpPatientSituationTitleNameTextView.setText("本次随访（患者）情况");
        fastingBloodGlucoseLayout=currentFollowUpPatientSituationLayout.findViewById(R.id.fasting_blood_glucose_layout);
        lowBloodSugarLayout=currentFollowUpPatientSituationLayout.findViewById(R.id.low_blood_sugar_layout);
        helpCheckOtherValueEditText=currentFollowUpPatientSituationLayout.findViewById(R.id.other_value_text_view);
        helpCheckLimitOtherNumTextView=currentFollowUpPatientSituationLayout.findViewById(R.id.limit_other_num_text_view);
        medicationComplianceRadioGroup=currentFollowUpPatientSituationLayout.findViewById(R.id.medication_compliance_radio_group);
        medicationSideEffectRadioGroup=currentFollowUpPatientSituationLayout.findViewById(R.id.medication_side_effect_radio_group);
        followUpTypeRadioGroup=currentFollowUpPatientSituationLayout.findViewById(R.id.follow_up_type_radio_group);
        fastingBloodGlucoseValueEditText=currentFollowUpPatientSituationLayout.findViewById(R.id.fasting_blood_glucose_value_text_view);
        lowBloodSugarRadioGroup=currentFollowUpPatientSituationLayout.findViewById(R.id.low_blood_sugar_radio_group);

        regularRadioButton=currentFollowUpPatientSituationLayout.findViewById(R.id.regular_radio_button);
        intermittentRadioButton=currentFollowUpPatientSituationLayout.findViewById(R.id.intermittent_radio_button);
        noEatDrugRadioButton=currentFollowUpPatientSituationLayout.findViewById(R.id.no_eat_drug_radio_button);
        medicationSideEffectNoRadioButton=currentFollowUpPatientSituationLayout.findViewById(R.id.medication_side_effect_no_radio_button);
        medicationSideEffectYesRadioButton=currentFollowUpPatientSituationLayout.findViewById(R.id.medication_side_effect_yes_radio_button);
        noRadioButton=currentFollowUpPatientSituationLayout.findViewById(R.id.no_radio_button);
        occasionallyRadioButton=currentFollowUpPatientSituationLayout.findViewById(R.id.occasionally_radio_button);
        frequentlyRadioButton=currentFollowUpPatientSituationLayout.findViewById(R.id.frequently_radio_button);
        satisfactionRadioButton=currentFollowUpPatientSituationLayout.findViewById(R.id.satisfaction);
        unSatisfactionRadioButton=currentFollowUpPatientSituationLayout.findViewById(R.id.unSatisfaction);
        adverseReactionsRadioButton=currentFollowUpPatientSituationLayout.findViewById(R.id.adverse_reactions);
        complicationRadioButton=currentFollowUpPatientSituationLayout.findViewById(R.id.complication);

        setTitleNameIcon(currentFollowUpPatientSituationTitleNameTextView, PATIENT_STATUS);
        setMoreIcon(currentFollowUpPatientSituationMoreTextView);
        if (isCurrentFollowUpPatientSituationOpen) {
            currentFollowUpPatientSituationContentLayout.setVisibility(View.VISIBLE);
        } else {
            currentFollowUpPatientSituationContentLayout.setVisibility(View.GONE);
        }
        currentFollowUpPatientSituationTitleLayout.setOnClickListener(v -> showCurrentFollowUpPatientSituation());
        //其它辅助检查
        helpCheckOtherValueEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the counter under the other-checks field at "length/200" as the user
                // types.
                handleEditTextInputLimitNumber(s.toString(), helpCheckLimitOtherNumTextView);
            }
        });
    }

    /**
     * 初始当前建议布局
     */
    private void initCurrentSuggestLayout() {
        // Binds the suggestion section, which also holds the next-follow-up text, the doctor name
        // and the planned follow-up date picker. Both load responses later overwrite those three
        // values.
        currentSuggestionLayout = findViewById(R.id.current_suggestion_layout);
        currentSuggestionTitleNameTextView = currentSuggestionLayout.findViewById(R.id.title_name_text_view);
        currentSuggestionTitleNameTextView.setTextColor(getResources().getColor(R.color.main_blue));
        currentSuggestionTitleLayout = currentSuggestionLayout.findViewById(R.id.title_layout);
        currentSuggestionMoreTextView = currentSuggestionLayout.findViewById(R.id.more_text_view);
        currentSuggestionContentLayout = currentSuggestionLayout.findViewById(R.id.current_suggestion_content_layout);
        currentSuggestionTitleNameTextView.setText("本次建议");
        currentSuggestionValueEditText = currentSuggestionLayout.findViewById(R.id.current_suggestion_value_text_view);
        limitCurrentSuggestionNumTextView = currentSuggestionLayout.findViewById(R.id.limit_current_suggestion_num_text_view);
        nextFollowUpTimeValueTextView = currentSuggestionLayout.findViewById(R.id.next_follow_up_time_value_text_view);
        followUpDoctorValueTextView = currentSuggestionLayout.findViewById(R.id.follow_up_doctor_value_text_view);
        planFollowUpTimeValueTextView = currentSuggestionLayout.findViewById(R.id.plan_follow_up_time_value_text_view);
        setTitleNameIcon(currentSuggestionTitleNameTextView, CURRENT_SUGGESTION);
        setMoreIcon(currentSuggestionMoreTextView);
        setContentMoreIcon(planFollowUpTimeValueTextView);

        if (isCurrentSuggestionOpen) {
            currentSuggestionContentLayout.setVisibility(View.VISIBLE);
        } else {
            currentSuggestionContentLayout.setVisibility(View.GONE);
        }
        currentSuggestionTitleLayout.setOnClickListener(v -> showCurrentSuggestion());
        //本次建议
        currentSuggestionValueEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the counter under the suggestion field at "length/200" as the user types.
                handleEditTextInputLimitNumber(s.toString(), limitCurrentSuggestionNumTextView);
            }
        });
        //下次随访时间
        nextFollowUpTimeValueTextView.setOnClickListener(v -> {
            // The next follow-up date is never edited here; tapping it only shows an information
            // dialog. The dialog cannot be dismissed with back, and its doCancel is empty, so
            // confirm is the only way to close it.
            CommonDialog commonDialog = new CommonDialog(this,
                    getString(R.string.module_workbench_dialog_title_name_warm_tips),
                    getString(R.string.module_workbench_dialog_content_1), 8);
            commonDialog.setCancelable(false);
            commonDialog.show();
            commonDialog.setOnClickListener(new CommonDialog.ClickListenerInterface() {
                @Override
                public void doConfirm() {
                    commonDialog.cancel();
                }

                @Override
                public void doCancel() {
                }
            });
        });
        //计划随访时间
        planFollowUpTimeValueTextView.setText(TimeUtils.getCurrentDateForYMD());
        planFollowUpTimeValueTextView.setOnClickListener(v -> {
            // The picker opens at the date currently shown, and the chosen text is written back
            // into the same view that packageUpdateData later reads.
            FollowUpDateChooseDialog chooseDateDialog = new FollowUpDateChooseDialog(this, "请选择", planFollowUpTimeValueTextView.getText().toString().trim());
            chooseDateDialog.setCancelable(false);
            chooseDateDialog.show();
            chooseDateDialog.setOnClickListener(s -> {
                planFollowUpTimeValueTextView.setText(s);
                chooseDateDialog.cancel();
            });
        });
    }

    /**
     * 初始生活方式和指导布局
     */
    private void initLifeWayLayout() {
        // Binds the lifestyle section. The salt and staple-food rows are kept as fields because
        // showLayoutByContentType hides them for some content types. The good/normal/bad buttons
        // of both radio groups are kept so setPsychological and setFollowBehavior can tick them by
        // text.
        lifeWayLayout = findViewById(R.id.life_way_layout);
        lifeWayTitleNameTextView = lifeWayLayout.findViewById(R.id.title_name_text_view);
        lifeWayTitleNameTextView.setTextColor(getResources().getColor(R.color.main_blue));
        lifeWayTitleLayout = lifeWayLayout.findViewById(R.id.title_layout);
        lifeWayMoreTextView = lifeWayLayout.findViewById(R.id.more_text_view);
        lifeWayContentLayout = lifeWayLayout.findViewById(R.id.life_way_content_layout);
        lifeWayTitleNameTextView.setText("生活方式及指导");
        stapleFoodSituationLayout=lifeWayLayout.findViewById(R.id.staple_food_situation_layout);
        saltSituationLayout=lifeWayLayout.findViewById(R.id.salt_situation_layout);
        smokeAmountPerDayCurrentValueEditText =lifeWayLayout.findViewById(R.id.smoke_amount_per_day_current_value_text_view);
        smokeAmountPerDaySuggestValueEditText =lifeWayLayout.findViewById(R.id.smoke_amount_per_day_suggest_value_text_view);
        drinkAmountPerDayCurrentValueEditText =lifeWayLayout.findViewById(R.id.drink_amount_per_day_current_value_text_view);
        drinkAmountPerDaySuggestValueEditText =lifeWayLayout.findViewById(R.id.drink_amount_per_day_suggest_value_text_view);
        motionFrequencyCurrentValueEditText =lifeWayLayout.findViewById(R.id.motion_frequency_current_value_text_view);
        motionFrequencySuggestValueEditText=lifeWayLayout.findViewById(R.id.motion_frequency_suggest_value_text_view);
        motionTimeCurrentValueEditText =lifeWayLayout.findViewById(R.id.motion_time_current_value_text_view);
        // The target fields for exercise time, salt and staple food use ids without "suggest" in
        // them, unlike the smoking, drinking and exercise-frequency targets.
        motionTimeSuggestValueEditText =lifeWayLayout.findViewById(R.id.motion_time_value_text_view);
        saltSituationCurrentValueEditText=lifeWayLayout.findViewById(R.id.salt_situation_current_value_text_view);
        saltSituationSuggestValueEditText=lifeWayLayout.findViewById(R.id.salt_situation_value_text_view);
        psychologicalAdjustmentRadioGroup=lifeWayLayout.findViewById(R.id.psychological_adjustment_radio_group);
        complianceWithMedicalPracticeRadioGroup=lifeWayLayout.findViewById(R.id.compliance_with_medical_practice_radio_group);
        stapleFoodSituationCurrentValueEditText=lifeWayLayout.findViewById(R.id.staple_food_situation_current_value_text_view);
        stapleFoodSituationSuggestValueEditText=lifeWayLayout.findViewById(R.id.staple_food_situation_value_text_view);

        goodRadioButton=lifeWayLayout.findViewById(R.id.good_radio_button);
        normalRadioButton=lifeWayLayout.findViewById(R.id.normal_radio_button);
        badRadioButton=lifeWayLayout.findViewById(R.id.bad_radio_button);
        complianceWithMedicalPracticeGoodButton=lifeWayLayout.findViewById(R.id.compliance_with_medical_practice_good_radio_button);
        complianceWithMedicalPracticeNormalButton=lifeWayLayout.findViewById(R.id.compliance_with_medical_practice_normal_radio_button);
        complianceWithMedicalPracticeBadButton=lifeWayLayout.findViewById(R.id.compliance_with_medical_practice_bad_radio_button);

        setTitleNameIcon(lifeWayTitleNameTextView, LIFE_WAY);
        setMoreIcon(lifeWayMoreTextView);
        if (isLifeWayOpen) {
            lifeWayContentLayout.setVisibility(View.VISIBLE);
        } else {
            lifeWayContentLayout.setVisibility(View.GONE);
        }
        lifeWayTitleLayout.setOnClickListener(v -> showLifeWay());

    }

    /**
     * 初始转诊布局
     */
    private void initReferralLayout() {
        //转诊
        referralLayout = findViewById(R.id.referral_layout);
        referralTitleNameTextView = referralLayout.findViewById(R.id.title_name_text_view);
        referralTitleNameTextView.setTextColor(getResources().getColor(R.color.red_color_2));
        referralTitleLayout = referralLayout.findViewById(R.id.title_layout);
        referralMoreTextView = referralLayout.findViewById(R.id.more_text_view);
        referralContentLayout = referralLayout.findViewById(R.id.referral_content_layout);
        referralOrganizationEditText = referralLayout.findViewById(R.id.referral_organization_value_text_view);
        referralReasonValueEditText = referralLayout.findViewById(R.id.referral_reason_value_text_view);
        referralDepartmentTypeValueEditText = referralLayout.findViewById(R.id.referral_department_type_value_text_view);
        limitReferralReasonNumTextView = referralLayout.findViewById(R.id.limit_referral_reason_num_text_view);
        referralTitleNameTextView.setText("转诊");
        setTitleNameIcon(referralTitleNameTextView, REFERRAL);
        setMoreIcon(referralMoreTextView);
        if (isReferralOpen) {
            referralContentLayout.setVisibility(View.VISIBLE);
        } else {
            referralContentLayout.setVisibility(View.GONE);
        }
        referralTitleLayout.setOnClickListener(v -> showReferralOpen());
        //转诊原因
        referralReasonValueEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the counter under the referral reason at "length/200" as the user types.
                handleEditTextInputLimitNumber(s.toString(), limitReferralReasonNumTextView);
            }
        });
    }

    /**
     * 初始体征布局
     */
    private void initSignLayout() {
        // Binds the signs section, which holds two heart-rate layouts. heartRateValueEditView is
        // used for high sugar, and the current/target pair in
        // heartRateInHighBloodPressureValueLayout is used for hypertension.
        // showLayoutByContentType shows the right one for each type.
        signLayout = findViewById(R.id.sign_layout);
        signTitleNameTextView = signLayout.findViewById(R.id.title_name_text_view);
        signTitleNameTextView.setTextColor(getResources().getColor(R.color.red_color_2));
        signTitleLayout = signLayout.findViewById(R.id.title_layout);
        signMoreTextView = signLayout.findViewById(R.id.more_text_view);
        signContentLayout = signLayout.findViewById(R.id.sign_content_layout);
        signTitleNameTextView.setText("体征");
        dorsalArteryPulsationLayout=signLayout.findViewById(R.id.dorsal_artery_pulsation_layout);
        heartRateValueEditView=signLayout.findViewById(R.id.heart_rate_value_edit_view);
        heartRateInHighBloodPressureValueLayout=signLayout.findViewById(R.id.heart_rate_in_high_blood_pressure_layout);
        heartRateLayout=signLayout.findViewById(R.id.heart_rate_layout);
        heightValueEditText=signLayout.findViewById(R.id.height_value_text_view);
        weightCurrentValueEditText=signLayout.findViewById(R.id.weight_current_value_text_view);
        bodyMassIndexValueEditText=signLayout.findViewById(R.id.body_mass_index_value_text_view);
        limitOtherNumTextView=signLayout.findViewById(R.id.limit_other_num_text_view);
        otherValueEditText=signLayout.findViewById(R.id.other_value_text_view);
        highBloodPressureValueEditText=signLayout.findViewById(R.id.high_blood_pressure_value_text_view);
        lowBloodPressureValueEditText=signLayout.findViewById(R.id.low_blood_pressure_value_text_view);
        weightSuggestValueEditText=signLayout.findViewById(R.id.weight_suggest_value_text_view);
        heartRateCurrentValueEditText=signLayout.findViewById(R.id.heart_rate_current_value_text_view);
        heartRateSuggestValueEditText=signLayout.findViewById(R.id.heart_rate_suggest_value_text_view);
        dorsalArteryPulsationRadioGroup=signLayout.findViewById(R.id.dorsal_artery_pulsation_radio_group);
        noTouchRadioButton=signLayout.findViewById(R.id.no_touch_radio_button);
        touchRadioButton=signLayout.findViewById(R.id.touch_radio_button);
        setTitleNameIcon(signTitleNameTextView, SIGN);
        setMoreIcon(signMoreTextView);
        if (isSignOpen) {
            signContentLayout.setVisibility(View.VISIBLE);
        } else {
            signContentLayout.setVisibility(View.GONE);
        }
        signTitleLayout.setOnClickListener(v -> showSign());
        //身高
        heightValueEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                calculateBodyMassIndex();
            }
        });
        //体重本次值
        weightCurrentValueEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                calculateBodyMassIndex();
            }
        });
        //其它
        otherValueEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the counter under the other-signs field at "length/200" as the user types.
                handleEditTextInputLimitNumber(s.toString(), limitOtherNumTextView);
            }
        });
    }

    /**
     * EditText输入限制数
     */
    private void handleEditTextInputLimitNumber(String inputText, TextView textView) {
        // Example: 57 characters show "57/200" in grey, and exactly 200 show "200/200" in red.
        // Above 200 the counter is left as it was, because this method only updates it up to the
        // limit.
        if (inputText.length() <= 200) {
            textView.setText(inputText.length() + "/" + 200);
            textView.setTextColor(getResources().getColor(R.color.font_999));
            if (inputText.length() == 200) {
                textView.setTextColor(getResources().getColor(android.R.color.holo_red_light));
            }
        }
    }

    /**
     * 计算BMI指数
     * 体质指数（BMI）＝体重（kg）÷身高(m)²
     */
    private void calculateBodyMassIndex() {
        // Height is entered in centimetres and divided by 100 before squaring. Example: height 170
        // and weight 65 give 65 / 1.7² = 65 / 2.89 ≈ 22.49, which the "#0.0" pattern formats as
        // "22.5". The result overwrites whatever the BMI field held.
        if (!TextUtils.isEmpty(heightValueEditText.getText().toString().trim()) &&
                !TextUtils.isEmpty(weightCurrentValueEditText.getText().toString().trim())) {
            double height = Double.parseDouble(heightValueEditText.getText().toString().trim());
            double weight = Double.parseDouble(weightCurrentValueEditText.getText().toString().trim());
            DecimalFormat decimalFormat = new DecimalFormat("#0.0");
            String bmi = decimalFormat.format(weight / Math.pow((height / 100), 2));
            bodyMassIndexValueEditText.setText(bmi);
        } else {
            bodyMassIndexValueEditText.setText("");
        }
    }

    /**
     * Starts this screen for a result, using requestCode. The same code is also passed as an
     * extra, because the confirm path and saveFollowUpDataSuccess act only when that code is 1 or
     * 2. inChronicStatus is stored under "chronicStatus" and read back into the chronicStatus
     * field.
     */
    public static void goToActivity(Activity activity, int contentType, long detailExecuteId, boolean isNotCreate, int requestCode,
                                    int executeStatus, Long chronicId, int param, int inChronicStatus) {
        Intent intent = new Intent(activity, PerformanceExecutionFollowUpDetailActivity.class);
        intent.putExtra("content_type", contentType);
        intent.putExtra("detailExecuteId", detailExecuteId);
        intent.putExtra("isNotCreate", isNotCreate);
        intent.putExtra("executeStatus", executeStatus);
        intent.putExtra("chronicId", chronicId);
        intent.putExtra("requestCode", requestCode);
        intent.putExtra("param", param);
        intent.putExtra("chronicStatus", inChronicStatus);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 初始化基本信息界面
     */
    private void initBaseInformationLayout() {
        //基本信息
        baseInformationLayout = findViewById(R.id.base_information_layout);
        baseInformationTitleNameTextView = baseInformationLayout.findViewById(R.id.title_name_text_view);
        baseInformationTitleNameTextView.setTextColor(getResources().getColor(R.color.font_333));
        baseInformationTitleLayout = baseInformationLayout.findViewById(R.id.title_layout);
        baseInformationMoreTextView = baseInformationLayout.findViewById(R.id.more_text_view);
        baseInformationContentLayout = baseInformationLayout.findViewById(R.id.base_information_content_layout);
        baseInformationTitleNameTextView.setText("基本信息");
        highBloodPressureSymptomLayout = baseInformationLayout.findViewById(R.id.high_blood_pressure_symptom_layout);
        diabetesSymptomLayout = baseInformationLayout.findViewById(R.id.diabetes_symptom_layout);
        highSugarSymptomLayout = baseInformationLayout.findViewById(R.id.high_sugar_symptom_layout);
        followUpDateValueTextView = baseInformationLayout.findViewById(R.id.follow_up_date_value_text_view);
        personNameTextView = baseInformationLayout.findViewById(R.id.person_name_text_view);
        personGenderTextView = baseInformationLayout.findViewById(R.id.person_gender_text_view);
        personAgeTextView = baseInformationLayout.findViewById(R.id.person_age_text_view);
        followUpWayRadioGroup = baseInformationLayout.findViewById(R.id.follow_up_way_radio_group);
        outpatientRadioButton = baseInformationLayout.findViewById(R.id.outpatient_radio_button);
        familyRadioButton = baseInformationLayout.findViewById(R.id.family_radio_button);
        telephoneRadioButton = baseInformationLayout.findViewById(R.id.telephone_radio_button);

        highBloodPressureSymptomContentCheckBox1 = baseInformationLayout.findViewById(R.id.high_blood_pressure_symptom_content_1);
        highBloodPressureSymptomContentCheckBox2 = baseInformationLayout.findViewById(R.id.high_blood_pressure_symptom_content_2);
        highBloodPressureSymptomContentCheckBox3 = baseInformationLayout.findViewById(R.id.high_blood_pressure_symptom_content_3);
        highBloodPressureSymptomContentCheckBox4 = baseInformationLayout.findViewById(R.id.high_blood_pressure_symptom_content_4);
        highBloodPressureSymptomContentCheckBox5 = baseInformationLayout.findViewById(R.id.high_blood_pressure_symptom_content_5);
        highBloodPressureSymptomContentCheckBox6 = baseInformationLayout.findViewById(R.id.high_blood_pressure_symptom_content_6);
        highBloodPressureSymptomContentCheckBox7 = baseInformationLayout.findViewById(R.id.high_blood_pressure_symptom_content_7);
        highBloodPressureSymptomContentCheckBox8 = baseInformationLayout.findViewById(R.id.high_blood_pressure_symptom_content_8);
        highBloodPressureSymptomContentCheckBox9 = baseInformationLayout.findViewById(R.id.high_blood_pressure_symptom_content_9);
        highBloodPressureSymptomContentCheckBox10 = baseInformationLayout.findViewById(R.id.high_blood_pressure_symptom_content_10);

        diabetesSymptomContentCheckBox1 = baseInformationLayout.findViewById(R.id.diabetes_symptom_content_1);
        diabetesSymptomContentCheckBox2 = baseInformationLayout.findViewById(R.id.diabetes_symptom_content_2);
        diabetesSymptomContentCheckBox3 = baseInformationLayout.findViewById(R.id.diabetes_symptom_content_3);
        diabetesSymptomContentCheckBox4 = baseInformationLayout.findViewById(R.id.diabetes_symptom_content_4);
        diabetesSymptomContentCheckBox5 = baseInformationLayout.findViewById(R.id.diabetes_symptom_content_5);
        diabetesSymptomContentCheckBox6 = baseInformationLayout.findViewById(R.id.diabetes_symptom_content_6);
        diabetesSymptomContentCheckBox7 = baseInformationLayout.findViewById(R.id.diabetes_symptom_content_7);
        diabetesSymptomContentCheckBox8 = baseInformationLayout.findViewById(R.id.diabetes_symptom_content_8);

        symptomContentCheckBox1 = baseInformationLayout.findViewById(R.id.symptom_content_1);
        symptomContentCheckBox2 = baseInformationLayout.findViewById(R.id.symptom_content_2);
        symptomContentCheckBox3 = baseInformationLayout.findViewById(R.id.symptom_content_3);
        symptomContentCheckBox4 = baseInformationLayout.findViewById(R.id.symptom_content_4);
        symptomContentCheckBox5 = baseInformationLayout.findViewById(R.id.symptom_content_5);
        symptomContentCheckBox6 = baseInformationLayout.findViewById(R.id.symptom_content_6);
        symptomContentCheckBox7 = baseInformationLayout.findViewById(R.id.symptom_content_7);
        symptomContentCheckBox8 = baseInformationLayout.findViewById(R.id.symptom_content_8);
        symptomContentCheckBox9 = baseInformationLayout.findViewById(R.id.symptom_content_9);
        symptomContentCheckBox10 = baseInformationLayout.findViewById(R.id.symptom_content_10);

        // The exclusivity listeners are attached here, before any data is restored. setSymptom's
        // setChecked calls therefore also trigger them: a restored box 1 clears later boxes, and a
        // later box clears box 1.
        setCheckBoxListener();
        setTitleNameIcon(baseInformationTitleNameTextView, BASE_INFORMATION);
        setMoreIcon(baseInformationMoreTextView);
        setContentMoreIcon(followUpDateValueTextView);
        // Defaults the follow-up date to today for a new record.
        // getFollowUpPatientAllInformationSuccess replaces it for an existing one.
        followUpDateValueTextView.setText(TimeUtils.getCurrentDateForYMD());
        if (isBaseInformationOpen) {
            baseInformationContentLayout.setVisibility(View.VISIBLE);
        } else {
            baseInformationContentLayout.setVisibility(View.GONE);
        }
        baseInformationTitleLayout.setOnClickListener(v -> showBaseInformation());
        followUpDateValueTextView.setOnClickListener(v -> {
            FollowUpDateChooseDialog chooseDateDialog = new FollowUpDateChooseDialog(this, "请选择", followUpDateValueTextView.getText().toString().trim());
            chooseDateDialog.setCancelable(false);
            chooseDateDialog.show();
            chooseDateDialog.setOnClickListener(s -> {
                followUpDateValueTextView.setText(s);
                chooseDateDialog.cancel();
            });
        });
    }

    /**
     * 症状表现：第一项与其他项互斥
     * */
    private void setCheckBoxListener(){
        // Ticking box 1 clears all the others. Each cleared box then fires its own listener with
        // isChecked false, which does nothing, so the chain stops after one pass. Ticking any
        // other box clears box 1, whose listener also sees false and does nothing.
        highBloodPressureSymptomContentCheckBox1.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked){
                highBloodPressureSymptomContentCheckBox2.setChecked(false);
                highBloodPressureSymptomContentCheckBox3.setChecked(false);
                highBloodPressureSymptomContentCheckBox4.setChecked(false);
                highBloodPressureSymptomContentCheckBox5.setChecked(false);
                highBloodPressureSymptomContentCheckBox6.setChecked(false);
                highBloodPressureSymptomContentCheckBox7.setChecked(false);
                highBloodPressureSymptomContentCheckBox8.setChecked(false);
                highBloodPressureSymptomContentCheckBox9.setChecked(false);
                highBloodPressureSymptomContentCheckBox10.setChecked(false);
            }
        });
        highBloodPressureSymptomContentCheckBox2.setOnCheckedChangeListener((buttonView, isChecked) -> {
            setHighBloodPressureSymptomContentCheckBox1ToFalse(isChecked);
        });
        highBloodPressureSymptomContentCheckBox3.setOnCheckedChangeListener((buttonView, isChecked) -> {
            setHighBloodPressureSymptomContentCheckBox1ToFalse(isChecked);
        });
        highBloodPressureSymptomContentCheckBox4.setOnCheckedChangeListener((buttonView, isChecked) -> {
            setHighBloodPressureSymptomContentCheckBox1ToFalse(isChecked);
        });
        highBloodPressureSymptomContentCheckBox5.setOnCheckedChangeListener((buttonView, isChecked) -> {
            setHighBloodPressureSymptomContentCheckBox1ToFalse(isChecked);
        });
        highBloodPressureSymptomContentCheckBox6.setOnCheckedChangeListener((buttonView, isChecked) -> {
            setHighBloodPressureSymptomContentCheckBox1ToFalse(isChecked);
        });
        highBloodPressureSymptomContentCheckBox7.setOnCheckedChangeListener((buttonView, isChecked) -> {
            setHighBloodPressureSymptomContentCheckBox1ToFalse(isChecked);
        });
        highBloodPressureSymptomContentCheckBox8.setOnCheckedChangeListener((buttonView, isChecked) -> {
            setHighBloodPressureSymptomContentCheckBox1ToFalse(isChecked);
        });
        highBloodPressureSymptomContentCheckBox9.setOnCheckedChangeListener((buttonView, isChecked) -> {
            setHighBloodPressureSymptomContentCheckBox1ToFalse(isChecked);
        });
        highBloodPressureSymptomContentCheckBox10.setOnCheckedChangeListener((buttonView, isChecked) -> {
            setHighBloodPressureSymptomContentCheckBox1ToFalse(isChecked);
        });
        // Same rule for the eight diabetes boxes: box 1 clears boxes 2 to 8, and each of those
        // clears box 1.
        diabetesSymptomContentCheckBox1.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked){
                diabetesSymptomContentCheckBox2.setChecked(false);
                diabetesSymptomContentCheckBox3.setChecked(false);
                diabetesSymptomContentCheckBox4.setChecked(false);
                diabetesSymptomContentCheckBox5.setChecked(false);
                diabetesSymptomContentCheckBox6.setChecked(false);
                diabetesSymptomContentCheckBox7.setChecked(false);
                diabetesSymptomContentCheckBox8.setChecked(false);
            }
        });
        diabetesSymptomContentCheckBox2.setOnCheckedChangeListener((buttonView, isChecked) -> {
            setDiabetesSymptomContentCheckBox1ToFalse(isChecked);
        });
        diabetesSymptomContentCheckBox3.setOnCheckedChangeListener((buttonView, isChecked) -> {
            setDiabetesSymptomContentCheckBox1ToFalse(isChecked);
        });
        diabetesSymptomContentCheckBox4.setOnCheckedChangeListener((buttonView, isChecked) -> {
            setDiabetesSymptomContentCheckBox1ToFalse(isChecked);
        });
        diabetesSymptomContentCheckBox5.setOnCheckedChangeListener((buttonView, isChecked) -> {
            setDiabetesSymptomContentCheckBox1ToFalse(isChecked);
        });
        diabetesSymptomContentCheckBox6.setOnCheckedChangeListener((buttonView, isChecked) -> {
            setDiabetesSymptomContentCheckBox1ToFalse(isChecked);
        });
        diabetesSymptomContentCheckBox7.setOnCheckedChangeListener((buttonView, isChecked) -> {
            setDiabetesSymptomContentCheckBox1ToFalse(isChecked);
        });
        diabetesSymptomContentCheckBox8.setOnCheckedChangeListener((buttonView, isChecked) -> {
            setDiabetesSymptomContentCheckBox1ToFalse(isChecked);
        });
        // Same rule for the ten high-sugar boxes: box 1 clears boxes 2 to 10, and each of those
        // clears box 1.
        symptomContentCheckBox1.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked){
                symptomContentCheckBox2.setChecked(false);
                symptomContentCheckBox3.setChecked(false);
                symptomContentCheckBox4.setChecked(false);
                symptomContentCheckBox5.setChecked(false);
                symptomContentCheckBox6.setChecked(false);
                symptomContentCheckBox7.setChecked(false);
                symptomContentCheckBox8.setChecked(false);
                symptomContentCheckBox9.setChecked(false);
                symptomContentCheckBox10.setChecked(false);
            }
        });
        symptomContentCheckBox2.setOnCheckedChangeListener((buttonView, isChecked) -> {
            setSymptomContentCheckBox1ToFalse(isChecked);
        });
        symptomContentCheckBox3.setOnCheckedChangeListener((buttonView, isChecked) -> {
            setSymptomContentCheckBox1ToFalse(isChecked);
        });
        symptomContentCheckBox4.setOnCheckedChangeListener((buttonView, isChecked) -> {
            setSymptomContentCheckBox1ToFalse(isChecked);
        });
        symptomContentCheckBox5.setOnCheckedChangeListener((buttonView, isChecked) -> {
            setSymptomContentCheckBox1ToFalse(isChecked);
        });
        symptomContentCheckBox6.setOnCheckedChangeListener((buttonView, isChecked) -> {
            setSymptomContentCheckBox1ToFalse(isChecked);
        });
        symptomContentCheckBox7.setOnCheckedChangeListener((buttonView, isChecked) -> {
            setSymptomContentCheckBox1ToFalse(isChecked);
        });
        symptomContentCheckBox8.setOnCheckedChangeListener((buttonView, isChecked) -> {
            setSymptomContentCheckBox1ToFalse(isChecked);
        });
        symptomContentCheckBox9.setOnCheckedChangeListener((buttonView, isChecked) -> {
            setSymptomContentCheckBox1ToFalse(isChecked);
        });
        symptomContentCheckBox10.setOnCheckedChangeListener((buttonView, isChecked) -> {
            setSymptomContentCheckBox1ToFalse(isChecked);
        });
    }

    /**
     * Acts only when a box is being ticked, so unticking a symptom never touches box 1.
     */
    private void setHighBloodPressureSymptomContentCheckBox1ToFalse(boolean isChecked) {
        if (isChecked) {
            highBloodPressureSymptomContentCheckBox1.setChecked(false);
        }
    }
    private void setDiabetesSymptomContentCheckBox1ToFalse(boolean isChecked) {
        if (isChecked) {
            diabetesSymptomContentCheckBox1.setChecked(false);
        }
    }
    private void setSymptomContentCheckBox1ToFalse(boolean isChecked) {
        if (isChecked) {
            symptomContentCheckBox1.setChecked(false);
        }
    }

    /**
     * 设置箭头样式
     */
    private void setContentMoreIcon(TextView textView) {
        // Adds the smaller right arrow used inside content rows, such as the date fields, sized
        // from the dimension resources. Its padding is 15 px, not dp.
        Drawable rightIcon = getResources().getDrawable(R.drawable.right_arrow);
        rightIcon.setBounds(0, getResources().getDimensionPixelSize(R.dimen.dp_1), getResources().getDimensionPixelSize(R.dimen.dp_5), getResources().getDimensionPixelSize(R.dimen.dp_8));
        textView.setCompoundDrawables(null, null, rightIcon, null);
        textView.setCompoundDrawablePadding(15);
    }

    /**
     * Adds the larger arrow on each section title. setArrowOpen and setArrowClose later rotate the
     * view that holds it.
     */
    private void setMoreIcon(TextView textView) {
        Drawable rightIcon = getResources().getDrawable(R.drawable.right_arrow);
        rightIcon.setBounds(0, getResources().getDimensionPixelSize(R.dimen.dp_1), getResources().getDimensionPixelSize(R.dimen.dp_7), getResources().getDimensionPixelSize(R.dimen.dp_13));
        textView.setCompoundDrawables(null, null, rightIcon, null);
        textView.setCompoundDrawablePadding(10);
    }

    /**
     * 设置箭头打开动画
     */
    private void setArrowOpen(TextView moreOfTextView) {
        // setFillAfter(true) keeps the view in the animation's end state. Without it the arrow
        // would jump back to the closed drawable once the 300 ms run finished.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.arrow_extend_anim);
        animation.setDuration(300);
        animation.setFillAfter(true);
        moreOfTextView.startAnimation(animation);
    }

    /**
     * 设置箭头关闭动画
     */
    private void setArrowClose(TextView moreOfTextView) {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.arrow_no_extend_anim);
        animation.setDuration(300);
        animation.setFillAfter(true);
        moreOfTextView.startAnimation(animation);
    }

    /**
     * 是否显示添加用药列表
     */
    private void showAddUseDrug() {
        // Every show* toggle follows the same pattern: animate the arrow, flip content visibility
        // and flip the flag. The flag always matches what is on screen, because these toggles and
        // the initial init*Layout setup are the only places that set it.
        if (isAddUseDrugOpen) {
            //关闭动画
            setArrowClose(addUseDrugMoreTextView);
            addUseDrugContentLayout.setVisibility(View.GONE);
            isAddUseDrugOpen = false;
        } else {
            //打开动画
            setArrowOpen(addUseDrugMoreTextView);
            addUseDrugContentLayout.setVisibility(View.VISIBLE);
            isAddUseDrugOpen = true;
        }
    }

    /**
     * 是否显示基本信息列表
     */
    private void showBaseInformation() {
        if (isBaseInformationOpen) {
            //关闭动画
            setArrowClose(baseInformationMoreTextView);
            baseInformationContentLayout.setVisibility(View.GONE);
            isBaseInformationOpen = false;
        } else {
            //打开动画
            setArrowOpen(baseInformationMoreTextView);
            baseInformationContentLayout.setVisibility(View.VISIBLE);
            isBaseInformationOpen = true;
        }
    }

    /**
     * 是否显示当前随访患者情况列表
     */
    private void showCurrentFollowUpPatientSituation() {
        if (isCurrentFollowUpPatientSituationOpen) {
            //关闭动画
            setArrowClose(currentFollowUpPatientSituationMoreTextView);
            currentFollowUpPatientSituationContentLayout.setVisibility(View.GONE);
            isCurrentFollowUpPatientSituationOpen = false;
        } else {
            //打开动画
            setArrowOpen(currentFollowUpPatientSituationMoreTextView);
            currentFollowUpPatientSituationContentLayout.setVisibility(View.VISIBLE);
            isCurrentFollowUpPatientSituationOpen = true;
        }
    }

    /**
     * 是否显示本次建议列表
     */
    private void showCurrentSuggestion() {
        if (isCurrentSuggestionOpen) {
            //关闭动画
            setArrowClose(currentSuggestionMoreTextView);
            currentSuggestionContentLayout.setVisibility(View.GONE);
            isCurrentSuggestionOpen = false;
        } else {
            //打开动画
            setArrowOpen(currentSuggestionMoreTextView);
            currentSuggestionContentLayout.setVisibility(View.VISIBLE);
            isCurrentSuggestionOpen = true;
        }
    }

    /**
     * 是否显示生活方式和指导列表
     */
    private void showLifeWay() {
        if (isLifeWayOpen) {
            //关闭动画
            setArrowClose(lifeWayMoreTextView);
            lifeWayContentLayout.setVisibility(View.GONE);
            isLifeWayOpen = false;
        } else {
            //打开动画
            setArrowOpen(lifeWayMoreTextView);
            lifeWayContentLayout.setVisibility(View.VISIBLE);
            isLifeWayOpen = true;
        }
    }

    /**
     * 是否显示转诊列表
     */
    private void showReferralOpen() {
        if (isReferralOpen) {
            //关闭动画
            setArrowClose(referralMoreTextView);
            referralContentLayout.setVisibility(View.GONE);
            isReferralOpen = false;
        } else {
            //打开动画
            setArrowOpen(referralMoreTextView);
            referralContentLayout.setVisibility(View.VISIBLE);
            isReferralOpen = true;
        }
    }

    /**
     * 是否显示体征列表
     */
    private void showSign() {
        if (isSignOpen) {
            //关闭动画
            setArrowClose(signMoreTextView);
            signContentLayout.setVisibility(View.GONE);
            isSignOpen = false;
        } else {
            //打开动画
            setArrowOpen(signMoreTextView);
            signContentLayout.setVisibility(View.VISIBLE);
            isSignOpen = true;
        }
    }

    /**
     * 设置标题左侧标识样式
     */
    private void setTitleNameIcon(TextView textView, int type) {
        // Sections are coloured in pairs by their constant: title colour for base information and
        // drugs, red for signs and referral, blue for lifestyle and suggestion, and yellow for
        // patient status. Bounds and padding are the same for all of them.
        Drawable leftIcon = null;
        if (type == BASE_INFORMATION || type == ADD_USE_DRUG) {
            leftIcon = getResources().getDrawable(R.drawable.home_title_rectangle_shape);
        } else if (type == SIGN || type == REFERRAL) {
            leftIcon = getResources().getDrawable(R.drawable.home_red_rectangle_shape);
        } else if (type == LIFE_WAY || type == CURRENT_SUGGESTION) {
            leftIcon = getResources().getDrawable(R.drawable.home_blue_rectangle_shape);
        } else if (type == PATIENT_STATUS) {
            leftIcon = getResources().getDrawable(R.drawable.home_yellow_rectangle_shape);
        }
        leftIcon.setBounds(0, getResources().getDimensionPixelSize(R.dimen.dp_1), getResources().getDimensionPixelSize(R.dimen.dp_3), getResources().getDimensionPixelSize(R.dimen.dp_14));
        textView.setCompoundDrawables(leftIcon, null, null, null);
        textView.setCompoundDrawablePadding(30);
    }

    /**
     * 获取字典数据
     */
    private ArrayList<DictionaryObject> getDictionaryObjects(String key) {
        // The TypeToken keeps the generic element type, so Gson builds DictionaryObject entries
        // and not untyped maps.
        ArrayList<DictionaryObject> dictionaryObjects;
        Type type = new TypeToken<ArrayList<DictionaryObject>>() {
        }.getType();
        dictionaryObjects = new Gson().fromJson(PreferencesUtils.getPreferenceString(key), type);
        return dictionaryObjects;
    }

    /**
     * The requestCode parameter here belongs to the finished child screen and hides the field of
     * the same name. Code 1 is the one goToAddUseDrug uses. The returned drug is appended to the
     * adapter as a single row.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && data != null) {
            PerformanceExecutionFollowUpAddUseDrugBean object = (PerformanceExecutionFollowUpAddUseDrugBean) data.getSerializableExtra("drugObject");
            addUseDrugListAdapter.addObject(object);
        }
    }

    /**
     * Fills the header of a new record from the base-information response. An empty next follow-up
     * date shows the no-plan string. memberId and doctorId are stored so the later insert can send
     * them.
     */
    public void getFollowUpPatientBaseInformationSuccess(PerformanceExeFpPatientInfo patientInfo) {
        personNameTextView.setText(FormatUtils.checkEmpty(patientInfo.getMemberName()));
        personGenderTextView.setText(AppUtils.getGender(patientInfo.getGender()));
        personAgeTextView.setText(String.format("%s岁", patientInfo.getAge()));
        this.nextFollowUpTimeValueTextView.setText(!TextUtils.isEmpty(patientInfo.getNextFollowDate()) ? patientInfo.getNextFollowDate() : getString(R.string.module_workbench_no_plan));
        this.followUpDoctorValueTextView.setText(FormatUtils.checkEmpty(patientInfo.getDoctorName()));
        memberId = patientInfo.getMemberId();
        doctorId = patientInfo.getDoctorId();
    }

    /**
     * The result depends on insertStatus as set by the click that started the request. A plain
     * save returns result 1 with no data. A confirmed insert returns result 1 with "param", but
     * only for request codes 1 or 2.
     */
    public void saveFollowUpDataSuccess() {
        closeLoadingDialog();
        ToastUtils.showShortToastSafe(getString(R.string.module_workbench_update_success_toast));
        if (insertStatus == INSERT_STATUS_SAVE) {
            setResult(1);
            finish();
        } else if (insertStatus == INSERT_STATUS_CONFIRM_RECORD) {
            if (requestCode == 1 || requestCode == 2) {
                Intent intent = new Intent();
                intent.putExtra("param", param);
                setResult(1, intent);
                finish();
            }
        }
    }

    /**
     * Restores an existing record into the form, including the radio buttons and symptom boxes,
     * which are ticked by mapping stored codes back to names. Numbers are shown through
     * String.valueOf, so a double such as 120 appears as "120.0". mustWriteCheck sees non-empty
     * text for every restored numeric field.
     */
    public void getFollowUpPatientAllInformationSuccess(FollowUpPatientDataSaveBean object) {
        closeLoadingDialog();
        followUpDateValueTextView.setText(FormatUtils.checkEmpty(object.getFollowDateStr()));
        setFollowUpWay(object);
        setSymptom(object);
        highBloodPressureValueEditText.setText(FormatUtils.checkEmpty(String.valueOf(object.getHighPressure())));
        lowBloodPressureValueEditText.setText(FormatUtils.checkEmpty(String.valueOf(object.getLowPressure())));
        heightValueEditText.setText(FormatUtils.checkEmpty(String.valueOf(object.getHeight())));
        weightCurrentValueEditText.setText(FormatUtils.checkEmpty(String.valueOf(object.getWeight())));
        weightSuggestValueEditText.setText(FormatUtils.checkEmpty(String.valueOf(object.getWeightTar())));
        // The order here matters. Setting height and weight above runs calculateBodyMassIndex
        // through the watchers, and this line then overwrites that result with the stored BMI.
        bodyMassIndexValueEditText.setText(FormatUtils.checkEmpty(String.valueOf(object.getBmi())));
        // Both heart-rate fields take the stored current value, and showLayoutByContentType keeps
        // only the one that fits the type visible. The target field gets the stored target.
        heartRateValueEditView.setText(FormatUtils.checkEmpty(String.valueOf(object.getHeartrateCur())));
        heartRateCurrentValueEditText.setText(FormatUtils.checkEmpty(String.valueOf(object.getHeartrateCur())));
        heartRateSuggestValueEditText.setText(FormatUtils.checkEmpty(String.valueOf(object.getHeartrateTar())));
        setDorsalisPedis(object);
        otherValueEditText.setText(FormatUtils.checkEmpty(object.getOtherSign()));
        smokeAmountPerDayCurrentValueEditText.setText(FormatUtils.checkEmpty(String.valueOf(object.getSmamountCur())));
        smokeAmountPerDaySuggestValueEditText.setText(FormatUtils.checkEmpty(String.valueOf(object.getSmamountTar())));
        drinkAmountPerDayCurrentValueEditText.setText(FormatUtils.checkEmpty(String.valueOf(object.getDkamountCur())));
        drinkAmountPerDaySuggestValueEditText.setText(FormatUtils.checkEmpty(String.valueOf(object.getDkamountTar())));
        motionFrequencyCurrentValueEditText.setText(FormatUtils.checkEmpty(String.valueOf(object.getExcycleCur())));
        motionFrequencySuggestValueEditText.setText(FormatUtils.checkEmpty(String.valueOf(object.getExcycleTar())));
        motionTimeCurrentValueEditText.setText(FormatUtils.checkEmpty(String.valueOf(object.getExtimeCur())));
        motionTimeSuggestValueEditText.setText(FormatUtils.checkEmpty(String.valueOf(object.getExtimeTar())));
        stapleFoodSituationCurrentValueEditText.setText(FormatUtils.checkEmpty(String.valueOf(object.getFhamountCur())));
        stapleFoodSituationSuggestValueEditText.setText(FormatUtils.checkEmpty(String.valueOf(object.getFhamountTar())));
        saltSituationCurrentValueEditText.setText(FormatUtils.checkEmpty(String.valueOf(object.getStamountCur())));
        saltSituationSuggestValueEditText.setText(FormatUtils.checkEmpty(String.valueOf(object.getStamountTar())));
        setPsychological(object);
        setFollowBehavior(object);
        fastingBloodGlucoseValueEditText.setText(FormatUtils.checkEmpty(String.valueOf(object.getFbg())));
        helpCheckOtherValueEditText.setText(FormatUtils.checkEmpty(object.getOtherExamine()));
        setCompliance(object);
        setUntowardEffect(object);
        setHypoglycemia(object);
        setFollowSort(object);
        // Appends the stored drugs to the adapter. This screen shows one record per visit, so the
        // adapter starts empty here.
        setDrugList(object);
        referralOrganizationEditText.setText(FormatUtils.checkEmpty(object.getTransferOrg()));
        referralDepartmentTypeValueEditText.setText(FormatUtils.checkEmpty(object.getDeptSort()));
        referralReasonValueEditText.setText(FormatUtils.checkEmpty(object.getTransferReason()));
        currentSuggestionValueEditText.setText(FormatUtils.checkEmpty(object.getSuggestion()));
        personNameTextView.setText(FormatUtils.checkEmpty(object.getMemberName()));
        // The age is passed through String.valueOf before checkEmpty, then placed in front of the
        // age suffix.
        personAgeTextView.setText(String.format("%s岁", FormatUtils.checkEmpty(String.valueOf(object.getAge()))));
        personGenderTextView.setText(AppUtils.getGender(object.getGender()));
        this.nextFollowUpTimeValueTextView.setText(!TextUtils.isEmpty(object.getNextFollowDate()) ? object.getNextFollowDate() : getString(R.string.module_workbench_no_plan));
        planFollowUpTimeValueTextView.setText(FormatUtils.checkEmpty(object.getPlanFollowDateStr()));
        followUpDoctorValueTextView.setText(FormatUtils.checkEmpty(object.getDoctorName()));
        memberId = object.getMemberId();
        doctorId = object.getDoctorId();
    }

    /**
     * The reverse of the list step in packageUpdateData. Each stored row becomes an adapter bean
     * with the same six fields. A null or empty list leaves the adapter unchanged.
     */
    private void setDrugList(FollowUpPatientDataSaveBean object) {
        List<FollowUpPatientDataSaveBean.DragListObject> dragListObjects=object.getMedicineList();
        List<PerformanceExecutionFollowUpAddUseDrugBean> list = new ArrayList<>();
        if (dragListObjects!=null&&dragListObjects.size()>0)
        {
            for (FollowUpPatientDataSaveBean.DragListObject dragListObject:dragListObjects)
            {
                PerformanceExecutionFollowUpAddUseDrugBean.Builder builder=new PerformanceExecutionFollowUpAddUseDrugBean.Builder();
                builder.chronicId(dragListObject.getChronicId());
                builder.itemType(dragListObject.getItemType());
                builder.itemFrequency(dragListObject.getItemFrequency());
                builder.itemSingleDose(dragListObject.getItemSingleDose());
                builder.itemName(dragListObject.getItemName());
                builder.itemSingleDoseUnit(dragListObject.getItemSingleDoseUnit());
                list.add(builder.build());
            }
            addUseDrugListAdapter.addList(list);
        }
    }

    /**
     * Loops through the dictionary until it finds an entry whose value contains the stored
     * number's digits, then ticks the button whose text equals that entry's name and stops at the
     * first hit. setHypoglycemia, setUntowardEffect, setCompliance, setFollowBehavior,
     * setPsychological, setDorsalisPedis and setFollowUpWay repeat this pattern with their own
     * lists and buttons.
     */
    private void setFollowSort(FollowUpPatientDataSaveBean object) {
        int getFollowSort = object.getFollowSort();
        if (!TextUtils.isEmpty(String.valueOf(getFollowSort))) {
            for (DictionaryObject dictionaryObject : classificationOfFollowUpList) {
                if (dictionaryObject.getValue().contains(String.valueOf(getFollowSort))) {
                    //随访分类（满意、不满意、不良反应、失访）
                    if (satisfactionRadioButton.getText().equals(dictionaryObject.getName())) {
                        satisfactionRadioButton.setChecked(true);
                    }
                    if (unSatisfactionRadioButton.getText().equals(dictionaryObject.getName())) {
                        unSatisfactionRadioButton.setChecked(true);
                    }
                    if (adverseReactionsRadioButton.getText().equals(dictionaryObject.getName())) {
                        adverseReactionsRadioButton.setChecked(true);
                    }
                    if (complicationRadioButton.getText().equals(dictionaryObject.getName())) {
                        complicationRadioButton.setChecked(true);
                    }
                    break;
                }
            }
        }
    }

    /**
     * Restores the hypoglycemia choice from its stored code using hypoglycemiaList. The row is
     * hidden for hypertension, but the buttons are still ticked if a name matches.
     */
    private void setHypoglycemia(FollowUpPatientDataSaveBean object) {
        int getHypoglycemia = object.getHypoglycemia();
        if (!TextUtils.isEmpty(String.valueOf(getHypoglycemia))) {
            for (DictionaryObject dictionaryObject : hypoglycemiaList) {
                if (dictionaryObject.getValue().contains(String.valueOf(getHypoglycemia))) {
                    //低血糖(无、偶有、经常)
                    if (noRadioButton.getText().equals(dictionaryObject.getName())) {
                        noRadioButton.setChecked(true);
                    }
                    if (occasionallyRadioButton.getText().equals(dictionaryObject.getName())) {
                        occasionallyRadioButton.setChecked(true);
                    }
                    if (frequentlyRadioButton.getText().equals(dictionaryObject.getName())) {
                        frequentlyRadioButton.setChecked(true);
                    }
                    break;
                }
            }
        }
    }

    /**
     * Restores the side-effect choice. With only the no/yes buttons, an entry whose name equals
     * neither text ticks nothing.
     */
    private void setUntowardEffect(FollowUpPatientDataSaveBean object) {
        int getUntowardEffect = object.getUntowardEffect();
        if (!TextUtils.isEmpty(String.valueOf(getUntowardEffect))) {
            for (DictionaryObject dictionaryObject : medicationSideEffectList) {
                if (dictionaryObject.getValue().contains(String.valueOf(getUntowardEffect))) {
                    //服药副作用(无、有)
                    if (medicationSideEffectNoRadioButton.getText().equals(dictionaryObject.getName())) {
                        medicationSideEffectNoRadioButton.setChecked(true);
                    }
                    if (medicationSideEffectYesRadioButton.getText().equals(dictionaryObject.getName())) {
                        medicationSideEffectYesRadioButton.setChecked(true);
                    }
                    break;
                }
            }
        }
    }

    /**
     * Restores the medication-compliance choice through medicationComplianceList, matching the
     * first entry whose value contains the stored code.
     */
    private void setCompliance(FollowUpPatientDataSaveBean object) {
        int getCompliance = object.getCompliance();
        if (!TextUtils.isEmpty(String.valueOf(getCompliance))) {
            for (DictionaryObject dictionaryObject : medicationComplianceList) {
                if (dictionaryObject.getValue().contains(String.valueOf(getCompliance))) {
                    //用药情况(规律、间断、未服药)
                    if (regularRadioButton.getText().equals(dictionaryObject.getName())) {
                        regularRadioButton.setChecked(true);
                    }
                    if (intermittentRadioButton.getText().equals(dictionaryObject.getName())) {
                        intermittentRadioButton.setChecked(true);
                    }
                    if (noEatDrugRadioButton.getText().equals(dictionaryObject.getName())) {
                        noEatDrugRadioButton.setChecked(true);
                    }
                    break;
                }
            }
        }
    }

    /**
     * Restores the follow-up behaviour choice through complianceWithMedicalPracticeList, the list
     * packageUpdateData also uses for setFollowBehavior.
     */
    private void setFollowBehavior(FollowUpPatientDataSaveBean object) {
        int getFollowBehavior = object.getFollowBehavior();
        if (!TextUtils.isEmpty(String.valueOf(getFollowBehavior))) {
            for (DictionaryObject dictionaryObject : complianceWithMedicalPracticeList) {
                if (dictionaryObject.getValue().contains(String.valueOf(getFollowBehavior))) {
                    //随访行为(好、一般、差)
                    if (complianceWithMedicalPracticeGoodButton.getText().equals(dictionaryObject.getName())) {
                        complianceWithMedicalPracticeGoodButton.setChecked(true);
                    }
                    if (complianceWithMedicalPracticeNormalButton.getText().equals(dictionaryObject.getName())) {
                        complianceWithMedicalPracticeNormalButton.setChecked(true);
                    }
                    if (complianceWithMedicalPracticeBadButton.getText().equals(dictionaryObject.getName())) {
                        complianceWithMedicalPracticeBadButton.setChecked(true);
                    }
                    break;
                }
            }
        }
    }

    /**
     * Restores the psychological-adjustment choice through psychologicalAdjustmentList onto the
     * good, normal and bad buttons.
     */
    private void setPsychological(FollowUpPatientDataSaveBean object) {
        int getPsychological = object.getPsychological();
        if (!TextUtils.isEmpty(String.valueOf(getPsychological))) {
            for (DictionaryObject dictionaryObject : psychologicalAdjustmentList) {
                if (dictionaryObject.getValue().contains(String.valueOf(getPsychological))) {
                    //心理调整(好、一般、差)
                    if (goodRadioButton.getText().equals(dictionaryObject.getName())) {
                        goodRadioButton.setChecked(true);
                    }
                    if (normalRadioButton.getText().equals(dictionaryObject.getName())) {
                        normalRadioButton.setChecked(true);
                    }
                    if (badRadioButton.getText().equals(dictionaryObject.getName())) {
                        badRadioButton.setChecked(true);
                    }
                    break;
                }
            }
        }
    }

    /**
     * Restores the dorsal pulse choice. This runs for every content type, although the row is
     * hidden for hypertension.
     */
    private void setDorsalisPedis(FollowUpPatientDataSaveBean object) {
        int getDorsalisPedis = object.getDorsalisPedis();
        if (!TextUtils.isEmpty(String.valueOf(getDorsalisPedis))) {
            for (DictionaryObject dictionaryObject : dorsalArteryPulsationList) {
                if (dictionaryObject.getValue().contains(String.valueOf(getDorsalisPedis))) {
                    //腹背动脉搏动(无触及、触及)
                    if (noTouchRadioButton.getText().equals(dictionaryObject.getName())) {
                        noTouchRadioButton.setChecked(true);
                    }
                    if (touchRadioButton.getText().equals(dictionaryObject.getName())) {
                        touchRadioButton.setChecked(true);
                    }
                    break;
                }
            }
        }
    }

    /**
     * The reverse of getSymptomValue. The stored string is split on commas, and each code is
     * matched by exact equality to a dictionary value. The box whose text equals that entry's name
     * is then ticked. Example: "3,5" ticks the boxes named by the entries valued 3 and 5.
     */
    private void setSymptom(FollowUpPatientDataSaveBean object) {
        String symptom = object.getSymptom();
        if (contentType == CONTENT_TYPE_HIGH_BLOOD_PRESSURE) {
            if (!TextUtils.isEmpty(symptom)) {
                String[] symptoms = symptom.split(",");
                for (String text : symptoms) {
                    for (DictionaryObject dictionaryObject : highBloodPressureSymptomsList) {
                        if (dictionaryObject.getValue().equals(text)) {
                            if (highBloodPressureSymptomContentCheckBox1.getText().equals(dictionaryObject.getName())) {
                                highBloodPressureSymptomContentCheckBox1.setChecked(true);
                            }
                            if (highBloodPressureSymptomContentCheckBox2.getText().equals(dictionaryObject.getName())) {
                                highBloodPressureSymptomContentCheckBox2.setChecked(true);
                            }
                            if (highBloodPressureSymptomContentCheckBox3.getText().equals(dictionaryObject.getName())) {
                                highBloodPressureSymptomContentCheckBox3.setChecked(true);
                            }
                            if (highBloodPressureSymptomContentCheckBox4.getText().equals(dictionaryObject.getName())) {
                                highBloodPressureSymptomContentCheckBox4.setChecked(true);
                            }
                            if (highBloodPressureSymptomContentCheckBox5.getText().equals(dictionaryObject.getName())) {
                                highBloodPressureSymptomContentCheckBox5.setChecked(true);
                            }
                            if (highBloodPressureSymptomContentCheckBox6.getText().equals(dictionaryObject.getName())) {
                                highBloodPressureSymptomContentCheckBox6.setChecked(true);
                            }
                            if (highBloodPressureSymptomContentCheckBox7.getText().equals(dictionaryObject.getName())) {
                                highBloodPressureSymptomContentCheckBox7.setChecked(true);
                            }
                            if (highBloodPressureSymptomContentCheckBox8.getText().equals(dictionaryObject.getName())) {
                                highBloodPressureSymptomContentCheckBox8.setChecked(true);
                            }
                            if (highBloodPressureSymptomContentCheckBox9.getText().equals(dictionaryObject.getName())) {
                                highBloodPressureSymptomContentCheckBox9.setChecked(true);
                            }
                            if (highBloodPressureSymptomContentCheckBox10.getText().equals(dictionaryObject.getName())) {
                                highBloodPressureSymptomContentCheckBox10.setChecked(true);
                            }
                        }
                    }

                }
            }
        } else if (contentType == CONTENT_TYPE_DIABETES) {
            if (!TextUtils.isEmpty(symptom)) {
                String[] symptoms = symptom.split(",");
                for (String text : symptoms) {
                    for (DictionaryObject dictionaryObject : highBloodSugarSymptomsList) {
                        if (dictionaryObject.getValue().equals(text)) {
                            if (diabetesSymptomContentCheckBox1.getText().equals(dictionaryObject.getName())) {
                                diabetesSymptomContentCheckBox1.setChecked(true);
                            }
                            if (diabetesSymptomContentCheckBox2.getText().equals(dictionaryObject.getName())) {
                                diabetesSymptomContentCheckBox2.setChecked(true);
                            }
                            if (diabetesSymptomContentCheckBox3.getText().equals(dictionaryObject.getName())) {
                                diabetesSymptomContentCheckBox3.setChecked(true);
                            }
                            if (diabetesSymptomContentCheckBox4.getText().equals(dictionaryObject.getName())) {
                                diabetesSymptomContentCheckBox4.setChecked(true);
                            }
                            if (diabetesSymptomContentCheckBox5.getText().equals(dictionaryObject.getName())) {
                                diabetesSymptomContentCheckBox5.setChecked(true);
                            }
                            if (diabetesSymptomContentCheckBox6.getText().equals(dictionaryObject.getName())) {
                                diabetesSymptomContentCheckBox6.setChecked(true);
                            }
                            if (diabetesSymptomContentCheckBox7.getText().equals(dictionaryObject.getName())) {
                                diabetesSymptomContentCheckBox7.setChecked(true);
                            }
                            if (diabetesSymptomContentCheckBox8.getText().equals(dictionaryObject.getName())) {
                                diabetesSymptomContentCheckBox8.setChecked(true);
                            }
                        }
                    }

                }
            }
        } else if (contentType == CONTENT_TYPE_HIGH_SUGAR) {
            if (!TextUtils.isEmpty(symptom)) {
                String[] symptoms = symptom.split(",");
                for (String text : symptoms) {
                    for (DictionaryObject dictionaryObject : highSugarSymptomsList) {
                        if (dictionaryObject.getValue().equals(text)) {
                            if (symptomContentCheckBox1.getText().equals(dictionaryObject.getName())) {
                                symptomContentCheckBox1.setChecked(true);
                            }
                            if (symptomContentCheckBox2.getText().equals(dictionaryObject.getName())) {
                                symptomContentCheckBox2.setChecked(true);
                            }
                            if (symptomContentCheckBox3.getText().equals(dictionaryObject.getName())) {
                                symptomContentCheckBox3.setChecked(true);
                            }
                            if (symptomContentCheckBox4.getText().equals(dictionaryObject.getName())) {
                                symptomContentCheckBox4.setChecked(true);
                            }
                            if (symptomContentCheckBox5.getText().equals(dictionaryObject.getName())) {
                                symptomContentCheckBox5.setChecked(true);
                            }
                            if (symptomContentCheckBox6.getText().equals(dictionaryObject.getName())) {
                                symptomContentCheckBox6.setChecked(true);
                            }
                            if (symptomContentCheckBox7.getText().equals(dictionaryObject.getName())) {
                                symptomContentCheckBox7.setChecked(true);
                            }
                            if (symptomContentCheckBox8.getText().equals(dictionaryObject.getName())) {
                                symptomContentCheckBox8.setChecked(true);
                            }
                            if (symptomContentCheckBox9.getText().equals(dictionaryObject.getName())) {
                                symptomContentCheckBox9.setChecked(true);
                            }
                            if (symptomContentCheckBox10.getText().equals(dictionaryObject.getName())) {
                                symptomContentCheckBox10.setChecked(true);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Restores the follow-up way onto the outpatient, family and telephone buttons through
     * followUpWayList, using the contains match and stopping at the first hit.
     */
    private void setFollowUpWay(FollowUpPatientDataSaveBean object) {
        int getFollowWay = object.getFollowWay();
        if (!TextUtils.isEmpty(String.valueOf(getFollowWay))) {
            for (DictionaryObject dictionaryObject : followUpWayList) {
                if (dictionaryObject.getValue().contains(String.valueOf(getFollowWay))) {
                    //随访方式(门诊、家庭、电话)
                    if (outpatientRadioButton.getText().equals(dictionaryObject.getName())) {
                        outpatientRadioButton.setChecked(true);
                    }
                    if (familyRadioButton.getText().equals(dictionaryObject.getName())) {
                        familyRadioButton.setChecked(true);
                    }
                    if (telephoneRadioButton.getText().equals(dictionaryObject.getName())) {
                        telephoneRadioButton.setChecked(true);
                    }
                    break;
                }
            }
        }
    }


    /**
     * Unlike the insert path, this always returns result 1 with "param", whatever the insertStatus
     * or request code.
     */
    public void updateFollowUpPatientDataSuccess() {
        closeLoadingDialog();
        ToastUtils.showShortToastSafe(getString(R.string.module_workbench_update_success_toast));
        Intent intent = new Intent();
        intent.putExtra("param", param);
        setResult(1, intent);
        finish();
    }

    /**
     * Removes at most one trailing comma. Example: "3,5," becomes "3,5" and "3,5" stays as it is.
     * Empty input is returned unchanged.
     */
    private String deleteComma(String data) {
        if (!TextUtils.isEmpty(data) && data.substring(data.length() - 1).equals(",")) {
            data = data.substring(0, data.length() - 1);
        }
        return data;
    }

    /**
     * Wraps the bean with the update URI in a ComJsonBean, passes its text through
     * EncryptUtils.enData and posts it to the base URL with the stored token. A code of 1 counts
     * as success and 401 triggers reLogin. Any other code, or a parse exception, only ends in
     * onFinish.
     */
    private void updateFollowUpPatientData(FollowUpPatientDataSaveBean saveBean) {
        showLoadingDialog();
        ComJsonBean comJsonBean = ComJsonBean.getInstance().setUri("/doctorapi/xk/flwChronic/updateMemberFlwChronic").setBody(saveBean);
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(comJsonBean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject rootJsonObject = GsonUtils.getRootJsonObject(response.body());
                            int checkCode = GsonUtils.getKeyValue(rootJsonObject, "code").getAsInt();
                            if (checkCode == 1) {
                                updateFollowUpPatientDataSuccess();
                            } else if (checkCode == 401) {
                                AppUtils.reLogin();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // onFinish runs once OkGo ends the request, whether it succeeded or not,
                        // so the loading dialog closes even when onSuccess returned early or
                        // threw.
                        closeLoadingDialog();
                    }
                });
    }

    /**
     * Same request shape as the update, but it uses the insert URI and reports to
     * saveFollowUpDataSuccess, which reads insertStatus to choose the result.
     */
    private void saveFollowUpPatientData(FollowUpPatientDataSaveBean saveBean) {
        showLoadingDialog();
        ComJsonBean comJsonBean = ComJsonBean.getInstance().setUri("/doctorapi/xk/flwChronic/insertMemberFlwChronic").setBody(saveBean);
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(comJsonBean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject rootJsonObject = GsonUtils.getRootJsonObject(response.body());
                            int checkCode = GsonUtils.getKeyValue(rootJsonObject, "code").getAsInt();
                            if (checkCode == 1) {
                                saveFollowUpDataSuccess();
                            } else if (checkCode == 401) {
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
     * Fetches the full record by chronicId. On code 1 the "object" member is replaced with the
     * output of EncryptUtils.deObject before Gson maps it, so toBean reads the replaced member and
     * not the raw one.
     */
    private void getFollowUpPatientAllInformation(long chronicId) {
        showLoadingDialog();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("chronicId", chronicId);
        ComJsonBean comJsonBean = ComJsonBean.getInstance().setUri("/doctorapi/xk/flwChronic/findMemberFlwChronicById").setBody(jsonObject);
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(comJsonBean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject rootJsonObject = GsonUtils.getRootJsonObject(response.body());
                            int checkCode = GsonUtils.getKeyValue(rootJsonObject, "code").getAsInt();
                            if (checkCode == 1) {
                                rootJsonObject.add("object", EncryptUtils.deObject(rootJsonObject, "object"));
                                FollowUpPatientDataSaveBean object=GsonUtils.toBean(rootJsonObject, "object", FollowUpPatientDataSaveBean.class);
                                getFollowUpPatientAllInformationSuccess(object);
                            } else if (checkCode == 401) {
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
     * Fetches only the patient header of a new record by detailExecuteId. It rewrites "object"
     * through EncryptUtils.deObject in the same way before mapping it to
     * PerformanceExeFpPatientInfo.
     */
    private void getFollowUpPatientBaseInformation(long detailExecuteId) {
        showLoadingDialog();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("detailExecuteId", detailExecuteId);
        ComJsonBean comJsonBean = ComJsonBean.getInstance().setUri("/doctorapi/xk/flwChronic/findFlwChronicBaseInfo").setBody(jsonObject);
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(comJsonBean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject rootJsonObject = GsonUtils.getRootJsonObject(response.body());
                            int checkCode = GsonUtils.getKeyValue(rootJsonObject, "code").getAsInt();
                            if (checkCode == 1) {
                                rootJsonObject.add("object", EncryptUtils.deObject(rootJsonObject, "object"));
                                PerformanceExeFpPatientInfo patientInfo=GsonUtils.toBean(rootJsonObject, "object", PerformanceExeFpPatientInfo.class);
                                getFollowUpPatientBaseInformationSuccess(patientInfo);
                            } else if (checkCode == 401) {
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
}
