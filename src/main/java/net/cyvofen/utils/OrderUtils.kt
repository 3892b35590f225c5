/*
 * Fills text views from a removal reason: known reasons appear as-is with the extra group hidden,
 * while any other reason shows under a generic label.
 */
package net.cyvofen.utils

import android.view.View
import android.widget.TextView

class OrderUtils {
    companion object {
        @JvmStatic
        fun onJYReasonOperation(tvReasonValue: TextView, tvOtherReasonValue: TextView, removeReason : String, group: View){
            var reason = removeReason
            when(removeReason){
                "签约居民死亡","签约居民要求更换家庭医生团队" ->{
                    group.visibility = View.GONE
                }
                "签错家庭医生团队" -> {
                    group.visibility = View.GONE
                }
                else -> {
                    // An unknown reason is relabelled here, and its original text goes to the
                    // other-reason view, which the group then reveals.
                    reason = "其他"
                    tvOtherReasonValue.text = removeReason
                    group.visibility = View.VISIBLE
                }
            }
            tvReasonValue.text = reason
        }
    }
}
