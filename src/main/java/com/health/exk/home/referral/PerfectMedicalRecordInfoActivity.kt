/*
 * Edits the medical-record sections of a referral and attaches up to 20 images, uploading each
 * picked image as soon as it is chosen. Initial values come from the shared medRecHashMap when it
 * holds data, otherwise from the ReferralListEntity extra. Each text section is edited in
 * FillContentActivity, and the new text comes back over LiveEventBus on a key equal to the section
 * title; deletions from the grid arrive on "delete_item". Picking images raises imageSize at once,
 * while the grid only grows as upload responses add CaseImageBean entries to upFilePaths. Saving
 * is accepted only when the two counts match; it then writes every field into medRecHashMap, posts
 * that map on "perfect_med_rec" and finishes.
 */
package com.health.exk.home.referral

import android.content.Context
import android.content.Intent
import android.os.Bundle
import by.kirich1409.viewbindingdelegate.viewBinding
import com.base.base.BaseActivity
import com.base.bus.LiveEventBus
import com.base.util.click
import com.health.commonlibrary.arouter.ARouterUtils
import com.health.commonlibrary.config.ComJsonBean
import com.health.commonlibrary.config.PrefUtils
import com.health.commonlibrary.constants.DConstants
import com.health.commonlibrary.utils.GsonUtils
import com.health.commonlibrary.utils.ToastUtils
import com.health.exk.home.R
import com.health.exk.home.adapter.GridViewAdapter2
import com.health.exk.home.bean.CaseImageBean
import com.health.exk.home.databinding.HomePerfectMedicalRecordInfoActivityBinding
import com.health.exk.home.referral.bean.ReferralListEntity
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.netease.nim.uikit.common.media.imagepicker.ImagePickerLauncher
import com.netease.nim.uikit.common.media.imagepicker.option.DefaultImagePickerOption
import com.netease.nim.uikit.common.media.imagepicker.option.ImagePickerOption
import com.netease.nim.uikit.common.media.model.GLImage
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * @description 转诊页面 : 完善病历信息
 */
class PerfectMedicalRecordInfoActivity : BaseActivity() {

    /**
     * medRecHashMap lives on the companion, so its contents outlast a single instance of the page.
     * When it is non-empty, the next opening of the page prefers it over the entity extra.
     */
    companion object {
        /**
         * 缓存数据
         */
        val medRecHashMap = hashMapOf<String,Any>()
        /**
         * The entity may be null. The page then starts blank unless the shared map already holds
         * saved data.
         */
        fun startActivity(context: Context, entity: ReferralListEntity? = null) {
            val intent = Intent(context, PerfectMedicalRecordInfoActivity::class.java).apply {
                putExtra("entity", entity)
            }
            context.startActivity(intent)
        }
    }

    private val binding by viewBinding(HomePerfectMedicalRecordInfoActivityBinding::bind)

    /**
     * selectSize is how many more images may be picked, and imageSize is how many are counted as
     * picked or preloaded. For example, 3 preloaded images give 17 and 3; picking 2 more gives 15
     * and 5.
     */
    private var selectSize = 20
    private var imageSize = 0

    override fun getLayoutId() = R.layout.home_perfect_medical_record_info_activity

    private val entity by lazy {
        intent?.getParcelableExtra<ReferralListEntity>("entity")
    }
    /**
     * Request code for the image picker, matched again in onActivityResult.
     */
    private val CODE_AVATAR = 1
    private val upFilePaths = arrayListOf<CaseImageBean>() //上传成功的图片路径

    private val gridAdapter by lazy { GridViewAdapter2(this) }

    override fun initView() {
        binding.gvPic.adapter = gridAdapter
        defaultEcho()

        gridAdapter.showDeleteIcon(true)
        // The posted Int is used as an index into upFilePaths, so it has to name the same position
        // the grid shows. Both counters are adjusted so that a freed slot can be picked again.
        LiveEventBus.get().with("delete_item", Int::class.java).observe(this) {
            selectSize++
            // 删除，浮标也下移
            imageSize--
            upFilePaths.removeAt(it)
        }
        // The preview URL is the OSS base URL joined with the stored fileName at the tapped
        // position. The value 1 is passed to the viewer as its type.
        binding.gvPic.setOnItemClickListener { _, view, i, l ->
            val bundle = Bundle().also {
                it.putString("path", DConstants.getOssUrl() + upFilePaths[i].fileName)
                it.putInt("type",1)
            }
            ARouterUtils.navigation("/nim/BigImageShowActivity", bundle)
        }
        // Each section follows the same pair. It observes the bus key that equals its title and,
        // on click, opens FillContentActivity with that title, 1000 and the current text, so the
        // edited text returns on the same key.
        LiveEventBus.get().with("既往史", String::class.java).observe(this){
            binding.etPatSuit.setText(it)
        }
        binding.jiWangLayout.click {
            FillContentActivity.startActivity(this,"既往史",1000,binding.etPatSuit.text.toString())
        }
        LiveEventBus.get().with("过敏史", String::class.java).observe(this){
            binding.etGuoMin.setText(it)
        }
        binding.guoMinLayout.click {
            FillContentActivity.startActivity(this,"过敏史",1000,binding.etGuoMin.text.toString())
        }
        LiveEventBus.get().with("家族史", String::class.java).observe(this){
            binding.etFam.setText(it)
        }
        binding.famLayout.click {
            FillContentActivity.startActivity(this,"家族史",1000,binding.etFam.text.toString())
        }
        LiveEventBus.get().with("入院用药", String::class.java).observe(this){
            binding.etInHos.setText(it)
        }
        binding.inHosLayout.click {
            FillContentActivity.startActivity(this,"入院用药",1000,binding.etInHos.text.toString())
        }
        LiveEventBus.get().with("治疗经过", String::class.java).observe(this){
            binding.etTrePro.setText(it)
        }
        binding.treProLayout.click {
            FillContentActivity.startActivity(this,"治疗经过",1000,binding.etTrePro.text.toString())
        }
        LiveEventBus.get().with("体格检查", String::class.java).observe(this){
            binding.etCheck.setText(it)
        }
        binding.checkLayout.click {
            FillContentActivity.startActivity(this,"体格检查",1000,binding.etCheck.text.toString())
        }
        LiveEventBus.get().with("补充说明", String::class.java).observe(this){
            binding.etSupplement.setText(it)
        }
        binding.supLayout.click {
            FillContentActivity.startActivity(this,"补充说明",1000,binding.etSupplement.text.toString())
        }
        binding.titleBar.leftView.click {
            this.finish()
        }
        binding.addImages.click {
            // selectSize reaches 0 once 20 images are counted, and at that point the picker is not
            // opened.
            if (selectSize == 0) {
                ToastUtils.showShortToast("最多可上传20张图片")
                return@click
            }
            val imagePickerOption = DefaultImagePickerOption.getInstance()
            imagePickerOption.pickType = ImagePickerOption.PickType.Image // 上传图片类型
            imagePickerOption.isShowCamera = true // 显示拍照按钮
            imagePickerOption.isMultiMode = true
            // This caps one pick at the remaining allowance, so the total cannot pass 20.
            imagePickerOption.selectMax = selectSize // 最多可上传图片张数
            imagePickerOption.isCrop = false
            ImagePickerLauncher.selectImage(this@PerfectMedicalRecordInfoActivity, CODE_AVATAR, imagePickerOption)
        }
        binding.saveBtn.click {
            // imageSize grows at pick time, but the adapter count grows only when an upload
            // response adds its bean. Equality therefore means every picked image has come back
            // from the server.
            if (imageSize == gridAdapter.count) {
                // 确保图片上传完成，点击保存才有效
                saveMedRecData()
                // saveMedRecData must run first, because the whole shared map is posted, not a
                // copy of the fields.
                LiveEventBus.get().with("perfect_med_rec").post(medRecHashMap)
                finish()
            } else {
                ToastUtils.showShortToast("图片还未上传完毕")
            }

        }

    }

    /**
     * 把本页面的信息都保存到缓存中
     */
    private fun saveMedRecData(){
        // These keys are the same ones read back by installDataByHashMap. caseListMap holds the
        // upFilePaths list object itself.
        medRecHashMap["pastHistory"] = binding.etPatSuit.text.toString()
        medRecHashMap["allergyHistory"] = binding.etGuoMin.text.toString()
        medRecHashMap["familyHistory"] = binding.etFam.text.toString()
        medRecHashMap["hospitalDrug"] = binding.etInHos.text.toString()
        medRecHashMap["treatmentHistory"] = binding.etTrePro.text.toString()
        medRecHashMap["healthCheck"] = binding.etCheck.text.toString()
        medRecHashMap["supplementaryInstruction"] = binding.etSupplement.text.toString()
        medRecHashMap["caseListMap"] = upFilePaths
    }
    /**
     * 回显的内容：1.在【完善病历信息】页面可编辑；
     * 2.在上一页已经编辑过的内容
     */
    private fun defaultEcho(){
        // The map is empty until a save has happened, so a first visit falls through to the
        // entity.
        if ((medRecHashMap?.isNullOrEmpty() == false)){
            installDataByHashMap() //动态数据源
        }else{
            // With no entity extra, nothing is prefilled.
            entity?.run {
                // 回显数据
                binding.etPatSuit.setText(pastHistory)
                binding.etGuoMin.setText(allergyHistory)
                binding.etFam.setText(familyHistory)
                binding.etInHos.setText(hospitalDrug)
                binding.etTrePro.setText(treatmentHistory)
                binding.etCheck.setText(healthCheck)
                binding.etSupplement.setText(supplementaryInstruction)

                caseImageList?.run {
                    gridAdapter.data = this
                    imageSize = gridAdapter.count
                    // For example, 5 returned images leave 15 picks.
                    selectSize = 20 - imageSize   // 剩余可选图片的数量
                    upFilePaths.addAll(this)
                }
            }
        }
    }

    private fun installDataByHashMap(){
        // saveMedRecData writes all of these keys together, so a non-empty map yields a value for
        // each one.
        binding.etPatSuit.setText(medRecHashMap["pastHistory"].toString())
        binding.etGuoMin.setText(medRecHashMap["allergyHistory"].toString())
        binding.etFam.setText(medRecHashMap["familyHistory"].toString())
        binding.etInHos.setText(medRecHashMap["hospitalDrug"].toString())
        binding.etTrePro.setText(medRecHashMap["treatmentHistory"].toString())
        binding.etCheck.setText(medRecHashMap["healthCheck"].toString())
        binding.etSupplement.setText(medRecHashMap["supplementaryInstruction"].toString())

        // This is a cast-or-null, so a value of any other type leaves the adapter with null data.
        gridAdapter.data = medRecHashMap["caseListMap"] as? ArrayList<CaseImageBean>
        imageSize = gridAdapter.count
        selectSize = 20 - imageSize   // 剩余可选图片的数量
        (medRecHashMap["caseListMap"] as? ArrayList<CaseImageBean>)?.run {
            upFilePaths.addAll(this)
        }
    }

    override fun initData() {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only picker results that succeed and carry data are handled.
        if (resultCode == RESULT_OK && requestCode == CODE_AVATAR && data != null) {
            // The picker returns its selections under "extra_result_items"; a missing or non-list
            // value is treated as nothing selected.
            val list = data.getSerializableExtra("extra_result_items") as? java.util.ArrayList<*>
            list?.apply {
                if (list.isNotEmpty()) {
                    // Both counters change before any upload finishes, which keeps the save check
                    // unequal until every response arrives.
                    imageSize += list.size
                    selectSize -= list.size
                    for (element in list) {
                        val image: GLImage = element as GLImage
                        val file = File(image.path)
                        val path = image.path
                        // One coroutine is started per image. uploadFile only enqueues the OkGo
                        // request, which completes later in its callback.
                        CoroutineScope(Dispatchers.IO).async {
                            uploadFile(file, path)
                        }
                    }
                }
            }
        }
    }

    /**
     * 上传图片
     */
    private fun uploadFile(file: File, localPath: String) {
        val jsonBean =
            ComJsonBean.getInstance().setUri("/doctorapi/xk/doctor/uploadDoctorFiles")
        // A multipart POST carries the file, the api descriptor, the local path as flag, and
        // pathCode 108 passed as is.
        OkGo.post<String>(DConstants.getBaseUrl())
            .headers("Authorization", PrefUtils.getInstance().token)
            .headers("DOCTOR-USER-APP", null)
            .headers("FORM-ENCODE", "")
            .params("api", jsonBean.toString())
            .params("file", file)
            .params("flag", localPath)
            .params("pathCode", 108)
            .isMultipart(true)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    if (response != null) {
                        // The response's object.filePath holds a JSON document encoded as a
                        // string, not a nested object.
                        val root = GsonUtils.getRootJsonObject(response.body())
                        val objBean = GsonUtils.getKeyValue(root, "object")
                        val filePath = GsonUtils.getKeyValue(objBean.asJsonObject, "filePath").asString
                        // 去掉嵌套JSON字符串两端的引号
                        val string = filePath.replace("\"{", "{").replace("}\"", "}")
                        val mCaseImageBean = GsonUtils.JsonObjectToBean(
                            GsonUtils.getRootJsonObject(string),
                            CaseImageBean::class.java
                        )
                        // Beans are appended in the order responses arrive, which may differ from
                        // the order the images were picked.
                        upFilePaths.add(mCaseImageBean)
                        gridAdapter.data = upFilePaths
                    }
                }

                // An error is only passed to the superclass. No bean is added, so the counts stay
                // unequal for that image.
                override fun onError(response: Response<String>?) {
                    super.onError(response)
                }
            })
    }

}
