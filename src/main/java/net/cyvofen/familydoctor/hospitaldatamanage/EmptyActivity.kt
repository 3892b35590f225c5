/*
 * Shows an empty-data screen whose title bar text is the "title" intent extra, with the bar pushed
 * below the status bar.
 */
package net.cyvofen.familydoctor.hospitaldatamanage

import by.kirich1409.viewbindingdelegate.viewBinding

import com.base.base.BaseActivity
import com.blankj.utilcode.util.BarUtils

import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.databinding.ActivityNoDataBinding

class EmptyActivity : BaseActivity(){
    private val  viewbind by viewBinding(ActivityNoDataBinding::bind)

    override fun getLayoutId() = R.layout.activity_no_data

    override fun initView() {
        viewbind.run {
            // A missing extra leaves the title null.
            titleBar.title = intent?.getStringExtra("title")
            BarUtils.addMarginTopEqualStatusBarHeight(titleBar)
        }
    }

    override fun initData() {
    }
}
