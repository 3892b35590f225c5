/*
 * Records one medical-waste entry against the apply sheet whose id is passed to start. The
 * waste-type dictionary is loaded in initData and picked through a popup, and name, count and
 * notes come from text fields. At most one photo can be taken, and it is uploaded straight away as
 * multipart; the returned file records go into picUrlList and the adapter. The upload button first
 * runs checkMust, then passes the location permission check to reach requestLocation, and only its
 * location callback calls saveWaste. Success posts a refresh event and closes the screen.
 */
package com.health.exk.home.applysheet.activity

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import by.kirich1409.viewbindingdelegate.viewBinding
import com.base.base.BaseActivity
import com.base.bus.LiveEventBus
import com.base.http.utils.HomeNetUtils
import com.base.util.BaiDuMapUtil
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
import com.health.commonlibrary.utils.AppUtils
import com.health.commonlibrary.utils.GlideEngine
import com.health.commonlibrary.utils.LocationPermissionUtils
import com.health.commonlibrary.utils.LocationUtil
import com.health.exk.home.R
import com.health.exk.home.databinding.HomeActivityNewlyAddedMedWasTreBinding
import com.health.exk.home.model.HomeViewModel
import com.health.exk.home.v2.adapter.NursingEffRecordAdapter
import com.health.exk.home.v2.entity.MedicalWasteDict
import com.health.exk.home.v2.popup.MedicalWasteTreatmentPopup
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.RuntimePermissions
import java.io.File

/**
 * 申请单新增医废
 */
@RuntimePermissions
class ApplySheetAddMedicalWasteActivity : BaseActivity() {
    private val binding by viewBinding(HomeActivityNewlyAddedMedWasTreBinding::bind)

    companion object {
        private const val APPLY_MAIN_ID = "applyMainId"

        // Uses the current top activity as the launch context; if there is none, nothing is
        // started and no error is raised.
        fun start(applyMainId: String) {
            ActivityUtils.getTopActivity()?.let {
                val intent = Intent(it, ApplySheetAddMedicalWasteActivity::class.java)
                intent.putExtra(APPLY_MAIN_ID, applyMainId)
                it.startActivity(intent)
            }
        }
    }

    /**
     * Stays null until the findMedicalWasteDict callback sets it; the type field reloads the
     * dictionary while it is still null.
     */
    private var medicalWasteDictList: List<MedicalWasteDict>? = null
    private val mViewModel: HomeViewModel by lazy {
        HomeNetUtils.getViewModel(this@ApplySheetAddMedicalWasteActivity, HomeViewModel::class.java)
    }
    private val mAdapter: NursingEffRecordAdapter by lazy { NursingEffRecordAdapter() }
    /**
     * A missing extra becomes an empty string, which is still sent unchanged to
     * saveApplySheetWaste.
     */
    private val applyMainId: String by lazy { intent.getStringExtra(APPLY_MAIN_ID).orEmpty() }
    /**
     * Both the type popup and checkMust write this field, but checkMust runs right before saving
     * and replaces it with the name field's text. The saved name therefore comes from
     * etMedWasName, while only medicalWasteType keeps the popup's dictValue.
     */
    private var medicalWasteName: String = ""
    private var medicalWasteType: String = ""
    /**
     * Latitude, longitude and address are written only by the location callback, as strings, just
     * before saveWaste runs.
     */
    private var latitude: String = ""
    private var longitude: String = ""
    private var address: String = ""
    /**
     * Holds the server's file records from the latest successful upload; each success replaces the
     * contents, and only the first record is saved.
     */
    private val picUrlList = arrayListOf<CaseImageBean>()
    override fun getLayoutId(): Int {
        return R.layout.home_activity_newly_added_med_was_tre
    }

    override fun initView() {
        binding.apply {
            titleBar.setTitle("新增医废处理")
            etNotes.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Shows the current length against 140; for example, 12 typed characters
                    // display "12/140".
                    tvNotesLength.text = ((s?.length ?: 0).toString() + "/140")
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
            // The adapter's items are image URL strings built from picUrlList, which is why they
            // can be copied into a String list for the viewer.
            rvRecordList.adapter = mAdapter.apply {
                val emptyView = ItemNoDataBinding.inflate(layoutInflater, null, false).apply {
                    this.tvRemind.text = "暂未拍照"
                }.root
                this.setEmptyView(emptyView)
                this.setOnItemClickListener { _, _, position ->
                    val bundle = Bundle()
                    // The Bundle needs an ArrayList, so the adapter data is copied into a new one
                    // along with the tapped position.
                    val tempList = arrayListOf<String>().apply {
                        addAll(mAdapter.data)
                    }
                    bundle.putStringArrayList("urls", tempList)
                    bundle.putInt("position", position)
                    ARouterUtils.navigation("/nim/PicViewerActivity", bundle)
                }
            }
            etMedWasType.click {
                // When the dictionary is missing, the load is started again and the user is told
                // to retry. A choice shows dictName in the field and keeps dictValue as the type.
                if (null != medicalWasteDictList) {
                    val medicalWasteTreatmentPopup =
                        MedicalWasteTreatmentPopup(this@ApplySheetAddMedicalWasteActivity, medicalWasteDictList!!)
                    medicalWasteTreatmentPopup.medWasTreListener = { temp ->
                        binding.etMedWasType.setText(temp.dictName)
                        medicalWasteName = temp.dictName
                        medicalWasteType = temp.dictValue
                    }
                    medicalWasteTreatmentPopup.showPopupWindow(binding.etMedWasType)
                } else {
                    initData()
                    ToastUtils.showShort("未获取到医废种类字典")
                }
            }
            // Nothing is saved here directly. Validation must pass before location is requested,
            // and the save runs only after coordinates arrive.
            btnUpload.click(delay = 3000) {
                if (checkMust()) {
                    requestLocationWithPermissionCheck()
                }
            }
            etTakePhoto.click {
                tvUploadRecord.performClick()
            }
            tvUploadRecord.click {
                val selectList = mAdapter.data
                // One URL in the adapter already blocks another capture, so at most one photo is
                // attached.
                if (1 <= selectList.size) {
                    ToastUtils.showShort("只能上传一张图片")
                    return@click
                }
                PictureSelector.create(this@ApplySheetAddMedicalWasteActivity)
                    .openCamera(PictureMimeType.ofImage())
                    .isEnableCrop(false)
                    .isCompress(true)
                    .selectionMode(PictureConfig.SINGLE)
                    .maxSelectNum(1)
                    .minimumCompressSize(200)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: MutableList<LocalMedia>?) {
                            val curFilePath: String =
                                result?.firstOrNull()?.compressPath.orEmpty()
                            // Only the compressed path is used; if it is blank, nothing is
                            // uploaded.
                            if (curFilePath.isNotBlank()) {
                                binding.rvRecordList.postDelayed(Runnable {
                                    uploadPicList(arrayListOf(File(curFilePath)))
                                }, 500)
                            }

                        }

                        override fun onCancel() {

                        }
                    })
            }
        }
    }

    override fun initData() {
        mViewModel.findMedicalWasteDict {
            medicalWasteDictList = it
        }
    }

    @NeedsPermission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    fun requestLocation() {
        // The loading dialog cannot be cancelled, so it is closed either by the location callback
        // after saving or by the 20-second timer (1000 × 20 ms). If location never returns, the
        // timer closes the dialog and no save happens.
        StatusDialog.statusLoading().setCancelable(false)
        BaiDuMapUtil.getLocationInfo(this) { lat, lng, add ->
            latitude = lat.toString()
            longitude = lng.toString()
            address = add
            saveWaste()
            StatusDialog.statusLoadingDismiss()
        }
        binding.rvRecordList.postDelayed(Runnable {
            StatusDialog.statusLoadingDismiss()
        }, 1000L * 20)
    }

    @OnNeverAskAgain(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    fun showLocationPermissionSettings() {
        LocationPermissionUtils.showSettingsDialog(this)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the result to the PermissionsDispatcher handler, which calls requestLocation on a
        // grant or showLocationPermissionSettings on never-ask-again.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    /**
     * Notes and count are sent as raw text with no parsing here. The photo is optional: with no
     * upload, firstOrNull passes null.
     */
    private fun saveWaste() {
        mViewModel.saveApplySheetWaste(
            applyMainId,
            latitude,
            longitude,
            address,
            medicalWasteName,
            medicalWasteType,
            binding.etNotes.text.toString(),
            binding.etCount.text.toString(),
            picUrlList.firstOrNull(),
            {
                // 保存成功
                StatusDialog.success(it.message ?: "保存成功") {
                    // Posts to the refresh_apply_sheet_workbench channel before finishing, so
                    // observers of that key can reload.
                    LiveEventBus.get().with("refresh_apply_sheet_workbench").post("refresh")
                    finish()
                }
            }
        )
    }

    private fun uploadPicList(files: List<File>) {
        StatusDialog.statusLoading()
        // The endpoint path goes inside the JSON "api" parameter, while the request itself is
        // posted to the base URL.
        val bean = ComJsonBean.getInstance().setUri("/doctorapi/xk/doctor/uploadBatch/10010")
        OkGo.post<String>(DConstants.getBaseUrl())
            .headers("Authorization", PrefUtils.getInstance().token)
            .headers("DOCTOR-USER-APP", null)
            .headers("FORM-ENCODE", "")
            .params("api", bean.toString())
            .addFileParams("file", files)
            .isMultipart(true)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>) {
                    StatusDialog.statusLoadingDismiss()
                    // The earlier records are cleared before the new response is parsed, so the
                    // list reflects only this upload.
                    picUrlList.clear()
                    val success = GsonUtils.fromJson(response.body(), UploadPicSuccess::class.java)
                    this@ApplySheetAddMedicalWasteActivity.picUrlList.addAll(success.`object`)
                    // The adapter shows full image URLs built from each record's fileName rather
                    // than the records themselves.
                    mAdapter.setList(this@ApplySheetAddMedicalWasteActivity.picUrlList.map { AppUtils.getImageUrl(it.fileName) })
                }

                override fun onFinish() {
                    StatusDialog.statusLoadingDismiss()
                }

                override fun onError(response: Response<String>?) {
                    super.onError(response)
                    StatusDialog.statusLoadingDismiss()
                }
            })
    }

    /**
     * Checks run in order: name, count, then whether location services are on. The first failure
     * shows a toast and returns false. As a side effect, medicalWasteName is overwritten with the
     * name field's text.
     */
    private fun checkMust(): Boolean {
        medicalWasteName = binding.etMedWasName.text.toString()
        if (medicalWasteName.isNullOrBlank()) {
            ToastUtils.showShort("请填写医废名称")
            return false
        }
        val countStr = binding.etCount.text
        if (countStr.isNullOrBlank()) {
            ToastUtils.showShort("请填写数量")
            return false
        }
        if (!LocationUtil.isLocationEnabled()) {
            ToastUtils.showShort("请打开定位服务并连接网络")
            return false
        }
        return true
    }

    override fun onDestroy() {
        // Closes any open loading dialog so it does not stay on screen after the activity is gone.
        StatusDialog.statusLoadingDismiss()
        super.onDestroy()
    }
}
