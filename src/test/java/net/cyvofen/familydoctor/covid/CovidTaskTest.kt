package net.cyvofen.familydoctor.covid

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendSession
import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.covid.adapter.CovidMainAdapter
import net.cyvofen.familydoctor.covid.select.CovidDocCompleteTaskStarting
import net.cyvofen.familydoctor.covid.select.CovidStartingDocNoSign
import net.cyvofen.familydoctor.covid.select.CovidStartingDocSign
import net.cyvofen.familydoctor.covid.select.CovidTaskDocComplete
import net.cyvofen.familydoctor.covid.select.SelectEntity
import net.cyvofen.familydoctor.covid.utils.CovidDataCenter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Covid sampling tasks (CovidMainActivity, CovidTaskDetailActivity) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class CovidTaskTest {

    @Before
    fun signIn() = BackendSession.signIn()

    @After
    fun signOut() = BackendSession.signOut()

    @Test
    fun theTaskListOpensTheChosenTasksDetail() {
        val main = Robolectric.buildActivity(CovidMainActivity::class.java).setup().get()
        val list = main.findViewById<RecyclerView>(R.id.recCovid)
        val tasks = list.adapter as CovidMainAdapter
        BackendSession.idleUntil { tasks.data.isNotEmpty() }
        assertEquals("社区核酸采样（上午）", tasks.data[0].taskName)
        list.measure(0, 0); list.layout(0, 0, 720, 4000)
        tasks.getOnItemChildClickListener()!!.onItemChildClick(tasks,
            list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.tvDetail), 0)
        val next = shadowOf(main).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(CovidTaskDetailActivity::class.java.name, next.component!!.className)
        assertEquals("501", CovidDataCenter.selectTaskEntity?.id)
    }

    /** The doctor's record status of a task picks the strategy that labels and runs the three buttons. */
    @Test
    fun eachDoctorRecordStatusGetsItsStrategyAndButtons() {
        val cases = listOf(
            Triple("501", CovidStartingDocNoSign::class.java, "开始任务并签到"),
            Triple("502", CovidStartingDocSign::class.java, "执行任务"),
            Triple("503", CovidDocCompleteTaskStarting::class.java, "查看任务"),
            Triple("504", CovidTaskDocComplete::class.java, "查看任务"))
        for ((task, strategy, button0) in cases) {
            CovidDataCenter.selectTask(SelectEntity(id = task, name = "任务$task", status = "3"))
            val detail = Robolectric.buildActivity(CovidTaskDetailActivity::class.java).setup().get()
            BackendSession.idleUntil { detail.mStrategy != null }
            assertEquals(task, strategy, detail.mStrategy!!.javaClass)
            assertEquals(task, button0, detail.findViewById<TextView>(R.id.tvButton0).text.toString())
        }
    }
}
