/*
 * Collects the dosage details for one drug and returns them to the calling screen as an
 * InquiryServiceInsideDto. doBusiness reads an AddUseDrugBean and two flags from the launching
 * intent and fills the form. Only when the bean is present does it attach watchers that refresh
 * the unit counts and ask HomeViewModel for medication days whenever the total dose, single dose
 * or its unit changes. Route, frequency and single-dose unit are picked in
 * DrugDetailSelectActivity and come back through onActivityResult, with the frequency's dictionary
 * value carried in the et_yypl tag. The maximum allowed days arrive asynchronously and, once
 * parsed, are checked on submit.
 */
package com.health.exk.home.aty;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.base.http.utils.HomeNetUtils;
import com.base.util.ToasterUtils;
import com.blankj.utilcode.util.LogUtils;
import com.health.commonlibrary.base.BaseStatusAty;
import com.health.commonlibrary.bean.InquiryServiceInsideDto;
import com.health.commonlibrary.utils.FormatUtils;
import com.health.commonlibrary.utils.SoftHideKeyBoardUtil;
import com.health.exk.home.R;
import com.health.exk.home.bean.AddUseDrugBean;
import com.health.exk.home.model.HomeViewModel;
import com.health.exk.home.v2.entity.DrugDayEntity;
import com.health.exk.home.v2.entity.MaxMedicationDaysEntity;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * description : 输入用药数量界面
 */
public class ClinicDrugUseMethodAty extends BaseStatusAty{

    private ImageView iv_back;
    private TextView tv_title;
    private TextView tv_zxdw;
    private EditText et_drugName;
    private EditText et_ypgg, et_dcjl, et_gytj, et_yypl, et_yyzl, et_yyts, et_bzsm,et_dcjldw;
    private Button btn_submit;
    private AddUseDrugBean addUseDrugBean;
    private LinearLayout llChs;
    private TextView tvChsMin, tvChsClassic;
    private HomeViewModel mHomeViewModel;



    /**
     * 点击 用药数据内容位置
     */
    private int selectedDrugApproachPosition = -1;
    /**
     * Each selection index starts at -1 and is sent to DrugDetailSelectActivity as the preselected
     * position; a returned result replaces it.
     */
    private int selectedUseDrugFrequencyPosition = -1;
    private int selectedMinimumDoseUnitPosition = -1;
    /**
     * Preset text and custom text from the last selection of each kind; the custom text is passed
     * back when the selector is reopened and fills the field when no preset text was returned.
     */
    private String selectedApproach, selectedFrequency, selectedOther, selectedFrequencyOther;
    private String mSelectedMinimumDoseUnit, mSelectedMinimumDoseUnitOther;
    private boolean isMedShop = false;
    private boolean isChronicDisease = false;
    /**
     * Filled asynchronously by requestMaxMedicationDays; it stays null until the reply arrives or
     * when the reply does not parse, and while null no day limit is enforced.
     */
    private Integer maxMedicationDays;
    /**
     * True only around the programmatic write in updateMedicationDays, so the days watcher does
     * not rewrite the remark for days computed by the server.
     */
    private boolean isUpdatingYyts;



    @Override
    protected int bindLayout() {
        return R.layout.home_clinic_drug_use_method_aty;
    }

    @Override
    public boolean darkTheme() {
        return true;
    }

    @Override
    protected void initView() {
        mHomeViewModel = HomeNetUtils.Companion.getViewModel(this, HomeViewModel.class);
        SoftHideKeyBoardUtil.assistActivity(this);
        iv_back = $(R.id.iv_back);
        iv_back.setOnClickListener(v -> finish());

        tv_title = $(R.id.tv_title);
        tv_title.setText("药品用法用量");

        et_drugName = $(R.id.et_drugName);
        et_ypgg = $(R.id.et_ypgg);
        llChs = $(R.id.llChs);
        et_dcjl = $(R.id.et_dcjl);
        et_dcjldw = $(R.id.et_dcjldw);
        et_gytj = $(R.id.et_gytj);
        et_yypl = $(R.id.et_yypl);
        tvChsMin = $(R.id.tvChsMin);
        tvChsClassic = $(R.id.tvChsClassic);
        et_yyzl = $(R.id.et_yyzl);
        et_yyts = $(R.id.et_yyts);
        et_bzsm = $(R.id.et_bzsm);
        tv_zxdw = $(R.id.tv_zxdw);
        btn_submit = $(R.id.btn_submit);
        et_yyts.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Skips writes made by updateMedicationDays.
                if (isUpdatingYyts) {
                    return;
                }
                try {
                    String value = s.toString().trim();
                    if (TextUtils.isEmpty(value)) {
                        return;
                    }
                    // Any days value above 28 puts the long-prescription reminder into the remark,
                    // and 28 or below clears it; for example 30 sets the reminder and 7 empties
                    // the remark. Non-numeric input is logged and the remark is left as it was.
                    if (Integer.valueOf(value) > 28) {
                        et_bzsm.setText(getString(R.string.remind_long_rx));
                    } else {
                        et_bzsm.setText("");
                    }
                } catch (Exception e) {
                    LogUtils.e("et_yyts e : " + e.getMessage());
                }
            }
        });
    }

	/**
	 * Concatenated key of frequency value, total dose, single dose and unit that produced the days
	 * now shown; a later server reply for the same inputs is ignored.
	 */
	String dayElement = "";

    @Override
    protected void doBusiness(Bundle savedInstanceState) {
        // When the extra is missing, the form stays empty and no recalculation watchers are
        // attached.
        addUseDrugBean = (AddUseDrugBean) getIntent().getSerializableExtra("drug_object");
        isMedShop = getIntent().getBooleanExtra("isMedShop", false);
        isChronicDisease = getIntent().getBooleanExtra("isChronicDisease", false);
        // Started before the form is filled; the reply lands later in maxMedicationDays, so a
        // submit before it arrives skips the day limit.
        requestMaxMedicationDays();
        llChs.setVisibility(isMedShop ? View.VISIBLE : View.GONE);
        if (addUseDrugBean != null) {
            TextView tvDrugRemind = $(R.id.tvDrugRemind);
            LinearLayout llDrugRemind = $(R.id.llDrugRemind);
            // The restriction banner is shown only for a non-null, non-empty reminder.
            if (!Objects.isNull(addUseDrugBean.getDrugRemind()) && !addUseDrugBean.getDrugRemind().isEmpty()) {
                tvDrugRemind.setText(MessageFormat.format("限制类用药提示:{0}", addUseDrugBean.getDrugRemind()));
                llDrugRemind.setVisibility(View.VISIBLE);
            } else {
                llDrugRemind.setVisibility(View.GONE);
            }
            LogUtils.d("addUseDrugBean ： " + addUseDrugBean);
            // Sets the Boolean tag on tvChsMin that the submit handler casts when isMedShop.
            initChsButton();
            et_drugName.setText(addUseDrugBean.getYpmc());
            et_ypgg.setText(addUseDrugBean.getYpgg());
            String ypyf = addUseDrugBean.getYpyf();
            // An empty route falls back to 口服.
            if (TextUtils.isEmpty(addUseDrugBean.getYpyf())) {
                ypyf = "口服";
            }
            et_gytj.setText(ypyf);
            et_dcjl.setText(addUseDrugBean.getAttr1());
            et_dcjldw.setText(addUseDrugBean.getAttr2());
            et_yypl.setText(addUseDrugBean.getYypc());
            // The tag carries the frequency dictionary value that caclDaysOfMedicine sends to the
            // server, separate from the displayed text.
            et_yypl.setTag(addUseDrugBean.getYypcValue());
            et_bzsm.setText(addUseDrugBean.getContent());
            //处方天数
            et_yyts.setText(addUseDrugBean.getPeriod());
            //用药总量
            et_yyzl.setText(addUseDrugBean.getDose());
            // genChsInfo reads dose and slgx from the bean, not from the fields.
            genChsInfo();
            if (!TextUtils.isEmpty(addUseDrugBean.getZxdw())) {
                // The label shows the zxbzdw unit, and only when zxdw is non-empty.
                tv_zxdw.setText("用药总量" + "(" + FormatUtils.checkEmpty(addUseDrugBean.getZxbzdw()) + ")");
            }

			// Baseline key from the bean's own values; it equals what getDayElement builds from
			// the fields as long as they are unchanged.
			dayElement=getDayElement(addUseDrugBean.getYypcValue(),addUseDrugBean.getDose(),addUseDrugBean.getAttr1(),addUseDrugBean.getAttr2());
            // The watchers are attached only after the fields are filled, so filling the form does
            // not trigger a recalculation.
            et_yyzl.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The bean is updated first because genChsInfo reads the dose from it; days
                    // are then requested for the new total.
                    addUseDrugBean.setDose(s.toString());
                    genChsInfo();
                    caclDaysOfMedicine();
                }
            });
            // Each field gets its own watcher instance from the factory.
            et_dcjldw.addTextChangedListener(getCaclDaysOfMedicineTextWatcher());
            et_dcjl.addTextChangedListener(getCaclDaysOfMedicineTextWatcher());
        }

        btn_submit.setOnClickListener(v -> {
            String remindMsg = "";
            // Checks run in field order, and the first empty field decides the warning.
            if (FormatUtils.isEmpty(et_dcjl)) {
                remindMsg = "请填写单次剂量！";
            } else if (FormatUtils.isEmpty(et_dcjldw)) {
                remindMsg = "请填写单次剂量单位！";
            }else if (FormatUtils.isEmpty(et_gytj)) {
                remindMsg = "请填写给药途径！";
            } else if (FormatUtils.isEmpty(et_yypl)) {
                remindMsg = "请填写用药频率！";
            } else if (FormatUtils.isEmpty(et_yyts)) {
                remindMsg = "请填写用药天数！";
            } else if (FormatUtils.isEmpty(et_yyzl)) {
                remindMsg = "请填写用药总量！";
            }
            if (!TextUtils.isEmpty(remindMsg)) {
                ToasterUtils.INSTANCE.warn(remindMsg, getResources().getDimension(R.dimen.dp_44));
                return;
            }
            // The day limit is checked after the required fields, so the days field is non-empty
            // here.
            remindMsg = getMedicationDaysLimitRemind();
            if (!TextUtils.isEmpty(remindMsg)) {
                ToasterUtils.INSTANCE.warn(remindMsg, 0);
                return;
            }
            try {
                // A total above maxSales blocks submission unless maxSales equals -999; a total
                // that is not an integer throws, is caught, and submission continues.
                if (addUseDrugBean.getMaxSales() != -999) {
                    if (Integer.parseInt(et_yyzl.getText().toString()) > addUseDrugBean.getMaxSales()) {
						ToasterUtils.INSTANCE.warn(MessageFormat.format("当前药品最大销售量{0}{1}", addUseDrugBean.getMaxSales(),addUseDrugBean.getZxbzdw()),0);

                        return;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The tag is the Boolean set in initChsButton: true gives upload flag 1 and false
            // gives 2. In this mode the buttons are disabled, so the flag follows the bean's
            // initial value.
            if (isMedShop) {
                boolean isChs = (Boolean) tvChsMin.getTag();
                addUseDrugBean.setUploadFlag(isChs ? "1" : "2");
            }
            // The edited fields supply total dose, route, single dose and its unit, frequency
            // text, days and remark; everything else is copied from the bean. The frequency is
            // sent as its display text, not the tag value.
            InquiryServiceInsideDto drugObj = new InquiryServiceInsideDto();
            drugObj.setYplb(addUseDrugBean.getYplb());
            drugObj.setDrugId(addUseDrugBean.getId());
            drugObj.setItemname(addUseDrugBean.getYpmc());
            drugObj.setItemspec(addUseDrugBean.getYpgg());
            drugObj.setDose(et_yyzl.getText().toString().trim());
            drugObj.setItemdoseunit(addUseDrugBean.getZxbzdw());
            drugObj.setItemroute(et_gytj.getText().toString().trim());
            drugObj.setItemsingledose(et_dcjl.getText().toString().trim());
            drugObj.setItemfrequency(et_yypl.getText().toString().trim());
            drugObj.setItemperiod(et_yyts.getText().toString().trim());
            drugObj.setMedicalAdvice(et_bzsm.getText().toString().trim());
            drugObj.setItemcode(addUseDrugBean.getCode());
            drugObj.setItemsingledoseunit(et_dcjldw.getText().toString().trim());
            drugObj.setManufacturer(addUseDrugBean.getScqymc());
            drugObj.setYpjx(addUseDrugBean.getYpjx());
            drugObj.setPrice(addUseDrugBean.getPrice());
            drugObj.setMaxSales(addUseDrugBean.getMaxSales());
            drugObj.setUploadFlag(addUseDrugBean.getUploadFlag());
            drugObj.setZxdw(addUseDrugBean.getZxdw());
            drugObj.setSlgx(addUseDrugBean.getSlgx());
            drugObj.setHisId(addUseDrugBean.getHisId());
            drugObj.setDrugRemind(addUseDrugBean.getDrugRemind());

            // The caller receives the DTO under drugObject with RESULT_OK.
            Intent intent = new Intent();
            intent.putExtra("drugObject", drugObj);
            setResult(RESULT_OK, intent);
            finish();
        });

        // Each selector is launched with its current position and custom text so it can restore
        // the previous choice; type and request code are both 1 for route, 2 for frequency and 3
        // for unit.
        et_gytj.setOnClickListener(v -> {
            Intent intent = new Intent(this, DrugDetailSelectActivity.class);
            intent.putExtra("selectedPosition", selectedDrugApproachPosition);
            intent.putExtra("selectedOtherContent", selectedOther); // 传递自定义内容
            intent.putExtra("type", 1);
            startActivityForResult(intent, 1);
        });

        et_yypl.setOnClickListener(v -> {
            Intent intent = new Intent(this, DrugDetailSelectActivity.class);
            intent.putExtra("selectedPosition", selectedUseDrugFrequencyPosition);
            intent.putExtra("selectedOtherContent", selectedFrequencyOther); // 传递自定义内容
            intent.putExtra("type", 2);
            startActivityForResult(intent, 2);
        });
        et_dcjldw.setOnClickListener(v -> {
            Intent intent = new Intent(this, DrugDetailSelectActivity.class);
            intent.putExtra("selectedPosition", selectedMinimumDoseUnitPosition);
            intent.putExtra("selectedOtherContent", mSelectedMinimumDoseUnitOther); // 传递自定义内容
            intent.putExtra("type", 3);
            // The unit list is forwarded only when the bean carries one.
            if (addUseDrugBean != null && addUseDrugBean.getJldwList() != null) {
                intent.putExtra("jldwList",(Serializable) addUseDrugBean.getJldwList());
            }
            startActivityForResult(intent, 3);
        });
    }

    /**
     * Builds a fresh watcher that only triggers a days recalculation; it is used for the single
     * dose and its unit.
     */
    private TextWatcher getCaclDaysOfMedicineTextWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                caclDaysOfMedicine();
            }
        };
    }

    @Override
    public boolean isSetStatusBar() {
        return true;
    }

    @Override
    public boolean fitSystem() {
        return false;
    }

    /**
     * Asks the server for medication days from total dose, slgx, single dose, frequency value and
     * unit, then writes the answer into the days field. It returns early without the bean or a
     * frequency tag, or when any of those inputs is empty.
     */
    private void caclDaysOfMedicine() {

        Object tagObj = et_yypl.getTag();
        if (addUseDrugBean == null || tagObj == null) {
            return;
        }

        String dcjl = et_dcjl.getText().toString().trim();//单次剂量
        String yypc = (String) tagObj;//用药频次
		String yyzl = et_yyzl.getText().toString().trim();//药品总量
		String dcjldw = et_dcjldw.getText().toString().trim();//单次剂量单位

		// The key is built before the request, so the reply is judged against the inputs that
		// produced it.
		String tempElement=getDayElement(yypc,yyzl,dcjl,dcjldw);

        if (TextUtils.isEmpty(dcjl) || TextUtils.isEmpty(yypc) || TextUtils.isEmpty(yyzl)||TextUtils.isEmpty(addUseDrugBean.getSlgx()) || TextUtils.isEmpty(dcjldw)) {
            return;
        }
        mHomeViewModel.caclDaysOfMedicine(yyzl, addUseDrugBean.getSlgx(), dcjl, yypc, dcjldw,addUseDrugBean.getId(), new Function1<DrugDayEntity, Unit>() {
            @Override
            public Unit invoke(DrugDayEntity drugDayEntity) {
                LogUtils.d("DrugDayEntity : " + drugDayEntity);
				LogUtils.d("tempElement : " + tempElement+"\n"+"dayElement : "+dayElement);
				// A reply for inputs equal to the last applied key is dropped, leaving the days
				// field as it is.
				if(TextUtils.equals(tempElement,dayElement)){
					return null;
				}
                // A null reply clears both the days and the key, so the next reply for any inputs
                // is applied.
                if (drugDayEntity == null) {
                    updateMedicationDays("");
					dayElement="";
                    return null;
                }
                String medicationDays=drugDayEntity.getMedicationDays();

                // An empty days value changes neither the field nor the key.
                if (!TextUtils.isEmpty(medicationDays)) {
                    updateMedicationDays(medicationDays);
					dayElement=tempElement;
                }
                return null;
            }
        });
    }
	/**
	 * Plain concatenation with no separator: frequency tid, total 10, single dose 2 and unit
	 * tablet give tid102tablet.
	 */
	public String getDayElement(String yypc,String yyzl,String attr1,String attr2){
		return yypc+yyzl+attr1+attr2;
	}

    /**
     * Reduces the reply to one number for the current prescription type and stores it; a value
     * that does not parse leaves null.
     */
    private void requestMaxMedicationDays() {
        mHomeViewModel.getMaxDaysOfMedication(new Function1<MaxMedicationDaysEntity, Unit>() {
            @Override
            public Unit invoke(MaxMedicationDaysEntity maxMedicationDaysEntity) {
                LogUtils.d("MaxMedicationDaysEntity : " + maxMedicationDaysEntity);
                maxMedicationDays = parseMedicationDays(getMaxMedicationDaysValue(maxMedicationDaysEntity));
                return null;
            }
        });
    }

    /**
     * Chronic prescriptions prefer the chronic maximum and others the general one; when that is
     * null, maxDaysOfMedication is used if non-empty, otherwise medicationDays. A null entity
     * yields an empty string, which parses to null.
     */
    private String getMaxMedicationDaysValue(MaxMedicationDaysEntity entity) {
        if (entity == null) {
            return "";
        }
        if (isChronicDisease) {
            if (entity.getChronicMaxMedicationDays() != null) {
                return String.valueOf(entity.getChronicMaxMedicationDays());
            }
        } else if (entity.getGeneralMaxMedicationDays() != null) {
            return String.valueOf(entity.getGeneralMaxMedicationDays());
        }
        if (!TextUtils.isEmpty(entity.getMaxDaysOfMedication())) {
            return entity.getMaxDaysOfMedication();
        }
        return entity.getMedicationDays();
    }

    /**
     * Returns null instead of throwing for empty, null or non-integer text; for example "30" gives
     * 30 and "30 days" gives null.
     */
    private Integer parseMedicationDays(String value) {
        try {
            return Integer.valueOf(value);
        } catch (Exception e) {
            LogUtils.e("parseMedicationDays e : " + e.getMessage());
            return null;
        }
    }

    /**
     * The guard flag brackets the write so the days watcher leaves the remark alone, and the
     * cursor moves to the end of the new text.
     */
    private void updateMedicationDays(String value) {
        isUpdatingYyts = true;
        et_yyts.setText(value);
        et_yyts.setSelection(et_yyts.getText().length());
        isUpdatingYyts = false;

    }

    private void checkMedicationDaysLimit() {
        String remindMsg = getMedicationDaysLimitRemind();
        if (TextUtils.isEmpty(remindMsg)) {
            return;
        }
        if (maxMedicationDays == null) {
            return;
        }
        updateMedicationDays(String.valueOf(maxMedicationDays));
        ToasterUtils.INSTANCE.warn(remindMsg, 0);
    }

    /**
     * Returns a warning when the days exceed maxMedicationDays, worded for chronic or general
     * prescriptions; with a limit of 30, days 45 give the message naming 30 and days 30 give an
     * empty string. No limit, empty days or non-numeric days also give an empty string.
     */
    private String getMedicationDaysLimitRemind() {
        if (maxMedicationDays == null) {
            return "";
        }
        String useDays = et_yyts.getText().toString().trim();
        if (TextUtils.isEmpty(useDays)) {
            return "";
        }
        try {
            if (Integer.parseInt(useDays) > maxMedicationDays) {
                if (isChronicDisease) {
                    return MessageFormat.format("根据处方管理办法，慢病处方药品用量最长不能超过{0}天。", maxMedicationDays);
                }
                return MessageFormat.format("根据处方管理办法，普通处方药品用量最长不能超过{0}天。", maxMedicationDays);
            }
        } catch (Exception e) {
            LogUtils.e("checkMedicationDaysLimit e : " + e.getMessage());
        }
        return "";
    }

    /**
     * The tvChsMin tag mirrors its selected state, and tvChsClassic is always selected opposite to
     * it; both click handlers restore that pairing and write the upload flag back to the bean.
     * Flag 1 selects the minimum-unit button at start, and any other value selects the classic
     * one.
     */
    private void initChsButton() {
        boolean isChsMin = TextUtils.equals("1", addUseDrugBean.getUploadFlag());
        tvChsMin.setSelected(isChsMin);
        tvChsMin.setTag(tvChsMin.isSelected());
        tvChsClassic.setSelected(!tvChsMin.isSelected());
        tvChsMin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvChsMin.setSelected(!(Boolean) tvChsMin.getTag());
                tvChsMin.setTag(tvChsMin.isSelected());
                tvChsClassic.setSelected(!tvChsMin.isSelected());
                genChsSelect();
            }
        });

        tvChsClassic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvChsClassic.setSelected(!tvChsClassic.isSelected());
                tvChsMin.setSelected(!tvChsClassic.isSelected());
                tvChsMin.setTag(tvChsMin.isSelected());
                genChsSelect();
            }
        });
        // The buttons are disabled in the same mode in which llChs is visible, so there they only
        // display counts.
        tvChsClassic.setEnabled(!isMedShop);
        tvChsMin.setEnabled(!isMedShop);
    }

    private void genChsSelect() {
        // 1 stands for the minimum-unit choice and 2 for the classic-unit choice.
        addUseDrugBean.setUploadFlag(tvChsMin.isSelected() ? "1" : "2");
    }

    /**
     * 按用药总量与数量关系刷新常规单位和最小单位的显示数量
     */
    private void genChsInfo() {
        // An empty slgx or dose counts as 1, and both must parse as integers; for example dose 3
        // and slgx 10 show 3 in zxbzdw units and 30 in zxdw units.
        Integer slgx = TextUtils.isEmpty(addUseDrugBean.getSlgx()) ? 1 : Integer.valueOf(addUseDrugBean.getSlgx());
        Integer dose = TextUtils.isEmpty(addUseDrugBean.getDose()) ? 1 : Integer.valueOf(addUseDrugBean.getDose());
        tvChsClassic.setText(dose + " " + addUseDrugBean.getZxbzdw());
        tvChsMin.setText(((dose * slgx) + " " + addUseDrugBean.getZxdw()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Dispatches on resultCode, not requestCode: 1 is route, 2 is frequency and 3 is
        // single-dose unit. Any other code, including RESULT_OK or RESULT_CANCELED, changes
        // nothing.
        switch (resultCode) {
            case 1:
                // 选择用药途径后
                if (data != null) {
                    selectedDrugApproachPosition = data.getIntExtra("selectedPosition", -1);
                    selectedApproach = data.getStringExtra("selectedContent");
                    selectedOther = data.getStringExtra("selectedOtherContent");
                    // Preset text wins, and the custom text is the fallback.
                    if (!TextUtils.isEmpty(selectedApproach)) {
                        et_gytj.setText(FormatUtils.checkEmpty(selectedApproach));
                    } else {
                        et_gytj.setText(FormatUtils.checkEmpty(selectedOther));
                    }
                }

                break;
            case 2:
                // 选择用药频次后
                if (data != null) {
                    selectedUseDrugFrequencyPosition = data.getIntExtra("selectedPosition", -1);
                    selectedFrequency = data.getStringExtra("selectedContent");
                    selectedFrequencyOther = data.getStringExtra("selectedOtherContent");
                    String selectedDictValue = data.getStringExtra("selectedDictValue");
                    if (!TextUtils.isEmpty(selectedFrequency)) {
                        et_yypl.setText(FormatUtils.checkEmpty(selectedFrequency));
                    } else {
                        et_yypl.setText(FormatUtils.checkEmpty(selectedFrequencyOther));
                    }
                    // The tag is replaced even when no dictionary value is returned, and a null
                    // tag makes caclDaysOfMedicine return early.
                    et_yypl.setTag(selectedDictValue);

					// No watcher observes the frequency field, so the recalculation is called
					// directly.
					caclDaysOfMedicine();

                }

                break;
            case 3:
                // 选择单次剂量单位后
                if (data != null) {
                    selectedMinimumDoseUnitPosition = data.getIntExtra("selectedPosition", -1);
                    mSelectedMinimumDoseUnit = data.getStringExtra("selectedContent");
                    mSelectedMinimumDoseUnitOther = data.getStringExtra("selectedOtherContent");
                    // No direct recalculation here: setting the unit text fires its watcher, which
                    // exists only when a bean was passed in.
                    if (!TextUtils.isEmpty(mSelectedMinimumDoseUnit)) {
                        et_dcjldw.setText(FormatUtils.checkEmpty(mSelectedMinimumDoseUnit));
                    } else {
                        et_dcjldw.setText(FormatUtils.checkEmpty(mSelectedMinimumDoseUnitOther));
                    }
                }

                break;
        }
    }
}
