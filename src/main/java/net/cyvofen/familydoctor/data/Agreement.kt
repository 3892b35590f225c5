/*
 * Immutable agreement record holding a title, content text, numeric type and hospital id.
 */
package net.cyvofen.familydoctor.data

data class Agreement(
    val content: String,
    val hospitalId: String,
    val id: String,
    val title: String,
    val type: Int
)
