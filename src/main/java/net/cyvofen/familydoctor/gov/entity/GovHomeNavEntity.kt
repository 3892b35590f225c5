/*
 * Pairs an Int drawable value with a name, both read-only after construction.
 */
package net.cyvofen.familydoctor.gov.entity

data class GovHomeNavEntity(val drawable: Int, val name: String)
