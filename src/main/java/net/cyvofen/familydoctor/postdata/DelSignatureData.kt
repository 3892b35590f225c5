/*
 * Holds a business id and a business type, both fixed at construction.
 */
package net.cyvofen.familydoctor.postdata

class DelSignatureData(val businessId: String, val businessType: String)
