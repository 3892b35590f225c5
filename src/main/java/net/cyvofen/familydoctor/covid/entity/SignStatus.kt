/*
 * Carries one signStatus string; as a data class it gets equals and copy.
 */
package net.cyvofen.familydoctor.covid.entity

data class SignStatus(var signStatus: String)
