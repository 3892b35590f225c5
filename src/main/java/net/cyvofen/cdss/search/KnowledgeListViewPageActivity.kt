/*
 * Hosts the knowledge-base list screen. start launches it from the application context and passes
 * the search keyword as an intent extra. initView reads that keyword back and places a
 * KnowledgeListViewPageFragment built from it into R.id.frConent. The screen reuses the
 * recommend-diagnosis layout and binding.
 */
package net.cyvofen.cdss.search

import android.content.Intent
import by.kirich1409.viewbindingdelegate.viewBinding
import com.base.base.BaseActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import net.cyvofen.cdss.R
import net.cyvofen.cdss.databinding.ActivityRecommendDiagnosisBinding

/**
 * 知识库列表
 */
class KnowledgeListViewPageActivity : BaseActivity() {

    companion object {
        fun start(keyword: String) {
            ActivityUtils.startActivity(
                Intent(
                    Utils.getApp(),
                    KnowledgeListViewPageActivity::class.java
                ).let {
                    // putExtra returns the same Intent, so let passes the filled intent on to
                    // startActivity.
                    it.putExtra("keyword", keyword)
                })
        }
    }

    val binding: ActivityRecommendDiagnosisBinding by viewBinding()
    var keyword: String = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_recommend_diagnosis
    }

    override fun initView() {
        // A missing extra becomes an empty keyword rather than null.
        keyword = intent?.getStringExtra("keyword") ?: ""
        supportFragmentManager.beginTransaction().also {
            it.replace(R.id.frConent, KnowledgeListViewPageFragment.args(keyword))
        }.commit()
    }

    override fun initData() {
    }
}
