/*
 * Hosts the recommended-diagnosis screen. start() puts a JSON string into an intent extra and
 * launches the activity from the application context. initView() then places a
 * RecommendDiagnosisFragment built from that string in the frConent container. A missing extra
 * becomes an empty string, which the fragment turns into a default request.
 */
package net.cyvofen.cdss

import android.content.Intent

import com.base.base.BaseActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils

class RecommendDiagnosisActivity : BaseActivity() {

    companion object {
        fun start(json: String) {
            val intent = Intent(Utils.getApp(), RecommendDiagnosisActivity::class.java)
            intent.putExtra("json", json)
            ActivityUtils.startActivity(intent)
        }

    }

    /**
     * Lazy so the extra is read only when first used in initView(), after the activity has its
     * intent.
     */
    val json by lazy {
        intent?.getStringExtra("json") ?: ""
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_recommend_diagnosis
    }

    override fun initView() {
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.frConent, RecommendDiagnosisFragment.args(json))
        }.commit()
    }

    override fun initData() {
    }

}
