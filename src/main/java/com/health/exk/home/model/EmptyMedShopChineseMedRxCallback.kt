package com.health.exk.home.model

/**
 * 中药RX处方请求的默认空回调
 */
internal val EmptyMedShopChineseMedRxCallback: () -> Unit = {
}
