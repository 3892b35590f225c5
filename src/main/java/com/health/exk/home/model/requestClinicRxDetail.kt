/*
 * Posts the body through homeApi.findClinicRxDetail and passes the MedPrescriptionCheckEntity to
 * onSuccess, or toasts the response message.
 */
package com.health.exk.home.model

import com.base.http.entity.BasePostData
import com.blankj.utilcode.util.ToastUtils
import com.health.exk.home.bean.MedPrescriptionCheckEntity

import java.util.HashMap

suspend fun HomeViewModel.requestClinicRxDetail(data: BasePostData<HashMap<String, Any>>,
  onSuccess: (MedPrescriptionCheckEntity) -> Unit) {
    val check = homeApi.findClinicRxDetail(data)
    // Branches on isOriginSuccess, whereas the other request functions here check success.
    if (check.isOriginSuccess){
        check.`object`?.let { onSuccess(it) }
    }else{
        ToastUtils.showShort(check.message)
    }
}
