package backend

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.SPUtils
import com.google.gson.JsonParser
import com.health.commonlibrary.bean.LoginResponse
import com.health.commonlibrary.config.PrefUtils
import com.health.commonlibrary.utils.Constants
import com.health.commonlibrary.utils.GsonUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Test helper: starts the backend stand-in and leaves behind the session that LoginActivity leaves. */
object BackendSession {

    /** Starts the stand-in on a free port (several builds share this machine); returns its address. */
    fun start(): String = "http://127.0.0.1:" + BackendServer.start(File("stubs/server/data"), 0)

    fun signIn(phone: String = "13800000001", password: String = "123456") {
        val gateway = start() + "/gateway/xkApi"
        val answer = OkHttpClient().newCall(Request.Builder().url(gateway).post(
            """{"uri":"/doctorapi/xk/doctor/login","body":{"userName":"$phone","password":"$password"}}"""
                .toRequestBody("application/json".toMediaType())).build()).execute().body!!.string()
        PrefUtils.getInstance().setServerUrl(gateway)
        SPUtils.getInstance().put("serverUrl", gateway)
        PrefUtils.getInstance().setLoginPhone(phone)
        Constants.login(GsonUtils.JsonObjectToBean(
            JsonParser.parseString(answer).asJsonObject.getAsJsonObject("object"), LoginResponse::class.java))
        // The view models show their loading dialog over the screen in front.
        Robolectric.buildActivity(AppCompatActivity::class.java).setup()
    }

    /**
     * Ends the session and forgets the environment (the stored login outlives the test's
     * application, and the next stand-in listens on another port), and stops the stand-in.
     */
    fun signOut() {
        PrefUtils.getInstance().setLogin(false)
        PrefUtils.getInstance().setToken("")
        PrefUtils.getInstance().setLoginEnv("")
        BackendServer.stop()
    }

    /** The texts of every TextView in [v], in layout order. */
    fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Runs the main looper until [done] holds (HTTP answers arrive on other threads) or 10 s pass. */
    fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
