/*
 * Holds one clinic-detail record as a set of constructor properties: person and address strings,
 * visit strings and integer flags, clinical description text, and nested lists of Icd,
 * GroupBillEntity, RxChinese, DiseEntity and ChineseMedICDEntity values. As a data class, it gets
 * value-based equals, hashCode, toString, copy and component functions from these properties, and
 * it has no behaviour of its own.
 */
package com.health.exk.home.bean

import com.health.commonlibrary.bean.ChineseMedICDEntity

/**
 * Only icds, visit and diseList lack defaults, so every construction must supply them. String
 * properties default to "" but accept null, so readers must handle both. Integer properties
 * default to 0, and height and weight default to 0.0. rxZyList, diseList, tcmDiseases and
 * tcmSyndromes are typed MutableList, so holders can change their contents in place, which also
 * changes equals and hashCode results; rxList is exposed only as a read-only List. tcmDiseases and
 * tcmSyndromes default to empty lists but are nullable.
 */
data class ClinicDetailEntity(
        val addrCity: String? = "",
        val addrCounty: String? = "",
        val addrProvince: String? = "",
        val age: String? = "",
        val inqType: String? = "",
        val type: String? = "",
        val assessmentcontent: String? = "",
        val birth: String? = "",
        val createtime: String? = "",
        val currentAddress: String? = "",
        val datecreated: String? = "",
        val dept: String? = "",
        val doctorId: String? = "",
        val erhcCrdNo: String? = "",
        val ethnictype: String? = "",
        val gender: Int = 0,
        val handlingOpinions: String? = "",
        val height: Double = 0.0,
        val hometown: String? = "",
        val hospitalId: String? = "",
        val hospitalName: String? = "",
        val hospitalVisitCard: String? = "",
        val icds: List<Icd>,
        val id: String? = "",
        val idcard: String? = "",
        val idcardtype: String? = "",
        val idel: Int = 0,
        val inqConId: String? = "",
        val insurancenumber: String? = "",
        val ionLive: Int = 0,
        val iprescription: Int = 0,
        val mainsuit: String? = "",
        val name: String? = "",
        val nationCode: String? = "",
        val nationName: String? = "",
        val nativePlace: String? = "",
        val objectivehistorydesc: String? = "",
        val operator: String? = "",
        val paytype: String? = "",
        val num: String? = "",
        val useType: String? = "",
        val useFrequency: String? = "",
        val pid: String? = "",
        val presentillnessdesc: String? = "",
        val allergyhistorydesc: String? = "",
        val familyillnesshistorydesc: String? = "",
        val pastillnessdesc: String? = "",
        val rxList: List<GroupBillEntity> = mutableListOf(),
        val rxZyList: MutableList<RxChinese> = mutableListOf(),
        val send: String? = "",
        val sourceType: Int = 0,
        val status: String? = "",
        val telephone: String? = "",
        val updatetime: String? = "",
        val visit: List<Any>,
        val weight: Double = 0.0,
        val diseList: MutableList<DiseEntity>,
        val tcmDiseases: MutableList<ChineseMedICDEntity>? = mutableListOf(),
        val tcmSyndromes: MutableList<ChineseMedICDEntity>? = mutableListOf()
)
