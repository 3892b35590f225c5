/*
 * Holds one Data value; toString prints the field name in backquotes.
 */
package net.cyvofen.cdss.entity

data class InspectionConvertEntity(
        val data: Data
) {
    override fun toString(): String {
        return "InspectionConvertEntity(`data`=$data)"
    }
}
