package net.cyvofen.sunbase

/** The reply envelope of the sunbase HTTP stack; replies with a payload extend it. */
open class BaseData {
    var code: Int = 0
    var message: String? = null
    var success: Boolean = false
}
