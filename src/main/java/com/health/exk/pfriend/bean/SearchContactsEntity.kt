package com.health.exk.pfriend.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

class SearchContactsEntity : MultiItemEntity {

    companion object {
        const val ALL_PATIENT = 0
        const val DOC_FRIEND = 1
        const val DOC_GROUP = 2
    }

    /**
     * Defaults to 0, the ALL_PATIENT value; itemType returns it unchanged as the item type.
     */
    var type = 0

    var searchEntity: SearchEntity? = null


    override val itemType: Int get() {
        return type;
    }
}
