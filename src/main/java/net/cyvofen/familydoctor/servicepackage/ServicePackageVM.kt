/*
 * Builds the data for choosing service packages. Two package lists are fetched from Repository,
 * merged with the selection state held in CreateSignVM.packageList, and kept in observable lists
 * for binding. User edits arrive as PackageInfo through changePackageData, which rebuilds the
 * matching Record's selected items and check flag. After loading, getResultDataList writes both
 * lists back into CreateSignVM.packageList and posts an EventBus string, so that shared list is
 * both the input and the output of this class.
 */
package net.cyvofen.familydoctor.servicepackage

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.CollectionUtils
import com.gitee.valtelin.skbase.BaseVM
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import net.cyvofen.familydoctor.Repository
import net.cyvofen.familydoctor.createsign.CreateSignVM
import net.cyvofen.familydoctor.data.PackageInfo
import net.cyvofen.familydoctor.data.PackageItem
import net.cyvofen.familydoctor.data.Record

import org.greenrobot.eventbus.EventBus

class ServicePackageVM(var selectId: String) : BaseVM() {
    var selectIdList = mutableListOf<String>()
    var selectPackageNum = MutableLiveData(0)
    var selectPackageItemsNum = MutableLiveData(0)
    var baseList = ObservableArrayList<Record>()
    var selectList = mutableListOf<Record>()
    var priceList = ObservableArrayList<Record>()
    var showPriceList = MutableLiveData(false)

    init {
        // Splitting on commas turns "a,b" into ["a","b"], while an empty selectId yields one
        // empty-string entry.
        selectIdList = selectId.split(",").toMutableList()
    }

    fun getDataList() {
        viewModelScope.launch {
            val baseServicePackage = getBaseServicePackage()
            val priceServicePackage = getPriceServicePackage()

            baseServicePackage?.let {
                // Each fetched record takes packageItems and check from the shared-list entry with
                // the same id, so earlier selections carry over. Records with no match keep their
                // fetched values.
                baseServicePackage.forEach { baseServicePackageItem ->
                    CreateSignVM.packageList.forEach {
                        if (baseServicePackageItem.id == it.id) {
                            baseServicePackageItem.packageItems = (it.packageItems)
                            baseServicePackageItem.check = (it.check)
                        }
                    }
                }
                baseList.addAll(baseServicePackage)
            }

            priceServicePackage?.let {
                priceServicePackage.forEach { priceServicePackageItem ->
                    CreateSignVM.packageList.forEach {
                        // A matching shared entry overrides the check flag that
                        // getPriceServicePackage set from selectIdList.
                        if (priceServicePackageItem.id == it.id) {
                            priceServicePackageItem.check = (it.check)
                            priceServicePackageItem.packageItems = (it.packageItems)
                        }
                    }
                }
                priceList.addAll(priceServicePackage)
                // This is true only when priceList holds at least one record after the add.
                showPriceList.value = CollectionUtils.isNotEmpty(priceList)
            }

            viewModelScope.launch {
                // The result is published on the main thread after about 100 ms spent on the IO
                // dispatcher.
                withContext(Dispatchers.IO) {
                    Thread.sleep(100)
                    withContext(Dispatchers.Main) {
                        getResultDataList()
                    }
                }
            }
        }
    }

    fun getResultDataList() {
        // The shared list's contents are replaced by the base records followed by the price
        // records, and the posted string notifies subscribers.
        CreateSignVM.packageList.clear()
        CreateSignVM.packageList.addAll(baseList)
        CreateSignVM.packageList.addAll(priceList)
        EventBus.getDefault().post("ServicePackageActivity")
    }

    private fun getBaseServicePackage(): List<Record>? {
        return Repository.getBaseServicePackage(1, 10000)
    }

    private fun getPriceServicePackage(): List<Record>? {
        val priceList =
            Repository.getDhtbfFdsServicePackageDto(1, 1, 1, 10000)
        priceList?.let {
            priceList.forEach {
                // Price records whose id appears in selectIdList start checked, and all others
                // keep their fetched flag.
                if (selectIdList.contains(it.id)) {
                    it.check = true
                }
            }
        }
        return priceList?.toMutableList()
    }

    fun changePackageData(servicePackage: PackageInfo?) {
        servicePackage?.let {
            changeSelectItem(servicePackage, baseList)
            changeSelectItem(servicePackage, priceList)
            setCheckData(null, null, null)
        }
    }

    private fun changeSelectItem(
        packageInfo: PackageInfo,
        dataList: ObservableArrayList<Record>
    ) {
        val id = packageInfo.id
        // Only the first record with this id is rebuilt, but every index holding that id is then
        // replaced with it.
        val list = dataList.filter { id == it.id }
        if (list.isEmpty()) {
            return
        }
        val servicePackage = list.first()
        val packageItemList = mutableListOf<PackageItem>()
        servicePackage.packageItems?.forEach {
            // Only items listed in packageInfo.ids are kept, so check becomes true only when at
            // least one item remains.
            if (packageInfo.ids.contains(it.id)) {
                packageItemList.add(it)
            }
        }
        servicePackage.selectList = packageItemList
        servicePackage.check = CollectionUtils.isNotEmpty(packageItemList)

        dataList.forEachIndexed { index, servicePackageItem ->
            if (id == servicePackageItem.id) {
                // Assigning through the index makes ObservableArrayList notify its listeners, so
                // bound views refresh.
                dataList[index] = servicePackage
            }
        }
    }

    fun getSelectList(listString: String?) {
        if (listString.isNullOrEmpty()) {
            return
        }
        // The previous selectList is replaced entirely, and null or empty input leaves it
        // unchanged.
        selectList = Gson().fromJson<MutableList<Record>>(
            listString,
            object : TypeToken<MutableList<Record>>() {}.type
        )
    }

    fun setCheckData(
        selectIndex: Int?,
        check: Boolean?,
        type: Int?
    ) {
        // Type 0 targets baseList, and any other value, including null, targets priceList. Both
        // branches require non-null selectIndex and check.
        if (type == 0) {
            baseList[selectIndex!!].packageItems?.forEach {
                it.check = check!!
            }
        } else {
            priceList[selectIndex!!].packageItems?.forEach {
                it.check = check!!
            }
        }
    }
}
