package com.health.commonlibrary.arouter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import com.alibaba.android.arouter.launcher.ARouter
import com.base.bus.LiveEventBus
import com.health.exk.login.aty.LoginActivity
import com.health.exk.login.aty.MainActivity
import com.health.exk.nim.aty.ImActivity
import com.health.exk.nim.aty.JavaNotifyActivity
import net.cyvofen.familydoctor.recordinfo.ImageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Route paths reach their screens once the module delegates (RouteDelegate among them) ran at start.
 * The first start runs first: the later one leaves ARouter started on routes already in place.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner::class)
class RouteDelegateTest {

    @Before
    fun agreeToPrivacy() {
        // A first start: ARouter.init ran in MyApplication.onCreate, the delegates run on consent.
        LiveEventBus.get().with("AFTER_AGREE_PRIVACY_PERMISSIONS").post(true)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun firstStartRoutePathsOfEachModuleReachTheirScreensWithTheirExtras() {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()

        ARouterUtils.navigation(ARouterConstant.login_loginAty, null, from, 1)
        assertEquals(LoginActivity::class.java.name, shadowOf(from).nextStartedActivity.component!!.className)

        ARouterUtils.navigation(ARouterConstant.IMAGE_PREVIEW, Bundle().apply { putString("url", "a.png") }, from, 2)
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(ImageActivity::class.java.name, intent.component!!.className)
        assertEquals("a.png", intent.getStringExtra("url"))
    }

    @Test
    fun pushPayloadOfAConsultationOpensTheMainScreenAndItsChat() {
        val app = RuntimeEnvironment.getApplication()
        val payload = """{"serviceType":0,"serviceId":42,"memberId":7,"gender":1,"ope":0}"""
        val notify = Robolectric.buildActivity(JavaNotifyActivity::class.java,
            Intent(app, JavaNotifyActivity::class.java).putExtra("offlineMsgData", payload)).setup().get()
        assertTrue(notify.isFinishing)
        val started = generateSequence { shadowOf(app).nextStartedActivity }.toList().reversed()
        assertEquals(listOf(MainActivity::class.java.name, ImActivity::class.java.name), started.map { it.component!!.className })
        assertEquals(42L, started[1].getLongExtra("serviceId", 0))
    }
}
