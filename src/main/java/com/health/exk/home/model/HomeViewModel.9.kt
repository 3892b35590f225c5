package com.health.exk.home.model

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import com.base.http.model.BaseViewModel
import com.health.commonlibrary.bean.InquiryServiceInsideDto
import com.health.commonlibrary.constants.DConstants
import com.health.exk.home.bean.Icd
import com.xk.calib.entity.CaSignData

class HomeViewModel : BaseViewModel() {

    fun withdrawalClinicRxV2(rxId:String, invoke: (HttpResultK<*>) -> Unit) {
        val requestBodyContent: HashMap<String, Any?> = HashMap()
        requestBodyContent.put("rxId", rxId)
        val data = BasePostData(
            "/doctorapi/online/rx/clinic/withdrawalClinicRxV2",
            requestBodyContent
        )
        launchUI {
            // The two empty handlers mean this method adds no error or completion handling of its
            // own. invoke is reached only through the block.
            handleExceptionError(
                { withdrawalClinicRxV2Block(data, invoke) },
                { },
                { }
            )
        }
    }

    fun deleteRx(rxId:String,clinicId:String, invoke: (HttpResultK<*>) -> Unit) {
        val requestBodyContent: HashMap<String, Any?> = HashMap()
        // The prescription id goes under the key "id" here, not "rxId" as in the withdrawal call.
        requestBodyContent.put("id", rxId)
        requestBodyContent.put("clinicId", clinicId)
        val data = BasePostData(
            "/doctorapi/xk/inq/deleteRx",
            requestBodyContent
        )
        launchUI {
            handleExceptionError(
                { deleteRxBlock(data, invoke) },
                { },
                { }
            )
        }
    }

    fun insertRxWithParams(
        clinicId: String,
        rxIcdList: List<Icd>,
        billList: List<InquiryServiceInsideDto>,
        status: String,
        rxId: String,
        invoke: (HttpResultK<*>) -> Unit
    ) {
        val requestBodyContent: HashMap<String, Any?> = HashMap()
        requestBodyContent.put("clinicId", clinicId)
//         Icd  选中 赋值 icdName  提交
        val rxIcdListNews: ArrayList<Icd> = ArrayList()
        // Every item gets the icdName fallback, selected or not, and the items are the caller's
        // own objects, so the change is visible after this returns.
        for (item in rxIcdList) {
            // Only a null or empty icdName is replaced. A name that is already set is kept, even
            // when diseaseName differs.
            if (item.icdName.isNullOrEmpty()) {
                item.icdName = item.diseaseName
            }
            // Only selected items are sent. If none are selected, an empty rxIcdList is still
            // posted.
            if (item.isSelect) {
                rxIcdListNews.add(item)
            }

        }
        requestBodyContent.put("rxIcdList", rxIcdListNews)
        requestBodyContent.put("billList", billList)
        requestBodyContent.put("status", status)
        // An empty rxId leaves the "id" key out of the body entirely, instead of sending an empty
        // string.
        if (rxId.isNotEmpty()) requestBodyContent.put("id", rxId)
        val data = BasePostData(
            "/doctorapi/xk/inq/insertRx",
            requestBodyContent
        )
        launchUI {
            handleExceptionError(
                { insertRxWithParamsBlock(data, invoke) },
                { },
                { }
            )
        }

    }
   fun clinicSignJobResultV2(
        jobs: MutableList<CaSignData>,
       invoke: (HttpResultK<*>) -> Unit
    ) {
        val requestBodyContent: HashMap<String, Any?> = HashMap()
        requestBodyContent["jobs"] = jobs
        val data = BasePostData("/doctorapi/xk/inq/ca/clinicSignJobResultV2", requestBodyContent)
        launchUI {
            handleExceptionError(
                {clinicSignJobResultV2Block(data,invoke)},
                { },
                { }
            )
        }
    }

    /**
     * 处方开具完成确认
     */
    fun rxSignJobResultV2(jobs: MutableList<CaSignData>, invoke: (HttpResultK<*>) -> Unit) {
        val requestBodyContent: HashMap<String, Any?> = HashMap()
        requestBodyContent["jobs"] = jobs
        val data = BasePostData(DConstants.RX_SIGN_JOB_RESULT_V2, requestBodyContent)
        launchUI {
            handleExceptionError(
                { rxSignJobResultV2Block(data, invoke) },
                { },
                { }
            )
        }
    }

    /**
     *  处方CA签名，接口调用结果返回
     */
    fun caSignJobResultV2(
        jobs: MutableList<CaSignData>, type: Int, invoke: (HttpResultK<*>) -> Unit
    ) {
        val requestBodyContent: HashMap<String, Any?> = HashMap()
        requestBodyContent.put("jobs", jobs)
        // type is posted next to jobs, unlike the two job-result calls above that send jobs alone.
        requestBodyContent.put("type", type)
        val data = BasePostData(
            DConstants.CA_SIGN_JOB_RESULT_V2, requestBodyContent
        )
        launchUI {
            handleExceptionError(
                { caSignJobResultV2Block(data, invoke) },
                { },
                { }
            )
        }
    }
    /**
     *  接收尚未医嘱签名的处方信息，接口调用结果返回
     */
    fun medReceiveCaSignJobResultV2(
        jobs: MutableList<CaSignData>, type: Int, invoke: (HttpResultK<*>) -> Unit
    ) {
        val requestBodyContent: HashMap<String, Any?> = HashMap()
        requestBodyContent.put("jobs", jobs)
        requestBodyContent.put("type", type)
        val data = BasePostData(
            DConstants.MED_RECEIVE_CA_SIGN_JOB_RESULT_V2, requestBodyContent
        )
        launchUI {
            handleExceptionError(
                { medReceiveCaSignJobResultV2Block(data, invoke) },
                { },
                { }
            )
        }
    }

}
