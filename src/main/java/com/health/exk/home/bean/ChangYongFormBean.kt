package com.health.exk.home.bean

/** The answer of the common follow-up forms list: code, message and the forms. */
class ChangYongFormBean {
    var code: Int = 0
    var message: String? = null
    var `object`: List<ObjectBean>? = null

    /** One follow-up form; isChangYong marks the doctor's common ones. */
    class ObjectBean : java.io.Serializable {
        var id: Long? = null
        var commonlyId: Long = 0
        var formId: Long = 0
        var formName: String? = null
        var isChangYong: Boolean = false
    }
}
