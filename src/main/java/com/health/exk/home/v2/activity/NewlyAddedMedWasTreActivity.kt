/*
 * Records a medical-waste disposal entry for the appointment registration id passed in the intent.
 * initData loads the waste-type dictionary that the type popup needs. Taking a photo uploads it at
 * once as a multipart request, and the returned file names are shown in the list. The upload
 * button checks the required fields, then asks for location permission; when a location fix
 * arrives, the coordinates and address are stored and insertMedicalWaste sends the record, which
 * closes the screen on success.
 */
package com.health.exk.home.v2.activity

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.base.base.BaseActivity
import com.base.http.utils.HomeNetUtils
import com.base.util.BaiDuMapUtil
import com.base.util.StatusDialog
import com.base.util.click
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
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
import by.kirich1409.viewbindingdelegate.viewBinding
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.RuntimePermissions
import java.io.File

/**
 * This PermissionsDispatcher annotation generates requestLocationWithPermissionCheck and the
 * two-argument onRequestPermissionsResult used below.
 */
@RuntimePermissions
class NewlyAddedMedWasTreActivity: BaseActivity() {

    private val mBinding by viewBinding(HomeActivityNewlyAddedMedWasTreBinding::bind)
    /**
     * Stays null until the findMedicalWasteDict callback in initData delivers a list, and gates
     * whether the type popup can open.
     */
    private var mMedicalWasteDictList: List<MedicalWasteDict>? = null
    private val mAppointmentRegistrationId by lazy {
        // Falls back to "0" when the extra is absent, for example when the screen is started
        // without the companion startActivity.
        intent.getStringExtra(APPOINTMENT_REGISTRATION_ID) ?: "0"
    }
    /**
     * Set from the popup's dictName, but checkMust overwrites it with the typed name field before
     * submission, so the typed text is what gets sent.
     */
    var mMedicalWasteName = ""
    var mMedicalWasteType = ""
    /**
     * These three stay empty strings until the location callback in requestLocation fills them.
     */
    private var mLatitude = ""
    private var mLongitude = ""
    private var mAddress = ""
    private val mViewModel: HomeViewModel by lazy { HomeNetUtils.getViewModel(this, HomeViewModel::class.java) }
    private val mAdapter by lazy { NursingEffRecordAdapter() }

    override fun getLayoutId() = R.layout.home_activity_newly_added_med_was_tre

    override fun initView() {
        mBinding.etNotes.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Shows the current length against 140, so 12 typed characters display "12/140".
                mBinding.tvNotesLength.text = "${s?.length}/140"
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        mBinding.rvRecordList.adapter = mAdapter.apply {
            setEmptyView(ItemNoDataBinding.inflate(layoutInflater, null, false).apply {
                tvRemind.text = "暂未拍照"
            }.root)

            // Copies the adapter's URL strings into an ArrayList because the Bundle needs one, and
            // passes the tapped position as the viewer's starting image.
            setOnItemClickListener { _, _, position ->
                val arrayList: ArrayList<String> = arrayListOf()
                arrayList.addAll(data)

                ARouterUtils.navigation("/nim/PicViewerActivity", Bundle().apply {
                    putStringArrayList("urls", arrayList)
                    putInt("position", position)
                })
            }
        }

        mBinding.etMedWasType.click {
            if(mMedicalWasteDictList != null) {
                MedicalWasteTreatmentPopup(this, mMedicalWasteDictList!!).apply {
                    medWasTreListener = {
                        mBinding.etMedWasType.setText(it.dictName)
                        mMedicalWasteName = it.dictName
                        mMedicalWasteType = it.dictValue
                    }
                }.showPopupWindow(mBinding.etMedWasType)
            } else {
                // Retries the dictionary load. The user has to tap again once it arrives, because
                // the popup is not opened automatically.
                initData()
                ToastUtils.showShort("未获取到医废种类字典")
            }
        }

        //上传
        mBinding.btnUpload.click(3000L) {
            if (checkMust()) {
                // The generated call runs requestLocation if permission is granted and
                // showLocationPermissionSettings if it is denied.
                requestLocationWithPermissionCheck()
            }
        }

        //拍照
        mBinding.etTakePhoto.click {
            // Delegates to the upload-record view so both entry points share its one-image check.
            mBinding.tvUploadRecord.performClick()
        }

        //拍照 1张图
        mBinding.tvUploadRecord.click {
            // The adapter is filled only after an upload succeeds, so this counts uploaded images,
            // not shots still being sent.
            if(mAdapter.data.size >= 1) {
                ToastUtils.showShort("只能上传一张图片")
                return@click
            }

            PictureSelector.create(this@NewlyAddedMedWasTreActivity)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.SINGLE)
                .isCompress(true)
                .isEnableCrop(false)
                .minimumCompressSize(200)
                .maxSelectNum(1)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: MutableList<LocalMedia>?) {
                        result?.map { localMedia ->
                            localMedia?.compressPath
                        }?.toList()?.apply {
                            // Only the first compressed path is used, and a null path falls back
                            // to an empty string.
                            val curFilePath = this[0] ?: ""
                            // The upload is posted on the list view to run 500 ms later instead of
                            // inside the picker callback.
                            mBinding.rvRecordList.postDelayed({
                                updatePicList(arrayListOf(File(curFilePath)))
                            }, 500)
                        }
                    }

                    override fun onCancel() {

                    }
                })
        }
    }

    /**
     * Holds the image beans from the latest successful upload. It is cleared on each success, so
     * the list shows only the newest batch.
     */
    private val picUrlList = java.util.ArrayList<CaseImageBean>()
    //上传图片
    fun updatePicList(files: List<File>){
        // The loading dialog is dismissed in onSuccess, onError and onFinish, so it closes
        // whatever the outcome.
        StatusDialog.statusLoading()
        val comJsonBean =
            ComJsonBean.getInstance().setUri("/doctorapi/xk/doctor/uploadBatch/10003")
        OkGo.post<String>(DConstants.getBaseUrl())
            .headers("Authorization", PrefUtils.getInstance().token)
            .headers("DOCTOR-USER-APP",null)
            .headers("FORM-ENCODE","")
            .params("api", comJsonBean.toString())
            .addFileParams("file", files)
            .isMultipart(true)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>) {
                    StatusDialog.statusLoadingDismiss()
                    picUrlList.clear()
                    val uploadPicSuccess = GsonUtils.fromJson(response.body(), UploadPicSuccess::class.java)
                    // Each returned fileName is turned into a full URL by AppUtils.getImageUrl
                    // before it is shown.
                    picUrlList.addAll(uploadPicSuccess.`object`)
                    mAdapter.setList(picUrlList.map { AppUtils.getImageUrl(it.fileName) })

                }

                override fun onFinish() {
                    StatusDialog.statusLoadingDismiss()
                }

                override fun onError(response: Response<String>) {
                    super.onError(response)
                    StatusDialog.statusLoadingDismiss()
                }
            })
    }

    @NeedsPermission(value = [Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION])
    fun requestLocation() {
        // The dialog cannot be cancelled, which keeps the user from acting while the location is
        // being fetched.
        StatusDialog.statusLoading().apply {
            setCancelable(false)
        }
        // Each location callback stores the coordinates as strings and submits the record right
        // away.
        BaiDuMapUtil.getLocationInfo(this) { la: Double, lo: Double, address: String ->
            LogUtils.d("la : $la long : $lo address : $address ")
            mLatitude = la.toString()
            mLongitude = lo.toString()
            mAddress = address
            insertMedicalWaste()
            StatusDialog.statusLoadingDismiss()
        }
        // After 20 seconds the dialog is dismissed even if no fix has arrived. The location
        // request is not cancelled, so a late fix still submits.
        mBinding.rvRecordList.postDelayed({
            StatusDialog.statusLoadingDismiss()
        }, 20 * 1000)
    }

    @OnPermissionDenied(value = [Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION])
    fun showLocationPermissionSettings(){
        LocationPermissionUtils.showSettingsDialog(this)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the result to the generated handler, which routes it to requestLocation or to the
        // denial method.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    private fun insertMedicalWaste() {
        // Arguments in order: registration id, latitude, longitude, address, name, type, notes,
        // count, null, then the success callback.
        mViewModel.insertMedicalWaste(mAppointmentRegistrationId,
            mLatitude, mLongitude, mAddress, mMedicalWasteName, mMedicalWasteType, mBinding.etNotes.text.toString(), mBinding.etCount.text.toString(), null,
            {
                // The success dialog and finish happen only when the response message is non-null;
                // otherwise the screen stays open.
                it.message?.let { message ->
                    StatusDialog.success(message) {
                        finish()
                    }
                }
            })
    }

    private fun checkMust(): Boolean {
        // Takes the name from the text field before validating, replacing any name set by the
        // popup.
        mMedicalWasteName = mBinding.etMedWasName.text.toString()
        if(mBinding.etMedWasName.text.isBlank()) {
            ToastUtils.showShort("请填写医废名称")
            return false
        }
        if(mBinding.etCount.text.isBlank()) {
            ToastUtils.showShort("请填写数量")
            return false
        }
        // If location services are off, no permission request or location lookup happens.
        if(!LocationUtil.isLocationEnabled()) {
            ToastUtils.showShort("请打开定位服务并连接网络")
            return false
        }

        return true
    }

    override fun initData() {
        // Loads asynchronously; each result replaces the previously stored list.
        mViewModel.findMedicalWasteDict {
            this@NewlyAddedMedWasTreActivity.mMedicalWasteDictList = it
        }
    }

    companion object {
        private const val APPOINTMENT_REGISTRATION_ID = "appointmentRegistrationId"

        /**
         * Uses the current top activity as the context and does nothing if there is none.
         */
        fun startActivity(appointmentRegistrationId: String) {
            ActivityUtils.getTopActivity()?.apply {
                startActivity(Intent(this, NewlyAddedMedWasTreActivity::class.java).apply {
                    putExtra(APPOINTMENT_REGISTRATION_ID, appointmentRegistrationId)
                })
            }
        }
    }

    override fun onDestroy() {
        // Closes any loading dialog still showing, such as the 20-second location one, before the
        // activity is destroyed.
        StatusDialog.statusLoadingDismiss()
        super.onDestroy()
    }
}
