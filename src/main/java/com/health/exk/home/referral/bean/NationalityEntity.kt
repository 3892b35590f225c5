/*
 * Data record for one dictionary entry: id, name, value, type, level and parent type.
 */
package com.health.exk.home.referral.bean

data class NationalityEntity(
	val dictLevel: Int,
	val dictName: String,
	val dictSource: Int,
	val dictType: String,
	val dictValue: String,
	val id: String,
	val num: Int,
	val parentType: String
)
