/*
 * Exercises PerformanceExecutionModel's referral requests through the app's Retrofit client
 * against BackendSession, signed in before each test and out after it. Callbacks arrive
 * asynchronously, so each step waits with BackendSession.idleUntil on a variable that its callback
 * sets. One test counts the first page before and after an insert. The other plants a token the
 * server rejects and checks that the session is ended.
 */
package com.health.exk.home.http

import backend.BackendSession
import com.health.commonlibrary.config.PrefUtils
import com.health.exk.home.referral.bean.ReferralApplyEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * The referral lists over Retrofit: ServerFactory's client (token header, host switch, empty-data
 * and re-login checks) against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class PerformanceExecutionModelTest {

    @Before
    fun signIn() = BackendSession.signIn()

    @After
    fun signOut() = BackendSession.signOut()

    @Test
    fun anAddedReferralIsListedOnTheFirstPage() {
        val model = PerformanceExecutionModel()
        var before: ReferralApplyEntity? = null
        // The page is read before inserting so the expected total is relative to what the server
        // already holds; a total of 3 must become 4.
        model.findPageTransferList("1001", "1", 1, 10) { before = it }
        BackendSession.idleUntil { before != null }
        var added = false
        model.insertTransfer(hashMapOf("doctorId" to "1001", "memberName" to "赵六", "mainsuit" to "胸闷")) {
            // Only an answer that reports success sets added. A null or failed answer leaves it
            // false, and the wait runs to its limit.
            added = it?.isSuccess() == true
        }
        BackendSession.idleUntil { added }
        var page: ReferralApplyEntity? = null
        model.findPageTransferList("1001", "1", 1, 10) { page = it }
        BackendSession.idleUntil { page != null }
        assertEquals(before!!.total + 1, page!!.total)
        // The new record is expected at index 0 of page 1.
        assertEquals("赵六", page!!.records[0].memberName)
    }

    @Test
    fun aStaleTokenEndsTheSession() {
        // A token the server does not recognise, so the first request comes back as a re-login
        // case.
        PrefUtils.getInstance().setToken("stale")
        PerformanceExecutionModel().findPageTransferList("1001", "1", 1, 10) {}
        BackendSession.idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast())
        // Both the token and the login flag must be cleared, not only the toast shown.
        assertTrue(PrefUtils.getInstance().token.isEmpty())
        assertFalse(PrefUtils.getInstance().isLogin)
    }
}
