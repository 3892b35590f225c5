/*
 * Shows one remote clinic application read-only. goToActivity starts the screen with statusCode,
 * id and type extras. initData posts the id to findDoctorRemoteClinicDtoById through ComJsonBean
 * and EncryptUtils.enData with the stored token. On code 1 it turns the "object" read by
 * EncryptUtils.deObject into a RemoteClinicApplyDataResultBean. show copies that bean into the
 * patient and application layouts. initView does nothing.
 */
package com.health.exk.home.aty

import android.content.Context
import android.content.Intent
import by.kirich1409.viewbindingdelegate.viewBinding
import com.base.base.BaseActivity
import com.google.gson.JsonObject
import com.health.commonlibrary.config.ComJsonBean
import com.health.commonlibrary.config.PrefUtils
import com.health.commonlibrary.constants.DConstants
import com.health.commonlibrary.utils.AppUtils
import com.health.commonlibrary.utils.EncryptUtils
import com.health.commonlibrary.utils.GsonUtils
import com.health.commonlibrary.utils.ToastUtils
import com.health.exk.home.R
import com.health.exk.home.bean.RemoteClinicApplyDataResultBean
import com.health.exk.home.databinding.HomeRemoteClinicApplyActivityLayoutBinding
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response

/**
 * One remote clinic application (a row of RemoteClinicsFragment): its patient, request and state.
 */
class RemoteClinicApplyActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun goToActivity(context: Context, statusCode: Int, id: Long, type: Int) {
            context.startActivity(Intent(context, RemoteClinicApplyActivity::class.java)
                .putExtra("statusCode", statusCode).putExtra("id", id).putExtra("type", type))
        }
    }

    /**
     * The delegate binds from the content view on first access, which happens in show once the
     * answer arrives.
     */
    val binding by viewBinding(HomeRemoteClinicApplyActivityLayoutBinding::bind)

    override fun getLayoutId(): Int {
        return R.layout.home_remote_clinic_apply_activity_layout
    }

    override fun initView() {
    }

    override fun initData() {
        val json = JsonObject()
        // A missing id extra sends 0.
        json.addProperty("id", intent.getLongExtra("id", 0))
        val com = ComJsonBean.getInstance().setUri("/doctorapi/xk/doctorRemoteClinic/findDoctorRemoteClinicDtoById").setBody(json)
        OkGo.post<String>(DConstants.getBaseUrl())
            .headers("Authorization", PrefUtils.getInstance().token)
            .upJson(EncryptUtils.enData(com.toString()))
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>) {
                    val root = GsonUtils.getRootJsonObject(response.body())
                    // Code 1 shows the application, 401 goes to AppUtils.reLogin, and any other
                    // code toasts the answer's "msg" text.
                    when (GsonUtils.getKeyValue(root, "code").asInt) {
                        1 -> show(GsonUtils.JsonObjectToBean(EncryptUtils.deObject(root, "object"), RemoteClinicApplyDataResultBean::class.java))
                        401 -> AppUtils.reLogin()
                        else -> ToastUtils.showShortToastSafe(GsonUtils.getKeyValue(root, "msg").asString)
                    }
                }
            })
    }

    private fun show(data: RemoteClinicApplyDataResultBean) {
        binding.remoteClinicApplyPatientInfoLayout.run {
            nameContentTextView.text = data.memberName
            genderContentTextView.text = AppUtils.getGender(data.gender)
            birthContentTextView.text = data.birth
            telephoneContentTextView.text = data.telephone
            heightContentTextView.text = data.height.toString()
            weightContentTextView.text = data.weight.toString()
        }
        binding.remoteClinicApplyApplyInfoLayout.run {
            hospitalContentTextView.text = data.remoteHospitalName
            departmentContentTextView.text = data.remoteDepartmentName
            remoteClinicDoctorContentTextView.text = data.remoteDoctorName
            // Date, start and end are joined as "date start-end", with each null part left empty.
            // For example, a null date with "09:00" and "10:00" gives " 09:00-10:00", and all
            // three null give " -".
            timeContentTextView.text = "${data.remoteDate ?: ""} ${data.remoteStartTime ?: ""}-${data.remoteEndTime ?: ""}"
            applyDoctorContentTextView.text = data.applyDoctorName
            applyTimeContentTextView.text = data.applyTime
            costContentTextView.text = data.cost
            descriptionContentTextView.text = data.description
            assessmentContentTextView.text = data.assessmentcontent
        }
    }
}
