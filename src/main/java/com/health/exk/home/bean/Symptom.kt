package com.health.exk.home.bean

/** A symptom of a consultation. */
class Symptom {
    var symptom: String? = null
}
