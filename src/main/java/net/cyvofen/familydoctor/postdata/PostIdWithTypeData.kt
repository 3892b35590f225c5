/*
 * Holds an Int id, Int type and a reason string, compared by reference, not value.
 */
package net.cyvofen.familydoctor.postdata

class PostIdWithTypeData(val id: Int, val type: Int, val removeReason: String)
