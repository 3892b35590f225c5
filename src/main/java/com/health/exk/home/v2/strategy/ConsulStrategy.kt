/*
 * Lists what a consultation-style screen takes from a strategy: its pages, its bottom menu entries
 * and its title. It also asks whether caches are cleared on destroy, which defaults to true; no
 * strategy shown overrides this.
 */
package com.health.exk.home.v2.strategy

import com.base.base.BaseFragment
import com.health.commonlibrary.bean.SelectMenuEntity

interface ConsulStrategy {

    fun getFragments(): ArrayList<BaseFragment>

    fun getBottomMenus(): List<SelectMenuEntity>

    fun getTitle(): String

    // destroy时是否清理缓存
    fun clearOnDestory():Boolean = true

}
