package net.cyvofen.familydoctor.covid.entity

/**
 * One dictionary entry (ID card type, nationality, collection type ...): dictType is its code and
 * dictName the text shown.
 */
data class DictBean(
    var dictType: String = "",
    var dictName: String = ""
)
