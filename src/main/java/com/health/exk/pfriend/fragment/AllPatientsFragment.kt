/*
 * Shows grouped patients in a list whose rows expand or collapse, fed by the patients state of a
 * PatientModel. initView attaches the adapter and its click handler, then subscribes to state
 * changes before calling the base initView; query asks the model for the group list. Each emission
 * ends the refresh or load indicator, then either replaces or appends rows depending on pageNo.
 */
package com.health.exk.pfriend.fragment

import android.view.View
import android.widget.ImageView

import by.kirich1409.viewbindingdelegate.viewBinding

import com.airbnb.mvrx.UniqueOnly
import com.base.http.entity.HttpResultK
import com.base.util.gone
import com.base.util.visible
import com.blankj.utilcode.util.ToastUtils
import com.health.commonlibrary.utils.MavericksViewModelUtils
import com.health.exk.pfriend.R
import com.health.exk.pfriend.adapter.GroupNameAdapter
import com.health.exk.pfriend.bean.AllPatientEntityItem
import com.health.exk.pfriend.databinding.PfCommonContactsFragmentBinding
import com.health.exk.pfriend.model.PatientModel
import com.health.exk.pfriend.model.PatientState

class AllPatientsFragment : LoadMoreFragment() {

	private val patientModel = PatientModel(PatientState())
	private val binding: PfCommonContactsFragmentBinding by viewBinding(PfCommonContactsFragmentBinding::bind)
	private val patientAdapter: GroupNameAdapter by lazy { GroupNameAdapter() }


	companion object {
		fun instance(): AllPatientsFragment {
			return AllPatientsFragment()
		}
	}

	override fun getLayoutId(): Int = R.layout.pf_common_contacts_fragment


	override fun initView(view: View) {

		binding.recList.adapter = patientAdapter
		// Only clicks on this child view reach the listener registered below.
		patientAdapter.addChildClickViewIds(R.id.xiaLa)
		// Expands or collapses the group's patient list and swaps the arrow icon
		patientAdapter.setOnItemChildClickListener { _, _, position ->
			val viewByPosition = patientAdapter.getViewByPosition(position, R.id.xiaLa)
			// The as? cast leaves the icon unchanged, rather than throwing, when the view is
			// missing or is not an ImageView.
			val xiaLaIv = viewByPosition as? ImageView
			val patientListView: View? = patientAdapter.getViewByPosition(position, R.id.patientList)
			patientListView?.let {
				if (it.visibility == View.VISIBLE) {
					it.gone()
					xiaLaIv?.setImageResource(R.mipmap.ic_xia_la_before)
				} else {
					xiaLaIv?.setImageResource(R.mipmap.ic_xia_la_after)
					it.visible()
				}
			}
		}

		afterFindMemberGroupList()
		super.initView(view)
	}

	override fun invalidate() {

	}

	override fun lazyLoad() {

	}


	override fun query() {
		patientModel.findMemberGroupList("")
	}

	private fun afterFindMemberGroupList() {
		patientModel.onEach(PatientState::patients, UniqueOnly("/doctorapi/xk/doctor/findMemberGroupList")) {
			// Runs on every emission, failures included, so the indicator never stays spinning.
			finishSmartWithNoMoreData()
			// A null result from filterSuccess exits the block; its first callback shows the
			// throwable's message as a toast.
			val data: HttpResultK<List<AllPatientEntityItem>> =
				(MavericksViewModelUtils.filterSuccess(
					it,
					{ throwable ->
						ToastUtils.showShort(throwable.message)
					},
					{}, {})) ?: return@onEach
			if (data.isOriginSuccess) {
				// A null body leaves the current rows untouched.
				val list: List<AllPatientEntityItem> = data.`object` ?: return@onEach
				// Later pages are appended, the first page replaces the list
				if (pageNo > 1) {
					patientAdapter.addData(list)
				} else {
					patientAdapter.setList(list)
				}
			}
		}
	}
}
