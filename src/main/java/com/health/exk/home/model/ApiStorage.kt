package com.health.exk.home.model

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import com.blankj.utilcode.util.ToastUtils
import com.health.exk.home.v2.entity.FindDoorCareOrder

/**
 * The common services that the home-care and extended-review requests go through. Each call takes
 * the header (the route) and the params of a BasePostData and posts them again as one body.
 */
object ApiStorage {
    val commonServiceApi: CommonServiceApi by lazy { CommonServiceApi() }

    class CommonServiceApi {
        val interServerDrugInterface = InterServerDrugInterface()
        val commonApi = CommonApi()

        suspend fun fetchServiceOrderList(header: String, params: Any?): HttpResultK<FindDoorCareOrder> =
            HomeApiFactory.instance.apiService.post(BasePostData(header, params))
    }

    class InterServerDrugInterface {
        suspend inline fun <reified T> findExtendClinicRxDetail(header: String, params: Any?): HttpResultK<T> =
            HomeApiFactory.instance.apiService.post(BasePostData(header, params))
    }

    class CommonApi {
        suspend fun fetchCommon(headers: String, params: Any?): HttpResultK<Any> =
            HomeApiFactory.instance.apiService.post(BasePostData(headers, params))
    }
}

/**
 * Runs call on data; a successful answer goes to success, any other shows its message and goes to
 * failure. The answer is returned either way.
 */
suspend fun <T> HomeViewModel.apiStore(
    call: suspend (BasePostData<HashMap<String, Any>>) -> HttpResultK<T>,
    data: BasePostData<HashMap<String, Any>>,
    success: (HttpResultK<T>) -> Unit,
    failure: (HttpResultK<T>) -> Unit
): HttpResultK<T> {
    val result = call(data)
    if (result.success) {
        success(result)
    } else {
        ToastUtils.showShort(result.message)
        failure(result)
    }
    return result
}

/** The route of a BasePostData, as ApiStorage's services take it. */
val BasePostData<*>.header: String get() = uri

/** The body of a BasePostData, as ApiStorage's services take it. */
val <T> BasePostData<T>.params: T? get() = body
