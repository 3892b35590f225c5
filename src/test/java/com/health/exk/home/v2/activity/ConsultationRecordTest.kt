/*
 * Exercises a consultation's medical record screen, its CDSS link and its follow-up plan against
 * the backend BackendSession signs into. signIn sets the global clinic and consultation ids, and
 * signOut clears them again so no other test sees them. open builds MedicalRecordActivity and
 * waits until the chief complaint is filled, which marks the record as loaded. started returns the
 * next launched screen, whether the activity or the application started it. The save test reads
 * the record back from the backend with findProposal.
 */
package com.health.exk.home.v2.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import backend.BackendSession
import com.base.base.BaseWApplication
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.JsonParser
import com.health.commonlibrary.config.PrefUtils
import androidx.recyclerview.widget.RecyclerView
import com.health.exk.home.R
import com.health.exk.home.bean.Form
import com.health.exk.home.v2.adapter.FollowUpPlanAdapter
import com.health.exk.home.aty.WebActivity
import com.health.exk.home.v2.utils.PrescriptionConstants
import com.tencent.mmkv.MMKV
import net.cyvofen.cdss.RecommendDiagnosisActivity
import net.cyvofen.cdss.entity.CDSSArgsEntity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** A consultation's record (seeded in records-home-v2act.json): its medical record, the CDSS switch on it, its follow-up plan. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseWApplication::class)
class ConsultationRecordTest {

    @Before
    fun signIn() {
        Utils.init(RuntimeEnvironment.getApplication())
        com.health.commonlibrary.utils.Utils.init(RuntimeEnvironment.getApplication())
        MMKV.initialize(RuntimeEnvironment.getApplication())
        BackendSession.signIn()
        // What the consultation list leaves behind when its item is tapped.
        PrescriptionConstants.clinicId = "9001"
        PrescriptionConstants.inqId = "7001"
    }

    @After
    fun signOut() {
        PrescriptionConstants.clinicId = ""
        PrescriptionConstants.inqId = ""
        BackendSession.signOut()
    }

    private fun open(): MedicalRecordActivity {
        // The extras describe the patient and give service type 1 and consultation 7001, the same
        // id as PrescriptionConstants.inqId.
        val intent = Intent(RuntimeEnvironment.getApplication(), MedicalRecordActivity::class.java)
            .putExtra("serviceType", 1).putExtra("serviceId", 7001L).putExtra("memberName", "王小明")
            .putExtra("gender", 1).putExtra("age", 36).putExtra("isMedShop", false)
        val screen = Robolectric.buildActivity(MedicalRecordActivity::class.java, intent).setup().get()
        val chief = screen.findViewById<EditText>(R.id.etMainSuit)
        // The record loads asynchronously; a non-empty chief complaint shows it has arrived.
        BackendSession.idleUntil { chief.text.isNotEmpty() }
        return screen
    }

    /**
     * An intent started from the application context is recorded on the application's shadow, not
     * the activity's, so both are checked. It fails if neither holds one.
     */
    private fun started(from: Activity): Intent =
        shadowOf(from).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @Test
    fun theCdssSwitchOpensTheCdssScreenWithTheRecordsCase() {
        val screen = open()
        // CDSS must be switched on in the preferences, and its entry must be visible on the
        // record.
        assertEquals("1", PrefUtils.getInstance().cdssState)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.rlCDSS).visibility)
        screen.findViewById<View>(R.id.ivCDSS).performClick()
        val page = started(screen)
        assertEquals(WebActivity::class.java.name, page.component!!.className)
        // The web page is built in turn, and it is this page, not the record screen, that starts
        // the CDSS screen.
        val web = Robolectric.buildActivity(WebActivity::class.java, page).setup().get()
        val cdss = started(web)
        assertEquals(RecommendDiagnosisActivity::class.java.name, cdss.component!!.className)
        // The case travels as JSON in the json extra and carries the record's chief complaint,
        // present history and gender.
        val case = GsonUtils.fromJson(cdss.getStringExtra("json"), CDSSArgsEntity::class.java)
        assertEquals("头痛伴恶心两天", case.chief)
        assertEquals("两天前无明显诱因出现头痛，伴恶心", case.presentHistory)
        assertEquals(1, case.gender)
        // No diagnosis on the record yet: the suspected diagnoses are asked for.
        assertEquals(0, case.type)
    }

    @Test
    fun aRecordIsSentOnlyWithItsRequiredFieldsAndIsSavedToTheServer() {
        val screen = open()
        val chief = screen.findViewById<EditText>(R.id.etMainSuit)
        // With the chief complaint cleared, the send must stop with a toast.
        chief.setText("")
        screen.findViewById<View>(R.id.btnSaveSend).performClick()
        assertEquals("请完善患者主诉", ShadowToast.getTextOfLatestToast())
        chief.setText("头痛三天")
        Thread.sleep(1100) // the buttons take one tap a second
        screen.findViewById<View>(R.id.btnSaveSend).performClick()
        // With a chief complaint but no diagnosis, the send is still refused, now because the
        // diagnosis is missing.
        assertEquals("请先在病历中添加西医ICD-10诊断或中医辨病、中医辨证", ShadowToast.getTextOfLatestToast())

        Thread.sleep(1100)
        // A plain save goes through without the diagnosis; the record of consultation 7001 is then
        // read back.
        screen.findViewById<View>(R.id.btnSave).performClick()
        // Posts to the preferences' server URL, with the uri in the body and the session token. It
        // returns the answer's object when that is a JSON object, else null.
        val saved = {
            val body = """{"uri":"/doctorapi/xk/inq/findProposal","body":{"id":7001}}"""
            val answer = OkHttpClient().newCall(Request.Builder().url(PrefUtils.getInstance().serverUrl)
                .header("Authorization", PrefUtils.getInstance().token ?: "")
                .post(body.toRequestBody("application/json".toMediaType())).build()).execute().body!!.string()
            JsonParser.parseString(answer).asJsonObject.get("object")?.takeIf { it.isJsonObject }?.asJsonObject
        }
        // Polls until the new chief complaint is stored; temporary must then read 0.
        BackendSession.idleUntil { saved()?.get("mainsuit")?.asString == "头痛三天" }
        assertEquals("头痛三天", saved()!!.get("mainsuit").asString)
        assertEquals("0", saved()!!.get("temporary").asString)
    }

    @Test
    fun aFollowUpPlanIsAddedToTheRecordsVisits() {
        // The follow-up plan screen is opened for the same consultation 7001.
        val screen = Robolectric.buildActivity(FollowUpPlanActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), FollowUpPlanActivity::class.java).putExtra("serviceId", 7001L)).setup().get()
        val plans = screen.findViewById<RecyclerView>(R.id.rvPlanList).adapter as FollowUpPlanAdapter
        // Before anything is added, the loaded plan list holds exactly one form.
        BackendSession.idleUntil { plans.data.isNotEmpty() }
        assertEquals(listOf("偏头痛随访表"), plans.data.map { it.formName })
        // What the form picker hands back.
        val picked = Intent().putExtra("data", Form().apply { formId = 32L; formName = "用药随访表" }).putExtra("time", "2027-01-06")
        // The add button starts the form picker for a result. That request is answered with
        // RESULT_OK and the picked form, shaped as the picker returns it.
        screen.findViewById<View>(R.id.btnAddPlan).performClick()
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, Activity.RESULT_OK, picked)
        // The new plan is appended after the existing one and must carry a non-empty id once it
        // has been saved.
        BackendSession.idleUntil { plans.data.size == 2 }
        assertEquals("用药随访表", plans.data[1].formName)
        assertEquals(true, plans.data[1].id!!.isNotEmpty())
    }
}
