/*
 * Shows one image, taken from the "url" intent extra, in a full-screen preview and lets the user
 * save it to the phone's gallery with a long press. The long press opens a confirmation dialog.
 * The download button then checks storage permission on API 23–28 and either requests it or starts
 * saving; onRequestPermissionsResult restarts the save once permission is granted. Saving
 * downloads the file through Glide on a background thread. It then writes the file through
 * MediaStore on Android Q and later, or into the public Pictures directory on older versions. The
 * result is reported with a toast on the UI thread.
 */
package net.cyvofen.familydoctor.recordinfo

import android.Manifest
import android.app.AlertDialog
import android.content.ContentValues
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.ImageView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.base.base.BaseActivity
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar

import java.io.File

import net.cyvofen.familydoctor.R

class ImageActivity : BaseActivity() {

    /**
     * Set once in initView and read by both the dialog and the save path. It is null when the
     * intent has no "url" extra.
     */
    private var imageUrl : String? = null

    companion object {
        /**
         * Lets onRequestPermissionsResult pick out this request's answer from the results of other
         * permission requests.
         */
        private const val REQUEST_WRITE_STORAGE = 1001
    }

    override fun getLayoutId(): Int = R.layout.activity_all_image

    override fun initData() {

    }

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(findViewById<TitleBar>(R.id.titleBar))
        imageUrl = intent.getStringExtra("url")
        Glide.with(this).load(imageUrl).into(findViewById<ImageView>(R.id.ivImage))
        findViewById<ImageView>(R.id.ivImage).setOnLongClickListener {
            showSaveImageConfirmDialog()
            // Returning true consumes the long press, so no other click handling runs after the
            // dialog opens.
            true
        }
        findViewById<TitleBar>(R.id.titleBar).setTitle("图片预览（长按下载）")
        findViewById<TitleBar>(R.id.titleBar).setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(view: View?) {
                finish()
            }

            override fun onTitleClick(view: View?) {

            }

            override fun onRightClick(view: View?) {
            }
        })
    }

    private fun showSaveImageConfirmDialog() {
        val url = imageUrl
        // A missing or blank url stops here, before any dialog or download.
        if (url.isNullOrBlank()) {
            Toast.makeText(this, "图片地址无效", Toast.LENGTH_SHORT).show()
            return
        }

        AlertDialog.Builder(this)
            .setTitle("下载图片")
            .setMessage("是否将当前图片下载到手机相册？")
            .setNegativeButton("取消", null)
            .setPositiveButton("下载") { _, _ ->
                requestPermissionAndSave()
            }
            .show()
    }

    private fun requestPermissionAndSave() {
        // A runtime write permission is needed only on API 23–28. Below 23 it is granted at
        // install, and from 29 the MediaStore path writes without it. For example, on API 30 the
        // condition is false and saving starts at once.
        if (
            Build.VERSION.SDK_INT in 23..28 &&
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                REQUEST_WRITE_STORAGE
            )
            // Saving resumes from onRequestPermissionsResult once the user answers, not here.
            return
        }

        saveImageToAlbum()
    }

    private fun saveImageToAlbum() {
        // Reads the field again because this can also be reached from the permission callback.
        val url = imageUrl ?: return
        Toast.makeText(this, "正在保存图片", Toast.LENGTH_SHORT).show()

        // submit().get() blocks until the download finishes, so it runs on a plain thread, and
        // both toasts are posted back with runOnUiThread.
        Thread {
            try {
                val sourceFile = Glide.with(applicationContext)
                    .asFile()
                    .load(url)
                    .submit()
                    .get()

                val mimeType = detectImageMimeType(sourceFile)
                // For example, "image/png" gives "png"; when no extension is known, "jpg" is used.
                val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType) ?: "jpg"
                // The millisecond timestamp gives each save a distinct name, so repeated saves do
                // not overwrite one another.
                val displayName = "xk_qrcode_${System.currentTimeMillis()}.$extension"

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    saveWithMediaStore(sourceFile, displayName, mimeType)
                } else {
                    saveToLegacyAlbum(sourceFile, displayName, mimeType)
                }

                runOnUiThread {
                    Toast.makeText(this, "图片已保存到相册", Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                LogUtils.e("保存预览图片失败: url=$url", e)
                runOnUiThread {
                    Toast.makeText(this, "图片保存失败，请稍后重试", Toast.LENGTH_SHORT).show()
                }
            }
        }.start()
    }

    private fun detectImageMimeType(file: File): String {
        val options = BitmapFactory.Options().apply {
            // Only the image header is read to fill outMimeType; no pixel memory is allocated.
            inJustDecodeBounds = true
        }
        BitmapFactory.decodeFile(file.absolutePath, options)
        // A file that cannot be decoded, or that reports a non-image type, is treated as JPEG.
        return options.outMimeType?.takeIf { it.startsWith("image/") } ?: "image/jpeg"
    }

    private fun saveWithMediaStore(source: File, fileName: String, mimeType: String) {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            put(MediaStore.Images.Media.MIME_TYPE, mimeType)
            put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "XKHealth")
            // While IS_PENDING is 1, the new entry stays hidden from other apps until the bytes
            // are fully written.
            put(MediaStore.Images.Media.IS_PENDING, 1)
        }
        val resolver = contentResolver
        val itemUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            ?: throw IllegalStateException("无法创建相册文件")
        try {
            resolver.openOutputStream(itemUri)?.use { out ->
                source.inputStream().use { input ->
                    input.copyTo(out)
                }
            } ?: throw IllegalStateException("无法写入相册文件")
            // Clearing the values first means the update changes only the pending flag.
            values.clear()
            values.put(MediaStore.Images.Media.IS_PENDING, 0)
            resolver.update(itemUri, values, null, null)
        } catch (e: Exception) {
            // Removes the partly written entry so no broken image is left in the gallery, then
            // rethrows so the caller reports the failure.
            resolver.delete(itemUri, null, null)
            throw e
        }
    }

    private fun saveToLegacyAlbum(source: File, fileName: String, mimeType: String) {
        val picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        val targetDir = File(picturesDir, "XKHealth")
        // The directory is created only if it does not exist yet, and a failed mkdirs aborts the
        // save.
        if (!targetDir.exists() && !targetDir.mkdirs()) {
            throw IllegalStateException("无法创建相册目录")
        }
        val targetFile = File(targetDir, fileName)
        source.inputStream().use { input ->
            targetFile.outputStream().use { out ->
                input.copyTo(out)
            }
        }
        // Asks the media scanner to index the new file so gallery apps show it without a rescan.
        @Suppress("DEPRECATION")
        MediaScannerConnection.scanFile(
            this,
            arrayOf(targetFile.absolutePath),
            arrayOf(mimeType),
            null
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != REQUEST_WRITE_STORAGE) {
            return
        }
        // An empty result array, which occurs when the request is interrupted, is handled the same
        // as a denial.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            saveImageToAlbum()
        } else {
            Toast.makeText(this, "存储权限被拒绝，无法保存图片", Toast.LENGTH_SHORT).show()
        }
    }

}
