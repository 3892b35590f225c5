/*
 * Groups a Document with its FileEntity list, DoctorDetail list and name strings for one document.
 */
package net.cyvofen.familydoctor.gov.entity

import com.health.commonlibrary.bean.DoctorDetail

/**
 * Only document, fileList and nameList must be passed.
 */
data class GovAdminDocumentDetailEntity(
    var deptTypeList: MutableList<String>  = mutableListOf(),
    var doctorList: List<DoctorDetail>  = mutableListOf(),
    var document: Document,
    var fileList: MutableList<FileEntity>,
    var nameList: String
)
