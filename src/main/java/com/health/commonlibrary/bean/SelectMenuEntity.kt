/*
 * Pairs an Int img with a String name, both required at construction.
 */
package com.health.commonlibrary.bean

data class SelectMenuEntity(val img: Int, val name: String)
