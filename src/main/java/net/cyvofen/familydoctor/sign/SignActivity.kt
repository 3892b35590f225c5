/*
 * Captures a handwritten signature on a SignaturePad and sends the finished bitmap down one of
 * five paths, chosen by intent flags in this order: isDoctor, mModifySign, homeCareSign,
 * updateHomeCareSign, then a default. Depending on the path, the bitmap is returned to the caller
 * as a file, uploaded, broadcast on LiveEventBus, or saved through Repository and posted on
 * EventBus. When an existing home-care signature is being updated, its image is first downloaded,
 * rotated, and given a transparent background before it is shown on the pad. The flag
 * needClearHistorySignatureBeforeSign links the async image load to the touch listener, so the old
 * strokes disappear on the first touch.
 */
package net.cyvofen.familydoctor.sign

import android.app.Activity
import android.app.AlertDialog
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.view.MotionEvent
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import com.base.bus.LiveEventBus
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.github.gcacace.signaturepad.views.SignaturePad
import com.health.commonlibrary.config.ComJsonBean
import com.health.commonlibrary.config.PrefUtils
import com.health.commonlibrary.constants.CaConstants
import com.health.commonlibrary.constants.DConstants
import com.health.commonlibrary.utils.AppUtils
import com.health.commonlibrary.utils.GsonUtils
import com.health.commonlibrary.utils.LogUtils
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import java.io.File
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.Repository
import net.cyvofen.familydoctor.databinding.ActivitySignBinding
import net.cyvofen.sunbase.SunBaseActivity
import net.cyvofen.sunbase.util.UtilBox
import org.greenrobot.eventbus.EventBus
import permissions.dispatcher.PermissionRequest

class SignActivity : SunBaseActivity<ActivitySignBinding>() {
    /**
     * Set to true only after a downloaded signature has been placed on the pad. The first
     * ACTION_DOWN on the pad clears the pad and resets this flag.
     */
    private var needClearHistorySignatureBeforeSign = false
    var isDoctor = false
    val signVM = SignVM()
    var businessId: String? = ""
    var id: String? = ""
    var businessType: String? = ""
    var mModifySign = false
    var homeCareSign: Boolean = false
    var updateHomeCareSign: Boolean = false
    var updateHomeCareSignUrl: String? = ""
    override fun initView(db: ActivitySignBinding) {
        // Bound to this activity's lifecycle, so any String posted on "FINISH_SIGN" closes the
        // screen while it is alive.
        LiveEventBus.get().with("FINISH_SIGN", String::class.java)
            .observe(
                this,
                Observer<String> {
                    finish()
                }
            )
        // getStringExtra returns null for missing keys, so these String fields can become null
        // rather than keep their "" defaults.
        val intent = intent
        if (intent != null) {
            businessId = intent.getStringExtra("businessId")
            id = intent.getStringExtra("id")
            businessType = intent.getStringExtra("businessType")
            isDoctor = intent.getBooleanExtra("isDoctor", false)
            //修改处方的标记
            mModifySign = intent.getBooleanExtra("modify_signature", false)
            homeCareSign = intent.getBooleanExtra("homeCareSign", false)
            updateHomeCareSign = intent.getBooleanExtra("updateHomeCareSign", false)
            updateHomeCareSignUrl = intent.getStringExtra("updateHomeCareSignUrl")
            LogUtils.d("businessId : $businessId businessType : $businessType")
        }
        db.vm = signVM
        // The home-care check runs afterwards, so its title wins if both kinds of flag are set.
        if (isDoctor || mModifySign) {
            findViewById<TextView>(R.id.tv_title).text = "电子签名"
        }
        if (homeCareSign || updateHomeCareSign) {
            findViewById<TextView>(R.id.tv_title).text = "手工签字"
            findViewById<TextView>(R.id.commit).text = "确认"
        }
        // Only starts an async load. The clear-on-touch flag is set later, when the image arrives.
        setupHistorySignatureToPad(db)
        // Returning false lets SignaturePad still handle the event, so the first stroke is drawn
        // on the freshly cleared pad.
        db.writePad.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN && needClearHistorySignatureBeforeSign) {
                db.writePad.clear()
                needClearHistorySignatureBeforeSign = false
            }
            false
        }
        // signVM.sign is the state the commit button checks. onStartSigning and onClear are the
        // two places here that update it.
        db.writePad.setOnSignedListener(object : SignaturePad.OnSignedListener {
            override fun onStartSigning() {

                signVM.sing()
            }

            override fun onSigned() {


            }

            override fun onClear() {
                signVM.clear()
            }
        })
        db.clear.setOnClickListener { v -> db.writePad.clear() }
        db.commit.setOnClickListener { v ->
            if (!signVM.sign.value!!) {
                ToastUtils.showShort("请签字")
                return@setOnClickListener
            }
            // If resetBitMap returns null, the click does nothing.
            val bitmap = signVM.resetBitMap(db.writePad.signatureBitmap)
            if (bitmap != null) {
                if (isDoctor) {
                    UtilBox.modifyPrescriptionSignature(
                        this,
                        bitmap
                    ) { file: File ->
                        intent.putExtra("file_path", file.absolutePath)
                        intent.putExtra("file_uri", Uri.fromFile(file))
                        setResult(Activity.RESULT_OK, intent)
                        ToastUtils.showShort("签名保存成功")
                        finish()
                    }
                } else if (mModifySign) {
                    // Modify path: the upload runs in updateImg on an IO coroutine. The activity
                    // finishes only when the server answers with code 1.
                    UtilBox.modifyPrescriptionSignature(
                        this,
                        bitmap
                    ) { file: File ->
                        val scope = CoroutineScope(Dispatchers.IO)
                        scope.launch {
                            updateImg(file)
                        }
                    }
                } else if (homeCareSign) {
                    // Home-care path: the uploaded value is posted as JSON on "UPDATE_HOMECARE".
                    // This branch does not call finish itself.
                    UtilBox.modifyPrescriptionSignature(
                        this,
                        bitmap
                    ) { file: File ->
                        val scope = CoroutineScope(Dispatchers.IO)
                        scope.launch {
                            UtilBox.getUpPic(file, "homeCareSign", 10009) {
                                com.blankj.utilcode.util.LogUtils.d("homeCareSign : $it")
                                // For example, id = null and an upload value "p" give
                                // {"id":"","photo":"p"}.
                                val map: MutableMap<String, String> = HashMap()
                                map["id"] = id ?: ""
                                map["photo"] = it
                                LiveEventBus.get().with("UPDATE_HOMECARE")
                                    .post(com.blankj.utilcode.util.GsonUtils.toJson(map))
                            }
                        }
                    }

                } else if (updateHomeCareSign) {
                    // Update path: the uploaded value is returned to the caller under the extra
                    // "updateHomeCareSign".
                    UtilBox.modifyPrescriptionSignature(
                        this,
                        bitmap
                    ) { file: File ->
                        val scope = CoroutineScope(Dispatchers.IO)
                        scope.launch {
                            UtilBox.getUpPic(file, "updateHomeCareSign", 10009) {
                                com.blankj.utilcode.util.LogUtils.d("updateHomeCareSign : $it")
                                intent.putExtra("updateHomeCareSign", it)
                                setResult(Activity.RESULT_OK, intent)
                                finish()
                            }
                        }
                    }

                } else {
                    // The Repository save happens only for a non-empty businessId, and the !! on
                    // businessType then requires that extra to be present. The bitmap is posted on
                    // EventBus either way.
                    if (!TextUtils.isEmpty(businessId)) {
                        Repository.saveSignature(
                            businessId!!, businessType!!,
                            UtilBox.bitmapToBase64(bitmap)!!
                        )
                    }
                    EventBus.getDefault().post(bitmap)
                    finish()
                }
            }
        }
    }

    /**
     * 预填历史签名；写入首笔时会先清空画布上的历史笔迹。
     */
    private fun setupHistorySignatureToPad(db: ActivitySignBinding) {
        // A previous signature is preloaded only in update mode with a non-blank URL. Every other
        // case leaves the pad empty and the flag false.
        if (updateHomeCareSign) {
            if (!updateHomeCareSignUrl.isNullOrBlank()) {
                // 历史签名先旋转 90 度再展示。
                val displayRotateDegrees = 90f
                // Glide is scoped to the pad view. onLoadCleared has nothing to release because
                // the pad keeps its own bitmap.
                Glide.with(db.writePad).asBitmap()
                    .load(AppUtils.loadUrl(updateHomeCareSignUrl))
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            val displayResource =
                                rotateBitmapForDisplay(resource, displayRotateDegrees)
                            // 下载图不含 Alpha：把与背景色相近的像素转为透明后再写入画板。
                            db.writePad.signatureBitmap =
                                makeWhiteBackgroundTransparent(displayResource)
                            // 保留历史签名，首笔接触时再清空。
                            needClearHistorySignatureBeforeSign = true
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {}
                    })
                // Returns early so the flag is not reset to false here; onResourceReady sets it
                // when the image arrives.
                return
            }
        }
        needClearHistorySignatureBeforeSign = false
    }

    /**
     * Returns the same instance for 0 degrees. For 90 degrees, width and height swap, so a 400x200
     * image becomes 200x400. filter = true smooths the resampling.
     */
    private fun rotateBitmapForDisplay(source: Bitmap, degrees: Float): Bitmap {
        if (degrees == 0f) return source
        val matrix = Matrix().apply { setRotate(degrees) }
        return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
    }

    private fun makeWhiteBackgroundTransparent(source: Bitmap): Bitmap {
        // Works on a mutable ARGB_8888 copy so setPixel is allowed and the source bitmap is left
        // unchanged.
        val result = source.copy(Bitmap.Config.ARGB_8888, true)
        val width = result.width
        val height = result.height
        if (width <= 0 || height <= 0) return result

        // 与估计出的背景色距离不超过容差的像素置为透明
        val backgroundColor = estimateBackgroundColor(result)
        val tolerance = estimateBackgroundTolerance(result, backgroundColor)
        for (x in 0 until width) {
            for (y in 0 until height) {
                val pixel = result.getPixel(x, y)
                if (Color.alpha(pixel) == 0) continue
                val r = Color.red(pixel)
                val g = Color.green(pixel)
                val b = Color.blue(pixel)
                // The distance is the sum of the absolute RGB differences. For example, with
                // background (250,250,250) and tolerance 20, pixel (240,245,250) has distance
                // 10+5+0 = 15, so it becomes transparent. Pixels that are already transparent are
                // skipped.
                if (abs(r - Color.red(backgroundColor)) +
                    abs(g - Color.green(backgroundColor)) +
                    abs(b - Color.blue(backgroundColor)) <= tolerance
                ) {
                    result.setPixel(x, y, Color.TRANSPARENT)
                }
            }
        }
        return result
    }

    /**
     * 取边缘像素中最常见颜色桶的平均色作为背景色。
     */
    private fun estimateBackgroundColor(bitmap: Bitmap): Int {
        // Each channel is split into 16 buckets that are 16 levels wide, so one colour maps to one
        // of 4096 cells. For example, (200,100,30) maps to 12*256 + 6*16 + 1 = 3169.
        fun bucketIndex(bin: Int, bins: Int, pixel: Int): Int {
            val r = Color.red(pixel) / bin
            val g = Color.green(pixel) / bin
            val b = Color.blue(pixel) / bin
            return r * bins * bins + g * bins + b
        }

        val width = bitmap.width
        val height = bitmap.height
        // Samples about 30 points per shorter side. For example, 400x200 gives a step of 6, and
        // anything under 30 px gives a step of 1.
        val step = (minOf(width, height) / 30).coerceAtLeast(1)
        val bins = 16
        val bin = 256 / bins
        val hist = IntArray(bins * bins * bins)
        fun sample(x: Int, y: Int) {
            val p = bitmap.getPixel(x, y)
            if (Color.alpha(p) == 0) return
            hist[bucketIndex(bin, bins, p)]++
        }
        // Samples the top and bottom rows, then the left and right columns. Corners, and a one-row
        // or one-column image, are counted twice.
        for (x in 0 until width step step) {
            sample(x, 0)
            sample(x, height - 1)
        }
        for (y in 0 until height step step) {
            sample(0, y)
            sample(width - 1, y)
        }
        // The strict > means that on a tie, the lowest bucket index wins. If every sampled edge
        // pixel is transparent, bestIdx stays -1 and the result is white.
        var bestIdx = -1
        var bestCount = 0
        for (i in hist.indices) {
            if (hist[i] > bestCount) {
                bestCount = hist[i]
                bestIdx = i
            }
        }
        if (bestIdx < 0) return Color.WHITE
        // A second pass averages the real colours that fell into the winning bucket, so the result
        // stays within that bucket's 16-level range. Long sums keep large images from overflowing.
        var sr = 0L
        var sg = 0L
        var sb = 0L
        var n = 0L
        fun acc(x: Int, y: Int) {
            val p = bitmap.getPixel(x, y)
            if (Color.alpha(p) == 0) return
            if (bucketIndex(bin, bins, p) != bestIdx) return
            sr += Color.red(p)
            sg += Color.green(p)
            sb += Color.blue(p)
            n++
        }
        for (x in 0 until width step step) {
            acc(x, 0)
            acc(x, height - 1)
        }
        for (y in 0 until height step step) {
            acc(0, y)
            acc(width - 1, y)
        }
        if (n == 0L) return Color.WHITE
        val ar = (sr / n).toInt().coerceIn(0, 255)
        val ag = (sg / n).toInt().coerceIn(0, 255)
        val ab = (sb / n).toInt().coerceIn(0, 255)
        return Color.rgb(ar, ag, ab)
    }

    /**
     * 按边缘像素与背景色的平均距离估计容差。
     */
    private fun estimateBackgroundTolerance(bitmap: Bitmap, backgroundColor: Int): Int {
        // Samples the same edge points as estimateBackgroundColor. Strokes that touch the border
        // raise the mean distance and so widen the tolerance.
        val width = bitmap.width
        val height = bitmap.height
        val step = (minOf(width, height) / 30).coerceAtLeast(1)
        var sum = 0L
        var n = 0L
        fun sample(x: Int, y: Int) {
            val p = bitmap.getPixel(x, y)
            if (Color.alpha(p) == 0) return
            val dr = abs(Color.red(p) - Color.red(backgroundColor))
            val dg = abs(Color.green(p) - Color.green(backgroundColor))
            val db = abs(Color.blue(p) - Color.blue(backgroundColor))
            sum += (dr + dg + db)
            n++
        }
        for (x in 0 until width step step) {
            sample(x, 0)
            sample(x, height - 1)
        }
        for (y in 0 until height step step) {
            sample(0, y)
            sample(width - 1, y)
        }
        // Falls back to 45 when no opaque edge pixel was sampled.
        if (n == 0L) return 45
        val mean = (sum / n).toInt()
        // The tolerance is the mean distance plus 12, clamped to 20..72. For example, mean 5 gives
        // 20, mean 40 gives 52, and mean 100 gives 72.
        return (mean + 12).coerceIn(20, 72)
    }

    /**
     * 上传签名图片并更新处方签名
     *
     * @param file
     */
    private fun updateImg(file: File) {
        // The request goes to the base URL. The endpoint path travels inside the "api" form field,
        // and the file goes as multipart together with CaConstants.msspId and CaConstants.id.
        val comJsonBean = ComJsonBean.getInstance()
            .setUri("/doctorapi/xk/ca/updateImg")
        OkGo.post<String>(DConstants.getBaseUrl())
            .headers("Authorization", PrefUtils.getInstance().token)
            .headers("DOCTOR-USER-APP", null)
            .headers("FORM-ENCODE", "")
            .params("api", comJsonBean.toString())
            .params("file", file)
            .params("msspId", CaConstants.msspId)
            .params("id", CaConstants.id)
            .isMultipart(true)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>) {
                    try {
                        // The local file is deleted on any successful HTTP response, before the
                        // body is parsed, even if the code is not 1.
                        file.delete()
                        val jsonObject = GsonUtils.getRootJsonObject(response.body())
                        // Code 1 stores object.filePath in CaConstants.prescriptionSignature and
                        // closes the screen. Code 401 triggers re-login. Other codes leave the
                        // screen open, and parse errors are only printed.
                        when (GsonUtils.getKeyValue(jsonObject, "code").asInt) {
                            1 -> {
                                val objectJson = GsonUtils.getKeyValue(jsonObject, "object").asJsonObject
                                CaConstants.prescriptionSignature =
                                    GsonUtils.getKeyValue(objectJson, "filePath").asString
                                this@SignActivity.finish()
                            }

                            401 -> {
                                AppUtils.reLogin()
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Transport errors only reach the default handler, so the user stays on the screen
                // with the file kept.
                override fun onError(response: Response<String>) {
                    super.onError(response)
                }
            })
    }


    override fun setLayoutId(): Int {
        return R.layout.activity_sign
    }

    /**
     * Uses the caller's "title" extra, or an empty title when it is absent.
     */
    override fun initTitleName(): String {
        return getIntent().getStringExtra("title") ?: ""
    }


    /**
     * Tells the user the signature cannot be saved because storage permission was denied.
     */
    fun onStoragePermissionDenied() {
        Toast.makeText(this, "存储权限被拒绝，无法保存签名", Toast.LENGTH_LONG).show()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only forwards the result to the base class.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * The user's choice in this dialog either continues or cancels the pending PermissionRequest.
     */
    fun showRationaleForStorage(request: PermissionRequest) {
        AlertDialog.Builder(this)
            .setMessage("需要存储权限来保存您的签名")
            .setPositiveButton("允许") { _, _ -> request.proceed() }
            .setNegativeButton("拒绝") { _, _ -> request.cancel() }
            .show()
    }

    /**
     * Directs the user to system settings, since the permission can no longer be requested from
     * the app.
     */
    fun onStorageNeverAskAgain() {
        Toast.makeText(this, "请在设置中开启存储权限", Toast.LENGTH_LONG).show()
    }


}
