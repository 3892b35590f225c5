/*
 * Tests the home-care assessment update screen, which is opened by appointment registration id.
 * Registration 3002 is submitted with nothing filled in. That must show messages for the missing
 * remote-assessment answer and the missing signature. Registration 3001 loads with temperature
 * 36.5, which is changed to 36.8 and submitted. The result is read back with
 * selectServiceEstimateByRegistrationId. The local open sets the application's top activity to
 * each new screen as it is built.
 */
package com.health.exk.home.v2.activity

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import backend.BackendSession
import backend.BackendSession.texts
import com.base.base.BaseWApplication
import com.blankj.utilcode.util.Utils
import com.google.gson.JsonParser
import com.health.commonlibrary.config.PrefUtils
import com.health.exk.home.R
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

/** A home-care order's assessment (seeded in records-home-v2act.json): refused while incomplete, updated once loaded. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseWApplication::class)
class UpdateEvaluationRecordsActivityTest {

    @Before
    fun signIn() {
        Utils.init(RuntimeEnvironment.getApplication())
        MMKV.initialize(RuntimeEnvironment.getApplication())
        BackendSession.signIn()
    }

    @After
    fun signOut() = BackendSession.signOut()

    private fun open(registrationId: String): UpdateEvaluationRecordsActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), UpdateEvaluationRecordsActivity::class.java)
            .putExtra("appointmentRegistrationId", registrationId)
        val screen = Robolectric.buildActivity(UpdateEvaluationRecordsActivity::class.java, intent).setup().get()
        BaseWApplication.topActivity = screen
        return screen
    }

    @Test
    fun anAssessmentIsRefusedWhileIncompleteAndUpdatedOnceLoaded() {
        val empty = open("3002")
        empty.findViewById<View>(R.id.btnSubmit).performClick()
        // The texts of all shown dialogs are joined into one string, so the two messages may come
        // from one dialog or from two.
        val shown = ShadowDialog.getShownDialogs().flatMap { texts(it.window!!.decorView) }.joinToString("\n")
        assertTrue(shown, shown.contains("请选择远程评估情况是否属实"))
        assertTrue(shown, shown.contains("请先完成签字"))

        val screen = open("3001")
        val temperature = screen.findViewById<EditText>(R.id.etTemperature)
        // A loaded temperature of 36.5 shows the saved assessment has arrived before it is edited.
        BackendSession.idleUntil { temperature.text.toString() == "36.5" }
        temperature.setText("36.8")
        screen.findViewById<View>(R.id.btnSubmit).performClick()
        // Reads the stored assessment for registration 3001. Unlike the other lookups, it assumes
        // the answer's object is present.
        val saved = {
            val body = """{"uri":"/doctorapi/doctor/service/selectServiceEstimateByRegistrationId","body":{"appointmentRegistrationId":"3001"}}"""
            val answer = OkHttpClient().newCall(Request.Builder().url(PrefUtils.getInstance().serverUrl)
                .header("Authorization", PrefUtils.getInstance().token ?: "")
                .post(body.toRequestBody("application/json".toMediaType())).build()).execute().body!!.string()
            JsonParser.parseString(answer).asJsonObject.getAsJsonObject("object")
        }
        // Polls until the new temperature is stored, then checks it and the on-site result.
        BackendSession.idleUntil { saved().get("onsiteTemperature").asString == "36.8" }
        assertEquals("36.8", saved().get("onsiteTemperature").asString)
        assertEquals("可以上门服务", saved().get("onsiteResult").asString)
    }
}
