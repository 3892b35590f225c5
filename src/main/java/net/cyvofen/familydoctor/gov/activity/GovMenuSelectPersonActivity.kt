/*
 * Shows a list of doctors to pick from, either one at a time (tapping opens a detail page) or
 * several at once (checkboxes plus a grid of chosen people). The list comes either from a "json"
 * extra holding an earlier selection, or from a query strategy chosen by the "type" extra. Query
 * results arrive through two GovModel subscriptions, which initView registers before anything is
 * queried. Each result refills allList and the list adapter. allList keeps the unfiltered rows for
 * the search box, and the title bar's right action packs the chosen and full lists back into JSON
 * as the result.
 */
package net.cyvofen.familydoctor.gov.activity

import android.content.Intent
import android.os.Bundle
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
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.health.commonlibrary.arouter.ARouterUtils
import com.health.commonlibrary.bean.DoctorDetail

import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.databinding.ActivitySelectPersonBinding
import net.cyvofen.familydoctor.gov.adapter.AddedPersonAdapter
import net.cyvofen.familydoctor.gov.adapter.SelectMultiPersonAdapter
import net.cyvofen.familydoctor.gov.adapter.SelectPersonAdapter
import net.cyvofen.familydoctor.gov.entity.GovMultiPersonEntity
import net.cyvofen.familydoctor.gov.model.GovModel
import net.cyvofen.familydoctor.gov.model.GovState
import net.cyvofen.familydoctor.gov.strategy.querypersongovmenu.GovMenuQueryByDeptStrategy
import net.cyvofen.familydoctor.gov.strategy.querypersongovmenu.GovMenuQueryByNameStrategy
import net.cyvofen.familydoctor.gov.strategy.querypersongovmenu.GovMenuQueryPersonStrategy

class GovMenuSelectPersonActivity : BaseActivity() {

  private val viewbind: ActivitySelectPersonBinding by viewBinding(ActivitySelectPersonBinding::bind)
  /**
   * Assigned in initView from the "type" extra, before its query() is called when no "json" extra
   * exists.
   */
  lateinit var strategy: GovMenuQueryPersonStrategy
  val govModel = GovModel(GovState())
  /**
   * Either the multi-select or the single-select adapter, chosen once in initView from isMulti.
   */
  lateinit var selectPersonAdapter: BaseQuickAdapter<DoctorDetail, BaseViewHolder>

  val gson = Gson()

  companion object {
    val TYPE = "type"
    val TYPE_BY_USERNAME = "TYPE_BY_USERNAME"
    val TYPE_BY_DEPT = "TYPE_BY_DEPT"
    val BROADCAST_KEY = "broadcastKey"
  }

  /**
   * Filled in initView from the "deptType" extra, falling back to an empty string when the extra
   * is absent.
   */
  var deptType: String = ""
  val type by lazy { intent?.getStringExtra(TYPE) }
  /**
   * Gson returns null for a null string, so a missing "json" extra makes this null and initView
   * runs strategy.query() instead.
   */
  val json by lazy { gson.fromJson(intent?.getStringExtra("json"), GovMultiPersonEntity::class.java) }
  /**
   * Doctors already chosen before this screen opened; after a hospital query they are matched to
   * results by userId.
   */
  val selectPersonList by lazy {
    gson.fromJson<List<DoctorDetail>>(
      intent?.getStringExtra("selectPersonList"),
      object : TypeToken<List<DoctorDetail>>() {}.type
    )
  }
  val broadcastKey by lazy { intent?.getStringExtra(BROADCAST_KEY) }
  /**
   * Nullable only because intent is read with ?.; initView unwraps it with !!, and a missing extra
   * means single-select.
   */
  val isMulti by lazy { intent?.getBooleanExtra("multi", false) }
  /**
   * Stays null in single-select mode, so every ?. call on it does nothing there.
   */
  var addedPersonAdapter: AddedPersonAdapter? = null

  override fun getLayoutId() = R.layout.activity_select_person

  override fun initView() {
    afterQueryHospitalPersons()
    afterQueryHospitalPersonsByName()
    if (isMulti!!) {
      selectPersonAdapter = SelectMultiPersonAdapter()
      addedPersonAdapter = AddedPersonAdapter()
    } else {
      selectPersonAdapter = SelectPersonAdapter()
    }
    val view = LayoutInflater.from(this@GovMenuSelectPersonActivity)
      .inflate(
        R.layout.item_no_data,
        null,
        false
      )
    // Shown when the list is empty; the text reads "no personnel yet".
    view.findViewById<TextView>(R.id.tvRemind).text = "暂无人员"
    selectPersonAdapter.setEmptyView(view)

    // Only single-select mode reacts to row taps, opening the detail page with the doctor's id;
    // multi-select uses the checkbox handler below.
    selectPersonAdapter.setOnItemClickListener { adapter, view, position ->
      val doctorDetail: DoctorDetail? = selectPersonAdapter.data?.get(position)
      if (!isMulti!!) {
        if (!TextUtils.isEmpty(broadcastKey)) {
          broadcastKey
        }
        val bundle = Bundle()
        bundle.putLong("id",doctorDetail!!.id)
        ARouterUtils.navigation("/docFriend/GovMenuDoctorDetailAty",bundle)
      }
    }
    selectPersonAdapter.addChildClickViewIds(R.id.iv_select)
    // Flips the row's select flag and mirrors it into the chosen grid, then redraws the list and
    // recomputes the select-all icon.
    selectPersonAdapter.setOnItemChildClickListener { adapter, view, position ->
      var doctorDetail: DoctorDetail? = selectPersonAdapter.data?.get(position)
      doctorDetail?.select = !doctorDetail?.select!!
      if (doctorDetail?.select == true) {
        addedPersonAdapter?.addData(doctorDetail!!)
      } else {
        addedPersonAdapter?.remove(doctorDetail!!)
      }
      selectPersonAdapter.notifyDataSetChanged()
      notifySelectStatus()
    }
    addedPersonAdapter?.addChildClickViewIds(R.id.iv_delete)
    // Removing someone from the grid must also clear their checkbox, but only if they are in the
    // rows shown now, since search may have filtered them out.
    addedPersonAdapter?.setOnItemChildClickListener { adapter, view, position ->
      var doctorDetail: DoctorDetail? = addedPersonAdapter?.data?.get(position)
      addedPersonAdapter?.remove(doctorDetail!!)
      var find: DoctorDetail? = selectPersonAdapter?.data?.find { it?.id == doctorDetail?.id }

      // the person may be missing from the currently shown (filtered) list
      find?.let {
        val indexOf: Int = selectPersonAdapter.data.indexOf(find)
        // Toggling clears the flag when, as for anyone in the grid, it was true.
        selectPersonAdapter.data[indexOf].select = !selectPersonAdapter.data[indexOf].select
      }
      selectPersonAdapter.notifyDataSetChanged()
      notifySelectStatus()
    }

    val intent = getIntent()
    if (null != intent) {
      deptType = intent.getStringExtra("deptType") ?: ""
    }

    if (isMulti!!) {
      viewbind.run {
        recAdd.run {
          isNestedScrollingEnabled = false
          adapter = addedPersonAdapter
          // Five columns, and the grid itself never scrolls vertically.
          layoutManager = object : GridLayoutManager(
            this@GovMenuSelectPersonActivity,
            5
          ) {
            override fun canScrollVertically() = false
          }
        }
        ivSelectAll.visibility = View.VISIBLE
        vTag.visibility = View.GONE
        titleBar.rightView.visibility = View.VISIBLE
        titleBar.setRightTitle("提交")
        titleBar.setRightTitleColor(ContextCompat.getColor(this@GovMenuSelectPersonActivity, R.color.main_blue))
        llSelectedPerson.visibility = View.VISIBLE
      }
    } else {
      viewbind.run {
        ivSelectAll.visibility = View.GONE
        vTag.visibility = View.VISIBLE
        titleBar.rightView.visibility = View.GONE
        llSelectedPerson.visibility = View.GONE
      }
    }

    viewbind.run {
      // Acts only on the rows shown now, which may be filtered, so selecting all replaces the grid
      // with exactly those rows.
      ivSelectAll.setOnClickListener {
        ivSelectAll.isSelected = !ivSelectAll.isSelected
        if (ivSelectAll.isSelected) {
          selectPersonAdapter.data?.forEach { it.select = true }
          addedPersonAdapter?.setList(selectPersonAdapter.data)
        } else {
          selectPersonAdapter.data?.forEach { it.select = false }
          addedPersonAdapter?.setList(arrayListOf())
        }
        selectPersonAdapter.notifyDataSetChanged()

      }
    }

    // Any other value, including a missing type, uses the by-name strategy.
    if (TYPE_BY_DEPT == type) {
      strategy = GovMenuQueryByDeptStrategy(this@GovMenuSelectPersonActivity)
    } else {
      strategy = GovMenuQueryByNameStrategy(this@GovMenuSelectPersonActivity)
    }
    BarUtils.addMarginTopEqualStatusBarHeight(viewbind.titleBar)
    viewbind.recD2D.isNestedScrollingEnabled = false
    // As with the grid, the list never scrolls vertically itself.
    viewbind.recD2D.layoutManager = object : LinearLayoutManager(this) {
      override fun canScrollVertically() = false
    }
    viewbind.recD2D.adapter = this.selectPersonAdapter
    // Restores both lists from the passed JSON without querying; the bottom list also becomes
    // allList so search works on it.
    json?.let {
      addedPersonAdapter?.setList(it.topList ?: arrayListOf())
      this.selectPersonAdapter.setList(it.bottomList ?: arrayListOf())
      allList.clear()
      allList.addAll(it.bottomList ?: arrayListOf())
      notifySelectStatus()
    } ?: run { strategy.query() }

    viewbind.titleBar.title = "选择人员"

    viewbind.etSearch.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable?) {
        // A blank or whitespace-only query restores allList. Otherwise the untrimmed text is
        // matched as a case-sensitive substring of each name, so " Li" with a leading space
        // matches only names containing " Li".
        if (!TextUtils.isEmpty(s.toString().trim())) {
          allList.filter {
            return@filter it.name.contains(s.toString())
          }
            .run { selectPersonAdapter.setList(this) }
        } else {
          selectPersonAdapter.setList(allList)
        }
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
      }
    })
  }

  var allList = arrayListOf<DoctorDetail>()

  /**
   * Turns the select-all icon on only when every shown row is selected; an empty list leaves
   * selectAll true, so the icon turns on.
   */
  private fun notifySelectStatus() {
    var selectAll = true
    selectPersonAdapter.data.forEach {
      if (!it.select) {
        selectAll = false
      }
    }
    viewbind.ivSelectAll.isSelected = selectAll
  }

  override fun initData() {
  }

  /**
   * Handles the hospital/department query result. Previously chosen doctors are flagged and placed
   * in the grid, then allList and the list are replaced by the doctor list.
   */
  fun afterQueryHospitalPersons() {
    // UniqueOnly with this key keeps a state value already delivered from being handed to this
    // subscriber again.
    govModel.onAsync(
      GovState::queryHospitalPersons,
      deliveryMode = UniqueOnly("/doctorapi/xk/doctorRemoteConsult/findDoctorListByHospitalidAndDeptType"),
      onFail = {
        ToastUtils.showShort(it.message)
      }
    ) {
      if (it.isSuccess()) {
        selectPersonList?.let { selectList ->
          // mark the doctors that were already chosen
          it.`object`?.doctorList?.map { doc ->
            selectList.find { sel -> sel.userId == doc.id.toString() }?.let {
              doc.isSelect = true
            }
          }
          // Only flagged doctors go into the grid; with no earlier selection the grid is left
          // untouched.
          it.`object`?.doctorList?.filter { doc ->
            return@filter doc.isSelect
          }
            ?.run {
              addedPersonAdapter?.setList(this)
            }
        }

        LogUtils.d("afterQueryHospitalPersons this : ${it.`object`}")
        allList.clear()
        // A copy is stored, so later filtering of the adapter does not shrink allList.
        allList.addAll(it.`object`?.doctorList?.toList() ?: arrayListOf())
        selectPersonAdapter.setList(it.`object`?.doctorList)
      }
    }
  }

  /**
   * Handles the by-name query, whose result is itself the doctor list; it replaces allList and the
   * shown rows but marks nothing as selected.
   */
  fun afterQueryHospitalPersonsByName() {
    govModel.onAsync(
      GovState::queryHospitalPersonsByName,
      deliveryMode = UniqueOnly("/doctorapi/xk/doctorRemoteConsult/findDoctorListByHospitalidAndDeptType"),
      onFail = {
        ToastUtils.showShort(it.message)
      }
    ) {
      if (it.isSuccess()) {
        allList.clear()
        allList.addAll(it.`object`?.toList() ?: arrayListOf())
        selectPersonAdapter.setList(it.`object` ?: arrayListOf())
      }
    }
  }

  /**
   * Reached from the title bar's right action, which is only visible in multi-select mode. The
   * grid's rows are copied into a new list, then sent with allList under "json" with result code
   * 11. That is the same shape initView reads back through the json property when the screen is
   * opened again.
   */
  override fun rightClick(v: View?) {
    val addList = arrayListOf<DoctorDetail>()
    addList.addAll(addedPersonAdapter?.data ?: arrayListOf())
    val multiPersonEntity = GovMultiPersonEntity(addList, allList)

    val intent = Intent()
    intent.putExtra("json", gson.toJson(multiPersonEntity))
    setResult(11, intent)
    finish()
  }
}
