/*
 * Holds one sign-up record with personal, location, organization, family doctor team, package and
 * fee fields, which are all mutable and start out null or zero. It extends CheckData and
 * implements Serializable, so a whole instance can be serialized. Age is never stored: its getter
 * recomputes it from birthDate, or from birthday when birthDate is null, on every read.
 */
package net.cyvofen.familydoctor.data

import com.health.commonlibrary.utils.TimeUtils
import java.io.Serializable

class Record : CheckData(), Serializable {
    var address: String? = null
    /**
     * The age getter reads this first, and the birthday field below is only its fallback.
     */
    var birthDate: String? = null

    var areaId: String? = null
    var areaName: String? = null
    var ascription: String? = null
    var count: Int? = null
    var createTime: String? = null
    var gender: String? = null
    var genderCode: String? = null //性别代码
    var cityId: String? = null
    var cityName: String? = null
    var id: String? = null
    var itemName: String? = null
    var nature: Int? = null
    var packageItems: List<PackageItem>? = null
    var packagestatus: Int? = null
    var pattern: Int? = null
    var provinceId: String? = null
    var provinceName: String? = null
    var selectList: List<PackageItem>? = null
    var amt: Double? = null  //缴费价格
    var amountReceived:Double?=null//实缴费用

    var comName:String?=null //机构名称

    var crOrgName:String?=null //所属集团
    var ehrId:String?=null //OTO机构ehr_id
    var fdsOrgId:String?=null //家医机构ID
    var fdsOrgName:String?=null //家医机构名称
    var fdsStatus:Int?=null//家医状态
    var idNo:String?=null //身份证号
    var name:String?=null //名字
    var orgCode:String?=null //机构代码
    var phone:String?=null //手机号
    var teamId:String?=null //家医团队ID
    var teamName:String?=null //家医团队名称
    var memberName:String? =null // 家医成员
    var fdsDoctor:String? =null // 家医医生
    var contractStartTime: String? = null// 实际生效日期
    var governmentsubsidycost: Double? = null// 中央市级补助
    var residentowncost:Double?=null//居民自付
    //机构信息
    var hospitalId:String?=null
    var hospitalName:String?=null
    var crowdType:String?=null//签约家庭服务人群分类
    var applyTime:String?=null//申请签约时间

    var birthday: String? = null//出生年月
    /**
     * Assignments reach the backing field but the getter never reads it, so setting age changes
     * nothing callers see.
     */
    var age: Int = 0//年龄
        get() {
            // For example, if birthDate is null and birthday is set, the age comes from birthday,
            // and if both are null, parse receives null.
            return TimeUtils.getAge(TimeUtils.parse(birthDate?:birthday))
        }


    /**
     * Leaves out genderCode, memberName, fdsDoctor, crowdType, applyTime, birthday and age, so
     * text built from it will not show those values.
     */
    override fun toString(): String {
        return "Record(address=$address, birthDate=$birthDate, comName=$comName, crOrgName=$crOrgName, ehrId=$ehrId, fdsOrgId=$fdsOrgId, fdsOrgName=$fdsOrgName, fdsStatus=$fdsStatus, gender=$gender, idNo=$idNo, name=$name, orgCode=$orgCode, phone=$phone, teamId=$teamId, teamName=$teamName, amountReceived=$amountReceived, amt=$amt, areaId=$areaId, areaName=$areaName, ascription=$ascription, cityId=$cityId, cityName=$cityName, count=$count, createTime=$createTime, contractStartTime=$contractStartTime, governmentsubsidycost=$governmentsubsidycost, hospitalId=$hospitalId, hospitalName=$hospitalName, id=$id, itemName=$itemName, nature=$nature, packageItems=$packageItems, packagestatus=$packagestatus, pattern=$pattern, provinceId=$provinceId, provinceName=$provinceName, residentowncost=$residentowncost, selectList=$selectList)"
    }


}
