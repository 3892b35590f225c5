/*
 * Shows a two-pane department picker: top-level departments on the left and the children of the
 * chosen one on the right. The list comes from the "json" extra when present; otherwise a network
 * request fetches it and fillDeptList loads it. Selection flags live on the entity objects that
 * both adapters share, so a toggle in either pane or in the "all" row changes the same objects.
 * notifyAllSelect then recomputes the "all" indicator. rightClick returns the full list as JSON
 * with result code 11.
 */
package net.cyvofen.familydoctor.gov.activity

import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import by.kirich1409.viewbindingdelegate.viewBinding

import com.airbnb.mvrx.UniqueOnly
import com.base.base.BaseActivity
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.databinding.ActivityGovDeptMultiSelectBinding
import net.cyvofen.familydoctor.gov.adapter.GovDeptMultiSelectAdapter
import net.cyvofen.familydoctor.gov.adapter.GovDeptMultiSelectSubAdapter
import net.cyvofen.familydoctor.gov.entity.GovDeptMultiSelectEntity
import net.cyvofen.familydoctor.gov.model.GovModel
import net.cyvofen.familydoctor.gov.model.GovState

class GovDeptMultiSelectActivity : BaseActivity() {
    var govModel: GovModel = GovModel(GovState())

    val gson = Gson()
    val viewbind: ActivityGovDeptMultiSelectBinding by viewBinding(ActivityGovDeptMultiSelectBinding::bind)
    /**
     * Department tree passed in by the caller; Gson yields null when the "json" extra is absent,
     * which triggers the network fetch in initView.
     */
    val selectDept: List<GovDeptMultiSelectEntity>? by lazy {
        val json = intent?.getStringExtra("json")
        return@lazy gson.fromJson(
            json,
            object : TypeToken<List<GovDeptMultiSelectEntity?>?>() {}.type
        )
    }

    /**
     * dictType values of the children to preselect; when null, fillDeptList keeps the flags as
     * received.
     */
    val selectDeptList: List<String>? by lazy {
        val json = intent?.getStringExtra("selectDeptList")
        return@lazy Gson().fromJson<List<String>>(
            json,
            object : TypeToken<List<String?>?>() {}.type
        )
    }

    lateinit var mTopLevelDeptAdapter: GovDeptMultiSelectAdapter
    lateinit var mTwoLevelDeptAdapter: GovDeptMultiSelectSubAdapter


    override fun getLayoutId(): Int {
        return R.layout.activity_gov_dept_multi_select
    }

    override fun initData() {

    }

    override fun initView() {
        // The result observer is registered before the request further down may be issued.
        afterFindDeptListByHospitalId()
        mTopLevelDeptAdapter = GovDeptMultiSelectAdapter()
        mTwoLevelDeptAdapter = GovDeptMultiSelectSubAdapter()
        viewbind.apply {
            // A caller-supplied tree is shown directly, and no request is made.
            selectDept?.also(::fillDeptList)
            BarUtils.addMarginTopEqualStatusBarHeight(titleBar)
            if (selectDept == null) govModel.findDeptListByHospitalId()

            mTopLevelDeptAdapter.addChildClickViewIds(R.id.rl_multi_select)
            // Tapping the checkbox area of a parent toggles it and copies the new value to all its
            // children, then shows those children on the right.
            mTopLevelDeptAdapter.setOnItemChildClickListener { _, _, position ->
                mTopLevelDeptAdapter.getItem(position).apply {
                    isSelect = !isSelect
                    deptList?.forEach { it.isSelect = isSelect }
                    subStatusNotify(this, position)
                }

            }
            mTwoLevelDeptAdapter.setOnItemClickListener { _, _, position ->
                mTwoLevelDeptAdapter.getItem(position).apply {
                    isSelect = !isSelect
                }
                // One selected child is enough to mark the parent here, whereas fillDeptList
                // requires every child.
                var anyMatch = false
                for (deptMultiEntity in mTwoLevelDeptAdapter.data) {
                    if (deptMultiEntity.isSelect) {
                        anyMatch = true
                    }
                }
                // The parent is found by comparing its deptList with the right pane's data using
                // list equality, since subStatusNotify filled that pane from the parent's
                // deptList.
                val firstOrNull =
                    mTopLevelDeptAdapter.data.firstOrNull { it.deptList == mTwoLevelDeptAdapter.data }
                LogUtils.d("find top level find : $firstOrNull")
                val indexOf = mTopLevelDeptAdapter.data.indexOf(firstOrNull)
                LogUtils.d("find top level index : $indexOf")
                mTopLevelDeptAdapter.data[indexOf].isSelect = anyMatch
                notifyAllSelect()
                mTwoLevelDeptAdapter.notifyDataSetChanged()
                mTopLevelDeptAdapter.notifyDataSetChanged()
            }
            // Tapping elsewhere on a parent only shows its children and leaves the selection
            // unchanged.
            mTopLevelDeptAdapter.setOnItemClickListener { _, _, position ->
                mTopLevelDeptAdapter.getItem(position).apply {
                    subStatusNotify(this, position)
                }
            }
            // Flips the indicator and writes the new value to every parent and child, including
            // those currently shown on the right.
            llAllDept.setOnClickListener {
                ivSelect.isSelected = ivSelect.isSelected.not()
                mTopLevelDeptAdapter.data.forEach {
                    it.isSelect = ivSelect.isSelected
                    it.deptList?.forEach { subNode -> subNode.isSelect = ivSelect.isSelected }
                }
                mTwoLevelDeptAdapter.data.forEach {
                    it.isSelect = ivSelect.isSelected
                }
                mTopLevelDeptAdapter.notifyDataSetChanged()
                mTwoLevelDeptAdapter.notifyDataSetChanged()
            }
            recLeft.adapter = mTopLevelDeptAdapter
            recLeft.layoutManager = LinearLayoutManager(this@GovDeptMultiSelectActivity)
            recRight.adapter = mTwoLevelDeptAdapter
            recRight.layoutManager = LinearLayoutManager(this@GovDeptMultiSelectActivity)
        }

    }

    /**
     * Shows the item's children in the right pane and records position as the left pane's
     * selectPosition before redrawing.
     */
    private fun subStatusNotify(
        item: GovDeptMultiSelectEntity,
        position: Int
    ) {
        mTwoLevelDeptAdapter.setList(item.deptList)
        mTopLevelDeptAdapter.selectPosition = position
        notifyAllSelect()
        mTopLevelDeptAdapter.notifyDataSetChanged()
    }

    /**
     * The result is true only if every parent and every child is selected; an empty list leaves it
     * true. For example, two selected parents with one unselected child give false.
     */
    private fun notifyAllSelect() {
        var all = true
        mTopLevelDeptAdapter.data.forEach { parent ->

            if (parent.isSelect.not()) all = false
            parent.deptList?.let {
                for (mutableEntity in it) if (mutableEntity.isSelect.not()) all =
                    false
            }
        }
        viewbind.ivSelect.isSelected = all
    }

    fun afterFindDeptListByHospitalId() {
        // UniqueOnly is keyed by the request path; on success the returned `object` goes to
        // fillDeptList, and failures are ignored.
        govModel.onAsync(
            GovState::findDeptListByHospitalId,
            UniqueOnly("/doctorapi/xk/doctorHospital/findDeptListByHospitalId"),
            onFail = {}
        ) {
            if (it.isSuccess) {
                it.`object`?.let(::fillDeptList)
            }
        }
    }

    // Marks the preselected departments, a parent counts as selected only when all its children are.
    private fun fillDeptList(list: List<GovDeptMultiSelectEntity>) {
        // With selectDeptList ["a"] and a parent whose children are a and b, child a is selected,
        // b is not, and the parent ends up unselected.
        selectDeptList?.let {
            list.map { parent ->
                parent.deptList?.map { mutableEntity ->
                    mutableEntity.isSelect = it.contains(mutableEntity.dictType)
                }
            }
            list.forEach { parent ->
                parent.isSelect = true
                parent.deptList?.map { mutableEntity ->
                    if (mutableEntity.isSelect.not()) parent.isSelect = false
                }
            }
        }
        mTopLevelDeptAdapter.setList(list)
        // The right pane starts with the first parent's children.
        mTwoLevelDeptAdapter.setList(list[0].deptList)
        notifyAllSelect()
    }

    override fun rightClick(v: View?) {
        super.rightClick(v)
        val intent = Intent()
        // The result uses the same "json" key that selectDept reads, holding every parent together
        // with its children's flags.
        intent.putExtra("json", gson.toJson(mTopLevelDeptAdapter.data))
        setResult(11, intent)
        finish()
    }

}
