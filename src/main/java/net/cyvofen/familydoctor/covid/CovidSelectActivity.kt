/*
 * Shows a pick-list of collection points, collectors, organisations or collection modes, and saves
 * the tapped item into CovidDataCenter before closing. The kind of list comes from the TYPE extra.
 * initView sets up the adapter and its empty view, then calls switchOperation, which sets the
 * title and empty-view text and starts the matching CovidModel query. afterQueryLocationList
 * subscribes the adapter to CovidState.selectEntities, so every query result refills the list.
 * Changes to the search box update searchKey and run switchOperation again.
 */
package net.cyvofen.familydoctor.covid

import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.TextView

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.base.base.BaseActivity
import com.base.bus.LiveEventBus
import com.base.util.onTextChangedFlow
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.hjq.bar.TitleBar

import kotlinx.coroutines.launch

import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.covid.adapter.CovidSelectAdapter
import net.cyvofen.familydoctor.covid.model.CovidModel
import net.cyvofen.familydoctor.covid.model.CovidState
import net.cyvofen.familydoctor.covid.utils.Constants
import net.cyvofen.familydoctor.covid.utils.CovidDataCenter

class CovidSelectActivity : BaseActivity() {

    val covidModel = CovidModel(CovidState())
    /**
     * Filled from the TYPE extra in initView; switchOperation and the click listener both branch
     * on it, so it must be set before either runs.
     */
    var type: String = ""
    var searchKey: String = ""
    lateinit var covidSelectAdapter: CovidSelectAdapter
    /**
     * Read from the OTHER_TYPE extra only in the SELECT_ADDRESS branch of switchOperation; for
     * other types it stays 0.
     */
    var otherType = 0
    lateinit var tvRemind: TextView

    override fun getLayoutId(): Int {
        return R.layout.activity_covid_select
    }

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(findViewById<TitleBar>(R.id.titleBar))
        // The `!!` throws if the activity is started without a TYPE extra.
        type = intent.getStringExtra(Constants.TYPE)!!
        covidSelectAdapter = CovidSelectAdapter()
        val emptyView =
            LayoutInflater.from(this@CovidSelectActivity).inflate(R.layout.item_no_data, null, false)
        // tvRemind is lateinit and switchOperation writes to it, so this must come before the call
        // below.
        tvRemind = emptyView.findViewById(R.id.tvRemind)
        covidSelectAdapter.setEmptyView(emptyView)
        findViewById<RecyclerView>(R.id.recSelect).adapter = covidSelectAdapter
        findViewById<RecyclerView>(R.id.recSelect).layoutManager =
            LinearLayoutManager(this)
        // First load, with an empty searchKey.
        switchOperation()
        afterQueryLocationList()
        lifecycleScope.launch {
            // Each change passes the new text into searchKey and queries again with it.
            findViewById<EditText>(R.id.etSearch).onTextChangedFlow(500L) {
                searchKey = it.toString()
                switchOperation()
            }
        }
        covidSelectAdapter.setOnItemClickListener { adapter, view, position ->
            val item = covidSelectAdapter.getItem(position)
            if (type == Constants.SELECT_ADDRESS) {
                // A previously chosen address with a different id is cleared, and so is the case
                // where none was stored; tapping the same address keeps the existing selection.
                CovidDataCenter.selectCheckAddressEntity?.apply {
                    if (!TextUtils.equals(this.id, item.id)) {
                        CovidDataCenter.clearSelectEntity()
                    }
                } ?: CovidDataCenter.clearSelectEntity()
                // For a support reassignment, the address id is posted on the bus and passed to
                // the task detail screen; the item itself is not stored as the selection.
                if (otherType == Constants.STATUS_SUPPORT) {//支援转派
                    LiveEventBus.get().with(Constants.ADDRESS_ID).post(item.id)
                    var intent = Intent(this, CovidTaskDetailActivity::class.java)
                    intent.putExtra(Constants.ADDRESS_ID, item.id)
                    ActivityUtils.startActivity(intent)
                } else if (otherType == Constants.STATUS_RESTART) {//地址管理,重启任务
                    // For a restart, the id is posted and the item is stored before the task
                    // detail screen opens.
                    LiveEventBus.get().with(Constants.REMIND_STATUS_RESTART).post(item.id)
                    CovidDataCenter.selectCheckAddressEntity = item
                    ActivityUtils.startActivity(CovidTaskDetailActivity::class.java)
                } else if (otherType == 0) {
                    CovidDataCenter.selectCheckAddressEntity = item
                }
            } else if (type == Constants.SELECT_ORG) {
                CovidDataCenter.selectOrgEntity = item
                // The collector list is queried by selectOrgEntity's id, so a new organisation
                // drops the old collector.
                CovidDataCenter.selectCheckPersonEntity = null
            } else if (type == Constants.SELECT_CHECK_PERSON) {
                CovidDataCenter.selectCheckPersonEntity = item
            } else if (type == Constants.SELECT_CHECK_MODEL) {
                CovidDataCenter.selectCheckModelEntity = item
            }
            LogUtils.d("CovidDataCenter.selectCheckAddressEntity : ${CovidDataCenter.selectCheckAddressEntity}")
            // Reached for every type, including SELECT_D2D_PERSON, which stores nothing.
            finish()
        }
    }

    override fun initData() {

    }

    private fun afterQueryLocationList() {
        covidModel.onEach(CovidState::selectEntities) {
            LogUtils.d("covidModel.onEach(CovidState::selectEntities) : $it")
            covidSelectAdapter.setList(it)
        }
    }

    fun switchOperation() {
        val title: String
        val remind: String
        if (type == Constants.SELECT_ADDRESS) {
            title = "选择采集点"
            remind = "暂无采集点"
            otherType = intent.getIntExtra(Constants.OTHER_TYPE, 0)
            LogUtils.d("otherType : $otherType")
            // With no task selected, the id passed here is an empty string.
            covidModel.queryLocationList(CovidDataCenter.selectTaskEntity?.id.orEmpty(), searchKey)
        } else if (type == Constants.SELECT_CHECK_PERSON) {
            title = "选择采集员"
            remind = "暂无采集员"
            covidModel.queryDoctorListByHospitalId(
                CovidDataCenter.selectOrgEntity?.id.orEmpty(),
                searchKey
            )
        } else if (type == Constants.SELECT_ORG) {
            title = "选择机构"
            remind = "暂无机构"
            covidModel.findHospitalList(searchKey)
        } else if (type == Constants.SELECT_CHECK_MODEL) {
            title = "选择采集模式"
            remind = "暂无采集模式"
            covidModel.queryCollectConfig()
        } else if (type == Constants.SELECT_D2D_PERSON) {
            title = "选择人员"
            remind = "暂无人员"
        } else {
            title = ""
            remind = ""
        }
        findViewById<TitleBar>(R.id.titleBar).setTitle(title)
        tvRemind.text = remind
    }

}
