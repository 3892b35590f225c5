/*
 * Shows a centered update dialog that downloads an APK with FileDownloader, shows its progress,
 * then prepares and installs the file. The update button's label picks the action: when a download
 * completes it is relabeled with the install text, so a later tap installs from filePath instead
 * of downloading again. setVisibility switches the buttons between the idle and downloading
 * states, and hides cancel entirely for a forced update. Shared preferences record whether the
 * dialog is showing, the saved APK path, and a flag set when the user cancels.
 */
package com.xk.update

import android.content.Context
import android.view.Gravity
import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import com.xk.update.databinding.PopupUpdateBinding
import com.xk.update.util.CheckUpdateUtil
import com.xk.update.util.StorageUtil
import com.base.util.click
import com.base.util.gone
import com.base.util.invisible
import com.base.util.visible
import java.io.File
import java.text.MessageFormat
import kotlin.math.roundToInt
import razerdp.basepopup.BasePopupWindow

class UpdatePopupWindow(private val mContext: Context,private val mMustUpdate: Boolean, private val mUpdateUrl: String, private val mVersionName: String, private val mUpdateContent: String) : BasePopupWindow(mContext) {

    init {
        setContentView(R.layout.popup_update)
        setPopupGravity(Gravity.CENTER)
        // For a forced update, the back key and outside taps cannot close the popup.
        setBackPressEnable(!mMustUpdate)
        setOutSideDismiss(!mMustUpdate)
        setOutSideTouchable(!mMustUpdate)
    }

    var filePath:String = ""
    private var mDownloadTask: BaseDownloadTask? = null

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        // Width factor is 0.8 of the screen width in portrait and 0.5 in landscape, e.g. a 1080 px
        // portrait screen gives an 864 px popup.
        var ks =0.8
        if (ScreenUtils.getScreenWidth() > ScreenUtils.getScreenHeight()){
            ks = 0.5
        }
        setWidth((ScreenUtils.getScreenWidth() * ks).toInt())
        val binding  = PopupUpdateBinding.bind(contentView)
        setVisibility(binding, true)
        val sbf = StringBuilder("")
        // Semicolons in the update text become line breaks, so "a;b" shows as two lines.
        mUpdateContent.split(";").joinTo(sbf, "\n")
        binding.tvUpdateContent.text = sbf
        binding.tvUpdate.click {
            // The install label is set only in completed; any other label starts a new download.
            when (it.text) {
                "安装" ->{
                    // prepareApkFile may return null, in which case the tap does nothing.
                    val file = CheckUpdateUtil.prepareApkFile(File(filePath))
                    if (file != null) {
                       filePath = file.absolutePath
                        CheckUpdateUtil.install(mContext, file,true)
                    }
                }
                else -> {
                    // The APK goes to the app root path as app_<versionName>.apk; File(...).name
                    // keeps only the last path segment of that name.
                    val mFilePath: String = StorageUtil.getAppRootPath(mContext) + File.separator + File("app_" + mVersionName + ".apk").name
                    // The task is kept in a field so cancel and onDismiss can pause it.
                    mDownloadTask = FileDownloader.getImpl().create(mUpdateUrl).setPath(mFilePath).setListener(object : FileDownloadListener() {
                        override fun pending(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                            binding.sbProgress.max = 100
                        }

                        override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                            // Percent of the total size, e.g. 512 of 2048 bytes gives 25.
                            val percent = (soFarBytes.toDouble() / totalBytes * 100).roundToInt()
                            binding.tvDownloadPercent.text = MessageFormat.format("{0}%", percent)
                            binding.sbProgress.progress = percent
                        }
                        override fun error(task: BaseDownloadTask, e: Throwable) {
                            // Restores the idle buttons and hides the progress group, so the user
                            // can tap again to retry.
                            setVisibility(binding, true)
                            binding.groupDownload.invisible()
                        }

                        override fun paused(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                        }

                        override fun completed(task: BaseDownloadTask?) {
                            // Relabeling makes the next tap take the install branch.
                            binding.tvUpdate.text  = "安装"
                            setVisibility(binding, true)
                            binding.groupDownload.invisible()

                            LogUtils.d("prepareApkFile " + (task?.targetFilePath ?:""))

                            task?.targetFilePath?.let {
                                val file = CheckUpdateUtil.prepareApkFile(File(it))
                                if (file != null) {
                                    filePath = file.absolutePath
                                    // The saved path lets the cancel button delete this file
                                    // later.
                                    SPUtils.getInstance().put("apk_path", file.absolutePath)
                                    CheckUpdateUtil.install(mContext, file,true)
                                }
                            }
                        }

                        override fun warn(task: BaseDownloadTask) {

                        }
                    })
                    // Without a connection the task is created but never started, and only a toast
                    // is shown.
                    if (NetworkUtils.isConnected()) {
                        mDownloadTask!!.start()
                        setVisibility(binding, false)
                        binding.groupDownload.visible()
                    } else {
                        ToastUtils.showShort("网络连接已断开")
                    }

                }
            }
        }

        binding.tvCancel.click {
            mDownloadTask?.pause()
            // Cancel also deletes any APK whose path was saved after a completed download, then
            // clears that path.
            SPUtils.getInstance().put("no_update", true)
            val filePath = SPUtils.getInstance().getString("apk_path")
            if (filePath.isNotEmpty()) {
                val file = File(filePath)
                if (file.exists()) {
                    file.delete()
                    SPUtils.getInstance().put("apk_path", "")
                }
            }
            dismiss()
        }
        // Marks the popup as showing; onDismiss resets this flag to false.
        SPUtils.getInstance().put("update_popup_window", true)
    }

    /**
     * isShow true is the idle state with the buttons shown; false uses invisible so the layout
     * keeps their space during a download.
     */
    fun setVisibility(binding: PopupUpdateBinding, isShow: Boolean) {
        if (mMustUpdate) binding.tvCancel.gone() else {
            if (isShow) binding.tvCancel.visible() else binding.tvCancel.invisible()
        }
        if (isShow) binding.tvUpdate.visible() else binding.tvUpdate.invisible()
    }

    override fun onDismiss() {
        // Pausing here stops the transfer whenever the popup closes, by whatever path.
        mDownloadTask?.pause()
        SPUtils.getInstance().put("update_popup_window",false)
        super.onDismiss()
    }
}
