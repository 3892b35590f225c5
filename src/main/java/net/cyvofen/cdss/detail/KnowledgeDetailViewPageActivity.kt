/*
 * Launches a screen holding a KnowledgeDetailViewPageFragment. start puts a JSON string into the
 * Intent, and the lazy json property reads it back, or an empty string if it is absent. initView
 * places the fragment built from it into the frConent container of the
 * activity_recommend_diagnosis layout.
 */
package net.cyvofen.cdss.detail

import android.content.Intent
import com.base.base.BaseActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import net.cyvofen.cdss.R

class KnowledgeDetailViewPageActivity : BaseActivity() {

    companion object {
        fun start(json:String){
            val intent = Intent(Utils.getApp(),KnowledgeDetailViewPageActivity::class.java)
            intent.putExtra("json",json)
            ActivityUtils.startActivity(intent)
        }
    }
    val json: String by lazy {
        intent?.getStringExtra("json")?:""
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_recommend_diagnosis
    }

    override fun initView() {
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.frConent,KnowledgeDetailViewPageFragment.args(json))
            commit()
        }
    }

    override fun initData() {
    }

}
