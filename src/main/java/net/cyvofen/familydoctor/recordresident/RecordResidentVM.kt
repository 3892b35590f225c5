/*
 * Loads the contract-status records from Repository, turns each Record into a RecordResident with
 * a single grouping letter, and sorts the results by letter and then by name. getDataImpl posts
 * the sorted list through EventBus, where RecordResidentActivity picks it up, and also returns it
 * to BaseRefreshVM. realList keeps the raw records, realRecord the last list built, and letterList
 * the distinct letters in sorted order. refresh clears realList before delegating to the base
 * refresh.
 */
package net.cyvofen.familydoctor.recordresident

import android.text.TextUtils
import androidx.databinding.ObservableArrayList
import com.gitee.valtelin.skbase.BaseRefreshVM
import com.health.commonlibrary.utils.Hanyu
import com.health.commonlibrary.utils.LogUtils
import kotlin.comparisons.compareBy
import net.cyvofen.familydoctor.Repository
import net.cyvofen.familydoctor.data.Record
import net.cyvofen.familydoctor.data.RecordResident
import org.greenrobot.eventbus.EventBus

class RecordResidentVM : BaseRefreshVM<RecordResident>(10000, 1) {
    var realList: ObservableArrayList<Record> = ObservableArrayList()
    var realRecord: ObservableArrayList<RecordResident> = ObservableArrayList()
    var letterList = arrayListOf<String>()

    /**
     * realList is cleared first because getDataImpl only appends to it.
     */
    override fun refresh() {
        realList.clear()
        super.refresh()
    }

    /**
     * index and pageSize are not used, so every call rebuilds the complete list from a single
     * Repository call.
     */
    override suspend fun getDataImpl(index: Int, pageSize: Int): ObservableArrayList<RecordResident> {
        val recordArray = ObservableArrayList<Record>()
        val tempData = ObservableArrayList<RecordResident>()
        val effective = Repository.getFdsContractStatusList("1", "")
        // A null response leaves recordArray empty, so an empty list is posted and returned.
        if (effective != null) {
            val thList = effective.toMutableList()
            recordArray.addAll(thList)
        }
        val hp = Hanyu()

        val mList: MutableList<RecordResident> =
            recordArray.map {
                //memberName   1
                val memberName: String = it.memberName?.replace(" ", "") ?: ""
                // The letter comes from the name with its spaces removed: if getStringPinYin
                // returned "ab cd", spaces are dropped to "abcd" and letter becomes "a"; an empty
                // result leaves letter as "".
                val pyStr: String = hp.getStringPinYin(memberName)
                var letter: String = pyStr.replace(" ", "")
                if (!TextUtils.isEmpty(letter)) {
                    letter = letter.substring(0, 1)
                }
                LogUtils.d("letter : $letter")

                //gender  2
                val gender: String = it.gender ?: ""

                //birthDate  3
                val age: String = it.birthDate ?: it.birthday ?: ""

                //recordID 4
                val recordID: String = it.ehrId ?: ""
                //id 5
                val id = it.id
                //orgCode 6
                val orgCode = it.orgCode
                //crOrgName  7
                val crOrgName = it.crOrgName
                //genderCode  8
                val genderCode = it.genderCode
                //idNo  9
                val idNo = it.idNo
                //comName  10
                val comName = it.comName
                //phone   11
                val phone = it.phone
                //address 12
                val address = it.address

                // 13 14   签约机构
                val fdsOrgId = it.fdsOrgId
                val fdsOrgName = it.fdsOrgName

                //15 16    家医团队ID
                val teamId = it.teamId
                val teamName = it.teamName

                //17  医生名字
                val fdsDoctor = it.fdsDoctor
                // 18 签约状态
                val fdsStatus = it.fdsStatus.toString()

                // 19 签约时间
                val contractStartTime = it.contractStartTime

                //20  类型
                val crowdType = it.crowdType

                // Arguments are positional, so their order must match the RecordResident
                // constructor exactly.
                RecordResident(
                    memberName,
                    gender,
                    age,
                    letter,
                    recordID,
                    id,
                    orgCode,
                    crOrgName,
                    genderCode,
                    idNo,
                    comName,
                    phone,
                    address,
                    fdsOrgId,
                    fdsOrgName,
                    teamId,
                    teamName,
                    fdsDoctor,
                    fdsStatus,
                    contractStartTime,
                    crowdType
                )
            }.toMutableList()


            tempData.addAll(mList)
            realList.addAll(recordArray)
            //排序
            tempData.sortWith(compareBy({ it.letter }, { it.userName }))

            // distinctBy keeps the first row for each letter in sorted order, so letters a, a, b
            // yield a, b.
            val distinctBy = tempData.distinctBy {
                it.letter
            }
            LogUtils.d("distinctBy $distinctBy")
            for (recordResident in distinctBy) {
                letterList.add(recordResident.letter)
            }
            LogUtils.d("letterList $letterList")
            // The same instance is posted, stored in realRecord and returned.
            EventBus.getDefault().post(tempData)
            realRecord = tempData

        return tempData
    }
}
