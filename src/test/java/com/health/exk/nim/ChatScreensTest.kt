/*
 * Drives the doctor's chat screens end to end against a local backend: a consultation chat, a
 * contract team chat, a video call from a consultation, turning down a waiting consultation with a
 * reason, and sending a picture to a doctor friend. start() runs before each test and does its
 * steps in order. It initialises the libraries, starts the server and points the stored server
 * URLs at it. It then signs in over HTTP, stores the token and signs in to NIMClient with the
 * returned IM account, and only then creates NimApplicationDelegate. post() seeds records through
 * the same envelope API. idle() lets async work settle by pumping the main looper for a fixed
 * wall-clock time.
 */
package com.health.exk.nim

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.base.base.BaseWApplication
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.health.commonlibrary.base.BaseApplication
import com.health.commonlibrary.config.PrefUtils
import com.health.exk.nim.aty.FPTeamImActivity
import com.health.exk.nim.aty.ImActivity
import com.health.exk.nim.aty.P2P4CallActivity
import com.health.exk.nim.aty.ReasonListActivity
import com.health.exk.nim.aty.YiYouChatActivity
import com.netease.nim.uikit.common.media.imagepicker.ui.ImagePickerActivity
import com.health.exk.nim.fragment.XKVideoCallerFragment
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.auth.LoginInfo
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Uses BaseApplication as the Application and a 360x760dp phone screen for every test here.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class, qualifiers = "w360dp-h760dp")
class ChatScreensTest {
    /**
     * Set by start() and read by post(), so post() works only after the server has started.
     */
    private var port = 0

    @Before
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        // Gives BaseWApplication.topActivity a live activity before any screen under test is
        // built.
        BaseWApplication.topActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        port = BackendServer.start(File("stubs/server/data"), 0)
        SPUtils.getInstance().put("serverUrl", "http://127.0.0.1:$port/")
        PrefUtils.getInstance().setServerUrl("http://127.0.0.1:$port/gateway/")
        val login = post("/doctorapi/xk/doctor/login", """{"userName":"13800000001","password":"123456"}""")
        val doctor = login.getAsJsonObject("object")
        PrefUtils.getInstance().setToken(doctor.get("access_token").asString)
        // Signs in to NIMClient with the accid and wyToken from the login reply; the looper is
        // idled next so sign-in callbacks run before NimApplicationDelegate is created.
        NIMClient.getService(AuthService::class.java).login(LoginInfo(doctor.get("accid").asString, doctor.get("wyToken").asString))
        shadowOf(Looper.getMainLooper()).idle()
        NimApplicationDelegate().onCreate()
    }

    /** Posts one envelope to the backend stand-in, as the app's clients do; for sign-in and seeding records. */
    private fun post(uri: String, body: String): JsonObject {
        // The backend path travels in the uri field; the HTTP call itself always goes to /api as a
        // POST.
        val envelope = """{"uri":"$uri","method":"POST","version":2,"body":$body}"""
        val request = Request.Builder().url("http://127.0.0.1:$port/api")
            .header("Authorization", PrefUtils.getInstance().token ?: "")
            .post(envelope.toRequestBody("application/json".toMediaType())).build()
        // use closes the response; a missing body throws at !!, and a reply that is not a JSON
        // object throws in asJsonObject.
        OkHttpClient().newCall(request).execute().use { return JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    /**
     * Pumps the main looper every 20 ms until ms milliseconds of wall time have passed, so replies
     * posted back to the main thread get run; it never returns early.
     */
    private fun idle(ms: Long) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun aTextSentFromTheConsultChatShowsInIt() {
        // the patient's IM account of consultation 42, which the screen looks up first
        post("/doctorapi/xk/inq/savePersonWyAccid", """{"serviceId":42,"wyaccid":"pat7","inquiryType":1}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), ImActivity::class.java)
            .putExtra("serviceId", 42L).putExtra("serviceType", 1).putExtra("memberId", 7L)
            .putExtra("memberName", "张三").putExtra("status", 1).putExtra("clinicid", "C1")
        // serviceId 42 in the intent must match the record seeded above, or the screen has no
        // patient account to send to.
        val activity = Robolectric.buildActivity(ImActivity::class.java, intent).setup().get()
        idle(1000)
        activity.findViewById<EditText>(R.id.editTextMessage).setText("您好")
        activity.findViewById<View>(R.id.buttonSendMessage).performClick()
        idle(1500)
        val list = activity.findViewById<RecyclerView>(R.id.messageListView)
        // Exactly one row means the sent text was shown once and nothing else was loaded for this
        // consultation.
        assertEquals(1, list.adapter?.itemCount)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("您好", row.findViewById<TextView>(R.id.tv_msg_item_text).text.toString())
        // An empty field after the send shows the screen cleared the input once the message went
        // out.
        assertEquals("", activity.findViewById<EditText>(R.id.editTextMessage).text.toString())
    }

    @Test
    fun aTextSentInTheContractTeamChatShowsInIt() {
        // liveType 3: a chat the doctor may always write in; contract 4 has no history yet
        val intent = Intent(RuntimeEnvironment.getApplication(), FPTeamImActivity::class.java)
            .putExtra("contractId", 4L).putExtra("memberName", "李四").putExtra("roomId", 5).putExtra("liveType", 3)
        val activity = Robolectric.buildActivity(FPTeamImActivity::class.java, intent).setup().get()
        idle(1000)
        activity.findViewById<EditText>(R.id.editTextMessage).setText("请按时服药")
        activity.findViewById<View>(R.id.buttonSendMessage).performClick()
        idle(1500)
        val list = activity.findViewById<RecyclerView>(R.id.messageListView)
        // The chat had no history, so the single row can only be the message just sent.
        assertEquals(1, list.adapter?.itemCount)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("请按时服药", row.findViewById<TextView>(R.id.tv_msg_item_text).text.toString())
    }

    @Test
    fun aVideoCallStartedFromTheConsultChatShowsTheCallScreenUntilHungUp() {
        // a video consultation (inquiryType 2) with the patient's IM account
        post("/doctorapi/xk/inq/savePersonWyAccid", """{"serviceId":43,"wyaccid":"pat8","inquiryType":2}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), ImActivity::class.java)
            .putExtra("serviceId", 43L).putExtra("serviceType", 2).putExtra("memberId", 8L)
            .putExtra("memberName", "王五").putExtra("status", 1).putExtra("clinicid", "C2")
        val chat = Robolectric.buildActivity(ImActivity::class.java, intent).setup().get()
        idle(1000)
        chat.findViewById<View>(R.id.buttonMoreFuntionInText).performClick()
        val actions = chat.findViewById<android.view.ViewGroup>(R.id.actionsLayout)
        // Actions are found by their label; first throws NoSuchElementException if no child reads
        // 视频通话, and the cast fails if a child is not a TextView.
        val video = (0 until actions.childCount).map { actions.getChildAt(it) as TextView }.first { it.text == "视频通话" }
        video.performClick()

        val started = shadowOf(chat).nextStartedActivity
        assertEquals(P2P4CallActivity::class.java.name, started.component!!.className)
        // The call screen is built from the exact intent the chat started, so it gets the extras
        // ImActivity put there.
        val call = Robolectric.buildActivity(P2P4CallActivity::class.java, started).setup().get()
        // single() fails if there is no fragment or more than one.
        assertTrue(call.supportFragmentManager.fragments.single() is XKVideoCallerFragment)
        // the peer answers after a moment
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(com.netease.yunxin.nertc.ui.p2p.P2PCallFragmentActivity.ANSWER_DELAY_MS))
        // isConnected is expected only after the looper clock was moved on by ANSWER_DELAY_MS
        // above.
        assertTrue(call.isConnected)
        call.hangUp()
        // A short idle lets the hang-up finish the activity before isFinishing is checked.
        idle(200)
        assertTrue(call.isFinishing)
    }

    @Test
    fun aWaitingConsultationIsTurnedDownWithAReasonAndTheChatCloses() {
        post("/doctorapi/xk/inq/savePersonWyAccid", """{"serviceId":44,"wyaccid":"pat9","inquiryType":1}""")
        // status 0: waiting for the doctor to take it
        val intent = Intent(RuntimeEnvironment.getApplication(), ImActivity::class.java)
            .putExtra("serviceId", 44L).putExtra("serviceType", 1).putExtra("memberId", 9L)
            .putExtra("memberName", "赵六").putExtra("status", 0).putExtra("clinicid", "C3")
        val chat = Robolectric.buildActivity(ImActivity::class.java, intent).setup().get()
        idle(1000)
        chat.findViewById<View>(R.id.tv_cancel).performClick()
        // The cancel button starts ReasonListActivity for a result; the request is kept so its
        // intent can be used to hand the answer back.
        val forReason = shadowOf(chat).nextStartedActivityForResult
        assertEquals(ReasonListActivity::class.java.name, forReason.intent.component!!.className)

        val reasons = Robolectric.buildActivity(ReasonListActivity::class.java, forReason.intent).setup().get()
        // Picking the first reason and confirming with tv_right should finish the screen with
        // result code 100 and the reason text in the "reason" extra.
        reasons.findViewById<View>(R.id.tv_1).performClick()
        reasons.findViewById<View>(R.id.tv_right).performClick()
        assertTrue(reasons.isFinishing)
        val answer = shadowOf(reasons)
        assertEquals(100, answer.resultCode)
        assertEquals("患者资料不全", answer.resultIntent.getStringExtra("reason"))

        // Robolectric leaves returning results between separately built activities to the test, so
        // the reason screen's result is delivered to the chat by hand.
        shadowOf(chat).receiveResult(forReason.intent, answer.resultCode, answer.resultIntent)
        idle(1500)
        // After the wall-clock idle, the looper clock is moved a further second so that posts
        // delayed by up to a second also run before isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1000))
        assertTrue(chat.isFinishing)
    }

    @Test
    fun aPictureSentToADoctorFriendShowsInTheChatAndAgainInItsHistory() {
        val app = RuntimeEnvironment.getApplication()
        // getExternalFilesDir may return null, hence !!; mkdirs makes sure the folder exists
        // before the file is written.
        val pictures = app.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES)!!.apply { mkdirs() }
        java.io.FileOutputStream(File(pictures, "ecg.png")).use {
            // An 8x8 bitmap saved as PNG puts one real image file in the pictures folder for the
            // picker.
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it)
        }
        // Stores doctor id 1001 before the chat screen is built, so the screen can read it when it
        // is created.
        PrefUtils.getInstance().setDoctorId(1001L)
        val intent = Intent(app, YiYouChatActivity::class.java)
            .putExtra("WyAccId", "doc2009").putExtra("friendId", 2009L).putExtra("name", "赵医生")
        val chat = Robolectric.buildActivity(YiYouChatActivity::class.java, intent).setup().get()
        idle(1000)
        chat.findViewById<View>(R.id.buttonMoreFuntionInText).performClick()
        val actions = chat.findViewById<android.view.ViewGroup>(R.id.actionsLayout)
        (0 until actions.childCount).map { actions.getChildAt(it) as TextView }.first { it.text == "相册" }.performClick()

        val pick = shadowOf(chat).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(ImagePickerActivity::class.java, pick.intent).setup().get()
        // Checking row 0 and tapping done makes the picker finish with a result, which
        // receiveResult then hands to the chat.
        picker.findViewById<android.widget.ListView>(com.netease.nim.uikit.R.id.nim_picker_list).setItemChecked(0, true)
        picker.findViewById<View>(com.netease.nim.uikit.R.id.nim_picker_done).performClick()
        shadowOf(chat).receiveResult(pick.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        // Two seconds of idling lets the send finish before the row count is checked.
        idle(2000)
        val list = chat.findViewById<RecyclerView>(R.id.messageListView)
        assertEquals(1, list.adapter?.itemCount)

        // the chat opened again reads it from the friend's history
        val again = Robolectric.buildActivity(YiYouChatActivity::class.java, intent).setup().get()
        // Nothing is sent on this second screen, so its one row must come from loading the
        // friend's history.
        idle(1500)
        assertEquals(1, again.findViewById<RecyclerView>(R.id.messageListView).adapter?.itemCount)
    }
}
