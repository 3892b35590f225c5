/*
 * Drives the TCM prescription screen under Robolectric against the backend that BackendSession
 * signs into. A save-for-audit tap with nothing filled in must show the empty-fields dialog. Then
 * one herb posted on the event bus and a dose count of 7 are saved, and the saved prescription is
 * read back over HTTP. The clinic id 9003 set in signIn is the one the findRx query asks for, so
 * the stored prescription is found under it.
 */
package com.health.exk.home.v2.activity

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendSession
import backend.BackendSession.texts
import com.base.base.BaseWApplication
import com.base.bus.LiveEventBus
import com.blankj.utilcode.util.Utils
import com.google.gson.JsonParser
import com.health.commonlibrary.config.PrefUtils
import com.health.exk.home.R
import com.health.exk.home.bean.AddUseDrugBean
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

/** A TCM prescription for a consultation: refused while its required parts are empty, saved as a draft. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseWApplication::class)
class ClinicChineseMedActivityTest {

    @Before
    fun signIn() {
        // The utility class and MMKV get the application before signing in and before any screen
        // is built.
        Utils.init(RuntimeEnvironment.getApplication())
        MMKV.initialize(RuntimeEnvironment.getApplication())
        BackendSession.signIn()
        PrescriptionConstants.clinicId = "9003"
    }

    @After
    fun signOut() {
        // Clears the global clinic id so later tests do not inherit 9003, then ends the session.
        PrescriptionConstants.clinicId = ""
        BackendSession.signOut()
    }

    @Test
    fun aTcmPrescriptionIsRefusedWithoutItsPartsAndSavedAsADraft() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ClinicChineseMedActivity::class.java)
        val screen = Robolectric.buildActivity(ClinicChineseMedActivity::class.java, intent).setup().get()
        BaseWApplication.topActivity = screen
        screen.findViewById<View>(R.id.tvSubmitAudit).performClick()
        // Collects the texts of every dialog shown so far, so a failed assertion prints them all.
        val shown = ShadowDialog.getShownDialogs().flatMap { texts(it.window!!.decorView) }
        assertTrue(shown.toString(), shown.contains("辨病、辨证、药材、剂数、给药途径、用药频次不可为空!"))

        // What the herb editor hands back.
        LiveEventBus.get().with(EditMedActivity.EVENT_SUBMIT_EDIT_MED)
            .post(listOf(AddUseDrugBean().apply { id = 401L; ypmc = "当归"; chineseMedDose = "10" }))
        // Waits for the posted herb to reach the list, which must then hold exactly that one drug.
        BackendSession.idleUntil { screen.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recMed).adapter!!.itemCount == 1 }
        // The dose count is set straight on its text view; the saved record is later expected to
        // carry 7 as num.
        screen.findViewById<TextView>(R.id.tvMedNum).text = "7"
        Thread.sleep(600)
        screen.findViewById<View>(R.id.tv_save).performClick()
        // Asks the backend for clinic 9003's prescription with the session token. It returns null
        // until the answer's object is a JSON object with a type field, so it stays null until a
        // save has landed.
        val rx = {
            val body = """{"uri":"/doctorapi/xk/inq/findRx","body":{"clinicId":"9003"}}"""
            val answer = OkHttpClient().newCall(Request.Builder().url(PrefUtils.getInstance().serverUrl)
                .header("Authorization", PrefUtils.getInstance().token ?: "")
                .post(body.toRequestBody("application/json".toMediaType())).build()).execute().body!!.string()
            JsonParser.parseString(answer).asJsonObject.get("object")?.takeIf { it.isJsonObject && it.asJsonObject.has("type") }?.asJsonObject
        }
        // Polls until the save reaches the backend. It then checks type 2, the count 7 and the
        // herb as the first bill line.
        BackendSession.idleUntil { rx() != null }
        assertEquals("2", rx()!!.get("type").asString)
        assertEquals("7", rx()!!.get("num").asString)
        assertEquals("当归", rx()!!.getAsJsonArray("billList")[0].asJsonObject.get("name").asString)
    }
}
