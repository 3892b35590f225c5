/*
 * Drives an order detail screen for a signed service contract. getData loads the order, the
 * doctor's signature and the hospital agreement through Repository, then resetVMData turns them
 * into LiveData and observable lists for the layout. Click handlers then change orderStatus
 * locally or post commits, termination saves, renewal and cancellation through Repository inside
 * viewModelScope. Signatures arrive through signNow or signBmpNow and go to the qy slot while
 * orderStatus is 0, else to the jy slot; commitOrder reads the qy slot and commitStorage the jy
 * slot. The shared data field must be loaded first, since several actions skip their work while it
 * is null.
 */
package net.cyvofen.familydoctor.orderdetail

import android.graphics.Bitmap
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.example.zhouwei.library.CustomPopWindow
import com.gitee.valtelin.skbase.BaseVM
import com.health.commonlibrary.config.PrefUtils
import com.health.commonlibrary.utils.LogUtils
import com.health.commonlibrary.utils.TimeUtils
import com.health.commonlibrary.widget.datepicker.DateFormatUtils

import java.math.BigDecimal
import java.util.Date

import kotlinx.coroutines.launch

import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.Repository
import net.cyvofen.familydoctor.data.DoctorTeamData
import net.cyvofen.familydoctor.data.Record
import net.cyvofen.familydoctor.data.SignOrderInfoData
import net.cyvofen.familydoctor.postdata.DhtbfFdsContract
import net.cyvofen.familydoctor.postdata.OrderTrimPostData
import net.cyvofen.familydoctor.postdata.ServicePackage
import net.cyvofen.familydoctor.postdata.SignOrderCacheSaveData
import net.cyvofen.familydoctor.vm.SignCheckVM
import net.cyvofen.sunbase.util.UtilBox

import org.greenrobot.eventbus.EventBus

class OrderDetailVM : SignCheckVM() {
    /**
     * Read by getData and converted with toInt by renew, so it must hold a decimal integer before
     * renew runs.
     */
    var orderId =""
    /**
     * Party A lines, cleared and rebuilt by setTeamData on each load.
     */
    val partAList = ObservableArrayList<String>()

    /**
     * Party B lines, cleared and rebuilt by buildPartBData on each load.
     */
    val partBList = ObservableArrayList<String>()
    val partAName = MutableLiveData("")
    val hospitalSignPath = MutableLiveData("")
    val partBName = MutableLiveData("")
    val removeReason4Xml = MutableLiveData("")
    val partTeamName = MutableLiveData("")
    val docSign = MutableLiveData("")

    /**
     * Holds four summary lines after a load: package count, item count, subsidy total and resident
     * cost total.
     */
    val packageSettlement = ObservableArrayList<String>()

    /**
     * Last order returned by getData; null until the first load finishes or when the load returns
     * nothing.
     */
    var data: SignOrderInfoData? = null
    /**
     * First team returned for the order's teamId, or null when no team was found.
     */
    var cacheTeam: DoctorTeamData? = null
    /**
     * Set by getData(Boolean); when true, selectReason(v) returns without opening the reason
     * popup.
     */
    var isInfo = false
    var userData: Record? = null
    var showInfo = MutableLiveData(false)
    /**
     * Kept in step with showInfo by the observer in init, so only showInfo needs to be changed.
     */
    var showInfoName = MutableLiveData("展开")
    var orderInfoData = MutableLiveData<SignOrderInfoData>()
    var orderCommitComplete = MutableLiveData(false)
    var orderCanceledComplete = MutableLiveData(false)
    var canRenew = MutableLiveData(false)
    var renewCompleted = MutableLiveData(false)
    /**
     * Screen state code. resetVMData derives it from data.status, and actions override it: 2 on
     * trim, 14 on renew operation, 3 after a cached save, 5 after a trim commit, -1 in info mode.
     * It also picks the signature slot in signNow and signBmpNow.
     */
    var orderStatus = MutableLiveData(0)
    var title = MutableLiveData("")
    var selectReason = MutableLiveData("")
    var inputReason = MutableLiveData("")
    var canInput = MutableLiveData(false)
    var inputVisibility = MutableLiveData(false)
    /**
     * Starts at the current date; chanegOrder2Trim and changeTrimTime replace it, and both trim
     * posts send it.
     */
    var trimTime = MutableLiveData(TimeUtils.getCurrentDateForYMD())
    var agreement = MutableLiveData("")
    var applayTime = MutableLiveData("")
    var hosName = MutableLiveData("")
    var serviceInfo = MutableLiveData("")
    var scroll = MutableLiveData<String>()
    /**
     * Filled by getOrderAgreement and sent with both the contract post and the trim posts; stays
     * empty when no agreement is returned.
     */
    var hosAgreementId = ""
    /**
     * Set to 1 when a qy signature is added and back to 0 by deleteQYSign.
     */
    var buttonBgStatus = MutableLiveData<Int>()
    /**
     * These observers use observeForever, so they react to every value set, with no lifecycle
     * owner involved.
     */
    init {
        showInfo.observeForever {
            if (it) {
                showInfoName.value = "收起"
            } else {
                showInfoName.value = "展开"
            }
        }

        // Picking "其他" enables and shows the free-text reason; any other value, null included,
        // disables and hides it.
        selectReason.observeForever {
            canInput.value = "其他" == it
            inputVisibility.value = TextUtils.equals(it, "其他")

        }
        // Clears the typed reason whenever input is disabled, so switching to a preset reason
        // drops earlier free text.
        canInput.observeForever {
            if (canInput.value == false) {
                inputReason.value = ""
            }
        }
    }

    var orderType = 1

    /**
     * When the loaded order carries a returnMessage, it is shown and the state stays as it is;
     * otherwise the screen moves to state 2 and scroll is posted. With no data loaded, only
     * trimTime changes.
     */
    fun chanegOrder2Trim(v: View) {
        trimTime.value = TimeUtils.getDataNow();

        data?.apply {
            if (!TextUtils.isEmpty(returnMessage)) {
                ToastUtils.showShort(returnMessage)
            } else {
                orderStatus.value = 2
                scroll.postValue("1")
            }
        }

    }

    /**
     * checkSign comes from SignCheckVM; a non-empty result is an error message, and the commit
     * stops after showing it.
     */
    fun commitOrder(v: View) {
        val ck = checkSign();
        if (ck.isNotEmpty()) {
            showToast(v.context, ck)
            return;
        }

        LogUtils.d("qySignBmp.value : ${qySignBmp.value} jySignBmp.value : ${jySignBmp.value}")

        var base64Sign = ""

        // A bitmap signature is encoded first, and a non-empty qySignPath then replaces it. So
        // when both exist, the stored path is sent.
        qySignBmp.value?.apply {
            base64Sign = UtilBox.bitmapToBase64(this)!!;

        }

        if (!qySignPath.value.isNullOrEmpty()) {
            base64Sign = qySignPath.value.toString();
        }

        if (base64Sign.isEmpty()) {
            showToast(v.context, "请添加签约人签字信息")
            return
        }

        // Loading shows only around commitSignOrder. Navigation and the "finish" event happen only
        // for a non-empty returned id; otherwise the call just ends.
        viewModelScope.launch {
            val sd = buildPostData(base64Sign, 1);

            val data = SignOrderCacheSaveData(sd.first, sd.second);

            loadingState.value = BaseVM.LoadingState.Loading
            val id = Repository.commitSignOrder(data)
            loadingState.value = BaseVM.LoadingState.Completed
            if (!id.isNullOrEmpty()) {
                ToastUtils.showShort("提交成功")
                ARouter.getInstance().build("/familydoctorxx/SigningServiceActivity")
                    .withString("key", "签约完成").navigation()
                EventBus.getDefault().post("finish")
            }
        }
    }


    /**
     * Copies the loaded order into a DhtbfFdsContract and gathers its packages. The toInt calls
     * throw NumberFormatException on non-numeric ids. With no data loaded, it returns an empty
     * contract and an empty list.
     */
    private fun buildPostData(
        bitMap64: String,
        businessType: Int
    ): Pair<DhtbfFdsContract, List<ServicePackage>> {
        val sd = DhtbfFdsContract()

        var packages = listOf<ServicePackage>()
        data?.apply {
            sd.contractStartTime = contractStartTime
            sd.contractEndTime = contractEndTime
            sd.applyTime = applyTime
            sd.contractType = contractType.toString().toInt()
            sd.crowdOther = crowdOther?:""
            sd.domicileInfo = domicileInfo
            sd.hospitalSign = hospitalSignPath.value
            sd.presentAddr = presentAddr
            sd.disabilityType = disabilityType
            sd.telephone = telephone
            sd.gender = gender
            sd.id = id.toInt()
            sd.ehrId = ehrId
            sd.businessType = businessType
            sd.hospitalId = hospitalId
            sd.orgName = hospitalName
            sd.idcardNo = idcardNo
            sd.memberName = memberName
            sd.memberId = memberId.toInt()
            sd.serviceCycle = 0
            sd.teamMemberInfo = teamMemberInfo
            sd.patientSign = bitMap64
            sd.crowdType = crowdType
            sd.teamId = teamId.toInt()
            sd.agreementId = hosAgreementId
            // Changes each package object in place. packageItemsIds collects the itemIds of items
            // sharing its packageId; for example, items (7,"12"), (8,"13") and (7,"15") give
            // package 7 the list [12, 15].
            contractServicePackage.forEach {
                it.id = it.packageId
                it.packageItemsIds = arrayListOf()
                it.itemName = it.packageName
                it.packageItemsIds = arrayListOf()
                contractPackageItems.forEach { items ->
                    if (items.packageId == it.packageId) {
                        (it.packageItemsIds as ArrayList).add(items.itemId.toInt())
                    }
                }
            }
            // The list is new, but its elements are the same package objects changed above.
            packages = contractServicePackage.toMutableList()

        }

        return Pair(sd, packages)

    }

    /**
     * Only the success flag of the cancel result is published; nothing runs when data is null.
     */
    fun orderCancel(v: View?) {
        viewModelScope.launch {
            data?.apply {
                val re = Repository.cancleContract(id.toInt())
                orderCanceledComplete.value = re.success
            }
        }

    }

    fun getData() {
        getData(false)

    }

    /**
     * Steps run in order inside one coroutine: load the order, load the logged-in doctor's
     * signature, load the agreement, rebuild view state, then post the order. docSign is set
     * before resetVMData runs.
     */
    fun getData(isInfo: Boolean) {
        this.isInfo = isInfo
        viewModelScope.launch {
            data = Repository.getSignOrderInfo(orderId, null)
            LogUtils.d("getData orderId :$orderId")

            val docData = Repository.getDoctorInfo(PrefUtils.getInstance().doctorId.toString())
            LogUtils.d("docData : ${docData?.prescriptionSignature}")
            data?.apply {
                getOrderAgreement(hospitalId)
            }

            docData?.apply {
                docSign.value = prescriptionSignature
            }

            resetVMData(isInfo)
            // Posts even when the load returned null, so observers must handle a null order.
            orderInfoData.postValue(data)

        }
    }

    /**
     * Every step sits in one try block that catches Throwable. A failure, such as a bad number or
     * date string, stops the remaining steps after printing the trace, and fields set earlier keep
     * their new values.
     */
    private fun resetVMData(ii: Boolean) {

        data?.apply {
            try {
                applayTime.value = contractStartTime
                // On an empty team list, first() throws, and the catch below ends the rebuild
                // there.
                val team = Repository.getTeamListById(this.teamId?.toLong())
                setTeamData(this, team?.first(), ii)
                buildPartBData(this)
                // Builds text like "A(x,y)，B": each package name is followed by its item names in
                // parentheses and "，", or by "，" alone when it has no items, and the last
                // character is cut off.
                var sn = ""
                this.contractServicePackage.forEach {
                    val ns =
                        this.contractPackageItems.filter { iitem -> iitem.packageId == it.packageId }
                            .mapTo(arrayListOf()) { item -> item.serviceName }
                    var ss = ""
                    ns.forEach { n ->
                        ss += "$n,"
                    }
                    if (ss.isNotEmpty()) {
                        ss = "(" + ss.substring(0, ss.length - 1) + ")，"
                    } else {
                        ss = "，"
                    }
                    sn += "${it.packageName}$ss"
                }
                if (sn.isNotEmpty()) {
                    serviceInfo.value = sn.substring(0, sn.length - 1)
                }

                packageSettlement.clear()

                packageSettlement.add("已选服务包：${this.contractServicePackage.size}个")
                packageSettlement.add("已选服务项：${this.contractPackageItems.size}个")
                // Each item's cost strings are multiplied by numberYear, or by 1 when it is empty,
                // and then summed. setScale(2, 4) rounds half up to two places. For example,
                // "12.5"×"2" plus "3.333"×"" gives 28.333, shown as 28.33.
                var governmentsubsidycost = BigDecimal(0.0)
                var residentowncost = BigDecimal(0.0)
                contractPackageItems.forEach {
                    val number = if (TextUtils.isEmpty(it.numberYear)) "1" else it.numberYear
                    LogUtils.d("contractPackageItems.forEach number : $number")
                    governmentsubsidycost = governmentsubsidycost.add(
                        BigDecimal(it.governmentsubsidycost)
                            .multiply(BigDecimal(number))
                    )
                    residentowncost = residentowncost.add(
                        BigDecimal(it.residentowncost)
                            .multiply(BigDecimal(number))
                    )
                }
                packageSettlement.add("政府补助合计：${governmentsubsidycost.setScale(2, 4)}元")
                packageSettlement.add("居民自付合计： ${residentowncost.setScale(2, 4)}元")

                //removeReason
                var removeRea = this.removeReason
                removeRea?.apply {
                    when (this) {
                        "签错家庭医生团队", "签约居民要求更换家庭医生团队", "签约居民死亡" -> {
                            if (ii)
                                inputVisibility.value = false
                        }
                        else -> {
                            // reasons outside the preset list are shown as free text
                            inputReason.value = removeReason
                            inputVisibility.value = true
                            removeRea = "其他"
                        }
                    }
                }
                // This must come after inputReason is set. Selecting "其他" makes the selectReason
                // observer enable input, so the canInput observer does not clear the text. A null
                // removeReason sets a null selection.
                selectReason.value = removeRea


                // Gender 2 shows "女", and any other value shows "男".
                title.value = "${this.memberName} ${if (this.gender == 2) "女" else "男"} ${this.age}岁"

                // Maps the server status to a screen state, for example 4 to 5 and 9 to 0.
                // Statuses not listed, such as 7, leave the previous orderStatus in place.
                when (this.status) {
                    1 -> {
                        orderStatus.value = 1
                    }
                    2 -> {
                        orderStatus.value = 6
                    }
                    3 -> {
                        orderStatus.value = 7
                    }
                    4 -> {
                        orderStatus.value = 5
                    }
                    5 -> {
                        orderStatus.value = 8
                    }
                    6 -> {
                        orderStatus.value = 9
                    }
                    8 -> {
                        orderStatus.value = 10
                    }
                    9 -> {
                        orderStatus.value = 0
                    }

                    10 -> {
                        orderStatus.value = 3
                    }
                }


                // Days are found by integer division, which truncates. An end date 29.9 days ahead
                // gives 29 and switches to state 4, and an end date already passed gives a
                // negative count, which also switches.
                if (orderStatus.value == 1) {
                    this.apply {
                        val end = TimeUtils.getDateFromString(contractEndTime)
                        val now = Date(System.currentTimeMillis())
                        val days = (end.time - now.time) / 86400000
                        if (days < 30) {
                            //距离到期不足30天
                            orderStatus.value = 4

                        }

                    }
                }

                // Runs last, so info mode always ends at -1 whatever the status mapping chose.
                if (ii) {
                    orderStatus.value = -1
                }

            } catch (e: Throwable) {
                e.printStackTrace()
            }

        }
    }

    /**
     * domicileInfo "0" shows "非户籍", any other number shows "户籍", and null leaves the label blank.
     * The member type line is filled only when ehrId is present.
     */
    private fun buildPartBData(it: SignOrderInfoData) {
        partBName.value = "乙方（签约对象）:${it.memberName}"
        partBList.clear()
        partBList.add("联系电话：${it.telephone}")
        partBList.add("家庭住址：${it.presentAddr}")
        if (it.domicileInfo == null) {
            partBList.add("地址类型：")
        } else {
            partBList.add("地址类型：${if (it.domicileInfo!!.toInt() == 0) "非户籍" else "户籍"}")
        }

        partBList.add("身份证号：${it.idcardNo ?: ""}")

        if (it.ehrId == null) {
            partBList.add("人员类型：")
        } else {
            partBList.add("人员类型：${it.getMemberType()}")
        }

    }

    /**
     * Does nothing when no team was found, so signatures and party A lines then keep earlier
     * values. Stored qy and jy signatures fill the path slots, and signatureFile replaces the jy
     * path whenever patientSign is non-empty.
     */
    private fun setTeamData(it: SignOrderInfoData, teamData: DoctorTeamData?, ii: Boolean) {
        cacheTeam = teamData
        teamData?.apply {
            hosName.value = "甲方（盖章）：${this.hospitalName}"
            partAName.value = "甲方（签约机构）：${this.hospitalName}"
            partTeamName.value = "签约团队名称：$name"

            if (!it.qySignature.isNullOrEmpty()) {
                qySignPath.value = it.qySignature
            }
            if (!it.jySignature.isNullOrEmpty()) {
                jySignPath.value = it.jySignature
            }

            if (!it.patientSign.isNullOrEmpty()) {
                jySignPath.value = it.signatureFile
            }

            // In info mode, null paths become "", which canCommit counts as a present signature.
            if (ii) {
                jySignPath.value = jySignPath.value ?: ""
                qySignPath.value = qySignPath.value ?: ""
            }
            // Uses the order's own hospital signature when it has one; otherwise it looks up the
            // logged-in user's hospital.
            if (it.hospitalSign.isNullOrEmpty()) {
                val pp = Repository.findHospitalInfoById(PrefUtils.getInstance().hospitalId.toInt())
                pp?.apply {
                    hospitalSignPath.value = this.signature
                }

            } else {
                hospitalSignPath.value = it.hospitalSign
            }

            // Members are grouped by role and their names joined with trailing commas. Roles 1 to
            // 4 each add a line only when that group has names.
            val d1 = list.filter { iit -> iit.role == 1 }//团队负责人
            val d2 = list.filter { iit -> iit.role == 0 }
            val d3 = list.filter { iit -> iit.role == 2 }//全科医生
            val d4 = list.filter { iit -> iit.role == 3 }//护士
            val d5 = list.filter { iit -> iit.role == 4 }//村医
            var sn = ""
            var s3 = ""
            var s4 = ""
            var s5 = ""
            var s6 = ""
            d1.forEach { ts ->
                sn += "${ts.doctorName},"
            }

            d2.forEach { ts ->
                s3 += "${ts.doctorName},"
            }

            d3.forEach { ts ->
                s4 += "${ts.doctorName},"
            }

            d4.forEach { ts ->
                s5 += "${ts.doctorName},"
            }

            d5.forEach { ts ->
                s6 += "${ts.doctorName},"
            }

            partAList.clear()
            if (sn.isNotEmpty()) {

                partAList.add("团队负责人姓名：${sn.substring(0, sn.length - 1)}")
            }

            if (s4.isNotEmpty()) {
                partAList.add("全科医生姓名：${s4.substring(0, s4.length - 1)}")
            }

            if (s5.isNotEmpty()) {
                partAList.add("负责护士姓名：${s5.substring(0, s5.length - 1)}")
            }

            if (s6.isNotEmpty()) {
                partAList.add("负责村医：${s6.substring(0, s6.length - 1)}")
            }

            // This phone number comes from the logged-in user's preferences, not from the order.
            partAList.add("联系电话：${PrefUtils.getInstance().loginPhone}")
            partAList.add("签约团队联系电话：${teamData.phone}")

        }
    }


    /**
     * The observer in init updates the expand or collapse label.
     */
    fun changeShow(v: View) {
        showInfo.value = !showInfo.value!!
    }


    /**
     * Same guard as chanegOrder2Trim: a returnMessage is shown; otherwise the screen moves to
     * state 14.
     */
    fun changeRenewOperation(v: View) {
        data?.apply {
            if (!TextUtils.isEmpty(returnMessage)) {
                ToastUtils.showShort(returnMessage)
            } else {
                orderStatus.value = 14
            }
        }

    }

    /**
     * Saves a termination draft with an empty patient signature. State 3 and the success toast are
     * applied whatever the repository returns; navigation and the "finish" event need a non-empty
     * id.
     */
    fun cacheTrimSave(v: View) {
        var reason = selectReason.value?: ""
        if ("其他" == reason) {
            reason = inputReason.value?: ""
        }

        if (reason.isEmpty()) {
            showToast(v.context, "请选择或输入解约原因")
            return
        }
        data?.apply {
            val post = OrderTrimPostData(
                id,
                "",
                docSign.value,
                reason,
                trimTime.value?:"",
                hosAgreementId
            )

            viewModelScope.launch {
                val vid = Repository.commitTerimCacheOrder(post)
                orderStatus.value = 3
                showToast(v.context, "暂存成功")

                if (!vid.isNullOrEmpty()) {
                    ARouter.getInstance().build("/familydoctorxx/SigningServiceActivity")
                        .withString("key", "签约申请").navigation()
                    EventBus.getDefault().post("finish")
                }
            }
        }
    }

    fun commitTerimOrder(v: View) {
        commitStorage()
    }

    /**
     * Resolves the reason as the other checks do, "其他" meaning the typed text, and always toasts
     * when it is empty.
     */
    fun canSign(): Pair<String, Boolean> {
        var reason = selectReason.value?: ""
        if ("其他" == reason) {
            reason = inputReason.value?: ""
        }

        var ok = true
        if (reason.isEmpty()) {
            ToastUtils.showShort("请选择或输入解约原因")
            ok = false
        }

        return Pair(reason, ok)
    }

    /**
     * Also requires a jy bitmap or path unless the reason contains "死亡"; a reason such as "签约居民死亡"
     * passes without any signature. A path of "" counts as present because only null is tested.
     */
    fun canCommit(isToast:Boolean = true): Pair<String, Boolean> {
        var reason = selectReason.value?: ""
        if ("其他" == reason) {
            reason = inputReason.value?: ""
        }

        var ok = true
        if (reason.isEmpty()) {
            if (isToast)
                ToastUtils.showShort("请选择或输入解约原因")
            ok = false
        } else if (!reason.contains("死亡") && jySignBmp.value == null && jySignPath.value == null) {
            if (isToast)
                ToastUtils.showShort("请添加签约人签字信息")
            ok = false
        }

        return Pair(reason, ok)
    }


    /**
     * Only the jy bitmap is encoded; with no bitmap, sign is null even when a path exists. The
     * same post is cached first and then committed. On success, the screen moves to state 5 and
     * reloads in info mode, which then sets -1.
     */
    private fun commitStorage() {
        val check = canCommit()
        if (!check.second) {
            return;
        }
        val sign = jySignBmp.value?.run {
            UtilBox.bitmapToBase64(this)
        }
        data?.apply {
            val post = OrderTrimPostData(
                id,
                sign,
                docSign.value,
                check.first,
                trimTime.value?:"",
                hosAgreementId
            )

            viewModelScope.launch {
                loadingState.value = BaseVM.LoadingState.Loading
                Repository.commitTerimCacheOrder(post)
                val state = Repository.commitTerimOrder(post)
                loadingState.value = BaseVM.LoadingState.Completed
                state?.apply {
                    if (success) {
                        orderStatus.value = 5
                        getData(true)
                    } else {
                        ToastUtils.showShort(message)
                    }

                }

            }
        }
    }

    fun changeJyCommitBtn() {
        selectReason.observeForever {
            val bt =
                TextUtils.equals("其他", it) && TextUtils.isEmpty(inputReason.value)

        }
        jySignBmp.observeForever {
        }

        jySignPath.observeForever {

        }
    }

    /**
     * Loading is set before the coroutine starts. A null result only clears loading, and a failed
     * one shows its message.
     */
    fun renew(v: View) {
        loadingState.value = BaseVM.LoadingState.Loading
        viewModelScope.launch {
            val re = Repository.signOrderRenew(orderId.toInt())
            loadingState.value = BaseVM.LoadingState.Completed

            re?.apply {
                if (re.success) {
                    renewCompleted.value = true
                } else {
                    showToast(v.context, re.message?:"")

                }
            }
        }

    }

    /**
     * Reports completion even when data is null or the removal call fails, since its result is not
     * read.
     */
    fun cancleContractRemove(v: View) {
        viewModelScope.launch {
            data?.apply {
                Repository.cancleContractRemove(id.toInt())

            }

            orderCanceledComplete.value = true
        }

    }

    /**
     * Reads each character of typeInfo as a flag and adds a label for every position not equal to
     * '0'; for example, "0110" gives "高血压；糖尿病；". Position 8 expands disabilityType the same way,
     * and position 14 appends typeOther.
     */
    private fun getMemberType(
        typeInfo: String,
        typeOther: String,
        disabilityType: String
    ): String {
        var ss = ""
        typeInfo.forEachIndexed { index, c ->
            if (c.toString() != "0") {
                when (index) {
                    0 -> ss += "健康人；"
                    1 -> ss += "高血压；"
                    2 -> ss += "糖尿病；"
                    3 -> ss += "65岁以上老年人；"
                    4 -> ss += "孕产妇；"
                    5 -> ss += "0-6岁儿童；"
                    6 -> ss += "肺结核；"
                    7 -> ss += "严重精神障碍患者；"
                    8 -> {
                        disabilityType.forEachIndexed { index, d ->
                            if (d.toString() != "0") {
                                when (index) {
                                    0 -> ss += "视力残疾；"
                                    1 -> ss += "听力残疾；"
                                    2 -> ss += "肢体残疾；"
                                    3 -> ss += "智力残疾；"
                                    4 -> ss += "精神残疾；"
                                    5 -> ss += "言语残疾；"
                                }
                            }
                        }
                    }
                    9 -> ss += "低保、五保户；"
                    10 -> ss += "计生特殊困难家庭；"
                    11 -> ss += "脱贫户；"
                    12 -> ss += "边缘易致贫户；"
                    13 -> ss += "突发严重困难户；"
                    14 -> ss += "其他人群:${typeOther};"
                }

            }
        }
        return ss

    }

    fun changeTrimTime(timestamp: Long) {
        this.trimTime.value = DateFormatUtils.long2Str(timestamp, false)
    }

    /**
     * Opens a popup below the view, 20 px down, with four options. Each option copies its text
     * into selectReason, which drives the input observers.
     */
    fun selectReason(v: View) {
        if (isInfo) return;
        val popView = LayoutInflater.from(v.context)
            .inflate(R.layout.pop_trim_reason, null)
        //创建并显示popWindow
        val popWindow = CustomPopWindow.PopupWindowBuilder(v.context)
            .setView(popView)
            .enableBackgroundDark(true)
            .setBgDarkAlpha(0.7f)

            .create()
            .showAsDropDown(v, 0, 20)


        popView.findViewById<TextView>(R.id.first).setOnClickListener {
            selectReason.value = (it as TextView).text.toString()
            popWindow.dissmiss()
        }

        popView.findViewById<TextView>(R.id.second).setOnClickListener {
            selectReason.value = (it as TextView).text.toString()
            popWindow.dissmiss()
        }

        popView.findViewById<TextView>(R.id.third).setOnClickListener {
            selectReason.value = (it as TextView).text.toString()
            popWindow.dissmiss()
        }

        popView.findViewById<TextView>(R.id.fourth).setOnClickListener {
            selectReason.value = (it as TextView).text.toString()
            popWindow.dissmiss()
        }
    }

    /**
     * Supplies SignCheckVM with the loaded order id; null before a load.
     */
    override fun getOrderId(): Int? {
        return data?.id?.toInt();
    }

    override fun getOrderType(): Int? {
        return orderType
    }

    /**
     * Routes a signature path by state: state 0 fills the qy slot and sets the button state, and
     * every other state fills the jy slot.
     */
    fun signNow(it: String) {
        if (orderStatus.value == 0) {
            qySignPath.value = it;
            buttonBgStatus.value = 1;
        } else {
            jySignPath.value = it;
        }

    }
    /**
     * Same routing as signNow, but for bitmaps.
     */
    fun signBmpNow(bmp: Bitmap) {
        if (orderStatus.value == 0) {
            qySignBmp.value = bmp;
            buttonBgStatus.value = 1;
        } else {
            jySignBmp.value = bmp;
        }

    }

    /**
     * Requests agreement type 3 for the hospital. When nothing is returned, agreement and
     * hosAgreementId keep their earlier values.
     */
    fun getOrderAgreement (hosId: Int) {
        Repository.getAgreement(hosId, 3)?.apply {
            agreement.value = this.content ?: ""
            hosAgreementId = this.id
        }
    }

    /**
     * Gender 1 maps to "男" and any other value, null included, to "女"; fields are null when no
     * order is loaded.
     */
    fun getUserResultData(): Record {
        val record = Record()
        record.apply {
            id = data?.memberId
            name = data?.memberName
            idNo = data?.idcardNo
            gender = if (data?.gender == 1) "男" else "女"
            phone = data?.telephone
            address = data?.presentAddr
        }

        return record
    }


    fun changeInfo(v: View) {

    }

    fun getStatusString() {
    }

    /**
     * Asks the server to delete signature type "1", then clears both local qy slots and resets the
     * button state.
     */
    fun deleteQYSign(v: View) {
        deleteSignature("1")
        qySignPath.value = null
        qySignBmp.value = null
        buttonBgStatus.value = 0
    }

    /**
     * Same as deleteQYSign, but for signature type "2" and the jy slots.
     */
    fun deleteJYSign(v: View) {
        deleteSignature("2")
        jySignBmp.value = null
        jySignPath.value = null
    }

    /**
     * Skips the server call while no order is loaded.
     */
    fun deleteSignature(businessType: String) {
        data?.apply {
            Repository.delSignature(id.toString(), businessType)
        }
    }

}
