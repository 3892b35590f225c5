/*
 * Holds the relative endpoint paths; they must stay compile-time constants because CDSSApi passes
 * them as annotation arguments.
 */
package net.cyvofen.cdss.http

object CDSSConstants {

    const val SUSPECTED_DIAGNOSIS = "/api/mobile/suspectedDiagnosis"

    const val CONFIRM_DIAGNOSIS = "/api/mobile/confirmDiagnosis"

    const val KNOWLEDGE_SEARCH_LIST = "/api/knowledge/list"

    const val DETAIL = "/api/knowledge/detail"

    const val OSS_URI = ""

}
