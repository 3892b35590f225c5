/*
 * Name search for GovMenuSelectPersonActivity. The "name" extra is added only when non-empty, and
 * no doctor id is ever sent, so an empty name queries with no filters.
 */
package net.cyvofen.familydoctor.gov.strategy.querypersongovmenu

import android.text.TextUtils
import net.cyvofen.familydoctor.gov.activity.GovMenuSelectPersonActivity

class GovMenuQueryByNameStrategy(selectPersonActivity: GovMenuSelectPersonActivity) :
    GovMenuQueryPersonStrategy {

    val selectPersonActivity = selectPersonActivity
    val userName: String? by lazy {
        selectPersonActivity.intent?.getStringExtra("name")
    }

    override fun query() {
        val params = HashMap<String, Any>()
        if (!TextUtils.isEmpty(userName)) {
            params.put("userName", userName!!)
        }
        selectPersonActivity.govModel.queryHospitalPersons("/doctorapi/dailyPaper/findConfUser", params)
    }

}
