/*
 * Sets up the helper libraries and a local backend by hand, seeds two message box records through
 * the backend's JSON envelope API, then opens MsgFrgActivity with type 5 and checks that only the
 * matching record is listed, under its title. The Application is the plain Android one, so the
 * test itself runs the init calls, gives BaseWApplication a top activity and points both stored
 * server URLs at the local port. The token from the login reply goes into PrefUtils before the
 * seeding posts, because the post helper reads it for the Authorization header.
 */
package com.health.exk.message

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.base.base.BaseWApplication
import com.blankj.utilcode.util.SPUtils
import com.google.gson.JsonParser
import com.health.commonlibrary.config.PrefUtils
import com.health.exk.message.aty.MsgFrgActivity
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

/** One kind of notice of the message box (MsgFrgActivity type 5, referrals), against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NoticeListTest {

    @Test
    fun referralNoticesAreListedUnderTheirTitle() {
        val app = RuntimeEnvironment.getApplication()
        com.blankj.utilcode.util.Utils.init(app)
        com.health.commonlibrary.utils.Utils.init(app)
        MMKV.initialize(app)
        BaseWApplication.topActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Every URL below is built from the port this call returns.
        val port = BackendServer.start(File("stubs/server/data"), 0)
        SPUtils.getInstance().put("serverUrl", "http://127.0.0.1:$port/")
        PrefUtils.getInstance().setServerUrl("http://127.0.0.1:$port/gateway/xkApi")
        // Wraps the body in the envelope that the single /api URL accepts (uri, method, version 2,
        // body) and parses the reply as a JSON object; a null token becomes an empty Authorization
        // header.
        fun post(uri: String, body: String) = Request.Builder().url("http://127.0.0.1:$port/api")
            .header("Authorization", PrefUtils.getInstance().token ?: "")
            .post("""{"uri":"$uri","method":"POST","version":2,"body":$body}""".toRequestBody("application/json".toMediaType())).build()
            .let { OkHttpClient().newCall(it).execute().use { r -> JsonParser.parseString(r.body!!.string()).asJsonObject } }
        PrefUtils.getInstance().setToken(post("/doctorapi/xk/doctor/login", """{"userName":"13800000001","password":"123456"}""")
            .getAsJsonObject("object").get("access_token").asString)
        PrefUtils.getInstance().setDoctorId(1001L)
        // The two records differ in messageType, 5 and 7, so a type 5 list that holds exactly one
        // row shows the filter works.
        post("/doctorapi/xk/doctor/messageBox/saveDoctorMessageBox",
            """{"id":1,"doctorId":1001,"messageType":5,"opsId":31,"body":"患者张三的转诊已接收","createTime":"2026-12-12 09:30:00"}""")
        post("/doctorapi/xk/doctor/messageBox/saveDoctorMessageBox",
            """{"id":2,"doctorId":1001,"messageType":7,"opsId":32,"body":"会诊邀请","createTime":"2026-12-12 10:00:00"}""")

        val activity = Robolectric.buildActivity(MsgFrgActivity::class.java,
            Intent(app, MsgFrgActivity::class.java).putExtra("type", 5)).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        val end = System.currentTimeMillis() + 10_000
        // The list fills asynchronously, so the loop idles the main looper until rows appear or
        // ten seconds pass; an empty list then fails the count check.
        while ((list.adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(1, list.adapter!!.itemCount)
        // Measure and layout make the RecyclerView create the holder for position 0; without them
        // findViewHolderForAdapterPosition gives null.
        list.measure(0, 0); list.layout(0, 0, 720, 1280)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("转诊提醒", row.findViewById<TextView>(R.id.tv_msg_title).text.toString())
        assertEquals("患者张三的转诊已接收", row.findViewById<TextView>(R.id.tv_msg_content).text.toString())
    }
}
