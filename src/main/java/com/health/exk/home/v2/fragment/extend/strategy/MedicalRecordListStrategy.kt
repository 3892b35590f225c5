/*
 * Declares one generic getter through which a list strategy returns an adapter whose item and
 * adapter types the caller picks.
 */
package com.health.exk.home.v2.fragment.extend.strategy

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

interface MedicalRecordListStrategy {

    fun <T, A: BaseQuickAdapter<T, BaseViewHolder>> getAdapter(): A
}
