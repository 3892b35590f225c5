/*
 * Keeps the address field's length counter in step with its text, e.g. 12 characters show "12/50".
 */
package com.health.exk.home.referral

import android.text.Editable
import android.text.TextWatcher
import com.health.exk.home.databinding.HomeAddPatientActivityBinding

/**
 * 添加患者 : 家庭住址的字数提示
 */
class FamilyPlaceWatcher(private val binding: HomeAddPatientActivityBinding) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    /**
     * Runs after every edit; a null Editable counts as 0.
     */
    override fun afterTextChanged(s: Editable?) {
        binding.tvLength.text = "${s?.length ?: 0}/50"
    }
}
