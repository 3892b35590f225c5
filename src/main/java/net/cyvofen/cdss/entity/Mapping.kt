/*
 * Holds nullable snake_case text fields, each defaulting to an empty string; because of the
 * JvmName annotation, Java callers read class_ through getClass_2.
 */
package net.cyvofen.cdss.entity

data class Mapping(
        val checking_process: String? = "",
        @get:JvmName("getClass_2")
        val class_: String? = "",
        val clinical_significance: String? = "",
        val diseases: String? = "",
        val introduce: String? = "",
        val normal_range: String? = "",
        val notes: String? = "",
        val symptom: String? = ""
) {
    override fun toString(): String {
        // The string form labels class_ as a backquoted class, so the text differs from the
        // property name.
        return "Mapping(checking_process=$checking_process, `class`=$class_, clinical_significance=$clinical_significance, diseases=$diseases, introduce=$introduce, normal_range=$normal_range, notes=$notes, symptom=$symptom)"
    }
}
