/*
 * Two-pane department picker: first-level departments on the left, second-level ones on the right.
 * A left tap selects that department, and the view model then reloads the right list. A right tap
 * opens DoctorSelectActivity for that sub-department. This activity listens on EventBus from
 * initView until onDestroy. When the doctor screen posts a DoctorListItem, it re-posts the doctor
 * paired with the first-level id and closes, so the chosen pair reaches whoever opened it.
 */
package net.cyvofen.familydoctor.deptselect

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.health.commonlibrary.bean.DoctorListItem
import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.adapter.DeptSelectAdapter
import net.cyvofen.familydoctor.databinding.ActivityDeptSelectBinding
import net.cyvofen.familydoctor.decyorselect.DoctorSelectActivity
import net.cyvofen.sunbase.SunBaseActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DeptSelectActivity : SunBaseActivity<ActivityDeptSelectBinding>() {
    /**
     * "deptFirstType" may be absent. Null or empty makes getData preselect the first left row.
     */
    val mVm: DeptSelectVM by lazy { DeptSelectVM(intent.getIntExtra("hosId", 0), intent.getStringExtra("deptFirstType")) }
    val leftAdapter: DeptSelectAdapter by lazy {
        DeptSelectAdapter(mContext, mVm.leftList).apply {
            setHasStableIds(true)
            // The adapter is redrawn so the moved check mark shows. The right list is refilled
            // later, when the request returns.
            itemClickListener = { position ->
                mVm.selectFirst(mVm.leftList[position].parentDictType, position)
                notifyDataSetChanged()
            }
        }
    }
    val rightAdapter: DeptSelectAdapter by lazy {
        DeptSelectAdapter(mContext, mVm.rightList).apply {
            setHasStableIds(true)
            itemClickListener = { position ->
                val selectIt = mVm.selectSecond(position)
                this@DeptSelectActivity.startActivity(Intent(mContext, DoctorSelectActivity::class.java).putExtra("title", selectIt.first).putExtra("id", selectIt.second).putExtra("firstId", mVm.getFirstId()).putExtra("hosId", mVm.hosId))
            }
        }
    }

    override fun initView(db: ActivityDeptSelectBinding) {
        mVm.getData()
        db.recLeft.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = leftAdapter
        }
        db.recRight.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = rightAdapter
        }
        // EventBus throws if the same subscriber registers twice, so registration is skipped when
        // already done.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }


    override fun initTitleName(): String {
        return "选择科室"
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_dept_select
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * MAIN thread mode lets finish() run safely on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(teamData: DoctorListItem) {
        // Receivers get a Pair of the first-level parentDictType and the doctor.
        EventBus.getDefault().post(Pair(mVm.getFirstId(), teamData))
        finish()
    }
}
