/*
 * Mutable row model with a type, label, value, click flag and selection, each given a default.
 */
package net.cyvofen.familydoctor.data

class SignInfoData {
    var id: Int = 0
    var type: SignInfoDataType = SignInfoDataType.text
    var name: String = ""
    var value: String = ""
    var canClick: Boolean = false
    /**
     * A fresh SelectData is created for each instance.
     */
    var selectData: SelectData = SelectData()

    override fun toString(): String {
        return "SignInfoData(id=$id, type=$type, name='$name', value='$value', canClick=$canClick, selectData=$selectData)"
    }
}
