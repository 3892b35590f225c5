package net.cyvofen.cdss.datastrategy

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import net.cyvofen.cdss.entity.DataSubModule
import net.cyvofen.cdss.entity.KnowledgeInfoCatalogSubItemEntity
import org.json.JSONObject

/**
 * A knowledge item laid out by a catalog (diseases, and any type without its own converter):
 * data.catalog lists the chapters in order, each with its sub-modules; a sub-module's symbol names
 * the field of data that holds its HTML. Each chapter is a tab and each filled sub-module a mapping
 * of it; empty sub-modules and chapters are left out.
 */
class ConvertCatalog : KnowledgeDataConvertStrategy {
    override fun convert(
        titles: ArrayList<String>,
        subTitles: ArrayList<ArrayList<String>>,
        subContent: ArrayList<ArrayList<ArrayList<DataSubModule>>>,
        contentJson: JSONObject
    ) {
        val data = contentJson.getJSONObject("data")
        val catalog: List<KnowledgeInfoCatalogSubItemEntity> = GsonUtils.fromJson(
            data.optJSONArray("catalog")?.toString() ?: "[]",
            object : TypeToken<List<KnowledgeInfoCatalogSubItemEntity>>() {}.type
        )
        catalog.sortedBy { it.order }.forEach { chapter ->
            val names = arrayListOf<String>()
            val pages = arrayListOf<ArrayList<DataSubModule>>()
            chapter.subModule.sortedBy { it.order }.forEach { sub ->
                val content = data.optString(sub.symbol ?: "")
                if (content.isNotBlank()) {
                    names.add(sub.name ?: "")
                    pages.add(arrayListOf(DataSubModule(titles.size, content, sub.name, sub.id, 0, chapter.name)))
                }
            }
            if (pages.isNotEmpty()) {
                titles.add(chapter.name ?: "")
                subTitles.add(names)
                subContent.add(pages)
            }
        }
    }
}
