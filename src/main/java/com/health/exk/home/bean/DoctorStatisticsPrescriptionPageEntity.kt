/*
 * Bundles one page of prescription statistics records with separate western and Chinese
 * prescription counts, each defaulting to empty or zero.
 */
package com.health.exk.home.bean

import com.health.commonlibrary.bean.RecordList

data class DoctorStatisticsPrescriptionPageEntity(
    val page:RecordList<DoctorStatisticsPrescriptionEntity> = RecordList(),
    val westernRxCount:Long = 0L,
    val chineseRxCount:Long = 0L)
