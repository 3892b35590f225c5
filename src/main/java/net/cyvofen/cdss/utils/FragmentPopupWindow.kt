/*
 * Popup that hosts a fragment inside popup_fragment. init sets how it dismisses and inflates the
 * layout, and onViewCreated then puts a CDSSWebDetailFragment into the content view through the
 * supplied manager. When the popup is destroyed, onDestroy is forwarded to the passed fragment.
 */
package net.cyvofen.cdss.utils

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentManager
import com.base.base.BaseFragment
import com.blankj.utilcode.util.LogUtils
import net.cyvofen.cdss.R
import net.cyvofen.cdss.detail.CDSSWebDetailFragment
import razerdp.basepopup.BasePopupWindow

class FragmentPopupWindow(context: Context, val supportFragmentManager: FragmentManager, val fragment: BaseFragment) :
    BasePopupWindow(context) {

    init {
        // Back press and outside taps dismiss it, and outside touches are not passed to the views
        // beneath.
        setBackPressEnable(true)
        setOutSideDismiss(true)
        setTouchable(true)
        setOutSideTouchable(false)
        setContentView(createPopupById(R.layout.popup_fragment))
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        LogUtils.d("content :  ${findViewById<View>(R.id.popContent)}")
        val beginTransaction =
            supportFragmentManager.beginTransaction()
        val web = CDSSWebDetailFragment.newInstance("www.baidu.com", "1")
        // The transaction targets the content view's id, so the inflated root must have one.
        beginTransaction.replace(contentView.id, web)
        beginTransaction.commit()
    }

    override fun onDestroy() {
        super.onDestroy()
        fragment.onDestroy()
    }


}
