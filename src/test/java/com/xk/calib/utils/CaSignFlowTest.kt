/*
 * Starts a local BackendServer, logs a doctor in with a raw HTTP call, and passes the reply to
 * Constants.login, then switches CaUtils to the xk-local environment. It then checks the sign
 * flow: a first sign attempt is refused while no certificate is held, cossGetCert fetches one, and
 * a second attempt signs its job. runUntil and await turn CaUtils' callbacks into return values by
 * idling the main looper until a result arrives.
 */
package com.xk.calib.utils

import android.os.Looper
import backend.BackendServer
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.health.commonlibrary.bean.LoginResponse
import com.health.commonlibrary.config.PrefUtils
import com.health.commonlibrary.utils.Constants
import com.tencent.mmkv.MMKV
import com.xk.calib.entity.CaResult
import com.xk.calib.entity.CaSignData
import com.xk.calib.entity.SignData
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** The sign flow of CaUtils on the backend stand-in and the local CA (stubs/bjca), after a doctor's login. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CaSignFlowTest {

    /**
     * Stops the server after each test.
     */
    @After
    fun stop() = BackendServer.stop()

    /**
     * Polls done between main-looper idles and 20 ms sleeps. After ten seconds it fails with an
     * AssertionError instead of hanging.
     */
    private fun runUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done()) {
            if (System.currentTimeMillis() > until) throw AssertionError("no answer")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Hands start a callback that collects results, waits until the first one arrives and returns
     * it; any later results are ignored.
     */
    private fun <T> await(start: ((T) -> Unit) -> Unit): T {
        val result = mutableListOf<T>()
        start { result += it }
        runUntil { result.isNotEmpty() }
        return result[0]
    }

    /**
     * Each call builds one CaSignData whose ids are built from jobId, so jobId 1 gives rx-1,
     * sign-1 and t-1. It returns the flow's result code paired with its CaResult.
     */
    private fun signFlow(jobId: String): Pair<Int, CaResult?> = await { done ->
        val job = CaSignData("c", jobId, "rx-$jobId", "", "sign-$jobId", "t-$jobId")
        CaUtils.caSignFlow(RuntimeEnvironment.getApplication(), SignData(listOf(job), false),
            CaUtils.OPEART.OPEART_SIGN_JOB, CaUtils.CA_TYPE_WITH_BUSINESS.DOCTOR_CREATE_RX) { ret, res -> done(ret to res) }
    }

    @Test
    fun signingRefusesWithoutACertificateThenSignsOnceTheCertificateIsDownloaded() {
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app)
        val server = "http://127.0.0.1:" + BackendServer.start(File("stubs/server/data"), 0) + "/gateway/xkApi"
        // This login posts straight to the gateway URL, without the /api envelope used in the
        // other tests.
        val login = """{"uri":"/doctorapi/xk/doctor/login","body":{"userName":"13800000001","password":"123456"}}"""
        val reply = OkHttpClient().newCall(Request.Builder().url(server)
            .post(login.toRequestBody("application/json".toMediaType())).build()).execute().body!!.string()
        // as the login screen does: the environment's gateway and the phone, then the session
        val prefs = PrefUtils.getInstance()
        prefs.serverUrl = server
        prefs.loginPhone = "13800000001"
        // The object field of the reply is mapped to LoginResponse and handed to Constants.login.
        Constants.login(Gson().fromJson(JsonParser.parseString(reply).asJsonObject["object"], LoginResponse::class.java))
        // initOkGo is called before switchCaEnv, and both run only after the login state is
        // stored.
        CaUtils.initOkGo(app)
        CaUtils.switchCaEnv("xk-local", "13800000001")
        runUntil { CaUtils.CA_APPID == "xk-local-ca" } // the environment's CA settings from the server

        // no certificate yet: nothing is signed; the flow fetches an auth code and downloads one
        val refused = signFlow("1")
        // A result of -1 with an unsuccessful CaResult is the refusal expected while no
        // certificate is held.
        assertEquals(-1, refused.first)
        assertFalse(refused.second!!.isSuccess)
        // cossGetCert is awaited until it calls back; a non-empty cert means a certificate is now
        // held for the next attempt.
        assertTrue(await<CaResult> { CaUtils.cossGetCert(app, it) }.cert.isNotEmpty())

        // with the certificate: the job is signed and the server takes the result
        val signed = signFlow("2")
        // A result of 1 with a successful CaResult is expected for the second job once the
        // certificate is present.
        assertEquals(1, signed.first)
        assertTrue(signed.second!!.isSuccess)
        assertEquals("签名成功", signed.second!!.message)
    }
}
