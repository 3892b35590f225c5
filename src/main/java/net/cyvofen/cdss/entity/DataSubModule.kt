package net.cyvofen.cdss.entity

/**
 * All fields are var and feed equals and hashCode, so changing one while stored in a hash set
 * breaks lookup.
 */
data class DataSubModule(
    var category: Int = 0,// 新闻分类(自已定义)，不是实际大分类
    var content: String? = "",  // 子项数据
    var title: String? = "",  // 子项标目
    var id: Int = 0,  // 模块分组后的id(自已定义)
    var status: Int = 0,  // 模块status,用来区分隐藏
    var type: String? = ""  // Parent标题
)
