/*
 * Groups string constants for the referral screens: lowercase action keys, referral status codes,
 * Chinese section titles and two mixed-case keys. The status codes are the numeric strings "0" to
 * "3", not ints, so any comparison against them must use strings. The Chinese titles are plain
 * text values, so matching on them depends on exact characters.
 */
package com.health.exk.home.referral.constants

object ReferralConstants {

    /**
     * 完善记录
     */
    const val PERFECT_MED_REC = "perfect_med_rec"

    /**
     * 保存信息
     */
    const val SAVE_PATIENT = "save_patient"

    /**
     * 医生选择
     */
    const val CHOOSE_DOCTOR = "choose_doctor"

    /**
     * 删除病历
     */
    const val DELETE_ITEM = "delete_item"

    /**
     * 页面刷新
     */
    const val REFRESH = "refresh"

    /**
     * 关闭页面
     */
    const val FINISH_ACTIVITY = "finish_activity"

    /**
     * 转诊申请
     */
    const val REFERRAL_APPLY = "0"

    /**
     * 转诊审核中
     */
    const val REFERRAL_EXAMINE = "1"

    /**
     * 转诊成功/接诊中
     */
    const val REFERRAL_RECEPTION = "2"

    /**
     * 已完成
     */
    const val REFERRAL_COMPLETED = "3"

    /**
     * 临床诊断
     */
    const val MED_REC = "临床诊断"

    /**
     * 转诊目的
     */
    const val PURPOSE = "转诊目的"

    /**
     * 患者主诉
     */
    const val PATIENT_SUIT="患者主诉"

    /**
     * 既往史
     */
    const val JI_WANG_SHI = "既往史"

    /**
     * 过敏史
     */
    const val GUO_MIN_SHI = "过敏史"

    /**
     * 家族史
     */
    const val JIA_ZU_SHI = "家族史"

    /**
     * 体格检查
     */
    const val TI_GE_JIAN_CHA = "体格检查"

    /**
     * 入院用药
     */
    const val RU_YUAN_YONG_YAO = "入院用药"

    /**
     * 补充说明
     */
    const val BU_CHONG_SHUO_MING = "补充说明"

    /**
     * 治疗经过
     */
    const val ZHI_LIAO_JING_GUO = "治疗经过"
    /**
     * These two keys are mixed-case, so any match against them is case-sensitive.
     */
    const val HOS_DEPT = "HosDept"
    const val ICD = "Icd"
}
