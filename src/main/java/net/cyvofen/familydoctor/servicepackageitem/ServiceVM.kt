/*
 * Loads one service package from Repository by id and turns its charge items into two LiveData
 * lists: itemList, and userTypeList, which mirrors it as UserTypeData. Check flags are set from
 * selectList while loading. So setSelectList must run before getServicePackageItems for earlier
 * selections to appear checked. postCheck only posts a sticky "fresh" string.
 */
package net.cyvofen.familydoctor.servicepackageitem

import androidx.lifecycle.MutableLiveData

import com.gitee.valtelin.skbase.BaseVM
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import net.cyvofen.familydoctor.Repository
import net.cyvofen.familydoctor.data.PackageInfo
import net.cyvofen.familydoctor.data.PackageItem
import net.cyvofen.familydoctor.data.PackageItems
import net.cyvofen.familydoctor.data.UserTypeData

import org.greenrobot.eventbus.EventBus

class ServiceVM : BaseVM() {
    var id = 0
    var servicePackage: PackageInfo? = null
    var selectList = mutableListOf<String>()
    var itemList = MutableLiveData<List<PackageItems>>()
    var userTypeList = MutableLiveData<List<UserTypeData>>()
    fun getServicePackageItems(id: Int) {
        this.id = id
        servicePackage = Repository.getServicePackageInfo(id.toLong())
        // Copy the costs of the matching package item onto each charge item
        servicePackage?.itemsList?.forEach { items ->
            items.apply {
                // Match by id. When no package item matches, item is null and toString() stores
                // the text "null" in both cost fields.
                val item = servicePackage?.packageItems?.find {
                    it.id == items.itemsId
                }
                governmentsubsidycost = item?.governmentsubsidycost.toString()
                residentowncost = item?.residentowncost.toString()
            }

        }
        // An item is checked exactly when its itemsId was collected by setSelectList.
        servicePackage?.itemsList?.forEach { items ->

            items.apply { check = selectList.contains(itemsId) }
        }
        itemList.value = servicePackage?.itemsList


        // Built from itemList after costs and checks are set, so both lists show the same values.
        userTypeList.value = itemList.value?.map {
            UserTypeData().apply {
                name = it.itemName
                check = it.check
                governmentsubsidycost = it.governmentsubsidycost
                residentowncost = it.residentowncost
                itemId = it.itemsId
            }
        }?.toList()
    }

    fun postCheck() {
        EventBus.getDefault().postSticky("fresh")

    }

    /**
     * Expects a JSON array of PackageItem. A null or empty string changes nothing. Only checked
     * entries add their id. The list is appended to and never cleared, so repeated calls can add
     * the same id again.
     */
    fun setSelectList(string: String?) {
        if (string.isNullOrEmpty()) return
        Gson().fromJson<List<PackageItem>>(string, object : TypeToken<List<PackageItem>>() {}.type)
            ?.forEach {

                if (it.check) {
                    selectList.add(it.id)
                }
            }
    }
}
