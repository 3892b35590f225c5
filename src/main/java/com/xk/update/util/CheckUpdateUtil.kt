/*
 * Decides whether to show the update popup, then prepares and launches installation of a
 * downloaded package. checkUpdate compares the offered version code with the installed one. If it
 * is newer, it sets up FileDownloader and shows UpdatePopupWindow, unless preference flags
 * suppress it. If it is not newer, it deletes any package left at the saved path. prepareApkFile
 * checks a downloaded file's first bytes and renames it to end in the package suffix, recording
 * the new path. install then hands that file to the system installer. Every failure in
 * prepareApkFile clears the saved path.
 */
package com.xk.update.util

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.liulishuo.filedownloader.FileDownloader
import com.liulishuo.filedownloader.connection.FileDownloadUrlConnection
import com.xk.update.UpdatePopupWindow
import com.xk.update.constants.ApkConfigConstant
import java.io.File
import kotlin.system.exitProcess

object CheckUpdateUtil {
    /**
     * These are the four-byte signatures that a file's first four bytes are compared against. All
     * entries have the same length, so isApkFile sizes its buffer from the first one.
     */
    private val APK_MAGIC_HEADERS = setOf(
        byteArrayOf(0x50, 0x4B, 0x03, 0x04),
        byteArrayOf(0x50, 0x4B, 0x05, 0x06),
        byteArrayOf(0x50, 0x4B, 0x07, 0x08)
    )

    /**
     * 检查更新
     * @param mMustUpdate 是否强制更新
     * @param mUpdateUrl 更新地址
     * @param mVersionName 新版本名称
     * @param mVersionCode 新版本代码
     * @param mClickCheck 是否点击检查，点击检查情况下执行更新操作
     */
    fun checkUpdate(
        mContext: Context,
        mMustUpdate: Boolean,
        mUpdateUrl: String,
        mVersionName: String,
        mVersionCode: Int,
        mUpdateContent: String,
        mClickCheck: Boolean = false,
    ) {
        // For example, an offered code of 12 against an installed 11 takes the popup path. An
        // offered code of 11 or lower takes the cleanup branch.
        if (mVersionCode > AppUtils.getAppVersionCode()) {
            // This runs on every call that finds a newer version, before the popup is created.
            init(Utils.getApp())
            // When this flag is true, no popup is shown at all, even for a forced update or a
            // manual check.
            if (!SPUtils.getInstance().getBoolean(ApkConfigConstant.POPUP_WINDOW, false)) {
                // The popup is shown if any one of these holds. For example, with NO_UPDATE true,
                // not forced and not a click check, nothing is shown.
                if (mMustUpdate || !SPUtils.getInstance().getBoolean(
                        ApkConfigConstant.NO_UPDATE,
                        false
                    ) || mClickCheck
                ) {
                    val mUpdatePopupWindow = UpdatePopupWindow(
                        mContext = mContext,
                        mMustUpdate = mMustUpdate,
                        mUpdateUrl = mUpdateUrl,
                        mVersionName = mVersionName,
                        mUpdateContent = mUpdateContent
                    )
                    mUpdatePopupWindow.showPopupWindow()
                }
            }
        } else {
            // No newer version exists, so a package left over from an earlier download is removed.
            val savedPath = SPUtils.getInstance().getString(ApkConfigConstant.APK_PATH)
            if (savedPath.isNotEmpty()) {
                val mApkFile = File(savedPath)
                // The saved path is cleared only when the file still exists. If the file is
                // already gone, the path stays stored.
                if (mApkFile.exists()) {
                    mApkFile.delete()
                    SPUtils.getInstance().put(ApkConfigConstant.APK_PATH, "")
                }
            }
        }
    }

    /**
     * 初始化
     * @param application
     */
    private fun init(application: Application) {
        // Connect and read timeouts are both 15000 ms for every download connection.
        FileDownloader.setupOnApplicationOnCreate(application)
            .connectionCreator(
                FileDownloadUrlConnection
                    .Creator(
                        FileDownloadUrlConnection.Configuration()
                            .connectTimeout(15000)
                            .readTimeout(15000)
                    )
            )
            .commit()
    }

    /**
     * 安装
     * @param context
     * @param file 安装包
     * @param exit 是否退出进程
     */
    internal fun install(context: Context, file: File, exit: Boolean) {
        val intent = Intent(Intent.ACTION_VIEW)
        // Below API 24 a plain file URI is used. From API 24 on, a content URI from FileProvider
        // is required.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            intent.setDataAndType(
                Uri.fromFile(file),
                "application/vnd.android.package-archive"
            )
        } else {
            LogUtils.d("context.packageName : ${context.packageName}")
            // The authority is the package name plus ".fileProvider". It must match a provider
            // declared in the manifest, or getUriForFile throws.
            val contentUri = FileProvider.getUriForFile(
                context,
                "${context.packageName}.fileProvider",
                file
            )
            intent.setDataAndType(
                contentUri,
                "application/vnd.android.package-archive"
            )
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // Read access is granted explicitly to each activity that can resolve this intent, not
            // only through the intent flag.
            val resInfoList = context.packageManager
                .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
            for (resolveInfo in resInfoList) {
                context.grantUriPermission(
                    resolveInfo.activityInfo.packageName,
                    contentUri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
            }
        }
        // This flag is needed because the context may not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        // When exit is true, the process ends right after the installer is started.
        if (exit) exitProcess(0)
    }

    /**
     * The result is the file to install, or null after a toast and clearing the saved path. Checks
     * run in order: exists, header, then name. For example, "download" becomes "download.apk" in
     * the same directory.
     */
    internal fun prepareApkFile(file: File): File? {
        LogUtils.d("prepareApkFile start, path=${file.absolutePath}, name=${file.name}")
        if (!file.exists() || !file.isFile) {
            LogUtils.d("prepareApkFile failed, file missing: ${file.absolutePath}")
            ToastUtils.showShort("安装包文件不存在")
            clearApkPath()
            return null
        }
        val isValid = isApkFile(file)
        LogUtils.d("isApkFile : $isValid")
        if (!isValid) {
            LogUtils.d("prepareApkFile failed, invalid apk header: ${file.absolutePath}")
            ToastUtils.showShort("下载文件不是安装包")
            clearApkPath()
            return null
        }

        LogUtils.d("prepareApkFile source file: ${file.absolutePath}")

        // A file that already ends in the suffix, in any case, is returned as is. The saved path
        // is not updated on this branch.
        if (file.name.endsWith(ApkConfigConstant.APK_FILE_SUFFIX, ignoreCase = true)) {
            LogUtils.d("prepareApkFile skip rename, already apk: ${file.absolutePath}")
            return file
        }

        val targetFile = File(file.parentFile, "${file.name}${ApkConfigConstant.APK_FILE_SUFFIX}")
        LogUtils.d(
            "prepareApkFile rename, from=${file.absolutePath}, to=${targetFile.absolutePath}"
        )
        // An existing target is removed first, because renameTo may fail when the target exists.
        if (targetFile.exists() && !targetFile.delete()) {
            LogUtils.d("prepareApkFile failed, delete target failed: ${targetFile.absolutePath}")
            ToastUtils.showShort("安装包重命名失败")
            clearApkPath()
            return null
        }

        if (!file.renameTo(targetFile)) {
            LogUtils.d(
                "prepareApkFile failed, rename failed: from=${file.absolutePath}, to=${targetFile.absolutePath}"
            )
            ToastUtils.showShort("安装包重命名失败")
            clearApkPath()
            return null
        }

        // The saved path now points at the renamed file, which checkUpdate later deletes once no
        // newer version exists.
        SPUtils.getInstance().put(ApkConfigConstant.APK_PATH, targetFile.absolutePath)
        LogUtils.d("prepareApkFile rename success, target=${targetFile.absolutePath}")
        return targetFile
    }

    private fun isApkFile(file: File): Boolean {
        // Files shorter than four bytes cannot hold a signature and are rejected without being
        // opened.
        if (!file.exists() || file.length() < APK_MAGIC_HEADERS.first().size) {
            return false
        }

        val header = ByteArray(APK_MAGIC_HEADERS.first().size)
        // A single read that returns fewer than four bytes counts as invalid.
        val readSize = file.inputStream().use { it.read(header) }
        if (readSize != header.size) {
            return false
        }

        // contentEquals is needed because a Set of ByteArray compares arrays by identity, so
        // contains would never match.
        return APK_MAGIC_HEADERS.any { it.contentEquals(header) }
    }

    /**
     * This stores an empty string rather than removing the key. checkUpdate's isNotEmpty check
     * then skips it.
     */
    private fun clearApkPath() {
        SPUtils.getInstance().put(ApkConfigConstant.APK_PATH, "")
    }

}
