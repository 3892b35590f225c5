/*
 * Starts MainActivity with a signed-in session. It waits until the workbench shows the referral
 * request menu and the preferences' auth status is "2". It then checks the tab and section labels,
 * taps the menu's list row and expects the referral screen with referralType "0". find searches
 * the view tree depth first and returns the first view that matches, or null.
 */
package com.health.exk.home.work

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendSession
import backend.BackendSession.idleUntil
import com.health.commonlibrary.config.PrefUtils
import com.health.exk.home.referral.ReferralCommonActivity
import com.health.exk.login.aty.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home tab after login: the main screen opens on the workbench, which lists the doctor's menus from the stand-in. */
@RunWith(RobolectricTestRunner::class)
class WorkTabTest {

    @Before
    fun signIn() = BackendSession.signIn()

    @After
    fun signOut() = BackendSession.signOut()

    private fun find(view: View, test: (View) -> Boolean): View? {
        if (test(view)) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                find(view.getChildAt(i), test)?.let { return it }
            }
        }
        return null
    }

    @Test
    fun theWorkbenchListsTheMenusAndAMenuOpensItsScreen() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var menu: View? = null
        // The menu text is searched again on each poll and kept in menu for the tap below.
        idleUntil {
            menu = find(main.window.decorView) { it is TextView && it.text == "转诊申请" }
            menu != null && PrefUtils.getInstance().authStatus == "2"
        }
        assertNotNull(find(main.window.decorView) { it is TextView && it.text == "工作台" })
        assertNotNull(find(main.window.decorView) { it is TextView && it.text == "转诊服务" })
        var item: View = menu!!
        // Climbs from the menu's text to the view whose parent is the RecyclerView, which is the
        // list item the tap goes to.
        while (item.parent !is RecyclerView) item = item.parent as View
        item.performClick()
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(ReferralCommonActivity::class.java.name, opened.component?.className)
        assertEquals("0", opened.getStringExtra("referralType"))
    }
}
