/*
 * Holds one patient's record and lets Android pass it between components as a Parcelable.
 * writeToParcel flattens the fields in a fixed order, and CREATOR's createFromParcel reads them
 * back in that same order to rebuild the object. A Parcel carries no field names, so the two
 * sequences must stay in step.
 */
package com.health.exk.home.referral.bean

import android.os.Parcel
import android.os.Parcelable

data class ChoosePatientEntity(
    val birth: String,
    val card: String,
    val cardType: String,
    val createTime: String,
    val doctorId: String,
    val gender: Int,
    val isign: Int,
    val name: String,
    val phone: String,
    val pid: String,
	// 国籍
    val nationality: String?,
	// 国籍名称
    val nationalityName: String?,
	// 保险类型名称
    val insuranceTypeName: String?,
	// 保险类型
    val insuranceType: String?,
	// 保险号
    val insuranceNumber: String?
):Parcelable {

    /**
     * Any field that is added, removed or reordered here must change identically in
     * createFromParcel, or every later read lands on the wrong slot.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(birth)
        parcel.writeString(card)
        parcel.writeString(cardType)
        parcel.writeString(createTime)
        parcel.writeString(doctorId)
        parcel.writeInt(gender)
        parcel.writeInt(isign)
        parcel.writeString(name)
        parcel.writeString(phone)
        parcel.writeString(pid)
        parcel.writeString(nationality)
        parcel.writeString(nationalityName)
        parcel.writeString(insuranceTypeName)
        parcel.writeString(insuranceType)
        parcel.writeString(insuranceNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChoosePatientEntity> {
        /**
         * The !! on the first eight string reads throws if those slots hold null. The last five
         * reads stay nullable, matching the optional constructor parameters.
         */
        override fun createFromParcel(parcel: Parcel): ChoosePatientEntity {
            return ChoosePatientEntity(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * The framework calls this when unparceling arrays of this type; every slot starts null.
         */
        override fun newArray(size: Int): Array<ChoosePatientEntity?> {
            return arrayOfNulls(size)
        }
    }
}
