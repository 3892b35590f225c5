/*
 * Contract for the menu screen's ways of querying people.
 */
package net.cyvofen.familydoctor.gov.strategy.querypersongovmenu

interface GovMenuQueryPersonStrategy {
    fun query()
}
