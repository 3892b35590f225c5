package com.health.exk.home.bean

/** A performance plan as its editor loads and saves it. */
class NewPerformPlanResultBean {
    var `object`: NewPerformPlanInnerObject? = null

    /** The plan: name, service package, start (1 sign date, 2 …) and its timed steps. */
    class NewPerformPlanInnerObject {
        var planName: String? = null
        var packageId: Long = 0
        var packageName: String? = null
        var startTime: Int = 0
        var planDetailList: MutableList<NewPerformPlanInner2Object>? = null
    }

    /** One step of a plan: when (distance and unit, or days) and the service items done then. */
    class NewPerformPlanInner2Object {
        var distanceTime: Int = 0
        var timeUnits: String? = null
        var timeDays: Int = 0
        var itemsList: MutableList<NewPerformPlanServiceItemResultBean.InnerClass>? = null
    }
}
