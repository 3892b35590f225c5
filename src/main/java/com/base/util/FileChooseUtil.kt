package com.base.util

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import java.io.File

class FileChooseUtil private constructor(private val context: Context) {

    /**
     * The file path behind a chosen file's uri: a file uri's own path, else the media store's path,
     * else a copy of its content in the cache folder; null for no uri or one that is neither.
     */
    @SuppressLint("Range")
    fun getChooseFileResultPath(uri: Uri?): String? {
        if (uri == null) return null
        if (ContentResolver.SCHEME_FILE == uri.scheme) return uri.path
        if (ContentResolver.SCHEME_CONTENT != uri.scheme) return null
        val resolver = context.contentResolver
        var name = "choose_${System.currentTimeMillis()}"
        resolver.query(uri, null, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val data = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                if (data >= 0 && !cursor.isNull(data) && File(cursor.getString(data)).exists()) {
                    return cursor.getString(data)
                }
                val display = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                if (display >= 0 && !cursor.isNull(display)) name = cursor.getString(display)
            }
        }
        val input = resolver.openInputStream(uri) ?: return null
        val file = File(context.cacheDir, name)
        input.use { ins -> file.outputStream().use { ins.copyTo(it) } }
        return file.absolutePath
    }

    companion object {
        @JvmStatic
        fun getInstance(context: Context): FileChooseUtil = FileChooseUtil(context.applicationContext)
    }
}
