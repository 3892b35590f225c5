/*
 * Loads clinic and prescription detail for a medicine shop, passes it to the callback when
 * present, and returns the raw result to the caller.
 */
package com.health.exk.home.model

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import com.health.commonlibrary.bean.MedShopClinicDetailEntity
import kotlinx.coroutines.CoroutineScope

class FindMedShopClinicAndRxDetailRequest(
    private val viewModel: HomeViewModel,
    private val data: BasePostData<HashMap<String, Any>>,
    private val onResult: (MedShopClinicDetailEntity) -> Unit
) {

    suspend operator fun invoke(scope: CoroutineScope): HttpResultK<*> {
        val result = viewModel.homeApi.findClinicAndRxDetail(data)
        // The nullable cast makes a null object skip the callback, while a non-null object of
        // another type makes this cast throw.
        val detailEntity = result.`object` as MedShopClinicDetailEntity?
        if (detailEntity != null) {
            onResult.invoke(detailEntity)
        }
        return result
    }
}
