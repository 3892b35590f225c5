/*
 * Runs a form screen for adding, editing or deleting a person in a sample collection task, with a
 * third mode that opens the scanner at once. initView builds the fixed option lists, subscribes to
 * the three CovidModel results and then branches on the intent's Constants.TYPE. Form state lives
 * in the activity's fields (current card type, nation, collect type, birthDay, curFilePath,
 * appointType). Those fields are filled by pickers, the ID number watcher, scans or a loaded
 * record. buildPersonUploadEntity packs them with the selections held in CovidDataCenter. Saving
 * runs validation, then an optional image upload, then the add or update request.
 */
package net.cyvofen.familydoctor.covid

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.mvrx.UniqueOnly
import com.base.base.BaseActivity
import com.base.util.StatusDialog
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.health.commonlibrary.utils.AppUtils
import com.health.commonlibrary.utils.IdCardCheckUtil
import com.health.commonlibrary.utils.LogUtils
import com.health.commonlibrary.utils.TimeUtils
import com.health.commonlibrary.utils.ToastUtils
import com.health.commonlibrary.widget.CommonDialog
import com.health.commonlibrary.widget.datepicker.CustomDatePicker
import com.health.commonlibrary.widget.datepicker.DateFormatUtils
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.wildma.idcardcamera.camera.IDCardCamera
import com.wildma.idcardcamera.utils.FileUtils
import com.xuexiang.xui.widget.popupwindow.ViewTooltip
import com.yzq.zxinglibrary.android.CaptureActivity

import java.io.File

import kotlinx.android.synthetic.main.activity_coivd_add_person.*

import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.Repository
import net.cyvofen.familydoctor.covid.adapter.CovidDictAdapter
import net.cyvofen.familydoctor.covid.adapter.GenderAdapter
import net.cyvofen.familydoctor.covid.entity.CovidAddPersonRequestEntity
import net.cyvofen.familydoctor.covid.entity.DictBean
import net.cyvofen.familydoctor.covid.model.CovidModel
import net.cyvofen.familydoctor.covid.model.CovidState
import net.cyvofen.familydoctor.covid.utils.Constants
import net.cyvofen.familydoctor.covid.utils.CovidDataCenter
import net.cyvofen.familydoctor.covid.utils.TaskUtils
import net.cyvofen.familydoctor.recordinfo.ImageActivity
import net.cyvofen.sunbase.util.UtilBox

/**
 * Subscriptions must be registered in initView before any CovidModel request is fired, or the
 * reply would arrive with no observer.
 */
class CovidAddPersonActivity : BaseActivity(), View.OnClickListener {
    lateinit var genderAdapter: GenderAdapter
    /**
     * Order matters: adapter positions 0, 1, 2 map to uploaded genders 1, 2, 9 in getGender and
     * back again in afterQueryPerson.
     */
    var genders = arrayListOf("男", "女", "其他")
    /**
     * Starts as "2" and becomes "1" once an appointment code is scanned; afterSavePerson finishes
     * the screen on any reply when it is not "2".
     */
    var appointType = "2"
    var checkType = ArrayList<DictBean>()
    var takeType = ArrayList<DictBean>()
    var birthDay = ""
    /**
     * Set only by the card number watcher, so it keeps its last value while the text is shorter
     * than 18 characters.
     */
    var idCardNoCheck = false
    var mTimerPicker: CustomDatePicker? = null
    /**
     * Built directly with a fresh state, so nothing from an earlier screen is carried over.
     */
    val covidModel: CovidModel = CovidModel(CovidState())
    var type: String = ""
    var appointmentCodeKt = ""
    /**
     * Panning instead of resizing keeps the focused field visible above the keyboard without
     * relaying the form.
     */
    override fun getLayoutId(): Int {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return R.layout.activity_coivd_add_person
    }

    /**
     * The intent must carry Constants.TYPE; the !! throws if it is missing.
     */
    override fun initView() {
        buildCheckType()
        buildCardTypes()
        buildTakeType()
        afterDictDetail()
        afterSavePerson()
        afterQueryPerson()
        // Read after the subscriptions above so that queryAppointmentById below is observed.
        type = intent.getStringExtra(Constants.TYPE)!!
        BarUtils.addMarginTopEqualStatusBarHeight(titleBar)
        genderAdapter = GenderAdapter()
        val gridLayoutManager = GridLayoutManager(this, 3)
        recGender.layoutManager = gridLayoutManager
        recGender.adapter = genderAdapter
        genderAdapter.setList(genders)
        // Only records the position; the value is converted when the entity is built.
        genderAdapter.setOnItemClickListener { l, v, p ->
            genderAdapter.selectPosition = p
        }
        tvSelectBirthDay.setOnClickListener(this)
        tvSelectNation.setOnClickListener(this)
        tvSelectCardType.setOnClickListener(this)
        ivCameraCheckPerson.setOnClickListener(this)
        ivCamera.setOnClickListener(this)
        ivPhoto.setOnClickListener(this)
        ivDelete.setOnClickListener(this)
        tvAdd.setOnClickListener(this)
        tvDeletePerson.setOnClickListener(this)
        // Only the add mode wires tvCheckType, so the collect type can be changed only when
        // adding.
        if (type == Constants.PERSON_ADD) {
            tvAdd.visibility = View.VISIBLE
            tvAdd.text = "确认添加"
            tvDeletePerson.visibility = View.GONE
            tvCheckType.setOnClickListener(this)
        } else if (type == Constants.PERSON_CHANGE) {
            titleBar.setTitle("修改人员信息")
            // An empty id is sent when no person is selected; the reply is handled in
            // afterQueryPerson.
            covidModel.queryAppointmentById(CovidDataCenter.selectPersonEntity?.id ?: "")
            tvAdd.visibility = View.VISIBLE
            tvAdd.text = "保存修改"
            tvDeletePerson.visibility = View.VISIBLE
            tvCheckType.setCompoundDrawables(null, null, null, null)
            tvCheckType.setTextColor(ContextCompat.getColor(this, R.color.font_999))
            // 采集类型禁点
        } else {
            // Any other mode goes straight to the scanner with request code 2; cancelling returns
            // no data, and onActivityResult then closes the screen.
            addPersonWithYuYueCode(2)

        }
        etCardNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(it: Editable?) {
                // Nothing is checked until at least 18 characters are typed, and only when the
                // card type is "01"; other card types never touch idCardNoCheck or birthDay here.
                if (it.toString().length >= 18) {
                    if (currCardType != null && (currCardType?.dictType == "01")) {
                        idCardNoCheck = IdCardCheckUtil.check(it.toString())
                        LogUtils.d("idCardNoCheck : $idCardNoCheck")
                        if (idCardNoCheck) {
                            // Characters 6 to 13 of an 18-digit resident ID hold the birth date,
                            // e.g. an input whose characters 6 to 13 are "19900307" yields
                            // "19900307" before reformatting.
                            val substring = it.toString().substring(6, 14)
                            LogUtils.d("etCardNum substring $substring it : $it")
                            birthDay = TimeUtils.convertDateString(substring, TimeUtils.PATTERN_9, TimeUtils.PATTERN_3)
                        } else {
                            val tipView = ViewTooltip.on(etCardNum)
                                .color(Color.RED)
                                .padding(20, 20, 20, 20)
                                .position(ViewTooltip.Position.BOTTOM)
                                .align(ViewTooltip.ALIGN.CENTER)
                                .text("请填写真实身份证号!")
                            tipView.show();
                            // The tooltip is closed after three seconds by a message posted to the
                            // field, so no timer needs cancelling.
                            etCardNum.postDelayed({
                                tipView.close()
                            }, 3000)
                            // Clearing the date makes filterUploadData reject the form until a
                            // valid number or a picked date is present.
                            birthDay = ""
                        }
                        tvSelectBirthDay.text = birthDay
                    }
                }
            }
        })
    }

    /**
     * The request code picks the branch in onActivityResult: 2 means appointment code, 4 means
     * health card.
     */
    private fun addPersonWithYuYueCode(requestCode: Int) {
        startActivityForResult(Intent(this, CaptureActivity::class.java), requestCode)
    }

    /**
     * The dictName values are what the ivCamera handler switches on, so they must match its
     * branches.
     */
    private fun buildTakeType() {
        takeType.clear()
        takeType.add(DictBean().apply {
            this.dictType = "0"
            this.dictName = Constants.TAKE_TYPE_IDCARD
        })
        takeType.add(DictBean().apply {
            this.dictType = "1"
            this.dictName = Constants.TAKE_TYPE_HEALTH_CARD
        })
    }

    /**
     * Any result without data, including a cancelled scan, closes the screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data == null) {
            finish()
            return
        }
        val content = data.getStringExtra("codedContent")
        // A scanned appointment code is submitted at once with whatever the form holds, and
        // appointType "1" makes afterSavePerson close the screen afterwards.
        if (requestCode == 2) {
            LogUtils.d("onActivityResult content : $content")
            appointmentCodeKt = content ?: ""
            appointType = "1"
            covidModel.addCollectPerson(buildPersonUploadEntity())
        } else if (requestCode == 4) {
            // The health card content is sent for a person lookup.
            covidModel.findVmcardGetPersonInfo(content ?: "")
        } else if (resultCode == IDCardCamera.RESULT_CODE) {
            //获取图片路径，上传识别
            val imagePath = IDCardCamera.getImagePath(data)
            StatusDialog.statusLoading("识别中...")
            // The uploaded image's returned value is passed on for recognition; the loading dialog
            // stays open until a reply hides it.
            Repository.uploadTubesRecordFile(TaskUtils.UPLOAD_KEYCODE_IDCARD, File(imagePath)) {
                LogUtils.d("R.id.tvAdd uploadTubesRecordFile $it")
                covidModel.getMsgByIdCardImg(it)
            }
        }
    }

    /**
     * Fills the form from a loaded record; on failure the message is shown and the screen closes.
     */
    private fun afterQueryPerson() {
        covidModel.onAsync(CovidState::personDetail, UniqueOnly("/doctorapi/xk/doctor/collectSample/queryAppointmentById"),
            { t ->
                ToastUtils.showShortToast(t.message)
                dismissDialog()
            }
        ) { it ->
            dismissDialog()
            if (it.success) {
                it.`object`?.apply {
                    // Clears the ID card camera cache before the record's image path replaces
                    // curFilePath.
                    FileUtils.clearCache(this@CovidAddPersonActivity);
                    appointType = appointmentType ?: "2"
                    appointmentCodeKt = appointmentCode ?: ""
                    etPersonName.setText(name ?: "")
                    curFilePath = imageUrl ?: ""
                    recordImageOperation()

                    // Reverses getGender: a stored 9 becomes 3, so selectPosition is 2, the third
                    // entry.
                    if (gender == 9) {
                        gender = 3
                    }
                    genderAdapter.selectPosition = gender - 1
                    // An empty card type falls back to "01", so records without one are treated as
                    // resident ID cards.
                    currCardType = cardTypes.firstOrNull {
                        val cardType = this.cardType

                        if (TextUtils.isEmpty(cardType)) {
                            it.dictType == "01"
                        } else {
                            it.dictType == cardType
                        }
                    }
                    tvSelectCardType.text = currCardType?.dictName
                    // Set after currCardType so the text watcher sees the right type and, for a
                    // valid ID card, fills idCardNoCheck and birthDay.
                    etCardNum.setText(idcard ?: "")
                    LogUtils.d("idCardNoCheck idcard : $idcard birth : $birth")
                    currNation = nations.firstOrNull {
                        it.dictType == nationality
                    }
                    tvSelectNation.text =currNation?.dictName
                    etInputPhone.setText(telephone ?: "")
                    // An empty collect type falls back to "0", the fixed point option.
                    currCheckType = checkType.firstOrNull {
                        val collcectType = this.collcectType
                        if (TextUtils.isEmpty(collcectType)) {
                            it.dictType == "0"
                        } else {
                            it.dictType == collcectType
                        }
                    }
                    tvCheckType.text = currCheckType?.dictName
                    // Fixed point collection hides the photo row and uses the record's location
                    // name, or the chosen collection site when that is empty; home collection
                    // shows the row and uses the record's address.
                    if (currCheckType?.dictType == "0") {
                        llCameraCheckPerson.visibility = View.GONE
                        etCheckAddress.setText(if (TextUtils.isEmpty(this.locationName)) (CovidDataCenter.selectCheckAddressEntity?.name ?: "") else this.locationName)
                    } else {
                        etCheckAddress.setText(this?.address ?: "")
                        llCameraCheckPerson.visibility = View.VISIBLE
                    }

                    // Loads the image through AppUtils.loadUrl, since the stored value is a server
                    // reference rather than a local file.
                    if (TextUtils.isEmpty(this.imageUrl)) {
                        rlPhoto.visibility = View.GONE
                    } else {
                        rlPhoto.visibility = View.VISIBLE
                        Glide.with(ivPhoto).load(AppUtils.loadUrl(this.imageUrl)).into(ivPhoto)
                    }
                }
            } else {
                ToastUtils.showShortToast(it.message)
                finish()
            }
        }
    }

    /**
     * Handles add, update and delete replies alike, since all arrive in closeBox.
     */
    private fun afterSavePerson() {
        covidModel.onAsync(CovidState::closeBox, UniqueOnly("/doctorapi/xk/doctor/collectSample/addCollectPerson"),
            { t ->
                ToastUtils.showShortToast(t.message)
            }
        ) { it ->
            dismissDialog()
            ToastUtils.showShortToast(it.message)
            // With appointType "2" a failed save keeps the form open for correction, while a
            // success always closes it.
            if (it.success || appointType != "2") {
                finish()
            }
        }
    }

    private fun dismissDialog() {
        StatusDialog.statusLoadingDismiss()
    }

    /**
     * Filled once in initView; the codes are what the server stores and what afterQueryPerson
     * matches.
     */
    var cardTypes = ArrayList<DictBean>()
    var currCardType: DictBean? = null // 证件类型
    private fun buildCardTypes() {
        cardTypes.clear()
        cardTypes.add(getDictBean("01", "居民身份证"))
        cardTypes.add(getDictBean("02", "居民户口簿"))
        cardTypes.add(getDictBean("03", "护照"))
        cardTypes.add(getDictBean("04", "军官证"))
    }

    var currCheckType: DictBean? = null // 采集类型
    /**
     * dictType "0" is fixed point and "1" is home collection; both the picker and the loaded
     * record branch on "0".
     */
    private fun buildCheckType() {
        checkType.clear()
        checkType.add(DictBean().apply {
            this.dictType = "0"
            this.dictName = "定点"
        })
        checkType.add(DictBean().apply {
            this.dictType = "1"
            this.dictName = "上门"
        })
    }

    /**
     * Starts from CovidDataCenter and is replaced when a findDict reply succeeds.
     */
    var nations = CovidDataCenter.getNations() // 民族
    private fun afterDictDetail() {
        covidModel.onAsync(CovidState::dictDetail, UniqueOnly("/doctorapi/online/rx/clinic/findDict"),
            { t ->
                ToastUtils.showShortToast(t.message)
            }
        ) { it ->
            if (it.success) {
                // Cleared before the null check, so a successful reply without an object leaves
                // the nation list empty.
                nations.clear()
                it.`object`?.apply {
                    nations.addAll(nationalityList)
                    LogUtils.d("dictDetail nations : $nations")
                }
            }
        }
    }

    var currNation: DictBean? = null // 民族
    var curFilePath = ""
    override fun onClick(v: View?) {
        when (v?.id) {
            // A new picker is built on every click so its range ends at the current time.
            R.id.tvSelectBirthDay -> {
                initTimerPicker(tvSelectBirthDay)
                mTimerPicker?.show(DateFormatUtils.long2Str(System.currentTimeMillis(), false))

            }
            R.id.tvSelectNation -> {
                showBottomSelectView(nations, "选择民族") { dictBean, index ->
                    tvSelectNation.text = dictBean.dictName
                    currNation = dictBean
                }

            }
            R.id.tvSelectCardType -> {
                showBottomSelectView(cardTypes, "选择证件类型") { data, index ->
                    tvSelectCardType.text = data.dictName
                    currCardType = data
                }
            }
            R.id.tvCheckType -> {
                showBottomSelectView(checkType, "选择采集类型") { data, index ->
                    tvCheckType.text = data.dictName
                    currCheckType = data
                    if (data.dictType == "0") {
                        llCameraCheckPerson.visibility = View.GONE
                        // Switching to fixed point fills the site name; switching to home
                        // collection clears the field for a typed address.
                        etCheckAddress.setText(CovidDataCenter.selectCheckAddressEntity?.name)
                    } else {
                        llCameraCheckPerson.visibility = View.VISIBLE
                        etCheckAddress.setText("")
                    }
                }
            }
            R.id.ivCameraCheckPerson -> {
                UtilBox.selectImageByPictureSelect(
                        this, PictureConfig.TYPE_IMAGE, 4, 3,
                        object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: List<LocalMedia?>?) {
                                // Uses the compressed path of the first picked image only.
                                val collect = result?.map { it?.compressPath }
                                if (collect != null) {
                                    curFilePath = collect.get(0) ?: ""
                                    recordImageOperation()
                                }
                            }

                            override fun onCancel() {}
                        })
            }
            // Opens a viewer for the current path, whether it is a local file or an uploaded
            // reference.
            R.id.ivPhoto -> {
                val intent = Intent(this, ImageActivity::class.java)
                intent.putExtra("url", curFilePath)
                ActivityUtils.startActivity(intent)
            }
            R.id.ivDelete -> {
                curFilePath = ""
                recordImageOperation()
            }
            R.id.tvAdd -> {

                // Stops at the first failed check; that check has already shown its toast.
                if (!filterUploadData()) return

                // Any type other than PERSON_ADD, including the scan mode, saves as an update.
                uploadImage {
                    if (type == Constants.PERSON_ADD) {
                        covidModel.addCollectPerson(buildPersonUploadEntity())
                    } else {
                        covidModel.updateOrDeleteAppointment(buildPersonUploadEntity(), TaskUtils.PERSON_CHANGE_UPDATE)
                    }
                }
            }
            R.id.tvDeletePerson -> {
                showRemindDialog("提示", "确认删除此人员吗?") {
                    // The delete request sends the whole current form, built when the user
                    // confirms.
                    covidModel.updateOrDeleteAppointment(buildPersonUploadEntity(), TaskUtils.PERSON_CHANGE_DELETE)
                }
            }
            R.id.ivCamera -> {
                showBottomSelectView(takeType, "选择类型") { data, index ->
                    when (data.dictName) {
                        Constants.TAKE_TYPE_IDCARD -> {
                            IDCardCamera.create(this).openCamera(IDCardCamera.TYPE_IDCARD_FRONT)
                        }
                        Constants.TAKE_TYPE_HEALTH_CARD -> {
                            addPersonWithYuYueCode(4)
                        }
                        Constants.TAKE_TYPE_HEALTH_APPOINTMENTCODE -> {
                            addPersonWithYuYueCode(2)
                        }
                    }
                }
            }
        }
    }

    /**
     * Keeps the preview in step with curFilePath; call it after every change to that field.
     */
    private fun recordImageOperation() {
        if (!TextUtils.isEmpty(curFilePath)) {
            rlPhoto.visibility = View.VISIBLE
            Glide.with(ivPhoto).load(curFilePath).into(ivPhoto)
        } else {
            rlPhoto.visibility = View.GONE
        }
    }

    /**
     * An empty path, or one containing "smallFileName", is passed through as is; any other path is
     * uploaded first, and curFilePath is replaced by the returned value before block runs.
     */
    private fun uploadImage(block: () -> Unit) {
        if (TextUtils.isEmpty(curFilePath) || curFilePath.contains("smallFileName")) {
            block()
        } else {
            StatusDialog.statusLoading("加载中...")
            Repository.uploadTubesRecordFile(TaskUtils.UPLOAD_KEYCODE_D2D, File(curFilePath)) {
                LogUtils.d("R.id.tvAdd uploadTubesRecordFile $it")
                curFilePath = it
                block()
            }
        }
    }

    /**
     * Arguments are positional, so their order must match the entity's constructor; each missing
     * CovidDataCenter selection or choice becomes an empty string.
     */
    fun buildPersonUploadEntity(): CovidAddPersonRequestEntity {
        return CovidAddPersonRequestEntity(
                etCheckAddress.text.toString(),
                appointType,
                birthDay,
                CovidDataCenter.selectSimpleBoxEntity?.name ?: "", // 箱码 名称
                CovidDataCenter.selectSimpleBoxEntity?.id ?: "", // 箱码 名称    boxId
                currCardType?.dictType ?: "",
                getGender().toString(),
                etCardNum.text.toString(),
                curFilePath,
                CovidDataCenter.selectCheckAddressEntity?.name ?: "", // 采集地点名称
                etPersonName.text.toString(),
                currNation?.dictType ?: "",
                CovidDataCenter.selectTaskEntity?.id ?: "", // 区域   areaId
                CovidDataCenter.selectCheckAddressEntity?.id ?: "", // 采集地点id
                CovidDataCenter.selectTaskEntity?.name ?: "", // 城市
                etInputPhone.text.toString(),
                CovidDataCenter.selectSimpleEntity?.name ?: "", // 采集任务   taskName
                CovidDataCenter.selectPersonEntity?.id ?: "", // 当前人员id
                CovidDataCenter.selectSimpleEntity?.id ?: "", // 采集任务   taskId
                currCheckType?.dictType ?: "",
                appointmentCodeKt
        )
    }

    // 第三项“其他”上传为 9
    private fun getGender(): Int {
        // Example: selectPosition 0 gives 1, position 2 gives 3, which is sent as 9.
        val gender = genderAdapter.selectPosition + 1
        return if (gender == 3) 9 else gender
    }

    /**
     * The range runs from 100 years before now up to now, so future birth dates cannot be chosen.
     */
    private fun initTimerPicker(etTime: TextView) {
        val beginTime = DateFormatUtils.long2Str(System.currentTimeMillis(), true)
        // The name stands as is; the offset used is a hundred years back.
        val beforeFiveYear = TimeUtils.yearAfterNum(beginTime, -100)


        // Only the date part of the chosen timestamp is kept, both in birthDay and on screen.
        mTimerPicker = CustomDatePicker(this, { timestamp ->
            // 回调接口，获得选中的时间戳
            birthDay = DateFormatUtils.long2Str(timestamp, false)
            tvSelectBirthDay.text = birthDay
        }, beforeFiveYear, beginTime)
        mTimerPicker?.setCancelable(true)
        // 不显示时和分
        mTimerPicker?.setCanShowPreciseTime(false)
        // 允许滚动循环
        mTimerPicker?.setScrollLoop(true)
        // 允许滚动动画
        mTimerPicker?.setCanShowAnim(true)
    }

    /**
     * item and index are parallel arrays; the chosen text goes to the field and the matching index
     * entry to its tag, so index must be at least as long as item.
     */
    fun dialog(v: EditText, item: Array<String>, index: Array<String>) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("请选择")
        builder.setItems(item) { dialog, which ->
            v.setText(item[which])
            v.tag = index[which]
        }
        builder.create().show()
    }

    /**
     * Builds a new sheet and adapter on every call; the callback gets the clicked bean and its
     * position, then the sheet closes.
     */
    private fun showBottomSelectView(list: ArrayList<DictBean>, title: String, block: (DictBean, Int) -> Unit) {
        val bottomSheetDialog = BottomSheetDialog(this, R.style.BottomSheetDialog)

        val inflate = LayoutInflater.from(this).inflate(R.layout.bottom_select_sheet_person, null, false)
        inflate.findViewById<TextView>(R.id.tvTitle).text = title
        val recView = inflate.findViewById<RecyclerView>(R.id.recView)
        bottomSheetDialog.setContentView(inflate)

        recView.layoutManager = LinearLayoutManager(this)
        val dictAdapter = CovidDictAdapter()
        dictAdapter.setList(list)
        dictAdapter.setOnItemClickListener { adapter, view, position ->
            block(dictAdapter.getItem(position), position)

            bottomSheetDialog.dismiss()
        }
        recView.adapter = dictAdapter

        bottomSheetDialog.show()
    }

    /**
     * 数据过滤
     */
    private fun filterUploadData(): Boolean {
        // Checks run in form order, so the user sees only the first missing field each time.
        if (TextUtils.isEmpty(etPersonName.text.toString())) {
            ToastUtils.showShortToast(etPersonName.hint.toString())
        } else if (currCardType == null) {
            ToastUtils.showShortToast("请选择证件类型")
        } else if (TextUtils.isEmpty(etCardNum.text.toString())) {
            ToastUtils.showShortToast("请填写证件号码")
        } else if (!idCardNoCheck && currCardType?.dictType == "01") {
            ToastUtils.showShortToast("请填写真实身份证号码")
        } else if (TextUtils.isEmpty(birthDay)) {
            ToastUtils.showShortToast("请选择出生日期")
        } else if (TextUtils.isEmpty(etInputPhone.text.toString())) {
            ToastUtils.showShortToast("请输入联系电话")
        } else if (currCheckType == null) {
            ToastUtils.showShortToast("请输入采集类型")
        } else if (TextUtils.isEmpty(etCheckAddress.text.toString())) {
            ToastUtils.showShortToast("请输入采集地点")
        } else {
            return true
        }
        return false
    }

    override fun initData() {

    }

    /**
     * Pairs a code with its display name for the fixed option lists.
     */
    fun getDictBean(id: String, name: String): DictBean {
        return DictBean().also {
            it.dictName = name
            it.dictType = id
        }
    }

    /**
     * The dialog cannot be dismissed from outside, so the user must choose; confirm closes it
     * before running confirmBlock.
     */
    fun showRemindDialog(title: String, remindContext: String, confirmBlock: () -> Unit) {
        val dialog = CommonDialog(this
            , title
            , remindContext
            , "确定"
            , "取消"
            , 3)
        dialog?.let {
            it.show()
            it.setCancelable(false)
            it.setOnClickListener(object : CommonDialog.ClickListenerInterface {
                override fun doConfirm() {
                    dialog.cancel()
                    confirmBlock()
                }

                override fun doCancel() {
                    dialog.cancel()
                }
            })
        }
    }
}
