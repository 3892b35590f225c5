package com.health.exk.home.model

/**
 * RX处方请求的默认空回调
 */
internal val EmptyMedShopRxCallback: () -> Unit = {
}
