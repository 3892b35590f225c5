/*
 * Binds resident records to rows that show the name, a gender label and an age computed from the
 * birth date. It also maps an index character to the first row whose letter starts with it, for
 * jumping through an alphabetical list.
 */
package net.cyvofen.familydoctor.adapter

import android.text.TextUtils
import androidx.databinding.ObservableArrayList
import com.blankj.utilcode.util.LogUtils
import com.gitee.valtelin.skbase.BaseBindAdapter2
import com.health.commonlibrary.utils.TimeUtils
import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.data.RecordResident
import net.cyvofen.familydoctor.databinding.AdapterRecordResidentBinding

class RecordResidentAdapter(var dataList: ObservableArrayList<RecordResident>) :
    BaseBindAdapter2<AdapterRecordResidentBinding, RecordResident>(
        dataList,
        R.layout.adapter_record_resident
    ) {

    override fun initBindVm(db: AdapterRecordResidentBinding, index: Int) {
        val record = dataList[index]
        LogUtils.d("initBindVm record : " + record)
        db.setUserName(record.userName)
        // Gender code "2" shows the female label, and any other code, including null, shows the
        // male label.
        db.setGender(if ("2" == record.genderCode) "女" else "男")
        db.setAge(TimeUtils.getAgeByBirth(record.birthDate).toString())
    }

    /**
     * section is a character code. This returns the first position whose letter, uppercased,
     * starts with that character, or -1 if none does. For example, section 66 matches a row whose
     * letter is "b".
     */
    fun getPositionForSection(section: Int): Int {
        for (i in 0 until itemCount) {
            val sortStr = dataList[i].letter
            // Rows with an empty or null letter are skipped and can never match.
            if (TextUtils.isEmpty(sortStr)) continue
            val firstChar = sortStr.uppercase()[0]
            if (firstChar.code == section) {
                return i
            }
        }
        return -1
    }
}
