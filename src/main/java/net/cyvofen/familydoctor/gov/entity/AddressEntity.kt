/*
 * Holds an area, a city and a province, each paired with a name field, plus a numeric type.
 */
package net.cyvofen.familydoctor.gov.entity

data class AddressEntity constructor(
        var area: String = "",
        var areaName: String = "",
        var city: String = "",
        var cityName: String = "",
        var province: String = "",
        var provinceName: String = "",
        var type: Int = 0
)
