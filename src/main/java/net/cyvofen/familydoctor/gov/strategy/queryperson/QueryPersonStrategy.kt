/*
 * Contract for one way of querying people; query() starts the request.
 */
package net.cyvofen.familydoctor.gov.strategy.queryperson

interface QueryPersonStrategy {

    fun query()

}
