/*
 * Shows a consent page. The start helper routes here with an id, a signature image reference and a
 * relationship label, and the activity reads these back lazily from its intent. initView loads the
 * protocol for the hospital stored in preferences and renders it as HTML. It also fills in the
 * relationship text and the signature image. The agree button passes the same id on to the sign
 * screen.
 */
package com.health.exk.home.v2.activity

import android.text.Html
import by.kirich1409.viewbindingdelegate.viewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.base.base.BaseActivity
import com.base.http.utils.HomeNetUtils
import com.base.util.click
import com.bumptech.glide.Glide
import com.health.commonlibrary.config.PrefUtils
import com.health.commonlibrary.utils.AppUtils
import com.health.exk.home.R
import com.health.exk.home.databinding.ActivityHomeCareAgreeBinding
import com.health.exk.home.model.HomeViewModel

class HomeCareAgreeActivity : BaseActivity() {

    companion object {
        /**
         * Null arguments are sent as empty strings, so the extras read below are present whenever
         * this helper is used.
         */
        fun start(
            id: String? = "",
            agreeSign: String?,
            agreeRelationShip: String?
        ) {
            ARouter.getInstance().build("/home/v2/activity/homeCareAgreeActivity")
                .withString("id", id ?: "")
                .withString("agreeSign", agreeSign ?: "")
                .withString("agreeRelationShip", agreeRelationShip ?: "")
                .navigation()
        }
    }

    val binding by viewBinding(
        ActivityHomeCareAgreeBinding::bind
    )

    private val mViewModel: HomeViewModel by lazy {
        HomeNetUtils.getViewModel(
            this,
            HomeViewModel::class.java
        )
    }

    /**
     * A missing extra or intent yields an empty string rather than null; the two properties below
     * follow the same rule.
     */
    val id: String by lazy {
        intent?.getStringExtra("id") ?: ""
    }

    val agreeSign: String by lazy {
        intent?.getStringExtra("agreeSign") ?: ""
    }

    val agreeRelationShip: String by lazy {
        intent?.getStringExtra("agreeRelationShip") ?: ""
    }

    override fun getLayoutId(): Int = R.layout.activity_home_care_agree

    override fun initView() {
        with(binding) {
            mViewModel.queryProtocolByHospitalId(
                PrefUtils.getInstance().hospitalId.toString()
            ) {
                // A null result leaves both the content and the title unchanged, and a null
                // protocol renders as empty text.
                it?.let {
                    tvContent.text = Html.fromHtml(it.protocol ?: "")
                    titleBar.setTitle("知情同意书")
                }
            }
            btnAgree.click {
                ARouter.getInstance().build("/familydoctor/SignActivity")
                    .withString("id", id)
                    .withBoolean("homeCareSign", true)
                    .navigation(this@HomeCareAgreeActivity)
                // Finishing right after starting navigation removes this page from the back stack,
                // so going back from the sign screen skips it.
                finish()
            }
            tvRelationship.text = agreeRelationShip
            Glide.with(this@HomeCareAgreeActivity)
                .load(AppUtils.loadUrl(agreeSign))
                .into(ivSign)
        }
    }

    override fun initData() {}

}
