/*
 * Builds a name search for people and hands it to the activity's govModel. The name is read lazily
 * from the "name" extra and is left out when null or empty, so no name filter is sent. A doctor id
 * is added only when the activity forbids selecting oneself.
 */
package net.cyvofen.familydoctor.gov.strategy.queryperson

import android.text.TextUtils
import com.health.commonlibrary.config.PrefUtils
import net.cyvofen.familydoctor.gov.activity.SelectPersonActivity

class QueryByNameStrategy(selectPersonActivity: SelectPersonActivity) : QueryPersonStrategy {

    val selectPersonActivity = selectPersonActivity
    val userName: String? by lazy {
        selectPersonActivity.intent?.getStringExtra("name")
    }

    override fun query() {
        val params = HashMap<String, Any>()
        if (!TextUtils.isEmpty(userName)) {
            params.put("userName", userName!!)
        }
        if (!selectPersonActivity.isCanSelectOwn) {
            params.put("doctorId", PrefUtils.getInstance().doctorId)
        }
        selectPersonActivity.govModel.queryHospitalPersons("/doctorapi/dailyPaper/findConfUser", params)
    }

}
