/*
 * Turns the doctor statistics overview from the view model into one PersonalStatisticsConfig for
 * the caller. Each inner list of entities becomes a group, and empty lists are dropped. A group
 * counts as the business group when any of its items matches the inquiry menu id or label. That
 * flag sets the group id, and for prescription items it also sets the type code. The carousel
 * interval and scroll duration are fixed values.
 */
package com.health.exk.personal.model

import com.health.exk.personal.bean.DoctorStatisticsOverviewEntity

class RemotePersonalStatisticsDataSource(private val viewModel: PersonalViewModel) :
    PersonalStatisticsDataSource {

    override fun load(onLoaded: (PersonalStatisticsConfig) -> Unit) {
        viewModel.findDoctorStatisticsOverview { data ->
            val groups = data.mapIndexedNotNull { groupIndex, items ->
                val isBusinessGroup = items.any {
                    it.menuId == MENU_INQUIRY || it.label == LABEL_INQUIRY
                }
                items.mapIndexed { index, item ->
                    item.toConfig(isBusinessGroup, groupIndex, index)
                }.takeIf { it.isNotEmpty() }?.let { statisticsItems ->
                    PersonalStatisticsGroupConfig(
                        id = if (isBusinessGroup) {
                            "consultation"
                        } else {
                            "med_shop"
                        },
                        items = statisticsItems
                    )
                }
            }
            onLoaded(
                PersonalStatisticsConfig(
                    groups = groups,
                    carouselIntervalMillis = 2_000L,
                    scrollDurationMillis = 500
                )
            )
        }
    }

    private fun DoctorStatisticsOverviewEntity.toConfig(
        isBusinessGroup: Boolean,
        groupIndex: Int,
        itemIndex: Int
    ): PersonalStatisticsItemConfig {
        // The type code comes from the label alone, except for prescriptions, where the group flag
        // is checked before MENU_FOLLOW_UP; any other label gets -1.
        val iconResId = when (label) {
            LABEL_INQUIRY -> 1
            LABEL_PRESCRIPTION -> if (isBusinessGroup) {
                9
            } else if (menuId == MENU_FOLLOW_UP) {
                149
            } else {
                106
            }
            LABEL_MED_SHOP -> 89
            LABEL_FOLLOW_UP -> 148
            else -> -1
        }
        // Exactly one browse mode is set: prescription items use prescription browse mode and all
        // others use clinic browse mode.
        val isPrescription = label == LABEL_PRESCRIPTION
        // The id joins group index, item index and menu id, e.g. statistics_0_1_5, and uses all
        // when menuId is null.
        return PersonalStatisticsItemConfig(
            id = "statistics_${groupIndex}_${itemIndex}_${menuId ?: "all"}",
            title = label,
            value = "$value",
            type = iconResId,
            statisticsMenuId = menuId,
            clinicBrowseMode = !isPrescription,
            prescriptionBrowseMode = isPrescription
        )
    }

    private companion object {
        const val MENU_INQUIRY = 5L
        const val MENU_FOLLOW_UP = 148L
        const val LABEL_INQUIRY = "问诊服务数"
        const val LABEL_PRESCRIPTION = "处方数"
        const val LABEL_MED_SHOP = "药诊店接诊数"
        const val LABEL_FOLLOW_UP = "复诊续方数"
    }
}
