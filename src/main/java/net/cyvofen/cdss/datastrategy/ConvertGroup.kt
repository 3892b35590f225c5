package net.cyvofen.cdss.datastrategy

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import net.cyvofen.cdss.entity.DataSubModule
import net.cyvofen.cdss.entity.GroupEntity
import org.json.JSONObject

/**
 * A knowledge item whose fields are gathered into groups (drugs): data.group lists each group's name
 * and the keys of its fields, data.mapping gives each key its label, and data[key] holds the HTML.
 * One page: the group names are its mappings, each with the group's filled fields.
 */
class ConvertGroup : KnowledgeDataConvertStrategy {
    override fun convert(
        titles: ArrayList<String>,
        subTitles: ArrayList<ArrayList<String>>,
        subContent: ArrayList<ArrayList<ArrayList<DataSubModule>>>,
        contentJson: JSONObject
    ) {
        val data = contentJson.getJSONObject("data")
        val mapping = data.optJSONObject("mapping") ?: JSONObject()
        val groups: List<GroupEntity> = GsonUtils.fromJson(
            data.optJSONArray("group")?.toString() ?: "[]",
            object : TypeToken<List<GroupEntity>>() {}.type
        )
        val names = arrayListOf<String>()
        val pages = arrayListOf<ArrayList<DataSubModule>>()
        groups.forEach { group ->
            val items = arrayListOf<DataSubModule>()
            group.keys.forEach { key ->
                val content = data.optString(key)
                if (content.isNotBlank()) {
                    items.add(DataSubModule(pages.size, content, mapping.optString(key, key), pages.size, 0, group.name))
                }
            }
            if (items.isNotEmpty()) {
                names.add(group.name ?: "")
                pages.add(items)
            }
        }
        subTitles.add(names)
        subContent.add(pages)
    }
}
