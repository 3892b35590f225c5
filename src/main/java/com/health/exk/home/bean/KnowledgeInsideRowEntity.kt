/*
 * Holds an id, name and description that may be null; the safe getters return an empty string in
 * place of null.
 */
package com.health.exk.home.bean

data class  KnowledgeInsideRowEntity(
    val  id : String? ="",
    val  name : String? ="",
    val  describe : String? =""
) {
    val safeId: String
        get() = id ?: ""
    val safeName: String
        get() = name ?: ""
    val safeDescribe: String
        get() = describe ?: ""
}
