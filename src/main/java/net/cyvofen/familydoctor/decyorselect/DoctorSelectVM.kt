/*
 * Holds the doctor rows for one hospital department. getData fills them from the repository inside
 * viewModelScope.
 */
package net.cyvofen.familydoctor.decyorselect

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.viewModelScope
import com.gitee.valtelin.skbase.BaseVM
import com.health.commonlibrary.bean.DoctorListItem
import kotlinx.coroutines.launch
import net.cyvofen.familydoctor.Repository

class DoctorSelectVM(var hosId: Int, var deptFirstId: String, var deptSecondId: String) : BaseVM() {
    var dataList = ObservableArrayList<DoctorListItem>()
    val pathImg =
        "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fphotoshow.108sq.cn%2Fuser%2F2016%2F1005%2F1306360937503646086532734.jpg&refer=http%3A%2F%2Fphotoshow.108sq.cn&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1645595968&t=12fbc9a07f65eca64dc78324863fcfbb"

    fun getData() {
        viewModelScope.launch {
            // Results are appended and the list is never cleared, so a second getData call would
            // add duplicate rows. A null result appends an empty list.
            dataList.addAll(Repository.getDoctorListFromDept(hosId, deptSecondId)?.toMutableList() ?: arrayListOf())
        }
    }
}
