/*
 * Provides stateless image helpers: Bitmap-to-Base64 and back, JPEG recompression in memory or
 * into sibling files, gallery picking and camera capture through PictureSelector, multipart upload
 * through OkGo, and saving a signature bitmap as a JPEG. The signature path runs
 * modifyPrescriptionSignature, then getAlbumStorageDir, then addJpgSignatureToGallery, which calls
 * saveBitmapToJPG and, below Android 10, scanMediaFile. The caller's callback receives the file
 * only when every step succeeded. Failures along that path are reported as toasts and logs, not
 * thrown. The upload likewise calls back only on a success code.
 */
package net.cyvofen.sunbase.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.util.Base64
import android.util.Log
import com.base.util.StatusDialog
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ToastUtils
import com.health.commonlibrary.config.ComJsonBean
import com.health.commonlibrary.config.PrefUtils
import com.health.commonlibrary.constants.DConstants
import com.health.commonlibrary.utils.AppUtils
import com.health.commonlibrary.utils.GlideEngine
import com.health.commonlibrary.utils.GsonUtils
import com.health.commonlibrary.utils.LogUtils
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.math.BigDecimal
import java.nio.ByteBuffer

/**
 * 组件应用工具类
 */
object UtilBox {
    /***
     * Bitmap转换Base64
     */
    fun bitmapToBase64(bitmap: Bitmap?): String? {
        // A null bitmap returns null at once. Otherwise the bitmap is encoded as JPEG at quality
        // 100, then as Base64 with DEFAULT flags, which wraps lines with newlines. On IOException
        // the result stays null.
        var result: String? = null
        if (bitmap == null) return result
        var baos: ByteArrayOutputStream? = null
        try {
            baos = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
            baos.flush()
            // Closing a ByteArrayOutputStream has no effect on its buffer, so toByteArray still
            // works after close, and the second close in finally is harmless.
            baos.close()
            val bitmapBytes: ByteArray = baos.toByteArray()
            result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT)
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                baos?.flush()
                baos?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return result
    }


    /**
     * A null maxSize selects single mode with a limit of 1. Any other value selects multiple mode
     * with that limit. The picked media reach the listener asynchronously.
     */
    fun selectImageByPictureSelect(context: Activity, maxSize: Int?, aspect_ratio_x: Int, aspect_ratio_y: Int, listener: OnResultCallbackListener<LocalMedia>) {
         PictureSelector.create(context)
                .openGallery(PictureMimeType.ofImage())
                .isEnableCrop(false) // 是否裁剪
                .withAspectRatio(aspect_ratio_x, aspect_ratio_y) // 剪裁比例
                .isCompress(true) // 是否压缩
                .selectionMode(if (null == maxSize) PictureConfig.SINGLE else PictureConfig.MULTIPLE) // 是否多选. 默认单选
                .maxSelectNum(if (null == maxSize) 1 else maxSize)
                .minimumCompressSize(200) // 小于200kb的图片不压缩
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(listener)
    }

    fun takePhoto(context: Activity, aspect_ratio_x: Int, aspect_ratio_y: Int, listener: OnResultCallbackListener<LocalMedia>) {
        // Same configuration as the gallery picker, but it opens the camera and is always limited
        // to one single image.
        PictureSelector.create(context)
                .openCamera(PictureMimeType.ofImage())
                .isEnableCrop(false) // 是否裁剪
                .withAspectRatio(aspect_ratio_x, aspect_ratio_y) // 剪裁比例
                .isCompress(true) // 是否压缩
                .selectionMode(PictureConfig.SINGLE) // 是否多选. 默认单选
                .maxSelectNum(1)
                .minimumCompressSize(200) // 小于200kb的图片不压缩
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(listener)
    }


    /**
     * 上传图片
     */
    fun getUpPic(file: File, key: String, pathCode: Int, invoke: (String) -> Unit) {
        // The upload is a multipart post to the base URL, with the endpoint URI carried as JSON in
        // the "api" parameter. The callback runs only when the response code is 1, receiving
        // object.filePath. Code 401 triggers AppUtils.reLogin. Other codes, and any parse
        // exception, end silently without calling invoke.
        val jsonObject = ComJsonBean.getInstance().setUri("/doctorapi/xk/doctor/uploadDoctorFiles")
        OkGo.post<String>(DConstants.getBaseUrl())
            .headers("Authorization", PrefUtils.getInstance().token)
            .headers("DOCTOR-USER-APP", null)
            .headers("FORM-ENCODE", "")
            .params("api", jsonObject.toString())
            .params("file", file)
            .params("flag", key)
            .params("pathCode", pathCode)
            .isMultipart(true)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>) {
                    try {
                        val body: String? = response.body()
                        val rootJsonObject = GsonUtils.getRootJsonObject(body)
                        val code = GsonUtils.getKeyValue(rootJsonObject, "code").asInt
                        when (code) {
                            1 -> {
                                val objValue = GsonUtils.getKeyValue(rootJsonObject, "object").asJsonObject
                                val filePath = GsonUtils.getKeyValue(objValue, "filePath").asString
                                // invoke returns Unit, so this return simply ends onSuccess with
                                // the callback's result.
                                return invoke(filePath)
                            }
                            401 -> AppUtils.reLogin()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // The loading dialog shown here is dismissed in onFinish, so it closes on both
                // success and failure.
                override fun onStart(request: Request<String, out Request<*, *>>?) {
                    super.onStart(request)
                    StatusDialog.statusLoading()
                }

                override fun onFinish() {
                    super.onFinish()
                    StatusDialog.statusLoadingDismiss()
                }
            })
    }


    //压缩电子签名
    fun compressSignature(bmp: Bitmap): Bitmap {
        // Scales to a fixed width of 300, keeping the aspect ratio through one-decimal rounding.
        // For 1000×500, the ratio is 1000/300 = 3.3 (half-up), and the height is 500/3.3 = 151.5,
        // truncated by toInt to 151, giving 300×151. A width below 15 rounds the ratio to 0.0, and
        // the height division then throws ArithmeticException.
        val pngWidth = bmp.width
        val pngHigh = bmp.height
        val wBgd = BigDecimal(pngWidth.toString() + "")
        val hBgd = BigDecimal(pngHigh.toString() + "")
        val maxBgd = BigDecimal("300")
        val wspace = wBgd.divide(maxBgd, 1, BigDecimal.ROUND_HALF_UP)
        val hspace = hBgd.divide(wspace, 1, BigDecimal.ROUND_HALF_UP)
        val simpleBytes = Bitmap.createScaledBitmap(bmp, maxBgd.toInt(), hspace.toInt(), true)
        return simpleBytes
    }


    fun logBitmapSize(bitmap: Bitmap, log: String) {
        // byteCount / 1024 gives whole kilobytes, split into megabytes and remaining kilobytes.
        // For example, 5,000,000 bytes gives 4882 KB, logged as "4 M 786 k". It also encodes the
        // whole bitmap to Base64 just to log the string length.
        val bitmapSize = bitmap.byteCount / 1024
        LogUtils.d("$log ${bitmapSize / 1024} M ${bitmapSize % 1024} k bmpToBase64 length  ${bitmapToBase64(bitmap).toString().length}")
    }

    //压缩图片
    fun compressBitmap(bmp: Bitmap): Bitmap {
        // Round-trips through JPEG at quality 40. The returned bitmap keeps the same dimensions
        // but carries the compression loss.
        val baos = ByteArrayOutputStream()
        bmp.compress(Bitmap.CompressFormat.JPEG, 40, baos)
        val bytes = baos.toByteArray()
        val bit = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        return bit
    }

    //位图转字节
    fun getBitmapBytes(bmp: Bitmap): ByteArray {
        // The buffer is sized to byteCount and receives raw pixels in the bitmap's own config
        // layout. There is no header, so width, height and config must be known to rebuild it.
        val buffer = ByteBuffer.allocate(bmp.byteCount)
        bmp.copyPixelsToBuffer(buffer)
        val bit = buffer.array()
        return bit
    }

    fun base642Bitmap(base64String: String): Bitmap {
        // Decodes with the URL_SAFE alphabet. Use the overload below with Base64.DEFAULT for
        // strings produced by bitmapToBase64.
        val base64Bytes = Base64.decode(base64String, Base64.URL_SAFE)
        val btm = BitmapFactory.decodeByteArray(base64Bytes, 0, base64Bytes.size)
        return btm
    }

    fun base642Bitmap(base64String: String, mode: Int): Bitmap {
        val base64Bytes = Base64.decode(base64String, mode)
        val btm = BitmapFactory.decodeByteArray(base64Bytes, 0, base64Bytes.size)
        return btm
    }

    /**
     * 压缩图片
     */
    fun compressMultiImage(images: List<File>): ArrayList<File> {
        // For each input, writes a quality-40 JPEG named "xk_" plus the original name in the same
        // directory. The returned list follows input order, and the original files are left
        // untouched. An existing file with the new name is overwritten. If a file cannot be
        // decoded, bmp is null, so an empty file is still created and added. An unwritable
        // directory makes FileOutputStream throw, which aborts the whole loop.
        val imageFileArray = ArrayList<File>()
        images.forEach {
            val parentPath = it.parent + File.separator
            val name = "xk_" + it.name
            LogUtils.d("compressMultiImage path : " + parentPath + " + " + name)
            val newPath = parentPath + name
            val bmp = BitmapFactory.decodeFile(it.absolutePath)
            val out = FileOutputStream(newPath)
            bmp?.compress(Bitmap.CompressFormat.JPEG, 40, out) //参数2：图像压缩质量
            out.flush()
            out.close()
            val newFile = File(newPath)
            imageFileArray.add(newFile)
            LogUtils.d("newPath : " + newPath + " isExists : " + newFile.exists() + " origin size : " + FileUtils.getSize(it) + " new File size : " + FileUtils.getSize(newFile))
        }
        return imageFileArray

    }

    /**
     * 压缩图片并保留一定的清晰度
     */
    fun compressImage(image: Bitmap, maxsize: Int): Bitmap? {
        // Sizes are compared in whole kilobytes, through integer division, against maxsize.
        // Qualities are tried in the order 90, 80, … 20, 10, then 9 down to 1, and the loop stops
        // at options 0 even if the output is still too large.
        val baos = ByteArrayOutputStream()
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        var options = 90
        while (baos.toByteArray().size / 1024 > maxsize && options > 0) {  //循环判断压缩后图片是否大于maxsize kb,大于继续压缩
            baos.reset()//重置baos即清空baos
            image.compress(Bitmap.CompressFormat.JPEG, options, baos)//这里压缩options%，把压缩后的数据存放到baos中
            if (options < 20) {
                options -= 1
            } else {
                options -= 10//每次都减少10
            }
        }
        // options has already been decremented past the last quality used. If quality 80 is the
        // first one under the limit, this logs 70.
        LogUtils.d("compressImage options :" + options + " baos.toByteArray().size : " + baos.toByteArray().size / 1024)
        val isBm = ByteArrayInputStream(baos.toByteArray())
        return BitmapFactory.decodeStream(isBm, null, null)
    }


    /**
     * Missing files are skipped, and a failed delete is ignored.
     */
    fun deleteMultiImage(images: List<File>){
        images.forEach {
            if (it.exists()){
                it.delete()
            }
        }
    }


    /**
     * Runs synchronously on the caller's thread. Every failure ends in a toast instead of an
     * exception, and invoke is called only after the JPEG is written.
     */
    fun modifyPrescriptionSignature(context:Context, bitmap:Bitmap, invoke: (File) -> Unit){
        try {
            // 1. 获取存储目录
            val storageDir = getAlbumStorageDir(context, "SignaturePad")
            if (storageDir == null) {
                ToastUtils.showShort("无法获取存储目录")
                return
            }

            // 2. 保存签名图片
            val fileName = String.format("Signature_%d.jpg", System.currentTimeMillis())
            val photoFile = File(storageDir, fileName)
            val saveSuccess = addJpgSignatureToGallery(context, bitmap, photoFile)
            if (saveSuccess) {
                invoke(photoFile)
            } else {
                ToastUtils.showShort("无法存储签名，请检查存储权限和空间")
            }
        } catch (e: Exception) {
            ToastUtils.showShort("修改签名异常：${e.message ?: "未知错误"}")
            LogUtils.e("ModifySignatureError", e.message, e)
        }
        return
    }


    /**
     * On Android 10 and above, this uses the app-specific external Pictures directory, falling
     * back to filesDir when that is unavailable. Below Android 10, it uses the public Pictures
     * directory. Either way, albumName is appended as a subdirectory.
     */
    private fun getAlbumStorageDir(context: Context, albumName: String): File? {
        var file: File? = null
        try {
            // 优先处理Android 10+的分区存储（不需要WRITE_EXTERNAL_STORAGE权限）
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // 获取应用专属外部存储目录（Pictures目录）
                file = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.let {
                    File(it, albumName)
                }
                // 若外部存储不可用（如内置存储不足），降级到内部存储
                if (file == null) {
                    file = File(context.filesDir, albumName)
                }
            } else {
                // 低版本使用公共存储目录（需要WRITE_EXTERNAL_STORAGE权限）
                file = File(
                    Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES
                    ),
                    albumName
                )
            }

            // 验证并创建目录
            if (!file.exists()) {
                // 尝试创建目录（包括不存在的父目录）
                val dirCreated = file.mkdirs()
                // If mkdirs fails, the same fallback to internal storage applies regardless of API
                // level. null is returned only when that also fails or when an exception occurs.
                if (!dirCreated) {
                    // 中间层目录创建失败时，降级到应用内部存储
                    file = File(context.filesDir, albumName)
                    if (!file.exists()) {
                        val internalCreated = file.mkdirs()
                        if (!internalCreated) {
                            Log.e("SignaturePad", "所有存储目录创建失败")
                            ToastUtils.showShort("存储空间不足或无权限，无法保存签名")
                            return null
                        }
                    }
                    Log.d("SignaturePad", "内部存储目录创建成功：${file.absolutePath}")
                } else {
                    Log.d("SignaturePad", "目录创建成功：${file.absolutePath}")
                }
            }
        } catch (e: Exception) {
            Log.e("SignaturePad", "获取存储目录异常", e)
            ToastUtils.showShort("获取存储目录异常：${e.message ?: "未知错误"}")
            file = null
        }
        return file
    }


    private fun addJpgSignatureToGallery(context: Context,bitmap: Bitmap, photo: File?): Boolean {
        // Returns true only if saveBitmapToJPG completed without throwing. Exceptions become false
        // plus a toast, so callers never see them.
        var result = false
        try {
            if (photo == null) {
                Log.e("SignaturePad", "保存文件为空")
                return false
            }
            saveBitmapToJPG(bitmap,photo)
            // Android 10 以下发送广播通知媒体库
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                scanMediaFile(context,photo)
            }
            result = true
        } catch (e: IOException) {
            Log.e("SignaturePad", "保存图片失败", e)
            ToastUtils.showShort("保存图片失败：${e.message ?: "IO异常"}")
        } catch (e: Exception) {
            Log.e("SignaturePad", "保存图片异常", e)
            ToastUtils.showShort("保存图片异常：${e.message ?: "未知错误"}")
        }
        return result
    }

    /**
     * 保存 Bitmap 到 JPG 文件
     */
    @Throws(IOException::class)
    private fun saveBitmapToJPG( bitmap: Bitmap, photo: File?) {
        // A null target is turned into an IOException so that addJpgSignatureToGallery reports it
        // through its IO branch.
        if (photo == null) {
            throw IOException("保存文件不能为空")
        }

        // 创建带背景的 Bitmap 避免透明
        val newBitmap = Bitmap.createBitmap(
            bitmap.width.toInt(),
            bitmap.height.toInt(),
            Bitmap.Config.ARGB_8888
        )
        // JPEG has no alpha channel, so the source is drawn over a white fill. This makes
        // transparent areas white in the saved file.
        val canvas = Canvas(newBitmap)
        canvas.drawColor(Color.WHITE)
        canvas.drawBitmap(bitmap, 0f, 0f, null)

        // 保存到文件（JPEG 压缩率 80）
        FileOutputStream(photo).use { out ->
            newBitmap.compress(Bitmap.CompressFormat.JPEG, 80, out)
            // use closes the stream even if compress or flush throws.
            out.flush()
        }

        // 资源释放
        if (!newBitmap.isRecycled && newBitmap != bitmap) {
            // Only the temporary white-backed copy is recycled. The caller's bitmap remains
            // usable.
            newBitmap.recycle()
        }
    }

    private  fun scanMediaFile(context: Context, photo: File?) {
        if (photo == null) return
        val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        mediaScanIntent.data = Uri.fromFile(photo)
        context.sendBroadcast(mediaScanIntent)
    }



}
