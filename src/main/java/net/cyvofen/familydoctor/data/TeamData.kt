/*
 * Immutable holder of six non-null strings: names, label, title and image path.
 */
package net.cyvofen.familydoctor.data

class TeamData(
    val name: String,
    val depName: String,
    val label: String,
    val hospName: String,
    val jobTitle: String,
    val imgPath: String
)
