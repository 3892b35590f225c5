package com.health.exk.home.aty

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import backend.BackendSession
import com.base.base.BaseWApplication
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.health.commonlibrary.config.PrefUtils
import com.health.exk.home.R
import com.health.exk.home.applysheet.activity.ApplySheetCreateActivity
import com.tencent.mmkv.MMKV
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The home part's workbench jobs through their start screens, against the backend stand-in
 * (seed records in stubs/server/data/records-home-aty.json).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HomeAtyJobsTest {

    @Before
    fun signIn() {
        val app = RuntimeEnvironment.getApplication()
        com.blankj.utilcode.util.Utils.init(app)
        com.health.commonlibrary.utils.Utils.init(app)
        MMKV.initialize(app)
        BackendSession.signIn()
    }

    @After
    fun signOut() = BackendSession.signOut()

    private fun <T : Activity> start(type: Class<T>, intent: Intent = Intent(RuntimeEnvironment.getApplication(), type)): T =
        Robolectric.buildActivity(type, intent).setup().get().also { BaseWApplication.topActivity = it }

    /** The text views shown under [view] whose text contains [text]. */
    private fun texts(view: View, text: String, shown: Boolean = true): List<TextView> = when (view) {
        is TextView -> if (view.text.toString().contains(text) && (view.isShown || !shown)) listOf(view) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it), text, shown) }
        else -> emptyList()
    }

    /** Waits (answers come on other threads; lists lay out on the next frame) until [text] shows. */
    private fun shows(activity: Activity, text: String): Boolean {
        BackendSession.idleUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            texts(activity.window.decorView, text).isNotEmpty()
        }
        if (texts(activity.window.decorView, text).isEmpty()) dump(activity.window.decorView, "")
        return texts(activity.window.decorView, text).isNotEmpty()
    }

    private fun dump(view: View, indent: String) {
        println(indent + view.javaClass.simpleName + " " + view.width + "x" + view.height + " shown=" + view.isShown + (if (view is TextView) " '" + view.text + "'" else "") +
            (if (view is androidx.recyclerview.widget.RecyclerView) " items=" + view.adapter?.itemCount + " lm=" + view.layoutManager + " children=" + view.childCount else ""))
        if (view is ViewGroup) (0 until view.childCount).forEach { dump(view.getChildAt(it), "$indent  ") }
    }

    /** The latest toast's text (blankj's ToastUtils shows its text in a view of its own). */
    private fun toast(): String? = ShadowToast.getTextOfLatestToast()
        ?: ShadowToast.getLatestToast()?.view?.let { v -> texts(v, "", false).firstOrNull()?.text?.toString() }

    private fun post(uri: String, body: String): JsonObject {
        val request = Request.Builder().url(PrefUtils.getInstance().serverUrl)
            .header("Authorization", PrefUtils.getInstance().token ?: "")
            .post("""{"uri":"$uri","body":$body}""".toRequestBody("application/json".toMediaType())).build()
        OkHttpClient().newCall(request).execute().use { return JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    @Test
    fun performanceExecutionListsNewAndOldRecords() {
        val activity = start(PerformanceExecutionAty::class.java)
        assertEquals(true, shows(activity, "王五"))
        assertEquals(true, shows(activity, "赵六"))
    }

    @Test
    fun aFollowUpOfTheDiagnosisListIsAssessedAndSent() {
        val list = start(DiagnosisActivity::class.java)
        assertEquals(true, shows(list, "李四"))
        texts(list.window.decorView, "回访详情").first().performClick()
        val started = shadowOf(list).nextStartedActivity
        assertEquals(AssessmentActivity::class.java.name, started.component!!.className)

        val assessment = start(AssessmentActivity::class.java, started)
        assertEquals(true, shows(assessment, "高血压随访表"))
        assessment.findViewById<View>(R.id.btn_send).performClick()
        assertEquals("请输入评估建议", toast())

        assessment.findViewById<EditText>(R.id.et_pinggu_content).setText("血压控制良好，继续服药")
        assessment.findViewById<View>(R.id.btn_send).performClick()
        BackendSession.idleUntil { assessment.isFinishing }
        val sent = post("/doctorapi/xk/doctorVisit/findRecommendation", """{"visitId":11}""").get("object")
        assertNotNull(sent)
        assertEquals("血压控制良好，继续服药", sent.asJsonObject.get("recommendation").asString)
    }

    @Test
    fun healthEducationListsTheArticles() {
        val activity = start(HealthEducationActivity::class.java)
        assertEquals(true, shows(activity, "高血压患者的日常饮食"))
    }

    @Test
    fun anApplySheetWithoutServiceTimeIsRefused() {
        val activity = start(ApplySheetCreateActivity::class.java, Intent(RuntimeEnvironment.getApplication(),
            ApplySheetCreateActivity::class.java).putExtra("memberName", "李四").putExtra("memberId", 21L))
        activity.findViewById<View>(R.id.btnSubmit).performClick()
        assertEquals("请选择服务时间", toast())
    }
}
