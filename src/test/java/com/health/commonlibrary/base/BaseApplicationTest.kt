package com.health.commonlibrary.base

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.health.commonlibrary.R
import com.health.commonlibrary.config.PrefUtils
import com.health.commonlibrary.utils.DialogUtilsKt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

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
    fun theModulesStartOnceTheUserAgreesToThePrivacyTerms() {
        // started without consent: nothing is initialised yet (other apps of this JVM may have counted before)
        val before = CountingDelegate.created
        val activity = Robolectric.buildActivity(Activity::class.java).setup()

        var confirmed = false
        DialogUtilsKt.showConfirmPrivacyPermissionsDescDialog { confirmed = true }
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("温馨提醒", dialog.findViewById<TextView>(R.id.tv_sv_title).text.toString())
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.tv_sv_confirm).visibility)
        assertEquals(before, CountingDelegate.created)

        dialog.findViewById<View>(R.id.tv_sv_confirm).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(confirmed && PrefUtils.getInstance().hasPrivacyConsent())
        assertEquals(before + 1, CountingDelegate.created)

        // a second agreement does not start the modules again
        DialogUtilsKt.showConfirmPrivacyPermissionsDescDialog { }
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_sv_confirm).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(before + 1, CountingDelegate.created)
        activity.pause().stop().destroy()
    }
}
