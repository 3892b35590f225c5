/*
 * Maps file-type text to icon resources and manages files in the shared download directory.
 * downloadFile passes the URL through AppUtils.getImageUrl into Repository.downloadFile, with a
 * FileCallback that writes into DConstants.getDownloadPath(). It shows a loading dialog when the
 * request starts and closes it when the request ends. deleteFile and fileIsExits look in that same
 * directory by bare name, such as the last path segment from splitFileAddress. isImage and
 * getSendType pick a MIME pattern from the name's extension.
 */
package net.cyvofen.familydoctor.gov.utils

import com.base.util.StatusDialog
import com.health.commonlibrary.constants.DConstants
import com.health.commonlibrary.utils.AppUtils
import com.health.commonlibrary.utils.LogUtils
import com.lzy.okgo.callback.FileCallback
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import java.io.File
import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.Repository

class FileIconUtils {
    companion object {

        /**
         * Substring tests run in order and the first match wins, so "doc" and "docx" both get the
         * docx icon. The tests are case-sensitive, so "PDF" falls through to the unknown icon.
         */
        fun getAdaptIcon(fileType: String): Int = when {
            fileType.contains("doc") -> R.mipmap.icon_file_docx
            fileType.contains("xls") -> R.mipmap.icon_file_xlsx
            fileType.contains("pdf") -> R.mipmap.icon_file_pdf
            fileType.contains("png") || fileType.contains("jp") || fileType.contains("png") -> R.mipmap.icon_file_png
            fileType.contains("ppt") -> R.mipmap.icon_file_pptx
            else -> R.mipmap.icon_file_un_konw
        }

        fun downloadFile(
            url: String,
            onSuccess: () -> Unit
        ) {
            // Declared outside the callback so that onFinish can close the dialog that onStart
            // created. It stays null if onStart never ran.
            var loading: QMUITipDialog? = null
            Repository.downloadFile(
                AppUtils.getImageUrl(url),
                object : FileCallback(DConstants.getDownloadPath(), null) {
                    override fun onStart(request: Request<File?, out Request<Any?, Request<*, *>>?>?) {
                        loading = StatusDialog.loading("下载中...")
                    }

                    // The caller's callback runs before the success dialog, which shows the
                    // absolute path of the saved file.
                    override fun onSuccess(response: Response<File>?) {
                        onSuccess.invoke()
                        response?.let {
                            StatusDialog.success("下载成功\n路径：${it.body().absolutePath}", false)
                        }
                    }

                    override fun onError(response: Response<File?>?) {
                        super.onError(response)
                        StatusDialog.fail("下载失败")
                    }

                    // Dismisses the loading dialog only if it is still showing.
                    override fun onFinish() {
                        super.onFinish()
                        loading?.let {
                            if (it.isShowing) it.dismiss()
                        }
                    }
                })
        }

        fun deleteFile(fileName: String) {
            val fileParent = File(DConstants.getDownloadPath())

            if (fileParent.exists()) {
                // Matches only direct children by exact name and returns quietly when there is no
                // match.
                val deleteFile = fileParent.listFiles().find { it.name == fileName }
                    ?: return
                deleteFile.delete()
            }
        }

        fun fileIsExits(fileName: String): Boolean {
            val pathName = DConstants.getDownloadPath() + fileName
            val file = File(pathName)
            LogUtils.d("fileIsExits fileName : $fileName file.exists() : ${file.exists()}")
            return file.exists()
        }

        /**
         * Returns the text after the last "/", e.g. "a/b/report.pdf" gives "report.pdf". Text with
         * no slash comes back whole, and a trailing slash gives an empty string.
         */
        fun splitFileAddress(fileAddress: String): String {
            val split = fileAddress.split("/")
            return split[split.size - 1]
        }

        fun isImage(fileName: String): Boolean {
            return fileName.endsWith(".jpg") || fileName.endsWith(".png")
        }

        fun getSendType(fileName: String): String {
            return if (isImage(fileName)) "image/*" else "*/*"
        }
    }
}
