/*
 * Opens the CDSS web page when its icon is tapped. It first resets the icon to its normal image,
 * stops both animations and hides the red dot. It then starts WebActivity with the configured CDSS
 * address, an event key and the activity's CDSS arguments serialized to JSON by Gson.
 */
package com.health.exk.home.v2.activity

import com.base.util.gone
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.health.commonlibrary.config.PrefUtils
import com.health.exk.home.R
import com.health.exk.home.aty.WebActivity
import com.health.exk.home.databinding.ActivityMedicalRecordBinding
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView
import android.content.Intent

class MedicalRecordActivityCdssClick(
    private val binding: ActivityMedicalRecordBinding,
    private val activity: MedicalRecordActivity
) : (XUIAlphaImageView) -> Unit {

    override fun invoke(view: XUIAlphaImageView) {
        binding.ivCDSS.clearAnimation()
        binding.ivCDSS.setImageResource(R.mipmap.item_cdss_normal)
        binding.ivRedDot.clearAnimation()
        binding.ivRedDot.gone()
        val entity = activity.getCDSSArgsEntity(binding)
        // The key joins three parts with underscores: the simple name of
        // MedicalRecordActivity.javaClass, the mIsMedShop value and "cdss".
        val eventKey = MedicalRecordActivity.javaClass.simpleName + "_" + activity.mIsMedShop + "_cdss"
        val intent = Intent(Utils.getApp(), WebActivity::class.java)
        intent.putExtra("url", PrefUtils.getInstance().cdssUrl)
        intent.putExtra("eventKey", eventKey)
        intent.putExtra("cdssJson", GsonUtils.toJson(entity))
        ActivityUtils.startActivity(intent)
    }
}
