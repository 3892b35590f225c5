package com.health.commonlibrary.bean

/**
 * Only gender, idefault and idelete are non-null Ints defaulting to 0; every other field may be
 * null or empty. Equality compares all fields, so records differing only in updateTime are
 * unequal.
 */
data class Member(
    val address: String? = "",// 地址
    val addrCity: String? = "",// 地址市
    val addrCounty: String? = "",// 地址区
    val addrProvince: String? = "",// 地址省份
    val addrStreet: String? = "",// 地址街道
    val birth: String? = "",// 出生日期
    val cardType: String? = "",// 证件类型
    val createTime: String? = "",// 创建时间
    val gender: Int = 0,// 性别
    val healtCardStatus: String? = "",// 健康卡状态
    val id: String? = "",// 健康卡id
    val idcard: String? = "",// 证件号
    val idefault: Int = 0,// 是否默认
    val idelete: Int = 0,// 是否删除
    val latitude: String? = "",// 纬度
    val longitude: String? = "",// 经度
    val name: String? = "",// 姓名
    val nationCode: String? = "",// 国家编码
    val nationName: String? = "",// 国家名
    val nationality: String? = "",// 民族
    val pid: String? = "",// 用户id
    val telephone: String? = "",// 手机号
    val uid: String? = "",// 用户关联id
    val updateTime: String? = ""// 更新时间
)
