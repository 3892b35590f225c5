/*
 * Checks, under Robolectric, that the doctor-friends list fragment from MyViewDelegate shows a
 * friend saved on a local BackendServer. The single test first sets up the utility libraries and
 * MMKV. It then starts the server on a free port, points both stored server URLs at it, and signs
 * in and saves one friend through raw OkHttp posts. Last, it hosts the fragment and polls the main
 * looper until the list holds that one row. The token must be stored before the friend is saved,
 * since each post reads it for its Authorization header.
 */
package com.health.exk.dgroup

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.base.base.BaseWApplication
import com.blankj.utilcode.util.SPUtils
import com.google.gson.JsonParser
import com.health.commonlibrary.config.PrefUtils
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
import org.robolectric.annotation.Config
import java.io.File

/** The doctor-friends tab, as the main screen gets it from the module's delegate, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DoctorFriendsTest {

    @Test
    fun friendsAreListedWithTheirPlace() {
        val app = RuntimeEnvironment.getApplication()
        com.blankj.utilcode.util.Utils.init(app)
        com.health.commonlibrary.utils.Utils.init(app)
        MMKV.initialize(app)
        // Port 0 lets BackendServer choose a port, which it returns; every URL below is built from
        // that returned value.
        val port = BackendServer.start(File("stubs/server/data"), 0)
        // The host is written to both stores: as the bare root in SPUtils and with the gateway
        // path in PrefUtils. Whichever store the fragment's client reads, it reaches this local
        // server.
        SPUtils.getInstance().put("serverUrl", "http://127.0.0.1:$port/")
        PrefUtils.getInstance().setServerUrl("http://127.0.0.1:$port/gateway/xkApi")
        // Wraps each call in the envelope the server's single /api endpoint takes (uri, method,
        // version, body) and returns the parsed JSON answer. The Authorization header is empty
        // until a token is stored, and a missing response body throws.
        fun post(uri: String, body: String) = Request.Builder().url("http://127.0.0.1:$port/api")
            .header("Authorization", PrefUtils.getInstance().token ?: "")
            .post("""{"uri":"$uri","method":"POST","version":2,"body":$body}""".toRequestBody("application/json".toMediaType())).build()
            .let { OkHttpClient().newCall(it).execute().use { r -> JsonParser.parseString(r.body!!.string()).asJsonObject } }
        // Login answers with the token under object.access_token. Storing it signs the friend post
        // below and the fragment's own requests.
        PrefUtils.getInstance().setToken(post("/doctorapi/xk/doctor/login", """{"userName":"13800000001","password":"123456"}""")
            .getAsJsonObject("object").get("access_token").asString)
        post("/doctorapi/xk/doctor/friend/saveDoctorFriends",
            """{"id":2001,"name":"王医生","deptName":"内科","titleName":"主治医师","hospitalname":"第一医院"}""")

        // A bare AppCompatActivity hosts the fragment and is made BaseWApplication.topActivity
        // before the fragment is added.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        BaseWApplication.topActivity = host
        host.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, MyViewDelegate().getFragment("")).commitNow()
        val list = host.findViewById<RecyclerView>(R.id.recyclerView)
        val end = System.currentTimeMillis() + 10_000
        // Answers arrive on other threads, so the loop idles the main looper and sleeps 10 ms
        // until the list has one row or ten seconds pass. A timeout surfaces as the count mismatch
        // in the assert below.
        while (list.adapter?.itemCount != 1 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(1, list.adapter!!.itemCount)
        // The list is measured and laid out by hand (720 by 1280) so that position 0 has a view
        // holder. Without a layout pass, findViewHolderForAdapterPosition returns null.
        list.measure(0, 0); list.layout(0, 0, 720, 1280)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("王医生", row.findViewById<android.widget.TextView>(R.id.tv_doctor_name).text.toString())
        assertEquals("第一医院", row.findViewById<android.widget.TextView>(R.id.tv_doctor_hospital).text.toString())
    }
}
