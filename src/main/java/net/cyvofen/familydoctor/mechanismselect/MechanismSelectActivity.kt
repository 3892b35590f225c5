/*
 * Shows a pull-to-refresh list of hospitals loaded by the view model and routes a tap either back
 * to the caller or on to department selection. The adapter is built from mVm.dataList, and taps
 * index into that same list by position. If the launching intent lacks a true "select" extra, the
 * tapped item is posted on EventBus and the screen closes. Otherwise DeptSelectActivity starts
 * with the item's id, and this screen stays open until a DoctorListItem event arrives. It
 * registers for that event in initView and unregisters in onDestroy.
 */
package net.cyvofen.familydoctor.mechanismselect

import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.gitee.valtelin.skbase.BaseRefreshVM
import com.health.commonlibrary.bean.DoctorListItem
import com.scwang.smartrefresh.header.MaterialHeader
import com.scwang.smartrefresh.layout.footer.BallPulseFooter
import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.adapter.MechanismSelectAdapter
import net.cyvofen.familydoctor.databinding.ActivityMechanismSelectBinding
import net.cyvofen.familydoctor.deptselect.DeptSelectActivity
import net.cyvofen.sunbase.AppDividerItemDecoration
import net.cyvofen.sunbase.SunBaseActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MechanismSelectActivity : SunBaseActivity<ActivityMechanismSelectBinding>() {

    var mVm: MechanismSelectVM = MechanismSelectVM()
    override fun setLayoutId(): Int {
        return R.layout.activity_mechanism_select
    }

    override fun initTitleName(): String {
        return "选择医院"
    }

    /**
     * Read again from the intent on every tap, so it is false until the first click and defaults
     * to false when the extra is absent.
     */
    var isSelect = false

    /**
     * Lazy, so the adapter is first built when initView assigns it. By then mVm and its dataList
     * already exist.
     */
    val mAdapter: MechanismSelectAdapter by lazy { MechanismSelectAdapter(mVm.dataList).apply {
        setHasStableIds(true)
        itemClickListener = {
            isSelect = intent.getBooleanExtra("select", false)
            if (!isSelect){
                // Any subscriber for this item's type receives the chosen hospital, and closing
                // here returns the user to the caller.
                EventBus.getDefault().post(mVm.dataList[it])
                finish()
            }else{
                // The hospital id goes over as an Int under "hosId". This screen remains on the
                // back stack and closes itself through onMessageEvent once a doctor is chosen
                // downstream.
                startActivity(Intent(mContext, DeptSelectActivity::class.java).putExtra("hosId", mVm.dataList[it].id.toInt()))
            }
        }
    } }

    override fun initView(db: ActivityMechanismSelectBinding) {
        // Starts the first load before the list is wired up. Rows appear through the shared
        // dataList once the load fills it.
        mVm.refresh()
        db.run {
            mechanismRec.layoutManager = LinearLayoutManager(mContext)
            mechanismRec.addItemDecoration(AppDividerItemDecoration(mContext, 0, 1, ContextCompat.getColor(mContext, R.color.gery_e5)))
            mechanismRec.adapter = mAdapter

            refreshLayout.setRefreshHeader(MaterialHeader(mContext).setShowBezierWave(false))
            refreshLayout.setRefreshFooter(BallPulseFooter(mContext).setAnimatingColor(refreshLayout.resources.getColor(R.color.main_color)))
            refreshLayout.setEnableLoadMoreWhenContentNotFull(false) //不满一页不开启上拉加载
            refreshLayout.setOnRefreshListener {
                mVm.refresh()
            }

        }
        // Only the complete state stops the header spinner. Every other state is ignored, so a
        // load that never reports complete leaves the refresh animation running.
        mVm.refreshState.observe(this) {
            when (it) {
                BaseRefreshVM.RefreshState.complete -> {
                    db.refreshLayout.finishRefresh()
                }
                else -> {}
            }
        }

        // EventBus throws when the same subscriber registers twice, so the check keeps repeated
        // initView calls from crashing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Delivered on the main thread so that finish() runs on the UI thread, whatever thread posted
     * the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(item: DoctorListItem) {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initView, so a finished activity is no longer held or
        // called by the bus.
        EventBus.getDefault().unregister(this)
    }
}
