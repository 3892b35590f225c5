/*
 * Shows the residents waiting to sign for a doctor team, using ResidentListVM for team choice and
 * paged loading. initView registers for EventBus events, attaches the adapter, asks the view model
 * for the team list and then wires listeners. The view model picks the first team and refreshes
 * once the team list arrives. The refresh layout sends pull and load-more gestures to the view
 * model, and the view model's state LiveData ends the animations. Tapping a row opens
 * CreateSignActivity, and the screen closes when an FDOrderCreateComplete event arrives.
 */
package net.cyvofen.familydoctor.resident

import android.content.Intent
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import com.gitee.valtelin.skbase.BaseRefreshVM
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.health.commonlibrary.EventPostType
import com.scwang.smartrefresh.header.MaterialHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.footer.BallPulseFooter
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.adapter.BottomSelectAdapter
import net.cyvofen.familydoctor.adapter.ResidentAdapter
import net.cyvofen.familydoctor.createsign.CreateSignActivity
import net.cyvofen.familydoctor.data.BottomSelectData
import net.cyvofen.familydoctor.databinding.ActivityResidentListBinding
import net.cyvofen.familydoctor.databinding.BottomSelectSheetBinding
import net.cyvofen.sunbase.SunBaseActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ResidentListActivity : SunBaseActivity<ActivityResidentListBinding>() {
    val rVM = ResidentListVM()
    /**
     * Built on first use, over the view model's own dataList, so changes to that list are what the
     * adapter shows.
     */
    val mAdapter: ResidentAdapter by lazy {
        ResidentAdapter(rVM.dataList).apply {
            // The listener argument is used as a position in rVM.dataList; the resident and the
            // current team go into the extras as "data" and "teamData".
            itemClickListener = {
                startActivity(
                    Intent(
                        this@ResidentListActivity,
                        CreateSignActivity::class.java
                    )
                        .putExtra("data", rVM.dataList[it])
                        .putExtra("teamData", rVM.curTeamData.value)
                )

            }
        }
    }

    override fun initView(db: ActivityResidentListBinding) {
        // The check avoids registering twice if initView runs again while the activity is still
        // registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        db.dataListView.layoutManager = LinearLayoutManager(mContext)
        mAdapter.setHasStableIds(true)
        db.dataListView.adapter = mAdapter

        // Called before db.vm is set and before the observers exist; the first page is requested
        // by the view model's teamList observer, not here.
        rVM.getTeamList_2()
        db.vm = rVM
        initListener()
    }

    private fun initListener() {
        mDb?.apply {
            teamText.setOnClickListener {
                showTeamSelectBottom()
            }

            refreshLayout.apply {
                setRefreshHeader(
                    MaterialHeader(mContext)
                        .setShowBezierWave(false)
                )
                setRefreshFooter(
                    BallPulseFooter(mContext)
                        .setAnimatingColor(resources.getColor(R.color.main_color))
                )
                // Load-more stays off while the list does not fill the screen, so a short first
                // page does not trigger paging.
                setEnableLoadMoreWhenContentNotFull(false)
                setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                    override fun onLoadMore(refreshLayout: RefreshLayout) {
                        rVM.loadMore()
                    }

                    override fun onRefresh(refreshLayout: RefreshLayout) {
                        rVM.refresh()
                    }
                })

            }
        }
        // A complete state ends both the refresh and the load-more animation, whichever of the two
        // is running.
        rVM.refreshState.observe(this) {
            if (it == BaseRefreshVM.RefreshState.complete) {
                mDb?.refreshLayout?.finishRefresh()
                mDb?.refreshLayout?.finishLoadMore()
            }
        }
        rVM.noMoreData.observe(this) {
            mDb?.refreshLayout?.setNoMoreData(it)
        }
        // searchKey has no value at first, so this fires only once a key is set, and each later
        // key reloads from the first page.
        rVM.searchKey.observe(this) {
            rVM.refresh()
        }

    }


    private fun showTeamSelectBottom() {
        val view = DataBindingUtil.inflate<BottomSelectSheetBinding>(
            LayoutInflater.from(mContext),
            R.layout.bottom_select_sheet,
            null,
            false,
        )
        val mBottomSheetDialog = BottomSheetDialog(mContext, R.style.BottomSheetDialog)
        view.recView.apply {
            layoutManager = LinearLayoutManager(mContext)
            // The sheet gets a new copy of the teams built from the current teamList; it is empty
            // if the list has not arrived.
            adapter =
                BottomSelectAdapter(ObservableArrayList<BottomSelectData>().apply {
                    addAll(rVM.teamList.value?.map { BottomSelectData(it.name, it.id.toInt()) }
                        ?: listOf())
                }, mContext).apply {
                    // The value passed back is used as an index into teamList, which works because
                    // the mapped list keeps teamList's order.
                    itemClickListener = {
                        rVM.changeCurrentTeam(it)
                        mBottomSheetDialog.dismiss()
                    }
                }
        }

        view.titleName = "请选择团队"
        mBottomSheetDialog.setContentView(view.root)
        mBottomSheetDialog.show()

    }

    override fun setLayoutId(): Int {
        return R.layout.activity_resident_list;
    }

    override fun initTitleName(): String {
        return "待签约居民列表"
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(message: EventPostType) {
        // Other event types are ignored; this one closes the list, for example after a signing
        // order is created.
        if (message == EventPostType.FDOrderCreateComplete) {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration in initView.
        EventBus.getDefault().unregister(this);

    }
}
