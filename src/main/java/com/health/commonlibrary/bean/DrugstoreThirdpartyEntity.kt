package com.health.commonlibrary.bean

/**
 * Every field defaults to null, so an instance can be built empty and callers set only the fields
 * a given request needs.
 */
data class DrugstoreThirdpartyEntity(
        var id: Long? = null,//Long	Y	主键id +
        var thirdCode: String? = null,//	String	Y	代码
        var thirdName: String? = null,//	String	Y	名称
        var thirdParentCode: String? = null,//	String	Y	父级代码
        var thirdPy: String? = null,//	String	Y	拼音
        var thirdWb: String? = null,//	String	Y	五笔
        var hospitalId: Long? = null,//	Long	Y	医院Id
        var enable: Int? = null,//	Integer	Y	是否启用，0-启用；1-逻辑禁用
        var searchKey: String? = null,//	String	Y	模糊查询关键字
        var pageNo: Int? = null,//	Integer	Y	翻页起始行
        var pageSize: Int? = null,//	Integer	Y	翻页每页行数
        var count: Int? = null//	Integer	Y	翻页换算后的分布分页参数
)
