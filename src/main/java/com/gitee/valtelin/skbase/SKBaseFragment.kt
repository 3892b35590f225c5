/*
 * Base fragment that inflates its layout through data binding, calls initView once the view exists
 * and runs lazyInit once per view, when three flags agree. isVisibleToUser is set only by
 * onHiddenChanged or setUserVisibleHint, isCallResume by onResume, and isLoaded marks that
 * lazyInit has already run. Each of these callbacks re-checks the flags, so lazyInit fires on
 * whichever comes last. onDestroyView clears all three, so a recreated view loads again, while
 * isFirstExec stays false once the first load is done.
 */
package com.gitee.valtelin.skbase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

abstract class SKBaseFragment<DB: ViewDataBinding> : Fragment() {
    private var isVisibleToUser = false //是否显示在用户面前
    private var isCallResume = false //是否触发onResume方法
    private var isLoaded = false //是否已经加载过数据
    lateinit var mDB: DB
    open var isFirstExec = true

    abstract fun setLayoutId(): Int

    abstract fun initView(db: DB)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToRoot false, because the fragment manager attaches the returned
        // root itself.
        mDB = DataBindingUtil.inflate(inflater, setLayoutId(), container, false)
        mDB.lifecycleOwner = this
        return mDB.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(mDB)
    }

    override fun onResume() {
        super.onResume()
        isCallResume = true
        judgeLazyInit()
    }

    private fun judgeLazyInit(){
        // Needs all three flags, e.g. resumed but never shown through hide or hint callbacks keeps
        // isVisibleToUser false and skips the load.
        if (!isLoaded && isVisibleToUser && isCallResume) {
            lazyInit(mDB, isFirstExec)
            isLoaded = true
            isFirstExec = false
        }
    }

    open fun lazyInit(db: DB, isFirstExec: Boolean){

    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        isVisibleToUser = !hidden
        judgeLazyInit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Reset with the view, so the next onCreateView and onResume can trigger lazyInit for the
        // new binding.
        isLoaded = false
        isVisibleToUser = false
        isCallResume = false
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this.isVisibleToUser = isVisibleToUser
        judgeLazyInit()
    }

    /**
     * Grows the view by the status bar height and pushes its content down by the same amount, e.g.
     * height 48 and bar 24 give height 72 and top padding 24; with no activity it stays unchanged.
     */
    fun setToolBarView(v: View) {
        val params = v.layoutParams
        var height = params.height
        activity?.also {
            height += StatusUtil.getStatusBarHeight(it)
            v.setPadding(v.paddingLeft, StatusUtil.getStatusBarHeight(it), v.paddingRight, v.paddingBottom)
        }
        params.height = height
        v.layoutParams = params
    }
}
