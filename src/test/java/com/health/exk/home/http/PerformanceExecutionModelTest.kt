package com.health.exk.home.http

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import backend.BackendServer
import com.blankj.utilcode.util.SPUtils
import com.google.gson.JsonParser
import com.health.commonlibrary.bean.LoginResponse
import com.health.commonlibrary.config.PrefUtils
import com.health.commonlibrary.utils.Constants
import com.health.commonlibrary.utils.GsonUtils
import com.health.exk.home.referral.bean.ReferralApplyEntity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The referral lists over Retrofit: ServerFactory's client (token header, host switch, empty-data
 * and re-login checks) against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class PerformanceExecutionModelTest {
    private val gateway = "http://127.0.0.1:18080/gateway/xkApi"

    @Before
    fun signIn() {
        BackendServer.start()
        // The session LoginActivity leaves behind: the environment's server and the stored login answer.
        val answer = OkHttpClient().newCall(Request.Builder().url(gateway).post(
            """{"uri":"/doctorapi/xk/doctor/login","body":{"userName":"13800000001","password":"123456"}}"""
                .toRequestBody("application/json".toMediaType())).build()).execute().body!!.string()
        SPUtils.getInstance().put("serverUrl", gateway)
        // The models show their loading dialog over the screen in front.
        Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        PrefUtils.getInstance().setLoginPhone("13800000001")
        Constants.login(GsonUtils.JsonObjectToBean(
            JsonParser.parseString(answer).asJsonObject.getAsJsonObject("object"), LoginResponse::class.java))
    }

    @After
    fun stopBackend() = BackendServer.stop()

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun anAddedReferralIsListedOnTheFirstPage() {
        val model = PerformanceExecutionModel()
        var added = false
        model.insertTransfer(hashMapOf("doctorId" to "1001", "memberName" to "赵六", "mainsuit" to "胸闷")) {
            added = it?.isSuccess() == true
        }
        idleUntil { added }
        var page: ReferralApplyEntity? = null
        model.findPageTransferList("1001", "1", 1, 10) { page = it }
        idleUntil { page != null }
        assertEquals(1, page!!.total)
        assertEquals("赵六", page!!.records[0].memberName)
    }

    @Test
    fun aStaleTokenEndsTheSession() {
        PrefUtils.getInstance().setToken("stale")
        PerformanceExecutionModel().findPageTransferList("1001", "1", 1, 10) {}
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast())
        assertTrue(PrefUtils.getInstance().token.isEmpty())
        assertTrue(!PrefUtils.getInstance().isLogin)
    }
}
