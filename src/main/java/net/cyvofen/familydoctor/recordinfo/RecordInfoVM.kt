/*
 * Backs a screen where a service record is filled in for a resident, checked and then saved either
 * as a draft or as a final record. getRemindData must run first: it builds the resident rows, the
 * service rows and the image list that every other method reaches by index or by row name. getData
 * then loads the resident and, when orderId is set, the stored record, or otherwise the signed-in
 * organisation and doctor. commitData, tempSave and getPushSignData all upload local images
 * through commitPicList, build a RecordPostData from the current rows and LiveData, and send it
 * with Repository.recordSave.
 */
package net.cyvofen.familydoctor.recordinfo

import android.text.TextUtils
import android.view.View

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.ToastUtils
import com.gitee.valtelin.skbase.BaseVM
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.health.commonlibrary.bean.DoctorListItem
import com.health.commonlibrary.config.PrefUtils
import com.health.commonlibrary.utils.AppUtils
import com.health.commonlibrary.utils.LogUtils
import com.health.commonlibrary.utils.ProjectCommonUtils
import com.health.commonlibrary.utils.TimeUtils
import com.health.commonlibrary.widget.datepicker.DateFormatUtils
import com.base.base.BaseWApplication
import com.base.bus.LiveEventBus
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.CollectionUtils

import android.content.Context
import android.content.Intent

import java.io.File
import java.text.SimpleDateFormat

import kotlinx.coroutines.launch

import net.cyvofen.familydoctor.Repository
import net.cyvofen.familydoctor.data.BottomSelectData
import net.cyvofen.familydoctor.data.HospitalRecordItem
import net.cyvofen.familydoctor.data.PicFileData
import net.cyvofen.familydoctor.data.RecordResident
import net.cyvofen.familydoctor.data.SelectData
import net.cyvofen.familydoctor.data.SignInfoData
import net.cyvofen.familydoctor.data.SignInfoDataType
import net.cyvofen.familydoctor.data.SignOrderInfoData
import net.cyvofen.familydoctor.postdata.RecordPostData
import net.cyvofen.familydoctor.vm.SignCheckVM
import net.cyvofen.sunbase.util.UtilBox

/**
 * ehrId selects the resident to load. A non-empty orderId switches getDetail into editing an
 * existing record, and it is overwritten with the id returned by each draft save.
 */
class RecordInfoVM(val ehrId: String?, var orderId: String?, val infoJsonString: String?) : SignCheckVM() {
    /**
     * Resident info from getSignOrderInfo; when it is non-null it takes priority over recordData
     * in every post build.
     */
    var data: SignOrderInfoData? = null
    var doctorData: DoctorListItem? = null
    /**
     * Stored record loaded by getDetail; deleteSignature only calls the server when this is
     * non-null.
     */
    var orderDetail: RecordPostData? = null
    /**
     * Assigned only from the stored record's serveType; sent as-is in every post, separately from
     * the pay row's radio index.
     */
    var payType: Int = 0
    var recordData: RecordResident? = null
    /**
     * Six read-only rows in fixed order (name, gender, age, phone, address, member type), filled
     * by index 0 to 5 in inputRemindData and getData.
     */
    var residentList: ObservableArrayList<SignInfoData> = ObservableArrayList()
    /**
     * Editable rows located by name through getFilterItem, so the names set in getRemindData must
     * match the lookup strings exactly.
     */
    var doctorDataList: ObservableArrayList<SignInfoData> = ObservableArrayList()
    /**
     * Paths or URLs shown as images; an empty string at the end is the add slot, present only
     * while fewer than 9 entries exist.
     */
    var imgPathList: ObservableArrayList<String> = ObservableArrayList()

    /**
     * Selected organisation; its orgCode and orgName go into the post, not the text in the
     * organisation row.
     */
    var curHos = MutableLiveData<HospitalRecordItem?>(null)
    var serviceRecordString = MutableLiveData<String>("")

    var docSign = MutableLiveData<String>("")
    var dealSuggestString = MutableLiveData<String>("")

    /**
     * Set only from the first element of the pair in changeDoctor.
     */
    var deptFirstType: String = ""

    /**
     * Images already stored remotely, parsed from the record's servePhoto and handed to uploadFile
     * along with the new local files.
     */
    val ossListImage = arrayListOf<PicFileData>()

    var orderCreateComplete = MutableLiveData<Boolean>(false)

    /**
     * Also resets the staff row to its prompt, so mustInputSuccess blocks a final commit until a
     * doctor is chosen again with changeDoctor or switchDoctorWithId.
     */
    fun changeHos(hos: HospitalRecordItem) {
        curHos.value = hos

        if (curHos.value != null) {
            val hosIndex = getFilterItem("服务机构")
            doctorDataList[hosIndex].value = hos.orgName
            val docIndex = getFilterItem("服务人员")
            doctorDataList[docIndex].value = "请选择服务人员"
        }
    }

    /**
     * Fetches the hospital list and switches only when an entry's orgCode matches exactly; with no
     * match the current selection stays.
     */
    fun getHosWithHosOrgCodeAndSwitch(hosOrgCode: String) {

        viewModelScope.launch {

            val hoss = Repository.getHospitalList()
            val hos = hoss?.find { TextUtils.equals(it.orgCode, hosOrgCode) }
            hos?.let {
                changeHos(it)
            }
        }
    }

    /**
     * genderCode "2" shows 女 and any other value, including null, shows 男; null phone, address and
     * crowd type become empty strings.
     */
    open fun inputRemindData(remindData: RecordResident?) {
        remindData?.let {
            residentList[0].value = it.userName
            residentList[1].value = if (it.genderCode == "2") "女" else "男"

            val age = it.age

            residentList[2].value = "${age}岁"
            residentList[3].value = it.phone ?: ""
            residentList[4].value = it.address ?: ""
            residentList[5].value = it.crowdType ?: ""
        }

    }

    /**
     * Sequence inside one coroutine: load the resident, fill the resident rows, then getDetail.
     * The doctor info call here discards its result.
     */
    fun getData() {

        viewModelScope.launch {
            data = Repository.getSignOrderInfo(null, ehrId)

            Repository.getDoctorInfo(PrefUtils.getInstance().doctorId.toString())

            data?.let {

                // The stored signature from the resident data is applied only when editing an
                // existing record; getDetail may overwrite it with the record's own signature
                // file.
                if (!TextUtils.isEmpty(orderId)) {
                    if (TextUtils.isEmpty(it.qySignature)) {
                        qySignPath.value = null
                    } else {
                        qySignPath.value = it.qySignature
                    }
                }

                residentList[0].value = it.memberName
                residentList[1].value = if (it.gender == 2) "女" else "男"

                val age = it.age
                residentList[2].value = "${age}岁"
                residentList[3].value = it.telephone
                residentList[4].value = it.presentAddr
                residentList[5].value = it.getMemberType()

            }

            getDetail()
        }
    }


    /**
     * Runs inside getData's coroutine. With an orderId it fills every service row from the stored
     * record; without one it defaults to the organisation and doctor saved in PrefUtils.
     */
    private fun getDetail() {

        if (!TextUtils.isEmpty(orderId)) {

            val hoss = Repository.getHospitalList()

            // A null orderId falls back to 0 here, but the branch is entered only when orderId is
            // non-empty.
            orderDetail = Repository.findRecordDetail(orderId?.toInt() ?: 0)

            orderDetail?.let {

                if (TextUtils.isEmpty(orderDetail?.signatureFile)) {
                    qySignPath.value = null
                } else {
                    qySignPath.value = orderDetail?.signatureFile
                }

                docSign.value = orderDetail?.doctorSign

                val doctorData = DoctorListItem()
                doctorData.id = it.serveDocId
                doctorData.name = it.serveDocName

                this@RecordInfoVM.doctorData = doctorData


                val hosIndex = getFilterItem("服务机构")
                val docIndex = getFilterItem("服务人员")

                val serveTypeIndex = getFilterItem("服务方式")
                val serveContentIndex = getFilterItem("服务内容")
                val payFlagIndex = getFilterItem("付费方式")


                doctorDataList[hosIndex].value = it.serveOrgName
                doctorDataList[docIndex].value = it.serveDocName
                // serveType doubles as the radio index, so for the "免费,自费" row 0 selects the first
                // option and 1 the second.
                doctorDataList[payFlagIndex].selectData.index.value = it.serveType
                payType = it.serveType

                // The id is stored only when the code maps to a non-empty label, so an unknown
                // code leaves the row on its prompt and its id unchanged.
                val serveContentString = ProjectCommonUtils.getServeContentString(it.serveContent.toString())
                if (!TextUtils.isEmpty(serveContentString)) {
                    doctorDataList[serveContentIndex].value = serveContentString
                    doctorDataList[serveContentIndex].id = it.serveContent
                }

                val servePatternString = ProjectCommonUtils.getServePatternString(it.servePattern.toString())

                if (!TextUtils.isEmpty(servePatternString)) {
                    doctorDataList[serveTypeIndex].value = servePatternString
                    doctorDataList[serveTypeIndex].id = it.servePattern
                }

                dealSuggestString.value = it.opinions

                serviceRecordString.value = it.serveRecord

                // Organisation lookup by code; the row written earlier from serveOrgName is
                // overwritten here, becoming "" when no hospital matches, which both validators
                // reject as empty.
                val tempCur = hoss?.find { hos ->
                    hos.orgCode == it.serveOrgCode
                }
                LogUtils.d("getHospitalList find : $tempCur")
                curHos.value = tempCur
                doctorDataList[hosIndex].value = curHos.value?.orgName ?: ""
                doctorDataList[docIndex].value = it.serveDocName


                val listImage = it.servePhoto

                val listImageJson = AppUtils.getListImageJson(listImage)

                com.blankj.utilcode.util.LogUtils.d("listImageJson : $listImageJson")

                // Gson yields null for a null or empty JSON string, so that case leaves
                // ossListImage empty instead of failing.
                val picArr: List<PicFileData>? = Gson().fromJson(listImageJson, object: TypeToken<List<PicFileData>>() {}.type)


                ossListImage.clear()
                picArr?.let {
                    ossListImage.addAll(it)
                }

                // Rebuilt from the remote images; for example 3 stored photos give 3 URLs plus the
                // "" add slot, while 9 give no slot.
                imgPathList.clear()
                ossListImage.forEach {
                    imgPathList.add(AppUtils.getImageUrl(it.fileName))
                }

                if (imgPathList.size < 9) {
                    imgPathList.add("")
                }
            }

        } else {

            val orgCode = PrefUtils.getInstance().orgCode
            val doctorId = PrefUtils.getInstance().doctorId

            // Both calls launch their own coroutines, so the organisation and doctor rows fill in
            // after this method returns.
            getHosWithHosOrgCodeAndSwitch(orgCode)
            switchDoctorWithId(doctorId.toString())

        }

    }


    /**
     * Must run once before any other method because later code indexes residentList 0 to 5 and
     * looks rows up by name; calling it twice would duplicate every row. The initial "" is the
     * image add slot.
     */
    open fun getRemindData() {

        imgPathList.add("")

        val data0 = SignInfoData()
        data0.name = "姓名"
        data0.value = ""
        residentList.add(data0)

        val data1 = SignInfoData()
        data1.name = "性别"
        data1.value = ""
        residentList.add(data1)

        val data2 = SignInfoData()
        data2.name = "年龄"
        data2.value = ""
        residentList.add(data2)

        val data3 = SignInfoData()
        data3.name = "联系电话"
        data3.value = ""
        residentList.add(data3)

        val data4 = SignInfoData()
        data4.name = "家庭住址"
        data4.value = ""
        residentList.add(data4)

        val data7 = SignInfoData()
        data7.name = "人员类型"
        data7.value = ""
        residentList.add(data7)



        val data5 = SignInfoData()
        data5.name = "服务机构"
        data5.value = "请选择服务机构"
        data5.canClick = true
        doctorDataList.add(data5)

        val data6 = SignInfoData()
        data6.name = "服务人员"
        data6.value = "请选择服务人员"
        data6.canClick = true
        doctorDataList.add(data6)

        // Defaults to today's date; buildPostData sends this row's text as the service time, and
        // tempSave parses it as yyyy-MM-dd.
        val data8 = SignInfoData()
        data8.name = "服务时间"
        data8.value = TimeUtils.getCurrentDateForYMD()
        data8.canClick = true
        doctorDataList.add(data8)

        val data9 = SignInfoData()
        data9.name = "服务方式"
        data9.value = "请选择"
        data9.canClick = true
        doctorDataList.add(data9)

        // Radio row whose options are its comma-separated value; the selection is kept in
        // selectData.index, starting at 0.
        val data10 = SignInfoData()
        data10.name = "付费方式"
        data10.value = "免费,自费"
        val selectData = SelectData()
        selectData.index.value = 0
        data10.selectData = selectData
        data10.canClick = true
        data10.type = SignInfoDataType.radio
        doctorDataList.add(data10)

        val data11 = SignInfoData()
        data11.name = "服务内容"
        data11.value = "请选择"
        data11.canClick = true
        doctorDataList.add(data11)
    }


    /**
     * Returns -1 when no row has that name, and indexing doctorDataList with -1 throws, so callers
     * depend on getRemindData having created the row.
     */
    fun getFilterItem(filter: String): Int {
        return doctorDataList.indexOfFirst {
            filter == it.name
        }

    }

    fun changeDoctor(doctor: Pair<String, DoctorListItem>) {
        deptFirstType = doctor.first
        doctorData = doctor.second

        val docIndex = getFilterItem("服务人员")
        doctorDataList[docIndex].value = doctor.second.name
    }

    /**
     * position is an index into doctorDataList chosen by the caller; a null selection leaves the
     * row untouched, otherwise both label and id are replaced.
     */
    fun changeInfoItem(selectData: BottomSelectData?, type: BottomViewType, position: Int) {
        if (selectData == null) {
            return
        }

        doctorDataList[position].value = selectData.getName()
        doctorDataList[position].id = selectData.getId()
    }

    fun changeServiceTime(timestamp: Long, position: Int) {
        val long2Str = DateFormatUtils.long2Str(timestamp, false)
        doctorDataList[position].value = long2Str
    }

    /**
     * Drops the trailing add slot before appending, then restores it under 9 entries; for example
     * ["a",""] plus ["b","c"] gives ["a","b","c",""].
     */
    fun addImageSelect(resultList: List<String>?) {
        if (resultList != null) {
            imgPathList.removeLast()
            imgPathList.addAll(resultList)
            if (imgPathList.size < 9) {
                imgPathList.add("")
            }
        }

    }

    /**
     * If the list held 9 images and so had no add slot, removing one leaves a non-empty last entry
     * and the slot is appended again.
     */
    fun deleteImgSelect(it: Int) {
        imgPathList.removeAt(it)
        val last = imgPathList.last()
        if (last.isNotEmpty()) {
            imgPathList.add("")
        }

    }

    /**
     * Final submission, sent with status 1 after mustInputSuccess passes. The signature bitmap is
     * encoded before the coroutine starts, so the value at tap time is sent. On success
     * orderCreateComplete is set and the next screen opens with day -1; on failure the server
     * message is shown.
     */
    fun commitData(v: View) {

        if (!mustInputSuccess()) {
            return
        }

        loadingState.value = BaseVM.LoadingState.Loading

        var bitMap64: String? = null
        qySignBmp.value?.let {
            bitMap64 = UtilBox.bitmapToBase64(it)
        }


        viewModelScope.launch {

            commitPicList { listFrom ->

                val jsonString = Gson().toJson(listFrom)
                val data2 = data?.let { buildPostData(it, bitMap64, jsonString, 1) } ?: run {
                    recordData?.let {
                        buildPostData(it, bitMap64, jsonString, 1)
                    }
                }
                data2?.let {

                    val resp = Repository.recordSave(data2)

                    loadingState.value = BaseVM.LoadingState.Completed
                    resp?.let {
                        if (it.success) {
                            orderCreateComplete.value = true

                            // The target screen is loaded by class name through reflection, so
                            // renaming or moving that class only fails at runtime.
                            val intent = Intent(BaseWApplication.getTopActivity(), Class.forName("com.health.exk.home.aty.PerformanceExecutionAty"))
                            intent.putExtra("day", -1)
                            ActivityUtils.startActivity(intent)
                        } else {
                            showToast(v.context, it.message ?: "")


                        }
                    }
                }
            }

        }

    }


    /**
     * Lighter check for drafts and push: the organisation and staff rows only have to be
     * non-empty, so their "请选择…" prompts pass here. The pay row starts as "免费,自费", so its check
     * fails only when that value has been replaced with "请选择".
     */
    private fun saveInputSuccess(): Boolean {
        val signInfoData = doctorDataList[getFilterItem("服务方式")]
        val signInfoData2 = doctorDataList[getFilterItem("付费方式")]
        val signInfoData3 = doctorDataList[getFilterItem("服务内容")]

        val signInfoData4 = doctorDataList[getFilterItem("服务机构")]
        val signInfoData5 = doctorDataList[getFilterItem("服务人员")]

        LogUtils.d("signInfoData : $signInfoData")

        when {
            TextUtils.isEmpty(signInfoData4.value) -> {
                ToastUtils.showShort("请选择服务机构")
                return false
            }
            TextUtils.isEmpty(signInfoData5.value) -> {
                ToastUtils.showShort("请选择服务人员")
                return false
            }
            signInfoData.value == "请选择" -> {
                ToastUtils.showShort("请选择服务方式")
                return false
            }
            signInfoData2.value == "请选择" -> {
                ToastUtils.showShort("请选择付费方式")
                return false
            }
            signInfoData3.value == "请选择" -> {
                ToastUtils.showShort("请选择服务内容")
                return false
            }
        }
        return true
    }


    /**
     * Full check before commitData; the first failing condition in the order below shows the only
     * toast. Organisation and staff must differ from their prompts, and a signature, service
     * record and handling opinion are also required.
     */
    private fun mustInputSuccess(): Boolean {
        val signInfoData = doctorDataList[getFilterItem("服务方式")]
        val signInfoData2 = doctorDataList[getFilterItem("付费方式")]
        val signInfoData3 = doctorDataList[getFilterItem("服务内容")]

        val signInfoData4 = doctorDataList[getFilterItem("服务机构")]
        val signInfoData5 = doctorDataList[getFilterItem("服务人员")]

        LogUtils.d("signInfoData : $signInfoData")

        when {
            signInfoData4.value.contains("请选择") || TextUtils.isEmpty(signInfoData4.value) -> {
                ToastUtils.showShort("请选择服务机构")
                return false
            }
            signInfoData5.value.contains("请选择") || TextUtils.isEmpty(signInfoData5.value) -> {
                ToastUtils.showShort("请选择服务人员")
                return false
            }
            signInfoData.value == "请选择" -> {
                ToastUtils.showShort("请选择服务方式")
                return false
            }
            signInfoData2.value == "请选择" -> {
                ToastUtils.showShort("请选择付费方式")
                return false
            }
            signInfoData3.value == "请选择" -> {
                ToastUtils.showShort("请选择服务内容")
                return false
            }
            // Either a newly drawn bitmap or an existing signature path counts as signed.
            qySignBmp.value == null && qySignPath.value == null -> {
                ToastUtils.showShort("请签约人添加签字")
                return false
            }
            TextUtils.isEmpty(serviceRecordString.value) -> {
                ToastUtils.showShort("请添加服务记录")
                return false
            }
            TextUtils.isEmpty(dealSuggestString.value) -> {
                ToastUtils.showShort("请添加处理意见")
                return false
            }

        }
        return true
    }


    /**
     * Saves a draft through tempSave with jump set, which leaves the screen afterwards.
     */
    fun saveData(v: View) {

        if (!saveInputSuccess()) {
            return
        }

        tempSave(v.context, true)



    }

    /**
     * Push needs an order id. Without one a draft (status 0, empty signature) is saved first, its
     * returned id becomes orderId, and the screen is reloaded by getData; otherwise the existing
     * id is pushed directly.
     */
    fun getPushSignData(context: Context) {

        LogUtils.d("getPushSignData orderId : ${orderId}")

        if (!saveInputSuccess()) {
            return
        }

        if (TextUtils.isEmpty(orderId)) {

            loadingState.value = BaseVM.LoadingState.Loading

            viewModelScope.launch {

                commitPicList { listFrom ->
                    var jsonString = ""

                    if (CollectionUtils.isNotEmpty(listFrom)) {
                        jsonString = Gson().toJson(listFrom)
                    }


                    loadingState.value = BaseVM.LoadingState.Completed
                    val data2 = data?.let { buildPostData(it, "", jsonString, 0) } ?: run {
                        recordData?.let {
                            buildPostData(it, "", jsonString, 0)
                        }
                    }
                    data2?.let {

                        val resp = Repository.recordSave(data2)

                        orderId = resp?.`object`
                        getPushDataById(context, "", orderId ?: "")

                        getData()


                    }

                }
            }

        } else {

            getPushDataById(context, "", orderId ?: "")

        }


    }

    /**
     * Saves with status 0 and stores the returned id in orderId. With jump it broadcasts the
     * finish event and opens the next screen, using day 0 when the service date is today and 1
     * otherwise; without jump it pushes the saved order.
     */
    open fun tempSave(context: Context, jump: Boolean) {

        loadingState.value = BaseVM.LoadingState.Loading

        var bitMap64: String? = null
        qySignBmp.value?.let {
            bitMap64 = UtilBox.bitmapToBase64(it)
        }


        viewModelScope.launch {

            commitPicList { listFrom ->
                val jsonString = Gson().toJson(listFrom)

                val data2 = data?.let { buildPostData(it, bitMap64, jsonString, 0) } ?: run {
                    recordData?.let {
                        buildPostData(it, bitMap64, jsonString, 0)
                    }
                }



                loadingState.value = BaseVM.LoadingState.Completed
                data2?.let {

                    val resp = Repository.recordSave(data2)


                    orderId = resp?.`object`

                    if (jump) {
                        // For example serveTime "2024-01-01" parses with yyyy-MM-dd; if it is not
                        // today dayStatus becomes 1.
                        val isToday = com.blankj.utilcode.util.TimeUtils.isToday(data2.serveTime, SimpleDateFormat("yyyy-MM-dd"))
                        val dayStatus = if (!isToday) 1 else 0

                        LiveEventBus.get().with("RecordResidentActivityFinish", String::class.java).post("1")

                        val intent = Intent(BaseWApplication.getTopActivity(), Class.forName("com.health.exk.home.aty.PerformanceExecutionAty"))
                        intent.putExtra("day", dayStatus)
                        ActivityUtils.startActivity(intent)


                    } else {
                        getPushDataById(context, "", orderId ?: "")
                    }





                }


            }

        }
    }

    /**
     * Builds the post from SignOrderInfoData. Selection ids come from the service content and
     * service method rows, the time from the time row's text, and the current organisation's code
     * fills two positions. A null doctorData gives its id as the text "null".
     */
    private fun buildPostData(resident: SignOrderInfoData, bitMap64: String?, jsonString: String, status: Int): RecordPostData {

        return RecordPostData(
            resident.id,
            orderId,
            docSign.value ?: "",
            resident.ehrId,
            resident.memberName,
            dealSuggestString.value ?: "",
            curHos.value?.orgCode ?: "",
            resident.telephone,
            bitMap64,
            doctorDataList[getFilterItem("服务内容")].id,
            doctorData?.id.toString(),
            doctorData?.name ?: "",
            curHos.value?.orgCode ?: "",
            curHos.value?.orgName ?: "",
            doctorDataList[getFilterItem("服务方式")].id,
            jsonString,
            serviceRecordString.value ?: "",
            doctorDataList[getFilterItem("服务时间")].value,
            payType,
            1,
            status
        )
    }

    /**
     * Same layout as the other overload for a RecordResident, except the first id is taken from
     * the recordData field rather than from the resident argument.
     */
    private fun buildPostData(resident: RecordResident, bitMap64: String?, jsonString: String, status: Int): RecordPostData {

        return RecordPostData(
            recordData?.id,
            orderId,
            docSign.value ?: "",
            resident.ehrId,
            resident.userName,
            dealSuggestString.value ?: "",
            curHos.value?.orgCode ?: "",
            resident.phone ?: "",
            bitMap64,
            doctorDataList[getFilterItem("服务内容")].id,
            doctorData?.id.toString(),
            doctorData?.name ?: "",
            curHos.value?.orgCode ?: "",
            curHos.value?.orgName ?: "",
            doctorDataList[getFilterItem("服务方式")].id,
            jsonString,
            serviceRecordString.value ?: "",
            doctorDataList[getFilterItem("服务时间")].value,
            payType,
            1,
            status
        )
    }


    /**
     * Empty add-slot entries become File("") and are dropped by the path check. For example
     * ["x.oss…/a.jpg", "/sdcard/b.jpg", ""] uploads only /sdcard/b.jpg, while the remote list is
     * passed beside it.
     */
    fun commitPicList(fileListCallBack: (List<PicFileData>) -> Unit) {

        // Only local files are uploaded; images already on OSS are passed along as they are
        val fileList = imgPathList.filter {
          !it.contains(".oss")
        }.map {
          File(it)
        }.filter {
          it.path.isNotEmpty()
        }

        Repository.uploadFile("305", ossListImage, fileList, fileListCallBack)
    }

    /**
     * Taken from the resident data, not from orderId.
     */
    override fun getOrderId(): Int? {
        return data?.id?.toInt()
    }

    override fun getOrderType(): Int? {
        return 3
    }

    /**
     * Removes the stored signature remotely when deleteSignature allows it, then clears both local
     * sources so mustInputSuccess requires a new signature.
     */
    fun deleteQYSign(v: View) {
        deleteSignature("3")
        qySignPath.value = null
        qySignBmp.value = null
    }

    fun deleteJYSign(v: View) {
        deleteSignature("2")
        jySignBmp.value = null
        jySignPath.value = null
    }

    fun signNow(it: String) {
        qySignPath.value = it
    }


    /**
     * Calls the server only for a loaded record whose signature was not just drawn, since a fresh
     * bitmap has not been saved yet; businessType is passed through unchanged.
     */
    fun deleteSignature(businessType: String) {
        if (orderDetail != null) {
            if (qySignBmp.value == null) {
                Repository.delSignature(orderDetail?.id.toString(), businessType)
            } else {
                LogUtils.d("qySignBmp.value == null")
            }
        }
    }

    /**
     * Copies only id, name and prescription signature into a new DoctorListItem; the signature
     * also becomes docSign, which is sent in every post.
     */
    fun switchDoctorWithId(doctorId: String?) {

        viewModelScope.launch {
            val doctorInfoData = Repository.getDoctorInfo(doctorId ?: "")
            doctorInfoData?.let {
                val item = DoctorListItem()
                item.id = it.id
                item.name = it.name
                item.prescriptionSignature = it.prescriptionSignature
                doctorData = item

                val docIndex = getFilterItem("服务人员")
                doctorData?.let {
                    doctorDataList[docIndex].value = it.name
                    docSign.value = it.prescriptionSignature
                }


            }
        }

    }
}
