/*
 * Drives the personal screen's requests as a Mavericks view model. Each public method builds a
 * BasePostData from a backend path and a parameter map, then calls the shared PersonalApi service
 * inside a suspend block. execute writes the Async result (Loading, then Success or Fail) into one
 * field of PersonalState through copy. The calls share no other state, so they may run in any
 * order.
 */
package com.health.exk.personal.model

import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.base.http.HttpConstant
import com.base.http.ServerFactory
import com.base.http.entity.BasePostData
import com.health.commonlibrary.config.PrefUtils
import com.health.commonlibrary.constants.DConstants

class PersonalModel(initialState: PersonalState) :
    MavericksViewModel<PersonalState>(initialState) {
    companion object : MavericksViewModelFactory<PersonalModel, PersonalState> {
        /**
         * The service is built once, when the companion is first used, and every PersonalModel
         * instance shares it.
         */
        @JvmStatic
        private val personalModel = ServerFactory.createService(
            PersonalApi::class.java,
            HttpConstant.originUri
        )

        /**
         * The view model context is not used, and the model is built only from the state Mavericks
         * passes in.
         */
        override fun create(
            viewModelContext: ViewModelContext,
            state: PersonalState
        ): PersonalModel {
            return PersonalModel(state)
        }
    }

    /**
     * 获取个人二维码
     */
    fun findDoctorQrCodeById() {
        val postBaseData = BasePostData(
            "/doctorapi/xk/doctor/findDoctorQrCodeById",
            HashMap<String, Any>()
        )
        // The state field holds the whole Async HttpResultK, so observers still have to check the
        // server's result inside a Success.
        suspend {
            personalModel.findDoctorQrCodeById(postBaseData)
        }.execute { copy(payEntity = it) }
    }

    fun findDoctorAuth() {
        val postBaseData =
            BasePostData(
                DConstants.FIND_DOCTOR_AUTH,
                HashMap<String, Any>()
            )
        suspend {
            personalModel.findDoctorAuth(postBaseData)
        }.execute { copy(docAuthEntity = it) }
    }

    /**
     * 设置支付二维码
     */
    fun delQrCodeByDoctorId(wxQrCode: String, zfbQrCode: String, type: Int) {
        val map = HashMap<String, Any>()
        map["wxQrCode"] = wxQrCode
        map["zfbQrCode"] = zfbQrCode
        // The doctor id is read from preferences each time this runs, not cached in the model.
        map["id"] = PrefUtils.getInstance().doctorId
        val postBaseData =
            BasePostData(
                if (type == 0) "/doctorapi/xk/doctor/delQrCodeByDoctorId" else "/doctorapi/xk/doctor/updateQrCodeByDoctorId",
                map
            )
        // Both paths write to stringEntity, so that field alone does not show whether a delete or
        // an update finished.
        suspend {
            personalModel.delQrCodeByDoctorId(postBaseData)
        }.execute { copy(stringEntity = it) }
    }

    fun statisticsDoctorWorkload() {
        val postBaseData =
            BasePostData(DConstants.STATISTICS_DOCTOR_WORKLOAD, HashMap<String, Any>())
        suspend {
            personalModel.statisticsDoctorWorkload(postBaseData)
        }.execute { copy(workloadEntity = it) }
    }
}
