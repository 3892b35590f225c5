/*
 * Looks up a person by IM account id through WyViewModel.wyApi and turns the reply into a
 * UserModel passed to onSuccess.
 */
package com.health.commonlibrary.net

import com.base.http.entity.BasePostData
import com.blankj.utilcode.util.LogUtils
import com.health.commonlibrary.utils.UserModel

suspend fun findDoctorByAccidRequest(
    data: HashMap<String, Any>,
    accId:String,
    onSuccess: (UserModel) -> Unit) {
    val result = WyViewModel.wyApi.findDoctorByAccid(
        BasePostData<HashMap<String, Any>>(
            "/doctorapi/xk/medicalChat/findPatientByAccid",
            data
        )
    )
    val obj = result.`object`
    val user = UserModel()
    // imAccid comes from the accId argument, not from the response.
    user.imAccid = accId
    // A null object or null fields yield empty strings, so onSuccess still gets called.
    user.name = obj?.name?:""
    user.avatar = obj?.doctorIcon?:""
    onSuccess.invoke(user)

    LogUtils.d("findDoctorByAccid : $result")
}
