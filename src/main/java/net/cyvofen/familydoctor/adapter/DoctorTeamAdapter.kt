/*
 * Binds each TeamData entry into the team item layout, reading the entry at its current position.
 * Display comes entirely from the layout's binding expressions.
 */
package net.cyvofen.familydoctor.adapter

import androidx.databinding.ObservableList
import com.gitee.valtelin.skbase.BaseBindAdapter
import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.data.TeamData
import net.cyvofen.familydoctor.databinding.AdapterTeamItemBinding

class DoctorTeamAdapter(var dataList: ObservableList<TeamData>):BaseBindAdapter<AdapterTeamItemBinding,TeamData>(dataList,R.layout.adapter_team_item) {
    override fun initBindVm(db: AdapterTeamItemBinding, index: () -> Int) {
        db.setData(dataList[index()])
    }

}
