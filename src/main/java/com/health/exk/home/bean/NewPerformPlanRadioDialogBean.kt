package com.health.exk.home.bean

import com.health.exk.home.view.INewPerformPlanServicePackageDialog

/** A choice of the plan dialogs (a service item or a time): its id, name and form settings. */
class NewPerformPlanRadioDialogBean : INewPerformPlanServicePackageDialog {
    var id: Long? = null
    var name: String? = null
    var itemsDesc: String? = null
    var pattern: Int = 0
    var formRelation: Int = 0
    var formType: Int? = null
    var isSelected: Boolean = false
}
