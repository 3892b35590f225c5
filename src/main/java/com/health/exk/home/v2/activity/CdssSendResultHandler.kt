/*
 * Shows a CDSS response on the prescription screen. It sets the ivCDSS icon from the response
 * level, and it shows or hides the ivRedDot marker depending on whether data is empty. Both
 * animations come from the owning activity's animation(). The activity must therefore be able to
 * supply one whenever a red or orange level, or a non-empty data, arrives.
 */
package com.health.exk.home.v2.activity

import android.text.TextUtils
import com.base.util.gone
import com.base.util.visible
import com.blankj.utilcode.util.LogUtils
import com.health.exk.home.R
import com.health.exk.home.bean.CDSSXKResponseEntity
import com.health.exk.home.databinding.ActivityPrescriptionOperationBinding
import java.util.Locale

/**
 * CDSS发送结果回调处理类
 */
class CdssSendResultHandler(
    private val binding: ActivityPrescriptionOperationBinding,
    private val activity: PrescriptionOperationActivity
) : (com.health.exk.home.bean.CDSSXKResponseEntity?) -> Unit {

    override fun invoke(entity: CDSSXKResponseEntity?) {
        // A null entity changes nothing on screen.
        entity?.run {
            if (!TextUtils.isEmpty(level)) {
                when {
                    // Level matching ignores case, so "r" and "R" both give the red icon. Any
                    // non-empty level other than R, O or G leaves the icon and its animation as
                    // they were.
                    TextUtils.equals(level?.uppercase(Locale.getDefault()), "R") -> {
                        binding.ivCDSS.setImageResource(R.mipmap.item_cdss_red)
                        // Clearing first stops any running animation before the new one starts.
                        binding.ivCDSS.clearAnimation()
                        binding.ivCDSS.startAnimation(activity.animation())
                    }
                    TextUtils.equals(level?.uppercase(Locale.getDefault()), "O") -> {
                        binding.ivCDSS.setImageResource(R.mipmap.item_cdss_orange)
                        binding.ivCDSS.clearAnimation()
                        binding.ivCDSS.startAnimation(activity.animation())
                    }
                    TextUtils.equals(level?.uppercase(Locale.getDefault()), "G") -> {
                        binding.ivCDSS.setImageResource(R.mipmap.item_cdss_green)
                        binding.ivCDSS.clearAnimation()
                    }
                }
            } else {
                binding.ivCDSS.clearAnimation()
                binding.ivCDSS.setImageResource(R.mipmap.item_cdss_normal)
            }
            LogUtils.d("data : " + data)
            // A null data counts as empty: data?.isEmpty() is then null, and null != false holds,
            // so the dot is hidden.
            if (data?.isEmpty() != false) {
                binding.ivRedDot.gone()
                binding.ivRedDot.clearAnimation()
            } else {
                binding.ivRedDot.visible()
                binding.ivRedDot.startAnimation(activity.animation())
            }
        }
    }
}
