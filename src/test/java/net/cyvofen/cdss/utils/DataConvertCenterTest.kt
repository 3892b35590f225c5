package net.cyvofen.cdss.utils

import net.cyvofen.cdss.datastrategy.ConvertCatalog
import net.cyvofen.cdss.datastrategy.ConvertGroup
import net.cyvofen.cdss.datastrategy.ConvertHtml
import net.cyvofen.cdss.datastrategy.ConvertInspection
import net.cyvofen.cdss.datastrategy.ConvertOperation
import net.cyvofen.cdss.entity.DataSubModule
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** Which converter a knowledge type gets, and the pages each one makes of the stand-in's details. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DataConvertCenterTest {

    @Test
    fun eachKnowledgeTypeGetsItsConverterAndOthersTheCatalog() {
        val expected = mapOf(
            "1" to ConvertCatalog::class, "2" to ConvertGroup::class, "3" to ConvertInspection::class,
            "4" to ConvertInspection::class, "5" to ConvertOperation::class, "6" to ConvertOperation::class,
            "9" to ConvertHtml::class, "7" to ConvertCatalog::class, "" to ConvertCatalog::class
        )
        expected.forEach { (type, converter) -> assertEquals(type, converter, DataConvertCenter.get(type)::class) }
    }

    @Test
    fun eachConverterLaysOutTabsMappingsAndItems() {
        // A drug: no tabs, one page whose mappings are its groups.
        var pages = convert("2", 3)
        assertEquals(emptyList<String>(), pages.first)
        assertEquals(listOf(listOf("基本信息", "用法用量", "安全性")), pages.second)
        assertEquals(listOf("成分", "适应症"), pages.third[0][0].map { it.title })

        // A lab test: one page of its filled fields under their labels; its class is the lab class.
        pages = convert("3", 4)
        assertEquals(emptyList<List<String>>(), pages.second)
        assertEquals(listOf("简介", "检验分类", "参考范围", "临床意义", "注意事项"), pages.third[0][0].map { it.type })

        // An operation: each section a tab with its children.
        pages = convert("5", 6)
        assertEquals(listOf("适应证", "手术步骤"), pages.first)
        assertEquals(listOf("切口", "处理阑尾"), pages.third[1][0].map { it.title })

        // A clinical pathway: one page, one HTML item.
        pages = convert("9", 7)
        assertEquals(emptyList<String>(), pages.first)
        assertEquals(1, pages.third[0][0].size)
    }

    private fun convert(type: String, id: Int): Triple<List<String>, List<List<String>>, List<List<List<DataSubModule>>>> {
        val knowledge = JSONObject(File("stubs/server/data/cdss.json").readText()).getJSONArray("knowledge")
        val detail = (0 until knowledge.length()).map { knowledge.getJSONObject(it) }.first { it.getInt("id") == id }
        val titles = arrayListOf<String>()
        val subTitles = arrayListOf<ArrayList<String>>()
        val subContent = arrayListOf<ArrayList<ArrayList<DataSubModule>>>()
        DataConvertCenter.get(type).convert(titles, subTitles, subContent, JSONObject().put("data", detail.getJSONObject("detail")))
        return Triple(titles, subTitles, subContent)
    }
}
