/*
 * Holds twenty-one mutable, non-null String values in one data class, so equals, hashCode, copy
 * and toString cover every property.
 */
package net.cyvofen.familydoctor.covid.entity

/**
 * No property has a default value, so every constructor call must pass all of them in order or by
 * name.
 */
data class CovidAddPersonRequestEntity(
    var address: String,
    var appointmentType: String,
    var birth: String,
    var boxCode: String,
    var boxId: String,
    var cardType: String,
    var gender: String,
    var idcard: String,
    var imageUrl: String,
    var locationName: String,
    var name: String,
    var nationality: String,
    var taskId: String,
    var taskLocationId: String,
    var taskName: String,
    var telephone: String,
    var tubesCode: String,
    var id: String,
    var tubesId: String,
    var collcectType: String,
    var appointmentCode: String
) {
}
