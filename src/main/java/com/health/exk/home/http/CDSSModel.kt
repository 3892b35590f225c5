/*
 * Sends an admission-record request through CDSSApi inside launchUI and passes the response data
 * to a callback.
 */
package com.health.exk.home.http

import com.base.http.ServerFactory
import com.base.http.model.BaseViewModel
import com.blankj.utilcode.util.LogUtils
import com.health.commonlibrary.config.PrefUtils
import com.health.exk.home.bean.CDSSXKArgsEntity
import com.health.exk.home.bean.CDSSXKResponseEntity

class CDSSModel : BaseViewModel() {

    /**
     * Built only on first use, so cdssUrl is read then; later changes to that preference do not
     * rebuild this service.
     */
    val cdssApi: CDSSApi by lazy {
        ServerFactory.createService(
            CDSSApi::class.java,
            PrefUtils.getInstance().cdssUrl
        )
    }

    fun emrAdmissionRecord(
        cdssArgs: CDSSXKArgsEntity,
        invoke: (CDSSXKResponseEntity) -> Unit
    ) {
        launchUI {
            handleExceptionErrorNoLoading(
                {
                    val data = cdssApi.emrAdmissionRecord(cdssArgs)
                    LogUtils.d("outPatientRecord : $data")
                    // Otherwise the callback is never called, because the two other lambdas passed
                    // here are empty.
                    if (data.success) {
                        invoke(data.data)
                    }
                },
                {
                },
                {
                })
        }

    }

}
