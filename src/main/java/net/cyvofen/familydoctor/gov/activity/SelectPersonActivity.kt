/*
 * Lets the user pick doctors from a list, either one at a time or several at once, depending on
 * the "multi" intent extra. initView registers the result handlers on GovModel before the chosen
 * QueryPersonStrategy runs. It skips the query when a "json" extra restores an earlier multi-mode
 * selection. Query results fill allList, which backs both the search filter and the list adapter,
 * and in multi mode a second grid adapter mirrors the ticked people. A single pick is posted on
 * LiveEventBus and closes the screen, while the multi-mode submit button returns both lists as
 * JSON through setResult.
 */
package net.cyvofen.familydoctor.gov.activity

import android.content.Intent
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import by.kirich1409.viewbindingdelegate.viewBinding

import com.airbnb.mvrx.UniqueOnly
import com.base.base.BaseActivity
import com.base.bus.LiveEventBus
import com.base.util.StatusDialog
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.health.commonlibrary.bean.DoctorDetail
import com.health.commonlibrary.config.PrefUtils
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog

import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.databinding.ActivitySelectPersonBinding
import net.cyvofen.familydoctor.gov.adapter.AddedPersonAdapter
import net.cyvofen.familydoctor.gov.adapter.SelectMultiPersonAdapter
import net.cyvofen.familydoctor.gov.adapter.SelectPersonAdapter
import net.cyvofen.familydoctor.gov.entity.GovMultiPersonEntity
import net.cyvofen.familydoctor.gov.model.GovModel
import net.cyvofen.familydoctor.gov.model.GovState
import net.cyvofen.familydoctor.gov.strategy.queryperson.QueryByDeptStrategy
import net.cyvofen.familydoctor.gov.strategy.queryperson.QueryByNameStrategy
import net.cyvofen.familydoctor.gov.strategy.queryperson.QueryPersonStrategy

class SelectPersonActivity : BaseActivity() {
    private val viewbind: ActivitySelectPersonBinding by viewBinding(ActivitySelectPersonBinding::bind)
    val govModel = GovModel(GovState())
    val gson = Gson()
    val type: String? by lazy { intent?.getStringExtra(TYPE) }
    /**
     * Holds the previous multi-mode state in the form rightClick produces; Gson returns null for a
     * missing extra, which sends initView down the query path instead.
     */
    val json: GovMultiPersonEntity? by lazy {
        gson.fromJson(
            intent?.getStringExtra("json"),
            GovMultiPersonEntity::class.java
        )
    }
    /**
     * Holds the people the caller already chose; after a department query, each returned doctor
     * whose id matches one of their userId values starts out ticked.
     */
    val selectPersonList: List<DoctorDetail>? by lazy {
        gson.fromJson(
            intent?.getStringExtra("selectPersonList"),
            object : TypeToken<List<DoctorDetail>>() {}.type
        )
    }
    val broadcastKey: String? by lazy { intent?.getStringExtra(BROADCAST_KEY) }
    /**
     * Read with a false default, so isMulti!! elsewhere only throws if the activity has no intent.
     */
    val isMulti: Boolean? by lazy { intent?.getBooleanExtra("multi", false) }
    /**
     * Defaults to true both when the extra is absent and when intent is null.
     */
    val isCanSelectOwn: Boolean by lazy { intent?.getBooleanExtra(CAN_SELECT_OWN, true) ?: true }

    lateinit var selectPersonAdapter: BaseQuickAdapter<DoctorDetail, BaseViewHolder>
    lateinit var loadingNotShow: QMUITipDialog
    lateinit var strategy: QueryPersonStrategy
    /**
     * Grid of ticked people; it stays null in single mode, so every use goes through a safe call.
     */
    var addedPersonAdapter: AddedPersonAdapter? = null
    var deptType: String = ""
    /**
     * Unfiltered result of the last query or restore; the search box filters from it and
     * rightClick returns it, so it must be refilled whenever new data arrives.
     */
    var allList: ArrayList<DoctorDetail> = arrayListOf()
    override fun getLayoutId(): Int = R.layout.activity_select_person

    override fun initView() {
        // Both handlers are registered before strategy.query() runs further down, so the first
        // response has a handler waiting.
        afterQueryHospitalPersons()
        afterQueryHospitalPersonsByName()
        loadingNotShow = StatusDialog.loadingNotShow()
        if (isMulti!!) {
            selectPersonAdapter = SelectMultiPersonAdapter()
            addedPersonAdapter = AddedPersonAdapter()
        } else {
            selectPersonAdapter = SelectPersonAdapter()
        }

        val emptyView =
            LayoutInflater.from(this).inflate(R.layout.item_no_data, null, false)
        (emptyView.findViewById<TextView>(R.id.tvRemind)).text = "暂无人员"

        selectPersonAdapter.setEmptyView(emptyView)

        // Whole-row taps only act in single mode; multi mode toggles through the iv_select child
        // view instead.
        selectPersonAdapter.setOnItemClickListener { adapter, view, position ->
            val item = selectPersonAdapter.data[position]
            if (!isMulti!!)
                singleSelect(item)
        }
        selectPersonAdapter.addChildClickViewIds(R.id.iv_select)
        selectPersonAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = selectPersonAdapter.data[position]
            // Blocks ticking the logged-in doctor only when CAN_SELECT_OWN was passed as false.
            if (item.id == PrefUtils.getInstance().doctorId && !isCanSelectOwn) {
                StatusDialog.fail("不能选择自己")
                return@setOnItemChildClickListener
            }
            // The select flag on the shared DoctorDetail object is the state both adapters agree
            // on; adding or removing that same instance keeps the grid in step with the list.
            item.select = !item.select
            if (item.select) {
                addedPersonAdapter?.addData(item)
            } else {
                addedPersonAdapter?.remove(item)
            }
            selectPersonAdapter.notifyDataSetChanged()
            notifySelectStatus()
        }
        addedPersonAdapter?.addChildClickViewIds(R.id.iv_delete)
        addedPersonAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val item = addedPersonAdapter?.data?.get(position)
            addedPersonAdapter?.remove(item!!)

            // Looks up by id because the list can hold a different instance than the grid, as
            // after restoring from JSON, where topList and bottomList are deserialized separately.
            val find =
                selectPersonAdapter.data.firstOrNull { item?.id == it.id }
            val indexOf = selectPersonAdapter.data.indexOf(find)
            // the person may be hidden by the current search filter
            if (indexOf >= 0) {
                // Flips the flag rather than clearing it; a person removed from the grid had the
                // flag set, so this unticks them.
                selectPersonAdapter.data[indexOf].select =
                    !(selectPersonAdapter.data[indexOf].select)
            }
            selectPersonAdapter.notifyDataSetChanged()
            notifySelectStatus()
        }

        intent?.let {
            deptType = it.getStringExtra("deptType") ?: ""
        }

        if (isMulti!!) {
            viewbind.recAdd.run {
                isNestedScrollingEnabled = false
                adapter = addedPersonAdapter
                // Fixed five columns with vertical scrolling turned off, so the grid does not
                // scroll on its own.
                layoutManager = object : GridLayoutManager(this@SelectPersonActivity, 5) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
            }
            viewbind.ivSelectAll.visibility = View.VISIBLE
            viewbind.vTag.visibility = View.GONE
            viewbind.titleBar.rightView.visibility = View.VISIBLE
            viewbind.titleBar.setRightTitle("提交")
            viewbind.titleBar.setRightTitleColor(ContextCompat.getColor(this, R.color.main_blue))
            viewbind.llSelectedPerson.visibility = View.VISIBLE
        } else {
            viewbind.ivSelectAll.visibility = View.GONE
            viewbind.vTag.visibility = View.VISIBLE
            viewbind.llSelectedPerson.visibility = View.GONE
        }

        // Select all works on the rows currently shown, so with a search active only the filtered
        // people are ticked and the grid is replaced by exactly that set; unticking clears the
        // grid entirely.
        viewbind.ivSelectAll.setOnClickListener {
            viewbind.ivSelectAll.isSelected = !viewbind.ivSelectAll.isSelected
            if (viewbind.ivSelectAll.isSelected) {
                selectPersonAdapter.data.forEach { it.select = true }
                addedPersonAdapter?.setList(selectPersonAdapter?.data)
            } else {
                selectPersonAdapter.data.forEach { it.select = false }
                addedPersonAdapter?.setList(arrayListOf())
            }
            selectPersonAdapter.notifyDataSetChanged()
        }
        // Any type other than TYPE_BY_DEPT, including a missing one, falls back to querying by
        // name.
        if (TYPE_BY_DEPT == type)
            strategy = QueryByDeptStrategy(this)
        else
            strategy = QueryByNameStrategy(this)
        BarUtils.addMarginTopEqualStatusBarHeight(viewbind.titleBar)
        viewbind.recD2D.run {
            isNestedScrollingEnabled = false
            layoutManager = object : LinearLayoutManager(this@SelectPersonActivity) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            adapter = selectPersonAdapter
        }
        // Restoring skips the network entirely: topList goes to the grid, and bottomList goes to
        // both the list and allList, keeping their select flags as serialized.
        json?.let {
            addedPersonAdapter?.setList(it.topList ?: arrayListOf())
            selectPersonAdapter.setList(it.bottomList ?: arrayListOf())
            allList.clear()
            allList.addAll(it.bottomList ?: arrayListOf())
            notifySelectStatus()
        } ?: kotlin.run {
            strategy.query()
            loadingNotShow.show()
        }
        viewbind.titleBar.setTitle("选择人员")

        viewbind.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?,
                                           start: Int,
                                           count: Int,
                                           after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Emptiness is checked after trimming, but matching is a case-sensitive substring test
            // on the untrimmed text; for example "Li" keeps "Li Ming", while " Li" with a leading
            // space does not.
            override fun afterTextChanged(s: Editable?) {
                if (TextUtils.isEmpty(s.toString().trim()))
                    selectPersonAdapter.setList(allList)
                else {
                    val filter = allList.filter { it.name.contains(s.toString()) }
                    selectPersonAdapter.setList(filter)
                }
            }

        })

    }

    /**
     * Uses "docSelected" as the bus key when no BROADCAST_KEY extra was given, so listeners must
     * subscribe to the same key to receive the pick.
     */
    private fun singleSelect(item: DoctorDetail) {
        LiveEventBus.get()
            .with(if (TextUtils.isEmpty(broadcastKey)) "docSelected" else broadcastKey,
                DoctorDetail::class.java).post(
            item
        )
        finish()
    }


    private fun notifySelectStatus() {
        // Kotlin's all returns true on an empty list, so an empty or fully filtered-out list shows
        // the select-all icon as checked.
        val allMatch = selectPersonAdapter.data.all { it.select }
        viewbind.ivSelectAll.isSelected = allMatch
    }

    override fun initData() {
    }

    /**
     * Handles department query results: failures become a toast, and on success caller-chosen
     * doctors are pre-ticked before the list is published.
     */
    fun afterQueryHospitalPersons() {
        govModel.onAsync(GovState::queryHospitalPersons, UniqueOnly("/doctorapi/xk/doctorRemoteConsult/findDoctorListByHospitalidAndDeptType"),
            onFail = {
                ToastUtils.showShort(it.message)
            }, onSuccess = {
                LogUtils.d("afterQueryHospitalPersons 111 isMainLooper : ${(mainLooper == Looper.myLooper())}")
                if (loadingNotShow.isShowing)
                    loadingNotShow.dismiss()

                if (it.isSuccess) {
                    LogUtils.d("afterQueryHospitalPersons isMainLooper : ${(mainLooper == Looper.myLooper())}")
                    val selectPersonList = selectPersonList
                    if (selectPersonList != null) {
                        // mark doctors already chosen by the caller as selected
                        it.`object`?.doctorList?.map {
                            // A doctor with no matching person maps to null and is left unchanged,
                            // while a match gets its flag set; the mapped list itself is
                            // discarded.
                            selectPersonList.firstOrNull { person ->
                                person.userId == it.id.toString()
                            } ?: return@map null
                            it.isSelect = true
                        }
                        // The grid is seeded with the pre-ticked doctors only when
                        // selectPersonList was passed.
                        it.`object`?.doctorList?.filter { it.isSelect }?.let { list ->
                            addedPersonAdapter?.setList(list)
                        }
                    }
                    allList.clear()
                    allList.addAll(it.`object`?.doctorList?.toList() ?: arrayListOf())
                    selectPersonAdapter.setList(it.`object`?.doctorList)

                }
            })
    }

    /**
     * Name-query results replace allList and the list wholesale; unlike the department handler,
     * this one pre-ticks no one.
     */
    fun afterQueryHospitalPersonsByName() {
        govModel.onAsync(GovState::queryHospitalPersonsByName,
            UniqueOnly("/doctorapi/xk/doctorRemoteConsult/findDoctorListByHospitalidAndDeptType"), onFail = {
                ToastUtils.showShort(it.message)
            }) {
            if (loadingNotShow.isShowing)
                loadingNotShow.dismiss()

            if (it.isSuccess) {
                allList.clear()
                allList.addAll(it.`object`?.toList() ?: arrayListOf())
                selectPersonAdapter.setList(it.`object` ?: arrayListOf())
            }
        }
    }

    /**
     * Handles the title bar right button: in multi mode it submits, and in single mode it posts a
     * blank DoctorDetail with an empty userId and finishes, which listeners receive like any other
     * pick.
     */
    override fun rightClick(v: View?) {
        if (isMulti!!) {
            // Copies the grid data into a fresh list before it is serialized into the result.
            val temp = arrayListOf<DoctorDetail>()
            temp.addAll(addedPersonAdapter?.data ?: arrayListOf())
            val json = GovMultiPersonEntity(topList = temp, bottomList = allList)
            val data = Intent()
            data.putExtra("json", gson.toJson(json))
            // Result code 11 with the "json" extra is what the caller reads back; passing that
            // JSON in as "json" next time restores this exact state.
            setResult(11, data)
            finish()
        } else {
            val item = DoctorDetail()
            item.userId = ""
            singleSelect(item)
        }
    }

    /**
     * Intent extra keys, plus the two values accepted by TYPE.
     */
    companion object {
        val BROADCAST_KEY = "broadcastKey"
        val TYPE = "type"
        val TYPE_BY_DEPT = "TYPE_BY_DEPT"
        val TYPE_BY_USERNAME = "TYPE_BY_USERNAME"
        val CAN_SELECT_OWN = "CAN_SELECT_OWN"
    }

}
