/*
 * Base activity that inflates the subclass layout through data binding, passes the binding to
 * initView and hides the soft keyboard when a touch lands outside the focused EditText. The
 * edittexts list is the state shared with SensitiveUtils: it is handed over before super.onCreate,
 * and again in a task posted to the content view, which runs only after onCreate has returned. A
 * subclass supplies setLayoutId and initView and can rely on mDb being set by the time initView
 * runs.
 */
package com.gitee.valtelin.skbase

import android.content.Context
import android.os.Bundle
import android.os.IBinder
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.base.util.SensitiveUtils

abstract class SKBaseActivity<DB : ViewDataBinding> : AppCompatActivity() {

    /**
     * List shared with SensitiveUtils both at injection time and in the posted handler, so
     * anything added to it during initView is present when the posted call runs.
     */
    val edittexts: ArrayList<EditText> = ArrayList()
    /**
     * Nullable in its type but assigned in onCreate before initView, which is what the later !!
     * calls depend on.
     */
    var mDb: DB? = null

    lateinit var mContext: Context
    abstract fun initView(db: DB)
    abstract fun setLayoutId(): Int
    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so it sees the activity before any fragment or view state is
        // restored.
        SensitiveUtils.injectSensitiveListener(edittexts, this@SKBaseActivity)
        super.onCreate(savedInstanceState)
        mContext = this
        mDb = DataBindingUtil.setContentView(this, setLayoutId())
        val rootView = window.decorView.findViewById<ViewGroup>(android.R.id.content)
        // Posting defers this call until after initView has run and onCreate has finished, instead
        // of running it in the middle of onCreate.
        rootView.post { SensitiveUtils.sensitiveHandle(edittexts) }
        initView(mDb!!)
        // The lifecycle owner is attached only after initView, so LiveData bindings start
        // observing once the subclass has set up its variables.
        mDb!!.lifecycleOwner = this
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only the first finger down is checked, and the event is always passed on to super, so
        // hiding the keyboard never consumes the touch.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (isShouldHideKeyboard(v, ev)) {
                if (v != null) {
                    hideKeyboard(v.windowToken)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘
     */
    private fun isShouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
        // Returns true only when the focused view is an EditText and the touch is outside its
        // bounds; a null or non-EditText focus gives false.
        if (v != null && (v is EditText)) {
            val leftTop = intArrayOf(0, 0)
            // 获取输入框当前的 location 位置
            v.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.getHeight()
            val right = left + v.getWidth()
            // Edges count as outside because the comparisons are strict; e.g. left 100 and width
            // 200 give right 300, so x 150 keeps the keyboard and x 300 hides it.
            return !(event.x > left && event.x < right
                    && event.y > top && event.y < bottom)
        }
        return false
    }

    /**
     * 获取InputMethodManager，隐藏软键盘
     */
    private fun hideKeyboard(token: IBinder?) {
        // With no window token there is nothing to hide the keyboard from, so the call is skipped.
        if (token != null) {
            val im: InputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }
}
