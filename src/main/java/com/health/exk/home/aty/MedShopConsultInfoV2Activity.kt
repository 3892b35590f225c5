/*
 * Shows a patient's details for a medicine-shop consultation, starting from intent extras and then
 * refreshing from a server query. `initView` fills the title from the extras and picks a
 * return-visit or regular layout from `serviceType`. It then starts `query`, which loads the
 * patient's self-reported record by `mClinicId` through `WyViewModel` and overwrites the title,
 * condition texts and follow-up images. Each of the two image grids has its own adapter, and
 * tapping any image opens the viewer route with that grid's full list and the tapped position.
 */
package com.health.exk.home.aty

import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.base.base.BaseActivity
import com.base.http.utils.HomeNetUtils
import com.base.util.gone
import com.base.util.trueGone
import com.base.util.visible
import com.blankj.utilcode.util.GsonUtils
import com.health.commonlibrary.adapter.GridImageOrVideoCornerAdapter
import com.health.commonlibrary.arouter.ARouterUtils
import com.health.commonlibrary.bean.CaseImageBean
import com.health.commonlibrary.net.WyViewModel
import com.health.commonlibrary.utils.GsonUtils as CommonGsonUtils
import com.health.exk.home.R
import com.health.exk.home.bean.FollowUpEntity
import com.health.exk.home.databinding.HomeActivityMedShopConsulInfoV2Binding
import com.luck.picture.lib.decoration.GridSpacingItemDecoration

/**
 * 患者详情（商城复诊）V2
 */

class MedShopConsultInfoV2Activity : BaseActivity() {

    /**
     * The binding is created lazily from the activity's content view, so it can only be used once
     * the layout from `getLayoutId` has been set.
     */
    val binding by viewBinding(HomeActivityMedShopConsulInfoV2Binding::bind)

    val mWyViewModel: WyViewModel by lazy { HomeNetUtils.getViewModel(this,
        WyViewModel::class.java) }

    //服务Id
    val mServiceId: Long? by lazy { intent?.extras?.getLong("serviceId", 0) }

    //服务类型
    val serviceType: Int? by lazy { intent?.extras?.getInt("serviceType", 0) }

    //患者id
    val mClinicId: Long? by lazy { intent?.extras?.getLong("clinicId", 0) }

    //性别
    val mGender: Int? by lazy { intent?.extras?.getInt("gender", 0) }

    //年龄
    val mAge: Int? by lazy { intent?.extras?.getInt("age", 0) }

    //名字
    val mName: String? by lazy { intent?.extras?.getString("name") }

    //医药商城进的数据
    val mIsMedShop: Boolean by lazy { intent?.extras?.getBoolean("isMedShop") ?: false }

    //表示层图片
    val mGridImageCornerAdapter: GridImageOrVideoCornerAdapter by lazy {
        GridImageOrVideoCornerAdapter().apply {
            setCanDel(false)
            // Serializes the adapter's whole current list as JSON and passes `p`, so the viewer
            // can page through every image and start at the tapped one.
            setOnItemClickListener { _, _, p ->
                val json = CommonGsonUtils.toJsonString(data)
                Bundle().apply {
                    putString("urlJson", json)
                    putInt("position", p)
                    ARouterUtils.navigation("/nim/PicVideoViewerActivity", this)
                }
            }
        }
    }

    //随访图片
    val mFollowUpGridImageCornerAdapter: GridImageOrVideoCornerAdapter by lazy {
        GridImageOrVideoCornerAdapter().apply {
            setCanDel(false)
            setOnItemClickListener { _, _, p ->
                val json = CommonGsonUtils.toJsonString(data)
                Bundle().apply {
                    putString("urlJson", json)
                    putInt("position", p)
                    ARouterUtils.navigation("/nim/PicVideoViewerActivity", this)
                }
            }
        }
    }

    //文件地址
    private val mFileUrls = arrayListOf<String>()

    //外面进,是否是复诊
    var isReturnVisit = false
    override fun getLayoutId() = R.layout.home_activity_consul_info_v2

    override fun initView() {
        binding.run {
            titleBar.setTitle("患者详情")
            // This first title comes only from the extras: a missing name becomes empty, gender 0
            // shows 女 and age 0 shows "0". `query` replaces it once the record arrives.
            notifyTitle(mName ?: "", mGender ?: 0, "${mAge ?: 0}")
            //服务是不是复诊
            isReturnVisit = (serviceType == 34 || serviceType == 1)
            //展示方式
            switchDetail(isReturnVisit)
            //问诊单基本信息
            query()
            //随访图片
            recFollowUpPic.apply {
                adapter = mFollowUpGridImageCornerAdapter
                // Vertical scrolling is turned off, so the grid never scrolls on its own.
                layoutManager = object : GridLayoutManager(this@MedShopConsultInfoV2Activity, 4) {
                    override fun canScrollVertically() = false
                }
                // Four columns with 12 spacing between cells; `false` adds no spacing on the outer
                // edges.
                addItemDecoration(GridSpacingItemDecoration(4, 12, false))
            }
            //表示层图片
            recPic.apply {
                adapter = mGridImageCornerAdapter
                layoutManager = object : GridLayoutManager(this@MedShopConsultInfoV2Activity, 4) {
                    override fun canScrollVertically() = false
                }
                addItemDecoration(GridSpacingItemDecoration(4, 12, false))
            }
        }
    }

    /**
     * 根据是否复诊展示
     */
    private fun HomeActivityMedShopConsulInfoV2Binding.switchDetail(isReturnVisit: Boolean) {
        // A return visit hides the family and picture sections and shows the follow-up section.
        // Any other visit shows the reverse.
        if (isReturnVisit) {
            llFamily.gone()
            llPic.gone()
            tvFollowUpInfo.visible()
            llfollowUpInfo.visible()
        } else {
            llFamily.visible()
            llPic.visible()
            tvFollowUpInfo.gone()
            llfollowUpInfo.gone()
        }
    }

    private fun HomeActivityMedShopConsulInfoV2Binding.notifyTitle(name: String, gender: Int, age: String) {
        // Only gender 1 shows 男; every other value, including the default 0, shows 女. For example,
        // gender 2 and age "40" give "name 女 40 岁".
        tvUserInfo.text = "$name ${if (gender == 1) "男" else "女"} $age 岁"
    }

    private fun HomeActivityMedShopConsulInfoV2Binding.query() {
        // `mClinicId` is a nullable Long, so the id sent is "0" when the key is absent and the
        // text "null" when the intent has no extras at all.
        mWyViewModel.queryPatientSelfReportedById(mClinicId.toString(), { it: FollowUpEntity? ->
            it?.run {
                notifyTitle(name ?: "", gender ?: 0, age ?: "")
                tvDescriptionOfTheCondition.text = emptyDataFormat(mainsuit)
                tvPastHistory.text = emptyDataFormat(pastillnessdesc)
                tvAllergyHistory.text = emptyDataFormat(allergyhistorydesc)
                mFileUrls.clear()
                // `diseaseImages` holds a JSON array of `CaseImageBean`, and the parsed list
                // replaces the follow-up grid's contents. When it is null, the grid keeps whatever
                // it already showed.
                diseaseImages?.let {
                    val data = GsonUtils.fromJson<MutableList<CaseImageBean>>(it, GsonUtils.getListType(CaseImageBean::class.java))
                    mFollowUpGridImageCornerAdapter.setList(data)
                }
                // Visibility follows whether the return-visit diagnosis name is empty, and this
                // can override the visibility that `switchDetail` set earlier.
                tvFollowUpInfo.trueGone(TextUtils.isEmpty(reVisit?.recordDiagName ?: ""))
                tvFollowUpInfo.text = reVisit?.recordDiagName ?: ""
            }
        })
    }

    override fun initData() {}

    /**
     * Returns 无 for null, empty or whitespace-only text, so "  " becomes 无; any other text is
     * returned unchanged.
     */
    fun emptyDataFormat(data: String?): String {
        return  if (data.isNullOrBlank() ) {
            "无"
        }else {
            data
        }
    }

}
