/*
 * Shows the details of one home-care order that arrive over an event bus, and never loads data
 * itself. initView subscribes to the "DOOR_CARE_SERVICE_INFO" channel and sets up two lists: a
 * four-column image grid and a linear list of consumables. Each posted DoorCareOrderDetailEntity
 * fills the text fields, hands the consumables to their adapter, and turns the JSON photo records
 * into image URLs for the grid. Both adapters are lazy, so they are built on first use and show an
 * empty view when they have no items.
 */
package com.health.exk.home.v2.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.base.base.BaseFragment
import com.base.bus.LiveEventBus
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.health.commonlibrary.arouter.ARouterUtils
import com.health.commonlibrary.databinding.ItemNoDataBinding
import com.health.commonlibrary.utils.AppUtils
import com.health.commonlibrary.utils.LogUtils
import com.health.exk.home.R
import com.health.exk.home.bean.CaseImageBean
import com.health.exk.home.databinding.FragmentHomeCareServiceInfoBinding
import com.health.exk.home.v2.adapter.ConsumablesUsageAdapter
import com.health.exk.home.v2.adapter.ImageAdapter
import com.health.exk.home.v2.entity.DoorCareOrderDetailEntity
import com.luck.picture.lib.decoration.GridSpacingItemDecoration

class HomeCareServiceInfoFragment : BaseFragment() {

    val binding by viewBinding(FragmentHomeCareServiceInfoBinding::bind)

    /**
     * The items of this adapter are image URL strings, so the click handler can pass them all to
     * the picture viewer.
     */
    val mImageAdapter by lazy {
        ImageAdapter().apply imageAdapter@{
            setEmptyView(ItemNoDataBinding.inflate(layoutInflater).apply {
                tvRemind.text = "暂无就医记录"
            }.root)
            // Opens the picture viewer with all image urls, starting at the tapped one
            setOnItemClickListener { _, _, position ->
                val bundle = Bundle().apply {
                    // putStringArrayList needs an ArrayList, so the adapter's list is wrapped in
                    // one first.
                    putStringArrayList("urls", ArrayList(this@imageAdapter.data))
                    putInt("position", position)
                }
                ARouterUtils.navigation("/nim/PicViewerActivity", bundle)
            }
        }
    }

    val mConsumablesUsageAdapter by lazy {
        ConsumablesUsageAdapter().apply {
            setEmptyView(ItemNoDataBinding.inflate(layoutInflater).apply {
                tvRemind.text = "暂无耗材使用"
            }.root)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_care_service_info
    }

    /**
     * Left empty because data reaches this fragment only through the bus observer in initView.
     */
    override fun lazyLoad() {

    }

    override fun initView(view: View) {
        binding.apply {
            // The observer uses this fragment as its owner, and every entity it receives
            // overwrites all the shown fields.
            LiveEventBus.get().with("DOOR_CARE_SERVICE_INFO", DoorCareOrderDetailEntity::class.java)
                .observe(this@HomeCareServiceInfoFragment) {
                    tvServiceAddress.text = it.address ?: ""
                    tvPatientName.text = it.memberName ?: ""
                    // A null appointmentTime becomes an empty prefix, so with timeStart "09:00"
                    // and timeEnd "10:00" the text is " 09:00 - 10:00".
                    tvAppointmentTime.text = (it.appointmentTime
                        ?: "") + " ${it.timeStart} - ${it.timeEnd}"
                    tvDiseaseDescription.text = it.description ?: ""
                    mConsumablesUsageAdapter.setList(it.materialToAppointments)
                    tvPatientPhoneNo.text = it.memberPhone ?: ""
                    // When recordsPhoto is null or empty, the image adapter is not called and
                    // keeps the list it already had.
                    if (!TextUtils.isEmpty(it.recordsPhoto)) {
                        // recordsPhoto holds a JSON array of CaseImageBean, and the TypeToken
                        // keeps the element type for Gson.
                        val imgs: List<CaseImageBean> = GsonUtils.getGson().fromJson(
                            it.recordsPhoto,
                            object : TypeToken<List<CaseImageBean>>() {}.type
                        )
                        // Each bean is reduced to the full URL that AppUtils.getImageUrl builds
                        // from its fileName.
                        mImageAdapter.setList(imgs.map {
                            LogUtils.d("AppUtils.loadUrl(it) : ${AppUtils.getImageUrl(it.fileName)}")
                            AppUtils.getImageUrl(it.fileName)
                        })
                    }
                }

            recImg.apply {
                // Vertical scrolling is turned off, so this grid does not scroll on its own and
                // leaves that gesture to its parent.
                layoutManager = object : GridLayoutManager(context, 4) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
                adapter = mImageAdapter
                // The first argument, 4, matches the span count of the layout manager above.
                addItemDecoration(GridSpacingItemDecoration(4, 12, false))
            }

            recConsumablesUsage.apply {
                // This list also has vertical scrolling off, like the image grid.
                layoutManager = object : LinearLayoutManager(context) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
                adapter = mConsumablesUsageAdapter
            }
        }
    }

    /**
     * Left empty, since all updates come from the bus observer.
     */
    override fun invalidate() {

    }

}
