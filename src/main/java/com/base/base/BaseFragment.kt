/*
 * Base fragment that loads data lazily, using the legacy user-visible hint. lazyLoad first runs
 * when the view has been created and the fragment is visible, whichever happens last. After that,
 * every resume calls it again. onCreateView keeps any non-null saved state and hands it to
 * onRestoreState before inflating getLayoutId. onViewCreated optionally pushes the title bar below
 * the status bar, then calls initView and tries the first load.
 */
package com.base.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

import com.airbnb.mvrx.DeliveryMode
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.RedeliverOnStart
import kotlin.reflect.KProperty1
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.hjq.bar.TitleBar

abstract class BaseFragment : Fragment(), MavericksView {
    /** onEach with the view model as its first argument, as the screens call it. */
    @JvmName("onEachOf")
    fun <S : MavericksState, A> onEach(viewModel: MavericksViewModel<S>, prop: KProperty1<S, A>, deliveryMode: DeliveryMode = RedeliverOnStart, action: suspend (A) -> Unit) =
        viewModel.onEach(prop, deliveryMode, action)

    /**
     * Set in onViewCreated and never cleared, so it stays true after the view is destroyed.
     */
    private var isViewPrepare = false
    protected var hasLoadData = false
    /**
     * Null for anonymous subclasses, because simpleName has no value for them.
     */
    protected val TAG = this::class.simpleName
    /**
     * Keeps the last non-null saved state; a later null bundle does not clear it.
     */
    var mSavedInstanceState: Bundle? = null
    var innerAction = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (savedInstanceState != null){
            mSavedInstanceState = savedInstanceState
        }
        onRestoreState(savedInstanceState)
        // With a null root, the layout_* attributes on the inflated root are ignored.
        return inflater.inflate(getLayoutId(),null)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser){
            lazyLoadDataIfPrepared()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isViewPrepare = true
        if (addStatusBarHeight()) {
            val bar = view.findViewById<TitleBar>(R.id.titleBar)
            if (bar != null) {
                BarUtils.addMarginTopEqualStatusBarHeight(bar)
            }
        }
        initView(view)
        lazyLoadDataIfPrepared()
    }

    private fun lazyLoadDataIfPrepared() {
        // userVisibleHint defaults to true, so a fragment outside a pager loads during
        // onViewCreated.
        if (userVisibleHint && isViewPrepare && !hasLoadData) {
            lazyLoad()
            // The flag is set only after lazyLoad returns, so if lazyLoad throws, the next trigger
            // tries again.
            hasLoadData = true
        }
    }

    override fun onResume() {
        super.onResume()
        // onViewCreated runs before onResume, so a fragment that loaded in onViewCreated calls
        // lazyLoad a second time on its first resume.
        if (hasLoadData) lazyLoad()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtils.d("onActivityResult requestCode : $requestCode resultCode : $resultCode data : $data ")
    }

    /**
     * 是否添加状态栏高度
     */
    open fun addStatusBarHeight(): Boolean = false
    /**
     * 加载布局
     */
    @LayoutRes
    abstract fun getLayoutId() : Int

    /**
     * 初始化View
     */
    abstract fun initView(view:View)

    /**
     * 懒加载
     */
    abstract fun lazyLoad()
    open fun onRestoreState(savedInstanceState: Bundle?) {}

    open fun request() {}
}
