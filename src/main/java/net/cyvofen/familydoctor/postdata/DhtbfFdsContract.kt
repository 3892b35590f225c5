/*
 * Mutable contract record covering member identity, doctor and team, hospital, order, payment
 * amounts, service period, signatures and removal details. It has an empty constructor and is
 * filled field by field. Every property starts null except agreementId, which is non-nullable and
 * starts empty, so reading it never needs a null check.
 */
package net.cyvofen.familydoctor.postdata

class DhtbfFdsContract(
) {
    var age: Int? = null
    var applyTime: String? = null
    var birthday: String? = null
    var businessType: Int? = null
    var conInqId: Int? = null
    var contractEndTime: String? = null
    var contractStartTime: String? = null
    var contractType: Int? = null
    var createTime: String? = null
    var crowdOther: String? = null
    var crowdType: String? = null
    /**
     * The only nested object here. The other signature fields (patientSign, hospitalSign,
     * removeDocSign, signatureFile) are plain strings.
     */
    var dhtbfFdsSignature: DhtbfFdsSignature? = null
    var dhtbfFdsTeam: String? = null
    var disabilityType: String? = null
    /**
     * All the amount fields (discountAmt, paymentAmt, totalAmt) are whole Ints, so they cannot
     * hold fractional values.
     */
    var discountAmt: Int? = null
    var doctorId: Int? = null
    var doctorName: String? = null
    var domicileInfo: String? = null
    var ehrId: String? = null
    var evidenceFiles: String? = null
    var agreementId: String = ""
    var gender: Int? = null
    var hospitalId: Int? = null
    var hospitalSign: String? = null
    var hospitalSignTime: String? = null
    var id: Int? = null
    var idcardNo: String? = null
    var memberId: Int? = null
    var memberName: String? = null
    var oldstatus: String? = null
    var orderId: Int? = null
    var orderNum: Int? = null
    var orderNumber: String? = null
    var orderTime: String? = null
    var orderType: String? = null
    var orgName: String? = null
    /**
     * Holds several package ids as a list, while packageNames is a single string.
     */
    var packageId: List<Int>? = null
    var packageNames: String? = null
    var patientSign: String? = null
    var paymentAmt: Int? = null
    var pid: Int? = null
    var presentAddr: String? = null
    var refusalReason: String? = null
    var removeDocSign: String? = null
    var removeReason: String? = null
    var removeTime: String? = null
    var serviceCycle: Int? = null
    var serviceId: Int? = null
    var signatureFile: String? = null
    var status: Int? = null
    var teamId: Int? = null
    var teamMemberInfo: String? = null
    var teamName: String? = null
    var telephone: String? = null
    var totalAmt: Int? = null
}
