package net.cyvofen.familydoctor.hospitaldatamanage

import android.widget.TextView
import backend.BackendSession
import com.base.base.BaseWApplication
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.hospitaldatamanage.fragment.HospitalChartFragment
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
        // the first page: the registrations analysis
        val first = board.supportFragmentManager.fragments
            .first { it is HospitalChartFragment && it.requireArguments().getInt("ARG_PARAM1") == 0 }.requireView()
        val line = first.findViewById<LineChart>(R.id.chart_register)
        val bar = first.findViewById<BarChart>(R.id.chart_technical_register)
        BackendSession.idleUntil { line.data != null && bar.data != null }

        assertEquals("128,560.00", board.findViewById<TextView>(R.id.tv_outpatient_income).text.toString())
        assertEquals("环比上升", board.findViewById<TextView>(R.id.tv_out_patient_tag).text.toString())
        assertEquals("环比下降", board.findViewById<TextView>(R.id.tv_in_hospital_tag).text.toString())
        assertEquals("--%", board.findViewById<TextView>(R.id.tv_number_of_register_percent).text.toString())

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
