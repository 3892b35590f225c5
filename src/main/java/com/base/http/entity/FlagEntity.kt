/*
 * Payload of one yes/no answer, false when the reply leaves it out.
 */
package com.base.http.entity

data class FlagEntity(val flag: Boolean = false)
