/*
 * Pairs a file path with an optional flag; both fields are mutable.
 */
package com.health.exk.personal.bean

data class FilePathEntity(var filePath: String, var flag: String = "")
