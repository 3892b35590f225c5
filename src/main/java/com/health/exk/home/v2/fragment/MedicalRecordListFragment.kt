/*
 * Shows a list in recConsul using MedicalRecordListAdapter. lazyLoad() attaches the adapter and a
 * vertical LinearLayoutManager, then fills the list with 29 fixed strings. Tapping any row opens
 * ConsultancyV2InfoActivity with the same serviceType and menu name.
 */
package com.health.exk.home.v2.fragment

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.utilcode.util.ActivityUtils
import com.health.commonlibrary.databinding.ItemNoDataBinding
import com.health.exk.home.databinding.FragmentConsulV2Binding
import com.health.exk.home.v2.activity.ConsultancyV2InfoActivity

class MedicalRecordListFragment: SmartRecFragment() {

    companion object {
        private const val CHECK_TYPE = "checkType"

        /**
         * Puts checkType in the arguments under the CHECK_TYPE key.
         */
        internal fun newInstance(checkType: String): MedicalRecordListFragment {
            return MedicalRecordListFragment().apply {
                arguments = Bundle().apply { putString(CHECK_TYPE, checkType) }
            }
        }
    }

    val viewbind by viewBinding(FragmentConsulV2Binding::bind)
    /**
     * Built on first access. The empty view is inflated with layoutInflater, so this needs the
     * fragment to be attached.
     */
    val adapter by lazy {
        MedicalRecordListAdapter().apply {
            setEmptyView(
                ItemNoDataBinding.inflate(layoutInflater).apply {
                    tvRemind.text = "暂无数据"
                }.root
            )

            // The intent does not depend on position, so every row opens the same screen.
            setOnItemClickListener { adapter, view, position ->
                ActivityUtils.startActivity(Intent(requireContext(), ConsultancyV2InfoActivity::class.java).apply {
                    putExtra("serviceType", 10011)
                    putExtra("menuName", "病历详情")
                })
            }
        }
    }

    override fun lazyLoad() {
        viewbind.recConsul.adapter = adapter
        viewbind.recConsul.layoutManager = LinearLayoutManager(context)
        // The list has 29 entries, so the empty view set above does not show here.
        adapter.setList(arrayListOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24", "25", "26", "27", "28", "29"))
    }

    /**
     * Left empty, so a refresh does not reload the list.
     */
    override fun query() {

    }

    override fun invalidate() {}
}
