/*
 * Runs four screens of the personal module against the server that BackendSession opens and signs
 * into before each test and closes after it. Each test first triggers the screen's check for a
 * missing field and reads the warning from a toast or from the latest dialog. It then fills the
 * field and waits, through BackendSession.idleUntil, for the server round trip to show its result.
 * dialogTexts walks the latest dialog's views, and later lets time pass between two taps on the
 * same button.
 */
package com.health.exk.personal

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendSession
import com.health.commonlibrary.config.PrefUtils
import com.health.exk.personal.aty.QuickReplySettingActivity
import com.health.exk.personal.aty.ScheduleActivity
import com.health.exk.personal.aty.SetActivity
import com.health.exk.personal.aty.SpecialDrugEditActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The "mine" tab's screens against the backend stand-in (seed: records-jobs.json), each with its own warning for an empty field. */
@RunWith(RobolectricTestRunner::class)
class PersonalJobsTest {

    @Before
    fun signIn() = BackendSession.signIn()

    @After
    fun signOut() = BackendSession.signOut()

    /** The texts of the dialog shown last (the screens' tip dialogs). */
    private fun dialogTexts(): List<String> {
        // With no dialog shown yet the result is an empty list, so a contains check fails instead
        // of throwing.
        val root = ShadowDialog.getLatestDialog()?.window?.decorView ?: return emptyList()
        // A depth-first walk that returns the view itself followed by all its descendants; a view
        // that is not a ViewGroup ends the recursion.
        fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        return all(root).filterIsInstance<TextView>().map { it.text.toString() }
    }

    /** The submit buttons take one tap in half a second. */
    private fun later() {
        // Sleeping 600 ms of wall-clock time and advancing the main looper's clock by one second
        // both exceed the half-second window, whichever clock the buttons' guard reads.
        Thread.sleep(600)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun theScheduleShowsTheFirstServicesHours() {
        val schedule = Robolectric.buildActivity(ScheduleActivity::class.java).setup().get()
        val doctor = schedule.findViewById<TextView>(R.id.tv_doctor)
        // Waits until the doctor line has been filled from the server's reply; the expected texts
        // come from the server's seeded data.
        BackendSession.idleUntil { doctor.text.isNotEmpty() }
        assertEquals("本机测试医院  全科  张医生", doctor.text.toString())
        assertEquals("08:00-12:00", schedule.findViewById<TextView>(R.id.tv_time_1).text.toString())
        assertEquals("14:00-17:30", schedule.findViewById<TextView>(R.id.tv_time_2).text.toString())
    }

    @Test
    fun thePasswordChangeWantsBothPasswordsThenEndsTheSession() {
        val app = RuntimeEnvironment.getApplication()
        val set = Robolectric.buildActivity(SetActivity::class.java, Intent(app, SetActivity::class.java).putExtra("type", 15)).setup().get()
        val submit = set.findViewById<View>(R.id.btn_submit)
        // Only the old password is set, so the first tap is expected to be refused with the
        // empty-password toast.
        set.findViewById<EditText>(R.id.et_oldPw).setText("123456")
        submit.performClick()
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast())

        set.findViewById<EditText>(R.id.et_newPw).setText("abc12345")
        submit.performClick()
        // changed: the session ends and the login screen is asked for
        BackendSession.idleUntil { ShadowToast.showedToast("修改成功") }
        assertTrue(ShadowToast.showedToast("修改成功"))
        // isLogin being false afterwards shows that the successful change also cleared the stored
        // session.
        assertFalse(PrefUtils.getInstance().isLogin)
    }

    @Test
    fun aSpecialDrugWantsItsHisIdThenIsAdded() {
        val edit = Robolectric.buildActivity(SpecialDrugEditActivity::class.java).setup().get()
        // Tapping submit with every field empty is expected to show the tip dialog that asks for
        // the HIS ID.
        edit.findViewById<View>(R.id.btnSubmit).performClick()
        assertTrue(dialogTexts().contains("请输入HIS ID"))

        edit.findViewById<EditText>(R.id.etHisId).setText("HIS-0042")
        edit.findViewById<EditText>(R.id.etDivide).setText("10")
        // later runs after the first tap so that the second tap does not fall inside its
        // half-second window.
        later()
        edit.findViewById<View>(R.id.btnSubmit).performClick()
        BackendSession.idleUntil { dialogTexts().contains("添加成功") }
        assertTrue(dialogTexts().toString(), dialogTexts().contains("添加成功"))
    }

    @Test
    fun aQuickReplyWantsItsTextThenJoinsTheList() {
        val replies = Robolectric.buildActivity(QuickReplySettingActivity::class.java).setup().get()
        val list = replies.findViewById<RecyclerView>(R.id.recContent)
        // The list is awaited before counting, so before holds the replies already on the server
        // rather than zero.
        BackendSession.idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        val before = list.adapter!!.itemCount
        replies.findViewById<View>(R.id.tvSubmit).performClick()
        assertTrue(dialogTexts().contains("请先填写内容"))

        replies.findViewById<EditText>(R.id.etMessage).setText("请按时服药，三天后复诊")
        later()
        replies.findViewById<View>(R.id.tvSubmit).performClick()
        // Success is judged by the list growing by exactly one after the submit.
        BackendSession.idleUntil { list.adapter!!.itemCount > before }
        assertEquals(before + 1, list.adapter!!.itemCount)
    }
}
