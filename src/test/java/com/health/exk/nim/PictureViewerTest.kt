/*
 * Opens PicVideoViewerActivity with a JSON list of two entries, one of type 0 and one of type 1,
 * starting at position 0. It checks that the pager has one page per entry and that a
 * PictureSlideFragment is among the activity's fragments. It then turns to the second page and
 * checks the indicator text and that a VideoSlideFragment is now present.
 */
package com.health.exk.nim

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.Utils
import com.health.commonlibrary.base.BaseApplication
import com.health.exk.nim.aty.PicVideoViewerActivity
import com.health.exk.nim.aty.PictureSlideFragment
import com.health.exk.nim.aty.VideoSlideFragment
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The viewer a chat's picture or video opens: one page each, pictures and videos apart. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class PictureViewerTest {

    @Test
    fun theViewerPagesThroughThePicturesAndVideosOfAMessage() {
        val app = RuntimeEnvironment.getApplication()
        // Utils and MMKV are initialised against the Robolectric application before the activity
        // is built, so both exist during its setup.
        Utils.init(app)
        MMKV.initialize(app)
        val intent = Intent(app, PicVideoViewerActivity::class.java)
            .putExtra("urlJson", """[{"fileName":"case/a.png","type":0},{"fileName":"case/b.mp4","type":1}]""")
            .putExtra("position", 0)
        val viewer = Robolectric.buildActivity(PicVideoViewerActivity::class.java, intent).setup().get()
        // Idling the main looper runs any work posted during setup before the adapter and the
        // fragments are inspected.
        shadowOf(Looper.getMainLooper()).idle()
        val pager = viewer.findViewById<ViewPager>(R.id.viewpager)
        // The count of 2 matches the two entries in the urlJson array.
        assertEquals(2, pager.adapter!!.count)
        assertTrue(viewer.supportFragmentManager.fragments.any { it is PictureSlideFragment })

        // Passing false switches the page at once without a scroll animation, so a single idle
        // settles it. The indicator is expected to read the page index plus one over the count,
        // here 1+1 over 2.
        pager.setCurrentItem(1, false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("2/2", viewer.findViewById<TextView>(R.id.tv_indicator).text.toString())
        assertTrue(viewer.supportFragmentManager.fragments.any { it is VideoSlideFragment })
    }
}
