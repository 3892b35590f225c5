/*
 * Signs in before each test and out after it, then checks that Repository.getTeamList returns
 * exactly one team for the doctor id held in PrefUtils.
 */
package net.cyvofen.familydoctor

import backend.BackendSession
import com.health.commonlibrary.config.PrefUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The family-doctor calls over sunbase's HttpHelper (encrypted bodies, Auth token) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class RepositoryTest {

    @Before
    fun signIn() = BackendSession.signIn()

    @After
    fun signOut() = BackendSession.signOut()

    @Test
    fun theDoctorsTeamComesFromTheServer() {
        // getTeamList may return null, so the next line's non-null assertion would fail there.
        val teams = Repository.getTeamList(PrefUtils.getInstance().doctorId)
        assertEquals(listOf("张医生家庭医生团队"), teams!!.map { it.name })
    }
}
