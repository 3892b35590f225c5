/*
 * Screen that shows a patient's name, gender and age in its title bar, taken from the launching
 * intent. Each extra is read lazily on first access and falls back to 0 or null when the intent
 * lacks it. The layout is supplied through getLayoutId, and initView fills the title.
 */
package com.health.exk.nim.aty

import by.kirich1409.viewbindingdelegate.viewBinding
import com.base.base.BaseActivity
import com.health.commonlibrary.utils.AppUtils
import com.health.exk.nim.R
import com.health.exk.nim.databinding.NimActivityImMedShopBinding

class ImWithMedShopActivity : BaseActivity() {
    val binding: NimActivityImMedShopBinding by viewBinding(NimActivityImMedShopBinding::bind)

    val mServiceType: Int by lazy { intent.getIntExtra("serviceType", 0) }
    val mServiceId: Long by lazy { intent.getLongExtra("serviceId", 0) }
    val mClinicId: String? by lazy { intent.getStringExtra("clinicid") }
    val mMemberId: Long by lazy { intent.getLongExtra("memberId", 0) }
    val mMemberName: String? by lazy { intent.getStringExtra("memberName") }
    val mGender: Int by lazy { intent.getIntExtra("gender", 0) }
    val mAge: Int by lazy { intent.getIntExtra("age", 0) }

    val mStatus: Int by lazy { intent.getIntExtra("status", 0) }

    override fun initView() {
        // A missing memberName extra appears as the text null in the title, because Kotlin string
        // templates print a null value as-is.
        binding.titleBar.setTitle("$mMemberName ${AppUtils.getGender(mGender)} ${mAge}岁")
    }

    override fun initData() {
    }

    override fun getLayoutId(): Int {
        return R.layout.nim_activity_im_med_shop
    }
}
