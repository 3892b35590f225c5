/*
 * Shows a searchable, two-section list of clinics and lets the user delete entries. A search calls
 * query, which asks HomeModel for clinics matching the text in the search box. A state subscriber
 * then rebuilds the adapter's list from the result. Delete requests arrive over LiveEventBus and
 * go to HomeModel, and a second subscriber re-runs query once a delete succeeds. Both subscribers
 * are registered at the start of initView, before any listener can trigger a request.
 */
package com.health.exk.home.v2.fragment

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.airbnb.mvrx.UniqueOnly
import com.base.bus.LiveEventBus
import com.base.util.onTextChangedFlow
import com.blankj.utilcode.util.ToastUtils
import com.health.commonlibrary.bean.PrescriptionEntity
import com.health.commonlibrary.utils.MavericksViewModelUtils.Companion.filterSuccess
import com.health.exk.home.databinding.FragmentCreatePrescriptionBinding
import com.health.exk.home.model.HomeModel
import com.health.exk.home.model.HomeState
import com.health.exk.home.v2.adapter.CreatePrescriptionAdapter
import kotlinx.coroutines.launch

class CreatePrescriptionFragment :
    SmartRecFragment() {
    val viewbind: FragmentCreatePrescriptionBinding by viewBinding(FragmentCreatePrescriptionBinding::bind)

    /**
     * Built directly with a fresh HomeState, so each fragment instance holds its own state.
     */
    val homeModel = HomeModel(HomeState())
    override fun getLayoutId(): Int =
        com.health.exk.home.R.layout.fragment_create_prescription

    override fun invalidate() {
    }


    val createPrescriptionAdapter: CreatePrescriptionAdapter by lazy {
        CreatePrescriptionAdapter()
    }

    override fun query() {
        // Reads the search box at call time, so after the box is cleared the query runs with blank
        // text.
        homeModel.findClinicByDoctorId("0", viewbind.etSearch.text.toString())
    }

    private fun afterFindClinicByDoctorId() {
        // Runs the block whenever createPrescriptionEntity changes; the UniqueOnly key keeps this
        // subscription distinct from the delete one.
        homeModel.onEach(HomeState::createPrescriptionEntity, UniqueOnly("/doctorapi/online/rx/clinic/findClinicByDoctorId"))
        {
            finishSmart()
            // On error filterSuccess shows the message in a toast, and the list is only replaced
            // when a value comes back and isOriginSuccess holds.
            it.filterSuccess({ ToastUtils.showShort(it.message) }, {}, {})?.run {
                if (isOriginSuccess()) {
                    val data1 = getObject()
                    // The list always gets exactly two sections: first flagged true holding
                    // opening, second flagged false holding patients. Missing data yields empty
                    // sections.
                    createPrescriptionAdapter.setList(ArrayList<PrescriptionEntity>().apply {
                        add(PrescriptionEntity(true, data1?.opening ?: arrayListOf()))
                        add(PrescriptionEntity(false, data1?.patients ?: arrayListOf()))
                    })
                }

            }
        }
    }



    override fun lazyLoad() {

    }

    override fun initView(view: View) {
        afterFindClinicByDoctorId()
        afterDeleteByClinicId()
        viewbind.apply {
            createPrescriptionAdapter.setEmptyView(emptyView)
            recConsul.adapter = createPrescriptionAdapter
            recConsul.layoutManager = LinearLayoutManager(requireContext())
            lifecycleScope.launch {
                // Non-blank text only shows the clear button; a search needs the IME action. Blank
                // text resets to page 1 and reloads, which also covers tapping ivClose.
                etSearch.onTextChangedFlow(500L) {
                    if (it.isNotBlank()) {
                        ivClose.visibility = View.VISIBLE
                    } else {
                        ivClose.visibility = View.GONE
                        pageNo = 1
                        query()
                    }
                }

            }
            etSearch.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    pageNo = 1
                    query()
                    // Returning true consumes the search action; other actions fall through.
                    return@setOnEditorActionListener true
                }
                false
            }
            ivClose.setOnClickListener {
                etSearch.setText("")
            }

        }
        super.initView(view)
        viewbind.smartRefreshLayout.apply {
            // With refresh and load-more both off, pageNo stays at 1.
            setEnableLoadMore(false)
            setEnableRefresh(false)
        }
        // The payload is the clinic id, and the key must match what the sender posts.
        LiveEventBus.get().with("CreatePrescriptionSubAdapter#del", String::class.java).observe(
            this
        ) {
            homeModel.deleteByClinicId(it)
        }
    }

    private fun afterDeleteByClinicId() {
        homeModel.onEach(HomeState::stringEntity, UniqueOnly("/doctorapi/online/rx/clinic/deleteByClinicId"))
        {
            finishSmart()
            it.filterSuccess({ ToastUtils.showShort(it.message) }, {}, {})?.run {
                if (isOriginSuccess()) {
                    // Reloads using the current search text, so the deleted entry drops out.
                    query()
                }
            }


        }
    }
}
