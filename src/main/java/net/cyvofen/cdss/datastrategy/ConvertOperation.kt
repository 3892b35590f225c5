package net.cyvofen.cdss.datastrategy

import com.blankj.utilcode.util.GsonUtils
import net.cyvofen.cdss.entity.ConvertOperateEntity
import net.cyvofen.cdss.entity.DataSubModule
import org.json.JSONObject

/**
 * An operation or a nursing item: data.data is a list of sections, each with its children (title
 * and HTML). Each section is a tab showing its children on one page.
 */
class ConvertOperation : KnowledgeDataConvertStrategy {
    override fun convert(
        titles: ArrayList<String>,
        subTitles: ArrayList<ArrayList<String>>,
        subContent: ArrayList<ArrayList<ArrayList<DataSubModule>>>,
        contentJson: JSONObject
    ) {
        val entity = GsonUtils.fromJson(contentJson.toString(), ConvertOperateEntity::class.java)
        entity.data.data.forEachIndexed { index, section ->
            val items = arrayListOf<DataSubModule>()
            section.children.forEach { child ->
                items.add(DataSubModule(index, child.content, child.title, index, 0, section.title))
            }
            titles.add(section.title ?: "")
            subTitles.add(arrayListOf())
            subContent.add(arrayListOf(items))
        }
    }
}
