/*
 * Holds a grid of string rows, three string lists, and nullable start and end times that default
 * to empty.
 */
package net.cyvofen.familydoctor.hospitaldatamanage.entity

data class ChartEntity(var list : List<List<String>>,var menuList: ArrayList<String>,var xList:MutableList<String>,var yList:MutableList<String>,var startTime:String?="",var endTime:String?="")
