/*
 * Modes of the daily report screen: view setup, data loading and right-click handling.
 */
package net.cyvofen.familydoctor.gov.strategy.dailydetail

interface DailyStrategy {

    fun changUi()
    fun query()
    fun rightClick()

}
