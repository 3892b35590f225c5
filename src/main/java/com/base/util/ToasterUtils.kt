/*
 * Shows a warning toast through the Toaster library, using the toast_warn layout at top gravity.
 */
package com.base.util

import android.text.TextUtils
import android.view.Gravity
import com.base.base.R
import com.blankj.utilcode.util.SizeUtils
import com.hjq.toast.ToastParams
import com.hjq.toast.Toaster

object ToasterUtils {
        fun warn(text: String, y: Float){
            // Empty text produces no toast.
            if(TextUtils.isEmpty(text)){
                return
            }
            val toastParams = ToastParams()
            toastParams.text   = text
            // y is taken as dp and converted to pixels for the style's last argument.
            toastParams.style = MatchWidthStyle(R.layout.toast_warn,Gravity.TOP,0,SizeUtils.dp2px(y.toFloat()))

            Toaster.show(toastParams)
        }

}
