/*
 * Extends BaseData with a nullable SecondDeptListData payload kept in object.
 */
package net.cyvofen.familydoctor.data

import net.cyvofen.sunbase.BaseData

class SecondDeptData : BaseData() {
    var `object`: SecondDeptListData? = null
}
