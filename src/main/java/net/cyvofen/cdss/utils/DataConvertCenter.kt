/*
 * Routes knowledge actions: it picks a data-conversion strategy for a type code and opens the
 * diagnosis, detail, web and search screens. Each start2 method checks CDSSConfig.isPhone. When it
 * is true it launches an activity; otherwise it wraps the matching fragment in a FragmentDialog
 * shown on the given manager. titlesTemp supplies the base tab labels that
 * KnowledgeListViewPageFragment reads by position.
 */
package net.cyvofen.cdss.utils

import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.GsonUtils
import net.cyvofen.cdss.RecommendDiagnosisActivity
import net.cyvofen.cdss.datastrategy.ConvertCatalog
import net.cyvofen.cdss.datastrategy.ConvertGroup
import net.cyvofen.cdss.datastrategy.ConvertHtml
import net.cyvofen.cdss.datastrategy.ConvertInspection
import net.cyvofen.cdss.datastrategy.ConvertOperation
import net.cyvofen.cdss.datastrategy.KnowledgeDataConvertStrategy
import net.cyvofen.cdss.detail.CDSSWebActivity
import net.cyvofen.cdss.detail.CDSSWebDetailFragment
import net.cyvofen.cdss.detail.KnowledgeDetailViewPageActivity
import net.cyvofen.cdss.detail.KnowledgeDetailViewPageFragment
import net.cyvofen.cdss.entity.CDSSKnowledgeArgsEntity
import net.cyvofen.cdss.search.KnowledgeListViewPageActivity
import net.cyvofen.cdss.search.KnowledgeListViewPageFragment

object DataConvertCenter {
    /**
     * Codes are matched as strings. "3" and "4" share ConvertInspection, "5" and "6" share
     * ConvertOperation, and any unlisted code, including an empty one, falls back to
     * ConvertCatalog.
     */
    fun get(type: String): KnowledgeDataConvertStrategy =
        when (type) {
            "1" -> ConvertCatalog()
            "2" -> ConvertGroup()
            "3" -> ConvertInspection()
            "4" -> ConvertInspection()
            "5" -> ConvertOperation()
            "6" -> ConvertOperation()
            "9" -> ConvertHtml()
            else -> ConvertCatalog()
        }

    /**
     * Source labels that the list fragment appends counts to through its own copy, so this list
     * must stay in order and unmodified.
     */
    val titlesTemp = arrayListOf("综合", "疾病", "药品", "检验", "检查", "手术", "护理", "法律法规", "文献", "临床路径", "用血","膳⻝健康")

    fun start2Diagnosis(json: String) {
        RecommendDiagnosisActivity.start(json)
    }

    fun start2KnowledgeDetail(type: String, id: String, fragmentManager: FragmentManager?) {
        // The type and id travel to the detail screen as one JSON string.
        val json = GsonUtils.toJson(CDSSKnowledgeArgsEntity(type, id))
        if (CDSSConfig.isPhone) {
            KnowledgeDetailViewPageActivity.start(json)
        } else {
            // Without a manager the dialog path does nothing.
            fragmentManager ?: return
            val args = KnowledgeDetailViewPageFragment.args(json)
            FragmentDialog(args)
                .show(fragmentManager, "fragment")
        }
    }

    fun start2WebDetail(lawUrl: String, title: String, fragmentManager: FragmentManager?) {
        val api = CDSSConfig.API
        // lawUrl is appended to API with no separator added, so it must bring whatever joins the
        // two.
        val url = "$api${lawUrl}"
        if (CDSSConfig.isPhone) {
            CDSSWebActivity.start(url, title)
        } else {
            fragmentManager ?: return
            val args = CDSSWebDetailFragment.newInstance(url, title)
            FragmentDialog(args)
                .show(fragmentManager, "fragment")
        }
    }

    /**
     * Unlike the other routes, this requires a non-null manager.
     */
    fun start2SearchKnowledgeList(keyword: String, childFragmentManager: FragmentManager) {
        if (CDSSConfig.isPhone) {
            KnowledgeListViewPageActivity.start(keyword)
        } else {
            val args = KnowledgeListViewPageFragment.args(keyword)
            FragmentDialog(args)
                .show(childFragmentManager, "fragment")
        }
    }
}
