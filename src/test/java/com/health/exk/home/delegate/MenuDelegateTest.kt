/*
 * Checks MenuDelegate's mapping from a menu id, or a menu's page address, to the activity it
 * starts. Before each test, openHost builds a plain host activity and sets authStatus to "2". tap
 * calls MenuClick with an id and an address and returns the intent Robolectric recorded as
 * started, or null. When nothing is started, the tests look for a dialog instead: once for an id
 * with no screen, and once when authStatus is "1".
 */
package com.health.exk.home.delegate

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.health.commonlibrary.config.PrefUtils
import com.health.exk.home.aty.PerformanceExecutionAty
import com.health.exk.home.aty.WebActivity
import com.health.exk.home.referral.ReferralCommonActivity
import com.health.exk.home.v2.activity.ConsultancyV2Activity
import com.health.exk.home.v2.activity.HealthEducationActivityV2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The workbench's rule: a menu id (or a menu's page address) names the screen it opens, behind the doctor's auth status. */
@RunWith(RobolectricTestRunner::class)
class MenuDelegateTest {

    /**
     * The host every MenuDelegate is built on; recorded starts are read from its shadow.
     */
    private lateinit var activity: AppCompatActivity

    @Before
    fun openHost() {
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        PrefUtils.getInstance().authStatus = "2"
    }

    /**
     * Each tap builds a new MenuDelegate. nextStartedActivity removes the intent it returns, so
     * one tap's result never carries over to the next.
     */
    private fun tap(id: Int, pathUrl: String = ""): Intent? {
        MenuDelegate(activity).MenuClick(id, 1, pathUrl, "菜单")
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun menuIdsOpenTheirScreens() {
        // Id 6 must open ConsultancyV2Activity with the subsequent-visit service type; id 138 is
        // checked only for its HOME_CARE service type.
        tap(6)!!.let {
            assertEquals(ConsultancyV2Activity::class.java.name, it.component?.className)
            assertEquals(MenuDelegate.SUBSEQUENT_VISIT_SERVICE_TYPE, it.getIntExtra("serviceType", -1))
        }
        tap(138)!!.let { assertEquals(MenuDelegate.HOME_CARE, it.getIntExtra("serviceType", -1)) }
        assertEquals(HealthEducationActivityV2::class.java.name, tap(16)?.component?.className)
        assertEquals(PerformanceExecutionAty::class.java.name, tap(18)?.component?.className)
        // REFERRAL_COMPLETE opens the common referral screen with referralType "3".
        tap(MenuDelegate.REFERRAL_COMPLETE)!!.let {
            assertEquals(ReferralCommonActivity::class.java.name, it.component?.className)
            assertEquals("3", it.getStringExtra("referralType"))
        }
    }

    @Test
    fun aMenuWithAPageAddressOpensThePageWhateverItsId() {
        val web = tap(MenuDelegate.REFERRAL_APPLY, "xk://https://page.example/edu")!!
        assertEquals(WebActivity::class.java.name, web.component?.className)
        assertEquals("https://page.example/edu", web.getStringExtra("url"))
        assertEquals("菜单", web.getStringExtra("title"))
    }

    @Test
    fun anIdWithoutAScreenOnlyShowsTheNotOpenedTip() {
        // 99 maps to no screen, so nothing is started and a dialog is shown instead.
        assertNull(tap(99))
        assertNotNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun aDoctorNotYetAuthenticatedOpensNothing() {
        // With authStatus "1", even an id that has a screen starts nothing and only a dialog
        // appears.
        PrefUtils.getInstance().authStatus = "1"
        assertNull(tap(MenuDelegate.REFERRAL_APPLY))
        assertNotNull(ShadowDialog.getLatestDialog())
    }
}
