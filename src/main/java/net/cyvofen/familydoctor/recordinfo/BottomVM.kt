/*
 * Backs a bottom selection sheet whose title and options depend on the BottomViewType passed in.
 * The constructor sets the title once, getData fills dataList with label-and-code options, and
 * selectData reads one option back by its position. Because dataList starts empty, getData must
 * run before selectData.
 */
package net.cyvofen.familydoctor.recordinfo

import androidx.databinding.ObservableArrayList

import com.gitee.valtelin.skbase.BaseVM

import net.cyvofen.familydoctor.data.BottomSelectData

class BottomVM(var type: BottomViewType) : BaseVM() {


    var title = ""
    /**
     * An observable list, so views bound to it are notified when getData adds the options in one
     * addAll call.
     */
    var dataList = ObservableArrayList<BottomSelectData>()

    init {
        title = when (type) {
            BottomViewType.serviceType -> {
                "服务方式"
            }
            BottomViewType.serviceInfo -> {
                "服务内容"
            }
            BottomViewType.payType -> {
                "付款方式"
            }
        }
    }

    /**
     * Each call appends to dataList and does not clear it first, so a second call lists every
     * option twice.
     */
    fun getData() {
        when (type) {
            BottomViewType.serviceType -> {
                dataList.addAll(mutableListOf<BottomSelectData>().apply {
                    add(BottomSelectData("接诊服务",1))
                    add(BottomSelectData("上门服务",2))
                    add(BottomSelectData("集中服务",3))
                    add(BottomSelectData("电话服务",4))
                    add(BottomSelectData("信息化服务",5))
                })
            }
            BottomViewType.serviceInfo -> {
                dataList.addAll(mutableListOf<BottomSelectData>().apply {
                    add(BottomSelectData("健康体检（公卫）",1))
                    add(BottomSelectData("健康评估",2))
                    add(BottomSelectData("健康随访",3))
                    add(BottomSelectData("健康教育",4))
                    add(BottomSelectData("健康咨询",5))
                    add(BottomSelectData("疫苗接种",6))
                    add(BottomSelectData("门急诊服务",7))
                    add(BottomSelectData("住院服务",8))
                    add(BottomSelectData("转诊服务",9))
                    add(BottomSelectData("会诊服务",10))
                    add(BottomSelectData("健康体检",11))
                    add(BottomSelectData("健康管理",12))
                })
            }
            // Payment codes start at 0 (free 0, self-paid 1), while the other two lists number
            // their options from 1.
            BottomViewType.payType -> {
                dataList.addAll(mutableListOf<BottomSelectData>().apply {
                    add(BottomSelectData("免费", 0))
                    add(BottomSelectData("自费", 1))
                })
            }
        }
    }

    /**
     * Throws IndexOutOfBoundsException if index is outside dataList, which includes any index
     * before getData has run.
     */
    fun selectData(index: Int): BottomSelectData = dataList[index]

}
