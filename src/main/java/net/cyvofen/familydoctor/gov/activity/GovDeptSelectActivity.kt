/*
 * Shows a two-column department picker backed by DeptSelectVM. Tapping a left entry calls
 * selectFirst with its parentDictType and index, then redraws the left list. Tapping a right entry
 * posts that DeptItem on LiveEventBus under the intent's broadcast key, or "Dept" when none is
 * given, and closes the screen. Between initView and onDestroy the activity is subscribed to the
 * default EventBus. Any DoctorListItem posted in that time is re-posted paired with
 * mVm.getFirstId(), and the screen closes.
 */
package net.cyvofen.familydoctor.gov.activity

import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.base.bus.LiveEventBus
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
class GovDeptSelectActivity: SunBaseActivity<ActivityGovDeptSelectBinding>() {

    companion object{
        val BROADCAST_KEY = "broadcastKey"
    }

    /**
     * Null when the intent has no such extra; the right-list click handler treats null and empty
     * alike and falls back to "Dept".
     */
    val broadcastKey by lazy { (intent?.getStringExtra(BROADCAST_KEY)) }

    val mVm by lazy {
        // A missing hosId extra becomes 0 and a missing deptFirstType stays null.
        DeptSelectVM(intent.getIntExtra("hosId",0), intent.getStringExtra("deptFirstType"))
    }

    val leftAdapter by lazy {
        DeptSelectAdapter(mContext, mVm.leftList).apply {
            // RecyclerView rejects this call once the adapter has observers, so it must run here,
            // before the lazy adapter is first used and attached in initView.
            setHasStableIds(true)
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
                LiveEventBus.get().with(key,DeptItem::class.java)
                    .post(item)
                finish()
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

        // EventBus throws if an already registered subscriber registers again, hence the check.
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
