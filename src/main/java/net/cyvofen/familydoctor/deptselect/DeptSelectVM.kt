/*
 * Keeps the first-level and second-level department lists, plus curIndex for the selected left row
 * (-1 means none). getData loads the left list and selects an initial row. selectFirst moves the
 * check flag and fetches that department's children into the right list. selectSecond marks one
 * right row and returns its name and type.
 */
package net.cyvofen.familydoctor.deptselect

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.CollectionUtils
import com.gitee.valtelin.skbase.BaseVM
import kotlinx.coroutines.launch
import net.cyvofen.familydoctor.Repository
import net.cyvofen.familydoctor.data.DeptItem

class DeptSelectVM(var hosId: Int, var deptFirstType: String?) : BaseVM() {
    var leftList = ObservableArrayList<DeptItem>()
    var rightList = ObservableArrayList<DeptItem>()
    /**
     * getFirstId indexes leftList with this value, so it must not be called while curIndex is -1.
     */
    var curIndex = -1

    fun getData() {
        viewModelScope.launch {
            Repository.getWxOneDeptPageList(hosId)?.let { list ->
                leftList.addAll(list)
                if (CollectionUtils.isNotEmpty(leftList)) {
                    if (deptFirstType.isNullOrEmpty()) {
                        selectFirst(leftList[0].parentDictType, 0)
                    } else {
                        // Every matching row calls selectFirst, so the last match stays selected.
                        // If nothing matches, no row is selected and curIndex stays -1.
                        for (index in leftList.indices) {
                            if (deptFirstType == leftList[index].parentDictType) {
                                selectFirst(leftList[index].parentDictType, index)
                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * 查询科室二级
     */
    fun selectFirst(parentDictType: String, index: Int) {
        // Tapping the row that is already selected does nothing and does not send another request.
        if (curIndex == index) {
            return
        }
        if (curIndex != -1) {
            leftList[curIndex].check = false
        }
        leftList[index].check = true
        curIndex = index
        viewModelScope.launch {
            val list = Repository.getWxSecondDeptPageList(hosId, parentDictType)
            // The list is cleared only after the response arrives, so the old rows stay visible
            // during the request.
            rightList.clear()
            // Each result becomes a DeptItem built from nickname, dict type and id. A null
            // response leaves the list empty.
            rightList.addAll(list?.map { DeptItem(it.deptNickname, it.dictType, it.id) }?.toMutableList() ?: arrayListOf())
        }
    }

    fun selectSecond(position: Int): Pair<String, String> {
        // All flags are cleared first, so exactly one right row is checked afterwards.
        for (item in rightList) {
            item.check = false
        }
        rightList[position].check = true
        return Pair(rightList[position].parentDictName, rightList[position].parentDictType)
    }

    fun getFirstId(): String {
        return leftList[curIndex].parentDictType
    }

}
