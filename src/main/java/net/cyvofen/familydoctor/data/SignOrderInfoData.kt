/*
 * Holds one signing order record with resident, team, hospital and signature fields, and turns its
 * coded fields into readable Chinese labels. getGenderString maps the numeric gender.
 * getMemberType reads crowdType as a string of per-position flags. For the disability position it
 * also reads disabilityType the same way, builds one semicolon-terminated label string, and then
 * appends crowdOther.
 */
package net.cyvofen.familydoctor.data

import android.text.TextUtils
import net.cyvofen.familydoctor.postdata.ServicePackage

data class SignOrderInfoData(
        val applyTime: String,
        val contractEndTime: String,
        val contractServicePackage:List<ServicePackage>,
        val contractPackageItems: List<ContractPackageItems>,
        val contractStartTime: String,
        val contractType: Int,
        val crowdOther: String?,
        val crowdType: String,
        val disabilityType: String,//残疾人：（1视力残疾、2听力残疾、3肢体残疾、4智力残疾、5精神残疾、6言语残疾）0为否
        val domicileInfo: String,
        val presentAddr: String,
        val ehrId: String,
        val gender: Int,// 1男，其他为女
        val serviceId: Int,
        val age: Int,
        val hospitalId: Int,
        val hospitalName: String,
        val id: String,
        val idcardNo: String,
        val removeReason: String,// 解约原因
        val removeTime: String,// 解约时间
        val memberId: String,
        val memberName: String,
        val teamId: String,
        val hospitalSign: String,//医院电子签名
        val serviceCycle: Int,//服务周期
        val status: Int,
        val teamMemberInfo: String,
        val signatureFile: String,// 居民电子签名
        val patientSign: String,//患者签名
        val qySignature: String,//签约签名
        val jySignature: String,//解约签名
        val teamName: String,//团队名称
        val removeDocSign: String,//医生解约签名
        val telephone: String,
        val createTime: String,
        val returnMessage: String
) {

    /**
     * Only code 1 gives the male label; 0 and any unknown code fall through to the female label.
     */
    fun getGenderString(): String {
        return if (gender == 1) "男" else "女"
    }

    /**
     * crowdType 每一位对应一类人群，非 "0" 即属于该人群
     */
    fun getMemberType():String {
        // Labels are concatenated in flag order, so the result is empty when no flag is set and
        // crowdOther is empty.
        var type=""

        run {
            var i = 0
            val length = crowdType.length
            while (i < length) {
                // Any character other than '0' counts as set. Positions beyond 13 have no case and
                // add nothing. For example, crowdType "010000001" yields "高血压;残疾人:" followed by
                // the disability labels.
                if ("0" != crowdType[i].toString()) {
                    when (i) {
                        0 -> type += "健康人;"
                        1 -> type += "高血压;"
                        2 -> type += "糖尿病;"
                        3 -> type += "65岁以上老年人;"
                        4 -> type += "孕产妇;"
                        5 -> type += "0-6岁儿童;"
                        6 -> type += "肺结核;"
                        7 -> type += "严重精神障碍患者;"
                        8 -> {
                            // The disability header is written whenever position 8 is set, even if
                            // disabilityType has no set flags. For example, disabilityType
                            // "101000" appends "视力残疾;肢体残疾;".
                            type += "残疾人:"
                            var j = 0
                            val length1 = disabilityType.length
                            while (j < length1) {
                                if ("0" != disabilityType[j].toString()) {
                                    when (j) {
                                        0 -> type += "视力残疾;"
                                        1 -> type += "听力残疾;"
                                        2 -> type += "肢体残疾;"
                                        3 -> type += "智力残疾;"
                                        4 -> type += "精神残疾;"
                                        5 -> type += "言语残疾;"
                                    }
                                }
                                j++
                            }
                        }
                        9 -> type+="低保、五保户;"
                        10 -> type+="计生特殊困难家庭;"
                        11 -> type+="脱贫户;"
                        12 -> type+="边缘易致贫户;"
                        13 -> type+="突发严重困难户;"
                    }
                }
                i++
            }
        }
        // TextUtils.isEmpty treats null and "" alike, so the other-crowd text is added only when
        // present, and without a trailing semicolon.
        if (!TextUtils.isEmpty(crowdOther)){
            type+="其他人群:$crowdOther"
        }
        return type
    }
}
