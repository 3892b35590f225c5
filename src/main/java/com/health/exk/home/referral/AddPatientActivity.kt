/*
 * Collects a new patient's details in a form and submits them as one map. Pickers fill the text
 * fields and set matching code strings, and typing the ID number rewrites the birth date field.
 * initData loads the ethnicity, occupation and insurance dictionaries into paired name and code
 * lists, and the pickers read both lists by the same index. When Add is tapped, canSave checks the
 * required fields in order. savePatientData then copies the text and codes into patientHashMap,
 * which is sent through the view model with an InsertPersonnelCallback.
 */
package com.health.exk.home.referral

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import by.kirich1409.viewbindingdelegate.viewBinding
import com.base.base.BaseActivity
import com.base.http.utils.HomeNetUtils
import com.base.util.click
import com.health.commonlibrary.config.PrefUtils
import com.health.commonlibrary.utils.IdCardCheckUtil
import com.health.commonlibrary.utils.TimeUtils
import com.health.commonlibrary.utils.ToastUtils
import com.health.commonlibrary.widget.datepicker.CustomDatePicker
import com.health.commonlibrary.widget.datepicker.DateFormatUtils
import com.health.exk.home.R
import com.health.exk.home.databinding.HomeAddPatientActivityBinding
import com.health.exk.home.http.PerformanceExecutionModel

/**
 * AddPatientActivity
 *
 * 描述：添加就诊人信息
 */
class AddPatientActivity : BaseActivity() {

    private val binding: HomeAddPatientActivityBinding by viewBinding(HomeAddPatientActivityBinding::bind)
    private var mTimerPicker: CustomDatePicker? = null
    private val viewModel: PerformanceExecutionModel by lazy {
        HomeNetUtils.getViewModel(this, PerformanceExecutionModel::class.java)
    }
    /**
     * One map is reused for every Add tap, and each save overwrites the same 20 keys, so it always
     * holds the latest form values.
     */
    private val patientHashMap :HashMap<String, Any> = HashMap()
    /**
     * These code strings stay empty until their picker is used, and they are sent as they are, so
     * an unpicked occupation, ethnicity, insurance, gender or nationality goes out as an empty
     * code.
     */
    private var professionTypeString ="" // 职业
    private var nationTypeString = "" // 民族
    private var medicalTypeString ="" //医保
    private var genderTypeString = ""//性别
    private var nationString = ""//国籍

    //民族
    private val nationalityName = ArrayList<String>()
    /**
     * Parallel to nationalityName: the code at index i belongs to the name at index i, and
     * initData appends to both lists together to keep them aligned.
     */
    private val nationalityType = ArrayList<String>()
    //职业类型
    private val professionName = ArrayList<String>()
    private val professionType = ArrayList<String>()
    //医保类型
    private val insuranceName = ArrayList<String>()
    private val insuranceType = ArrayList<String>()


    override fun getLayoutId(): Int = R.layout.home_add_patient_activity

    override fun initView() {
        initDatePicker()
        //性别
        binding.etGender.click {
            // The stored code is the tapped index plus one, so "男" gives "1", "女" gives "2" and
            // "其他" gives "3".
            val gender = arrayOf("男", "女", "其他")
            AlertDialog.Builder(this).setTitle("请选择").setItems(gender) { dialog, which ->
                binding.etGender.setText(gender[which])
                genderTypeString = (which + 1).toString()
            }.show()
        }
        //出生年月
        binding.etBir.click {
            // 点击出生年月事件
        }
        //国籍
        binding.etBirPla.click {
            val nationality = arrayOf("中国", "其他", "不详")
            AlertDialog.Builder(this).setTitle("请选择").setItems(nationality) { dialog, which ->
                binding.etBirPla.setText(nationality[which])
                nationString = (which + 1).toString() //“1”：代表中国，“2”：代表其他，“3“：代表不详
            }.show()
        }
        //证件类型
        binding.etIdeType.click {
            // There is only one choice here, and selecting it sets the text only; savePatientData
            // hard-codes the matching certType "1".
            val nationality = arrayOf("居民身份证")
            AlertDialog.Builder(this).setTitle("请选择").setItems(nationality) { dialog, which ->
                binding.etIdeType.setText(nationality[which])
            }.show()
        }
        //证件号码输入变化后出生年月日也同步变化
        binding.etIdeNum.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // This runs after every edit, so any date chosen elsewhere is overwritten as soon as
            // the ID number changes.
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    val idCardNumber = it.toString()
                    setDateOfBirth(idCardNumber)
                }
            }
        })
        //民族
        binding.etNation.click {
            // 点击民族事件
            AlertDialog.Builder(this).setTitle("请选择").setItems(
                nationalityName.toTypedArray()
            ) { _, which ->
                binding.etNation.setText(nationalityName[which])
                // The name and the code are taken at the same index. If the dictionary has not
                // loaded yet, the list is empty and the dialog shows no items.
                nationTypeString = nationalityType[which]
            }.show()
        }
        binding.career.click {
            // 点击职业事件
            AlertDialog.Builder(this).setTitle("请选择").setItems(
                professionName.toTypedArray()
            ) { _, which ->
                binding.career.setText(professionName[which])
                professionTypeString = professionType[which]
            }.show()
        }
        //家庭住址
        binding.etFamPla.addTextChangedListener(FamilyPlaceWatcher(binding))
        //医保类型
        binding.medInsuranceType.click {
            AlertDialog.Builder(this).setTitle("请选择").setItems(
                insuranceName.toTypedArray()
            ) { _, which ->
                binding.medInsuranceType.setText(insuranceName[which])
                medicalTypeString = insuranceType[which]
            }.show()
        }
        //添加
        binding.btnAdd.click {
            // canSave stops at the first failing field, so only that field's toast appears. The
            // map is filled only after every check has passed.
            if (canSave()) {
                savePatientData()
                viewModel.insertDoctorPersonnel(patientHashMap,InsertPersonnelCallback(this))
            }
        }
    }

    /**
     * Reads the characters from index 6 onward as year, month and day, and adds dashes as the
     * digits arrive. Example with "123456199003070011" (18 characters, else branch): "1990-03-07".
     * With 11 characters, "12345619900", the result is "1990-0". With 8 characters, "12345619", it
     * is "19".
     */
    private fun setDateOfBirth(idCardNumber: String) {
        val idNubLength = idCardNumber.length
        // With fewer than 7 characters there are no date digits yet, so the field is cleared
        // rather than left stale.
        if (idNubLength<7){
            binding.etBir.setText("")
        }else if (idNubLength in 7..10){
            binding.etBir.setText(idCardNumber.subSequence(6,idNubLength))
        }else if (idNubLength in 11..12){
            binding.etBir.setText(idCardNumber.subSequence(6,10).toString()+"-"+idCardNumber.subSequence(10,idNubLength).toString())
        }else if (idNubLength in 13..14){
            binding.etBir.setText(idCardNumber.subSequence(6,10).toString()+"-"+idCardNumber.subSequence(10,12).toString()+"-"+idCardNumber.subSequence(12,idNubLength).toString())
        }else{
            // Inputs longer than 14 characters always take indexes 6 to 13, so the trailing digits
            // of a full ID never reach the date.
            binding.etBir.setText(idCardNumber.subSequence(6,10).toString()+"-"+idCardNumber.subSequence(10,12).toString()+"-"+idCardNumber.subSequence(12,14).toString())

        }

    }

    /**
     * 初始日期选择器
     */
    private fun initDatePicker() {
        // beginTime is the current time as a string. endTime is derived from it by yearAfterNum
        // with -100 and is passed to the picker ahead of beginTime.
        val beginTime = DateFormatUtils.long2Str(System.currentTimeMillis(), true)
        val endTime = TimeUtils.yearAfterNum(beginTime, -100)
        CustomDatePicker(this, { timestamp ->
            val formatTime = DateFormatUtils.long2Str(timestamp, false)
            // The picked timestamp is first formatted, then converted from PATTERN_3 to PATTERN_11
            // before it is shown in etBir.
            val formatTmpTime = TimeUtils.convertDateString(
                formatTime,
                TimeUtils.PATTERN_3,
                TimeUtils.PATTERN_11
            )
            binding.etBir.setText(formatTmpTime)
        }, endTime, beginTime).apply {
            mTimerPicker = this
            setCancelable(true)
            setCanShowPreciseTime(false)
            setScrollLoop(true)
            setCanShowAnim(true)
        }
    }

    /**
     * Reads every field's text at the moment of the tap. Fields that canSave does not require,
     * such as height, weight and work unit, may be saved as empty strings.
     */
    private fun savePatientData() {
        patientHashMap["memberName"] = binding.etName.text.toString() //姓名
        patientHashMap["birth"] = binding.etBir.text.toString()  //出生日期
        patientHashMap["certType"] = "1"  //证件类型编码
        patientHashMap["cardTypeName"] = "居民身份证"   //证件类型
        // The doctor id comes from stored preferences rather than from the form.
        patientHashMap["doctorId"] = PrefUtils.getInstance().doctorId  //医生id
        patientHashMap["folk"] = nationTypeString   //民族编码
        patientHashMap["folkName"] = binding.etNation.text.toString()   //民族
        patientHashMap["gender"] = genderTypeString    //性别编码
        patientHashMap["height"] = binding.height.text.toString()  //身高
        patientHashMap["homeAddress"] = binding.etFamPla.text.toString()    //户籍住址
        patientHashMap["idcard"] = binding.etIdeNum.text.toString()    //证件号码
        patientHashMap["insuranceType"] = medicalTypeString // 医保编码
        patientHashMap["insuranceTypeName"] = binding.medInsuranceType.text.toString()
        patientHashMap["insuranceNumber"] = binding.medInsuranceNum.text.toString() //医保号
        patientHashMap["nation"] = nationString   //国籍
        patientHashMap["phoneNumber"] = binding.phone.text.toString() //手机号
        patientHashMap["professionName"] = binding.career.text.toString()     //职业类别
        patientHashMap["professionType"] = professionTypeString    //职业类别编码
        patientHashMap["weight"] = binding.weight.text.toString()   //体重
        patientHashMap["workUnit"] = binding.workPlace.text.toString() //工作单位
    }

    /**
     * Each callback appends to its pair of lists and nothing clears them, so calling this again
     * would duplicate the picker entries. A null result leaves the lists empty.
     */
    override fun initData() {
        viewModel.findDictByType("KBA_NATIONALITY"){      //民族
            it?.forEach { item->
                nationalityName.add(item.dictName)
                nationalityType.add(item.dictValue)
            }
        }
        viewModel.findDictByType("EHR_PROFESSION_TYPE"){ //职业类别
            it?.forEach { item->
                professionName.add(item.dictName)
                professionType.add(item.dictValue)
            }
        }
        viewModel.findInsuranceTypeDicts{ //医保类型
            it?.forEach { item->
                insuranceName.add(item.dictName)
                insuranceType.add(item.dictValue)
            }
        }
    }

    /**
     * The && chain checks the fields top to bottom and short-circuits on the first failure.
     */
    private fun canSave(): Boolean {
        return (checkEditTextIsEmpty(binding.etName)
                && checkEditTextIsEmpty(binding.etGender)
                && checkEditTextIsEmpty(binding.etBir)
                && checkEditTextIsEmpty(binding.etIdeType)
                && checkEditTextIsEmpty(binding.etIdeNum)
                && checkEditTextIsEmpty(binding.etNation)
                && checkEditTextIsEmpty(binding.phone))
    }

    /**
     * Returns true when the field passes its check, despite the name. The text is trimmed first,
     * so input made only of spaces counts as empty. Fields not matched by the when block always
     * return true.
     */
    private fun checkEditTextIsEmpty(editText: EditText): Boolean {
        val str = editText.text.toString().trim()
        when (editText) {
            binding.etName -> {
                if (str.isEmpty()) {
                    ToastUtils.showShortToast("姓名不能为空")
                    return false
                }
            }
            binding.etGender -> {
                if (str.isEmpty()) {
                    ToastUtils.showShortToast("性别不能为空")
                    return false
                }
            }
            binding.etBir -> {
                if (str.isEmpty()) {
                    ToastUtils.showShortToast("出生日期不能为空")
                    return false
                }
            }
            binding.etIdeType -> {
                if (str.isEmpty()) {
                    ToastUtils.showShortToast("证件类型不能为空")
                    return false
                }
            }
            binding.etIdeNum -> {
                if (str.isEmpty()) {
                    ToastUtils.showShortToast("证件号码不能为空")
                    return false
                }
                // The ID number must also pass IdCardCheckUtil.check on its trimmed text, so a
                // non-empty but invalid number still blocks saving.
                if (!IdCardCheckUtil.check(str)) {
                    ToastUtils.showShortToast("请输入正确的身份证号")
                    return false
                }
            }
            binding.etNation -> {
                if (str.isEmpty()) {
                    ToastUtils.showShortToast("民族不能为空")
                    return false
                }
            }
            binding.phone -> {
                if (str.isEmpty()) {
                    ToastUtils.showShortToast("联系电话不能为空")
                    return false
                }
            }
            binding.medInsuranceType -> {
                if (str.isEmpty()) {
                    ToastUtils.showShortToast("医保类型不能为空")
                    return false
                }
            }
        }
        return true
    }


    companion object {
        /**
         * Opens this screen with a plain Intent and no extras, so the form always starts empty.
         */
        fun startActivity(context: Context) {
            Intent(context, AddPatientActivity::class.java).also {
                context.startActivity(it)
            }
        }
    }

}
