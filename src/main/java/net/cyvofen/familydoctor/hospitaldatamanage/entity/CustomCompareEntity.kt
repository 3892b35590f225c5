/*
 * Pairs a list of strings with rows whose values can be of any type.
 */
package net.cyvofen.familydoctor.hospitaldatamanage.entity

data class CustomCompareEntity(val menuList:List<String>,val dataList:List<List<Any>>)
