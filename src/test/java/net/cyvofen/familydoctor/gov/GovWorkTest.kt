/*
 * Opens the office-work screens after a BackendSession sign-in and checks what each shows: the
 * workbench's menu tiles and the activity each menu id starts, the daily report's validation and
 * listing, the sent documents, complaints split by handling state, and the monthly satisfaction
 * chart. Screens are built with Robolectric, and asynchronous loads are awaited through
 * BackendSession.idleUntil on adapter or chart data. Started activities are read from the
 * launching activity or, failing that, from the application. The toast helper reads the text out
 * of a custom toast view.
 */
package net.cyvofen.familydoctor.gov

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import backend.BackendSession
import com.chad.library.adapter.base.BaseQuickAdapter
import com.health.commonlibrary.arouter.ARouterConstant
import com.alibaba.android.arouter.launcher.ARouter
import com.base.bus.LiveEventBus
import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.gov.activity.DailyWorkReportActivity
import net.cyvofen.familydoctor.gov.activity.GovAdministrativeDocumentsActivity
import net.cyvofen.familydoctor.gov.activity.GovCreateBusinessTravelActivity
import net.cyvofen.familydoctor.gov.activity.GovLeaveActivity
import net.cyvofen.familydoctor.gov.activity.GovMeetingListActivity
import net.cyvofen.familydoctor.gov.activity.GovMenuDeptSelectActivity
import net.cyvofen.familydoctor.gov.activity.GovPatientSatisfactionActivity
import net.cyvofen.familydoctor.gov.activity.GovUseMedicalActivity
import net.cyvofen.familydoctor.gov.activity.HospitalMedicalDisputesActivity
import net.cyvofen.familydoctor.gov.activity.HospitalWorkActivity
import net.cyvofen.familydoctor.gov.activity.ViewDailyReportActivity
import net.cyvofen.familydoctor.gov.fragment.DailyWorkReportFragment
import net.cyvofen.familydoctor.gov.fragment.HospitalMedicalDisputesFragment
import net.cyvofen.familydoctor.gov.fragment.GovAdministrativeDocumentsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The office work (gov) screens, opened as the app opens them, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class GovWorkTest {

    @Before
    fun signIn() {
        // blankj's Utils would otherwise keep an earlier test's Application and its activities.
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication())
        BackendSession.signIn()
    }

    @After
    fun signOut() = BackendSession.signOut()

    @Test
    fun eachGovMenuCodeOfTheWorkbenchOpensItsScreen() {
        // The routes are in place once the privacy consent let the module delegates run.
        LiveEventBus.get().with("AFTER_AGREE_PRIVACY_PERMISSIONS").post(true)
        // Idling runs the posted event's observers, so the routes are registered before
        // navigation.
        shadowOf(Looper.getMainLooper()).idle()
        // A plain started Activity is the navigation source, so the intent it starts can be read
        // from its shadow.
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        // HOSPITAL_GOV_WORK must resolve to HospitalWorkActivity; the intent it started is then
        // used to build that screen.
        ARouter.getInstance().build(ARouterConstant.HOSPITAL_GOV_WORK).navigation(from)
        val started = shadowOf(from).nextStartedActivity
        assertEquals(HospitalWorkActivity::class.java.name, started.component!!.className)
        val work = Robolectric.buildActivity(HospitalWorkActivity::class.java, started).setup().get()
        val tiles = work.findViewById<RecyclerView>(R.id.rec_work_tile)
        BackendSession.idleUntil { (tiles.adapter?.itemCount ?: 0) > 0 }
        // Laying the tiles out on a tall 720 by 4000 area creates their view holders, which
        // findViewHolderForAdapterPosition in the loop needs.
        tiles.measure(0, 0); tiles.layout(0, 0, 720, 4000)
        // The expected activity for each menu id. The final check compares whole maps, so a
        // missing menu, an extra menu, or a menu that opens another screen each fail it.
        val screens = mapOf("40" to GovAdministrativeDocumentsActivity::class, "41" to HospitalMedicalDisputesActivity::class,
            "42" to GovUseMedicalActivity::class, "52" to DailyWorkReportActivity::class, "53" to ViewDailyReportActivity::class,
            "54" to GovMeetingListActivity::class, "46" to GovLeaveActivity::class, "47" to GovCreateBusinessTravelActivity::class,
            "64" to GovPatientSatisfactionActivity::class, "61" to GovMenuDeptSelectActivity::class)
        val opened = HashMap<String, String>()
        for (tile in 0 until tiles.adapter!!.itemCount) {
            // Each tile holds its own rec_content grid of menus.
            val grid = tiles.findViewHolderForAdapterPosition(tile)!!.itemView.findViewById<RecyclerView>(R.id.rec_content)
            val menus = grid.adapter as BaseQuickAdapter<*, *>
            for (i in 0 until menus.itemCount) {
                val code = (menus.getItem(i) as com.health.commonlibrary.bean.GovWorkTileChildEntity).id
                // The click is delivered straight to the grid adapter's item listener, and the
                // activity it starts is read right after.
                menus.getOnItemClickListener()!!.onItemClick(menus, grid, i)
                val next = shadowOf(work).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
                // A menu id that appears twice overwrites its earlier entry.
                opened[code] = next!!.component!!.className
            }
        }
        assertEquals(screens.mapValues { it.value.java.name }, opened)
    }

    @Test
    fun aDailyReportIsRefusedUntilFilledAndThenListed() {
        // Built with an explicit intent for the screen and no extras.
        val report = Robolectric.buildActivity(DailyWorkReportActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), DailyWorkReportActivity::class.java)).setup().get()
        // The submit checks begin only after reporter has been set by the screen's load.
        BackendSession.idleUntil { report.reporter != null }
        // Both summary fields are still empty, so this commit is refused with the
        // incomplete-information toast.
        report.findViewById<View>(R.id.tv_commit).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("请补全信息~", toast())
        report.findViewById<EditText>(R.id.et_input_today_summary).setText("上午门诊 20 人次")
        report.findViewById<EditText>(R.id.et_input_tomorrow_summary).setText("下午随访")
        report.findViewById<View>(R.id.tv_commit).performClick()
        // A successful commit finishes the screen, and that is the signal awaited here.
        BackendSession.idleUntil { report.isFinishing }

        val view = Robolectric.buildActivity(ViewDailyReportActivity::class.java).setup().get()
        // The first of ViewDailyReportActivity's fragments is the DailyWorkReportFragment that
        // lists reports.
        val page = view.fragments[0] as DailyWorkReportFragment
        // Waiting for more than two entries means the list holds the new report along with earlier
        // ones; the new one is expected first.
        BackendSession.idleUntil { (page.mAdapter?.data?.size ?: 0) > 2 }
        assertEquals("上午门诊 20 人次", page.mAdapter!!.data[0].workContent)
    }

    @Test
    fun theDocumentsISentAreListed() {
        val docs = Robolectric.buildActivity(GovAdministrativeDocumentsActivity::class.java).setup().get()
        // The first fragment lists the documents sent by the signed-in user.
        val sent = docs.fragments[0] as GovAdministrativeDocumentsFragment
        BackendSession.idleUntil { sent.mAdapter?.data?.isNotEmpty() == true }
        assertEquals(listOf("年度考核材料报送"), sent.mAdapter!!.data.map { it.title })
    }

    @Test
    fun complaintsAreListedUnderTheirHandlingState() {
        val disputes = Robolectric.buildActivity(HospitalMedicalDisputesActivity::class.java).setup().get()
        // Every fragment of the screen is cast to HospitalMedicalDisputesFragment; only the first
        // two pages, one per handling state, are awaited and checked.
        val pages = disputes.fragments.map { it as HospitalMedicalDisputesFragment }
        BackendSession.idleUntil { pages.take(2).all { it.mHospitalMedicalDisputesAdapter.data.isNotEmpty() } }
        assertEquals(listOf("王五"), pages[0].mHospitalMedicalDisputesAdapter.data.map { it.patientName })
        assertEquals(listOf("李四"), pages[1].mHospitalMedicalDisputesAdapter.data.map { it.patientName })
    }

    @Test
    fun satisfactionRatesAreDrawnMonthByMonth() {
        val screen = Robolectric.buildActivity(GovPatientSatisfactionActivity::class.java).setup().get()
        val chart = screen.findViewById<com.github.mikephil.charting.charts.LineChart>(R.id.chart_line)
        BackendSession.idleUntil { (chart.data?.getDataSetByIndex(0)?.entryCount ?: 0) > 0 }
        // The first data set's first three points are the monthly rates, in order.
        assertEquals(listOf(91f, 93f, 95f), (0 until 3).map { chart.data.getDataSetByIndex(0).getEntryForIndex(it).y })
    }

    /** The text of the latest toast (blankj's ToastUtils shows its own view, not the toast's text). */
    private fun toast(): String? = ShadowToast.getLatestToast()?.view?.let { v ->
        fun find(x: android.view.View): android.widget.TextView? = x as? android.widget.TextView
            ?: (x as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // The first TextView found in the toast's own view gives the text; with no view, or no
        // TextView in it, the shadow's recorded toast text is used.
        find(v)?.text?.toString()
    } ?: ShadowToast.getTextOfLatestToast()
}
