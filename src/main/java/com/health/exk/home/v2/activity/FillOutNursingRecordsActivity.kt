/*
 * Lets the user write a nursing-effect note of up to 140 characters and attach up to 10 photos for
 * one appointment registration, then submits them. initData loads any existing record, fills the
 * text, and inserts its hosted photo URLs into the adapter. The adapter's last item is always the
 * UPLOAD sentinel, which acts as the add button. On submit, checkMust validates first.
 * updatePicList then keeps the already-hosted photos, sends local files in one multipart request,
 * and passes the merged list to the view model, which inserts a new record or updates the existing
 * one.
 */
package com.health.exk.home.v2.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import by.kirich1409.viewbindingdelegate.viewBinding
import com.base.base.BaseActivity
import com.base.http.utils.HomeNetUtils
import com.base.util.FileChooseUtil
import com.base.util.StatusDialog
import com.base.util.click
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.health.commonlibrary.arouter.ARouterUtils
import com.health.commonlibrary.bean.CaseImageBean
import com.health.commonlibrary.bean.UploadPicSuccess
import com.health.commonlibrary.config.ComJsonBean
import com.health.commonlibrary.config.PrefUtils
import com.health.commonlibrary.constants.DConstants
import com.health.commonlibrary.databinding.ItemNoDataBinding
import com.health.commonlibrary.utils.AppUtils
import com.health.exk.home.R
import com.health.exk.home.bean.RecordPhoto
import com.health.exk.home.databinding.HomeActivityFillOutNursingRecordsBinding
import com.health.exk.home.model.HomeViewModel
import com.health.exk.home.v2.adapter.NursingEffRecordAdapter
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import net.cyvofen.sunbase.util.UtilBox
import java.io.File

/**
 * 填写护理效果记录
 */
class FillOutNursingRecordsActivity : BaseActivity() {

    private val mBinding: HomeActivityFillOutNursingRecordsBinding by viewBinding(HomeActivityFillOutNursingRecordsBinding::bind)

    private val mViewModel: HomeViewModel by lazy {   HomeNetUtils.getViewModel(
        this,
        HomeViewModel::class.java)}

    private val mAppointmentRegistrationId: String by lazy {
        // Falls back to "0" when the launching intent carries no registration id.
        intent.getStringExtra(APPOINTMENT_REGISTRATION_ID) ?: "0"
    }
    private val mAdapter: NursingEffRecordAdapter by lazy {
        NursingEffRecordAdapter()
    }

    /**
     * Stays 0 (insert) unless initData finds an existing record, which sets it to 1 and fills id;
     * both are passed to the view model together.
     */
    private var mInsertOrUpdate = 0
    private var mSize = 0
    /**
     * Rebuilt on every submit: first the hosted photos matched from recordPhotoList, then the
     * beans returned by the upload response.
     */
    private val picUrlList = ArrayList<CaseImageBean>()
    /**
     * Holds the server's photo entries, so hosted display URLs can be mapped back to their
     * fileName and smallFileName.
     */
    private var recordPhotoList: ArrayList<RecordPhoto> = ArrayList()
    private var id: String? = null


    override fun getLayoutId(): Int = R.layout.home_activity_fill_out_nursing_records

    override fun initView() {
        mBinding.etNursingEff.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mBinding.tvLength.text = "${s?.length}/140"
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        mBinding.rvRecordList.adapter = mAdapter.apply {
            // Every insertion goes at size - 1, so this sentinel stays last, and subList(0, size -
            // 1) elsewhere yields only real images.
            addData(UPLOAD)// set last image as add image
            val binding = ItemNoDataBinding.inflate(layoutInflater, null, false)
            binding.tvRemind.text = "暂无记录"
            this.setEmptyView(binding.root)
            addChildClickViewIds(R.id.ivNursingEff)
            // Tapping the sentinel opens the picker. Tapping any other item opens the viewer on
            // every image except the sentinel. Because the sentinel is last, the tapped position
            // is the same index in that list.
            setOnItemChildClickListener { _, _, position ->
                if (this.data[position] == UPLOAD) {
                    uploadImg()
                } else {
                    val list = ArrayList<String>()
                    list.addAll(mAdapter.data.subList(0, mAdapter.data.size - 1))
                    //已上传的图片
                    val bb = Bundle()
                    bb.putStringArrayList("urls", list)
                    bb.putInt("position", position)
                    ARouterUtils.navigation("/nim/PicViewerActivity", bb)
                }
            }
        }

        mBinding.btnSubmit.click(3000L) {
            if (checkMust()) {
                //处理图片列表
                updatePicList()
            }
        }
    }


    private fun updatePicList() {
        //已有的图片
        picUrlList.clear()
        //需要上传的
        val upFile = ArrayList<File>()
        // Drops the trailing sentinel. checkMust has already ensured at least one real image
        // remains.
        val subList = mAdapter.data.subList(0, mAdapter.data.size - 1)
        subList.forEach {
            var item = it
            // Items containing the oss base were loaded from the server. For example, oss +
            // "a.jpg" matches the record whose fileName is "a.jpg". A hosted item with no matching
            // record is left out of picUrlList.
            if (item.contains(PrefUtils.getInstance().oss)) {
                val find = recordPhotoList.find { mPt ->
                    item.contains(mPt.fileName)
                }
                find?.let { file ->
                    val beanSourceImages = CaseImageBean().apply {
                        fileName = file.fileName
                        smallFileName = file.smallFileName
                    }
                    picUrlList.add(beanSourceImages)
                }
            } else {
                // Local items are picker strings. They are resolved to a file path when possible,
                // otherwise the raw string is used as the path.
                item = FileChooseUtil.getInstance(this)
                    .getChooseFileResultPath(Uri.parse(item)) ?: item
                upFile.add(File(item))
            }
        }
        //上传图片
        val json = ComJsonBean.getInstance().setUri("/doctorapi/xk/doctor/uploadBatch/10003")
        StatusDialog.statusLoading()
        // The request is sent even when upFile is empty, so a submit with only hosted photos still
        // goes through the upload callback before saving.
        OkGo.post<String>(DConstants.getBaseUrl())
            .headers("Authorization", PrefUtils.getInstance().token)
            .headers("DOCTOR-USER-APP", null)
            .headers("FORM-ENCODE", "")
            .params("api", json.toString())
            .addFileParams("file", upFile)
            .isMultipart(true)
            .execute(object : StringCallback() {
                override fun onSuccess(response: com.lzy.okgo.model.Response<String>) {
                    StatusDialog.statusLoadingDismiss()
                    // Uploaded beans are appended after the hosted ones, and only after this step
                    // is the record saved.
                    val up = GsonUtils.fromJson(response.body(), UploadPicSuccess::class.java)
                    picUrlList.addAll(up.`object`)
                    insertOrUpdateServiceEstimateRecord()
                }

                override fun onFinish() {
                    StatusDialog.statusLoadingDismiss()
                }

                override fun onError(response: com.lzy.okgo.model.Response<String>?) {
                    super.onError(response)
                    StatusDialog.statusLoadingDismiss()
                }
            })
    }

    /**
     * 提交护理效果记录
     */
    private fun insertOrUpdateServiceEstimateRecord() {
        // Reads the same EditText that mBinding.etNursingEff refers to.
        val etNursingEff = findViewById<EditText>(R.id.etNursingEff).text.toString()
        mViewModel.insertOrUpdateServiceEstimateRecord(
            mAppointmentRegistrationId,
            picUrlList,
            etNursingEff,
            mInsertOrUpdate,
            id
        ) {
            //成功
            StatusDialog.success("提交成功") {
                finish()
            }
        }
    }

    /**
     * 获取图片上传的列表
     */
    private fun uploadImg() {
        // The adapter size includes the sentinel, so 11 means 10 photos. For example, 4 photos
        // plus the sentinel gives a size of 5, so upCount = 11 - 5 = 6 more may be picked.
        mSize = mAdapter.data.size
        var upCount = 0
        if (mSize >= 11) {
            ToastUtils.showShort("最多可选择10张")
            return
        } else {
            upCount = 11 - mSize
        }
        UtilBox.selectImageByPictureSelect(this,
            upCount,
            4,
            3,
            object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia?>?) {
                    // Uses each result's compressPath. A null result list ends the callback, and
                    // null paths are skipped.
                    val list = result?.map {
                        it?.compressPath
                    } ?: return
                    for (i in list) {
                        i ?: continue
                        val index = mAdapter.data.size - 1
                        // Inserts before the current last index, which keeps the sentinel at the
                        // end as more photos are added.
                        mAdapter.addData(index, i)
                    }
                }

                override fun onCancel() {

                }
            })
    }

    private fun checkMust(): Boolean {
        val nursingEff = mBinding.etNursingEff.text
        if (nursingEff.isBlank()) {
            ToastUtils.showShort("请填写护理结果")
            return false
        }
        // A size of 1 means only the sentinel is present, so no photo has been chosen.
        if (mAdapter.data.size <= 1) {
            ToastUtils.showShort("请上传拍照结果")
            return false
        }
        return true
    }


    override fun initData() {
        // When the response has no object, id stays null and the screen remains in insert mode.
        mViewModel.selectEstimateRecordByRegistrationId(mAppointmentRegistrationId) {
            val data = it.`object`
            if (null != data) {
                id = data.id
                mInsertOrUpdate = 1
                //护理结果
                mBinding.etNursingEff.setText(data.serviceEffectiveness)
                // Moves the cursor to the end of the restored text.
                mBinding.etNursingEff.setSelection(mBinding.etNursingEff.getText().length)
                //图片回显
                val tImage = AppUtils.getListImageJson(data.recordsPhoto)
                // The parsed list replaces recordPhotoList, and updatePicList later uses it for
                // matching.
                recordPhotoList = Gson().fromJson(tImage,
                    object : TypeToken<List<RecordPhoto>>() {}.type)
                for (photo in recordPhotoList) {
                    val index = mAdapter.data.size - 1
                    // The display URL is the oss base plus fileName, which is the form
                    // updatePicList recognises as already hosted. Inserting at size - 1 assumes
                    // the sentinel is already in the adapter.
                    mAdapter.addData(index, PrefUtils.getInstance().oss + photo.fileName)
                }
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses any loading dialog still shown by a pending upload, so it does not outlive the
        // screen.
        StatusDialog.statusLoadingDismiss()
    }

    companion object {
        private const val APPOINTMENT_REGISTRATION_ID = "appointmentRegistrationId"
        /**
         * Sentinel value stored as the adapter's last item. Item clicks and list slicing compare
         * against it or rely on its position.
         */
        const val UPLOAD = "0"

        fun startActivity(appointmentRegistrationId: String) {
            // Uses the current top activity as the context, so callers only pass the registration
            // id.
            val activity = ActivityUtils.getTopActivity()
            val intent = Intent(activity, FillOutNursingRecordsActivity::class.java).apply {
                putExtra(APPOINTMENT_REGISTRATION_ID, appointmentRegistrationId)
            }
            activity.startActivity(intent)
        }
    }
}
