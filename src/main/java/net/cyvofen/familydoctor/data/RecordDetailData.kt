/*
 * Wraps a RecordPostData payload that callers can read but not reassign.
 */
package net.cyvofen.familydoctor.data

import net.cyvofen.familydoctor.postdata.RecordPostData
import net.cyvofen.sunbase.BaseData

class RecordDetailData : BaseData() {
     var `object`: RecordPostData? = null
        private set

}
