/*
 * Checks that PrefUtils keys the token and web cache by the current login phone, so switching
 * phones shows that phone's own values. It also checks that cleanMbWebCache removes only the web
 * cache.
 */
package com.health.commonlibrary.config

import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PrefUtilsAccountKeysTest {

    @Test
    fun eachLoginPhoneKeepsItsOwnTokenAndClearingTheWebCacheLeavesTheAccount() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        val prefs = PrefUtils.getInstance()

        prefs.setLoginPhone("13800000001")
        prefs.setToken("token-a")
        prefs.setWebCache("page", "cached-a")
        prefs.setLoginPhone("13800000002")
        // A phone that has not been used before sees empty strings, not the previous phone's token
        // or cache.
        assertEquals("", prefs.getToken())
        assertEquals("", prefs.getWebCache("page"))
        prefs.setToken("token-b")

        prefs.setLoginPhone("13800000001")
        // Switching back brings token-a and cached-a back, because setting token-b did not
        // overwrite them.
        assertEquals("token-a", prefs.getToken())
        assertEquals("cached-a", prefs.getWebCache("page"))

        // The token and the login phone survive the clear.
        prefs.cleanMbWebCache()
        assertEquals("", prefs.getWebCache("page"))
        assertEquals("token-a", prefs.getToken())
        assertEquals("13800000001", prefs.getLoginPhone())
    }
}
