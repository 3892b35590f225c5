/*
 * Updates the CDSS icon and the red dot from a CDSS response. The level letter picks the icon
 * colour and whether it pulses, and a non-empty data list shows a pulsing red dot. A null response
 * leaves both views as they are.
 */
package com.health.exk.home.v2.activity

import android.text.TextUtils
import com.base.util.gone
import com.base.util.visible
import com.blankj.utilcode.util.LogUtils
import com.health.exk.home.R
import com.health.exk.home.bean.CDSSXKResponseEntity
import com.health.exk.home.databinding.ActivityMedicalRecordBinding
import java.util.Locale

/**
 * CDSS发送的回调
 */
class MedicalRecordActivityCdssSendCallback(
    private val binding: ActivityMedicalRecordBinding,
    private val activity: MedicalRecordActivity
) : (CDSSXKResponseEntity?) -> Unit {

    override fun invoke(data: CDSSXKResponseEntity?) {
        data?.let {
            if (!TextUtils.isEmpty(it.level)) {
                // The level is upper-cased first, so "r" matches the same as "R". A letter other
                // than R, O or G matches no branch and leaves the icon's current image and
                // animation unchanged.
                when {
                    TextUtils.equals(it.level?.uppercase(Locale.getDefault()), "R") -> {
                        binding.ivCDSS.setImageResource(R.mipmap.item_cdss_red)
                        binding.ivCDSS.clearAnimation()
                        binding.ivCDSS.startAnimation(activity.animation())
                    }

                    TextUtils.equals(it.level?.uppercase(Locale.getDefault()), "O") -> {
                        binding.ivCDSS.setImageResource(R.mipmap.item_cdss_orange)
                        binding.ivCDSS.clearAnimation()
                        binding.ivCDSS.startAnimation(activity.animation())
                    }

                    TextUtils.equals(it.level?.uppercase(Locale.getDefault()), "G") -> {
                        binding.ivCDSS.setImageResource(R.mipmap.item_cdss_green)
                        // Green sets the coloured image but stops any pulsing.
                        binding.ivCDSS.clearAnimation()
                    }
                }
            } else {
                // A null or empty level returns the icon to its normal, still state.
                binding.ivCDSS.clearAnimation()
                binding.ivCDSS.setImageResource(R.mipmap.item_cdss_normal)
            }
            LogUtils.d("data : ${it.data}")
            // Null and empty lists both hide the dot.
            if (it.data.isNullOrEmpty()) {
                binding.ivRedDot.gone()
                binding.ivRedDot.clearAnimation()

            } else {
                binding.ivRedDot.visible()
                binding.ivRedDot.startAnimation(activity.animation())
            }
        }
    }
}
