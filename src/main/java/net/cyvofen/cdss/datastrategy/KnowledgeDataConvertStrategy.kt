package net.cyvofen.cdss.datastrategy

import net.cyvofen.cdss.entity.DataSubModule
import org.json.JSONObject

/**
 * Turns a knowledge detail (the JSON text of /api/knowledge/detail) into the pages of
 * KnowledgeDetailViewPageFragment, filling the three lists in place and index-aligned:
 * titles[i] is a top tab, subTitles[i] the mappings of that tab, and subContent[i][j] the items of
 * mapping j. With no titles, the fragment shows subTitles[0] / subContent[0] as one page.
 */
interface KnowledgeDataConvertStrategy {
    fun convert(
        titles: ArrayList<String>,
        subTitles: ArrayList<ArrayList<String>>,
        subContent: ArrayList<ArrayList<ArrayList<DataSubModule>>>,
        contentJson: JSONObject
    )
}
