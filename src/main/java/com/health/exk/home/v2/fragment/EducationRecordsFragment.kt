/*
 * Shows a paged list of education records and lets the user delete one after confirming in a
 * dialog. query asks HomeViewModel for page pageNo: the first page replaces the list and shows or
 * hides the empty view, and later pages are appended. finishSmart runs after either case. Deleting
 * a row sends its articleSendId through updateArticleSend and removes the row locally at once,
 * without waiting for the request's callback.
 */
package com.health.exk.home.v2.fragment

import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.base.http.utils.HomeNetUtils
import com.base.util.gone
import com.base.util.visible
import com.health.commonlibrary.widget.CommonDialog
import com.health.exk.home.R
import com.health.exk.home.databinding.HomeFragmentEducationRecordsBinding
import com.health.exk.home.model.HomeViewModel
import com.health.exk.home.v2.adapter.EducationRecordsAdapter

class EducationRecordsFragment : SmartRecFragment(){

    companion object{
        internal fun instance():EducationRecordsFragment{
            return EducationRecordsFragment()
        }
    }

    private val viewModel:HomeViewModel by lazy {
        HomeNetUtils.getViewModel(this,HomeViewModel::class.java)
    }

    private val recordsAdapter: EducationRecordsAdapter by lazy {
        EducationRecordsAdapter()
    }

    override fun getLayoutId(): Int {
        return R.layout.home_fragment_education_records
    }
    private val viewBinding by viewBinding(HomeFragmentEducationRecordsBinding::bind)


    override fun lazyLoad() {

    }

    /**
     * The adapter and its delete handling are attached before the call to super.initView.
     */
    override fun initView(view: View) {
        viewBinding.recyclerView.apply {
            adapter = recordsAdapter
            setHasFixedSize(true)
        }
        recordsAdapter.run {
            addChildClickViewIds(R.id.ivDel)
            // Deleting a record asks for confirmation first
            setOnItemChildClickListener { _, _, position ->
                    val data = getItem(position)
                    val commonDialog =
                        CommonDialog(requireContext(), "确认删除宣教记录吗？", "", "确认", "取消", 1)
                    // Back press and outside taps cannot close the dialog, so it closes only
                    // through the confirm or cancel buttons.
                    commonDialog.setCancelable(false)
                    commonDialog.show()
                    commonDialog.setOnClickListener(object : CommonDialog.ClickListenerInterface {
                        override fun doConfirm() {
                            val articleSendId = data.articleSendId
                            // The callback is empty, so the row is removed below whatever the
                            // request's result.
                            viewModel.updateArticleSend(articleSendId) {
                            }
                            // This uses the position captured at tap time, and
                            // notifyDataSetChanged then redraws the whole list.
                            removeAt(position)
                            notifyDataSetChanged()
                            commonDialog.dismiss()
                        }

                        override fun doCancel() {
                            commonDialog.dismiss()
                        }
                    })
                }
        }
        super.initView(view)
    }

    override fun invalidate() {

    }

    override fun query() {
        viewModel.findDoctorArticleSendPage("1", pageNo, pageSize) {
            // For example, pageNo 2 appends to the rows already shown, while pageNo 1 replaces
            // them and rechecks the empty state.
            if (pageNo > 1) {
                recordsAdapter.addData(it.records)
            } else {
                if (it.records.isEmpty()) {
                    viewBinding.emptyView.root.visible()
                } else {
                    viewBinding.emptyView.root.gone()
                }
                recordsAdapter.setList(it.records)
            }
            finishSmart()
        }
    }
}
