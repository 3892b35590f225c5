package net.cyvofen.cdss.datastrategy

import com.blankj.utilcode.util.GsonUtils
import net.cyvofen.cdss.entity.DataSubModule
import net.cyvofen.cdss.entity.InspectionConvertEntity
import org.json.JSONObject

/**
 * A lab test or an examination: data.data holds the fixed fields and data.mapping their labels.
 * One page listing each filled field under its label, in the order below; the class is the lab
 * class for a test and the PACS class for an examination.
 */
class ConvertInspection : KnowledgeDataConvertStrategy {
    override fun convert(
        titles: ArrayList<String>,
        subTitles: ArrayList<ArrayList<String>>,
        subContent: ArrayList<ArrayList<ArrayList<DataSubModule>>>,
        contentJson: JSONObject
    ) {
        val entity = GsonUtils.fromJson(contentJson.toString(), InspectionConvertEntity::class.java)
        val value = entity.data.data
        val label = entity.data.mapping
        val fields = listOf(
            label.introduce to value.introduce,
            label.class_ to (value.lisClass?.takeIf { it.isNotBlank() } ?: value.pacsClass),
            label.normal_range to value.normalRange,
            label.clinical_significance to value.significance,
            label.checking_process to value.process,
            label.symptom to value.symptom,
            label.diseases to value.diseases,
            label.notes to value.notes
        )
        val items = arrayListOf<DataSubModule>()
        fields.forEach { (name, content) ->
            if (!content.isNullOrBlank()) {
                items.add(DataSubModule(0, content, "", items.size, 0, name))
            }
        }
        subContent.add(arrayListOf(items))
    }
}
