/*
 * Builds and shows pickers and a confirm dialog on the activity held in
 * BaseWApplication.topActivity. The three bottom-sheet methods share one flow: inflate the same
 * sheet layout, set its title, fill a list adapter with the caller's list, and on a tap hand the
 * item and its position to the caller's block, then dismiss the sheet. They differ only in adapter
 * class and item type. createConfirmDialog wraps CommonDialog and runs the caller's action only on
 * confirm. Each call makes a new dialog, and nothing is kept between calls.
 */
package net.cyvofen.familydoctor.utils

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.base.base.BaseWApplication
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.health.commonlibrary.widget.CommonDialog

import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.covid.adapter.CovidDictAdapter
import net.cyvofen.familydoctor.covid.entity.DictBean
import net.cyvofen.familydoctor.gov.adapter.BottomSheetStringAdapter
import net.cyvofen.familydoctor.hospitaldatamanage.adapter.SelectTypeAdapter

/**
 * Desc：<p>底部弹框类</p>
 */
class DialogUtils {

    companion object {
        fun showBottomSelectView(
            list: ArrayList<DictBean>,
            title: String,
            block: (DictBean, Int) -> Unit
        ) {
            // The !! throws NullPointerException when topActivity is null, so call this only while
            // an activity is recorded there.
            val mBottomSheetDialog =
                BottomSheetDialog(BaseWApplication.topActivity!!, R.style.BottomSheetDialog)
            // Inflated with no parent; the sheet becomes its parent through setContentView below.
            val view = LayoutInflater.from(BaseWApplication.topActivity!!)
                .inflate(R.layout.bottom_select_sheet_person, null, false)
            view.findViewById<TextView>(R.id.tvTitle).text = title
            val recView = view.findViewById<RecyclerView>(R.id.recView)
            mBottomSheetDialog.setContentView(view)
            recView.layoutManager = LinearLayoutManager(BaseWApplication.topActivity!!)
            val adapter = CovidDictAdapter()
            adapter.setList(list)
            // The block runs before dismiss. Positions start at 0, so tapping the third row passes
            // (list[2], 2) when the adapter holds the list unchanged.
            adapter.setOnItemClickListener { _, _, position ->
                block.invoke(adapter.getItem(position), position)
                mBottomSheetDialog.dismiss()
            }
            recView.adapter = adapter
            // Shown only after the adapter and click handler are attached, so the first tap
            // already reaches the block.
            mBottomSheetDialog.show()
        }

        /**
         * Same flow as showBottomSelectView, but for plain strings through
         * BottomSheetStringAdapter.
         */
        fun showBottomListView(
            list: ArrayList<String>,
            title: String,
            block: (String, Int) -> Unit
        ) {
            val mBottomSheetDialog =
                BottomSheetDialog(BaseWApplication.topActivity!!, R.style.BottomSheetDialog)
            val view = LayoutInflater.from(BaseWApplication.topActivity!!)
                .inflate(R.layout.bottom_select_sheet_person, null, false)
            view.findViewById<TextView>(R.id.tvTitle).text = title
            val recView = view.findViewById<RecyclerView>(R.id.recView)
            mBottomSheetDialog.setContentView(view)
            recView.layoutManager = LinearLayoutManager(BaseWApplication.topActivity!!)
            val adapter = BottomSheetStringAdapter()
            adapter.setList(list)
            adapter.setOnItemClickListener { _, _, position ->
                block.invoke(adapter.getItem(position), position)
                mBottomSheetDialog.dismiss()
            }
            recView.adapter = adapter
            mBottomSheetDialog.show()
        }

        /**
         * Only content and doConfirm are required; the other labels default to Chinese texts for
         * confirm, cancel and a notice title.
         */
        fun createConfirmDialog(
            content: String,
            confirm: String = "确认",
            cancel: String = "取消",
            remind: String = "温馨提示",
            doConfirm: () -> Unit
        ) {
            // Unlike the sheet methods, topActivity is passed without !!, so a null activity goes
            // to CommonDialog as is.
            val mCommonDialog: CommonDialog =
                CommonDialog(BaseWApplication.topActivity, remind, content, confirm, cancel, 3)
            mCommonDialog.show()
            mCommonDialog.setOnClickListener(object : CommonDialog.ClickListenerInterface {
                override fun doConfirm() {
                    // The dialog is cancelled first, so doConfirm runs after it has closed. Cancel
                    // closes it without calling the caller.
                    mCommonDialog.cancel()
                    doConfirm.invoke()
                }

                override fun doCancel() {
                    mCommonDialog.cancel()
                }
            })
        }

        /**
         * Same flow as showBottomSelectView, using SelectTypeAdapter over strings.
         */
        fun showSelectType(
            list: ArrayList<String>,
            title: String,
            block: (String, Int) -> Unit
        ) {
            val mBottomSheetDialog =
                BottomSheetDialog(BaseWApplication.topActivity!!, R.style.BottomSheetDialog)
            val view = LayoutInflater.from(BaseWApplication.topActivity!!)
                .inflate(R.layout.bottom_select_sheet_person, null, false)
            view.findViewById<TextView>(R.id.tvTitle).text = title
            val recView = view.findViewById<RecyclerView>(R.id.recView)
            mBottomSheetDialog.setContentView(view)
            recView.layoutManager = LinearLayoutManager(BaseWApplication.topActivity!!)
            val adapter = SelectTypeAdapter()
            adapter.setList(list)
            adapter.setOnItemClickListener { _, _, position ->
                block.invoke(adapter.getItem(position), position)
                mBottomSheetDialog.dismiss()
            }
            recView.adapter = adapter
            mBottomSheetDialog.show()
        }
    }

}
