/*
 * Lists medical alliance groups sorted by pinyin initial, with sticky letter headers and a side
 * letter bar that jumps to a letter's section. initView sets up the list decorations, adapter and
 * side bar, then subscribes to the model's group-list state before calling super.initView. query
 * asks the model for the list, and the subscription fills the adapter. The first page (pageNo 1)
 * replaces the list and later pages append to it. Tapping a group routes to its detail with its id
 * as a Long.
 */
package com.health.exk.pfriend.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View

import by.kirich1409.viewbindingdelegate.viewBinding

import com.airbnb.mvrx.UniqueOnly
import com.base.util.SUtil
import com.base.util.visible
import com.blankj.utilcode.util.ToastUtils
import com.health.commonlibrary.arouter.ARouterUtils
import com.health.commonlibrary.utils.MavericksViewModelUtils
import com.health.commonlibrary.utils.PinYinUtils
import com.health.commonlibrary.widget.ItemSpaceDecoration
import com.health.commonlibrary.widget.LinearStickySectionDecoration
import com.health.exk.pfriend.R
import com.health.exk.pfriend.adapter.MedicalAllianceGroupAdapter
import com.health.exk.pfriend.bean.MedicalAllianceGroupEntity
import com.health.exk.pfriend.databinding.PfCommonContactsFragmentBinding
import com.health.exk.pfriend.model.PatientModel
import com.health.exk.pfriend.model.PatientState

import java.util.Collections
import java.util.Comparator
import java.util.Locale

class MedicalAllianceGroupFragment : LoadMoreFragment() {
    private val binding: PfCommonContactsFragmentBinding by viewBinding(PfCommonContactsFragmentBinding::bind)
    private val patientModel = PatientModel(PatientState())
    private val medicalAllianceGroupAdapter by lazy { MedicalAllianceGroupAdapter() }

    companion object {
        fun instance() = MedicalAllianceGroupFragment()
    }

    override fun getLayoutId() = R.layout.pf_common_contacts_fragment

    override fun initView(view: View) {
        binding.apply {
            recList.addItemDecoration(object : LinearStickySectionDecoration() {
                // Each item's header text is its letter. The cast assumes every adapter item is a
                // MedicalAllianceGroupEntity.
                override fun getHeaderName(pos: Int): String =
                    (medicalAllianceGroupAdapter.getItem(pos) as MedicalAllianceGroupEntity).letter

            }.apply {
                textSize = resources.getDimension(R.dimen.dp_12).toInt()
                headerHeight = resources.getDimension(R.dimen.dp_30).toInt()
                textColor = Color.LTGRAY
                headerContentColor = 0xfff5f5f5.toInt()
                textPaddingLeft = 64
            })
            // Index 1 places the spacing decoration after the sticky-header decoration.
            recList.addItemDecoration(ItemSpaceDecoration(0, 0, 0, 2), 1)

            recList.adapter = medicalAllianceGroupAdapter.apply {
                setOnItemClickListener { _, _, pos ->
                    val gpId = data[pos].id

                    val bundle = Bundle()
                    bundle.putLong("groupId", gpId.toLong())
                    ARouterUtils.navigation("/medical/alliance/group", bundle)
                }

            }

            //字母栏
            sideBar.visible()
            sideBar.setOnTouchLetterChangeListener {
                // Matches on the first character of the letters, upper-cased with Locale.CHINA, so
                // letters must be non-empty. Because the list is sorted, the first match starts
                // that letter's section.
                val letterIndex = medicalAllianceGroupAdapter.data.find { data ->
                    data.letter.uppercase(Locale.CHINA)[0] == it.uppercase(Locale.CHINA)[0]
                }
                // If no group has the touched letter, the list does not scroll.
                letterIndex?.also { x ->
                    val index = medicalAllianceGroupAdapter.data.indexOf(x)
                    recList.layoutManager?.scrollToPosition(index)
                    SUtil.d("index == ", index)
                }

            }

        }

        afterGetDoctorGroupList()
        super.initView(view)
    }

    override fun query() {
        // The request is made with an empty string argument.
        patientModel.getDoctorGroupList("")
    }

    override fun lazyLoad() {

    }

    /**
     * Orders groups so that "@" comes first and "#" comes last, with other letters compared as
     * strings. For example, ("A","#") gives -1, ("#","A") gives 1, and ("@","B") gives -1.
     */
    class PinyinComparator : Comparator<MedicalAllianceGroupEntity> {
        override fun compare(o1: MedicalAllianceGroupEntity, o2: MedicalAllianceGroupEntity): Int {
            return when {
                o1.letter != "@" && o2.letter != "#" -> {
                    (if (o1.letter != "#" && o2.letter != "@") {
                        o1.letter.compareTo(o2.letter)
                    } else {
                        1
                    })
                }
                else -> -1
            }
        }
    }

    private fun afterGetDoctorGroupList() {
        // Runs on each change of medicalAllianceGroup, with UniqueOnly keyed by the request path.
        patientModel.onEach(PatientState::medicalAllianceGroup, UniqueOnly("/doctorapi/xk/doctor/friend/getDoctorGroupList")) {
            // Ends the refresh or load-more with no more data on every emission, whether the
            // request succeeded or failed.
            finishSmartWithNoMoreData()

            // On failure a toast shows the message. Processing continues only when filterSuccess
            // returns non-null.
            MavericksViewModelUtils.filterSuccess(it, {
                ToastUtils.showShort(it.message)
            }, {}, {})?.let {
                if (it.isOriginSuccess()) {
                    val obj = it.`object`
                    if (obj != null) {
                        //新设设置为空
                        if (obj.isEmpty() && pageNo == 1) {
                            medicalAllianceGroupAdapter.setList(mutableListOf())
                        } else {
                            // Letters must be set before sorting because the comparator reads
                            // them.
                            obj.forEach { data ->
                                data.letter = PinYinUtils.INSTANCE.getPinYinFirstUpperLetter(data.name)
                            }
                            // The sort covers only this page, so appended pages are sorted on
                            // their own and not merged into one overall order.
                            Collections.sort(obj, PinyinComparator())

                            if (pageNo > 1) {
                                medicalAllianceGroupAdapter.addData(obj)
                            } else {
                                medicalAllianceGroupAdapter.setList(obj)
                            }
                        }

                    }

                }
            }
        }
    }

    override fun invalidate() {
    }


}
