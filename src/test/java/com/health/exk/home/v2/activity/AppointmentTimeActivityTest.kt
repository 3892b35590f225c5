/*
 * Books a time slot on AppointmentTimeActivity for the examination appointment 5001, using the
 * records BackendSession serves, with BaseWApplication as the application class. The test waits
 * for the appointment's details to load, then checks that confirming without a date only raises a
 * dialog. It posts a date on LiveEventBus's selectedDate channel, waits for that day's two slots,
 * taps the second one and confirms. The result is read back from the server's order record, so the
 * test checks what the screen sent rather than what it shows.
 */
package com.health.exk.home.v2.activity

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendSession
import backend.BackendSession.texts
import com.base.base.BaseWApplication
import com.base.bus.LiveEventBus
import com.blankj.utilcode.util.Utils
import com.google.gson.JsonParser
import com.haibin.calendarview.Calendar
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

/** An examination appointment (seeded in records-home-v2act.json) gets its date and time slot. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseWApplication::class)
class AppointmentTimeActivityTest {

    @Before
    fun signIn() {
        // Utils and MMKV are set up on the application before signIn opens the session.
        Utils.init(RuntimeEnvironment.getApplication())
        MMKV.initialize(RuntimeEnvironment.getApplication())
        BackendSession.signIn()
    }

    @After
    fun signOut() = BackendSession.signOut()

    @Test
    fun aSlotIsBookedOnlyOnceADateAndATimeArePicked() {
        // Only the appointment id is passed, so the project name and patient shown must come from
        // the screen's own request.
        val intent = Intent(RuntimeEnvironment.getApplication(), AppointmentTimeActivity::class.java).putExtra("id", "5001")
        val screen = Robolectric.buildActivity(AppointmentTimeActivity::class.java, intent).setup().get()
        BaseWApplication.topActivity = screen
        val name = screen.findViewById<TextView>(R.id.checkProName)
        BackendSession.idleUntil { name.text.toString() == "头颅CT平扫" }
        assertEquals("王小明", screen.findViewById<TextView>(R.id.patientName).text.toString())

        // No date is picked yet, so the confirm tap must show a dialog carrying the date prompt.
        screen.findViewById<View>(R.id.confirmAppoint).performClick()
        // Texts from every dialog shown so far are gathered, so the check holds whichever dialog
        // carries the message.
        val shown = ShadowDialog.getShownDialogs().flatMap { texts(it.window!!.decorView) }
        assertTrue(shown.toString(), shown.contains("请选择预约日期"))

        // Year 2026, month 12 and day 20 give the 2026-12-20 shown below; week 0 gives the weekday
        // text in brackets.
        LiveEventBus.get().with("selectedDate", Calendar::class.java).post(Calendar().apply { year = 2026; month = 12; day = 20; week = 0 })
        val slots = screen.findViewById<RecyclerView>(R.id.timeList)
        // The slots for the posted date load after the post, and two are expected for this date.
        BackendSession.idleUntil { (slots.adapter?.itemCount ?: 0) == 2 }
        assertEquals("2026-12-20（星期日）", screen.findViewById<TextView>(R.id.appointDate).text.toString())
        // An exact 1080 by 1920 measure and layout creates view holders, so position 1 can be
        // clicked.
        slots.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)); slots.layout(0, 0, 1080, 1920)
        slots.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        Thread.sleep(600) // one tap every half second
        screen.findViewById<View>(R.id.confirmAppoint).performClick()

        // Queries the order for 5001 on each call. It yields null until the server's object is a
        // JSON object.
        val order = {
            val body = """{"uri":"/doctorapi/xk/appointment/findOrder","body":{"id":"5001"}}"""
            val answer = OkHttpClient().newCall(Request.Builder().url(PrefUtils.getInstance().serverUrl)
                .header("Authorization", PrefUtils.getInstance().token ?: "")
                .post(body.toRequestBody("application/json".toMediaType())).build()).execute().body!!.string()
            JsonParser.parseString(answer).asJsonObject.get("object")?.takeIf { it.isJsonObject }?.asJsonObject
        }
        BackendSession.idleUntil { order()?.get("itemResourceId") != null }
        // R0920 is the resource id expected on the order for the tapped second slot.
        assertEquals("R0920", order()!!.get("itemResourceId").asString)
    }
}
