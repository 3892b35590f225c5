/*
 * Channel-name keys for LiveEventBus events; senders and observers must use the identical string.
 */
package com.health.commonlibrary.constants

object LiveEventBusConstants{

    const val IMPROVE_MEDICAL_RECORD = "improve_medical_record"

    /**
     * 家庭医生服务-刷新订单数据
    */
    const val REFRESH_HOME_CARE_DATA = "refresh_home_care_data"
    /**
     * 家庭医生服务-开始上传定位信息
     */
    const val START_HOME_CARE_LOCATION_UPLOAD = "start_home_care_location_upload"
}
