package com.health.commonlibrary.arouter

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import com.base.bus.LiveEventBus
import com.health.exk.login.aty.LoginActivity
import net.cyvofen.familydoctor.recordinfo.ImageActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Route paths reach their screens once the module delegates (RouteDelegate among them) ran at start. */
@RunWith(RobolectricTestRunner::class)
class RouteDelegateTest {

    @Test
    fun routePathsOfEachModuleReachTheirScreensWithTheirExtras() {
        // A first start: ARouter.init ran in MyApplication.onCreate, the delegates run on consent.
        LiveEventBus.get().with("AFTER_AGREE_PRIVACY_PERMISSIONS").post(true)
        shadowOf(Looper.getMainLooper()).idle()
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()

        ARouterUtils.navigation(ARouterConstant.login_loginAty, null, from, 1)
        assertEquals(LoginActivity::class.java.name, shadowOf(from).nextStartedActivity.component!!.className)

        ARouterUtils.navigation(ARouterConstant.IMAGE_PREVIEW, Bundle().apply { putString("url", "a.png") }, from, 2)
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(ImageActivity::class.java.name, intent.component!!.className)
        assertEquals("a.png", intent.getStringExtra("url"))
    }
}
