package com.xk.update

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.WindowManagerGlobal
import android.widget.TextView
import backend.BackendServer
import com.base.base.BaseWApplication
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.health.commonlibrary.config.PrefUtils
import com.health.commonlibrary.config.ServerSettings
import com.health.exk.personal.aty.SetActivity
import com.liulishuo.filedownloader.services.FileDownloadService
import com.tencent.mmkv.MMKV
import com.xk.update.constants.ApkConfigConstant
import com.xk.update.util.CheckUpdateUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.time.Duration

/** The update check against the backend stand-in: the latest version, the popup, the download and the package check. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UpdateCheckTest {
    private var port = 0

    @Before
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        com.health.commonlibrary.utils.Utils.init(app)
        MMKV.initialize(app)
        PrefUtils.getInstance().loginEnv = "xk-local"
        port = BackendServer.start(File("stubs/server/data"), 0)
        // FileDownloader's download service, bound as Android would bind it
        val service = Robolectric.setupService(FileDownloadService.SeparateProcessService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, FileDownloadService.SeparateProcessService::class.java), service.onBind(Intent()))
    }

    @After
    fun stop() = BackendServer.stop()

    private fun runUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 15_000
        while (!done()) {
            if (System.currentTimeMillis() > until) throw AssertionError("no answer")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) // the download's messages come batched, after a delay
            Thread.sleep(20)
        }
    }

    /** The update button of the popup in front, when it shows text. */
    private fun button(text: String): TextView? = front().filterIsInstance<TextView>().firstOrNull { it.id == R.id.tvUpdate && it.text == text && it.isShown }

    private fun front(): List<View> = all(WindowManagerGlobal.getInstance().windowViews.last())

    private fun all(v: View): List<View> =
        listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    /** Taps "update" on the offered update and waits for the download to end; answers the saved package path. */
    private fun download(): String {
        runUntil { button("立即更新") != null }
        button("立即更新")!!.performClick()
        runUntil { button("安装") != null }
        return SPUtils.getInstance().getString(ApkConfigConstant.APK_PATH)
    }

    @Test
    fun anOfferedUpdateIsDownloadedAndOnlyAPackagePassesTheCheck() {
        val app = RuntimeEnvironment.getApplication()
        // choosing an environment stores its gateway, and with it the version service's address
        PrefUtils.getInstance().serverUrl = "http://127.0.0.1:$port/gateway/xkApi"
        SPUtils.getInstance().put("serverUrl", "http://127.0.0.1:$port/gateway/xkApi")
        assertEquals(ServerSettings.get("update.url"), SPUtils.getInstance().getString("updateServerUrl"))
        SPUtils.getInstance().put("updateServerUrl", "http://127.0.0.1:$port/api") // this run's port
        // the settings screen (SetActivity type 1); its loading dialogs show on the activity in front
        BaseWApplication.topActivity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val settings = Robolectric.buildActivity(SetActivity::class.java, Intent(app, SetActivity::class.java).putExtra("type", 1)).setup().get()
        BaseWApplication.topActivity = settings
        shadowOf(Looper.getMainLooper()).idle()

        // a file that is no package fails the check: nothing is installed and the package path is cleared
        SPUtils.getInstance().put(ApkConfigConstant.APK_PATH, "earlier.apk")
        CheckUpdateUtil.checkUpdate(settings, false, "http://127.0.0.1:$port/download/broken.apk", "5.9.5", 595, "", true)
        assertEquals("", download())
        assertNull(shadowOf(app).nextStartedActivity)
        front().first { it.id == R.id.tvCancel }.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // the version the server offers, asked for from the settings screen: its package passes the
        // check, the installer is started and the app ends its process
        settings.findViewById<View>(com.health.exk.personal.R.id.ll_version).performClick()
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: java.security.Permission) {}
            override fun checkExit(status: Int) = throw SecurityException("exit $status")
        })
        try {
            assertThrows(SecurityException::class.java) { download() }
        } finally {
            System.setSecurityManager(null)
        }
        assertTrue(SPUtils.getInstance().getString(ApkConfigConstant.APK_PATH).endsWith("app_5.9.4.apk"))
        val install = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
    }
}
