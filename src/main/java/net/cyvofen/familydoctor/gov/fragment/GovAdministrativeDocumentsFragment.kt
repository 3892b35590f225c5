/*
 * Shows a paged list of administrative documents, split by position into documents the current
 * doctor sent (position 0) or received (any other value). instanceAdapter must run first: it
 * subscribes to the view model's page, rollback and receive results and to two bus events, then
 * builds the adapter and its click handlers. query sends a freshly built requestMap to
 * getDocumentFindPage. Page 1 results replace the list and later pages are appended, while a
 * successful rollback or receive, or either bus event, calls refresh.
 */
package net.cyvofen.familydoctor.gov.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.airbnb.mvrx.UniqueOnly
import com.base.bus.LiveEventBus
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.health.commonlibrary.config.PrefUtils
import com.health.commonlibrary.utils.MavericksViewModelUtils.Companion.filterSuccess
import com.health.commonlibrary.widget.CommonDialog
import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.gov.activity.GovCreateAdminDocumentActivity
import net.cyvofen.familydoctor.gov.activity.GovDocumentDetailActivity
import net.cyvofen.familydoctor.gov.activity.SelectPersonActivity
import net.cyvofen.familydoctor.gov.adapter.GovAdministrativeDocumentsAdapter
import net.cyvofen.familydoctor.gov.entity.AdminDocumentEntity
import net.cyvofen.familydoctor.gov.model.GovState

class GovAdministrativeDocumentsFragment : BaseGovSearchFragment<GovAdministrativeDocumentsAdapter>() {


    override val broadcastKey: String
        get() {
            // Adds the position so each tab gets its own key, e.g. the canonical class name
            // followed by "#1" for position 1.
            return "${javaClass.canonicalName}#$position"
        }

    override fun selectClass(type: Int) {
        // Passes this fragment's broadcastKey and asks for people grouped by department. The type
        // argument is not used.
        ActivityUtils.startActivity(Intent(requireContext(), SelectPersonActivity::class.java).apply {
            putExtra(SelectPersonActivity.BROADCAST_KEY, broadcastKey)
            putExtra(SelectPersonActivity.TYPE, SelectPersonActivity.TYPE_BY_DEPT)
        })
    }

    override fun query() {
        govModel.getDocumentFindPage(requestMap)
    }


    override fun instanceAdapter() {
        // Label for the filter when no person has been picked yet.
        viewbind.tvSelectClass.text = "全部人员"
        // The result observers are registered before the adapter exists. Their callbacks reach it
        // only through mAdapter?, so an early result does nothing.
        afterGetDocumentFindPage()
        afterAdminDocumentRollback()
        afterAdminDocumentReceive()
        afterNotifyDocument()
        mAdapter = GovAdministrativeDocumentsAdapter()
        // A null position is treated as 0, the sent tab, and the handlers below branch on this
        // value.
        mAdapter?.type = position ?: 0
        mAdapter?.addChildClickViewIds(R.id.tv_info,R.id.tv_handle)
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            toDocumentPersonList(mAdapter?.data?.get(position))
        }
        mAdapter?.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val entity = mAdapter?.data?.get(position)
                when (view.id) {
                    R.id.tv_info -> {
                        toDocumentPersonList(entity)
                    }
                    R.id.tv_handle -> {
                        if (mAdapter?.type == 0) {
                            //我发出的
                            entity?.apply {
                                // On the sent tab, status "1" lets the sender recall the document
                                // after confirming. Any other status opens the create screen with
                                // the document's id.
                                if (status == "1") {
                                    createDialog("请确认是否撤回", doConfirm = {
                                        govModel.adminDocumentRollback(id)
                                    })
                                } else
                                    ActivityUtils.startActivity(Intent(
                                        requireContext(),
                                        GovCreateAdminDocumentActivity::class.java
                                    ).apply {
                                        putExtra("id", id)
                                    })
                            }
                        } else {
                            //我收到的
                            entity?.apply {
                                // On the received tab, only relationStatus "1" offers the receive
                                // action; any other value makes the button do nothing.
                                if (relationStatus == "1") {
                                    createDialog("请确认是否接收", doConfirm = {
                                        govModel.adminDocumentReceive(id)
                                    })
                                }
                            }
                        }
                    }
                    else -> {}
                }
            }

        })

    }

    /**
     * Opens the detail screen for both a row tap and the info button. A null item sends an empty
     * id.
     */
    fun toDocumentPersonList(item: AdminDocumentEntity?) {
        mAdapter?.let { adapter ->
            ActivityUtils.startActivity(Intent(requireContext(), GovDocumentDetailActivity::class.java).apply {
                putExtra("id", item?.id ?: "")
                // isSignIn is true on the sent tab. On the received tab it is false only while
                // relationStatus is "1", meaning not yet received; any other value gives true.
                putExtra("isSignIn",
                    if (adapter.type == 0) true else {
                        if (item?.relationStatus=="1") false else true
                    }
                )
            })
        }
    }

    /**
     * 开启接收行政文件
     */
    private fun afterAdminDocumentReceive() {
        // When filterSuccess returns a value, its message is always shown. The list reloads only
        // when isOriginSuccess is true, so a failed receive leaves the rows unchanged.
        govModel.onEach(GovState::adminDocumentReceive, UniqueOnly("/doctorapi/xk/document/received")) {
            it.filterSuccess({
                ToastUtils.showShort(it.message)
            }, {

            }, {

            })?.apply {
                ToastUtils.showShort(message)
                if (isOriginSuccess) {
                    refresh()
                }
            }
        }
    }

    /**
     * 开启文件撤回功能
     */
    private fun afterAdminDocumentRollback() {
        // Same flow as the receive observer: toast the message, then refresh only when
        // isOriginSuccess is true.
        govModel.onEach(GovState::adminDocumentRollback, UniqueOnly("/doctorapi/xk/document/rollback")) {
            it.filterSuccess({
                ToastUtils.showShort(it.message)
            }, {

            }, {

            })?.apply {
                ToastUtils.showShort(message)
                if (isOriginSuccess) {
                    refresh()
                }
            }
        }
    }

    fun createDialog(
        content: String,
        confirm: String = "确认",
        cancel: String = "取消",
        doConfirm: () -> Unit
    ) {
        // The dialog is shown before its listener is attached. Confirm closes it first, then runs
        // doConfirm; cancel only closes it.
        val dialog = CommonDialog(requireContext(), "温馨提示", content, confirm, cancel, 3)
        dialog.show()
        dialog.setOnClickListener(object : CommonDialog.ClickListenerInterface {
            override fun doConfirm() {
                dialog.cancel()
                doConfirm.invoke()
            }

            override fun doCancel() {
                dialog.cancel()
            }
        })
    }


    private fun afterNotifyDocument() {
        // Both observers are tied to this fragment's lifecycle, and any String payload just
        // triggers refresh.
        LiveEventBus.get().with("afterCreateGovDocument", String::class.java).observe(this) {
            refresh()
        }
        LiveEventBus.get().with("detailReceiveOperation", String::class.java).observe(this) {
            refresh()
        }
    }

    /**
     * 数据request map
     */
    val requestMap: HashMap<String, Any>
        get() = hashMapOf<String, Any>().apply {
            put("doctorId", PrefUtils.getInstance().doctorId)
            put("startTime", getTimeLimit().first)
            put("endTime", getTimeLimit().second)
            put("pageSize", 10)
            put("pageNo", pageNo)
            // type is added only when position is non-null.
            position?.apply {
                put("type", this)
            }
            // The doctor fills the side matching the tab: position 0 sets sendId to the doctor and
            // receiveId to the selected person's id. Other positions swap the two. A selected
            // person with a null id gives "", and with no selection that key is left out.
            if (position != 0) {
                selectPerson?.apply {
                    put("sendId", id ?: "")
                }
                put("receiveId", PrefUtils.getInstance().doctorId)
            } else {
                selectPerson?.apply {
                    put("receiveId", id ?: "")
                }
                put("sendId", PrefUtils.getInstance().doctorId)
            }
        }

    fun afterGetDocumentFindPage() {
        // Appending position to the subscription id keeps the observers of separate tab instances
        // apart.
        govModel.onAsync(GovState::getDocumentFindPage, UniqueOnly("/doctorapi/xk/document/findPage$position"), {
            // On a failed request, the error message is shown and finishSmart still runs.
            ToastUtils.showShort(it.message)
            finishSmart()
        }) {
            finishSmart()
            // A response with isSuccess false only ends the refresh or load-more state; the list
            // is kept.
            if (it.isSuccess) {
                it.`object`?.apply {
                    if (pageNo == 1) {
                        mAdapter?.setList(records)
                    } else mAdapter?.addData(records)
                }
            }
        }

    }


    /**
     * 创建行政文件
     */
    override fun create() {
        ActivityUtils.startActivity(GovCreateAdminDocumentActivity::class.java)
    }

    companion object {
        fun newInstance(position: Int) =
            GovAdministrativeDocumentsFragment().apply {
                arguments = Bundle().apply {
                    // The position is stored in the arguments under "ARG_PARAM1".
                    putInt("ARG_PARAM1", position)
                }
            }
    }

}
