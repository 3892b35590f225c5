/*
 * An empty screen that only supplies its layout; initView and initData do nothing.
 */
package net.cyvofen.familydoctor.gov.activity

import com.base.base.BaseActivity

import net.cyvofen.familydoctor.R

class SelectMultiPersonActivity : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_select_multi_person
    }

    override fun initView() {

    }

    override fun initData() {

    }
}
