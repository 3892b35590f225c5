/*
 * Covers the consultancy hub in two ways: which strategy StrategyCenter returns for each service
 * type, and a pharmacist grabbing a prescription from the list the hub loads. The first test calls
 * StrategyCenter directly. The second builds ConsultancyV2Activity with service type 9 and a menu
 * name, then waits for the list to fill from the backend. It binds the first row by hand, confirms
 * the grab dialog and expects the review screen to start with order 7101. views and texts walk a
 * whole view tree, and they reach a dialog's contents when given its decor view.
 */
package com.health.exk.home.v2.activity

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendSession
import com.base.base.BaseWApplication
import com.blankj.utilcode.util.Utils
import com.health.exk.home.R
import com.health.exk.home.applysheet.strategy.ApplySheetStrategy
import com.health.exk.home.aty.EPrescribingActivity
import com.health.exk.home.v2.strategy.ConsultationStrategy
import com.health.exk.home.v2.strategy.HomeCareStrategy
import com.health.exk.home.v2.strategy.MedDiaReviewStrategy
import com.health.exk.home.v2.strategy.PharmacyStrategy
import com.health.exk.home.v2.strategy.PrescriptionCheckStrategy
import com.health.exk.home.v2.strategy.ReferralReceiveStrategy
import com.health.exk.home.v2.strategy.StrategyCenter
import com.health.exk.home.v2.strategy.ZxConsulStrategy
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The consultancy hub as the workbench opens it: its strategy's tabs, a list from the backend stand-in, an action on an item. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseWApplication::class)
class ConsultancyV2ActivityTest {

    @Before
    fun signIn() {
        // Both Utils classes, the blankj one and the app's own, get the application before
        // anything else runs.
        Utils.init(RuntimeEnvironment.getApplication())
        com.health.commonlibrary.utils.Utils.init(RuntimeEnvironment.getApplication())
        MMKV.initialize(RuntimeEnvironment.getApplication())
        BackendSession.signIn()
    }

    @After
    fun signOut() = BackendSession.signOut()

    /**
     * Depth-first list of a view and all its descendants, each parent before its children.
     */
    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /** Like BackendSession.idleUntil, but lets the looper's clock run so that layout frames come. */
    private fun runUntil(done: () -> Boolean) {
        // Polls for at most ten seconds of wall time. On timeout it returns quietly, and the next
        // assertion is what fails.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            // Advancing the main looper's clock by 50 ms runs delayed messages and layout passes.
            // The short real sleep gives background threads time to post back.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    private fun texts(v: View) = views(v).filterIsInstance<TextView>().map { it.text.toString() }

    @Test
    fun serviceTypePicksTheStrategyAndItsTabs() {
        val expected = mapOf(
            30 to PharmacyStrategy::class, 0 to ZxConsulStrategy::class, 7 to ConsultationStrategy::class,
            106 to MedDiaReviewStrategy::class, 149 to MedDiaReviewStrategy::class, 151 to ApplySheetStrategy::class,
            138 to HomeCareStrategy::class, 9 to PrescriptionCheckStrategy::class, 87 to ReferralReceiveStrategy::class,
            // an unknown code falls back to the consultation tabs
            12345 to ConsultationStrategy::class,
        )
        // For each code the returned class is checked, and its menus and fragments must pair up
        // one to one. StrategyCenter must also keep the last requested service type.
        expected.forEach { (serviceType, strategy) ->
            val s = StrategyCenter.getStrategy(serviceType, "")
            assertEquals("serviceType $serviceType", strategy, s::class)
            assertEquals("serviceType $serviceType", s.getBottomMenus().size, s.getFragments().size)
            assertEquals(serviceType, StrategyCenter.mServiceType)
        }
        // The title depends on the menu name as well. For type 9 an empty name gives one title,
        // and a given name comes back as the title; type 2 has its own title.
        assertEquals("药师审方", StrategyCenter.getStrategy(9, "").getTitle())
        assertEquals("处方审核", StrategyCenter.getStrategy(9, "处方审核").getTitle())
        assertEquals("复诊服务", StrategyCenter.getStrategy(2, "").getTitle())
    }

    @Test
    fun thePharmacistGrabsAPrescriptionFromTheList() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ConsultancyV2Activity::class.java)
            .putExtra("serviceType", 9).putExtra("menuName", "处方审核")
        // setup() takes the activity through create, start and resume, so the tabs are in place
        // before their texts are read.
        val hub = Robolectric.buildActivity(ConsultancyV2Activity::class.java, intent).setup().get()
        BaseWApplication.topActivity = hub
        val shown = texts(hub.window.decorView)
        // The title and the three tab labels must all be on screen.
        assertTrue(shown.toString(), shown.containsAll(listOf("处方审核", "抢单", "审核", "历史记录")))

        // the grab tab lists the stand-in's prescriptions waiting for a pharmacist (status 0)
        val list = { views(hub.window.decorView).filterIsInstance<RecyclerView>().first { it.id == R.id.recConsult } }
        // Waits until the list has rows; an adapter that is still absent counts as zero.
        runUntil { (list().adapter?.itemCount ?: 0) > 0 }
        @Suppress("UNCHECKED_CAST")
        val adapter = list().adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // Exactly two prescriptions waiting for a pharmacist are expected.
        assertEquals(2, adapter.itemCount)
        // the first row as the list binds it
        val row = adapter.createViewHolder(list(), adapter.getItemViewType(0)).also { adapter.bindViewHolder(it, 0) }
        assertTrue(texts(row.itemView).toString(), texts(row.itemView).any { it.startsWith("赵某") })

        // Tapping the row raises the grab confirmation, which is then the latest dialog.
        row.itemView.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(texts(dialog.window!!.decorView).contains("请确认是否抢单？"))
        views(dialog.window!!.decorView).filterIsInstance<TextView>().first { it.text.toString() == "确认" }.performClick()

        // the grab reaches the stand-in; on its answer the prescription opens for review
        var next: Intent? = null
        // The grab is a network round trip, so the started activity is polled for.
        // nextStartedActivity consumes what it returns, and the loop keeps the first non-null
        // intent.
        runUntil { next = shadowOf(hub).nextStartedActivity; next != null }
        assertEquals(EPrescribingActivity::class.java.name, next!!.component!!.className)
        // The review screen must receive order 7101 under orderId.
        assertEquals(7101L, next!!.getLongExtra("orderId", 0))
    }
}
