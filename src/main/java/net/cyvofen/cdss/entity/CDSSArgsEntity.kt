/*
 * Carries a patient's case for a request: gender and type as integers, history text fields that
 * default to empty strings, and ICD diagnoses that default to an empty list.
 */
package net.cyvofen.cdss.entity

data class CDSSArgsEntity(
        val gender: Int, //性别
        val chief: String?="", //主诉
        val presentHistory: String?="", //现病史
        val allergyHistory: String?="", //过敏史
        val pastHistory: String?="", //既往史
        val familyHistory: String?="", //家族史
        val personalHistory: String?="", //个人史
        val marriedHistory: String?="", //婚育史
        val menstruationHistory: String?="", //月经史
        val fullText: String?="", //全文本
        val type: Int,
        val diagnoses : ArrayList<CDSSICDEntity> = arrayListOf()
)
