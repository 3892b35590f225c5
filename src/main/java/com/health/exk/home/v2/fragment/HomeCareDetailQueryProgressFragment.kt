/*
 * Displays the service-progress steps of a door-care order, taken from a "DOOR_CARE_SERVICE_INFO"
 * event that carries a DoorCareOrderDetailEntity. initView attaches the adapter and subscribes
 * with the fragment as lifecycle owner, and each event replaces the whole list. newInstance stores
 * a status int under STATUS, and status reads it back lazily.
 */
package com.health.exk.home.v2.fragment

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.base.base.BaseFragment
import com.base.bus.LiveEventBus
import com.health.commonlibrary.databinding.ItemNoDataBinding
import com.health.exk.home.R
import com.health.exk.home.databinding.FragmentHomeCareDetailQueryProgressBinding
import com.health.exk.home.v2.adapter.HomeCareDetailProgressAdapter
import com.health.exk.home.v2.entity.DoorCareOrderDetailEntity

/*
*查询进度
* */
class HomeCareDetailQueryProgressFragment : BaseFragment() {
    val binding by viewBinding(FragmentHomeCareDetailQueryProgressBinding::bind)
    override fun getLayoutId(): Int {
        return R.layout.fragment_home_care_detail_query_progress
    }

    override fun initView(view: View) {
        binding.run {
            recContent.adapter = mHomeCareDetailProgressAdapter
            LiveEventBus.get().with("DOOR_CARE_SERVICE_INFO", DoorCareOrderDetailEntity::class.java)
                .observe(this@HomeCareDetailQueryProgressFragment){
                    mHomeCareDetailProgressAdapter.setList(it.serviceProgresses)
                }
        }
    }
    val status by lazy {
        // Falls back to 0 when there are no arguments or no value under the key.
        arguments?.getInt(STATUS)?:0
    }
    val mHomeCareDetailProgressAdapter by lazy {
        HomeCareDetailProgressAdapter().apply {
            // The empty view inflates through layoutInflater, so the first access must happen
            // after the fragment is attached; initView's use satisfies this.
            setEmptyView(ItemNoDataBinding.inflate(layoutInflater).run {
                tvRemind.text = "暂无进度"
                root
            })
        }
    }

    override fun lazyLoad() {
    }

    override fun invalidate() {
    }
    companion object{
        /**
         * This key is shared by newInstance when writing and by status when reading.
         */
        val STATUS = "appStatus"
        fun newInstance(appStatus: Int): HomeCareDetailQueryProgressFragment {
            val fragment = HomeCareDetailQueryProgressFragment()
            fragment.arguments = Bundle().apply {
                putInt(STATUS,appStatus)
            }
            return fragment
        }
    }
}
