package com.health.exk.home.bean

import java.math.BigDecimal

/** A service package of a family-doctor contract and its service items. */
class ServicePack {
    var packageId: Long = 0
    var packageName: String? = null
    var itemList: List<ItemListBean>? = null

    class ItemListBean {
        var serviceName: String? = null
        var amt: BigDecimal? = null
        var numberYear: String? = null
    }
}
