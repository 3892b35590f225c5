/*
 * Immutable Mavericks state holding one Async wrapper per query of HospitalDataManageModel. Each
 * field starts Uninitialized and is replaced by copy in that model's reducers, so observers see
 * Loading, Success or Fail for each field separately.
 */
package net.cyvofen.familydoctor.hospitaldatamanage.model

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import com.base.http.entity.HttpResultK
import net.cyvofen.familydoctor.hospitaldatamanage.entity.CustomCompareEntity
import net.cyvofen.familydoctor.hospitaldatamanage.entity.HospitalDataManageTotalEntity
import net.cyvofen.familydoctor.hospitaldatamanage.entity.KVEntity

data class HospitalDataManageState(
    val hospitalDataManageTotal: Async<HttpResultK<HospitalDataManageTotalEntity>> = Uninitialized,
    val hospitalQueryEntities: Async<HttpResultK<List<KVEntity>>> = Uninitialized,
    val hospitalCustomCompare: Async<HttpResultK<CustomCompareEntity>> = Uninitialized
): MavericksState
