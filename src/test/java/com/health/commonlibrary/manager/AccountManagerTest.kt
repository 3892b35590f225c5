/*
 * Saves two accounts through AccountManager, then switches to the first. It checks that the switch
 * copies that account's session fields into PrefUtils, that a switch without an IM account reports
 * false, and that an unknown phone changes nothing.
 */
package com.health.commonlibrary.manager

import com.health.commonlibrary.config.PrefUtils
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AccountManagerTest {

    /**
     * Only the phone, env, token, server and channel code vary between accounts. Every other field
     * is fixed, and the oss value is derived as oss- followed by the env and a slash.
     */
    private fun save(phone: String, env: String, token: String, server: String, qdCode: String) =
        AccountManager.getInstance().saveAccountWithFullData(
            phone, "pw-$phone", env, token, 3600, 7, "doctor $phone", 9, "hospital", 1,
            "", "", "ca-app", "ca-server", env, qdCode, "channel $env", "oss-$env/", server, "routes"
        )

    @Test
    fun switchingPutsTheChosenAccountsSessionInPlace() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        val accounts = AccountManager.getInstance()
        // Clearing first removes accounts that earlier tests in the same JVM may have saved, which
        // keeps the count at two.
        accounts.clearAllAccounts()
        save("13800000001", "envA", "token-a", "http://a.test/", "")
        save("13800000002", "envB", "token-b", "http://b.test/", "qdB")
        // The account saved last becomes the current one.
        assertEquals("13800000002", accounts.getCurrentAccount()?.phone)

        // no IM account: the local switch happens, but the switch reports no full login
        assertFalse(accounts.switchAccount("13800000001", "envA"))
        val prefs = PrefUtils.getInstance()
        assertEquals("13800000001", prefs.loginPhone)
        assertEquals("token-a", prefs.token)
        assertEquals("http://a.test/", prefs.serverUrl)
        assertEquals("oss-envA/", prefs.oss)
        assertEquals("envA", prefs.qdCode) // an empty channel code falls back to the login env
        assertEquals("13800000001", accounts.getCurrentAccount()?.phone)

        // An unknown phone makes the switch fail and leaves the first account's session in place.
        assertFalse(accounts.switchAccount("13800000003", "envA"))
        assertEquals("token-a", prefs.token)
        // The failed switch adds no account.
        assertEquals(2, accounts.getAccountCount())
    }
}
