/*
 * Wraps four doctor-app server calls in a view model. Each method puts its parameters in a map,
 * wraps the map and an endpoint path in a BasePostData, and posts it through the shared LoginApi
 * inside launchUI. Results go back to callers only through the lambdas they pass, not as return
 * values.
 */
package com.health.exk.login.model

import com.base.http.HttpConstant
import com.base.http.ServerFactory
import com.base.http.entity.BasePostData
import com.base.http.model.BaseViewModel
import com.base.util.DeviceUtils
import com.blankj.utilcode.util.LogUtils
import com.health.commonlibrary.bean.DoctorMenuEntity
import com.health.commonlibrary.bean.LatestVersionEntity
import com.health.commonlibrary.config.PrefUtils
import com.health.commonlibrary.utils.ToastUtils
import com.health.commonlibrary.utils.handleExceptionError4AppWithResult

class LoginViewModel : BaseViewModel() {
    /**
     * Built on first use, then reused by every method here.
     */
    private val loginApi: LoginApi by lazy {
        ServerFactory.createService(LoginApi::class.java, HttpConstant.originUri)
    }

    fun findAppDoctorMenuDtoListByDoctorIdV2(
        prentId: String,
        invoke: (menuList: MutableList<DoctorMenuEntity>) -> Unit,
        failInvoke: () -> Unit
    ) {
        val map = hashMapOf<String, Any>()
        map["prentId"] = prentId
        val data = BasePostData(
            "/doctorapi/xk/doctor/findAppDoctorMenuDtoListByDoctorIdV2",
            map
        )
        launchUI {
            handleExceptionError({
                val result = loginApi.findAppDoctorMenuDtoListByDoctorIdV2(data)
                // A successful response with a null object calls neither invoke nor failInvoke, so
                // the caller gets no callback at all.
                if (result.isOriginSuccess) {
                    result.`object`?.let {
                        invoke.invoke(it)
                    }
                } else {
                    LogUtils.d("findAppDoctorMenuDtoListByDoctorIdV2 fail this : ${result}")
                    ToastUtils.showShortToast(result.message)
                    failInvoke.invoke()
                }
            }, {
                LogUtils.d("findAppDoctorMenuDtoListByDoctorIdV2 error this : ${this}")
                failInvoke.invoke()
            }, {})
        }
    }

    fun findLatestVersionByType(type: Int, invoke: (LatestVersionEntity) -> Unit) {
        val map = hashMapOf<String, Any>()
        map["type"] = type
        // The channel comes from the stored login environment, not from a parameter.
        map["channel"] = PrefUtils.getInstance().getLoginEnv()
        val data = BasePostData(
            "/doctorapi/operateVersion/findLatestVersionByType",
            map
        )

        launchUI {
            handleExceptionError({
                val result = loginApi.findLatestVersionByType(data)
                if (result.isOriginSuccess) {
                    result.`object`?.let {
                        invoke.invoke(it)
                    }
                } else {
                    // On failure only a toast is shown; no callback tells the caller.
                    ToastUtils.showShortToast(result.message)
                }
            }, {}, {})
        }
    }


    fun getSoundRemindStatus(invoke: (soundRemind: Int) -> Unit) {
        // Left empty, so the request carries no parameters.
        val map = hashMapOf<String, Any>()
        val data = BasePostData(
            "/doctorapi/xk/doctorset/getSoundRemindStatus",
            map
        )

        launchUI {
            handleExceptionError4AppWithResult(
                {
                    val result = loginApi.getSoundRemindStatus(data)
                    // There is no isOriginSuccess check here: invoke runs whenever the object is
                    // non-null.
                    result.`object`?.let {
                        invoke.invoke(it)
                    }
                    // The result must be the block's last expression, since
                    // handleExceptionError4AppWithResult takes the block's returned value.
                    result
                },
                {},
                {})
        }
    }

    fun updateDoctorAppType(type: String) {
        LogUtils.d("DeviceUtils.isPushDevices() : ${DeviceUtils.isPushDevices()}")
        // On devices where isPushDevices is false, the method returns and nothing is sent.
        if (!DeviceUtils.isPushDevices()) return
        val map = hashMapOf<String, Any>()
        map["type"] = type

        val data = BasePostData(
            "/doctorapi/xk/doctor/updateDoctorAppType",
            map
        )

        launchUI {
            // The response is discarded, and both other blocks are empty, so the caller learns
            // nothing of the outcome.
            handleExceptionErrorNoLoading({
                loginApi.getSoundRemindStatus(data)
            }, {

            }, {})
        }
    }
}
