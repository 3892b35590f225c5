/*
 * Shows a menu list in a RecyclerView and copies the doctor's auth profile into PrefUtils.
 * initView registers two HomeModel subscriptions before sending any request: HomeState::menus
 * feeds WorkAdapter and HomeState::docAuthEntity feeds PrefUtils. The menu request fires in
 * initView, whenever the fragment becomes visible and on every onResume, while the auth request
 * fires on every onResume.
 */
package com.health.exk.home.work

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.airbnb.mvrx.UniqueOnly
import com.base.base.BaseFragment
import com.blankj.utilcode.util.BarUtils
import com.health.commonlibrary.config.PrefUtils
import com.health.commonlibrary.constants.DConstants
import com.health.commonlibrary.utils.MavericksViewModelUtils
import com.health.exk.home.R
import com.health.exk.home.adapter.WorkAdapter
import com.health.exk.home.databinding.FragmentWorkBinding
import com.health.exk.home.model.HomeModel
import com.health.exk.home.model.HomeState

class WorkFragment : BaseFragment() {

    val viewbind by viewBinding(FragmentWorkBinding::bind)
    val workAdapter by lazy {
        WorkAdapter()
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_work
    }

    /**
     * Built directly from a fresh HomeState, so each fragment instance has its own model and
     * state.
     */
    val homeModel = HomeModel(HomeState())
    override fun initView(view: View) {
        afterQueryMenus()
        afterFindDoctorAuth()
        viewbind.run {
            BarUtils.addMarginTopEqualStatusBarHeight(titleBar)
            recWork.run {
                adapter = workAdapter
                layoutManager = LinearLayoutManager(requireContext())
            }
        }
        homeModel.findAppDoctorMenuDtoListByDoctorIdV2("92")
    }

    override fun lazyLoad() {

    }

    override fun invalidate() {

    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) homeModel.findAppDoctorMenuDtoListByDoctorIdV2("92")
    }

    override fun onResume() {
        super.onResume()
        // Reuses the visible branch so the menus reload on every resume; on first display initView
        // has already sent the same request.
        onHiddenChanged(false)
        homeModel.findDoctorAuth()
    }

    private fun afterQueryMenus() {
        // UniqueOnly with this key stops an already delivered menus value from reaching the block
        // again after the lifecycle restarts.
        homeModel.onEach(
            HomeState::menus,
            UniqueOnly("/doctorapi/xk/doctor/findDoctorAllMenuDtoListByDoctorIdV2")
        ) {
            val result = MavericksViewModelUtils.filterSuccess(it, { }, { }, { })
            if (result?.isOriginSuccess() == true) {
                val list = result.`object`
                // A failed result or a null list leaves the adapter's current list unchanged.
                if (list != null) {
                    workAdapter.setList(list)
                }
            }
        }
    }

    private fun afterFindDoctorAuth() {
        homeModel.onEach(
            HomeState::docAuthEntity,
            UniqueOnly(DConstants.FIND_DOCTOR_AUTH)
        ) {
            val result = MavericksViewModelUtils.filterSuccess(it, { }, { }, { })
            if (result?.isOriginSuccess() == true) {
                val obj = result.`object`
                if (obj != null) {
                    // All six profile fields are overwritten together, and only when the response
                    // succeeded with a non-null body.
                    with(PrefUtils.getInstance()) {
                        idCard = obj.idcard
                        authStatus = obj.authStatus
                        doctorIcon = obj.docIcon
                        doctorName = obj.name
                        deptType = obj.deptType
                        deptName = obj.deptName
                    }
                }
            }
        }
    }
}
