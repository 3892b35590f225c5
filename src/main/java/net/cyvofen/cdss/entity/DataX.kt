/*
 * Holds nullable descriptive text fields, each defaulting to an empty string, so the data class
 * can also be built with no arguments.
 */
package net.cyvofen.cdss.entity

data class DataX(
        val diseases: String? = "",
        val introduce: String? = "",
        val normalRange: String? = "",
        val notes: String? = "",
        val pacsClass: String? = "",
        val lisClass: String? = "",
        val process: String? = "",
        val significance: String? = "",
        val symptom: String? = ""
) {
    // lisClass is not part of the string form
    override fun toString(): String {
        // Only toString is overridden, so equals, hashCode and copy still include lisClass.
        return "DataX(diseases=$diseases, introduce=$introduce, normalRange=$normalRange, notes=$notes, pacsClass=$pacsClass, process=$process, significance=$significance, symptom=$symptom)"
    }
}
