/*
 * Pairs fileName and smallFileName as read-only vals that are fixed at construction.
 */
package net.cyvofen.familydoctor.data

data class ImgData(
    val fileName: String,
    val smallFileName: String
)
