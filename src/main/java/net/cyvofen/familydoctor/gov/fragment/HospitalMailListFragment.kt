/*
 * Shows a searchable list of hospital groups and their doctors. On setup the fragment subscribes
 * to the doctor-list state of `GovModel` and then fires the request. Each successful response
 * replaces `hospitalMailList` and refills the adapter. Text typed into the search box filters that
 * stored list into a new list for the adapter, so the fetched data itself is never replaced by a
 * search.
 */
package net.cyvofen.familydoctor.gov.fragment

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import by.kirich1409.viewbindingdelegate.viewBinding

import com.airbnb.mvrx.UniqueOnly
import com.base.base.BaseFragment
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.CollectionUtils
import com.health.commonlibrary.utils.MavericksViewModelUtils
import com.hjq.bar.OnTitleBarListener

import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.databinding.FragmentHospitalMailListBinding
import net.cyvofen.familydoctor.gov.adapter.HospitalTopMailListAdapter
import net.cyvofen.familydoctor.gov.entity.HospitalMailListEntity
import net.cyvofen.familydoctor.gov.model.GovModel
import net.cyvofen.familydoctor.gov.model.GovState

class HospitalMailListFragment : BaseFragment() {

    val viewbind by viewBinding(FragmentHospitalMailListBinding::bind)

    /**
     * The view model is created directly with a fresh `GovState`, so each fragment instance starts
     * with its own empty state.
     */
    val govModel = GovModel(GovState())

    override fun getLayoutId() = R.layout.fragment_hospital_mail_list

    lateinit var hospitalTopMailListAdapter: HospitalTopMailListAdapter

    /**
     * Holds the full, unfiltered result of the last successful fetch. Search filtering always
     * starts from this list.
     */
    var hospitalMailList: ArrayList<HospitalMailListEntity> = arrayListOf()
    override fun initView(view: View) {
        afterFindDoctorListByHospitalId()
        viewbind.apply {
            titleBar.setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(view: View?) {
                    activity?.finish()
                }

                override fun onTitleClick(view: View?) {

                }

                override fun onRightClick(view: View?) {
                }
            })
            BarUtils.addMarginTopEqualStatusBarHeight(titleBar)

            govModel.findDoctorListByHospitalId()
            hospitalTopMailListAdapter = HospitalTopMailListAdapter()
            // Shown when the adapter has no groups, either before any data arrives or when a
            // search matches nobody.
            hospitalTopMailListAdapter.setEmptyView(
                LayoutInflater.from(requireContext()).inflate(R.layout.item_no_data, null)
                    .apply {
                        findViewById<TextView>(R.id.tvRemind).text = "暂无人员"
                    })

            recContent.run {
                adapter = hospitalTopMailListAdapter
                layoutManager = LinearLayoutManager(recContent.context)
            }
            etSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    s.toString().let {
                        if (TextUtils.isEmpty(it)) {
                            // Clearing the search restores the full fetched list.
                            hospitalTopMailListAdapter.setList(hospitalMailList)
                        } else {
                            // Keep only the groups that have doctors whose name matches the search text
                            val list = arrayListOf<HospitalMailListEntity>()
                            // Groups with no matching doctor are dropped, and kept groups carry
                            // only their matches. For example, searching "张" over a group with 张三
                            // and 李四 yields that group with only 张三. The match is a case-sensitive
                            // substring test.
                            hospitalMailList.forEach { mail ->
                                mail.doctorList.filter { detail ->
                                    detail.name.contains(it)
                                }.takeIf { doctors->
                                    CollectionUtils.isNotEmpty(doctors)
                                }.also{ doctors->
                                    doctors?.let{ docs ->
                                        list.add(mail.copy().apply {
                                            // The copied group's doctors are replaced by the
                                            // filtered ones.
                                            this.doctorList.clear()
                                            this.doctorList.addAll(docs)
                                        })
                                    }
                                }
                            }
                            hospitalTopMailListAdapter.setList(list)
                        }
                    }
                }
            })
        }
    }

    override fun lazyLoad() {
    }

    override fun invalidate() {
    }

    private fun afterFindDoctorListByHospitalId() {
        // `UniqueOnly` with this id is the Mavericks delivery mode that keeps the same state value
        // from being re-delivered to this subscription when its lifecycle restarts.
        govModel.onEach(GovState::hospitalDoctorList, UniqueOnly("/doctorapi/xk/doctor/friend/findDoctorListByHospitalId")) {
            with(MavericksViewModelUtils) {
                it.filterSuccess({}, {}, {})
            }?.let { result ->
                if (result.isOriginSuccess()) {
                    // A null result body leaves the stored list and the adapter unchanged.
                    result.`object`?.let { list ->
                        this.hospitalMailList.clear()
                        // The stored list is refilled in place, and the same list is shown, so any
                        // search text present at that moment is not reapplied.
                        this.hospitalMailList.addAll(list)
                        hospitalTopMailListAdapter.setList(list)
                    }
                }
            }
        }
    }


}
