/*
 * Binds a diagnosis group: its name, an icon chosen by its id, and a nested list of sub-items
 * shown through a new RecommendDiagnosisItemAdapter on each bind. Tapping a sub-item flips its
 * subShow and redraws the nested list. Tapping a sub-item's rlMore opens a knowledge detail
 * through DataConvertCenter when both kl_type and id are present, and otherwise opens a knowledge
 * search by name. Both calls use the fragmentManager passed in. The group's own subShow decides
 * whether the nested list shows and how far the arrow turns.
 */
package net.cyvofen.cdss.adapter

import androidx.fragment.app.FragmentManager
import com.base.util.trueVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.cyvofen.cdss.R
import net.cyvofen.cdss.databinding.ItemRecommendDiagnosisBinding
import net.cyvofen.cdss.entity.SuspectedDiagnosisEntity
import net.cyvofen.cdss.utils.DataConvertCenter

class RecommedDiagnosisAdapter(val fragmentManager: FragmentManager) :
    BaseQuickAdapter<SuspectedDiagnosisEntity, BaseViewHolder>(
        R.layout.item_recommend_diagnosis
    ) {
    override fun convert(holder: BaseViewHolder, item: SuspectedDiagnosisEntity) {
        val bind = ItemRecommendDiagnosisBinding.bind(holder.itemView)
        bind.tvContent.text = item.name
        // Because the adapter is rebuilt on every bind, a sub-item's expanded state lives on the
        // data item itself rather than in the adapter.
        val recommendDiagnosisItemAdapter = RecommendDiagnosisItemAdapter()
        recommendDiagnosisItemAdapter.setOnItemClickListener { adapter, view, position ->
            val item = recommendDiagnosisItemAdapter.data[position]
            item.subShow = !item.subShow
            recommendDiagnosisItemAdapter.notifyDataSetChanged()
        }

        // Registering rlMore is what routes its taps to the child-click listener below instead of
        // the row click.
        recommendDiagnosisItemAdapter.addChildClickViewIds(R.id.rlMore)
        recommendDiagnosisItemAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = recommendDiagnosisItemAdapter.data[position]
            // Both fields must be non-blank, so the empty-string fallbacks in the call are never
            // used here.
            if (!item.kl_type.isNullOrBlank() && !item.id.isNullOrBlank()) {
                DataConvertCenter.start2KnowledgeDetail(
                    item.kl_type ?: "",
                    item.id ?: "",
                    fragmentManager
                )
            } else {
                DataConvertCenter.start2SearchKnowledgeList(item.name ?: "", fragmentManager)
            }
        }
        bind.recSubItem.adapter = recommendDiagnosisItemAdapter
        recommendDiagnosisItemAdapter.setList(item.data)
        // With nested scrolling off, the inner list does not scroll on its own and the outer list
        // handles the gesture.
        bind.recSubItem.isNestedScrollingEnabled = false
        // A null id, or one that matches none of the cases, leaves R.color.white as the image.
        var icon = R.color.white
        when (item.id) {
            "examine" -> {
                icon = R.mipmap.icon_examine
            }

            "differentiatialDiagnosis" -> {
                icon = R.mipmap.icon_differentiatial_diagnosis
            }

            "outlierReminder" -> {
                icon = R.mipmap.icon_outlier_reminder
            }

            "clinicalPathway" -> {
                icon = R.mipmap.icon_clinical_path_way
            }

            "treatment" -> {
                icon = R.mipmap.icon_treatment
            }

            "reportInterpretation" -> {
                icon = R.mipmap.icon_report_interpretation
            }

            "diagnosis" -> {
                icon = R.mipmap.icon_suspected
            }

            "reasonableDrug" -> {
                icon = R.mipmap.icon_reasonable_drug
            }

            "confirmDiagnosis" -> {
                icon = R.mipmap.icon_confirm_diagnosis
            }

            "reasonableLisOrPacs" -> {
                icon = R.mipmap.icon_reasonable_lis_or_pacs
            }
        }
        bind.ivIcon.setImageResource(icon)
        // An expanded group shows its sub-list and turns the arrow 90 degrees; a collapsed one
        // hides the list and resets the arrow to 0.
        bind.recSubItem.trueVisible(item.subShow)
        if (item.subShow) {
            bind.ivRotate.rotation = 90f
        } else {
            bind.ivRotate.rotation = 0f
        }

    }
}
