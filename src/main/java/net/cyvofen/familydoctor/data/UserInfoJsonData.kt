/*
 * Extends BaseData with a nullable UserInfoData payload, which stays null until assigned.
 */
package net.cyvofen.familydoctor.data

import net.cyvofen.sunbase.BaseData

class UserInfoJsonData : BaseData() {
    var `object`: UserInfoData? = null
}
