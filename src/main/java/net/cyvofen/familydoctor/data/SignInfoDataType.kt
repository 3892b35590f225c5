/*
 * Lists the three row kinds a SignInfoData can declare.
 */
package net.cyvofen.familydoctor.data

enum class SignInfoDataType {
    text,
    edit,
    radio,
}
