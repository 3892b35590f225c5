/*
 * Lets a doctor view, replace and remove two payment QR code images, WeChat and Alipay, that are
 * stored on a server. Each image view's tag holds that code's server path, and a blank tag means
 * the slot has no code. The tags decide the placeholder, whether the operate row is shown, whether
 * a tap previews or uploads, and the pair of paths sent on every save. A photo or gallery pick is
 * turned into a readable local File and uploaded, and the returned path is submitted through
 * delQrCodeByDoctorId together with the other slot's current path. A successful submit shows a
 * notice and fetches again, which redraws both slots.
 */
package com.health.exk.personal.aty

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import by.kirich1409.viewbindingdelegate.viewBinding
import com.airbnb.mvrx.UniqueOnly
import com.base.base.BaseActivity
import com.base.util.StatusDialog
import com.base.util.click
import com.base.util.gone
import com.base.util.visible
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.health.commonlibrary.arouter.ARouterUtils
import com.health.commonlibrary.config.ComJsonBean
import com.health.commonlibrary.utils.AppUtils
import com.health.commonlibrary.utils.BottomSheetDialogUtils
import com.health.commonlibrary.utils.GlideEngine
import com.health.commonlibrary.utils.MavericksViewModelUtils
import com.health.commonlibrary.widget.CommonDialog
import com.health.exk.personal.R
import com.health.exk.personal.databinding.ActivityUploadDocSpaceQrcodeBinding
import com.health.exk.personal.model.PersonalModel
import com.health.exk.personal.model.PersonalState
import com.health.exk.personal.model.Repository
import com.health.exk.pfriend.popup.TopRemindPopupWindow
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.lzy.okgo.model.HttpParams
import java.io.File
import java.io.FileOutputStream
import net.cyvofen.sunbase.util.UtilBox

class UploadDocSpaceQrCodeActivity : BaseActivity() {

    val viewbind: ActivityUploadDocSpaceQrcodeBinding by viewBinding(ActivityUploadDocSpaceQrcodeBinding::bind)
    /**
     * This state holder is observed through payEntity for fetch results and through stringEntity
     * for delete and save results.
     */
    val personalModel = PersonalModel(PersonalState())

    //0微信 1支付宝
    var picType = 0

    override fun getLayoutId(): Int {
        return R.layout.activity_upload_doc_space_qrcode
    }

    private fun afterFindDoctorQrCodeById() {
        // Runs on each payEntity update under this unique key. Empty lambdas mean filterSuccess
        // does no extra handling here.
        personalModel.onEach(PersonalState::payEntity, UniqueOnly("/doctorapi/xk/doctor/findDoctorQrCodeById")) {
            val result = MavericksViewModelUtils.filterSuccess(it, {}, {}, {})
            if (result != null && (result.isSuccess() || result.isOriginSuccess())) {
                val payEntity = result.`object`
                if (payEntity != null) {
                    // Both slots are reset to a blank tag and the placeholder first, so a code
                    // missing from the response clears that slot. The later String casts rely on
                    // this blank tag.
                    viewbind.ivWechat.tag = ""
                    viewbind.ivZfb.tag = ""
                    Glide.with(this).load(R.mipmap.item_qrcode_holder).centerCrop().into(viewbind.ivWechat)
                    Glide.with(this).load(R.mipmap.item_qrcode_holder).centerCrop().into(viewbind.ivZfb)
                    if (payEntity.wxQrCode.isNotBlank()){
                        viewbind.ivWechat.tag = 1
                        val loadUrl = AppUtils.loadUrl(payEntity.wxQrCode)
                        // The tag keeps the raw server value because it is sent back unchanged on
                        // save. Only the image load and the preview go through AppUtils.loadUrl.
                        viewbind.ivWechat.tag = payEntity.wxQrCode
                        Glide.with(this).load(loadUrl).placeholder(R.mipmap.item_qrcode_holder).error(R.mipmap.item_qrcode_holder).centerCrop().into(viewbind.ivWechat)
                    }
                    if (payEntity.zfbQrCode.isNotBlank()){
                        val loadZUrl = AppUtils.loadUrl(payEntity.zfbQrCode)
                        viewbind.ivZfb.tag = payEntity.zfbQrCode
                        Glide.with(this).load(loadZUrl).placeholder(R.mipmap.item_qrcode_holder).error(R.mipmap.item_qrcode_holder).centerCrop().into(viewbind.ivZfb)
                    }
                    // Runs after the tags are final, so each operate row matches the code that is
                    // now stored.
                    notifyQrcodeOperateArea()
                }
            }
        }
    }

    private fun afterDelQrCodeByDoctorId() {
        personalModel.onEach(PersonalState::stringEntity, UniqueOnly("/doctorapi/xk/doctor/delQrCodeByDoctorId")) {
            val result = MavericksViewModelUtils.filterSuccess(it, {}, {}, {})
            if (result != null && (result.isSuccess() || result.isOriginSuccess())) {
                StatusDialog.success("操作成功")
                // Fetching again redraws both slots from the server, so the UI never depends on
                // local edits.
                personalModel.findDoctorQrCodeById()
            }
        }
    }

    override fun initView() {
        // The observers are registered before the first request is made.
        afterFindDoctorQrCodeById()
        afterDelQrCodeByDoctorId()
        personalModel.findDoctorQrCodeById()
        viewbind.ivWxDelete.click {
            val dialog = CommonDialog(
                this,
                "确认删除吗？",
                "确认",
                "取消", 1
            )
            dialog.setOnClickListener(object : CommonDialog.ClickListenerInterface{
                override fun doConfirm() {
                    dialog.cancel()
                    // Deleting WeChat sends an empty WeChat path and the current Alipay path,
                    // which keeps Alipay. Deletes pass 0 as the last argument, and saves after an
                    // upload pass 1.
                    personalModel.delQrCodeByDoctorId("",viewbind.ivZfb.tag as String, 0)
                }

                override fun doCancel() {
                    dialog.cancel()
                }

            })
            dialog.show()
        }
        viewbind.ivWxUpload.click {
            showPicSelectTypeBottomSheet("微信二维码")
        }
        viewbind.ivZfbDelete.click {
            val dialog = CommonDialog(
                this,
                "确认删除吗？",
                "确认",
                "取消", 1
            )
            dialog.setOnClickListener(object : CommonDialog.ClickListenerInterface{
                override fun doConfirm() {
                    dialog.cancel()
                    // This mirrors the WeChat delete: it keeps the WeChat path and blanks Alipay.
                    personalModel.delQrCodeByDoctorId(viewbind.ivWechat.tag as String,"", 0)
                }
                override fun doCancel() {
                    dialog.cancel()
                }

            })
            dialog.show()
        }
        viewbind.ivZfbUpload.click {
            showPicSelectTypeBottomSheet("支付宝二维码")
        }
        viewbind.rlWx.click {
            // A stored code opens a full-size preview, and an empty slot goes straight to the
            // upload sheet.
            val toLowerCase = (viewbind.ivWechat.tag as String)
            if (toLowerCase.isNotBlank())
                startImagePreview(AppUtils.loadUrl(toLowerCase))
            else
                showPicSelectTypeBottomSheet("微信二维码")
        }
        viewbind.rlZfb.click {
            val toLowerCase = (viewbind.ivZfb.tag as String)
            if (toLowerCase.isNotBlank())
                startImagePreview(AppUtils.loadUrl(toLowerCase))
            else
                showPicSelectTypeBottomSheet("支付宝二维码")
        }
    }

    private fun showPicSelectTypeBottomSheet(type:String) {
        // The slot is chosen from the sheet title when the sheet opens, for example "支付宝二维码" gives
        // 1. It is read only when the upload returns, so opening another sheet before then changes
        // which slot gets the path.
        picType = if (type.contains("微信")) 0 else 1
        BottomSheetDialogUtils.showButtonSelectDialog(this,
            arrayListOf("拍照", "从手机相册选择"),
            type
        ) { index ->
            when (index) {
                0 -> {
                    // If the permission isn't granted, a notice is shown first. The camera opens
                    // in both branches.
                    if (PermissionUtils.isGranted(Manifest.permission.CAMERA)) {
                        openCamera()
                    } else {
                        TopRemindPopupWindow.show(
                            this@UploadDocSpaceQrCodeActivity,
                            "上传一体机二维码需要获取拍照权限用于开启摄像头,获取存储权限用于存储拍照图片"
                        )
                        openCamera()
                    }
                }
                1 -> {
                    // Index 1 is the album option, and it follows the same notice-then-open
                    // pattern.
                    if (PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        selectPic()
                    } else {
                        TopRemindPopupWindow.show(this@UploadDocSpaceQrCodeActivity, "选择照片上传一体机二维码需要获取存储权限")
                        selectPic()
                    }
                }
            }
        }
    }

    /**
     * The result comes back through onActivityResult under request code 909, not through a
     * callback.
     */
    fun openCamera() {
        PictureSelector.create(this)
            .openCamera(PictureMimeType.ofImage())
            .isCompress(true)
            .minimumCompressSize(200)
            .loadImageEngine(GlideEngine.createGlideEngine())
            .forResult(909)
    }

    fun selectPic() {
        // A gallery pick is returned through this listener, and only the first item is used. A
        // cancel does nothing.
        UtilBox.selectImageByPictureSelect(this,1,4,3,object :OnResultCallbackListener<LocalMedia>{
            override fun onResult(result: List<LocalMedia>?) {
                upload(result?.firstOrNull())
            }

            override fun onCancel() {

            }

        })
    }

    internal fun startImagePreview(path: String) {
        // A blank path does not navigate. The target screen reads the address from the "url" key.
        if (path.isNotBlank()) {
            val bundle = Bundle()
            bundle.putString("url", path)
            ARouterUtils.navigation("/familydoctor/recordinfo/ImageActivity", bundle)
        }
    }


    override fun initData() {

    }

    private fun notifyQrcodeOperateArea() {
        //微信
        if ((viewbind.ivWechat.tag as String).isNotBlank())
            viewbind.llWxOperate.visible()
        else
            viewbind.llWxOperate.gone()
        //支付宝
        if ((viewbind.ivZfb.tag as String).isNotBlank())
            viewbind.llZfbOperate.visible()
        else
            viewbind.llZfbOperate.gone()
    }

    /**
     * 拍照回调：取第一张结果上传。
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // 909 matches the request code set in openCamera. Other codes and non-OK results
                // are ignored.
                909 -> {
                    val selectList: List<LocalMedia> = PictureSelector.obtainMultipleResult(data)
                    upload(selectList.firstOrNull())
                }
            }
        }
    }

    /**
     * 解析选中的图片并上传
     */
    private fun upload(media: LocalMedia?) {
        // This overload accepts a nullable item and stops with a toast when no readable file can
        // be found. The File overload does the network work.
        val uploadFile = resolveUploadFile(media)
        if (uploadFile == null) {
            LogUtils.e("无法读取待上传图片: $media")
            ToastUtils.showShort("无法读取拍摄的图片，请重新选择")
            return
        }
        upload(uploadFile)
    }

    /**
     * 把 PictureSelector 产物解析成 OkGo 可上传的本地真实 File。
     * 依次尝试压缩、裁剪、Q 沙盒、真实路径与原始路径，content:// 会复制到缓存目录。
     */
    private fun resolveUploadFile(media: LocalMedia?): File? {
        if (media == null) return null
        val candidates = listOf(
            media.compressPath,
            media.cutPath,
            media.androidQToPath,
            media.realPath,
            media.path
        )
        for (candidate in candidates) {
            val file = resolveUploadFile(candidate)
            if (file != null) return file
        }
        return null
    }

    private fun resolveUploadFile(pathOrUri: String?): File? {
        if (pathOrUri.isNullOrBlank()) return null
        val uri = Uri.parse(pathOrUri)
        return when (uri.scheme?.lowercase()) {
            // An existing but empty file is rejected, just like a missing one.
            null, "" -> File(pathOrUri).takeIf { it.isFile && it.length() > 0 }
            "file" -> uri.path?.let { File(it) }?.takeIf { it.isFile && it.length() > 0 }
            "content" -> copyUriToCache(uri)
            else -> null
        }
    }

    private fun copyUriToCache(uri: Uri): File? {
        return try {
            val cacheDir = File(cacheDir, "qr_code_upload")
            // Returns null if the cache subfolder can't be created.
            if (!cacheDir.exists() && !cacheDir.mkdirs()) return null
            // createTempFile gives each copy a unique name, so repeated uploads don't overwrite
            // each other.
            val targetFile = File.createTempFile("qr_code_", ".jpg", cacheDir)
            // If the stream can't be opened, the empty temp file is removed before giving up.
            val input = contentResolver.openInputStream(uri) ?: run {
                targetFile.delete()
                return null
            }
            input.use { inStream ->
                FileOutputStream(targetFile).use { outStream ->
                    inStream.copyTo(outStream)
                }
            }
            // A copy with zero bytes counts as a failure and is deleted.
            targetFile.takeIf { it.isFile && it.length() > 0 } ?: run {
                targetFile.delete()
                null
            }
        } catch (e: Exception) {
            // Any I/O or permission error is logged, and null is returned so the next candidate is
            // tried.
            LogUtils.e("复制待上传图片失败: uri=$uri", e)
            null
        }
    }

    private fun upload(uploadFile: File) {
        // The request is posted to the view's message queue, so the loading dialog and request
        // start from the UI thread.
        viewbind.ivWxUpload.post {
            val params = HttpParams()
            // The multipart form carries the API route as JSON, fixed flag and pathCode values,
            // and the file itself.
            val param = ComJsonBean.getInstance().setUri("/doctorapi/xk/doctor/uploadDoctorFiles")
                .toString()
            LogUtils.d("test json : $param")
            params.put("api", param)
            params.put("flag", "flag")
            params.put("pathCode", 8007)
            params.put("file", uploadFile)
            val loadding = StatusDialog.loading("上传中...", this)
            // The dialog is dismissed whatever the outcome. A null path becomes blank, which
            // clears the chosen slot on save.
            Repository.uploadFile(params){path, _ ->
                loadding.dismiss()
                if(picType==0){
                    // The new path goes into the slot chosen by picType, and the other slot keeps
                    // its current tag.
                    personalModel.delQrCodeByDoctorId(path.orEmpty(),viewbind.ivZfb.tag as String,1)
                }else{
                    personalModel.delQrCodeByDoctorId(viewbind.ivWechat.tag as String,path.orEmpty(),1)
                }
            }
        }
    }

}
