/*
 * Holds a contract id and an EHR id; the one-argument constructor sets only contractId and leaves
 * ehrId null.
 */
package net.cyvofen.familydoctor.postdata

class SignOrderInfo {
    var contractId: String? = null
    var ehrId: String? = null

    constructor(contractId: String?) {
        this.contractId = contractId
    }

    constructor() {}
}
