/*
 * Holds amount, time and child list, each defaulting to empty.
 */
package com.health.commonlibrary.bean

data class FindInqPageEntity(val amount: String = "", val list: List<FindInqPageChildEntity> = arrayListOf(), val time: String = "")
