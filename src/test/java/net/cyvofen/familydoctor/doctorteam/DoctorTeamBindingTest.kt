/*
 * Builds DoctorTeamActivity with a DoctorTeamData in the "team" extra and checks the bound views.
 * It then replaces the value in the view model's teamData LiveData and checks the same views
 * again. The main looper is idled after each step, so pending binding work runs before any text is
 * read.
 */
package net.cyvofen.familydoctor.doctorteam

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.data.DoctorTeamData
import net.cyvofen.familydoctor.data.TeamDoctor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The family doctor's team screen, whose layout is bound by data binding (ActivityDoctorTeamBindingImpl
 * through the familydoctor DataBinderMapperImpl): the team handed in shows, and a new team value in
 * the view model reaches the views.
 */
@RunWith(RobolectricTestRunner::class)
class DoctorTeamBindingTest {

    /**
     * Builds a team with two members; only the team name and phone change between calls, and the
     * member count is what the team_rec adapter count of 2 checks.
     */
    private fun team(name: String, phone: String) = DoctorTeamData(
        "每周两次", "2026-12-01", "全科", "1", "d1", "张医生", 11, "本机医院", "", "t1", false,
        listOf(TeamDoctor("2026-12-01", "全科", "d1", "张医生", "m1", phone, "", 1, "1", "t1", "主任医师", "2026-12-01"),
            TeamDoctor("2026-12-01", "护理", "d2", "王护士", "m2", phone, "", 3, "1", "t1", "护师", "2026-12-01")),
        name, 1, phone, "签约居民随访", "1", "1", "2026-12-01")

    @Test
    fun theBoundTeamShowsAndAChangeReachesTheViews() {
        val intent = Intent(RuntimeEnvironment.getApplication(), DoctorTeamActivity::class.java)
            .putExtra("team", team("张医生家庭医生团队", "13800000001"))
        val activity = Robolectric.buildActivity(DoctorTeamActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val name = activity.findViewById<TextView>(R.id.team_name)
        val phone = activity.findViewById<TextView>(R.id.phone)
        assertEquals("张医生家庭医生团队", name.text.toString())
        // The phone view shows the number after a fixed label, so the binding formats the value
        // rather than showing it bare.
        assertEquals("团队电话：13800000001", phone.text.toString())
        assertEquals("全科", activity.findViewById<TextView>(R.id.dep_name).text.toString())
        assertEquals(2, activity.findViewById<RecyclerView>(R.id.team_rec).adapter!!.itemCount)

        // the view model's LiveData is observed through the activity's lifecycle
        activity.vm.teamData.value = team("东区家庭医生团队", "13800000009")
        // Without this idle, the LiveData change would not yet have reached the views when they
        // are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("东区家庭医生团队", name.text.toString())
        assertEquals("团队电话：13800000009", phone.text.toString())
    }
}
