/*
 * Holds the details of one clinic record: the clinic, cost and pay type codes, diagnosis codes, Rp
 * entries and traditional Chinese medicine diagnoses.
 */
package com.health.commonlibrary.bean

/**
 * Every field has a default, so it can be built with no arguments; clinic and both tcm lists may
 * be null, while icds and rps cannot.
 */
data class MedShopClinicDetailEntity(
        val clinic: Clinic? = null,
        val costType: Int = 0,
        val icds: MutableList<Icds> = mutableListOf(),
        val payType: Int = 0,
        val rps: MutableList<Rp> = mutableListOf(),
        val tcmDiseases: MutableList<ChineseMedICDEntity>? = mutableListOf(),
        val tcmSyndromes: MutableList<ChineseMedICDEntity>? = mutableListOf()
)
