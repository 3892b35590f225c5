/*
 * Base activity that styles the system bars on create, then wires a shared title bar found by id.
 * The bar has a back button, a title from initTitleName and a right-hand action from
 * initActionName and initActionClick. Subclasses supply the title and may override doFinish, which
 * the back button and the hardware back key both call.
 */
package net.cyvofen.sunbase

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.gitee.valtelin.skbase.SKBaseActivity
import com.gyf.immersionbar.ImmersionBar

abstract class SunBaseActivity<DB : ViewDataBinding> : SKBaseActivity<DB>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarColor(android.R.color.white)
            .navigationBarDarkIcon(false)
            .fitsSystemWindows(true)
            .navigationBarColor(android.R.color.black)
            .statusBarDarkFont(false)
            .init()

        setTitle()
    }


    private fun setTitle() {
        val ivBack = findViewById<View>(R.id.iv_back)

        ivBack?.setOnClickListener {
            this@SunBaseActivity.doFinish()
        }

        findViewById<TextView>(R.id.tv_title)?.let {
            // An empty title leaves the layout's own text in place.
            if(initTitleName().isEmpty())return
            it.text = initTitleName()
        }

        findViewById<TextView>(R.id.tv_right)?.let {
            it.text = initActionName()
            // A null listener from the default initActionClick leaves the action not clickable.
            it.setOnClickListener(initActionClick())
        }

    }

    fun changeTitle(title: String){
        findViewById<TextView>(R.id.tv_title)?.let {
            it.text = title
        }
    }

    open fun initActionName(): CharSequence {
        return ""
    }

    open fun doFinish() {
        finish()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if(keyCode == KeyEvent.KEYCODE_BACK){
            doFinish()
            // super.onKeyDown is skipped for back, so whether the activity closes depends on
            // doFinish.
            return false
        }else{
            return super.onKeyDown(keyCode, event)
        }
    }

    abstract fun initTitleName(): String
    open fun initActionClick():View.OnClickListener ?= null
}
