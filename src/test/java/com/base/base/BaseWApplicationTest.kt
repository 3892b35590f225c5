/*
 * Checks that BaseWApplication reports the activity in front as activities start, stop and are
 * destroyed. Once the last activity is gone, it reports null.
 */
package com.base.base

import android.app.Activity
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseWApplication::class)
class BaseWApplicationTest {

    @Test
    fun theTopActivityIsTheOneInFront() {
        val first = Robolectric.buildActivity(Activity::class.java).setup()
        assertSame(first.get(), BaseWApplication.getTopActivity())

        val second = Robolectric.buildActivity(Activity::class.java).setup()
        // The first activity is stopped only after the second is set up, so the second is in
        // front.
        first.pause().stop()
        assertSame(second.get(), BaseWApplication.topActivity)

        second.pause().stop().destroy()
        // Once the second is destroyed, the stopped first activity is the top again, although it
        // was never resumed.
        assertSame(first.get(), BaseWApplication.getTopActivity())
        first.destroy()
        assertNull(BaseWApplication.getTopActivity())
    }
}
