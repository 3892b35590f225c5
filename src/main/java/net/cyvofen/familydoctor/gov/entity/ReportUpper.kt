/*
 * Mutable data holder pairing a report user's id and name, both required.
 */
package net.cyvofen.familydoctor.gov.entity

data class ReportUpper(
        var reportUserId: String,
        var reportUserName: String
)
