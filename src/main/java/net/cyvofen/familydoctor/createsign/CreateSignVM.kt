/*
 * Backs the screen for creating a family-doctor signing order. It fills a list of form rows from
 * the selected user, holds the crowd-type choices and the chosen service packages, then checks and
 * packs everything into a contract saved through Repository. buildInfoByUserData must run before
 * submission, because checkErrorMessage and buildPostContractData read rows by fixed index 0 to 9.
 * The package list lives in the companion object, so every instance shares it and it outlives this
 * ViewModel. Submission runs createOrder → commitSignOrder → checkErrorMessage,
 * buildPostContractData, crowd-type encoding, buildPostTeamData, then an asynchronous save that
 * drives loadingState and orderCreated.
 */
package net.cyvofen.familydoctor.createsign

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gitee.valtelin.skbase.BaseVM
import com.google.gson.Gson
import com.health.commonlibrary.EventPostType
import com.health.commonlibrary.config.PrefUtils
import com.health.commonlibrary.utils.TimeUtils
import java.io.Serializable
import kotlinx.coroutines.launch
import net.cyvofen.familydoctor.Repository
import net.cyvofen.familydoctor.data.DoctorTeamData
import net.cyvofen.familydoctor.data.PackageInfo
import net.cyvofen.familydoctor.data.PackageItem
import net.cyvofen.familydoctor.data.PackageItems
import net.cyvofen.familydoctor.data.Record
import net.cyvofen.familydoctor.data.SignInfoData
import net.cyvofen.familydoctor.data.SignInfoDataType
import net.cyvofen.familydoctor.data.UserTypeData
import net.cyvofen.familydoctor.postdata.DhtbfFdsContract
import net.cyvofen.familydoctor.postdata.DhtbfFdsTeam
import net.cyvofen.familydoctor.postdata.ServicePackage
import net.cyvofen.familydoctor.postdata.SignOrderCacheSaveData
import org.greenrobot.eventbus.EventBus

class CreateSignVM : BaseVM() {

    //用户信息
    var userData: Record? = null

    /**
     * Holds what saveCacheSignOrder returns; a non-null value is what marks the order as created.
     */
    var orderId: String? = null
    /**
     * Only sent when orderRenewFlag is true, where it replaces the ehrId taken from userData.
     */
    var ehrId: String? = null
    //订单操作完成
    val orderCreated = MutableLiveData(false)
    //已选择的套餐数量 用于 展示
    val packageNum = MutableLiveData(0)
    /**
     * Shown team name; initCurTeam overwrites it with the selected team's name.
     */
    val teamName = MutableLiveData("")

    /**
     * Form rows in fixed order; other methods address them by index, so inserting or reordering
     * rows shifts every index they read.
     */
    val infoList: ObservableArrayList<SignInfoData> = ObservableArrayList()

    /**
     * Null until createUserTypeList runs; its order fixes each character position in the crowdType
     * string built on submit.
     */
    val userTypeList: MutableLiveData<List<UserTypeData>> = MutableLiveData(null)

    //人群属性
    var otherCheck = MutableLiveData(false)
    /**
     * Free-text other crowd type; whether it is empty, not otherCheck, decides the last crowdType
     * character.
     */
    var otherReason = MutableLiveData("")
    /**
     * Set by initCurTeam; while null, the contract's team id falls back to 0 and the team name and
     * hospital fields stay null.
     */
    var teamData:DoctorTeamData? = null
    //true 是续约
    var orderRenewFlag = false

    /**
     * Fills infoList with fixed sample rows instead of user data. It makes nine rows, with the
     * address as a radio row and no address-type row, so its positions differ from the layout
     * buildInfoByUserData produces.
     */
    fun getUserData() {
        teamName.value = "测试团队"
        addListData(
            mapOf("签约人" to "测试"), mapOf("性别" to "男")
        )
        val editBean = SignInfoData()
        editBean.apply {
            name = "联系电话"
            value = "13800000000"
            type = SignInfoDataType.edit
        }
        infoList.add(editBean)
        addListData(
            mapOf("身份证号" to "1101011990")
        )
        val editAddressBean = SignInfoData()
        editAddressBean.apply {
            name = "家庭住址"
            type = SignInfoDataType.radio
        }
        infoList.add(editAddressBean)
        addListData(
            mapOf("申请时间" to TimeUtils.getCurrentDateForYMD()),
            mapOf("签约周期" to "一年")
        )
        addListDataC(
            true,
            mapOf("开始签约时间" to "2022-01-01")
        )
        addListData(mapOf("签约结束时间" to "2022-01-01"))
    }

    /**
     * Click handler that uses the view only for its Context, which the toasts need.
     */
    fun createOrder(view: View) {
        commitSignOrder(view.context)
    }


    /**
     * Builds fourteen crowd types in a fixed order; 残疾人 is the only one with sub-types, six
     * disability kinds, whose check states form the disabilityType string on submit.
     */
    fun createUserTypeList() {
        val list = mutableListOf<UserTypeData>()

        UserTypeData().apply {
            this.name = "健康人"
            list.add(this)
        }
        //高血压 糖尿病
        UserTypeData().apply {
            this.name = "高血压"
            list.add(this)
        }

        UserTypeData().apply {
            this.name = "糖尿病"
            list.add(this)
        }
        UserTypeData().apply {
            this.name = "65岁以上老年人"
            list.add(this)
        }
        UserTypeData().apply {
            this.name = "孕产妇"
            list.add(this)
        }
        UserTypeData().apply {
            this.name = "0-6岁儿童"
            list.add(this)
        }
        UserTypeData().apply {
            this.name = "肺结核"
            list.add(this)
        }
        UserTypeData().apply {
            this.name = "严重精神障碍患者"
            list.add(this)
        }
        //残疾人
        UserTypeData().apply {
            this.name = "残疾人"
            innerList.add(UserTypeData().apply { this.name = "视力残疾" })
            innerList.add(UserTypeData().apply { this.name = "听力残疾" })
            innerList.add(UserTypeData().apply { this.name = "肢体残疾" })
            innerList.add(UserTypeData().apply { this.name = "智力残疾" })
            innerList.add(UserTypeData().apply { this.name = "精神残疾" })
            innerList.add(UserTypeData().apply { this.name = "言语残疾" })
            list.add(this)
        }

        UserTypeData().apply {
            this.name = "低保、五保户"
            list.add(this)
        }
        UserTypeData().apply {
            this.name = "计生特殊困难家庭"
            list.add(this)
        }

        UserTypeData().apply {
            this.name = "脱贫户"
            list.add(this)
        }
        UserTypeData().apply {
            this.name = "边缘易致贫户"
            list.add(this)
        }
        UserTypeData().apply {
            this.name = "突发严重困难户"
            list.add(this)
        }
        userTypeList.value = list
    }


    /**
     * Adds read-only rows by delegating to addListDataC.
     */
    fun addListData(vararg map: Map<String, String>) {
        addListDataC(false, *map)
    }


    /**
     * Each map becomes one row built from its first key and that key's value, so extra entries in
     * the same map are dropped, and an empty map makes keys.first() throw. Rows keep
     * SignInfoData's default type.
     */
    fun addListDataC(canClick: Boolean, vararg map: Map<String, String>) {
        map.forEach {
            val editBean = SignInfoData()
            editBean.apply {
                name = it.keys.first()
                value = it[it.keys.first()] ?: ""
            }
            infoList.add(editBean)
        }
    }


    companion object {

        /**
         * Shared across all instances; getBaseServerPackage and resetSelectPackage replace its
         * contents, and commitSignOrder sends every entry.
         */
        @get:JvmName("packageList") val packageList: ArrayList<Record> = arrayListOf()

        fun getPackageList() = packageList
    }

    /**
     * Stores the chosen option of a radio row; for row 5 this becomes domicileInfo on submit.
     */
    fun changeRadio(index: Int, selectIndex: Int) {
        infoList[index].selectData.index.value = selectIndex
    }

    /**
     * Returns an error text when other is ticked but no reason is given, else an empty string. A
     * null otherCheck counts as ticked, because only false skips the check.
     */
    fun checkOtherReason(): String {
        return if (otherCheck.value != false && otherReason.value!!.isEmpty()) {
            "请填写人群其他类型"
        } else {
            ""
        }
    }

    /**
     * Builds the ten-row layout the submit path relies on: 0 name, 1 gender, 2 phone (editable), 3
     * ID number, 4 address (editable), 5 address type (radio), 6 apply time, 7 cycle, 8 start
     * date, 9 end date. Does nothing when userData is null.
     */
    fun buildInfoByUserData() {
        userData?.let {
            val pack1 = arrayOf(mapOf("签约人" to (it.name ?: "")), mapOf("性别" to (it.gender ?: "")))
            addListData(
                *pack1
            )
            val editBean = SignInfoData()
            editBean.apply {
                name = "联系电话"
                value = it.phone ?: ""
                type = SignInfoDataType.edit
            }
            infoList.add(editBean)
            addListData(mapOf("身份证号" to (it.idNo ?: "")))
            val editAddressBean = SignInfoData().apply {
                name = "家庭住址"
                value = it.address ?: ""
                type = SignInfoDataType.edit
            }
            infoList.add(editAddressBean)
            val editAddressTypeBean = SignInfoData().apply {
                name = "地址类型"
                type = SignInfoDataType.radio
            }
            infoList.add(editAddressTypeBean)

            addListData(
                mapOf("申请时间" to TimeUtils.getDataNow2()),
                mapOf("签约周期" to "一年")
            )
            addListDataC(
                true,
                mapOf("开始签约时间" to TimeUtils.getCurrentDateForYMD())
            )
            // The end date comes from the current date by the same chain of TimeUtils calls that
            // changeBeginDate uses.
            val dateAfterNum = TimeUtils.dateAfterNum(
                TimeUtils.convertDateStringToYYYYMMdd(
                    TimeUtils.yearAfterNum(
                        TimeUtils.getCurrentDateForYMD() + " 00:00",
                        1
                    ).plus(":00")
                ), -1
            )
            addListData(mapOf("签约结束时间" to dateAfterNum))
        }
    }

    /**
     * Clears the reason when other is unticked, so the final crowdType flag, which follows the
     * reason text, drops back to 0.
     */
    fun otherSelectChange(v: View, isCheck: Boolean) {
        Log.e("otherSelectChange", "otherSelectChange: $isCheck")
        if (!isCheck) {
            otherReason.value = ""
        }
    }

    /**
     * Replaces the shared list with the Repository result and pre-selects every package and every
     * item in it; a null result leaves the list and the count unchanged.
     */
    fun getBaseServerPackage() {
        Repository.getBaseServicePackage(1, 10000)?.let {
            packageList.clear()
            packageList.addAll(it)
            packageList.forEach { re ->
                re.packageItems?.forEach {
                    it.check = true
                }
                re.check = true
            }
            getPackageCheckNum()
        }
    }

    /**
     * Counts checked packages, not items; for example, three packages with one checked give 1.
     */
    fun getPackageCheckNum() {
        packageNum.value = packageList.filter { it.check }.size
    }


    /**
     * Row index+1 must hold the end date, as rows 8 and 9 do. The end date is computed by
     * appending midnight to the start, passing it to yearAfterNum with 1, appending seconds so
     * that convertDateStringToYYYYMMdd can take it, then stepping it with dateAfterNum by -1.
     */
    fun changeBeginDate(index:Int,result:String){
        infoList[index].value = result
        val dateAfterNum = TimeUtils.dateAfterNum(
            TimeUtils.convertDateStringToYYYYMMdd(
                TimeUtils.yearAfterNum(
                    result + " 00:00",
                    1
                ).plus(":00")
            ), -1
        )
        infoList[index + 1].value = dateAfterNum
    }

    fun initCurTeam(serializableExtra: Serializable?) {
        if (serializableExtra != null) {
            // The extra must be a DoctorTeamData; any other type makes the cast throw.
            teamData = serializableExtra as DoctorTeamData
            teamName.value = teamData!!.name
        }
    }

    /**
     * Takes the given list as the new selection and, unlike getBaseServerPackage, keeps its check
     * flags as they are.
     */
    fun resetSelectPackage(dataList: List<Record>) {
        packageList.clear()
        packageList.addAll(dataList)
        getPackageCheckNum()
    }

    /**
     * Stops with a toast on the first validation error, or when no crowd type is set. Otherwise it
     * sets loading before launching the coroutine, so the UI shows progress for the whole save.
     */
    private fun commitSignOrder(ctx: Context) {
        val dhtbfFdsContract = DhtbfFdsContract()
        val checkErrorMessage = checkErrorMessage()
        if (checkErrorMessage.isNotEmpty()) {
            showToast(ctx,checkErrorMessage)
            return
        }
        buildPostContractData(dhtbfFdsContract)
        var retult = ""
        // Each crowd type gives one character, 1 if checked. A type with sub-types gives 1 if any
        // sub-type is checked, and each of its sub-types also appends its own character to retult.
        // With createUserTypeList's order, ticking 高血压 and 视力残疾 with no other reason yields
        // crowdType 010000001000000 and disabilityType 100000.
        val disabilityResult = userTypeList.value?.map {
            var hasInnerCheck = false
            if (!it.innerList.isNullOrEmpty()) {
                it.innerList.forEach { inner ->
                    if (inner.check) {
                        retult += "1"
                        hasInnerCheck = true
                    } else {
                        retult += "0"
                    }
                }
                hasInnerCheck
            } else {
                it.check
            }
        }
        var userTypeMap = ""
        disabilityResult?.forEach {
            userTypeMap += if (it) {
                "1"
            } else {
                "0"
            }
        }
        userTypeMap = if (TextUtils.isEmpty(otherReason.value)) {
            userTypeMap.plus("0")
        } else {
            userTypeMap.plus("1")
        }
        // A map with no 1 blocks submission, including when userTypeList is null and the reason is
        // empty.
        if (!userTypeMap.contains("1")) {
            showToast(ctx,"请选择人员类型")
            return
        }
        dhtbfFdsContract.crowdType = userTypeMap
        dhtbfFdsContract.disabilityType = retult
        dhtbfFdsContract.crowdOther = otherReason.value ?: ""

        buildPostTeamData(dhtbfFdsContract)
        val servicePackageList = mutableListOf<ServicePackage>()
        // Every package in the list is sent; only its checked items are listed by id, and each id
        // must parse as an Int.
        packageList.forEach {
            ServicePackage().also { servicePackage ->
                servicePackage.amt = it.amt
                servicePackage.id = it.id
                servicePackage.itemName = it.itemName
                //只提交选中的服务项
                servicePackage.packageItemsIds =
                    it.packageItems?.filter { item -> item.check }?.map { items ->
                        items.id.toInt()
                    }
                servicePackageList.add(servicePackage)
            }
        }

        //续约
        if (orderRenewFlag) {
            // Renewals use the stored ehrId in place of the one from userData set in
            // buildPostContractData.
            dhtbfFdsContract.ehrId = ehrId
        }
        val signOrderCacheSaveData = SignOrderCacheSaveData(dhtbfFdsContract, servicePackageList)
        loadingState.value = LoadingState.Loading
        viewModelScope.launch {
            // The error callback marks the failure and shows its message; a non-null id posts the
            // completion event and flips orderCreated for the observer.
            orderId = Repository.saveCacheSignOrder(signOrderCacheSaveData,orderRenewFlag){
                loadingState.value = LoadingState.Error
                showToast(ctx,it)
            }
            if (orderId != null) {
                loadingState.value = LoadingState.Completed
                EventBus.getDefault().post(EventPostType.FDOrderCreateComplete)
                orderCreated.value = true
            }
        }
    }

    /**
     * Reads rows by fixed index, so it assumes buildInfoByUserData's layout. Gender is 1 only when
     * row 1 is exactly 男, otherwise 2; missing team or member ids become 0.
     */
    private fun buildPostContractData(dhtbfFdsContract: DhtbfFdsContract) {
        dhtbfFdsContract.contractStartTime = infoList[8].value
        dhtbfFdsContract.contractEndTime = infoList[9].value
        dhtbfFdsContract.applyTime = infoList[6].value
        dhtbfFdsContract.contractType = 2
        dhtbfFdsContract.crowdOther = otherReason.value ?: ""
        dhtbfFdsContract.domicileInfo = infoList[5].selectData.index.value.toString()
        dhtbfFdsContract.presentAddr = infoList[4].value.toString()
        dhtbfFdsContract.telephone = infoList[2].value
        dhtbfFdsContract.gender = if ("男" == infoList[1].value) 1 else 2
        dhtbfFdsContract.ehrId = userData?.ehrId
        dhtbfFdsContract.teamId = teamData?.id?.toInt() ?: 0
        dhtbfFdsContract.idcardNo = infoList[3].value
        dhtbfFdsContract.memberName = infoList[0].value
        dhtbfFdsContract.memberId = userData?.id?.toInt() ?: 0
        dhtbfFdsContract.serviceCycle = 0
    }

    //包装数据
    private fun buildPostTeamData(dhtbfFdsContract: DhtbfFdsContract) {
        // Splits team members by role: 1 in charge, 2 doctors, 3 nurses, 4 village doctors. Each
        // group's non-empty names are joined with commas, and a field stays unset when no name was
        // added.
        val dhtbfFdsTeam = DhtbfFdsTeam()
        if (teamData != null) {
            val incharge = teamData!!.list.filter { it.role == 1 }
            if (incharge.isNotEmpty()) {
                val builder = StringBuilder()
                //负责人名称
                incharge.forEachIndexed { index, zlsInfo ->
                    if (index == 0) {
                        if (!TextUtils.isEmpty(zlsInfo.doctorName)) {
                            builder.append(zlsInfo.doctorName)
                        }
                    } else {
                        if (!TextUtils.isEmpty(zlsInfo.doctorName)) {
                            builder.append(",").append(zlsInfo.doctorName)
                        }
                    }
                }
                if (!TextUtils.isEmpty(builder)) {
                    dhtbfFdsTeam.incharge = builder.toString()
                }
            }
            val doctorList = teamData!!.list.filter { it.role == 2 }
            if (doctorList.isNotEmpty()) {
                val builder = StringBuilder()
                //医生名称
                doctorList.forEachIndexed { index2, doctorInfo ->
                    if (index2 == 0) {
                        if (!TextUtils.isEmpty(doctorInfo.doctorName)) {
                            builder.append(doctorInfo.doctorName)
                        }
                    } else {
                        if (!TextUtils.isEmpty(doctorInfo.doctorName)) {
                            builder.append(",").append(doctorInfo.doctorName)
                        }
                    }
                }
                if (!TextUtils.isEmpty(builder)) {
                    dhtbfFdsTeam.doctorName = builder.toString()
                }
            }
            //护士  护士名称
            val nurseList = teamData!!.list.filter { it.role == 3 }
            if (nurseList.isNotEmpty()) {
                val builder = StringBuilder()
                nurseList.forEachIndexed { index, zlsInfo ->
                    if (index == 0) {
                        if (!TextUtils.isEmpty(zlsInfo.doctorName)) {
                            builder.append(zlsInfo.doctorName)
                        }
                    } else {
                        if (!TextUtils.isEmpty(zlsInfo.doctorName)) {
                            builder.append(",").append(zlsInfo.doctorName)
                        }
                    }
                }
                if (!TextUtils.isEmpty(builder)) {
                    dhtbfFdsTeam.nurseName = builder.toString()
                }
            }
            val villageDoctorList = teamData!!.list.filter { it.role == 4 }
            //乡村医生名称
            if (villageDoctorList.isNotEmpty()) {
                val builder = StringBuilder()
                villageDoctorList.forEachIndexed { index, zlsInfo ->
                    if (index == 0) {
                        if (!TextUtils.isEmpty(zlsInfo.doctorName)) {
                            builder.append(zlsInfo.doctorName)
                        }
                    } else {
                        if (!TextUtils.isEmpty(zlsInfo.doctorName)) {
                            builder.append(",").append(zlsInfo.doctorName)
                        }
                    }
                }
                if (!TextUtils.isEmpty(builder)) {
                    dhtbfFdsTeam.villageDoctor = builder.toString()
                }
            }
            teamData!!.list.filter { it.role == 0 }.toList()
            // villagePhone is the logged-in user's phone, not a team member's.
            dhtbfFdsTeam.villagePhone = PrefUtils.getInstance().loginPhone
            dhtbfFdsTeam.teamPhone = teamData!!.phone
        }
        dhtbfFdsContract.hospitalId = teamData?.hospitalId
        dhtbfFdsContract.orgName = teamData?.hospitalName
        // Serialised even when teamData is null, in which case no team fields are set on the
        // object.
        dhtbfFdsContract.teamMemberInfo = Gson().toJson(dhtbfFdsTeam)
        dhtbfFdsContract.teamName = teamData?.name
    }

    /**
     * Checks the phone row, then the address row, then the package list, then the other reason,
     * and returns the first message found or an empty string.
     */
    private fun checkErrorMessage(): String {
        var errorMessage = ""
        if (infoList[2].value.isEmpty()) {
            errorMessage = "请输入签约人手机号"
        } else if (infoList[4].value.isEmpty()) {
            errorMessage = "请输入签约人地址"
        } else if (packageList.isEmpty()) {
            errorMessage = "请选择服务包服务项"
        } else {
            errorMessage = checkOtherReason()
        }
        return errorMessage
    }

    /**
     * Row 8 is the start date in buildInfoByUserData's layout; this call also rewrites row 9.
     */
    fun initNextTime(beginTime: String) {
        changeBeginDate(8,beginTime)
    }

    fun changePackageData(servicePackage: PackageInfo?) {
        // Finds the shared package with the same id and copies each item's check flag from
        // itemsList into selectList by matching item id; items with no match keep their flag.
        packageList.firstOrNull {
            it.id == servicePackage?.id
        }?.let {
            it.selectList?.forEach { item: PackageItem ->
                servicePackage?.itemsList?.forEach { items: PackageItems ->
                    if (item.id == items.itemsId) {
                        item.check = items.check
                    }
                }
            }
        }
        // The refresh event and the recount run even when no package matched.
        EventBus.getDefault().post("freshRecView")
        getPackageCheckNum()
    }
}
