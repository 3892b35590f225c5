/*
 * Shows one doctor team. The serialized team from the launch intent goes into DoctorTeamInfoVM,
 * and a list adapter is built from that view model's team data. The adapter's list is filled only
 * once, on its first use.
 */
package net.cyvofen.familydoctor.doctorteam

import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager

import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.adapter.DoctorTeamAdapter
import net.cyvofen.familydoctor.data.TeamData
import net.cyvofen.familydoctor.databinding.ActivityDoctorTeamBinding
import net.cyvofen.sunbase.SunBaseActivity

class DoctorTeamActivity : SunBaseActivity<ActivityDoctorTeamBinding>() {
    val vm: DoctorTeamInfoVM by lazy { DoctorTeamInfoVM() }
    /**
     * Reads teamData only on first access, so later updates do not reach this list. With no team
     * set, the list stays empty.
     */
    val memberAdapter: DoctorTeamAdapter by lazy {
        val list = ObservableArrayList<TeamData>()
        val data = vm.teamData.value?.let { value ->
            value.list.map {
                // Codes 1 to 4 get fixed role labels, and any other code gets a catch-all label.
                val role = when (it.role) {
                    1 -> "团队负责人"
                    2 -> "全科医生"
                    3 -> "护士"
                    4 -> "村医"
                    else -> "其他队员"
                }
                TeamData(
                    name = it.doctorName,
                    depName = it.deptName,
                    label = role,
                    hospName = value.hospitalName,
                    jobTitle = it.titleName,
                    imgPath = it.docIcon ?: ""
                )
            }.toMutableList()
        }
        if (data != null) {
            list.addAll(data)
        }
        DoctorTeamAdapter(list)
    }

    override fun setLayoutId() = R.layout.activity_doctor_team

    override fun initTitleName() = "家医团队详情"

    override fun initView(db: ActivityDoctorTeamBinding) {
        // This must run before memberAdapter is first read two lines below, or the list is built
        // empty.
        vm.setTeamData(intent.getSerializableExtra("team"))
        db.teamRec.layoutManager = LinearLayoutManager(mContext)
        db.teamRec.adapter = memberAdapter
        db.vm = vm
    }

}
