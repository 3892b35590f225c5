/*
 * Pairs a full-size picture file name with its smaller version's name.
 */
package net.cyvofen.familydoctor.data

data class PicFileData (val fileName: String, val smallFileName: String)
