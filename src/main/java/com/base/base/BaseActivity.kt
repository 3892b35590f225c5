/*
 * Base activity for Mavericks screens that sets up the window and calls subclass hooks in a fixed
 * order. onCreate locks portrait, optionally switches the soft input mode to adjustPan, and
 * inflates and sets the layout from getLayoutId. It then pushes the title bar below the status bar
 * and wires its clicks, calls initView and then initData, and finally makes the status bar light
 * with a white color. The editTexts list is registered with SensitiveUtils before the layout
 * exists and handled after layout through a post. Every touch-down dispatched to the activity
 * hides the soft keyboard.
 */
package com.base.base

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.EditText

import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.airbnb.mvrx.DeliveryMode
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.RedeliverOnStart
import kotlin.reflect.KProperty1
import com.base.util.SensitiveUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar

abstract class BaseActivity : AppCompatActivity(), MavericksView {
    /** onEach with the view model as its first argument, as the screens call it. */
    @JvmName("onEachOf")
    fun <S : MavericksState, A> onEach(viewModel: MavericksViewModel<S>, prop: KProperty1<S, A>, deliveryMode: DeliveryMode = RedeliverOnStart, action: suspend (A) -> Unit) =
        viewModel.onEach(prop, deliveryMode, action)

    /**
     * Only assigned when getLayoutId is nonzero; reading it otherwise throws
     * UninitializedPropertyAccessException.
     */
    lateinit var parentView: View
    /**
     * Set on the first pause and never reset in this class.
     */
    var hasPause = false
    /**
     * The same list is given to SensitiveUtils in onCreate and again after layout, so fields added
     * during initView are included in the second call.
     */
    val editTexts = arrayListOf<EditText>()

    /**
     * 布局资源 id
     */
    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * 初始化View
     */
    abstract fun initView()

    /**
     * 初始化数据
     */
    abstract fun initData()

    /**
     * 是否使用 adjustPan 软键盘模式
     */
    open fun editChangeUi(): Boolean {
        return false
    }

    open fun addMarginTopEqualStatusBarHeight(): Boolean {
        return true
    }

    open fun changeBar(): Boolean {
        return true
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and before the layout is inflated, so editTexts is normally
        // still empty here.
        SensitiveUtils.injectSensitiveListener(editTexts, this)
        super.onCreate(savedInstanceState)
        //竖屏
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        if (editChangeUi()) {
            window.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
            )
        }
        if (getLayoutId() != 0) {
            // With a null root, the layout_* attributes on the layout's root view are ignored.
            parentView = LayoutInflater.from(this).inflate(getLayoutId(),null,false)
            setContentView(parentView)
            // The posted task runs after onCreate has returned, so it sees everything initView and
            // initData added to editTexts.
            parentView.post { SensitiveUtils.sensitiveHandle(editTexts) }
        }
        // Null when the layout has no titleBar; titleClick then registers nothing.
        val bar = findViewById<TitleBar>(R.id.titleBar)
        if (bar != null) {
            if (addMarginTopEqualStatusBarHeight()) {
                BarUtils.addMarginTopEqualStatusBarHeight(bar)
            }
        }
        // The TitleBar? argument picks the private overload, while the listener's titleClick(view)
        // with a View? picks the open hook.
        titleClick(bar)
        initView()
        initData()
        if (changeBar()) {
            //管理状态栏
            BarUtils.setStatusBarLightMode(this, true)
            BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white))
        }
    }

    private fun titleClick(titleBar: TitleBar?) {
        titleBar?.setOnTitleBarListener(object :OnTitleBarListener{
            override fun onLeftClick(view: View?) {
                // The left button goes through doFinish, so a subclass can override it to change
                // what back does.
                doFinish()
            }

            override fun onTitleClick(view: View?) {
                titleClick(view)
            }

            override fun onRightClick(view: View?) {
                rightClick(view)
            }

        })
    }

    open fun doFinish() {
        finish()
    }

    /**
     * 点击标题
     */
    open fun titleClick(v:View?){

    }

    /**
     * 点击标题右侧按钮
     */
    open fun rightClick(v:View?){

    }

    override fun onPause() {
        super.onPause()
        hasPause = true
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // A null event matches neither branch and is still passed to super.
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                // 按下时隐藏虚拟键盘
                onActivityActionDown()
            }
            MotionEvent.ACTION_UP -> {
                ev?.let {
                    onActivityActionUp(it)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Subclasses that override this without calling super keep the keyboard open on touch.
     */
    open fun onActivityActionDown() {
        KeyboardUtils.hideSoftInput(this)
    }

    open fun onActivityActionUp(ev: MotionEvent) {
    }
    /**
     * Mavericks calls invalidate on state changes. It is empty here, so screens override it or
     * subscribe with onEach.
     */
    override fun invalidate() {
    }

}
