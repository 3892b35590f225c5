package com.health.exk.home.bean

import com.health.exk.home.view.INewPerformPlanServicePackageDialog

/** The service packages that a plan can follow. */
class NewPerformPlanServicePackageResultBean {
    var `object`: List<ServicePackage>? = null

    class ServicePackage : INewPerformPlanServicePackageDialog {
        var packageId: Long = 0
        var packageName: String? = null
        var isSelected: Boolean = false
    }
}
