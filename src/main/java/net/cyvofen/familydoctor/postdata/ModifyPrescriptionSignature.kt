package net.cyvofen.familydoctor.postdata

/**
 * 修改处方签名请求实体
 */

data class ModifyPrescriptionSignature(val id: String?, val msspId: String?, val prescriptionSignature: String)
