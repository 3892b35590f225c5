/*
 * Wraps one non-null filePath string in a data class with value equality.
 */
package net.cyvofen.familydoctor.covid.entity

data class FilePathEntity(
    var filePath: String
)
