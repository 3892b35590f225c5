/*
 * Builds the filter map for listing a hospital's staff by department and hands it to the
 * activity's govModel, which performs the request. The stored hospital id is always sent.
 * Department filters come lazily from intent extras on the first query(). A doctor id is added
 * only when the activity forbids selecting oneself.
 */
package net.cyvofen.familydoctor.gov.strategy.queryperson

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.health.commonlibrary.config.PrefUtils
import net.cyvofen.familydoctor.gov.activity.SelectPersonActivity

class QueryByDeptStrategy(selectPersonActivity: SelectPersonActivity) : QueryPersonStrategy {

    val selectPersonActivity = selectPersonActivity
    val gson = Gson()
    val dept: String? by lazy {
        selectPersonActivity.intent?.getStringExtra("deptType")
    }
    /**
     * The extra holds a JSON string array. A missing extra gives null, and both null and "[]"
     * leave the deptTypeList key out of the request.
     */
    val deptTypeList: List<String>? by lazy {
        gson.fromJson(
            selectPersonActivity.intent?.getStringExtra("deptTypeList"),
            object : TypeToken<List<String>>() {}.getType()
        )
    }

    override fun query() {
        val params = HashMap<String, Any>()
        params.put("hospitalId", PrefUtils.getInstance().getHospitalId())
        if (!TextUtils.isEmpty(dept)) {
            params.put("deptType", dept!!)
        }
        if (! selectPersonActivity.isCanSelectOwn) {
            params.put("doctorId", PrefUtils.getInstance().doctorId)
        }
        if (deptTypeList != null && deptTypeList!!.size > 0) {
            params.put("deptTypeList", deptTypeList!!)
        }
        selectPersonActivity.govModel.queryHospitalPersons(
            "/doctorapi/xk/doctorRemoteConsult/findDoctorListByHospitalidAndDeptType",
            params
        )

    }

}
