/*
 * Tags text content with an item type, which a multi-item adapter uses to choose the item's
 * layout.
 */
package net.cyvofen.familydoctor.hospitaldatamanage.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

class SwitchAnalysisEntity(override val itemType: Int, val content: String) : MultiItemEntity
