package com.health.exk.home.model

import android.text.TextUtils
import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import com.base.http.model.BaseViewModel
import com.blankj.utilcode.util.CollectionUtils
import com.health.commonlibrary.bean.Icds
import com.health.commonlibrary.bean.Medin
import com.health.commonlibrary.utils.handleExceptionError4AppWithResult
import com.health.exk.home.bean.ClinicDetailEntity
import com.health.exk.home.bean.FindOftenDrugBean
import com.health.exk.home.bean.PersonChsInfoEntity

class HomeViewModel : BaseViewModel() {

   fun findMedShopOftenDrugs(
      clinicId: String,
      medins: MutableList<Medin>,
      icds: MutableList<Icds>,
      medType: String,
      diseCodg: String,
      diseName: String,
      batchNo: String,
      mMenuServiceType: String,
      invoke: (FindOftenDrugBean) -> Unit
   ) {
      val data = HashMap<String, Any>()
      data["clinicId"] = clinicId
      // Empty medins or icds lists are omitted from the body, while medType and batchNo are always
      // sent, even when empty.
      if (CollectionUtils.isNotEmpty(medins)) data["medins"] = medins
      if (CollectionUtils.isNotEmpty(icds)) data["icds"] = icds
      data["medType"] = medType
      data["batchNo"] = batchNo

      // TextUtils.isEmpty only skips null or "", so a whitespace-only diseCodg or diseName is
      // still sent.
      if (!TextUtils.isEmpty(diseCodg)) data["diseCodg"] = diseCodg
      if (!TextUtils.isEmpty(diseName)) data["diseName"] = diseName

      val postData = BasePostData("/doctorapi/xk/medicalClinic/findOftenDrugs", data)
      launchUI {
         // The error and completion blocks are empty, so on failure invoke is never reached from
         // here and the caller gets no callback.
         handleExceptionError4AppWithResult(
            {
               val result = api().findMedShopOftenDrugs(postData)
               handleSuccessBusiness(it = result, invoke = invoke)
            },
            { },
            { })
      }
   }

   fun queryPersonChsByIdCard(clinicId: String, invoke: (PersonChsInfoEntity) -> Unit) {
      val data = HashMap<String, Any>()
      data["clinicId"] = clinicId
      val postData = BasePostData("/doctorapi/xk/medicalClinic/queryPersonChsByIdCard", data)
      launchUI {
         handleExceptionError(
            {
               val result = api().queryPersonChsByIdCard(postData)
               handleSuccessNoParse(result) {
                  invoke.invoke(parseResultNotNull<PersonChsInfoEntity>(it))
               }
            }, {
               // On failure the caller still gets an entity with empty lists
               invoke.invoke(
                  PersonChsInfoEntity(
                     fyyjData = emptyMutableList(),
                     jmwsData = emptyMutableList(),
                     jrnhsData = emptyMutableList(),
                     xnbfData = emptyMutableList(),
                     gxyData = emptyMutableList(),
                     xtbData = emptyMutableList(),
                     fzbfcysData = emptyMutableList(),
                     xzxbqsData = emptyMutableList(),
                     zdgnzhzData = emptyMutableList(),
                     zkjtData = emptyMutableList(),
                     cjxlfftxData = emptyMutableList(),
                     msg = ""
                  )
               )
            }, { })
      }
   }

   //根据问诊id查询处方内容
   fun findClinicDetailByInqIdFixResult(
      clinicId: String,
      inqId: String,
      invoke: (ClinicDetailEntity?) -> Unit
   ) {
      val data = HashMap<String, Any>()
      // This key is lowercase "clinicid", unlike the "clinicId" key in the other requests; the
      // server receives exactly this spelling.
      data["clinicid"] = clinicId
      // A blank inqId, including whitespace only, is left out of the body rather than sent empty.
      if (inqId.isNotBlank()) data["inqId"] = inqId
      val postData = BasePostData("/doctorapi/xk/inq/findClinicDetailByInqId", data)
      launchUI {
         // As in the other requests below, errors are swallowed and invoke only runs from the
         // success block.
         handleExceptionError(
            {
               val result = api().findClinicDetailByInqId(postData)
               handleSuccessNoParse(it = result) {
                  // The callback takes a nullable ClinicDetailEntity, so callers must handle null.
                  invoke.invoke(parseResultNoCheckCode(it))
               }
            },
            { },
            { })
      }
   }

   //插入一条就诊记录
   fun insertVisit(hfTime: String, formName: String, hfFormId: Long,clinicId: String, invoke: (HttpResultK<*>) -> Unit) {
      val data = HashMap<String, Any>()
      data["hfTime"] = hfTime
      data["formName"] = formName
      // hfFormId goes into the body as a Long, not a String.
      data["hfFormId"] = hfFormId
      data["clinicId"] = clinicId

      val postData = BasePostData("/doctorapi/xk/inq/insertVisit", data)
      launchUI {
         handleExceptionError(
            {
               val result = api().insertVisit(postData)
               // The caller gets the raw HttpResultK, with no body parsing.
               handleSuccessNoParse(result, invoke)
            },
            { },
            { })
      }
   }

//删除一条就诊记录
   fun deleteVisit(id: String, invoke: (HttpResultK<*>) -> Unit) {
      val data = HashMap<String, Any>()
      data["id"] = id
      val postData = BasePostData("/doctorapi/xk/inq/deleteVisit", data)
      launchUI {
         handleExceptionError(
            {
               val result = api().deleteVisit(postData)
               handleSuccessNoParse(result, invoke)
            },
            { },
            { })
      }
   }
}
