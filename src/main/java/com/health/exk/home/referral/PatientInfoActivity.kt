/*
 * Shows a read-only patient profile for one referral record passed in through the launching
 * intent. The companion's startActivity stores the ReferralListEntity under the "entity" key, the
 * lazy entity property reads it back, and initData copies its fields into the views, using a fixed
 * placeholder where a field is missing. initView only makes the title bar's left button close the
 * screen.
 */
package com.health.exk.home.referral

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import by.kirich1409.viewbindingdelegate.viewBinding
import com.base.base.BaseActivity
import com.base.util.click
import com.health.commonlibrary.utils.TimeUtils
import com.health.exk.home.R
import com.health.exk.home.databinding.HomePatientInfoActivityBinding
import com.health.exk.home.referral.bean.ReferralListEntity
import java.util.Objects

class PatientInfoActivity : BaseActivity() {
    private val binding: HomePatientInfoActivityBinding by viewBinding()
    /**
     * Null when the activity is started without the "entity" extra, in which case initData leaves
     * every view unchanged.
     */
    private val entity by lazy { intent?.getParcelableExtra<ReferralListEntity>("entity") }
    override fun getLayoutId() = R.layout.home_patient_info_activity

    override fun initView() {
        binding.titleBar.leftView.click {
            finish()
        }

    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        entity?.let {

            binding.apply {
                name.text = it.memberName
                // Any code other than "1", "2" or "9", including null, falls through to the else
                // placeholder.
                gender.text = when (it.gender) {
                    "1" -> "男"
                    "2" -> "女"
                    "9" -> "其他"
                    else -> "无"
                }
                // Converts the birth string from PATTERN_3 layout to PATTERN_11 layout.
                bir.text = TimeUtils.convertDateString(
                    it.birth,
                    TimeUtils.PATTERN_3,
                    TimeUtils.PATTERN_11
                )
                ideType.text = "身份证"
                ideNum.text = it.idcard
                // A null code gives the same placeholder as the ?: fallbacks below, while a
                // non-null code other than "1" or "2" gets a separate label.
                etBirPla.text = if(Objects.isNull(it.nation)){  "无"}else{
                    when (it.nation) {
                        "1" -> "中国"
                        "2" -> "其他"
                        else -> "不详"
                    }
                }
                etNation.text = it.folkName ?: "无"
                phone.text = it.phoneNumber ?: "无"
                career.text = it.professionName ?: "无"
                workPlace.text = it.workUnit ?: "无"
                etFamPla.text = it.homeAddress ?: "无"
                medInsuranceType.text = it.insuranceTypeName ?: "无"
                medInsuranceNum.text = it.insuranceNumber ?: "无"
                // No placeholder applies here, so the value is shown in its plain string form.
                height.text = "${it.height}"
                weight.text = "${it.weight}"
            }
        }
    }

    companion object {
        /**
         * The extra key must match the one read by the entity property.
         */
        fun startActivity(context: Context, entity: ReferralListEntity) {
            val intent = Intent(context, PatientInfoActivity::class.java).apply {
                putExtra("entity", entity)
            }
            context.startActivity(intent)
        }
    }
}
