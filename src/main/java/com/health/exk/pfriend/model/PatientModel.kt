/*
 * Keeps the results of several patient and doctor lookups in PatientState for a Mavericks screen.
 * Each public method packs its arguments into a map, pairs it with an endpoint path in
 * BasePostData, and calls the matching suspend function on the shared patientApi. Each method
 * writes its Async result into its own state field through copy. The methods share no other state,
 * so they can be called in any order.
 */
package com.health.exk.pfriend.model

import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.base.http.HttpConstant
import com.base.http.ServerFactory
import com.base.http.entity.BasePostData
import com.health.commonlibrary.constants.DConstants

/**
 * The initial state comes from the companion factory, which passes the state it receives straight
 * through.
 */
class PatientModel (initialState: PatientState):
    MavericksViewModel<PatientState>(initialState) {

    fun findMemberGroupList(searchKey: String){

        val map = HashMap<String,Any>()
        map["searchKey"] = searchKey

        val data = BasePostData("/doctorapi/xk/doctor/findMemberGroupList", map)

        // Mavericks execute calls the reducer with Loading first, then Success or Fail, so
        // patients holds an Async value rather than the raw list. Overlapping searches can
        // finish in any order.
        suspend {
            patientApi.findMemberGroupList(data)
        }.execute {
            copy(patients = it) }
    }


    /**
     * All three arguments go into one request body, and the result replaces only familySignings.
     */
    fun findMemberAddressList(isign: String,doctorId:String,searchKey:String){

        val map = HashMap<String,Any>()
        map["isign"] = isign

        map["doctorId"] = doctorId
        map["searchKey"] = searchKey

        val data = BasePostData("/doctorapi/xk/doctor/findMemberAddressList", map)

        suspend {
            patientApi.findMemberAddressList(data)
        }.execute {
            copy(familySignings = it) }
    }

    /**
     * The search text goes under the field name key, unlike the searchKey field that the member
     * and name searches use.
     */
    fun getDoctorFriendsList(groupId: String, key:String){

        var map = HashMap<String, Any>()

        map.apply {

            put("groupId", groupId)
            put("key", key)


        }
        val data = BasePostData("/doctorapi/xk/doctor/friend/getDoctorFriendsList", map)

        suspend {
            patientApi.getDoctorFriendsList(data)
        }.execute {
            copy(
                doctorFriend = it
            )
        }
    }

    /**
     * msg is the only field in the request body, and the result fills medicalAllianceGroup.
     */
    fun getDoctorGroupList(msg: String) {
        var map = HashMap<String, Any>()
        map.apply {
            put("msg", msg)

        }
        val data = BasePostData("/doctorapi/xk/doctor/friend/getDoctorGroupList", map)

        suspend {
            patientApi.getDoctorGroupList(data)
        }.execute {
            copy(
                medicalAllianceGroup = it
            )
        }
    }

    fun findFriendAndGroupName(searchKey: String){

        val map = HashMap<String,Any>()

        map["searchKey"] = searchKey
        // Unlike the other calls, this endpoint path comes from DConstants rather than a literal.
        val data = BasePostData(DConstants.FIND_FRIEND_AND_GROUP_NAME, map)

        suspend {
            patientApi.findFriendAndGroupName(data)
        }.execute {
            copy(
                doctorAndGroupEntity = it
            )
        }

    }

    /**
     * Mavericks builds the view model through this factory, and create ignores viewModelContext.
     */
    companion object: MavericksViewModelFactory<PatientModel,PatientState> {

        /**
         * Built on first use of the companion and shared by every PatientModel, so all requests go
         * to the base URI from HttpConstant.getOriginUri.
         */
        private var patientApi = ServerFactory.createService(
            PatientApi::class.java,HttpConstant.getOriginUri())

        override fun create(
            viewModelContext: ViewModelContext,
            state: PatientState
        ): PatientModel {
            return PatientModel(state)
        }

    }

}
