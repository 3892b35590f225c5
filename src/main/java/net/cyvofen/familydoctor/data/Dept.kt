/*
 * Immutable department entry with a nickname, dictionary name and type, and an id.
 */
package net.cyvofen.familydoctor.data

data class Dept(
    val deptNickname: String,
    val dictName: String,
    val dictType: String,
    val id: String
)
