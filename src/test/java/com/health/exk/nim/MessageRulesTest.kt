/*
 * Checks two mappings without a backend. One is EnjoyCustomAttachParser turning a custom JSON body
 * into an attachment class. The other is ImRcyAdapter choosing a view holder class from a stored
 * message's msgtype and body. The adapter test puts eleven History list entries into a
 * RecyclerView on a blank activity and compares each position's holder class with a parallel
 * expected list, so the two lists must keep the same order and length.
 */
package com.health.exk.nim

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Utils
import com.health.exk.nim.adapter.ImRcyAdapter
import com.health.exk.nim.attachment.CustomNoticeNumAttachment
import com.health.exk.nim.attachment.CustomP2PAttachment
import com.health.exk.nim.attachment.CustomTeamAttachment
import com.health.exk.nim.attachment.CustomYYAttachment
import com.health.exk.nim.attachment.EnjoyCustomAttachParser
import com.health.exk.nim.bean.History
import com.health.exk.nim.viewholder.MsgViewHolderAVTip
import com.health.exk.nim.viewholder.MsgViewHolderAddMed
import com.health.exk.nim.viewholder.MsgViewHolderAdvice2
import com.health.exk.nim.viewholder.MsgViewHolderEmpty
import com.health.exk.nim.viewholder.MsgViewHolderFZRecord
import com.health.exk.nim.viewholder.MsgViewHolderFinish
import com.health.exk.nim.viewholder.MsgViewHolderFollowUp
import com.health.exk.nim.viewholder.MsgViewHolderPicText2
import com.health.exk.nim.viewholder.MsgViewHolderPicture
import com.health.exk.nim.viewholder.MsgViewHolderText
import com.health.exk.nim.viewholder.MsgViewHolderTips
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

/** The rules the chats rest on: which attachment a custom body becomes, and which view holder a stored message gets. */
@RunWith(RobolectricTestRunner::class)
// a screen tall enough to show every row at once
@Config(application = android.app.Application::class, qualifiers = "w360dp-h4000dp")
class MessageRulesTest {

    /**
     * Utils and MMKV are set up by hand because the plain Application used here does not do it.
     */
    @Before
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
    }

    @Test
    fun theChatTypeOrTheServiceIdOfABodyPicksItsAttachment() {
        val parser = EnjoyCustomAttachParser()
        // chatType 2 and chatType 99 each lead to their own attachment class, whatever else the
        // body holds.
        assertTrue(parser.parse("""{"chatType":2,"msgType":0,"msg":"hi"}""") is CustomTeamAttachment)
        assertTrue(parser.parse("""{"chatType":99,"num":3}""") is CustomNoticeNumAttachment)
        // chatType wins over serviceId; serviceId alone is a consultation; anything else is the doctors' chat
        assertTrue(parser.parse("""{"chatType":1,"serviceId":42}""") is CustomTeamAttachment)
        assertTrue(parser.parse("""{"serviceId":42,"msgType":0,"msg":"hi"}""") is CustomP2PAttachment)
        // A body with neither chatType nor serviceId, such as this one keyed by memberId and
        // doctorId, gives CustomYYAttachment.
        assertTrue(parser.parse("""{"memberId":7,"doctorId":9,"msgType":0,"msg":"hi"}""") is CustomYYAttachment)
        // the body comes back as it came
        assertTrue(parser.parse("""{"serviceId":42,"msgType":0,"msg":"您好"}""").toJson(false).contains("您好"))
    }

    /**
     * Builds one stored message; chatDirection and createTime are the same for every case, so only
     * msgtype and body decide the holder.
     */
    private fun message(msgtype: Int, body: String) = History.ObjectBean.ListBean().apply {
        this.msgtype = msgtype
        this.body = body
        this.chatDirection = 1
        this.createTime = "2026-12-15 10:00:00"
    }

    @Test
    fun eachStoredMessageGetsTheViewHolderOfItsTypeAndShows() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The two msgtype 3 entries differ only in serviceType: 3 gives MsgViewHolderPicText2 and
        // 2 gives MsgViewHolderFZRecord, whose msg is itself a JSON string; msgtype 12 with no msg
        // gives MsgViewHolderEmpty.
        val messages = mutableListOf(
            message(0, """{"msgType":0,"msg":"您好","serviceId":42}"""),
            message(1, """{"msgType":1,"url":"[{\"fileName\":\"a.png\",\"smallFileName\":\"a_s.png\"}]","serviceId":42}"""),
            message(3, """{"msgType":3,"serviceType":3,"msg":"头痛","serviceId":42}"""),
            message(3, """{"msgType":3,"serviceType":2,"msg":"{\"clinicId\":5}","serviceId":42}"""),
            message(4, """{"msgType":4,"msg":"医生已接诊","serviceId":42}"""),
            message(5, """{"msgType":5,"msg":"多喝水","serviceId":42}"""),
            message(6, """{"msgType":6,"msg":"问诊已结束","serviceId":42}"""),
            message(203, """{"msgType":203,"msg":"通话结束","serviceId":42}"""),
            message(17, """{"msgType":17,"msg":"加药","serviceId":42}"""),
            message(20, """{"msgType":20,"msg":"{\"visitName\":\"高血压随访\",\"hfTime\":\"2026-12-20 09:00:00\"}","serviceId":42}"""),
            message(12, """{"msgType":12,"serviceId":42}"""),
        )
        // Index i here is the holder class expected for messages[i], so adding a case means adding
        // to both lists at the same place.
        val expected = listOf(
            MsgViewHolderText::class.java, MsgViewHolderPicture::class.java, MsgViewHolderPicText2::class.java,
            MsgViewHolderFZRecord::class.java, MsgViewHolderTips::class.java, MsgViewHolderAdvice2::class.java,
            MsgViewHolderFinish::class.java, MsgViewHolderAVTip::class.java, MsgViewHolderAddMed::class.java,
            MsgViewHolderFollowUp::class.java, MsgViewHolderEmpty::class.java,
        )
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = ImRcyAdapter(activity, messages)
        activity.setContentView(list)
        // Idling lets the RecyclerView lay out after setContentView; a row that was not laid out
        // gives null, which fails the comparison below.
        shadowOf(Looper.getMainLooper()).idle()
        for (i in messages.indices) {
            // The "message i" label names the index whose holder class did not match.
            assertEquals("message $i", expected[i], list.findViewHolderForAdapterPosition(i)?.javaClass)
        }
        // The first row's text is checked as well, to show the text holder bound the msg field of
        // the body and not the raw JSON.
        val text = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_msg_item_text)
        assertEquals("您好", text.text.toString())
    }
}
