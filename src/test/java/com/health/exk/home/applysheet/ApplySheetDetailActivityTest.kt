package com.health.exk.home.applysheet

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import backend.BackendServer
import com.base.base.BaseWApplication
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.health.commonlibrary.config.PrefUtils
import com.health.exk.home.R
import com.health.exk.home.applysheet.activity.ApplySheetDetailActivity
import com.health.exk.home.bean.ApplySheetOrderResponseEntity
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
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The apply-sheet detail screen against the backend stand-in: it loads the order and accepts it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ApplySheetDetailActivityTest {
    private var port = 0

    private fun post(uri: String, body: String): JsonObject {
        val envelope = """{"uri":"$uri","method":"POST","version":2,"body":$body}"""
        val request = Request.Builder().url("http://127.0.0.1:$port/api")
            .header("Authorization", PrefUtils.getInstance().token ?: "")
            .post(envelope.toRequestBody("application/json".toMediaType())).build()
        OkHttpClient().newCall(request).execute().use { return JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun detailLoadsTheOrderFromTheServerAndAcceptsIt() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        BaseWApplication.topActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        port = BackendServer.start(File("stubs/server/data"), 0)
        SPUtils.getInstance().put("serverUrl", "http://127.0.0.1:$port/")
        val login = post("/doctorapi/xk/doctor/login", """{"userName":"13800000002","password":"654321"}""")
        PrefUtils.getInstance().setToken(login.getAsJsonObject("object").get("access_token").asString)
        val saved = post("/doctorapi/xk/inquiry/inquiryHomeApplyMain/save",
            """{"serviceName":"上门换药","memberName":"张三","payStatus":1,"serviceStatus":1}""")
        val id = saved.getAsJsonObject("object").get("id").asString

        val intent = Intent(app, ApplySheetDetailActivity::class.java)
            .putExtra(ApplySheetDetailActivity.EXTRA_ORDER, ApplySheetOrderResponseEntity(id = id))
        val activity = Robolectric.buildActivity(ApplySheetDetailActivity::class.java, intent).setup().get()
        BaseWApplication.topActivity = activity
        val name = activity.findViewById<TextView>(R.id.tvServiceName)
        idleUntil { name.text.toString() == "上门换药" }
        assertEquals("上门换药", name.text.toString())

        // Status 1 (dispatched): the main action accepts the order, and the stand-in's answer is shown.
        val accept = activity.findViewById<TextView>(R.id.tvSolidBlue)
        assertEquals("确认接单", accept.text.toString())
        accept.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(true, ShadowToast.getTextOfLatestToast() != null)
    }
}
