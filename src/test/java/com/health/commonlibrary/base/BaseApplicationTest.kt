package com.health.commonlibrary.base

import android.os.Looper
import com.base.bus.LiveEventBus
import com.health.commonlibrary.config.PrefUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A module's delegate, found on the class path by ClassUtils as BaseApplication starts the modules. */
class CountingDelegate : IApplicationDelegate {
    override fun onCreate() {
        created++
    }

    override fun onTerminate() {}
    override fun onLowMemory() {}
    override fun onTrimMemory(level: Int) {}

    companion object {
        var created = 0
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class BaseApplicationTest {

    @Test
    fun theModulesStartOnceAndOnlyAfterThePrivacyConsent() {
        // started without consent: nothing is initialised yet
        assertEquals(0, CountingDelegate.created)

        PrefUtils.getInstance().privacyConsent = true
        LiveEventBus.get().with("AFTER_AGREE_PRIVACY_PERMISSIONS").post("1")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, CountingDelegate.created)

        LiveEventBus.get().with("AFTER_AGREE_PRIVACY_PERMISSIONS").post("1")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, CountingDelegate.created)
    }
}
