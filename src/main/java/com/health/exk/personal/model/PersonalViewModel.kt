/*
 * Sends the doctor app's personal-settings requests and passes each result to a callback. Each
 * public method fills a HashMap of request fields, and it often reads values such as the stored
 * doctor id from the PrefUtils singleton. It then wraps the map with an endpoint path in
 * BasePostData and, inside launchUI, runs a matching request helper through an error-handling
 * wrapper, passing the caller's callback along. The signature upload is different: it builds
 * multipart parts from a file and the CaConstants values.
 */
package com.health.exk.personal.model

import android.text.TextUtils
import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import com.base.http.model.BaseViewModel
import com.health.commonlibrary.bean.DoctorMenuEntity
import com.health.commonlibrary.bean.LatestVersionEntity
import com.health.commonlibrary.bean.MsgSwitchEntity
import com.health.commonlibrary.config.ComJsonBean
import com.health.commonlibrary.config.PrefUtils
import com.health.commonlibrary.constants.CaConstants
import com.health.commonlibrary.utils.handleExceptionError4AppWithResult
import com.health.exk.personal.bean.DebugOrderStatusUpdateResultEntity
import com.health.exk.personal.bean.DebugTodayOrderPageEntity
import com.health.exk.personal.bean.DoctorStatisticsOverviewEntity
import com.xk.calib.entity.CaSignData
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class PersonalViewModel: BaseViewModel() {
    /**
     * Kotlin's lazy creates the API once, on first access, and by default synchronizes that first
     * creation across threads.
     */
    internal val personalApi: PersonalApi by lazy { createPersonalApi()  }

    fun findDoctorStatisticsOverview(invoke: (List<List<DoctorStatisticsOverviewEntity>>) -> Unit) {
        val map = HashMap<String, Any>()
        // The doctor id is sent only when it is stored and positive. With an id of 0 the map stays
        // empty, and the request goes out with no doctorId field.
        PrefUtils.getInstance().doctorId?.let { if (it > 0) map["doctorId"] = it }

        val data = BasePostData(uri = "/doctorapi/xk/doctor/statistics/overview", map)
        launchUI {
            // Both trailing arguments are empty lambdas here, as they are in every method of this
            // class.
            handleExceptionError({
                findDoctorStatisticsRequest(data, invoke)
            }, {}, {})
        }
    }

    fun findAppDoctorMenuDtoListByDoctorIdV2(prentId: String, invoke: (List<DoctorMenuEntity>) -> Unit) {
        val map = HashMap<String, Any>()
        //prentId
        map["prentId"] = prentId

        val data = BasePostData(uri = "/doctorapi/xk/doctor/findAppDoctorMenuDtoListByDoctorIdV2", map)
        launchUI {
            handleExceptionError({
                findAppDoctorMenuRequest(data, invoke)
            }, {}, {})
        }
    }

    //获取当天订单信息
    fun findTodayOrderPage(pageNo: Int, pageSize: Int = 10, searchKey: String = "", invoke: (DebugTodayOrderPageEntity) -> Unit) {
        val map = HashMap<String, Any>()
        //pageNo：Int（页码：必传）
        map["pageNo"] = pageNo

        //pageSize：Int（默认：10）
        map["pageSize"] = pageSize

        // TextUtils.isEmpty is true for null or a zero-length string. The default "" therefore
        // leaves searchKey out entirely, but a blank such as " " is still sent.
        if(!TextUtils.isEmpty(searchKey)) map["searchKey"] = searchKey

        val data = BasePostData(uri = "/doctorapi/xk/medicalClinic/findTodayOrderPage", map)
        launchUI {
            handleExceptionError4AppWithResult({
                // The helper may deliver null. The let call then skips invoke, so the caller gets
                // no callback at all for an empty result.
                requestTodayOrderPage(data) { it?.let(invoke) }
            }, {}, {})
        }
    }

    //订单状态修改
    fun updateClinicAndOrderStatusByOrderNumber(orderNumber: String, invoke: (HttpResultK<DebugOrderStatusUpdateResultEntity>) -> Unit) {
        val map = HashMap<String, Any>()
        //orderNumber
        if(!TextUtils.isEmpty(orderNumber)) map["orderNumber"] = orderNumber

        val data = BasePostData(uri = "/doctorapi/xk/medicalClinic/updateClinicAndOrderStatusByOrderNumber", map)
        launchUI {
            handleExceptionError4AppWithResult({
                updateClinicAndOrderStatusRequest(data, invoke)
            }, {}, {})
        }
    }

    fun findLatestVersionByType(type: Int, invoke: (LatestVersionEntity) -> Unit) {
        val map = HashMap<String, Any>()
        //type：Int
        map["type"] = type
        //channel
        val channel = PrefUtils.getInstance().loginEnv
        // The channel comes from the stored login environment, not from a parameter, so it follows
        // whatever PrefUtils last saved.
        map["channel"] = channel

        val data = BasePostData(uri = "/doctorapi/operateVersion/findLatestVersionByType", map)
        launchUI {
            handleExceptionError({
                requestLatestVersion(data, invoke)
            }, {}, {})
        }
    }

    fun updateSoundRemind(soundRemind: Int, invoke: (Boolean) -> Unit) {
        val map = HashMap<String, Any>()
        map["soundRemind"] = soundRemind

        val data = BasePostData(uri = "/doctorapi/xk/doctorset/updateSoundRemind", map)
        launchUI {
            handleExceptionError4AppWithResult({
                requestSoundRemind(data, invoke)
            }, {}, {})
        }
    }


    //注销账号
    fun delDoctorById(invoke: (Boolean) -> Unit) {
        val map = HashMap<String, Any>()
        val doctorId = PrefUtils.getInstance().doctorId
        // Account deletion sends the stored doctor id under the key "id", not "doctorId".
        map["id"] = doctorId

        val data00 = BasePostData(uri = "/doctorapi/xk/doctorset/delDoctorById", map)
        launchUI {
            handleExceptionError4AppWithResult({
                delDoctorByIdRequest(data00, invoke)
            }, {}, {})
        }
    }

    //接方通知设置
    fun findMsgSwitch(invoke: (MsgSwitchEntity) -> Unit) {
        val map = HashMap<String, Any>()

        val data00 = BasePostData(uri = "/doctorapi/xk/pharmacy/msgSwitch/findMsgSwitch", map)
        launchUI {
            handleExceptionError4AppWithResult({
                // As in findTodayOrderPage, a null payload is dropped without calling invoke.
                requestMsgSwitch(data00) { it?.let(invoke) }
            }, {}, {})
        }
    }

    //修改设置接口
    fun updateMsgSwitch(inqSwitch: String = "", medSwitch: String = "", netSwitch: String = "", invoke: (Boolean) -> Unit) {
        val map = HashMap<String, Any>()
        //inqSwitch：String(选填) 接问诊单通知
        if(!TextUtils.isEmpty(inqSwitch)) map["inqSwitch"] = inqSwitch
        //medSwitch：String(选填) 接处方通知
        if(!TextUtils.isEmpty(medSwitch)) map["medSwitch"] = medSwitch
        //netSwitch：String(选填) 接网诊邀请通知
        if(!TextUtils.isEmpty(netSwitch)) map["netSwitch"] = netSwitch
        //doctorId：Long
        val doctorId = PrefUtils.getInstance().doctorId
        // The three identity fields are always added from PrefUtils, whichever switches are set.
        map.put("doctorId", doctorId)

        //pharmacistId (药师Id)
        val pharmacistId = PrefUtils.getInstance().pharmacistId
        map.put("pharmacistId", pharmacistId)

        //wyAccid (药师网易云id)
        val wyAccid = PrefUtils.getInstance().wyAccount
        map.put("wyAccid", wyAccid)

        val data00 = BasePostData("/doctorapi/xk/pharmacy/msgSwitch/updateMsgSwitch", map)
        launchUI {
            handleExceptionError4AppWithResult({
                updateMsgSwitchRequest(data00, invoke)
            }, {}, {})
        }
    }

    /**
     * ca证书 启动自动签章
     */
    fun startAutoSignResult(signDataId: String, invoke: (HttpResultK<CaSignData>) -> Unit) {
        val map = HashMap<String, Any>()
        //signDataId
        map["signDataId"] = signDataId

        // Unlike the settings calls that return a Boolean, the CA methods pass the whole
        // HttpResultK to the callback, so the caller reads the envelope itself.
        val data00 = BasePostData(uri = "/doctorapi/xk/doctorset/ca/startAutoSignResult", map)
        launchUI {
            handleExceptionError4AppWithResult({
                requestAutoSignResult(data00, invoke)
            }, {}, {})
        }
    }

    /**
     *ca证书 校验是否自动签名
     */
    fun checkAutoSign(msspId: String, invoke: (HttpResultK<Boolean>) -> Unit) {
        val map = HashMap<String, Any>()
        //msspId
        map["msspId"] = msspId

        val data00 = BasePostData(uri = "/doctorapi/xk/doctorset/ca/checkAutoSign", map)
        launchUI {
            handleExceptionError4AppWithResult({
                checkAutoSignRequest(data00, invoke)
            }, {}, {})
        }
    }


    /**
     * ca证书 修改自动签章开关
     */
    fun switchAutoSign(msspId: String, isAutoSign: Boolean, invoke: (HttpResultK<CaSignData>) -> Unit) {
        val map = HashMap<String, Any>()
        //msspId
        map["msspId"] = msspId
        //isAutoSign;
        map["isAutoSign"] = isAutoSign

        val data00 = BasePostData(uri = "/doctorapi/xk/doctorset/ca/switchAutoSign", map)
        launchUI {
            handleExceptionError4AppWithResult({
                switchAutoSignRequest(data00, invoke)
            }, {}, {})
        }
    }


    /*ca证书 修改签名照*/
    fun updateSignatureImg(file: File, invoke: (String) -> Unit) {
        // The endpoint path travels as a text/plain part built from ComJsonBean, since this
        // multipart request carries no BasePostData.
        val body = ComJsonBean.getInstance().setUri("/doctorapi/xk/ca/updateImg").toString().toRequestBody("text/plain".toMediaTypeOrNull())

        // The part is typed image/jpeg whatever the file's extension. It is sent under the form
        // field "file" with the file's own name.
        val requestFile: RequestBody = file.asRequestBody("image/jpeg".toMediaTypeOrNull())
        val part = MultipartBody.Part.createFormData("file", file.name, requestFile)
        //msspId
        val msspId = CaConstants.msspId
        // A null msspId or id becomes an empty string, so both parts are always present in the
        // request.
        val part2 = (msspId ?: "").toRequestBody()
        val id = CaConstants.id
        val part3 = (id ?: "").toRequestBody()

        launchUI {
            // This is the only method that uses handleExceptionErrorNoLoading, and it also passes
            // the File itself on to the helper.
            handleExceptionErrorNoLoading({
                updateSignatureImgRequest(body, part, part2, part3, file, invoke)
            }, {}, {})
        }
    }



}
