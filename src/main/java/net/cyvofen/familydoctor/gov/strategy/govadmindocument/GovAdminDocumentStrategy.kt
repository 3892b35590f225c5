/*
 * One-method contract; each implementation defines what query() does.
 */
package net.cyvofen.familydoctor.gov.strategy.govadmindocument

interface GovAdminDocumentStrategy {

    fun query()

}
