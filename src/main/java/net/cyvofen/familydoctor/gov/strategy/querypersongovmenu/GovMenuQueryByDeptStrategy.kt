/*
 * Builds the same department-based staff lookup as QueryByDeptStrategy, for
 * GovMenuSelectPersonActivity, but never adds a doctor id. The stored hospital id is always sent,
 * and the department filters are read lazily from intent extras on the first query(). The
 * activity's govModel performs the request.
 */
package net.cyvofen.familydoctor.gov.strategy.querypersongovmenu

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.health.commonlibrary.config.PrefUtils
import net.cyvofen.familydoctor.gov.activity.GovMenuSelectPersonActivity

class GovMenuQueryByDeptStrategy(selectPersonActivity: GovMenuSelectPersonActivity) :
    GovMenuQueryPersonStrategy {

    val selectPersonActivity = selectPersonActivity
    val gson = Gson()
    val dept: String? by lazy {
        selectPersonActivity.intent?.getStringExtra("deptType")
    }
    /**
     * Parsed from a JSON string array extra. A null result or an empty list such as "[]" leaves
     * deptTypeList out of the parameters.
     */
    val deptTypeList: List<String>? by lazy {
        gson.fromJson(
            selectPersonActivity.intent?.getStringExtra("deptTypeList"),
            object : TypeToken<List<String>>() {}.getType()
        )
    }

    override fun query() {
        val params = HashMap<String, Any>()
        params.put("hospitalId", PrefUtils.getInstance().hospitalId)
        if (!TextUtils.isEmpty(dept)) {
            params.put("deptType", dept!!)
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
