/*
 * Shows and submits the service record for one apply sheet, loading an existing record first and
 * letting the user enter a result text and attach up to 10 images. The adapter's data list holds
 * image strings followed by one trailing UPLOAD marker, which acts as the add button. New images
 * are always inserted just before that marker. On submit, images already stored remotely are
 * mapped back to their RecordPhoto names, and local images are uploaded in one multipart request.
 * Both sets are then merged into picUrlList before the record is inserted or updated.
 */
package com.health.exk.home.applysheet.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import by.kirich1409.viewbindingdelegate.viewBinding
import com.base.base.BaseActivity
import com.base.bus.LiveEventBus
import com.base.http.utils.HomeNetUtils
import com.base.util.FileChooseUtil
import com.base.util.StatusDialog
import com.base.util.click
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.health.commonlibrary.arouter.ARouterUtils
import com.health.commonlibrary.bean.CaseImageBean
import com.health.commonlibrary.bean.UploadPicSuccess
import com.health.commonlibrary.config.ComJsonBean
import com.health.commonlibrary.config.PrefUtils
import com.health.commonlibrary.constants.DConstants
import com.health.commonlibrary.databinding.ItemNoDataBinding
import com.health.exk.home.R
import com.health.exk.home.bean.RecordPhoto
import com.health.exk.home.databinding.HomeActivityFillOutNursingRecordsBinding
import com.health.exk.home.model.HomeViewModel
import com.health.exk.home.v2.adapter.NursingEffRecordAdapter
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import java.io.File
import net.cyvofen.sunbase.util.UtilBox

/**
 * 工单服务记录
 */
class ApplySheetFillOutServiceRecordActivity : BaseActivity() {
    companion object {
        private const val APPLY_MAIN_ID = "applyMainId"
        const val UPLOAD = "0"
        /**
         * Launches from whatever activity is on top; if there is none, nothing is started.
         */
        fun start(applyMainId: String) {
            ActivityUtils.getTopActivity()?.let {
                it.startActivity(
                    Intent(
                        it,
                        ApplySheetFillOutServiceRecordActivity::class.java
                    ).putExtra(APPLY_MAIN_ID, applyMainId)
                )
            }
        }
    }

    private val binding by viewBinding<HomeActivityFillOutNursingRecordsBinding>()

    //viewModel
    private val mViewModel: HomeViewModel by lazy {
        HomeNetUtils.getViewModel(
            this,
            HomeViewModel::class.java
        )
    }

    //护理服务记录列表
    private val mAdapter: NursingEffRecordAdapter by lazy { NursingEffRecordAdapter() }

    //图片数量限制
    private var imageCount: Int = 0

    private val applyMainId: String by lazy {
        intent.getStringExtra(APPLY_MAIN_ID) ?: ""
    }
    private val picUrlList = arrayListOf<CaseImageBean>()
    private var recordId: String? = null
    private var recordPhotoList = arrayListOf<RecordPhoto>()
    /**
     * Only initData sets this to 1, when it finds an existing record, and recordId is filled at
     * the same time.
     */
    private var insertOrUpdate = 0//0新增，1：更新

    override fun getLayoutId(): Int = R.layout.home_activity_fill_out_nursing_records


    override fun initView() {
        val titleBar = binding.titleBar
        titleBar.setTitle("填写服务记录")
        binding.tvNursingEff.text = "服务结果"
        binding.etNursingEff.hint = "请填写（必填，限制140字以内）"
        binding.tvUpload.text = "上传服务记录"
        //填写框监听
        val etNursingEff = binding.etNursingEff
        etNursingEff.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Recomputed on every text change, so 12 typed characters show as "12/140", and
                // clearing the field shows "0/140".
                binding.tvLength.text = "${s?.length ?: 0}/140"
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        val rvRecordList = binding.rvRecordList
        // The marker is added before any image, so it starts last; later inserts use index
        // data.size - 1 to keep it at the end.
        mAdapter.addData(UPLOAD)
        //空布局
        val itemNoData = ItemNoDataBinding.inflate(layoutInflater, null, false)
        itemNoData.tvRemind.text = "暂无记录"
        val view = itemNoData.root
        mAdapter.setEmptyView(view)
        mAdapter.addChildClickViewIds(R.id.ivNursingEff)
        // Clicking the marker opens the picker, and clicking any other item opens the viewer on
        // the image list. Because the marker is last, the clicked position also indexes that list
        // correctly.
        mAdapter.setOnItemChildClickListener { _, _, position ->
            if (mAdapter.data[position] == UPLOAD) uploadImg()
            else {
                val picList = ArrayList<String>()
                // subList drops the trailing UPLOAD marker so only image strings reach the viewer.
                picList.addAll(mAdapter.data.subList(0, mAdapter.data.size - 1))
                (Bundle())
                    .let {
                        it.putStringArrayList("urls", picList)
                        it.putInt("position", position)
                        ARouterUtils.navigation("/nim/PicViewerActivity", it)
                    }
            }
        }
        rvRecordList.adapter = mAdapter

        binding.btnSubmit.click(3000L) {
            // Images are processed only after checkMust passes, so an empty result never triggers
            // an upload.
            if (checkMust()) updatePicList()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses any loading dialog still showing when the screen is destroyed, for example
        // during an upload.
        StatusDialog.statusLoadingDismiss()
    }

    override fun initData() {
        mViewModel.findApplySheetServiceRecordByApplyMainId(applyMainId, {
            // A null result leaves the screen in insert mode with recordId still null.
            if (it == null) return@findApplySheetServiceRecordByApplyMainId
            recordId = it.id
            insertOrUpdate = 1
            binding.etNursingEff.setText(it.serviceEffectiveness)
            binding.etNursingEff.setSelection(binding.etNursingEff.text.length)
            recordPhotoList = ArrayList(it.recordsPhotos)
            // Each stored photo is shown as the OSS prefix plus its fileName. updatePicList later
            // relies on this prefix to tell remote images from local ones.
            recordPhotoList.forEach { photo -> mAdapter.addData(mAdapter.data.size - 1, PrefUtils.getInstance().oss + photo.fileName) }
        })
    }

    /**
     * 相册图片
     */
    private fun uploadImg() {
        // The count includes the marker, so 11 items means 10 images. For example, 4 images give
        // size 5, and the picker then allows 11 - 5 = 6 more.
        imageCount = mAdapter.data.size
        if (imageCount >= 11) {
            ToastUtils.showShort("最多可选择10张")
            return
        }
        UtilBox.selectImageByPictureSelect(this@ApplySheetFillOutServiceRecordActivity, 11 - imageCount, 4, 3, object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: MutableList<LocalMedia?>?) {
                // Entries with no compressPath are skipped; the rest are inserted before the
                // marker.
                result?.map { it?.compressPath }?.let {
                    it.forEach { path ->
                        if (path == null) return@forEach
                        mAdapter.addData(mAdapter.data.size - 1, path)
                    }
                }
            }

            override fun onCancel() {
            }
        })
    }

    private fun checkMust(): Boolean {
        val content = binding.etNursingEff.text
        // isBlank means text made only of spaces is rejected too.
        if (content.isBlank()) {
            ToastUtils.showShort("请填写服务结果")
            return false
        }
        return true
    }

    private fun updatePicList() {
        // Cleared on each submit so a repeated submit does not duplicate entries.
        picUrlList.clear()
        val islList = arrayListOf<File>()
        mAdapter.data.subList(0, mAdapter.data.size - 1).forEach {
            // Strings containing the OSS prefix are matched to a RecordPhoto by fileName and
            // reused without uploading. If no RecordPhoto matches, the string adds nothing,
            // because the else branch belongs to the outer if.
            if (it.contains(PrefUtils.getInstance().oss)) recordPhotoList.find { photo -> it.contains(photo.fileName) }?.let { photo ->
                val caseImage = CaseImageBean()
                caseImage.fileName = photo.fileName
                caseImage.smallFileName = photo.smallFileName
                picUrlList.add(caseImage)
            }
            else {
                // Picked paths are resolved through the Uri, falling back to the raw string when
                // that resolution returns null.
                islList.add(File(FileChooseUtil.getInstance(this).getChooseFileResultPath(Uri.parse(it)) ?: it))
            }

        }
        // With no new local files, the record is sent at once using only the reused entries.
        if (islList.isEmpty()) insertOrUpdateServiceRecord()
        else {
            val jsonBean = ComJsonBean.getInstance().setUri("/doctorapi/xk/doctor/uploadBatch/10010")
            // The loading dialog is dismissed in onSuccess, onError and onFinish alike.
            StatusDialog.statusLoading()
            OkGo.post<String>(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().token)
                .headers("DOCTOR-USER-APP", null)
                .headers("FORM-ENCODE", "")
                .params("api", jsonBean.toString())
                .addFileParams("file", islList)
                .isMultipart(true)
                .execute(object : StringCallback() {
                    override fun onSuccess(response: Response<String>) {
                        StatusDialog.statusLoadingDismiss()
                        // The uploaded entries are appended after the reused ones, so picUrlList
                        // lists existing images first whatever the on-screen order.
                        val uploadPicSuccess = GsonUtils.fromJson(response.body(), UploadPicSuccess::class.java)
                        picUrlList.addAll(uploadPicSuccess.`object`)
                        insertOrUpdateServiceRecord()
                    }

                    override fun onError(response: Response<String>?) {
                        super.onError(response)
                        StatusDialog.statusLoadingDismiss()
                    }

                    override fun onFinish() {
                        StatusDialog.statusLoadingDismiss()
                    }
                })
        }

    }

    private fun insertOrUpdateServiceRecord() {
        // recordId is null when inserting. On success, a refresh event is posted so the workbench
        // reloads, and the screen then closes.
        mViewModel.insertOrUpdateApplySheetServiceRecord(applyMainId, picUrlList, binding.etNursingEff.text.toString(), insertOrUpdate, recordId, {
            StatusDialog.success("提交成功") {
                LiveEventBus.get().with("refresh_apply_sheet_workbench").post("refresh")
                finish()
            }
        }, null)
    }
}
