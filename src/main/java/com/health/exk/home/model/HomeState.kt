/*
 * Holds the home screen's Mavericks state as one immutable snapshot, with one field per server
 * response, each an Async around an HttpResultK payload. Every field starts as Uninitialized, so
 * nothing reads as loaded or failed until a new state is made with that field set.
 */
package com.health.exk.home.model

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import com.base.http.entity.HttpResultK
import com.health.commonlibrary.bean.CreatePrescriptionEntity
import com.health.commonlibrary.bean.FindInqPageChildEntity
import com.health.commonlibrary.bean.FindInqPageEntity
import com.health.commonlibrary.bean.GovWorkTileEntity
import com.health.commonlibrary.bean.MedShopClinicRecordEntity
import com.health.commonlibrary.bean.RecordList
import com.health.exk.home.bean.DocAuthEntity
import com.health.exk.home.bean.Prescription

/**
 * Being a data class, each change comes from copy, which replaces one field and keeps the rest.
 * stringEntity and recordVideo share the same type, so only their names keep their results apart.
 */
data class HomeState(
    val menus: Async<HttpResultK<MutableList<GovWorkTileEntity>>> = Uninitialized,
    val consulList: Async<HttpResultK<MutableList<FindInqPageEntity>>> = Uninitialized,
    val consulChildList: Async<HttpResultK<RecordList<FindInqPageChildEntity>>> = Uninitialized,
    val medShopClinicRecords: Async<HttpResultK<RecordList<MedShopClinicRecordEntity>>> = Uninitialized,
    val createPrescriptionEntity: Async<HttpResultK<CreatePrescriptionEntity>> = Uninitialized,
    val stringEntity: Async<HttpResultK<String>> = Uninitialized,
    val prescriptionRecords: Async<HttpResultK<RecordList<Prescription>>> = Uninitialized,
    val recordVideo: Async<HttpResultK<String>> = Uninitialized,
    val docAuthEntity: Async<HttpResultK<DocAuthEntity>> = Uninitialized,
) : MavericksState
