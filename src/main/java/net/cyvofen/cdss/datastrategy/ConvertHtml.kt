package net.cyvofen.cdss.datastrategy

import net.cyvofen.cdss.entity.DataSubModule
import org.json.JSONObject

/**
 * A knowledge item that is one HTML document (clinical pathways): data.content, shown on one page.
 */
class ConvertHtml : KnowledgeDataConvertStrategy {
    override fun convert(
        titles: ArrayList<String>,
        subTitles: ArrayList<ArrayList<String>>,
        subContent: ArrayList<ArrayList<ArrayList<DataSubModule>>>,
        contentJson: JSONObject
    ) {
        val content = contentJson.getJSONObject("data").optString("content")
        subContent.add(arrayListOf(arrayListOf(DataSubModule(content = content))))
    }
}
