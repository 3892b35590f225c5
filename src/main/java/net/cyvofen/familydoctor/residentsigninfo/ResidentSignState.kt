/*
 * Mavericks state holding the sign-order request as an Async result, which stays Uninitialized
 * until a request updates it.
 */
package net.cyvofen.familydoctor.residentsigninfo

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import com.base.http.entity.HttpResultK

import net.cyvofen.familydoctor.data.SignOrderInfoData

data class ResidentSignState(
    val signInfo: Async<HttpResultK<SignOrderInfoData>> = Uninitialized,
) : MavericksState
