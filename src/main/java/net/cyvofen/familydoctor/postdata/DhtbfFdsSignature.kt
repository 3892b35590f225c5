package net.cyvofen.familydoctor.postdata

/**
 * The signature record nested in a contract.
 */
class DhtbfFdsSignature
