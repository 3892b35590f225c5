/*
 * Pairs one CovidTubesEntity with a nullable list of CovidPersonEntity entries, which callers must
 * null-check.
 */
package net.cyvofen.familydoctor.covid.entity

data class TubesDetail(
    var tubes: CovidTubesEntity,
    var list: List<CovidPersonEntity>?
)
