/*
 * Shows a patient's consultation details: a name, gender and age header, the condition
 * description, past, family and allergy history, and a grid of disease or case images. initView
 * reads the launch extras and fills the header from them. It then picks which sections to show,
 * starts one of three network queries and attaches two four-column image grids. Each query
 * callback overwrites the text fields and fills one grid adapter from a JSON list of
 * CaseImageBean. Tapping an image hands that adapter's whole list and the tapped position to the
 * preview route.
 */
package com.health.exk.home.aty

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.base.base.BaseActivity
import com.base.http.utils.HomeNetUtils
import com.base.util.gone
import com.base.util.trueGone
import com.base.util.visible
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.health.commonlibrary.adapter.GridImageOrVideoCornerAdapter
import com.health.commonlibrary.arouter.ARouterUtils
import com.health.commonlibrary.bean.CaseImageBean
import com.health.commonlibrary.config.PrefUtils
import com.health.commonlibrary.net.WyViewModel
import com.health.commonlibrary.utils.GsonUtils as CommonGsonUtils
import com.health.exk.home.R
import com.health.exk.home.databinding.HomeActivityConsulInfoV2Binding
import com.luck.picture.lib.decoration.GridSpacingItemDecoration

class ConsultInfoV2Activity : BaseActivity() {
  override fun getLayoutId(): Int {
    return R.layout.home_activity_consul_info_v2
  }

  val binding by viewBinding(HomeActivityConsulInfoV2Binding::bind)
  val mWyViewModel by lazy {
    HomeNetUtils.getViewModel(this, WyViewModel::class.java) as WyViewModel
  }
  /**
   * The safe call makes this nullable; a missing key gives 0, and a missing intent or extras gives
   * null.
   */
  val mServiceId by lazy { intent?.extras?.getLong("serviceId", 0L) }
  /**
   * Read by initView (34 or 1 marks a return visit) and by the med-shop detail query (27 picks the
   * follow-up layout).
   */
  val serviceType: Int? by lazy { intent?.extras?.getInt("serviceType", 0) }
  val mClinicId by lazy { intent?.extras?.getLong("clinicId", 0L) }
  val mGender by lazy { intent?.extras?.getInt("gender", 0) }
  val mAge by lazy { intent?.extras?.getInt("age", 0) }
  val mName by lazy { intent?.extras?.getString("name") }
  /**
   * Picks the query branch; no intent, no extras or no key all give false.
   */
  val mIsMedShop by lazy {
    intent?.extras?.getBoolean("isMedShop") ?: false
  }

  /**
   * Backs recPic inside llPic; deletion is turned off because the page only displays images.
   */
  val mGridImageCornerAdapter by lazy {
    val gridImageAdapter = GridImageOrVideoCornerAdapter()
    gridImageAdapter.setCanDel(false)
    gridImageAdapter.setOnItemClickListener(object : OnItemClickListener {
      override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // 打开图片/视频预览页
        val json = CommonGsonUtils.toJsonString(gridImageAdapter.data)
        val bundle = Bundle().apply {
          putString("urlJson", json)
          putInt("position", position)
        }
        ARouterUtils.navigation("/nim/PicVideoViewerActivity", bundle)
      }
    })
    gridImageAdapter
  }

  /**
   * Backs recFollowUpPic; filled by the return-visit query, by the serviceType 27 detail query and
   * by the non-med-shop query.
   */
  val mFollowUpGridImageCornerAdapter by lazy {
    val gridImageAdapter = GridImageOrVideoCornerAdapter()
    gridImageAdapter.setCanDel(false)
    gridImageAdapter.setOnItemClickListener(object : OnItemClickListener {
      override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // 打开图片/视频预览页
        val json = CommonGsonUtils.toJsonString(gridImageAdapter.data)
        val bundle = Bundle().apply {
          putString("urlJson", json)
          putInt("position", position)
        }
        ARouterUtils.navigation("/nim/PicVideoViewerActivity", bundle)
      }
    })
    gridImageAdapter
  }
  private val mFileUrls = ArrayList<String>()
  /**
   * Must be set before query runs, because query chooses its med-shop request from it.
   */
  var isReturnVisit = false

  override fun initView() {
    binding.titleBar.setTitle("患者详情")
    // This is only a provisional header; both med-shop queries overwrite it later. A null age
    // shows as "0".
    notifyTitle(binding, mName ?: "", mGender ?: 0, "${mAge ?: 0}")
    // For example, serviceType 34 gives true and 27 gives false. The med-shop detail query may
    // switch the layout again.
    isReturnVisit = serviceType == 34 || serviceType == 1

    switchDetail(binding, isReturnVisit)

    // Must come after the isReturnVisit assignment above, or the med-shop branch would read the
    // initial false.
    query(binding)

    binding.recFollowUpPic.apply {
      adapter = mFollowUpGridImageCornerAdapter
      // Four columns with vertical scrolling turned off, so the grid lays out all its rows without
      // scrolling on its own.
      layoutManager = object : GridLayoutManager(this@ConsultInfoV2Activity, 4) {
        override fun canScrollVertically(): Boolean {
          return false
        }
      }
      addItemDecoration(GridSpacingItemDecoration(4, 12, false))
    }

    binding.recPic.apply {
      adapter = mGridImageCornerAdapter
      layoutManager = object : GridLayoutManager(this@ConsultInfoV2Activity, 4) {
        override fun canScrollVertically(): Boolean {
          return false
        }
      }
      addItemDecoration(GridSpacingItemDecoration(4, 12, false))
    }


  }

  /**
   * The two states are exact complements: family history and pictures, or the follow-up diagnosis
   * and its image block.
   */
  private fun switchDetail(binding: HomeActivityConsulInfoV2Binding, isReturnVisit: Boolean) {
    if (isReturnVisit) {
      binding.llFamily.gone()
      binding.llPic.gone()
      binding.tvFollowUpInfo.visible()
      binding.llfollowUpInfo.visible()
    } else {
      binding.llFamily.visible()
      binding.llPic.visible()
      binding.tvFollowUpInfo.gone()
      binding.llfollowUpInfo.gone()
    }
  }

  override fun initData() {
  }

  private fun notifyTitle(
    binding: HomeActivityConsulInfoV2Binding,
    name: String,
    gender: Int,
    age: String
  ) {
    // Only gender 1 shows 男; every other value, including the default 0, shows 女. For example, an
    // empty name, gender 0 and age "0" give " 女 0 岁".
    binding.tvUserInfo.text =
      "$name ${if (gender == 1) "男" else "女"}" + " $age 岁"
  }

  private fun query(binding: HomeActivityConsulInfoV2Binding) {
    // There are three requests: med-shop return visit, med-shop clinic detail, and inquiry detail
    // for everything else.
    if (mIsMedShop) {
      if (isReturnVisit) {
        mWyViewModel.queryPatientSelfReportedById(mClinicId.toString()) {

          if (it != null) {
            // The self-reported record replaces the header built from the extras. Its null fields
            // fall back to empty text and gender 0.
            notifyTitle(binding, it.name ?: "", it.gender ?: 0, it.age ?: "")
            binding.tvDescriptionOfTheCondition.text = emptyDataFormat(it.mainsuit)
            binding.tvPastHistory.text = emptyDataFormat(it.pastillnessdesc)
            binding.tvAllergyHistory.text = emptyDataFormat(it.allergyhistorydesc)
            mFileUrls.clear()
            // 疾病图片
            val diseasePics = it.diseaseImages
            if (diseasePics != null) {
              // diseaseImages is a JSON array string parsed into CaseImageBean items. A null field
              // leaves the grid as it was.
              val caseImageList: List<CaseImageBean> = GsonUtils.fromJson(
                diseasePics,
                GsonUtils.getListType(CaseImageBean::class.java)
              )
              mFollowUpGridImageCornerAdapter.setList(caseImageList)
            }
            // Whether the diagnosis name is null or empty is passed to trueGone before the text is
            // set.
            binding.tvFollowUpInfo.trueGone(it.reVisit?.recordDiagName.isNullOrEmpty())
            binding.tvFollowUpInfo.text = it.reVisit?.recordDiagName ?: ""
          }

        }
      } else {
        mWyViewModel.findClinicAndRxDetail(mClinicId.toString()) {
          if (it != null) {
            val clinic = it.clinic
            if (clinic != null) {
              // clinic.gender is passed without a fallback, unlike the other requests.
              notifyTitle(
                binding,
                clinic.name ?: "",
                clinic.gender,
                clinic?.age ?: ""
              )
              binding.tvDescriptionOfTheCondition.text =
                emptyDataFormat(clinic?.mainsuit)
              binding.tvPastHistory.text = emptyDataFormat(clinic?.pastillnessdesc)
              binding.tvFamilyHistory.text =
                emptyDataFormat(clinic?.familyillnesshistorydesc)
              binding.tvAllergyHistory.text =
                emptyDataFormat(clinic?.allergyhistorydesc)

              mFileUrls.clear()
              PrefUtils.getInstance().getQDCode()
              // This recomputes the layout from the server result and overrides initView's choice:
              // 27 shows the follow-up section, and any other value shows family history and
              // pictures.
              val isZxInquiry = (serviceType == 27)
              switchDetail(binding, isZxInquiry)

              if (isZxInquiry) {
                binding.tvFollowUpInfo.trueGone(clinic.diagnosisName.isNullOrEmpty())
                binding.tvFollowUpInfo.text = clinic.diagnosisName ?: ""

                // 疾病图片
                val diseasePics = clinic.diseaseImages
                if (diseasePics != null) {
                  val caseImageList: List<CaseImageBean> = GsonUtils.fromJson(
                    diseasePics,
                    GsonUtils.getListType(CaseImageBean::class.java)
                  )
                  mFollowUpGridImageCornerAdapter.setList(caseImageList)
                }
              } else {
                // Outside type 27 the images go to the main picture grid, which is the one visible
                // in that layout.
                clinic.diseaseImages?.also {
                  val caseImageList: List<CaseImageBean> = GsonUtils.fromJson(
                    it,
                    GsonUtils.getListType(CaseImageBean::class.java)
                  )
                  mGridImageCornerAdapter.setList(caseImageList)
                }
              }


            }
          }
        }
      }
    } else {
      // Sends both the clinic and service ids. The header keeps the values from the extras, and
      // the images come from inq.fileUrls.
      mWyViewModel.findClinicDetailByInqId(
        mClinicId.toString(),
        mServiceId.toString()
      ) {
        if (it != null) {
          binding.tvDescriptionOfTheCondition.text = emptyDataFormat(it.mainsuit)
          binding.tvPastHistory.text = emptyDataFormat(it.pastillnessdesc)
          // This is filled even when switchDetail has hidden the family section.
          binding.tvFamilyHistory.text = emptyDataFormat(it.familyillnesshistorydesc)
          binding.tvAllergyHistory.text = emptyDataFormat(it.allergyhistorydesc)
          val inq = it.inq
          if (inq != null) {
            binding.tvFollowUpInfo.trueGone(inq.recordDiagName.isNullOrEmpty())
            binding.tvFollowUpInfo.text = inq.recordDiagName ?: ""
            inq.fileUrls?.also { fileUrls ->
              val caseImageList: List<CaseImageBean> = GsonUtils.fromJson(
                fileUrls,
                GsonUtils.getListType(CaseImageBean::class.java)
              )
              mFollowUpGridImageCornerAdapter.setList(caseImageList)
            }
          }
        }

      }
    }
  }

  fun emptyDataFormat(data: String?): String {
    // Null, empty or whitespace-only text, such as "  ", shows as 无; anything else is returned
    // unchanged.
    return if (data.isNullOrBlank()) "无" else data
  }
}
