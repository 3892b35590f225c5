/*
 * Input-panel action that either opens the prescription record screen or starts writing a
 * prescription, depending on flags given by the caller. A click does nothing by itself. It hands
 * this action to the injected function, which can then call one of the doOperate overloads with
 * the current state. isMedShop and hospitalId are read only when the routes are built, so they
 * must be set before doOperate runs.
 */
package com.health.exk.nim.action

import com.alibaba.android.arouter.launcher.ARouter
import com.base.base.BaseWApplication
import com.base.util.StatusDialog
import com.health.commonlibrary.widget.SelectRxTypePopupWindow
import com.health.exk.nim.R
import com.netease.nim.uikit.business.session.actions.BaseAction

class RxAction(val serviceType: Int, val serviceId: Long, var function: (RxAction) -> Unit) :
    BaseAction(R.mipmap.icon_panel_rx, R.string.input_panel_rx) {

    /**
     * 是否从购药服务点击
     */
    var isMedShop = false


    /**
     * 点击事件回调方法
     */
    override fun onClick() {
        // The callback gets this instance so it can call doOperate on it later.
        function.invoke(this)
    }

    /**
     * Passed to both prescription-writing routes, and left empty when never assigned.
     */
    var hospitalId: String = ""

    /**
     *    hasRx 是否有处方
     */
    fun doOperate(hasRx: Boolean) {
        if (hasRx) {
            // 查看处方
            ARouter.getInstance().build("/prescription/record/activity").withBoolean("isMedShop", isMedShop).navigation()
        } else {
            if (isMedShop) {
                //购药
                StatusDialog.fail("暂无处方")
            } else {
                //开处方
                toWest()
            }
        }
    }

    fun doOperate(hasRx: Boolean, icdEmpty: Boolean, bbEmpty: Boolean, bzEmpty: Boolean) {
        if (hasRx) {
            // 查看处方
            ARouter.getInstance().build("/prescription/record/activity").withBoolean("isMedShop", isMedShop)
                .withBoolean("icdEmpty", icdEmpty)
                .withBoolean("bbEmpty", bbEmpty).withBoolean("bzEmpty", bzEmpty).navigation()
        } else {
            if (isMedShop) {
                StatusDialog.fail("暂无处方")
            } else {
                // When all three flags are false, a chooser popup offers the western and
                // Chinese-patent routes; if there is no top activity, nothing is shown.
                if (!icdEmpty && !bbEmpty && !bzEmpty) {
                    //选择西药或中成药处方
                    BaseWApplication.getTopActivity()?.let {
                        SelectRxTypePopupWindow(it, west = {
                            toWest()
                        }, { toChinese() }).showPopupWindow()
                    }
                } else {
                    // Otherwise icd alone picks the western route, and bb plus bz together pick
                    // the Chinese route. For example, icdEmpty=true, bbEmpty=false, bzEmpty=true
                    // opens nothing.
                    if (!icdEmpty)  {toWest() }
                    else if(!bbEmpty && !bzEmpty) {toChinese() }
                }
            }
        }
    }


    /**
     * 开处方西药
     */
    private fun toWest() {
        // operateType is 3 when isMedShop is true, else 1. doOperate only reaches this method with
        // isMedShop false, so from there it always sends 1.
        ARouter.getInstance().build("/prescription/operation/activity").withString("type", "0")
            .withInt("operateType", if (isMedShop) 3 else 1).withString("hospitalId", hospitalId)
            .navigation()
    }

    /**
     * 开处方 中成药
     */
    private fun toChinese() {
        ARouter.getInstance().build("/consultancy/v2/chineseMed/clinic").withString("hospitalId", hospitalId)
            .navigation()
    }
}
