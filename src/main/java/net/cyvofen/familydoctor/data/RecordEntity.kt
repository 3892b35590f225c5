/*
 * Holds one record as a plain data class of thirty mutable, non-null properties, so equals,
 * hashCode, toString and copy cover all of them.
 */
package net.cyvofen.familydoctor.data

/**
 * Every constructor property lacks a default, so each must be supplied. Dates and times stay as
 * String and codes as Int, unparsed. Since all are var, equality and hashCode follow their current
 * values.
 */
data class RecordEntity(
    var age: Int,
    var applyTime: String,
    var birthday: String,
    var contractEndTime: String,
    var contractStartTime: String,
    var contractType: Int,
    var createTime: String,
    var crowdOther: String,
    var crowdType: String,
    var disabilityType: String,
    var doctorId: String,
    var doctorName: String,
    var domicileInfo: String,
    var ehrId: String,
    var gender: Int,
    var hospitalId: String,
    var id: String,
    var idcardNo: String,
    var memberId: String,
    var memberName: String,
    var oldstatus: Int,
    var orgName: String,
    var packageNames: String,
    var presentAddr: String,
    var serviceCycle: Int,
    var status: Int,
    var teamId: String,
    var teamMemberInfo: String,
    var teamName: String,
    var telephone: String
)
