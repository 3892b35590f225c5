/*
 * Drives the covid sampling screens through Robolectric after a BackendSession sign-in: the task
 * list, the task detail screen with its status-chosen strategy, and the execute screen's box list
 * and box creation. The detail and execute screens are built without extras, so tests first write
 * the selected task, site, org and collector into CovidDataCenter. Each asynchronous load is
 * awaited through BackendSession.idleUntil on a visible effect such as adapter data or a set
 * strategy. Started activities are read from the launching activity first and then from the
 * application.
 */
package net.cyvofen.familydoctor.covid

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendSession
import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.covid.adapter.CovidMainAdapter
import net.cyvofen.familydoctor.covid.fragment.CovidSimpleBoxFragment
import net.cyvofen.familydoctor.covid.select.CovidDocCompleteTaskStarting
import net.cyvofen.familydoctor.covid.select.CovidStartingDocNoSign
import net.cyvofen.familydoctor.covid.select.CovidStartingDocSign
import net.cyvofen.familydoctor.covid.select.CovidTaskDocComplete
import net.cyvofen.familydoctor.covid.select.SelectEntity
import net.cyvofen.familydoctor.covid.utils.Constants
import net.cyvofen.familydoctor.covid.utils.CovidDataCenter
import net.cyvofen.familydoctor.covid.utils.TaskUtils
import java.time.Duration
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

/** Covid sampling tasks (CovidMainActivity, CovidTaskDetailActivity) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class CovidTaskTest {

    @Before
    fun signIn() {
        // blankj's Utils would otherwise keep an earlier test's Application and its activities.
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication())
        BackendSession.signIn()
    }

    @After
    fun signOut() = BackendSession.signOut()

    @Test
    fun theTaskListOpensTheChosenTasksDetail() {
        // setup() takes the activity through create, start and resume, so the list and its adapter
        // exist; the task data comes later, which is why the next line waits.
        val main = Robolectric.buildActivity(CovidMainActivity::class.java).setup().get()
        val list = main.findViewById<RecyclerView>(R.id.recCovid)
        val tasks = list.adapter as CovidMainAdapter
        BackendSession.idleUntil { tasks.data.isNotEmpty() }
        assertEquals("社区核酸采样（上午）", tasks.data[0].taskName)
        // Measuring and laying out the list at 720 by 4000 makes RecyclerView create view holders,
        // so findViewHolderForAdapterPosition(0) below is not null.
        list.measure(0, 0); list.layout(0, 0, 720, 4000)
        // The click goes straight to the adapter's child-click listener with the row's tvDetail
        // view, as a tap on that button would.
        tasks.getOnItemChildClickListener()!!.onItemChildClick(tasks,
            list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.tvDetail), 0)
        // Depending on which context started it, the intent is recorded on the activity or on the
        // application, so both are checked.
        val next = shadowOf(main).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(CovidTaskDetailActivity::class.java.name, next.component!!.className)
        // The click also stores the chosen row in CovidDataCenter.selectTaskEntity; 501 is the
        // first task's id.
        assertEquals("501", CovidDataCenter.selectTaskEntity?.id)
    }

    @Test
    fun aDoctorSignsInOnceTheSiteOrgAndCollectorAreChosen() {
        // Task 501 is the one whose doctor record leads to CovidStartingDocNoSign, so tvButton0 is
        // the start-and-sign-in button.
        CovidDataCenter.selectTask(SelectEntity(id = "501", name = "社区核酸采样（上午）", status = "3"))
        val detail = Robolectric.buildActivity(CovidTaskDetailActivity::class.java).setup().get()
        // The wait ends once mStrategy is set, so the click below is handled by the chosen
        // strategy.
        BackendSession.idleUntil { detail.mStrategy != null }
        val start = detail.findViewById<TextView>(R.id.tvButton0)
        // With no site chosen, this first click only shows a toast; the second click, made after
        // the three selections, goes on to sign in.
        start.performClick()
        BackendSession.idleUntil { toast() != null }
        assertEquals("请选择采集点", toast())
        // Site, organisation and collector are set directly in CovidDataCenter in place of the
        // pickers, before the second click.
        CovidDataCenter.selectCheckAddressEntity = SelectEntity("loc1", "社区服务中心采样点")
        CovidDataCenter.selectOrgEntity = SelectEntity("11", "本机测试医院", Constants.SELECT_ORG)
        CovidDataCenter.selectCheckPersonEntity = SelectEntity("1001", "张医生", Constants.SELECT_CHECK_PERSON)
        start.performClick()
        val app = RuntimeEnvironment.getApplication()
        var next: android.content.Intent? = null
        // The sign-in's answer is handed on after 200 ms of the main looper's clock.
        val end = System.currentTimeMillis() + 10_000
        // Polls for up to ten seconds. Each round advances the main looper 50 ms and then sleeps
        // 20 ms, so background work can post its answer.
        while (next == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            next = shadowOf(detail).nextStartedActivity ?: shadowOf(app).nextStartedActivity
            Thread.sleep(20)
        }
        assertEquals(CovidExecTaskActivity::class.java.name, next!!.component!!.className)
        // A successful sign-in also marks the selected collector as PERSON_SIGNED in
        // CovidDataCenter.
        assertEquals(TaskUtils.PERSON_SIGNED, CovidDataCenter.selectCheckPersonEntity!!.status)
    }

    @Test
    fun aSignedDoctorSeesTheSitesBoxesAndAddsOne() {
        // The execute screen is opened directly, with task 502 and a site already selected, as a
        // signed doctor would reach it.
        CovidDataCenter.selectTask(SelectEntity(id = "502", name = "学校核酸采样", status = "3"))
        CovidDataCenter.selectCheckAddressEntity = SelectEntity("loc1", "社区服务中心采样点")
        // The controller is kept so the execute screen can be paused, stopped and destroyed later
        // in the test.
        val execScreen = Robolectric.buildActivity(CovidExecTaskActivity::class.java).setup()
        val exec = execScreen.get()
        // The box list lives in the first CovidSimpleBoxFragment attached to the execute screen.
        val boxes = exec.supportFragmentManager.fragments.filterIsInstance<CovidSimpleBoxFragment>().first()
        BackendSession.idleUntil { boxes.covidSimpleBoxAdapter.data.isNotEmpty() }
        assertEquals(listOf("BOX0001"), boxes.covidSimpleBoxAdapter.data.map { it.boxCode })
        boxes.requireView().findViewById<android.view.View>(R.id.tvCreateBox).performClick()
        val app = RuntimeEnvironment.getApplication()
        // The create-box screen is built from the intent that the tvCreateBox click started, so it
        // gets the same extras.
        val create = Robolectric.buildActivity(CovidCreateBoxActivity::class.java,
            shadowOf(exec).nextStartedActivity ?: shadowOf(app).nextStartedActivity).setup().get()
        // The stand-in keeps a new box as sent, without the status the server gives it, which the list can't show.
        execScreen.pause().stop().destroy()
        // Confirming with an empty box code gives the empty-code toast.
        create.findViewById<android.view.View>(R.id.tvConfirm).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("请输入样本箱编号", toast())
        // With a code entered, confirming creates the box and opens CovidBoxDetailActivity, which
        // the wait below looks for.
        create.findViewById<android.widget.EditText>(R.id.tvBoxIdValue).setText("BOX0002")
        create.findViewById<android.view.View>(R.id.tvConfirm).performClick()
        var next: android.content.Intent? = null
        BackendSession.idleUntil { next = shadowOf(create).nextStartedActivity ?: shadowOf(app).nextStartedActivity; next != null }
        assertEquals(CovidBoxDetailActivity::class.java.name, next!!.component!!.className)
    }

    /** The doctor's record status of a task picks the strategy that labels and runs the three buttons. */
    @Test
    fun eachDoctorRecordStatusGetsItsStrategyAndButtons() {
        // Each case holds a task id, the strategy class expected for that task's doctor record,
        // and the tvButton0 label it sets; 503 and 504 share a label, so only the class check
        // tells them apart.
        val cases = listOf(
            Triple("501", CovidStartingDocNoSign::class.java, "开始任务并签到"),
            Triple("502", CovidStartingDocSign::class.java, "执行任务"),
            Triple("503", CovidDocCompleteTaskStarting::class.java, "查看任务"),
            Triple("504", CovidTaskDocComplete::class.java, "查看任务"))
        for ((task, strategy, button0) in cases) {
            CovidDataCenter.selectTask(SelectEntity(id = task, name = "任务$task", status = "3"))
            val detail = Robolectric.buildActivity(CovidTaskDetailActivity::class.java).setup().get()
            // Waiting on the label as well as mStrategy means the assertions run only after the
            // strategy has labelled the button.
            BackendSession.idleUntil { detail.mStrategy != null && detail.findViewById<TextView>(R.id.tvButton0).text.toString() == button0 }
            // The task id is the assertion message, so a failure names its case.
            assertEquals(task, strategy, detail.mStrategy!!.javaClass)
            assertEquals(task, button0, detail.findViewById<TextView>(R.id.tvButton0).text.toString())
        }
    }

    /** The text of the latest toast (blankj's ToastUtils shows its own view, not the toast's text). */
    private fun toast(): String? = ShadowToast.getLatestToast()?.view?.let { v ->
        fun find(x: android.view.View): android.widget.TextView? = x as? android.widget.TextView
            ?: (x as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // find walks the toast view depth-first and returns the first TextView. When the toast has
        // no view, or no TextView in it, the shadow's recorded text is used instead.
        find(v)?.text?.toString()
    } ?: ShadowToast.getTextOfLatestToast()
}
