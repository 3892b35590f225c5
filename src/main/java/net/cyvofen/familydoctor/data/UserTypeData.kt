/*
 * A CheckData entry with a name, an itemId and two cost strings.
 */
package net.cyvofen.familydoctor.data

class UserTypeData : CheckData() {
    var name: String = ""
    var governmentsubsidycost: String = ""
    var residentowncost: String = ""
    /**
     * Children share this type, so entries can nest to any depth; the list starts empty.
     */
    var innerList: MutableList<UserTypeData> = mutableListOf()
    var itemId: String = ""
}
