/*
 * Holds one contract id, which stays null until a caller assigns it.
 */
package net.cyvofen.familydoctor.postdata

class CancelData {

    var contractId: Int? = null
}
