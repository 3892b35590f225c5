/*
 * Shows one apply sheet's service record: an effectiveness text, an update time and a four-column
 * grid of photos. On request it reads the order id from its host ApplySheetDetailActivity and asks
 * HomeViewModel for the record. The callback renders the record and then passes it back to the
 * activity. Tapping a photo opens a picture viewer with every URL and the tapped index.
 */
package com.health.exk.home.applysheet.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.base.base.BaseFragment
import com.base.http.utils.HomeNetUtils
import com.health.commonlibrary.arouter.ARouterUtils
import com.health.commonlibrary.databinding.ItemNoDataBinding
import com.health.commonlibrary.utils.AppUtils
import com.health.exk.home.R
import com.health.exk.home.applysheet.activity.ApplySheetDetailActivity
import com.health.exk.home.applysheet.entity.ApplySheetServiceRecordEntity
import com.health.exk.home.databinding.FragmentApplySheetServiceRecordBinding
import com.health.exk.home.model.HomeViewModel
import com.health.exk.home.v2.adapter.ImageAdapter
import com.luck.picture.lib.decoration.GridSpacingItemDecoration

class ApplySheetServiceRecordFragment : BaseFragment() {

    private val binding by viewBinding(FragmentApplySheetServiceRecordBinding::bind)

    private val mViewModel: HomeViewModel by lazy {
        HomeNetUtils.getViewModel(this, HomeViewModel::class.java)
    }

    private val mImageAdapter by lazy {
        ImageAdapter().apply {
            val viewBinding = ItemNoDataBinding.inflate(layoutInflater).apply {
                tvRemind.text = "暂无服务记录"
            }
            setEmptyView(viewBinding.root)
            setOnItemClickListener { _, _, position: Int ->
                val b = Bundle()
                // The viewer gets a copy of the adapter's full URL list, and position indexes into
                // that list.
                b.putStringArrayList("urls", ArrayList(data))
                b.putInt("position", position)
                ARouterUtils.navigation("/nim/PicViewerActivity", b)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_apply_sheet_service_record
    }

    override fun initView(view: View) {
        binding.recImg.apply {
            // Grid that never scrolls on its own; the page scrolls instead
            layoutManager = object : GridLayoutManager(context, 4) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            adapter = mImageAdapter
            // The span count of 4 must match the layout manager's column count, or the spacing
            // falls out of step with the columns.
            addItemDecoration(GridSpacingItemDecoration(4, 12, false))
        }
    }

    override fun lazyLoad() {
    }

    private fun renderRecord(record: ApplySheetServiceRecordEntity?) {
        binding.tvServiceEffectiveness.text = record?.serviceEffectiveness?.takeIf { it.isNotBlank() } ?: "暂无"
        // Falls back from updateTime to createTime to "--". A blank updateTime with createTime "2"
        // shows "2", and a null record shows "--".
        binding.tvUpdateTime.text = record?.updateTime?.ifBlank { record.createTime.ifBlank { "--" } }
            ?: "--"
        // Each photo uses fileName, or smallFileName if that is blank, and is dropped when both
        // are blank. A null record or photo list sets an empty list, so the "暂无服务记录" empty view
        // appears.
        mImageAdapter.setList(
            record?.recordsPhotos?.mapNotNull { photo ->
                val fileName = photo.fileName.ifBlank { photo.smallFileName }
                fileName.takeIf { it.isNotBlank() }
            }?.map { AppUtils.getImageUrl(it) }
                ?: emptyList()
        )
    }

    override fun request() {
        super.request()
        // Nothing loads outside ApplySheetDetailActivity or while its orderId is blank.
        val sheetDetailActivity = activity as? ApplySheetDetailActivity ?: return
        val orderId = sheetDetailActivity.orderId
        if (orderId.isBlank()) {
            return
        }
        mViewModel.findApplySheetServiceRecordByApplyMainId(orderId, { record ->
            renderRecord(record)
            sheetDetailActivity.onServiceRecordLoaded(record)
        })
    }

    override fun invalidate() {
    }
}
