/*
 * Holds a resident's record in mutable fields and works out a year-only age string from the stored
 * birth date.
 */
package net.cyvofen.familydoctor.data

import android.text.TextUtils
import com.blankj.utilcode.util.TimeUtils

data class RecordResident(
        var userName: String,
        var gender: String,
        var birthDate: String,
        var letter: String,
        var ehrId: String,
        var id: String?,
        var orgCode: String?,
        var crOrgName: String?,
        var genderCode: String?,
        var idNo: String?,
        var comName: String?,
        var phone: String?,
        var address: String?,
        var fdsOrgId: String?,
        var fdsOrgName: String?,
        var teamId: String?,
        var teamName: String?,
        var fdsDoctor: String?,
        var fdsStatus: String?,
        var contractStartTime: String?,
        var crowdType: String?,
        var birthday: String = "",
        var age: Int = 0
) {

    // Age in years, from the difference of birth year and current year only.
    val age_2: String
        get() {
            // Falls back to birthday when birthDate is empty, and writes it into birthDate, so
            // later reads see the copied value.
            if (TextUtils.isEmpty(birthDate)) {
                birthDate = birthday
            }
            val date = TimeUtils.string2Date(birthDate)
            val date1 = TimeUtils.millis2Date(System.currentTimeMillis())
            val s = TimeUtils.date2String(date, "yyyy")
            // Turns the four-digit year text back into an Int so the two years can be subtracted.
            val parseInt = Integer.parseInt(s)
            val s1 = TimeUtils.date2String(date1, "yyyy")
            // Months and days are ignored: a birth date in late December 2000, read in January
            // 2024, still gives 24.
            val p = Integer.parseInt(s1) - parseInt
            return p.toString()
        }

}
