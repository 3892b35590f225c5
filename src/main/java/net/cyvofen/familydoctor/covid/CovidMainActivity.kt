/*
 * Lists tasks page by page in a pull-to-refresh list and opens a task's detail screen when its
 * card or detail button is tapped. pageNo is the shared cursor: onResume, pull-to-refresh and
 * initView request page 1, and load-more advances it. The taskList observer reads pageNo to decide
 * whether to replace or append rows. A second subscription stores the nationality dictionary in
 * CovidDataCenter when its lookup succeeds. initView has to build the adapter before wiring its
 * click handler, because the adapter is lateinit.
 */
package net.cyvofen.familydoctor.covid

import android.content.Intent
import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.base.base.BaseActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ToastUtils
import com.scwang.smartrefresh.header.MaterialHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.footer.BallPulseFooter
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.activity_covid.*
import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.covid.adapter.CovidMainAdapter
import net.cyvofen.familydoctor.covid.model.CovidModel
import net.cyvofen.familydoctor.covid.model.CovidState
import net.cyvofen.familydoctor.covid.select.SelectEntity
import net.cyvofen.familydoctor.covid.utils.CovidDataCenter

class CovidMainActivity : BaseActivity() {
    lateinit var covidMainAdapter: CovidMainAdapter
    val covidModel: CovidModel = CovidModel(CovidState())

    override fun onResume() {
        super.onResume()
        // Reloads from page 1 on every resume, replacing whatever pages were loaded before.
        pageNo = 1
        covidModel.queryTaskList(pageNo)
    }

    override fun getLayoutId(): Int = R.layout.activity_covid


    var pageNo = 1
    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(titleBar)
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white))
        initRecyclerview()
        initRecClick()
        afterGetNotions()

        smartLayout?.let { smartLayout->
            smartLayout.setRefreshHeader(MaterialHeader(this).setShowBezierWave(false))
            //设置 Footer 为 球脉冲

            smartLayout.setRefreshFooter(
                BallPulseFooter(this)
                    .setAnimatingColor(smartLayout.getResources().getColor(R.color.main_color))
            )

            // Load-more is not offered while the rows do not fill the viewport.
            smartLayout.setEnableLoadMoreWhenContentNotFull(false)
            smartLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {

                    pageNo = 1
                    covidModel.queryTaskList(pageNo)

                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // pageNo is advanced before the reply arrives, and the observer reads this new
                    // value, so page 2 onward is appended.
                    pageNo += 1
                    covidModel.queryTaskList(pageNo)
                }
            })
        }

        // Both indicators are finished on every emission of taskList, Loading included. On
        // Success, the records of page 1 replace the list, and null records clear it. The records
        // of a later page, for example pageNo 3, are appended, and null records are skipped.
        covidModel.onEach(CovidState::taskList) {
            smartLayout.finishLoadMore()
            smartLayout.finishRefresh()

            when (it) {
                is Success -> {
                    val array = it.invoke().`object`

                    val taskInfos = array?.records
                    if (pageNo != 1) {
                        taskInfos?.let { list -> covidMainAdapter.addData(list) }
                    } else {
                        covidMainAdapter.setList(taskInfos)
                    }
                }
                is Loading -> {

                }
                is Fail -> {

                }
                else -> {}
            }
        }


        // Requests the first page once the observer is in place.
        covidModel.queryTaskList(pageNo)
    }

    private fun afterGetNotions() {
        // uniqueOnly with this key keeps a single subscription for the lookup. Nations are stored
        // only when the reply's success flag is set and its object is non-null; a failure shows
        // the error message as a toast.
        covidModel.onAsync(
            CovidState::dictDetail,
            uniqueOnly("/doctorapi/online/rx/clinic/findDict"),
            onFail = {
                ToastUtils.showShort(it.message)
            },
            onSuccess = {
                if (it.success) {
                    val dictDetail = it.`object`
                    dictDetail?.let { it ->
                        CovidDataCenter.setNations(it.nationalityList)
                    }
                }
            })
    }

    private fun initRecClick() {


        covidMainAdapter.addChildClickViewIds(
            R.id.tvProgress,
            R.id.tvDetail,
            R.id.shadowlayout)
        covidMainAdapter.setOnItemChildClickListener { adapter, view, position ->
            // The nationality dictionary is needed later, load it if missing
            if (CovidDataCenter.getNations()?.isEmpty() != false) {
                covidModel.clinicFindDict()
            }
            val data = covidMainAdapter.getItem(position)
            when (view.id) {
                R.id.tvProgress -> {

                }
                // The card and the detail button both record the task in CovidDataCenter, with its
                // status turned into text by the template, before the detail screen opens.
                // tvProgress is registered but does nothing.
                R.id.shadowlayout, R.id.tvDetail,
                -> {
                    CovidDataCenter.selectTask(
                        SelectEntity(
                            id = data.id,
                            name = data.taskName,
                            status = "${data.status}"
                        )
                    )

                    ActivityUtils.startActivity(

                        Intent(
                            this@CovidMainActivity,
                            CovidTaskDetailActivity::class.java

                        ))

                }
            }

        }

    }
    private fun initRecyclerview() {
        covidMainAdapter = CovidMainAdapter()
        // Shown when the list has no rows, with a hint that no task has been created.
        covidMainAdapter.setEmptyView(LayoutInflater.from(this)
            .inflate(R.layout.item_no_data, null, false)
            .apply { findViewById<TextView>(R.id.tvRemind).text ="暂无创建过任务" })
        recCovid.layoutManager = LinearLayoutManager(this)
        recCovid.adapter = covidMainAdapter
    }

    override fun initData() {

    }
}
