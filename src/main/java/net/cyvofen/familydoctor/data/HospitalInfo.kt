package net.cyvofen.familydoctor.data

/**
 * Every property is non-null and has no default, so a constructor call must pass all of them.
 * Flags hold Int codes explained in the trailing comments. twoExamineStatus keeps its codes as a
 * String, so compare it with "0", "1" or "2" rather than numbers. As a data class, equals and
 * hashCode cover every field, so two records with the same id but any other difference are
 * unequal.
 */
data class HospitalInfo(
        val appointmentRegistration: String,//	预约挂号
        val cityCode: String,//	城市代码
        val cityMedical: String,//	医保定点医院对应市级医保局Id
        val cityName: String,//	城市名称
        val contrastDrugs: String,
        val contrastDrugsTime: String,
        val createTime: String,//	签约时间
        val districtCode: String,//	区代码
        val districtName: String,//	区名称
        val enable: Int,//	是否有效，0无效
        val grade: String,//	等级
        val gradeName: String,//	等级名称
        val hosAddr: String,//	医院地址
        val hosIcon: String,//	医院简介图标
        val hosIntroduction: String,//	医院简介
        val hosLogo: String,//	医院logo
        val hospitalNature: String,//	医院性质
        val hospitalType: Int,//	医院类型
        val id: String,//	主键
        val internetHospital: Int,//	是否是互联网医院 1、是 0、否
        val iopenStock: Int,//	互联网医院处方是否走库存 0、不走库存 1、走库存
        val ipres: Int,//	处方权 0无处方权，1有西药处方权，2有中成药处方权，3中药饮片处方处方权，4有西药特殊处方权，5有麻醉处方权，6一类精神药品处方权，7二类精神药品处方权 9搂零权限
        val iremote: Int,//	能否远程接诊 0、否 1、是
        val iremoteConsult: Int,//	能否远程会诊 0、否 1、是
        val jzkgl: Int,//	是否启用就诊卡管理
        val latitude: String,//	纬度
        val legalPerson: String,//	法人
        val legalPersonCard: String,//	法人身份证号
        val linkman: String,//	联系人
        val linkmanTelephone: String,//	联系人电话
        val longitude: String,//	经度
        val openDistribution: Int,//	开通医院配送服务 0: 不开通配送服务   1: 开通医院配送服务
        val orgCode: String,//	医院代码
        val orgName: String,//	医院名称
        val orgParentCode: String,//	父级代码
        val prescriptionId: String,//	处方对应省项目ID
        val property: String,//	属性，公立或私立
        val provinceCode: String,//	省代码
        val provinceMedical: String,//	医保定点医院对应省医保局Id
        val provinceName: String,//	省名称
        val registerIthirdparty: Int,//	是否对接统一支付平台，选择非医保支付时，判断依据1对接boss、2对接HIS-自有、3-对接HIS-第三方
        val registerPayStatus: Int,//	医院挂号是否需支付 1：开启
        val route: String,//	路由规则
        val signature: String,//	在线签字扩展字段json格式
        val signingChannel: Int,//	签约渠道
        val twoExamineStatus: String,//	复查状态，0无管控；1为开；2为关
        val unionHospital: Int,//	是否为联网医院,1、是 0、否
        val usedCoupon: Int//	使用优惠券功能,1、是 0、否
)
