/*
 * Puts a search box above a child content fragment and drives that child's request() from the box.
 * Typing only shows or hides the clear button. A request is sent only when the text becomes blank
 * or when the keyboard's search action is pressed. contentFragment must be assigned before the
 * fragment is attached, because onAttach adds it to fr_content through the child fragment manager.
 * getName lets other code read the current query text.
 */
package com.health.exk.home.v2.fragment

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.lifecycle.Lifecycle

import by.kirich1409.viewbindingdelegate.viewBinding

import com.base.base.BaseFragment
import com.blankj.utilcode.util.LogUtils
import com.health.exk.home.R
import com.health.exk.home.databinding.FragmentMedicineHfHistoryV2Binding

class MedicineHistoryV2Fragment : BaseFragment() {
    var contentFragment: BaseFragment? = null

    var title = "搜索消息"

    val viewbind: FragmentMedicineHfHistoryV2Binding by viewBinding(FragmentMedicineHfHistoryV2Binding::bind)

    fun getName(): String {
        // Once the lifecycle is DESTROYED this returns an empty string instead of reading the
        // input field.
        if(lifecycle.currentState != Lifecycle.State.DESTROYED)
            return viewbind.etSearch.text.toString()
        else return ""
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_medicine_hf_history_v2
    }

    override fun lazyLoad() {
    }

    override fun initView(view: View) {
        viewbind.etSearch.setHint(title)
        viewbind.ivClose.setOnClickListener {
            viewbind.etSearch.setText("")
        }
        viewbind.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // Blank text, including text cleared through ivClose, hides the clear button
                    // and re-runs the child's request with the empty query; non-blank text only
                    // shows the button.
                    if (s.isBlank()) {
                        viewbind.ivClose.visibility = View.GONE
                        contentFragment?.request()
                    } else {
                        viewbind.ivClose.visibility = View.VISIBLE
                    }
                    LogUtils.d("request")
                }
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        viewbind.etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?):Boolean {
                // Returning true consumes the search action, while any other action returns false
                // so its default handling still applies.
                if (actionId == EditorInfo.IME_ACTION_SEARCH)
                {
                    contentFragment?.request()
                    return true
                }
                return false
            }
        })
    }

    override fun invalidate() {
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The !! throws NullPointerException if contentFragment was not set before attachment.
        childFragmentManager.beginTransaction()
            .add(R.id.fr_content, contentFragment!!)
            .show(contentFragment!!)
            .commit()
    }


}
