package com.health.exk.home.v2.activity

/**
 * 诊疗统计-处方列表
 */
class DoctorStatisticsPrescriptionActivity : StatisticsListActivity() {

}
