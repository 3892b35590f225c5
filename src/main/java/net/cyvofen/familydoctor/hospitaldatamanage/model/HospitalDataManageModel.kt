/*
 * Mavericks view model that loads hospital summary data, select options and custom comparison
 * results into HospitalDataManageState. Each query method builds a parameter map, wraps it with a
 * route string in BasePostData, and runs the suspend API call through execute. The reducer passed
 * to execute stores the Async result in the matching state field. The organisation code is read
 * from PrefUtils at call time for the total and custom queries, but not for the select query.
 */
package net.cyvofen.familydoctor.hospitaldatamanage.model

import android.text.TextUtils
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.base.http.HttpConstant
import com.base.http.ServerFactory
import com.base.http.entity.BasePostData
import com.health.commonlibrary.config.PrefUtils

class HospitalDataManageModel(initialState: HospitalDataManageState) : MavericksViewModel<HospitalDataManageState>(initialState) {

    companion object : MavericksViewModelFactory<HospitalDataManageModel, HospitalDataManageState> {
        @JvmStatic
        internal val hospitalDataManageApi =  ServerFactory.createService(HospitalDataManageApi::class.java, HttpConstant.getOriginUri())

        override fun initialState(context: ViewModelContext): HospitalDataManageState? {
            return super.initialState(context)
        }

        override fun create(viewModelContext: ViewModelContext, state: HospitalDataManageState): HospitalDataManageModel? {
            return HospitalDataManageModel(state)
        }
    }

    fun queryHospitalDataManageTotal(){
        val map = HashMap<String,Any>()
        val orgCode = PrefUtils.getInstance().getOrgCode()
        map["orgCode"] = orgCode
        val data = BasePostData("/doctorapi/xk/hospitalCEO/queryWholeData", map)
        // Mavericks execute first sets the field to Loading, then to Success or Fail when the call
        // returns or throws.
        suspend { hospitalDataManageApi.queryHospitalDataManageTotal(data) }.execute {
            copy(hospitalDataManageTotal = it)
        }
    }

    fun querySelect(queryType: String){
        val map = HashMap<String,Any>()
        map["queryType"] = queryType
        val data = BasePostData("/doctorapi/xk/hospitalCEO/querySelect", map)
        suspend { hospitalDataManageApi.querySelect(data) }.execute {
            copy(hospitalQueryEntities = it)
        }
    }
    /**
     * 自定义查询，空参数不传
     */
    fun queryCustom(compareType : String,
                    startTime : String,
                    endTime : String,
                    flag : String,
                    queryType  : String,
                    selectType  : String){
        val map = HashMap<String,Any>()
        val orgCode = PrefUtils.getInstance().getOrgCode()
        map["orgCode"] = orgCode
        // Only non-empty strings are added, and a blank value such as " " passes this check and is
        // sent. For example, compareType "" with the other five arguments set sends orgCode plus
        // those five keys and no compareType.
        if(!TextUtils.isEmpty(compareType)){
            map["compareType"] = compareType
        }
        if(!TextUtils.isEmpty(startTime)){
            map["startTime"] = startTime
        }
        if(!TextUtils.isEmpty(endTime)){
            map["endTime"] = endTime
        }
        if(!TextUtils.isEmpty(flag)){
            map["flag"] = flag
        }
        if(!TextUtils.isEmpty(queryType)){
            map["queryType"] = queryType
        }
        if(!TextUtils.isEmpty(selectType)){
            map["selectType"] = selectType
        }
        val data = BasePostData("/doctorapi/xk/hospitalCEO/queryCustom", map)
        suspend { hospitalDataManageApi.queryCustom(data) }.execute {
            copy(hospitalCustomCompare = it)
        }
    }
}
