/*
 * Holds one CovidBoxEntity together with a list of CovidTubesEntity values.
 */
package net.cyvofen.familydoctor.covid.entity

data class BoxDetail (

        var box: CovidBoxEntity,
        var tubesList: List<CovidTubesEntity>
)
