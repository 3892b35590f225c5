/*
 * Carries one nullable string payload, backticked because object is a Kotlin keyword.
 */
package net.cyvofen.familydoctor.data

import net.cyvofen.sunbase.BaseData

class QRCodeData : BaseData() {
     var `object`: String? = null
}
