/*
 * Wraps one Long id; as a plain class it compares by reference.
 */
package net.cyvofen.familydoctor.postdata

class PostIdData(val id: Long)
