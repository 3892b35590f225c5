/*
 * Adds an apply-sheet button to the consultation input panel. A click first checks serviceId, then
 * posts an encrypted one-row page query for clinicId. When the reply's code is 1, it opens either
 * the apply-sheet list page or the create page through ARouter. Patient fields in the bundle come
 * from member when it has them and from the constructor values otherwise. If updateClinicDetail is
 * called before the click, it can replace member and supplies the ICD JSON that is passed along.
 */
package com.health.exk.nim.action

import android.os.Bundle
import android.widget.Toast
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.health.commonlibrary.arouter.ARouterUtils
import com.health.commonlibrary.bean.ClinicDetailEntity
import com.health.commonlibrary.bean.Member
import com.health.commonlibrary.config.ComJsonBean
import com.health.commonlibrary.config.PrefUtils
import com.health.commonlibrary.constants.DConstants
import com.health.commonlibrary.utils.EncryptUtils
import com.health.commonlibrary.utils.GsonUtils
import com.health.exk.nim.R
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.netease.nim.uikit.business.session.actions.BaseAction

/**
 * 问诊扩展栏位： 开申请单消息
 *
 */
class ApplySheetAction(
    private val serviceType: Int,
    private val serviceId: Long,
    private val clinicId: String?,
    private val memberId: Long,
    private val memberName: String?,
    private val memberIdcard: String?,
    private val gender: Int,
    private val age: Int,
    private var member: Member?
) :
    BaseAction(R.mipmap.icon_shenqingdan, R.string.input_panel_apply_sheet) {
    /**
     * Null until updateClinicDetail finds at least one usable ICD; it is forwarded under the
     * applySheetIcdJson key.
     */
    private var icdJson: String? = null

    fun updateClinicDetail(response: ClinicDetailEntity?) {
        if (response == null) return
        // A reply without an inquiry member keeps the member already held, so a partial detail
        // response does not erase patient data.
        member = response.inq?.member ?: member
        icdJson = buildIcdJson(response)
        LogUtils.d("icdJson : ${icdJson}")
    }

    /**
     * Example: icds [{icdName "A", icdCode ""}, {icdName " ", icdCode null}] gives
     * [{"icdName":"A","icdCode":""}]; if no entry survives, null is returned instead of "[]".
     */
    private fun buildIcdJson(response: ClinicDetailEntity): String? {
        val icdArray = JsonArray()
        response.icds.forEach { icd ->
            val icdName = icd.icdName?.takeIf { it.isNotBlank() }
            val icdCode = icd.icdCode?.takeIf { it.isNotBlank() }
            // An entry is dropped only when both name and code are blank or null; when just one is
            // missing, it is written as an empty string.
            if (icdName == null && icdCode.isNullOrBlank()) return@forEach
            val item = JsonObject()
            item.addProperty("icdName", icdName ?: "")
            item.addProperty("icdCode", icdCode ?: "")
            icdArray.add(item)
        }
        return if (icdArray.size() > 0) icdArray.toString() else null
    }

    override fun onClick() {
        // A zero serviceId means there is no inquiry to attach a sheet to, so no query is sent.
        if (serviceId == 0L) {
            Toast.makeText(activity, "当前问诊暂不支持开申请单", Toast.LENGTH_SHORT).show()
            return
        }
        queryApplySheetPage()
    }

    /**
     * 开申请单前先按 clinicId 查询后端，有单子进列表页，没有单子进添加页。
     */
    private fun queryApplySheetPage() {
        val obj = JsonObject()
        obj.addProperty("pageNo", 1)
        // Only whether any sheet exists matters, so one row is enough to choose between the list
        // page and the create page.
        obj.addProperty("pageSize", 1)
        obj.addProperty("clinicId", clinicId)
        val params = ComJsonBean.getInstance()
            .setBody(obj)
            .setUri("/doctorapi/xk/inquiry/inquiryHomeApplyMain/findPage")
        // The request goes to the base URL with the real path carried inside the body as uri, and
        // the whole body is passed through EncryptUtils.enData before upload.
        OkGo.post<String>(DConstants.getBaseUrl())
            .headers("Authorization", PrefUtils.getInstance().token)
            .upJson(EncryptUtils.enData(params.toString()))
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>) {
                    try {
                        // A null result means the code check failed and a toast was already shown,
                        // so nothing opens. Exceptions from parsing or from building the bundle,
                        // such as a non-numeric member id, end in the failure toast.
                        val result = parseApplySheetPage(response.body()) ?: return
                        openTargetPage(result.hasApplySheet())
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ToastUtils.showShort("申请单查询失败")
                    }
                }

                override fun onError(response: Response<String>?) {
                    super.onError(response)
                    ToastUtils.showShort("网络异常，请稍后重试")
                }
            })
    }

    /**
     * 兼容接口 records / list 两种返回结构，只提取申请单页需要的主单字段。
     */
    private fun parseApplySheetPage(responseBody: String?): ApplySheetPagePayload? {
        val resultJsonObject = GsonUtils.getRootJsonObject(responseBody)
        // Only code 1 counts as success; any other code shows the server's message instead.
        if (GsonUtils.getKeyValue(resultJsonObject, "code").asInt != 1) {
            ToastUtils.showShort(GsonUtils.getKeyValue(resultJsonObject, "message").asString)
            return null
        }
        val object1 = EncryptUtils.deObject(resultJsonObject, "object")
        // The object field is run through EncryptUtils.deObject first. Every payload field has a
        // default, so Kotlin gives the class a no-arg constructor and Gson leaves absent keys as
        // empty lists.
        return com.blankj.utilcode.util.GsonUtils.fromJson(
            object1.toString(),
            ApplySheetPagePayload::class.java
        )
    }

    private fun openTargetPage(hasApplySheet: Boolean) {
        val currentMember = member
        com.health.commonlibrary.utils.LogUtils.d("openTargetPage currentMember : ${currentMember}")
        val bundle = Bundle().apply {
            // inqId and serviceId carry the same value.
            putLong("inqId", serviceId)
            putInt("serviceType", serviceType)
            putLong("serviceId", serviceId)
            putString("clinicId", clinicId)
            // A missing member or member id becomes 0.
            putLong("memberId", (currentMember?.id ?: "0").toLong())
            putString("memberPhone", currentMember?.telephone ?: "")
            putString("memberName", currentMember?.name ?: memberName)
            putString("memberIdcard", currentMember?.idcard ?: memberIdcard)
            putInt("gender", currentMember?.gender ?: gender)
            putInt("age", age)
            putString("address", currentMember?.address)
            putString("addrCity", currentMember?.addrCity)
            putString("addrCounty", currentMember?.addrCounty)
            putString("addrProvince", currentMember?.addrProvince)
            putString("addrStreet", currentMember?.addrStreet)
            putString("applySheetIcdJson", icdJson)
        }
        val path = if (hasApplySheet) "/home/ApplySheetListActivity" else "/home/ApplySheetCreateActivity"
        ARouterUtils.navigation(path, bundle)
    }

    /**
     * 这里只保留申请单查询结果要用的最小字段。
     */
    private data class ApplySheetPagePayload(
        val records: List<ApplySheetPageOrder> = emptyList(),
        val list: List<ApplySheetPageOrder> = emptyList()
    ) {
        /**
         * Both reply shapes are checked, so rows under either records or list count as an existing
         * sheet.
         */
        fun hasApplySheet(): Boolean = records.isNotEmpty() || list.isNotEmpty()
    }

    private data class ApplySheetPageOrder(
        val id: String = "",
        val orderId: String = "",
        val clinicId: String = "",
        val icdList: List<ApplySheetIcdItem> = emptyList()
    )

    private data class ApplySheetIcdItem(
        val icdName: String = "",
        val icdCode: String = ""
    )

    companion object {
        private const val EXTRA_ICD_JSON = "applySheetIcdJson"
    }
}
