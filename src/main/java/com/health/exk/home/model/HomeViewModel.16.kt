package com.health.exk.home.model

import com.base.http.entity.BasePostData
import com.base.http.model.BaseViewModel
import com.health.commonlibrary.bean.RecordList
import com.health.commonlibrary.utils.handleExceptionError4App
import com.health.commonlibrary.utils.handleExceptionError4AppWithResult
import com.health.exk.home.bean.ApplySheetRegionItem
import com.health.exk.home.bean.ApplySheetServiceItem
import com.health.exk.home.bean.KnowledgeInsideDataEntity
import com.health.exk.home.referral.bean.NationalityEntity
import com.health.exk.home.v2.entity.HomeCareAgreeEntity
import com.health.exk.home.v2.entity.HomeCareProtocolEntity

class HomeViewModel : BaseViewModel() {

    /**
     * Every queryKnowledgeInside request sends this fixed base id and name unchanged, so callers
     * cannot search any other knowledge base.
     */
    private companion object {
        const val KNOWLEDGE_INSIDE_BASE_ID = "0001AA100000000HUKPT"
        const val KNOWLEDGE_INSIDE_BASE_NAME = "药物信息"
    }

    /**
     * No failure callback is offered here and the error and final blocks are empty, so callers
     * receive only the success path. The same applies to the next four request methods.
     */
    fun findHospitalAgreementById(type: String, invoke: (HomeCareAgreeEntity?) -> Unit) {
        val body = HashMap<String, Any>()
        body["type"] = type
        val data = BasePostData("/doctorapi/hospitalAgreement/findHospitalAgreementById", body)
        launchUI {
            handleExceptionError4App({
                requestHospitalAgreement(data, invoke)
            }, {
            }, {
            })
        }
    }

    fun queryProtocolByHospitalId(hospitalId: String, invoke: (HomeCareProtocolEntity?) -> Unit) {
        val body = HashMap<String, Any>()
        body["hospitalId"] = hospitalId
        val data = BasePostData("/doctorapi/doctor/service/queryProtocolByHospitalId", body)
        launchUI {
            handleExceptionError4App({
                requestProtocolByHospitalId(data, invoke)
            }, {
            }, {
            })
        }
    }

    fun findDictByType(dictType: String, invoke: (List<NationalityEntity>) -> Unit) {
        val body = HashMap<String, Any>()
        body["dictType"] = dictType
        val data = BasePostData("/doctorapi/online/rx/clinic/findDictByType", body)
        launchUI {
            handleExceptionError4App({
                requestDictByType(data, invoke)
            }, {
            }, {
            })
        }
    }

    fun queryKnowledgeInside(
        page: Int,
        pageSize: Int,
        key: String,
        invoke: (KnowledgeInsideDataEntity?) -> Unit
    ) {
        val body = HashMap<String, Any>()
        body["kgBaseId"] = KNOWLEDGE_INSIDE_BASE_ID
        body["kgBaseName"] = KNOWLEDGE_INSIDE_BASE_NAME
        body["pageSize"] = pageSize
        body["page"] = page
        body["key"] = key
        val data = BasePostData("/doctorapi/xk/inside/query", body)
        launchUI {
            handleExceptionError4AppWithResult({
                requestKnowledgeInside(data, key, invoke)
            }, {
            }, {
            })
        }
    }

    fun queryKnowledgeInsideDetail(id: String, invoke: (String?) -> Unit) {
        val body = HashMap<String, Any>()
        // "detail" is a fixed method value, and only the id changes between calls.
        body["method"] = "detail"
        body["id"] = id
        val data = BasePostData("/doctorapi/xk/inside/queryDetail", body)
        launchUI {
            handleExceptionError4AppWithResult({
                requestKnowledgeInsideDetail(data, invoke)
            }, {
            }, {
            })
        }
    }

    /**
     * The region lookups form a chain. An id picked from one level's list is the parameter for the
     * next: province, then city, then area, then street. The province level has no parent, so its
     * body is empty.
     */
    fun findApplySheetProvinceList(invoke: (List<ApplySheetRegionItem>) -> Unit) {
        findApplySheetRegionList("/doctorapi/province/findProvinceList", HashMap(), invoke)
    }

    fun findApplySheetCityList(provinceId: String, invoke: (List<ApplySheetRegionItem>) -> Unit) {
        findApplySheetRegionList(
            "/doctorapi/province/findCityList",
            hashMapOf("provinceId" to provinceId),
            invoke
        )
    }

    fun findApplySheetAreaList(cityId: String, invoke: (List<ApplySheetRegionItem>) -> Unit) {
        findApplySheetRegionList(
            "/doctorapi/province/findAreaList",
            hashMapOf("cityId" to cityId),
            invoke
        )
    }

    fun findApplySheetStreetList(areaId: String, invoke: (List<ApplySheetRegionItem>) -> Unit) {
        findApplySheetRegionList(
            "/doctorapi/province/findStreetsList",
            hashMapOf("areaId" to areaId),
            invoke
        )
    }

    fun findApplySheetServiceItemList(
        itemName: String,
        pageNo: Int,
        pageSize: Int,
        invoke: (RecordList<ApplySheetServiceItem>) -> Unit,
        onError: (() -> Unit)? = null
    ) {
        val body = HashMap<String, Any>()
        // This endpoint reads the page number from "pageNo", while queryKnowledgeInside sends
        // "page", so each body must keep its own endpoint's key.
        body["pageNo"] = pageNo
        body["pageSize"] = pageSize
        // A blank name means no filter, so the key is left out of the request
        if (itemName.isNotBlank()) {
            body["itemName"] = itemName
        }
        val data = BasePostData(
            "/doctorapi/xk/inquiry/inquiryHomeApplyServiceItem/findOperateServiceItemChargePage",
            body
        )
        launchUI {
            handleExceptionError4AppWithResult({
                requestApplySheetServiceItemList(data, invoke, onError)
            }, {
                // onError is optional. When it is null, a failure produces no callback at all.
                onError?.invoke()
            }, {
            }, false)
        }
    }
}
