/*
 * Wraps a payload of any type with a fixed popup flag.
 */
package net.cyvofen.cdss.entity

data class HttpObject<T>(
        val popup: Boolean,
        var data: T
)
