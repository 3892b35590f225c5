/*
 * Shows a list holding one expandable warning entry under a title bar that sits below a white
 * status bar. initView does all the setup: it seeds the adapter with a single fixed entry,
 * attaches the adapter and a vertical divider, and registers a click listener. That listener opens
 * or closes the tapped row's sub list. initData does nothing.
 */
package com.health.exk.home.v2.activity

import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import by.kirich1409.viewbindingdelegate.viewBinding
import com.base.base.BaseActivity
import com.blankj.utilcode.util.BarUtils
import com.health.exk.home.R
import com.health.exk.home.databinding.ActivityPrescriptionAssistantBinding
import com.health.exk.home.databinding.ItemPrescriptionTopLevelBinding
import com.health.exk.home.v2.adapter.PrescriptionTopLevelAdapter
import com.health.exk.home.v2.entity.PrescriptionTopLevelEntity

class PrescriptionAssistantActivity : BaseActivity() {

    val binding: ActivityPrescriptionAssistantBinding by viewBinding(ActivityPrescriptionAssistantBinding::bind)

    val prescriptionTopLevelAdapter by lazy {
        PrescriptionTopLevelAdapter()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_prescription_assistant
    }

    override fun initView() {
        // Pushes the title bar down by the status bar height so it is not drawn underneath it,
        // then paints the status bar white.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleBar)
        BarUtils.setStatusBarColor(this, R.color.white)

        // setList replaces any existing content with exactly one entry, built from an icon, a
        // title and 0.
        prescriptionTopLevelAdapter.setList(arrayListOf(PrescriptionTopLevelEntity(R.mipmap.icon_warning, "合理性预警", 0)))
        binding.recRemind.adapter = prescriptionTopLevelAdapter
        binding.recRemind.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))

        // Toggle the sub list of the clicked item and rotate its arrow
        prescriptionTopLevelAdapter.setOnItemClickListener { adapter, view, position ->
            val binding1 = ItemPrescriptionTopLevelBinding.bind(view)
            // The open or closed state is read only from the row's views and the entity is left
            // unchanged; an arrow at 0 degrees marks an open row and 90 degrees a closed one.
            if (binding1.recSub.visibility == View.GONE) {
                binding1.ivArrow.rotation = 0f
                binding1.recSub.visibility = View.VISIBLE
            } else {
                binding1.recSub.visibility = View.GONE
                binding1.ivArrow.rotation = 90f
            }
        }
    }

    override fun initData() {
    }
}
