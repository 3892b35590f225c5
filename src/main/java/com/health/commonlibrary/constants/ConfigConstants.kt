/*
 * Fixed string IDs: PRENT_ID, plus IDs for message, workbench, contacts, mine and government work.
 */
package com.health.commonlibrary.constants

object ConfigConstants {

    const val PRENT_ID = "90"

    //消息
    const val MESSAGE = "91"
    //工作台
    const val WORKBENCH = "92"
    //通讯录
    const val CONTACTS = "93"
    //我的
    const val MINE = "94"
    //政务工作
    const val GOV_WORK = "39"
}
