/*
 * Shows one administrative document, fetched by the id in the launching intent, and lists its
 * attached files. The user can sign for receipt or download an attachment. initView sets up the
 * two state observers before it asks GovModel for the detail, so each response reaches the views
 * through afterQueryDetailById or afterReceive. Tapping a file stores it in fileEntity; the
 * storage permission check then downloads it at once or waits for onRequestPermissionsResult. The
 * doctor list kept from the detail response is serialized to JSON and passed to the receiver list
 * screen.
 */
package net.cyvofen.familydoctor.gov.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.airbnb.mvrx.UniqueOnly
import com.base.base.BaseActivity
import com.base.bus.LiveEventBus
import com.base.util.StatusDialog
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.gson.Gson
import com.health.commonlibrary.bean.DoctorDetail
import com.health.commonlibrary.utils.MavericksViewModelUtils.Companion.filterSuccess
import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.databinding.ActivityGovDocumentDetailBinding
import net.cyvofen.familydoctor.gov.adapter.GetDocumentPersonListActivity
import net.cyvofen.familydoctor.gov.adapter.GovDocumentFileAdapter
import net.cyvofen.familydoctor.gov.entity.FileEntity
import net.cyvofen.familydoctor.gov.model.GovModel
import net.cyvofen.familydoctor.gov.model.GovState
import net.cyvofen.familydoctor.gov.utils.FileIconUtils
import net.cyvofen.familydoctor.utils.DialogUtils

class GovDocumentDetailActivity : BaseActivity() {

    val viewbind: ActivityGovDocumentDetailBinding by viewBinding(ActivityGovDocumentDetailBinding::bind)

    val govModel = GovModel(GovState())

    val gson = Gson()

    /**
     * Stays null when the extra is missing; the model calls then get an empty string instead.
     */
    val id: String? by lazy {
        intent?.getStringExtra("id")
    }

    /**
     * Defaults to false when the extra is absent, and is nullable only because intent may be null;
     * the check below treats null the same as false.
     */
    val isSignIn: Boolean? by lazy {
        intent?.getBooleanExtra("isSignIn", false)
    }

    override fun getLayoutId(): Int = R.layout.activity_gov_document_detail

    override fun initData() {

    }

    override fun changeBar(): Boolean {
        return false
    }

    lateinit var govDocumentFileAdapter: GovDocumentFileAdapter

    override fun initView() {
        // The observers are set up before the request, so the detail response is handled when it
        // arrives. Mavericks UniqueOnly, keyed by each endpoint path, keeps a value that was
        // already handled from being delivered again when the lifecycle restarts.
        afterQueryDetailById()
        afterReceive()
        govModel.adminDocumentQueryDetailById(id ?: "")

        govDocumentFileAdapter = GovDocumentFileAdapter()
        govDocumentFileAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // The tapped item is kept in a field because the download may only resume later,
                // from onRequestPermissionsResult.
                fileEntity = govDocumentFileAdapter.getItem(position)
                runOnUiThread { checkSDCardPermission() }
            }
        })
        val viewbind = viewbind
        // Documents that are already signed hide the receive button, so a second receipt cannot be
        // sent from here.
        if (isSignIn == true) {
            viewbind.tvReceive.visibility = View.GONE
        } else {
            viewbind.tvReceive.visibility = View.VISIBLE
        }
        viewbind.tvReceive.setOnClickListener {
            DialogUtils.createConfirmDialog(
                "请确认是否签收"
            ) {
                // Runs only after the user confirms; the response is handled in afterReceive.
                govModel.adminDocumentReceive(id ?: "")
            }
        }
        BarUtils.addMarginTopEqualStatusBarHeight(viewbind.llTitle)
        BarUtils.transparentStatusBar(window)
        viewbind.tvReceiverValue.setOnClickListener {
            // docList is serialized when the user clicks, so a click before the detail arrives
            // sends an empty JSON array.
            val s = gson.toJson(docList)
            val intent = Intent(this, GetDocumentPersonListActivity::class.java)
            intent.putExtra("docJson", s)
            ActivityUtils.startActivity(intent)
        }
        viewbind.rlReturn.setOnClickListener {
            finish()
        }
        viewbind.recFile.adapter = govDocumentFileAdapter
        viewbind.recFile.layoutManager = LinearLayoutManager(this)
    }

    //已签收
    private fun afterReceive() {
        // Any response with a body has its message shown as a toast. On origin success, an empty
        // string is posted on "detailReceiveOperation" so subscribers can react, and the screen
        // closes.
        govModel.onEach(GovState::adminDocumentReceive, UniqueOnly("/doctorapi/xk/document/received")) { state ->
            state.filterSuccess(
                onError = {
                    ToastUtils.showShort(it.message)
                }, onSuccess = {

                }, onOriginFailure = {

                }
            )?.apply {
                ToastUtils.showShort(this.message)
                if (isOriginSuccess()) {
                    LiveEventBus.get().with("detailReceiveOperation", String::class.java)
                        .post("")
                    finish()
                }
            }
        }
    }

    //数据回调处理
    var fileEntity: FileEntity? = null
    /**
     * Filled from the detail response and sent to the receiver list screen as JSON.
     */
    var docList = ArrayList<DoctorDetail>()

    private fun afterQueryDetailById() {
        govModel.onEach(GovState::adminDocumentDetail, UniqueOnly("/doctorapi/xk/document/queryDetailById")) { state ->
            state.filterSuccess(
                onError = {
                    ToastUtils.showShort(it.message)
                }, onSuccess = {

                }, onOriginFailure = {

                }
            )?.apply {
                if (isOriginSuccess()) {
                    val viewbind = viewbind
                    val resultObject = this.`object`
                    // A successful response with no object leaves the views unchanged.
                    if (resultObject != null) {
                        //文件
                        govDocumentFileAdapter.setList(resultObject.fileList)
                        // The file section header is hidden when fileList is null or empty, so it
                        // matches the empty list shown below it.
                        if (resultObject.fileList.isNullOrEmpty()) {
                            viewbind.tvFileTitle.visibility = View.GONE
                        } else {
                            viewbind.tvFileTitle.visibility = View.VISIBLE
                        }
                        viewbind.tvDocumentTitle.text = resultObject.document.title
                        viewbind.tvContent.text = resultObject.document.content
                        viewbind.tvDocumentTime.text = "发送时间：" + resultObject.document.createTime
                        viewbind.tvSender.text = "发送人：" + resultObject.document.sendName
                        viewbind.tvReceiverValue.text = resultObject.nameList
                        // Cleared before refilling, so a repeated detail response does not
                        // duplicate doctors.
                        docList.clear()
                        docList.addAll(resultObject.doctorList)
                    }
                }
            }
        }
    }

    /**
     * Request code 1 pairs this request with the check in onRequestPermissionsResult.
     */
    fun checkSDCardPermission() {
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                1
            )
        } else {
            downloadFile()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1) {
            // An empty grantResults, which happens when the request is interrupted, is treated the
            // same as a denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                downloadFile()
            } else {
                ToastUtils.showShort("权限被禁止，无法下载文件！")
            }
        }
    }

    fun downloadFile() {
        fileEntity?.let { entity ->
            val fileName = FileIconUtils.splitFileAddress(entity.fileAddr)
            // The local file is looked up by the name taken from the address; if it exists, only a
            // notice is shown and nothing is downloaded again.
            val fileIsExits = FileIconUtils.fileIsExits(fileName)
            if (fileIsExits) {
                StatusDialog.success("文件已下载，可在“行政办公-文档”查看", true)
            } else {
                val fileUrl = fileEntity?.fileAddr ?: ""
                // Once the download callback runs, the file id is recorded through addFile, with
                // an empty string if the entity has no id.
                FileIconUtils.downloadFile(fileUrl) {
                    govModel.addFile(fileEntity?.id ?: "")
                }
            }
        }
    }
}
