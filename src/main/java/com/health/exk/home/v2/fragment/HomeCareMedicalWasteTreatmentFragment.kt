/*
 * Shows a home-care order's medical waste disposal records in a RecyclerView, with an empty-state
 * view when there are none. The fragment does not load the records itself. initView attaches the
 * adapter and subscribes to the "DOOR_CARE_SERVICE_INFO" event on LiveEventBus. Each
 * DoorCareOrderDetailEntity posted there replaces the adapter's list with its medicalWastes.
 * Tapping a record's image parses that record's picture JSON and opens the picture viewer route on
 * the resulting URL.
 */
package com.health.exk.home.v2.fragment

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import by.kirich1409.viewbindingdelegate.viewBinding

import com.base.base.BaseFragment
import com.base.bus.LiveEventBus
import com.blankj.utilcode.util.GsonUtils
import com.health.commonlibrary.arouter.ARouterUtils
import com.health.commonlibrary.databinding.ItemNoDataBinding
import com.health.commonlibrary.utils.AppUtils
import com.health.exk.home.R
import com.health.exk.home.adapter.HomeCareMedicalWasteTreatmentAdapter
import com.health.exk.home.bean.CaseImageBean
import com.health.exk.home.databinding.FragmentRecyclerviewBinding
import com.health.exk.home.v2.entity.DoorCareOrderDetailEntity
import com.health.exk.home.v2.entity.MedicalWastes

class HomeCareMedicalWasteTreatmentFragment : BaseFragment() {

    val binding: FragmentRecyclerviewBinding by viewBinding(FragmentRecyclerviewBinding::bind)


    /**
     * Built on first access, which happens in initView. The apply block inflates through
     * layoutInflater, so the adapter must not be touched before the fragment has a host.
     */
    val mHomeCareMedicalWasteTreatmentAdapter by lazy {
        HomeCareMedicalWasteTreatmentAdapter().apply {
            val mItemNoDataBinding = ItemNoDataBinding.inflate(layoutInflater)
            mItemNoDataBinding.tvRemind.text = "暂未上传医废处理记录"
            setEmptyView(mItemNoDataBinding.root)
            addChildClickViewIds(R.id.ivImage)
            // Only clicks on R.id.ivImage reach this listener, because it is the only child id
            // registered above.
            setOnItemChildClickListener { adapter, view, position ->
                run {
                    // The cast assumes every adapter row is a MedicalWastes whose picture field
                    // holds JSON for a CaseImageBean.
                    val item = data[position] as MedicalWastes
                    val bean: CaseImageBean =
                        GsonUtils.getGson().fromJson(
                            item.picture,
                            CaseImageBean::class.java
                        )
                    val bundle = Bundle()
                    // The viewer receives a one-element URL list built from the bean's fileName.
                    bundle.putStringArrayList(
                        "urls",
                        arrayListOf(AppUtils.getImageUrl(bean.fileName))
                    )
                    bundle.putInt("position", position)
                    ARouterUtils.navigation(
                        "/nim/PicViewerActivity", bundle
                    )
                }
            }

        }

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_recyclerview
    }

    override fun lazyLoad() {

    }

    override fun initView(view: View) {
        binding.apply {
            recContent.adapter = mHomeCareMedicalWasteTreatmentAdapter
            recContent.layoutManager = LinearLayoutManager(context)
        }
        // The observer is tied to this fragment's lifecycle. Each posted entity replaces the whole
        // list rather than appending to it.
        LiveEventBus.get().with(
            "DOOR_CARE_SERVICE_INFO",
            DoorCareOrderDetailEntity::class.java
        )
            .observe(this,
                { entity ->
                    mHomeCareMedicalWasteTreatmentAdapter.setList(entity.medicalWastes)
                })
    }

    override fun invalidate() {


    }


}
