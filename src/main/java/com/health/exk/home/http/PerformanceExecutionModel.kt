/*
 * Wraps a group of doctor-side HTTP calls, mostly about transfer records, in a view model that the
 * screens call with plain arguments and callbacks. Most methods build a string-keyed parameter
 * map, wrap it with an endpoint path in BasePostData, and inside launchUI run the matching HomeApi
 * call through handleExceptionError, passing two empty lambdas as its other arguments. The
 * response's data, or the whole HttpResultK, is then handed to the caller's callback. Every call
 * goes through the one service held in the companion object. The performance query is the
 * exception: it builds a PerformanceRequestEntity and hands the work to
 * loadPerformanceExecutionInfo.
 */
package com.health.exk.home.http

import androidx.lifecycle.MutableLiveData
import com.base.http.HttpConstant
import com.base.http.ServerFactory
import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import com.base.http.model.BaseViewModel
import com.health.exk.home.bean.PerformanceExecution
import com.health.exk.home.bean.PerformanceRequestEntity
import com.health.exk.home.referral.bean.ChooseDoctorEntity
import com.health.exk.home.referral.bean.ChoosePatientEntity
import com.health.exk.home.v2.entity.ConfigEntity
import com.health.exk.home.referral.bean.NationalityEntity
import com.health.exk.home.referral.bean.PatientInfoEntity
import com.health.exk.home.referral.bean.ReferralApplyEntity
import com.health.exk.home.referral.bean.ReferralListEntity

class PerformanceExecutionModel: BaseViewModel() {

    /**
     * The service is created once, when the companion is initialised, from HomeApi and
     * HttpConstant.originUri, and it is shared by all instances. It is a var, so reassigning it
     * changes the target of every later call from every instance.
     */
    companion object {
        @JvmStatic
        var homeApi = ServerFactory.createService(HomeApi::class.java, HttpConstant.originUri)
    }

    /**
     * Holds a list of PerformanceExecution items for observers; the methods shown here never
     * assign it.
     */
    var performanceExecutionEvent = MutableLiveData<ArrayList<PerformanceExecution>>()

    /**
     * The name and serveDocName filters default to empty strings, and containOld defaults to true,
     * so callers can leave them out.
     */
    fun getPerformanceExecutionInfo(
        serveFromTime: String,
        serveEndTime: String,
        state: Int,
        pageNo: Int,
        pageSize: Int,
        name:String = "",      //患者姓名
        serveDocName:String = "",      //服务人员姓名
        containOld:Boolean = true
    ) {
        // The constructor takes its arguments by position, with the end time before the start
        // time. Swapping serveFromTime and serveEndTime here would silently reverse the date
        // range.
        val mPerformanceRequestEntity = PerformanceRequestEntity(
            pageNo, pageSize, serveEndTime, serveFromTime, state, name, serveDocName
        )
        // containOld is not part of the request entity, so it is passed to
        // loadPerformanceExecutionInfo separately, together with the raw fields and the built
        // entity.
        launchUI {
            handleExceptionError(
                {
                    // LiveData.value may only be set on the main thread, so this block must run
                    // there.
                    loadPerformanceExecutionInfo(this, containOld, serveFromTime, serveEndTime, pageNo, pageSize, serveDocName, name, mPerformanceRequestEntity)
                },
                {},
                {}
            )
        }
    }

    /**
     * Requests one page of the list for a doctor, filtered by statusParam. pageNo and pageSize go
     * into the map as Ints, not strings.
     */
    fun findPageTransferList(doctorId: String, statusParam: String,pageNo:Int,pageSize:Int, invoke: (ReferralApplyEntity) -> Unit){
        val params = HashMap<String, Any>()
        params["doctorId"] = doctorId
        params["statusParam"] = statusParam
        params["pageNo"] = pageNo
        params["pageSize"] = pageSize
        val postBean = BasePostData("/doctorapi/xk/transfer/findPageTransferList",params)
        launchUI {
            handleExceptionError(
                {
                    val result = homeApi.findPageTransferList(postBean)
                    // If data is null, the callback is never called, so the caller gets no signal
                    // for an empty or failed response.
                    result.data?.let(invoke)
                },
                {},
                {}
            )
        }
    }

    /**
     * This posts to the same path as findPageTransferList and adds filters to the body: member
     * name, three lists of type codes, a start and end time, and tranStatus. The lists go into the
     * map as List objects, not joined strings.
     */
    fun findPageTransferRecordList(
        doctorId: String, statusParam: String,pageNo:Int,pageSize:Int,memberName:String,conTypeList:List<Int>
        ,receiveTypeList:List<Int>,tranTypeList:List<Int>,startTime:String,endTime:String,tranStatus:String
        , invoke: (ReferralApplyEntity) -> Unit){
        val params = HashMap<String, Any>()
        params["doctorId"] = doctorId
        params["statusParam"] = statusParam
        params["pageNo"] = pageNo
        params["pageSize"] = pageSize
        params["memberName"] = memberName
        params["conTypeList"] = conTypeList
        params["receiveTypeList"] = receiveTypeList
        params["tranTypeList"] = tranTypeList
        params["startTime"] = startTime
        params["endTime"] = endTime
        params["tranStatus"] = tranStatus
        val postBean = BasePostData("/doctorapi/xk/transfer/findPageTransferList",params)
        launchUI {
            handleExceptionError(
                {
                    val result = homeApi.findPageTransferList(postBean)
                    // As in findPageTransferList, a null data field means the callback is skipped.
                    result.data?.let(invoke)
                },
                {},
                {}
            )
        }
    }

    /**
     * Unlike the list calls, this passes data through even when it is null, so the callback must
     * handle null.
     */
    fun findTransferById(transferId: String, invoke: (ReferralListEntity?) -> Unit){
        val params = HashMap<String, Any>()
        params["transferId"] = transferId
        val postBean = BasePostData("/doctorapi/xk/transfer/findTransferById",params)
        launchUI {
            handleExceptionError(
                {
                    val result = homeApi.findTransferById(postBean)
                    invoke(result.data)
                },
                {},
                {}
            )
        }
    }

    /**
     * Looks up a member by pid in the context of one transfer. Both ids are sent, and a null
     * result still reaches the callback.
     */
    fun findRemoteMemberByPid(pid: String, transferId: String,invoke: (PatientInfoEntity?) -> Unit){
        val params = HashMap<String, Any>()
        params["pid"] = pid
        params["transferId"] = transferId
        val postBean = BasePostData("/doctorapi/xk/transfer/findRemoteMemberByPid",params)
        launchUI {
            handleExceptionError(
                {
                    val result = homeApi.findRemoteMemberByPid(postBean)
                    invoke(result.data)
                },
                {},
                {}
            )
        }
    }

    /**
     * The text in searchKey is sent as entered, together with the doctor id. A null list reaches
     * the callback unchanged.
     */
    fun findMemberAddressList(searchKey: String, doctorId: String, invoke: (List<ChoosePatientEntity>?) -> Unit){
        val params = HashMap<String, Any>()
        params["searchKey"] = searchKey
        params["doctorId"] = doctorId
        val postBean = BasePostData("/doctorapi/xk/doctor/findMemberAddressList",params)
        launchUI {
            handleExceptionError(
                {
                    val result = homeApi.findMemberAddressList(postBean)
                    invoke(result.data)
                },
                {},
                {}
            )
        }
    }

    /**
     * The doctor list is filtered by hospital and department. The name filter is sent under the
     * key memberName.
     */
    fun findDoctorByHospitalId(memberName: String, hospitalId: String,deptId:String,invoke: (List<ChooseDoctorEntity>?) -> Unit){
        val params = HashMap<String, Any>()
        params["memberName"] = memberName
        params["hospitalId"] = hospitalId
        params["deptId"] = deptId
        val postBean = BasePostData("/doctorapi/xk/transfer/findDoctorByHospitalId",params)
        launchUI {
            handleExceptionError(
                {
                    val result = homeApi.findDoctorByHospitalId(postBean)
                    invoke(result.data)
                },
                {},
                {}
            )
        }
    }

    /**
     * Sends an empty parameter map. As with the list calls, a null config means the callback never
     * runs.
     */
    fun findConfig(invoke: (ConfigEntity) -> Unit){
        val params = HashMap<String, Any>()
        val postBean = BasePostData("/doctorapi/xk/transfer/findConfig",params)
        launchUI {
            handleExceptionError(
                {
                    val result = homeApi.findConfig(postBean)
                    result.data?.let(invoke)
                },
                {},
                {}
            )
        }
    }

    /**
     * The caller's map is used as the request body, and the callback gets the whole HttpResultK
     * rather than only its data field.
     */
    fun insertTransfer(hashMap: HashMap<String, Any>, invoke: (HttpResultK<Any>?) -> Unit){
        val postBean = BasePostData("/doctorapi/xk/transfer/insertTransfer", hashMap)
        launchUI {
            handleExceptionError(
                {
                    invoke(homeApi.insertTransfer(postBean))
                },
                {},
                {}
            )
        }
    }

    fun updateTransferById(hashMap: HashMap<String, out Any?>, invoke: (HttpResultK<Any>?) -> Unit){
        // The cast cannot fail at runtime because generic types are erased. Any null values in the
        // map go into the body unchanged.
        @Suppress("UNCHECKED_CAST")
        val postBean = BasePostData("/doctorapi/xk/transfer/updateTransferById", hashMap as HashMap<String, Any>)
        launchUI {
            handleExceptionError(
                {
                    invoke(homeApi.updateTransferById(postBean))
                },
                {},
                {}
            )
        }
    }

    /**
     * This is the one endpoint under the clinic path rather than the transfer path. dictType
     * selects which dictionary list comes back.
     */
    fun findDictByType(dictType:String, invoke: (List<NationalityEntity>?) -> Unit){
        val params = HashMap<String, Any>()
        params["dictType"] = dictType
        val postBean = BasePostData("/doctorapi/online/rx/clinic/findDictByType",params)
        launchUI {
            handleExceptionError(
                {
                    val result = homeApi.findDictByType(postBean)
                    invoke(result.data)
                },
                {},
                {}
            )
        }
    }

    /**
     * Sends an empty parameter map and passes the possibly null list to the callback.
     */
    fun findInsuranceTypeDicts(invoke: (List<NationalityEntity>?) -> Unit){
        val params = HashMap<String, Any>()
        val postBean = BasePostData("/doctorapi/xk/transfer/findInsuranceTypeDicts",params)
        launchUI {
            handleExceptionError(
                {
                    val result = homeApi.findInsuranceTypeDicts(postBean)
                    invoke(result.data)
                },
                {},
                {}
            )
        }
    }

    /**
     * Only transferId and updateStatus are always sent. For example, with updateStatus 6 and no
     * reason given, the body also carries refuseReason as an empty string and refuseReasonCode as
     * 0. With any other status, those two values are dropped even if the caller passes them.
     */
    fun updateTransferRevokeOrSubmitOrClose(transferId:String,updateStatus:Int,refuseReason:String = "",
                                            refuseReasonCode:Int = 0, invoke: (HttpResultK<Any>?) -> Unit){
        val params = HashMap<String, Any>()
        params["transferId"] = transferId
        params["updateStatus"] = updateStatus
        // the refusal reason is only sent for status 6
        if(updateStatus == 6) {
            params["refuseReason"] = refuseReason
            params["refuseReasonCode"] = refuseReasonCode
        }
        val postBean = BasePostData("/doctorapi/xk/transfer/updateTransferRevokeOrSubmitOrClose",params)
        launchUI {
            handleExceptionError(
                {
                    invoke(homeApi.updateTransferRevokeOrSubmitOrClose(postBean))
                },
                {},
                {}
            )
        }
    }

    /**
     * This overload posts to the same path but always sends the receive date, doctor name, doctor
     * id and suggestion, whatever updateStatus is. Overload resolution picks it by its four extra
     * String parameters.
     */
    fun updateTransferRevokeOrSubmitOrClose(transferId:String,updateStatus:Int,receiveDate:String,
                                            receiveDoctor:String,receiveDoctorId:String,
                                            receiveSuggest:String, invoke: (HttpResultK<Any>?) -> Unit){
        val params = HashMap<String, Any>()
        params["transferId"] = transferId
        params["updateStatus"] = updateStatus
        params["receiveDate"] = receiveDate
        params["receiveDoctor"] = receiveDoctor
        params["receiveDoctorId"] = receiveDoctorId
        params["receiveSuggest"] = receiveSuggest
        val postBean = BasePostData("/doctorapi/xk/transfer/updateTransferRevokeOrSubmitOrClose",params)
        launchUI {
            handleExceptionError(
                {
                    invoke(homeApi.updateTransferRevokeOrSubmitOrClose(postBean))
                },
                {},
                {}
            )
        }
    }

    /**
     * Like insertTransfer, this uses the caller's map as the body and hands the full HttpResultK
     * to the callback.
     */
    fun insertDoctorPersonnel(hashMap: HashMap<String, Any>, invoke: (HttpResultK<Any>?) -> Unit){
        val postBean = BasePostData("/doctorapi/xk/transfer/insertDoctorPersonnel", hashMap)
        launchUI {
            handleExceptionError(
                {
                    invoke(homeApi.insertDoctorPersonnel(postBean))
                },
                {},
                {}
            )
        }
    }
}
