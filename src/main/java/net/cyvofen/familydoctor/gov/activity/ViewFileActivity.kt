/*
 * Shows the details of one file held in ViewFileConstants and lets the user either confirm its
 * upload or, in view mode, download, share, delete or remove it. initView first registers two
 * GovModel observers and then requests the file detail. The detail observer fills in the icon and
 * size text. The removal observer deletes any local copy, signals a folder refresh and closes the
 * screen. Mode and current file are shared through ViewFileConstants static state, which onDestroy
 * clears, and the path field records which removal endpoint ran so the removal observer can tell
 * delete from remove.
 */
package net.cyvofen.familydoctor.gov.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import by.kirich1409.viewbindingdelegate.viewBinding

import com.airbnb.mvrx.UniqueOnly
import com.base.base.BaseActivity
import com.base.bus.LiveEventBus
import com.base.util.StatusDialog
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.health.commonlibrary.constants.DConstants
import com.health.commonlibrary.utils.MavericksViewModelUtils.Companion.filterSuccess

import java.io.File

import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.covid.adapter.ViewFileAdapter
import net.cyvofen.familydoctor.covid.entity.DictBean
import net.cyvofen.familydoctor.databinding.ActivityViewFileBinding
import net.cyvofen.familydoctor.gov.entity.FileEntity
import net.cyvofen.familydoctor.gov.fragment.CreateFolderActivity
import net.cyvofen.familydoctor.gov.model.GovModel
import net.cyvofen.familydoctor.gov.model.GovState
import net.cyvofen.familydoctor.gov.utils.FileIconUtils
import net.cyvofen.familydoctor.gov.utils.ViewFileConstants
import net.cyvofen.familydoctor.utils.DialogUtils

class ViewFileActivity : BaseActivity() {
    val viewbind: ActivityViewFileBinding by viewBinding(ActivityViewFileBinding::bind)

    /**
     * Constructed here with a fresh GovState, so each activity instance starts from its own empty
     * state.
     */
    val govModel = GovModel(GovState())
    /**
     * Endpoint of the last removal request. It stays empty until the user confirms delete or
     * remove, and afterRemoveDocument reads it to decide whether the downloaded copy is deleted as
     * well.
     */
    var path = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_view_file
    }

    override fun initView() {
        // Both observers are set up before queryFileDetailById is called further down, so the
        // detail response already has a subscriber when it arrives.
        afterQueryFileDetail()
        afterRemoveDocument()
        viewbind?.run {

            BarUtils.addMarginTopEqualStatusBarHeight(titleBar)
            titleBar.setTitle(ViewFileConstants.title)
            // Type 0 is upload mode, with a confirm button and no menu icon. Any other value is
            // view mode, with a download button and the overflow icon that rightClick responds to.
            if (ViewFileConstants.type == 0) {//上传
                tvFileOperation.text = "确认上传"
                titleBar.setRightIcon(null)
            } else { //查看
                tvFileOperation.text = "下载文件"
                titleBar.setRightIcon(ContextCompat.getDrawable(this@ViewFileActivity, R.mipmap.icon_view_file_more))
            }
            tvFileOperation.setOnClickListener {
                if (ViewFileConstants.type == 0) {
                    // Upload mode posts the current entity on the "uploadFile" bus channel and
                    // closes. No upload request is made from this screen.
                    LiveEventBus.get().with("uploadFile", FileEntity::class.java)
                        .post(ViewFileConstants.currentFileEntity)
                    finish()
                } else {
                    //判断SD卡读写权限
                    checkSDCardPermission()
                }
            }
            //获取数据
            ViewFileConstants.currentFileEntity?.run {
                // The lookup uses fileId when it is non-empty and falls back to id otherwise. For
                // example, fileId "" with id "42" queries "42".
                val fileId =
                    if (TextUtils.isEmpty(this.fileId)) id else this.fileId
                govModel.queryFileDetailById(fileId)
            }
        }
    }

    private fun afterRemoveDocument() {
        // Runs on each change of the removeDocumentById state. Fail, error and complete callbacks
        // do nothing, so only a result whose isOriginSuccess is true takes any action.
        govModel.onEach(GovState::removeDocumentById) {
            it.filterSuccess(
                onFail = {},
                onError = {},
                onComplete = {}
            )?.run {
                if (isOriginSuccess) {
                    //删除后需要删除缓存文件
                    when (this@ViewFileActivity.path) {
                        "/doctorapi/xk/file/deleteById" -> {
                            val currentFileEntity = ViewFileConstants.currentFileEntity
                            currentFileEntity?.run {
                                FileIconUtils.deleteFile(FileIconUtils.splitFileAddress(fileAddr))
                            }
                        }
                    }
                    ToastUtils.showShort(message)
                    //通知目录管理刷新
                    LiveEventBus.get().with("afterUpdateFolder-refresh", String::class.java)
                        .post("")
                    finish()
                }
            }
        }
    }

    private fun afterQueryFileDetail() {
        // UniqueOnly delivery, keyed by the query path, stops a value that was already delivered
        // from reaching this subscription again, for example after the activity is recreated.
        govModel.onEach(GovState::fileDetail, UniqueOnly("/doctorapi/xk/file/queryDetailById")) {
            it.filterSuccess(
                onFail = { ToastUtils.showShort(it.message) },
                onError = {},
                onComplete = {}
            )?.run {
                if (isOriginSuccess) {
                    val fileBean = this.`object`
                    fileBean?.let { file ->
                        viewbind.run {
                            //获取类型图标
                            val s =
                                file.fileName.lastIndexOf(".")
                            val extension =
                                file.fileName.substring(s, file.fileName.length)
                            val adaptIcon = FileIconUtils.getAdaptIcon(extension)
                            ivIcon.setImageResource(adaptIcon)
                            // Name and size go on two lines. The size is shown as the entity's raw
                            // value, with no unit formatting.
                            val fileSize =
                                file.fileName + "\n" + "文件大小:" + file.size
                            tvFileInfo.text = fileSize
                        }
                    }
                } else {
                    // A non-success detail result opens a failure dialog only when the server
                    // message is non-empty.
                    if (!TextUtils.isEmpty(message)) {
                        StatusDialog.fail(message!!)
                    }
                }
            }
        }
    }

    override fun initData() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the shared constants ends the mode and file selection together with this
        // screen, so whatever opens it next must set them again.
        ViewFileConstants.clear()
    }

    override fun rightClick(v: View?) {
        // Upload mode has no menu, which matches the right icon being hidden in initView.
        if (ViewFileConstants.type == 0) {//上传
            return
        } else {
            //查看
            LogUtils.d("ViewFileConstants.currentFileEntity : " + ViewFileConstants.currentFileEntity)
            ViewFileConstants.currentFileEntity?.run {
                // operationType "1" gets four options, including permissions and delete. Any other
                // value gets three, with remove instead. Actions are chosen by list position, so
                // reordering a list changes which action runs, and a tap on the last "cancel"
                // entry only dismisses the sheet.
                if (operationType == "1") {
                    showBottomSelectView(arrayListOf(DictBean().apply {
                        dictName = "公开权限"
                    }, DictBean().apply {
                        dictName = "用其他应用打开"
                    }, DictBean().apply {
                        dictName = "删除"
                    }, DictBean().apply {
                        dictName = "取消"
                    }),"") { item , pos ->
                        when (pos) {
                            0 -> {
                                // Only the isPermissionOperation flag goes into the intent. No
                                // file data is passed with it.
                                ActivityUtils.startActivity(Intent(this@ViewFileActivity,
                                    CreateFolderActivity::class.java
                                ).apply {
                                    putExtra("isPermissionOperation", true)
                                })
                            }
                            1 -> {
                                //用其他应用打开
                                val fileName = FileIconUtils.splitFileAddress(fileAddr)
                                if (FileIconUtils.fileIsExits(fileName)) {
                                    try {
                                        val intent = Intent()
                                        intent.action = Intent.ACTION_SEND
                                        // The authority string must match a FileProvider declared
                                        // for the app. getUriForFile throws if it does not, and
                                        // startActivity throws when no app accepts ACTION_SEND.
                                        // The catch shows the same "no app" failure in both cases.
                                        val uri = FileProvider.getUriForFile(
                                            this@ViewFileActivity,
                                            "com.health.exk.fileProvider",
                                            File(DConstants.getDownloadPath() + fileName)
                                        )
                                        intent.putExtra(Intent.EXTRA_STREAM, uri)
                                        intent.type =
                                            FileIconUtils.getSendType(fileName)
                                        startActivity(intent)
                                    } catch (e: Exception) {
                                        StatusDialog.fail("暂无可用应用")
                                    }
                                } else {
                                    StatusDialog.fail("请先下载当前文件")
                                }

                            }
                            2 -> {
                                DialogUtils.createConfirmDialog(
                                    "是否删除此文件?"
                                ) {
                                    //删除逻辑
                                    this@ViewFileActivity.path = "/doctorapi/xk/file/deleteById"
                                    govModel.removeDocumentById(this@ViewFileActivity.path, id)
                                }
                            }
                        }
                    }
                } else {
                    showBottomSelectView(arrayListOf(DictBean().apply {
                        dictName = "用其他应用打开"
                    }, DictBean().apply {
                        dictName = "移除"
                    }, DictBean().apply {
                        dictName = "取消"
                    }),"") { item , pos ->
                        when (pos) {
                            1 -> {
                                DialogUtils.createConfirmDialog(
                                    "是否移除此文件?"
                                ) {
                                    //移除逻辑
                                    this@ViewFileActivity.path = "/doctorapi/xk/file/removeById"
                                    // Remove sends an empty second argument and the id third,
                                    // unlike delete, which sends the id second.
                                    govModel.removeDocumentById(this@ViewFileActivity.path, "", id)
                                }
                            }
                        }
                    }
                }
            }
        }

    }

    fun showBottomSelectView(
        list: ArrayList<DictBean>, title: String, block: (item: DictBean, pos: Int) -> Unit
    ) {
        // The sheet reuses a selection layout, with its title view hidden so only the option list
        // shows.
        val dialog = BottomSheetDialog(this, R.style.BottomSheetDialog)
        val contentView: View = LayoutInflater.from(this)
            .inflate(R.layout.bottom_select_sheet_person, null, false)
        val tvTitle: TextView = contentView.findViewById(R.id.tvTitle)
        val recView: RecyclerView = contentView.findViewById(R.id.recView)
        tvTitle.visibility = View.GONE
        dialog.setContentView(contentView)

        recView.layoutManager = LinearLayoutManager(this@ViewFileActivity)
        val adapter: ViewFileAdapter = ViewFileAdapter()
        adapter.setList(list)
        // The callback gets the tapped item and its index, which the callers switch on, and runs
        // before the sheet is dismissed.
        adapter.setOnItemClickListener { _, _, i ->
            //回调
            block.invoke(adapter.getItem(i), i)
            dialog.dismiss()
        }

        recView.adapter = adapter
        dialog.show()
    }

    /**
     * 下载前检查SD卡写入权限
     */
     fun checkSDCardPermission() {
        //判断SD卡读写权限
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            != PackageManager.PERMISSION_GRANTED
        ) {
            // 申请一个（或多个）权限，并提供用于回调返回的获取码（用户定义）
            ActivityCompat.requestPermissions(
                this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1
            )
        } else {
            // 已经获得了权限，就做相应的事吧
            downFile()
        }
    }

    /**
     * 下载文件
     */
    private fun downFile() {
        val currentFileEntity = ViewFileConstants.currentFileEntity
        currentFileEntity?.run {
            // The local copy is found by the name split from fileAddr. If it exists, a success
            // dialog points the user to where it can be viewed, instead of downloading it again.
            val splitFileAddress = FileIconUtils.splitFileAddress(fileAddr)
            if (FileIconUtils.fileIsExits(splitFileAddress)) {
                StatusDialog.success("文件已下载，可在“行政办公-文档”查看", true)
            } else {
                // The completion callback is empty, so nothing on this screen changes when the
                // download finishes.
                FileIconUtils.downloadFile(fileAddr) {}
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request code 1 matches the one passed to requestPermissions in checkSDCardPermission.
        // After a grant, the download starts directly, without the existence check that downFile
        // makes.
        when (requestCode) {
            1 -> {
                //是否同意授权
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //开始下载
                    FileIconUtils.downloadFile(ViewFileConstants.currentFileEntity?.fileAddr?:"") {
                    }
                } else {
                    // An empty grantResults array, as happens when the request is interrupted, is
                    // treated as a denial and shows this message.
                    ToastUtils.showShort("权限被禁止，无法下载文件！")
                }
            }
        }
    }
}
