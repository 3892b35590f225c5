package com.health.exk.login.aty

import android.content.Intent
import android.view.View
import android.widget.EditText
import backend.BackendSession
import backend.BackendSession.idleUntil
import com.base.bus.LiveEventBus
import com.health.commonlibrary.config.PrefUtils
import com.health.commonlibrary.constants.DConstants
import com.health.exk.login.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Logging in from the login screen: the channel code, phone and password go to the backend stand-in over OkGo. */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    @Before
    fun startBackend() {
        DConstants.XK_HEALTH_CONFIG = BackendSession.start() + "/xkhealth_config/xkHealthConfig.json"
        // The privacy terms were agreed to, so the application sets up its HTTP clients.
        LiveEventBus.get().with("AFTER_AGREE_PRIVACY_PERMISSIONS").post("1")
    }

    @After
    fun signOut() = BackendSession.signOut()

    /** Types the channel code once the environment list has come, then the phone and password, and taps login. */
    private fun logIn(password: String): Intent? {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val channel = activity.findViewById<EditText>(R.id.et_channel_address)
        idleUntil {
            channel.setText("xk-local")
            ShadowToast.getTextOfLatestToast() == "已匹配：本机测试环境"
        }
        activity.findViewById<EditText>(R.id.et_username).setText("13800000001")
        activity.findViewById<EditText>(R.id.et_password).setText(password)
        ShadowToast.reset()
        activity.findViewById<View>(R.id.btn_login).performClick()
        var started: Intent? = null
        idleUntil {
            started = shadowOf(activity).nextStartedActivity
            started != null || ShadowToast.getTextOfLatestToast() != null
        }
        return started
    }

    @Test
    fun theRightPasswordStoresTheTokenAndOpensTheMainScreen() {
        val started = logIn("123456")
        assertEquals(MainActivity::class.java.name, started?.component?.className)
        assertTrue(PrefUtils.getInstance().token.isNotEmpty())
        assertEquals("xk-local", PrefUtils.getInstance().loginEnv)
    }

    @Test
    fun aWrongPasswordShowsTheServersMessage() {
        val started = logIn("000000")
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast())
        assertNull(started)
    }
}
