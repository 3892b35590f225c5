/*
 * Shows the same two-column department picker, driven by DeptSelectVM, as the plain select screen.
 * Tapping a right entry does not post a result; it opens GovMenuSelectPersonActivity with
 * TYPE_BY_DEPT and the item's parentDictType, and this screen stays open. A left tap calls
 * selectFirst and redraws the left list. Between initView and onDestroy the screen is subscribed
 * to the default EventBus. Any DoctorListItem posted in that time is re-posted paired with
 * mVm.getFirstId(), and then the screen closes.
 */
package net.cyvofen.familydoctor.gov.activity

import android.content.Intent
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.health.commonlibrary.bean.DoctorListItem
import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.adapter.DeptSelectAdapter
import net.cyvofen.familydoctor.data.DeptItem
import net.cyvofen.familydoctor.databinding.ActivityGovDeptSelectBinding
import net.cyvofen.familydoctor.deptselect.DeptSelectVM
import net.cyvofen.familydoctor.gov.adapter.GovRightDeptSelectAdapter
import net.cyvofen.sunbase.SunBaseActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *描述: 科室列表
 */
class GovMenuDeptSelectActivity: SunBaseActivity<ActivityGovDeptSelectBinding>() {

    companion object{
        val BROADCAST_KEY = "broadcastKey"
    }

    val broadcastKey by lazy { (intent?.getStringExtra(BROADCAST_KEY)) }

    val mVm by lazy {
        // hosId falls back to 0 and deptFirstType to null when the intent lacks them.
        DeptSelectVM(intent.getIntExtra("hosId",0), intent.getStringExtra("deptFirstType"))
    }

    val leftAdapter by lazy {
        DeptSelectAdapter(mContext, mVm.leftList).apply {
            setHasStableIds(true)
            // The click index goes straight into leftList, and the cast throws if that entry is
            // not a DeptItem.
            itemClickListener = { i ->

                val item = mVm.leftList[i] as DeptItem
                mVm.selectFirst(item.parentDictType, i)
                notifyDataSetChanged()
            }
        }
    }

    val rightAdapter by lazy {
        GovRightDeptSelectAdapter(mContext, mVm.rightList).apply {
            setHasStableIds(true)
            itemClickListener = { i ->
                val item = mVm.rightList[i] as DeptItem

                val key = if(TextUtils.isEmpty(broadcastKey)) "Dept" else broadcastKey
                Intent(this@GovMenuDeptSelectActivity, GovMenuSelectPersonActivity::class.java).apply {
                    putExtra(SelectPersonActivity.TYPE, SelectPersonActivity.TYPE_BY_DEPT)
                    putExtra("deptType", item.parentDictType)
                    // Inside apply, this is the Intent, so the new screen starts while the picker
                    // stays on the back stack.
                    ActivityUtils.startActivity(this)
                }
            }
        }
    }

    override fun initView(db: ActivityGovDeptSelectBinding) {
        mVm.getData()

        db.recLeft.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = leftAdapter
        }

        db.recRight.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = rightAdapter
        }

        // The guard skips a second register, which EventBus would reject with an exception.
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }


    }

    override fun setLayoutId(): Int = R.layout.activity_gov_dept_select

    override fun initTitleName(): String  = "选择科室"

    /**
     * 解注册事件
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onMessageEvent(teamData: DoctorListItem) {
        EventBus.getDefault().post(Pair(mVm.getFirstId(), teamData))
        finish()
    }
}
