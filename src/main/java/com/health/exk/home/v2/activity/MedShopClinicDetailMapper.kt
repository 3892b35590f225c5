/*
 * Converts a MedShopClinicDetailEntity (clinic block, diagnoses and prescriptions) into a
 * ClinicDetailEntity. The public extension reads the clinic block and the prescription list once.
 * It builds a general prescription group list from every prescription and a herbal list from the
 * type 2 ones only. Each bill line goes through one of two private mappers. Both mappers share the
 * same dose fallback order, so a bill shows the same dose in either list.
 */
package com.health.exk.home.v2.activity

import com.health.commonlibrary.bean.InquiryServiceInsideDto
import com.health.commonlibrary.bean.MedShopClinicDetailEntity
import com.health.exk.home.bean.AddUseDrugBean
import com.health.exk.home.bean.ClinicDetailEntity
import com.health.exk.home.bean.GroupBillEntity
import com.health.exk.home.bean.Icd
import com.health.exk.home.bean.RxChinese
import com.health.exk.home.bean.RxIcd

fun MedShopClinicDetailEntity.toClinicDetailEntity(): ClinicDetailEntity {
    val clinicInfo = clinic
    val icdList = icds.orEmpty()
    val rpList = rps.orEmpty()
    // The last prescription supplies the top-level num, useFrequency, useType and the fallback
    // type; with no prescriptions these all become "".
    val rep = rpList.lastOrNull()

    return ClinicDetailEntity(
        age = clinicInfo?.age,
        allergyhistorydesc = clinicInfo?.allergyhistorydesc,
        assessmentcontent = clinicInfo?.assessmentcontent,
        birth = clinicInfo?.birth,
        doctorId = clinicInfo?.doctorId,
        familyillnesshistorydesc = clinicInfo?.familyillnesshistorydesc,
        gender = clinicInfo?.gender ?: 0,
        height = clinicInfo?.height ?: 0.0,
        hospitalId = clinicInfo?.hospitalId,
        hospitalName = clinicInfo?.hospitalName,
        icds = icdList.map { icd ->
            Icd().apply {
                icdCode = icd.icdCode
                icdName = icd.icdName
            }
        },
        idcard = clinicInfo?.idcard,
        inqType = clinicInfo?.inqType?.toString() ?: "",
        mainsuit = clinicInfo?.mainsuit,
        name = clinicInfo?.name,
        num = rep?.num?.toString() ?: "",
        objectivehistorydesc = clinicInfo?.objectivehistorydesc,
        pastillnessdesc = clinicInfo?.pastillnessdesc,
        paytype = this@toClinicDetailEntity.payType.toString(),
        presentillnessdesc = clinicInfo?.presentillnessdesc,
        rxList = rpList.map { rp ->
            GroupBillEntity(
                    rp.type.toString(),
                    ArrayList(
                            rp.billList.orEmpty()
                                    .map { bill -> bill.toReviewBill() }
                    )
            ).apply {
                clinicId = rp.clinicId
                doctorId = rp.doctorId
                id = rp.id
                status = rp.status.toString()
                // Each prescription yields up to two diagnoses, diseaseCode first and then
                // icdCode, and a null or blank code is skipped. For example, diseaseCode "" and
                // icdCode "X1" give a single entry.
                rxIcdList = ArrayList<Icd>().apply {
                    val diseaseCode = rp.diseaseCode
                    if (!diseaseCode.isNullOrBlank()) {
                        add(Icd().apply {
                            icdCode = diseaseCode
                            icdName = rp.diseaseName.orEmpty()
                        })
                    }
                    val icdCode = rp.icdCode
                    if (!icdCode.isNullOrBlank()) {
                        add(Icd().apply {
                            this.icdCode = icdCode
                            icdName = rp.icdName.orEmpty()
                        })
                    }
                }
            }
        },
        rxZyList = rpList.filter { it.type == 2 }.map { rp ->
            RxChinese(
                    rp.billList.orEmpty().map { bill -> bill.toAddUseDrugBean() },
                    rp.clinicId,
                    rp.createTime,
                    rp.diseaseCode,
                    rp.diseaseName,
                    rp.doctorId,
                    rp.id,
                    rp.num,
                    rp.provinceFlag?.toIntOrNull() ?: 0,
                    ArrayList<RxIcd>().apply {
                        val diseaseCode = rp.diseaseCode
                        if (!diseaseCode.isNullOrBlank()) {
                            add(
                                    RxIcd(
                                            "",
                                            rp.id.orEmpty(),
                                            diseaseCode,
                                            rp.diseaseName.orEmpty(),
                                            rp.createTime.orEmpty()
                                    )
                            )
                        }
                        val icdCode = rp.icdCode
                        if (!icdCode.isNullOrBlank()) {
                            add(
                                    RxIcd(
                                            "",
                                            rp.id.orEmpty(),
                                            icdCode,
                                            rp.icdName.orEmpty(),
                                            rp.createTime.orEmpty()
                                    )
                            )
                        }
                    },
                    rp.status.toString(),
                    rp.icdCode,
                    rp.icdName,
                    rp.type,
                    rp.useFrequency,
                    rp.useFunction,
                    rp.useType,
                    rp.version?.toIntOrNull() ?: 0
            )
        }.toMutableList(),
        telephone = clinicInfo?.telephone,
        type = clinicInfo?.drugType ?: rep?.type?.toString() ?: "",
        useFrequency = rep?.useFrequency ?: "",
        useType = rep?.useType ?: "",
        visit = emptyList(),
        weight = clinicInfo?.weight ?: 0.0,
        diseList = clinicInfo?.diseList.orEmpty().map { disease ->
            com.health.exk.home.bean.DiseEntity(disease.code, disease.name)
        }.toMutableList(),
        tcmDiseases = this@toClinicDetailEntity.tcmDiseases?.toMutableList(),
        tcmSyndromes = this@toClinicDetailEntity.tcmSyndromes?.toMutableList()
    )
}

/**
 * Builds a drug bean for the herbal list, writing each source value into all of its alias fields
 * so that every consumer of the bean finds it.
 */
private fun InquiryServiceInsideDto.toAddUseDrugBean(): AddUseDrugBean {
    // The dose prefers num, then dose, then singleDose, then singledose; for example, num null and
    // dose "10" give "10". The single dose prefers the single fields and only then falls back to
    // the display dose, so a bill with only num "5" gets 5 for both values.
    val displayDose = num ?: dose ?: singleDose ?: singledose
    val displayDoseUnit = numDoseUnit ?: doseunit ?: singleDoseUnit ?: singledoseunit
    val displaySingleDose = singleDose ?: singledose ?: displayDose
    val displaySingleDoseUnit = singleDoseUnit ?: singledoseunit ?: displayDoseUnit

    return AddUseDrugBean().apply {
        // The bean's id is taken from drugId, not from the bill's own id, so id and drugId always
        // match.
        val drugRecordId = this@toAddUseDrugBean.drugId
        id = drugRecordId
        drugId = this@toAddUseDrugBean.drugId
        name = this@toAddUseDrugBean.name
        ypmc = this@toAddUseDrugBean.name
        code = this@toAddUseDrugBean.code
        itemcode = this@toAddUseDrugBean.code
        spec = this@toAddUseDrugBean.spec
        ypgg = this@toAddUseDrugBean.spec
        dose = displayDose
        num = displayDose
        chineseMedDose = displayDose
        attr1 = displaySingleDose
        doseunit = displayDoseUnit
        numDoseUnit = displayDoseUnit
        attr2 = displaySingleDoseUnit
        ypjx = this@toAddUseDrugBean.ypjx
        manufacturer = this@toAddUseDrugBean.manufacturer
        scqymc = this@toAddUseDrugBean.manufacturer
        // route feeds both useType and ypyf, and frequency feeds both yypc and yypcValue.
        useType = this@toAddUseDrugBean.route
        ypyf = this@toAddUseDrugBean.route
        yypc = this@toAddUseDrugBean.frequency
        yypcValue = this@toAddUseDrugBean.frequency
        period = this@toAddUseDrugBean.period
        // medicalAdvice is written to both productionMethods and content.
        productionMethods = this@toAddUseDrugBean.medicalAdvice
        content = this@toAddUseDrugBean.medicalAdvice
        hisId = this@toAddUseDrugBean.hisId
        uploadFlag = this@toAddUseDrugBean.uploadFlag
    }
}

/**
 * Returns a new InquiryServiceInsideDto and does not modify the source. code, name and spec move
 * into the item-prefixed fields, and the doses use the same fallback as toAddUseDrugBean.
 */
private fun InquiryServiceInsideDto.toReviewBill(): InquiryServiceInsideDto {
    val displayDose = num ?: dose ?: singleDose ?: singledose
    val displayDoseUnit = numDoseUnit ?: doseunit ?: singleDoseUnit ?: singledoseunit
    val displaySingleDose = singleDose ?: singledose ?: displayDose
    val displaySingleDoseUnit = singleDoseUnit ?: singledoseunit ?: displayDoseUnit

    return InquiryServiceInsideDto().apply {
        billtype = this@toReviewBill.billtype
        drugId = this@toReviewBill.drugId
        // Unlike toAddUseDrugBean, this keeps the bill's own id and its billtype.
        id = this@toReviewBill.id
        itemcode = this@toReviewBill.code
        itemname = this@toReviewBill.name
        itemspec = this@toReviewBill.spec
        dose = displayDose
        itemdoseunit = displayDoseUnit
        num = displayDose
        numDoseUnit = displayDoseUnit
        itemroute = this@toReviewBill.route
        itemfrequency = this@toReviewBill.frequency
        itemperiod = this@toReviewBill.period
        // The resolved single dose and its unit are written to both the item-prefixed and the
        // plain fields.
        itemsingledose = displaySingleDose
        itemsingledoseunit = displaySingleDoseUnit
        singleDose = displaySingleDose
        singleDoseUnit = displaySingleDoseUnit
        ypjx = this@toReviewBill.ypjx
        manufacturer = this@toReviewBill.manufacturer
        medicalAdvice = this@toReviewBill.medicalAdvice
        hisId = this@toReviewBill.hisId
        uploadFlag = this@toReviewBill.uploadFlag
    }
}
