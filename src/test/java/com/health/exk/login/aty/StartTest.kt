/*
 * Starts the manifest's Application and the splash screen under Robolectric, and checks two
 * things: where the splash leads, and that the "yibao" preference only gets filled after the
 * privacy consent event.
 */
package com.health.exk.login.aty

import android.os.Looper
import com.base.bus.LiveEventBus
import com.health.commonlibrary.config.PrefUtils
import com.health.commonlibrary.utils.PreferencesUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The start as Android runs it: the manifest's Application (MyApplication), then the launcher. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private fun nextAfterSplash(): String {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Each call builds a new splash and returns the class of the first activity it started;
        // the !! fails the test if the splash started nothing.
        return shadowOf(splash).nextStartedActivity.component!!.className
    }

    @Test
    fun launcherOpensTheGuideOnAFirstRunAndTheLoginOnceItWasSeen() {
        assertEquals(GuideActivity::class.java.name, nextAfterSplash())
        // Flipping the first-run flag between the two splashes is the only change, so it alone
        // decides the second target.
        PrefUtils.getInstance().setFirst(false)
        assertEquals(LoginActivity::class.java.name, nextAfterSplash())
    }

    @Test
    fun sdkSetUpWaitsForThePrivacyConsent() {
        assertEquals("", PreferencesUtils.getPreferenceString("yibao"))
        LiveEventBus.get().with("AFTER_AGREE_PRIVACY_PERMISSIONS").post(true)
        shadowOf(Looper.getMainLooper()).idle()
        // The preference may not be filled by the time the looper is idle, so the loop polls every
        // 20 ms for up to five seconds; on timeout the assertion below fails.
        val end = System.currentTimeMillis() + 5000
        while (PreferencesUtils.getPreferenceString("yibao").isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
        }
        assertNotEquals("", PreferencesUtils.getPreferenceString("yibao"))
    }
}
