/*
 * One page of referral application records, with total, page size, current page and page count.
 */
package com.health.exk.home.referral.bean

data class ReferralApplyEntity(
    val records: List<ReferralApplyItem>,
    val total: Int,
    val size: Int,
    val current: Int,
    val optimizeCountSql: Boolean,
    val searchCount: Boolean,
    val pages: Int
)
