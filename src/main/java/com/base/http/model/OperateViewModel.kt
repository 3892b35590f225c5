/*
 * Posts a text body to the doctor service's sensitive-query path and passes the returned flag to a
 * caller's callback. The request runs in launchUI through handleExceptionErrorNoLoading, whose two
 * handler lambdas here are empty.
 */
package com.base.http.model

import com.base.http.HttpConstant
import com.base.http.OperateApi
import com.base.http.ServerFactory
import com.base.http.entity.BasePostData
import com.base.http.entity.FlagEntity

/**
 * @Package:        com.base.http.model
 * @ClassName:      OperateViewModel
 */
class OperateViewModel : BaseViewModel() {

    /**
     * Built on first access against HttpConstant.originUri and then reused for every call from
     * this view model.
     */
    val operateApi by lazy {
        ServerFactory.createService(OperateApi::class.java, HttpConstant.originUri)
    }

    fun querySensitive(body: String, invoke: (Boolean) -> Unit) {
        val map = HashMap<String, Any>()
        map["body"] = body
        val data = BasePostData("/doctorapi/xk/doctor/querySensitive", map)
        launchUI {
            handleExceptionErrorNoLoading({
                operateApi.querySensitive(data).apply {
                    // The callback runs only on success with a non-null FlagEntity. Otherwise
                    // nothing is reported to the caller.
                    if (success) {
                        (`object` as FlagEntity?)?.let {
                            invoke(it.flag)
                        }
                    }
                }
            }, {
            }, {
            })
        }
    }

}
