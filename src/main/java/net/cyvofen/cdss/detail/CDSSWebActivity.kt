/*
 * Opens a web page screen: start puts a URL and title into an Intent built from the application
 * context and launches this activity. initView then reads them back and swaps a
 * CDSSWebDetailFragment built from them into the frConent container.
 */
package net.cyvofen.cdss.detail

import android.content.Intent
import com.base.base.BaseActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import net.cyvofen.cdss.R

class CDSSWebActivity : BaseActivity() {

    companion object {
        fun start(
            url: String,
            title: String
        ) {
            val intent = Intent(Utils.getApp(), CDSSWebActivity::class.java)
            intent.apply {
                putExtra("url", url)
                putExtra("title", title)
            }
            ActivityUtils.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_recommend_diagnosis
    }

    override fun initView() {

        // Absent extras fall back to empty strings, so the fragment always receives non-null
        // values.
        val url = intent.getStringExtra("url") ?: ""
        val title = intent.getStringExtra("title") ?: ""
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.frConent, CDSSWebDetailFragment.newInstance(url,title))
            commit()
        }
    }

    override fun initData() {

    }

}
