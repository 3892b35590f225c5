/*
 * Holds one referral record, with patient, applying-side and receiving-side details, and flattens
 * it into an Android Parcel so it can be passed between components. writeToParcel writes each
 * property in declaration order, and the CREATOR companion reads the values back in exactly that
 * order to rebuild the object. The two sides share no state, only this sequence. The optional
 * image list is framed by a presence flag and a count, and each element is written as a
 * Serializable. Any property that is added, removed or reordered must be changed at the same
 * position in both methods, or every later value is read into the wrong field.
 */
package com.health.exk.home.referral.bean

import android.os.Parcel
import android.os.Parcelable
import com.health.exk.home.bean.CaseImageBean
import java.io.Serializable

/**
 * As a data class, equals, hashCode, copy and toString cover every constructor property, including
 * the image list. Only receiveDoctor and receiveDoctorId are var, so just those two can be
 * reassigned on an existing instance. The numeric properties are non-null primitives, so they
 * cannot hold a missing value the way the nullable strings can.
 */
data class ReferralListEntity(
    val age: Int,
    val allergyHistory: String?,
    val applyCode: String?,
    val applyDeptId: String?,
    val applyDoctorId: String?,
    val applyHospitalId: String?,
    val applyHospitalName: String?,
    val assessmentcontent: String?,
    val birth: String?,
    val bedNum: String?,
    val caseImageList:List<CaseImageBean>?,
    val caseImages: String?,
    val certType: String?,
    val conType: Int,
    val createTime: String?,
    val departKey: String?,
    val familyHistory: String?,
    val folk: String?,
    val folkName: String?,
    val gender: String?,
    val healthCheck: String?,
    val height: Double,
    val hospitalDrug: String?,
    val homeAddress: String?,
    val icdDisease: String?,
    val id: String?,
    val idcard: String?,
    val insuranceNumber: String?,
    val insuranceType: String?,
    val insuranceTypeName: String?,
    val iread: Int,
    val mainsuit: String?,
    val memberId: String?,
    val memberName: String?,
    val nation: String?,
    val pastHistory: String?,
    val phoneNumber: String?,
    val pid: String?,
    val professionName: String?,
    val professionType: Int,
    var receiveDoctor: String?,
    var receiveDoctorId: String?,
    val receiveDoctorPhone: String?,
    val receiveType: Int,
    val supplementaryInstruction: String?,
    val tranDeptName: String?,
    val tranDeptType: String?,
    val tranDisease: String?,
    val tranGoal: String?,
    val tranHospitalId: String?,
    val tranHospitalName: String?,
    val tranStatus: Int,
    val tranTime: String?,
    val tranType: Int,
    val treatmentHistory: String?,
    val updateTime: String?,
    val weight: Double,
    val workUnit: String?,
    val noAudit: String?,
    val refuseReason: String?,//拒绝原因
    val refuseReasonCode: String?//拒绝理由代码
): Parcelable {
    // Returns 0 because nothing written contains a file descriptor that would need a special
    // content flag.
    override fun describeContents() = 0

    // The flags argument is ignored. The write order here is the whole format, and
    // createFromParcel must read it back value for value.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(age)
        dest.writeString(allergyHistory)
        dest.writeString(applyCode)
        dest.writeString(applyDeptId)
        dest.writeString(applyDoctorId)
        dest.writeString(applyHospitalId)
        dest.writeString(applyHospitalName)
        dest.writeString(assessmentcontent)
        dest.writeString(birth)
        dest.writeString(bedNum)
        // The flag separates null from empty. A null list writes only 0, while an empty list
        // writes 1 then 0 and is read back as an empty list, not null.
        if (caseImageList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // For example, a list of two images writes 1, then 2, then two serialized objects, one
            // for each element.
            dest.writeInt(caseImageList.size)
            caseImageList.forEach {
                // writeSerializable compiles here only because CaseImageBean is Serializable. Each
                // element goes through Java serialization rather than the Parcelable mechanism.
                dest.writeSerializable(it)
            }
        }
        dest.writeString(caseImages)
        dest.writeString(certType)
        dest.writeInt(conType)
        dest.writeString(createTime)
        dest.writeString(departKey)
        dest.writeString(familyHistory)
        dest.writeString(folk)
        dest.writeString(folkName)
        dest.writeString(gender)
        dest.writeString(healthCheck)
        // height and weight are written with writeDouble and read with readDouble. Changing the
        // type on only one side would shift every later read.
        dest.writeDouble(height)
        dest.writeString(hospitalDrug)
        dest.writeString(homeAddress)
        dest.writeString(icdDisease)
        dest.writeString(id)
        dest.writeString(idcard)
        dest.writeString(insuranceNumber)
        dest.writeString(insuranceType)
        dest.writeString(insuranceTypeName)
        dest.writeInt(iread)
        dest.writeString(mainsuit)
        dest.writeString(memberId)
        dest.writeString(memberName)
        dest.writeString(nation)
        dest.writeString(pastHistory)
        dest.writeString(phoneNumber)
        dest.writeString(pid)
        dest.writeString(professionName)
        dest.writeInt(professionType)
        // receiveDoctor is a var, so whatever value it holds at the moment of parcelling is what
        // gets written.
        dest.writeString(receiveDoctor)
        dest.writeString(receiveDoctorId)
        dest.writeString(receiveDoctorPhone)
        dest.writeInt(receiveType)
        dest.writeString(supplementaryInstruction)
        dest.writeString(tranDeptName)
        dest.writeString(tranDeptType)
        dest.writeString(tranDisease)
        dest.writeString(tranGoal)
        dest.writeString(tranHospitalId)
        dest.writeString(tranHospitalName)
        dest.writeInt(tranStatus)
        dest.writeString(tranTime)
        dest.writeInt(tranType)
        dest.writeString(treatmentHistory)
        dest.writeString(updateTime)
        dest.writeDouble(weight)
        dest.writeString(workUnit)
        dest.writeString(noAudit)
        dest.writeString(refuseReason)
        // refuseReasonCode is the last value written, so createFromParcel must also end with it
        // for the two sides to stay aligned.
        dest.writeString(refuseReasonCode)
    }

    // The companion is named CREATOR because Android looks up a static CREATOR field on every
    // Parcelable class.
    companion object CREATOR: Parcelable.Creator<ReferralListEntity> {
        /**
         * The arguments start positional and switch to named from caseImageList on. Kotlin allows
         * this because the positional arguments fill the leading parameters in order. Every read
         * must match the corresponding write one to one.
         */
        override fun createFromParcel(source: Parcel) = ReferralListEntity(
            source.readInt(),       // age
            source.readString(),       // allergyHistory
            source.readString(),       // applyCode
            source.readString(),       // applyDeptId
            source.readString(),       // applyDoctorId
            source.readString(),       // applyHospitalId
            source.readString(),       // applyHospitalName
            source.readString(),       // assessmentcontent
            source.readString(),       // birth
            source.readString(),       // bedNum
            caseImageList = if (source.readInt()==0) null
            else source.run {
                // The count is read only when the preceding flag was nonzero. It sets the starting
                // capacity of the list, so a count of 0 yields an empty list and the loop does not
                // run.
                val count = readInt()
                val list = ArrayList<Serializable?>(count)
                for (i in 0 until count) {
                    // readSerializable is called without a class argument and returns
                    // Serializable? values. These are collected first and cast as a whole list
                    // afterwards.
                    list.add(readSerializable())
                }
                // Elements are not checked individually, only the list itself is cast
                @Suppress("UNCHECKED_CAST")
                list as List<CaseImageBean>
            },
            caseImages = source.readString(),       // caseImages
            certType = source.readString(),       // certType
            conType = source.readInt(),       // conType
            createTime = source.readString(),       // createTime
            departKey = source.readString(),       // departKey
            familyHistory = source.readString(),       // familyHistory
            folk = source.readString(),       // folk
            folkName = source.readString(),       // folkName
            gender = source.readString(),       // gender
            healthCheck = source.readString(),       // healthCheck
            height = source.readDouble(),       // height
            hospitalDrug = source.readString(),       // hospitalDrug
            homeAddress = source.readString(),       // homeAddress
            icdDisease = source.readString(),       // icdDisease
            id = source.readString(),       // id
            idcard = source.readString(),       // idcard
            insuranceNumber = source.readString(),       // insuranceNumber
            insuranceType = source.readString(),       // insuranceType
            insuranceTypeName = source.readString(),       // insuranceTypeName
            iread = source.readInt(),       // iread
            mainsuit = source.readString(),       // mainsuit
            memberId = source.readString(),       // memberId
            memberName = source.readString(),       // memberName
            nation = source.readString(),       // nation
            pastHistory = source.readString(),       // pastHistory
            phoneNumber = source.readString(),       // phoneNumber
            pid = source.readString(),       // pid
            professionName = source.readString(),       // professionName
            professionType = source.readInt(),       // professionType
            receiveDoctor = source.readString(),       // receiveDoctor
            receiveDoctorId = source.readString(),       // receiveDoctorId
            receiveDoctorPhone = source.readString(),       // receiveDoctorPhone
            receiveType = source.readInt(),       // receiveType
            supplementaryInstruction = source.readString(),       // supplementaryInstruction
            tranDeptName = source.readString(),       // tranDeptName
            tranDeptType = source.readString(),       // tranDeptType
            tranDisease = source.readString(),       // tranDisease
            tranGoal = source.readString(),       // tranGoal
            tranHospitalId = source.readString(),       // tranHospitalId
            tranHospitalName = source.readString(),       // tranHospitalName
            tranStatus = source.readInt(),       // tranStatus
            tranTime = source.readString(),       // tranTime
            tranType = source.readInt(),       // tranType
            treatmentHistory = source.readString(),       // treatmentHistory
            updateTime = source.readString(),       // updateTime
            weight = source.readDouble(),       // weight
            workUnit = source.readString(),       // workUnit
            noAudit = source.readString(),       // noAudit
            refuseReason = source.readString(),       // refuseReason
            refuseReasonCode = source.readString()       // refuseReasonCode
        )

        /**
         * Returns an array of the requested size with every slot null, so a size of 3 gives three
         * null entries.
         */
        override fun newArray(size: Int): Array<ReferralListEntity?> {
            return kotlin.arrayOfNulls(size)
        }
    }
}
