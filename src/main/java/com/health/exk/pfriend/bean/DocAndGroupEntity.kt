/*
 * Bundles three SearchEntity lists: doctor friends, doctor groups and person friends.
 */
package com.health.exk.pfriend.bean

data class DocAndGroupEntity(
    val doctorFriend: List<SearchEntity>,
    val doctorGroup: List<SearchEntity>,
    val personFriend: List<SearchEntity>
)
