/*
 * Holds one service record to post, with coded serve type, content and pattern fields that the
 * getters turn into Chinese display labels. operateName defaults to the doctor name read from
 * PrefUtils when each instance is built.
 */
package net.cyvofen.familydoctor.postdata

import com.health.commonlibrary.config.PrefUtils

data class RecordPostData(
    val contractId: String?,
    val id: String?,
    val doctorSign: String,
    val ehrId: String,
    val name: String,
    val opinions: String,
    val orgCode: String,
    val phone: String,
    val signatureFile: String?,
    val serveContent: Int,
    val serveDocId: String,
    val serveDocName: String,
    val serveOrgCode: String,
    val serveOrgName: String,
    val servePattern: Int,
    val servePhoto: String,
    val serveRecord: String,
    val serveTime: String,
    val serveType: Int,
    val source: Int,
    val state: Int,
    val operateName: String = PrefUtils.getInstance().doctorName,
    var qySignature:String = ""
){
    /**
     * Declared in the class body, so equals, hashCode and copy ignore this and residentsSign, and
     * a copy starts with both null.
     */
    var serialNum:String? = null
    var residentsSign:String? = null

    /**
     * Only code 1 gives the first label; any other value, including 0, gives the second.
     */
    fun getServeTypeString():String = if (1 == serveType) "付费" else "免费"

    /**
     * Codes 1 to 12 each map to a label; anything else, such as 13, gives an empty string.
     */
    fun getServeContentString():String = when(serveContent){
        1 -> "公卫健康体检"
        2 -> "健康评估"
        3 -> "健康随访"
        4 -> "健康教育"
        5 -> "健康咨询"
        6 -> "疫苗接种"
        7 -> "门急诊服务"
        8 -> "住院服务"
        9 -> "转诊服务"
        10 -> "会诊服务"
        11 -> "健康体检"
        12 -> "健康管理"
        else -> ""
    }

    /**
     * Codes 1 to 5 map to labels; other values give an empty string.
     */
    fun getServePatternString():String =
        when(servePattern){
            1 -> "接诊服务"
            2 -> "上门服务"
            3 -> "集中服务"
            4 -> "电话服务"
            5 -> "信息化服务"
            else -> ""
        }
}
