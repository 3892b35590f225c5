/*
 * Signs a doctor in to a local BackendServer, saves one patient group through the server's API,
 * then opens PatientGroupAty. It checks that the screen's expandable list shows that group with
 * its name and member count. The order of steps all sits inside the one test: the utility
 * singletons and MMKV, a top activity, the server URLs in SPUtils and PrefUtils, the login token,
 * the seeded group, and only then the screen, which loads its groups from the server.
 */
package com.health.exk.pfriend

import android.os.Looper
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import backend.BackendServer
import com.base.base.BaseWApplication
import com.blankj.utilcode.util.SPUtils
import com.google.gson.JsonParser
import com.health.commonlibrary.config.PrefUtils
import com.health.exk.pfriend.aty.PatientGroupAty
import com.tencent.mmkv.MMKV
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The doctor's patient groups (PatientGroupAty) in the app (its loading dialog needs the app's Application), against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class PatientGroupsTest {

    @Test
    fun groupsAreListedWithTheirSize() {
        val app = RuntimeEnvironment.getApplication()
        com.blankj.utilcode.util.Utils.init(app)
        com.health.commonlibrary.utils.Utils.init(app)
        MMKV.initialize(app)
        BaseWApplication.topActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Port 0 lets the server pick a free port; every URL below is built from the returned one.
        val port = BackendServer.start(File("stubs/server/data"), 0)
        SPUtils.getInstance().put("serverUrl", "http://127.0.0.1:$port/")
        PrefUtils.getInstance().setServerUrl("http://127.0.0.1:$port/gateway/xkApi")
        // Local helper that posts an envelope to /api with the current token as Authorization and
        // reads the reply synchronously. At login the token is still unset, so an empty header is
        // sent.
        fun post(uri: String, body: String) = Request.Builder().url("http://127.0.0.1:$port/api")
            .header("Authorization", PrefUtils.getInstance().token ?: "")
            .post("""{"uri":"$uri","method":"POST","version":2,"body":$body}""".toRequestBody("application/json".toMediaType())).build()
            .let { OkHttpClient().newCall(it).execute().use { r -> JsonParser.parseString(r.body!!.string()).asJsonObject } }
        PrefUtils.getInstance().setToken(post("/doctorapi/xk/doctor/login", """{"userName":"13800000001","password":"123456"}""")
            .getAsJsonObject("object").get("access_token").asString)
        // Seeds one group with groupId 7, a name, and personNumber 3 as a string; the row later
        // shows that number as （3人）.
        post("/doctorapi/xk/doctor/group/saveDhtbDoctorGroup", """{"groupId":7,"groupName":"高血压随访","personNumber":"3"}""")

        val activity = Robolectric.buildActivity(PatientGroupAty::class.java).setup().get()
        val groups = activity.findViewById<ExpandableListView>(R.id.expandableListView)
        // The screen loads asynchronously. The loop runs main-looper tasks with 10 ms sleeps until
        // the adapter reports a group or ten seconds pass.
        val end = System.currentTimeMillis() + 10_000
        while ((groups.expandableListAdapter?.groupCount ?: 0) == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Exactly one group means the list holds only the seeded group.
        assertEquals(1, groups.expandableListAdapter.groupCount)
        // getGroupView builds the row straight from the adapter with a null convertView, so the
        // check does not depend on the list having laid out its children.
        val row = groups.expandableListAdapter.getGroupView(0, false, null, groups)
        assertEquals("高血压随访", row.findViewById<TextView>(R.id.tv_group_name).text.toString())
        assertEquals("（3人）", row.findViewById<TextView>(R.id.tv_group_num).text.toString())
    }
}
