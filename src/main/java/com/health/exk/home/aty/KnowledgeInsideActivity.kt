/*
 * Shows a KnowledgeInsideFragment for a trimmed key: start stores the key in the intent, with null
 * sent as an empty string, and initData reads it back and places the fragment in the container.
 */
package com.health.exk.home.aty

import android.content.Context
import android.content.Intent
import android.view.View
import com.base.base.BaseActivity
import com.health.exk.home.R
import com.health.exk.home.v2.fragment.KnowledgeInsideFragment

class KnowledgeInsideActivity : BaseActivity() {
    companion object {
        const val EXTRA_KEY = "key"

        fun start(context: Context, key: String?) {
            val intent = Intent(context, KnowledgeInsideActivity::class.java)
            intent.putExtra(EXTRA_KEY, key?.trim() ?: "")
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.home_activity_knowledge_inside

    override fun initView() {}

    override fun initData() {
        // An existing fragment, such as one restored after recreation, is kept rather than
        // replaced.
        if (supportFragmentManager.findFragmentById(R.id.fl_container) != null) {
            return
        }

        var key: String? = null
        intent?.let {
            key = it.getStringExtra(EXTRA_KEY)?.trim()
        }
        if (key == null) {
            key = ""
        }
        // With no container view in the layout, no fragment is added.
        findViewById<View>(R.id.fl_container) ?: return
        val fragment = KnowledgeInsideFragment.instance(key!!)
        supportFragmentManager.beginTransaction().replace(R.id.fl_container, fragment).commitAllowingStateLoss()
    }
}
