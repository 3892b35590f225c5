/*
 * Checks the prescription edit screen and the list of a consultation's prescriptions. open sets
 * the global clinic id and then builds PrescriptionOperationActivity with type "0", operate type 0
 * and the given prescription id. The save test expects a blank prescription for clinic 9001 to be
 * refused for its missing diagnosis. It then reopens R9002 for clinic 9002, saves it and reads it
 * back with findRx. The list test opens the record list for clinic 9002 and consultation 7002 and
 * follows its first item back to the edit screen.
 */
package com.health.exk.home.v2.activity

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendSession
import backend.BackendSession.texts
import com.base.base.BaseWApplication
import com.blankj.utilcode.util.Utils
import com.google.gson.JsonParser
import com.health.commonlibrary.config.PrefUtils
import com.health.exk.home.R
import com.health.exk.home.v2.utils.PrescriptionConstants
import com.tencent.mmkv.MMKV
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** A consultation's prescription (seeded in records-home-v2act.json), opened as the suggestion screen opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseWApplication::class)
class PrescriptionOperationActivityTest {

    @Before
    fun signIn() {
        Utils.init(RuntimeEnvironment.getApplication())
        com.health.commonlibrary.utils.Utils.init(RuntimeEnvironment.getApplication())
        MMKV.initialize(RuntimeEnvironment.getApplication())
        BackendSession.signIn()
    }

    @After
    fun signOut() {
        // signOut clears the clinic id and the session only; the list test clears inqId itself.
        PrescriptionConstants.clinicId = ""
        BackendSession.signOut()
    }

    private fun open(clinicId: String, rxId: String): PrescriptionOperationActivity {
        // Set ahead of the build, so the id is in place while the screen sets itself up.
        PrescriptionConstants.clinicId = clinicId
        val intent = Intent(RuntimeEnvironment.getApplication(), PrescriptionOperationActivity::class.java)
            .putExtra("type", "0").putExtra("operateType", 0).putExtra("rxId", rxId)
        val screen = Robolectric.buildActivity(PrescriptionOperationActivity::class.java, intent).setup().get()
        BaseWApplication.topActivity = screen
        return screen
    }

    @Test
    fun aPrescriptionIsSavedOnlyWithADiagnosisAndADrug() {
        val empty = open("9001", "")
        // Waits for mClinicMember to be filled before the save tap, so the screen's first load has
        // finished.
        BackendSession.idleUntil { empty.mClinicMember != null }
        Thread.sleep(600)
        empty.findViewById<View>(R.id.tv_save).performClick()
        val shown = ShadowDialog.getShownDialogs().flatMap { texts(it.window!!.decorView) }
        assertTrue(shown.toString(), shown.contains("请先选择ICD-10诊断"))

        val screen = open("9002", "R9002")
        // Waits for R9002's drug list: one drug is expected, and its single ICD-10 diagnosis comes
        // back already selected.
        BackendSession.idleUntil { screen.mItemPrescriptionOperationAdapter.data.isNotEmpty() }
        assertEquals(listOf("布洛芬缓释胶囊"), screen.mItemPrescriptionOperationAdapter.data.map { it.itemname })
        assertEquals(listOf(true), screen.mItemPrescriptionIcd10Adapter.data.map { it.isSelect })
        Thread.sleep(600)
        screen.findViewById<View>(R.id.tv_save).performClick()
        // Reads R9002 back by id with the session token; it is null unless the answer's object is
        // a JSON object.
        val rx = {
            val body = """{"uri":"/doctorapi/xk/inq/findRx","body":{"id":"R9002"}}"""
            val answer = OkHttpClient().newCall(Request.Builder().url(PrefUtils.getInstance().serverUrl)
                .header("Authorization", PrefUtils.getInstance().token ?: "")
                .post(body.toRequestBody("application/json".toMediaType())).build()).execute().body!!.string()
            JsonParser.parseString(answer).asJsonObject.get("object")?.takeIf { it.isJsonObject }?.asJsonObject
        }
        // The screen finishes after the save. The stored record is then checked for drug 301 and
        // diagnosis G43.900.
        BackendSession.idleUntil { screen.isFinishing }
        assertTrue(screen.isFinishing)
        assertEquals(301, rx()!!.getAsJsonArray("billList")[0].asJsonObject.get("drugId").asInt)
        assertEquals("G43.900", rx()!!.getAsJsonArray("rxIcdList")[0].asJsonObject.get("icdCode").asString)
    }

    @Test
    fun theRecordListsTheConsultationsPrescriptionsAndReopensADraft() {
        // Both global ids are set before the build; the list is expected to show R9002.
        PrescriptionConstants.clinicId = "9002"
        PrescriptionConstants.inqId = "7002"
        val screen = Robolectric.buildActivity(PrescriptionRecordActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), PrescriptionRecordActivity::class.java)).setup().get()
        val list = screen.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvRxList)
        val rxs = list.adapter as com.health.exk.home.v2.adapter.RxListAdapter
        BackendSession.idleUntil { rxs.data.isNotEmpty() }
        assertEquals(listOf("R9002"), rxs.data.map { it.id })
        // Fires the first item's child click through the adapter's own listener, not by tapping a
        // laid-out row.
        rxs.getOnItemChildClickListener()!!.onItemChildClick(rxs, list, 0)
        // Reopening the draft starts the edit screen for a result, with the draft's id in rxId.
        val draft = org.robolectric.Shadows.shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals(PrescriptionOperationActivity::class.java.name, draft.component!!.className)
        assertEquals("R9002", draft.getStringExtra("rxId"))
        // inqId is cleared here because signOut leaves it set.
        PrescriptionConstants.inqId = ""
    }
}
