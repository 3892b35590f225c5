/*
 * Signs a doctor in to a local BackendServer before each test, then drives the feedback form of
 * SetActivity. A blank entry must be refused with a toast, and a written one must close the screen
 * and appear in the server's feedback list. Setup points both the SPUtils store and PrefUtils at
 * the server's port and stores the token from a real login call. The post helper reuses that token
 * to read back what the activity saved, so signIn has to run before either.
 */
package com.health.exk.personal

import android.content.Intent
import android.os.Looper
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import backend.BackendServer
import com.base.base.BaseWApplication
import com.blankj.utilcode.util.SPUtils
import com.google.gson.JsonParser
import com.health.commonlibrary.config.PrefUtils
import com.health.exk.personal.aty.SetActivity
import com.tencent.mmkv.MMKV
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Feedback from the settings screen (SetActivity type 10) to the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FeedbackTest {
    /**
     * Port the BackendServer is bound to; it stays 0 until signIn runs, and every URL in this
     * class is built from it.
     */
    private var port = 0

    @Before
    fun signIn() {
        val app = RuntimeEnvironment.getApplication()
        com.blankj.utilcode.util.Utils.init(app)
        com.health.commonlibrary.utils.Utils.init(app)
        MMKV.initialize(app)
        // A fully set-up empty activity is registered as BaseWApplication.topActivity before the
        // screen under test exists.
        BaseWApplication.topActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Given port 0, the server binds a free port and the returned value is used as the real
        // port for every URL below.
        port = BackendServer.start(File("stubs/server/data"), 0)
        SPUtils.getInstance().put("serverUrl", "http://127.0.0.1:$port/")
        // Two settings are written: a base URL under the key serverUrl in SPUtils, and a gateway
        // URL in PrefUtils, both on the same local port.
        PrefUtils.getInstance().setServerUrl("http://127.0.0.1:$port/gateway/xkApi")
        // Login goes through post before any token is set, so its Authorization header is empty.
        // The token is read from object.access_token in the reply, and every later post sends it.
        PrefUtils.getInstance().setToken(post("/doctorapi/xk/doctor/login", """{"userName":"13800000001","password":"123456"}""")
            .getAsJsonObject("object").get("access_token").asString)
    }

    /**
     * Wraps a call in an envelope posted to /api with uri, method POST, version 2 and the body
     * spliced in unquoted, so body must already be valid JSON. The reply is read synchronously on
     * the calling thread and parsed as a JSON object; a reply with no body throws through the !!.
     */
    private fun post(uri: String, body: String) = Request.Builder().url("http://127.0.0.1:$port/api")
        .header("Authorization", PrefUtils.getInstance().token ?: "")
        .post("""{"uri":"$uri","method":"POST","version":2,"body":$body}""".toRequestBody("application/json".toMediaType())).build()
        .let { OkHttpClient().newCall(it).execute().use { r -> JsonParser.parseString(r.body!!.string()).asJsonObject } }

    @Test
    fun emptyFeedbackIsRefused_writtenOneIsSaved() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(SetActivity::class.java, Intent(app, SetActivity::class.java).putExtra("type", 10)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val content = activity.findViewById<EditText>(R.id.et_content)
        val save = activity.findViewById<android.view.View>(R.id.btn_save)

        // Text of only spaces is expected to be refused just like empty text, with the toast shown
        // synchronously within the click.
        content.setText("   ")
        save.performClick()
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast())

        content.setText("处方页字体太小")
        save.performClick()
        // Saving is asynchronous. The loop alternately runs main-looper work and sleeps 10 ms so
        // the HTTP reply can arrive, and stops once the activity is finishing or after ten
        // seconds. A timeout then shows up as a failure in the assertions below.
        val end = System.currentTimeMillis() + 10_000
        while (!activity.isFinishing && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
        // Reading the list back from the server checks that the text was stored exactly once, not
        // only that the screen reported success.
        val saved = post("/doctorapi/xk/doctor/findFeedbackList", "{}").get("object").asJsonArray
        assertEquals(listOf("处方页字体太小"), saved.map { it.asJsonObject.get("content").asString })
    }
}
