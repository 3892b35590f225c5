package com.health.exk.nim

import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.base.base.BaseWApplication
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.health.commonlibrary.config.PrefUtils
import com.health.exk.nim.aty.ImActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.auth.LoginInfo
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, qualifiers = "w360dp-h760dp")
class ChatScreensTest {
    private var port = 0

    @Before
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        BaseWApplication.topActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        port = BackendServer.start(File("stubs/server/data"), 0)
        SPUtils.getInstance().put("serverUrl", "http://127.0.0.1:$port/")
        PrefUtils.getInstance().setServerUrl("http://127.0.0.1:$port/gateway/")
        val login = post("/doctorapi/xk/doctor/login", """{"userName":"13800000001","password":"123456"}""")
        val doctor = login.getAsJsonObject("object")
        PrefUtils.getInstance().setToken(doctor.get("access_token").asString)
        NIMClient.getService(AuthService::class.java).login(LoginInfo(doctor.get("accid").asString, doctor.get("wyToken").asString))
        shadowOf(Looper.getMainLooper()).idle()
        NimApplicationDelegate().onCreate()
    }

    /** Posts one envelope to the backend stand-in, as the app's clients do; for sign-in and seeding records. */
    private fun post(uri: String, body: String): JsonObject {
        val envelope = """{"uri":"$uri","method":"POST","version":2,"body":$body}"""
        val request = Request.Builder().url("http://127.0.0.1:$port/api")
            .header("Authorization", PrefUtils.getInstance().token ?: "")
            .post(envelope.toRequestBody("application/json".toMediaType())).build()
        OkHttpClient().newCall(request).execute().use { return JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    private fun idle(ms: Long) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun aTextSentFromTheConsultChatShowsInIt() {
        // the patient's IM account of consultation 42, which the screen looks up first
        post("/doctorapi/xk/inq/savePersonWyAccid", """{"serviceId":42,"wyaccid":"pat7","inquiryType":1}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), ImActivity::class.java)
            .putExtra("serviceId", 42L).putExtra("serviceType", 1).putExtra("memberId", 7L)
            .putExtra("memberName", "张三").putExtra("status", 1).putExtra("clinicid", "C1")
        val activity = Robolectric.buildActivity(ImActivity::class.java, intent).setup().get()
        idle(1000)
        activity.findViewById<EditText>(R.id.editTextMessage).setText("您好")
        activity.findViewById<android.view.View>(R.id.buttonSendMessage).performClick()
        idle(1500)
        val list = activity.findViewById<RecyclerView>(R.id.messageListView)
        assertEquals(1, list.adapter?.itemCount)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("您好", row.findViewById<TextView>(R.id.tv_msg_item_text).text.toString())
        assertEquals("", activity.findViewById<EditText>(R.id.editTextMessage).text.toString())
    }
}
