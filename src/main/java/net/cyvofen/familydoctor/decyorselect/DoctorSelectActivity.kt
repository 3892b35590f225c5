/*
 * Shows the doctors of one department and hands the tapped doctor back through EventBus. The view
 * model is built lazily from the intent extras. initView attaches the list and then starts the
 * load. A row tap posts that row's DoctorListItem and closes the screen.
 */
package net.cyvofen.familydoctor.decyorselect

import androidx.recyclerview.widget.LinearLayoutManager
import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.adapter.DoctorSelectAdapter
import net.cyvofen.familydoctor.databinding.ActivityDoctorSlectBinding
import net.cyvofen.sunbase.SunBaseActivity
import org.greenrobot.eventbus.EventBus

class DoctorSelectActivity : SunBaseActivity<ActivityDoctorSlectBinding>() {
    /**
     * A missing "hosId" becomes 0, and missing string extras become empty strings. Only hosId and
     * "id" reach the repository query.
     */
    val mVm: DoctorSelectVM by lazy { DoctorSelectVM(intent.getIntExtra("hosId", 0), intent.getStringExtra("firstId") ?: "", intent.getStringExtra("id") ?: "") }
    val mAdapter: DoctorSelectAdapter by lazy {
        DoctorSelectAdapter(mVm.dataList).apply {
            setHasStableIds(true)
            // The item goes to any registered DoctorListItem subscriber, such as
            // DeptSelectActivity.onMessageEvent. Finishing right after posting returns the user
            // there.
            itemClickListener = { position ->
                EventBus.getDefault().post(mVm.dataList[position])
                this@DoctorSelectActivity.finish()
            }
        }
    }

    override fun initView(db: ActivityDoctorSlectBinding) {
        db.selectRec.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = mAdapter
        }
        // The load runs in a coroutine, so rows arrive after the list is already attached.
        mVm.getData()
    }

    override fun initTitleName(): String {
        return intent.getStringExtra("title") ?: "选择人员"
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_doctor_slect
    }
}
