package net.cyvofen.familydoctor.hospitaldatamanage

import android.widget.TextView
import backend.BackendSession
import com.base.base.BaseWApplication
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import net.cyvofen.familydoctor.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The hospital data board against the backend stand-in (seed: records-jobs.json): the whole
 * data's totals with their rise/fall tags, and the first chart page's line (last week's
 * registrations) and bar (registrations by department) charts drawn from the server's series.
 */
@RunWith(RobolectricTestRunner::class)
class HospitalDataBoardTest {

    @Before
    fun signIn() = BackendSession.signIn()

    @After
    fun signOut() = BackendSession.signOut()

    @Test
    fun theBoardShowsTheTotalsAndChartsTheFirstAnalysis() {
        val board = Robolectric.buildActivity(HospitalDataBoardActivity::class.java).setup().get()
        BaseWApplication.topActivity = board
        val line = board.findViewById<LineChart>(R.id.chartRegister)
        val bar = board.findViewById<BarChart>(R.id.chartTechnicalRegister)
        BackendSession.idleUntil { line.data != null && bar.data != null }

        assertEquals("128,560.00", board.findViewById<TextView>(R.id.tvOutpatientIncome).text.toString())
        assertEquals("环比上升", board.findViewById<TextView>(R.id.tvOutPatientTag).text.toString())
        assertEquals("环比下降", board.findViewById<TextView>(R.id.tvInHospitalTag).text.toString())
        assertEquals("--%", board.findViewById<TextView>(R.id.tvNumberOfRegisterPercent).text.toString())

        val week = line.data.getDataSetByIndex(0)
        assertEquals(7, week.entryCount)
        assertEquals(190f, week.getEntryForIndex(3).y)
        val depts = bar.data.getDataSetByIndex(0)
        assertEquals(6, depts.entryCount)
        assertEquals(320f, depts.getEntryForIndex(0).y)
        // the x axis names each bar after its department
        val x = bar.xAxis
        assertEquals("内科", x.valueFormatter.getFormattedValue(x.mEntries[0], x))
    }
}
