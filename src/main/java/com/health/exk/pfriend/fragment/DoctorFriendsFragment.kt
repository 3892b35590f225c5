/*
 * Shows a doctor's friends as a list grouped under sticky letter headers, with a side letter bar
 * that jumps to a section. initView sets up the decorations, the adapter with click-through to a
 * detail screen, and the side bar, then registers the state subscription before calling
 * super.initView. query asks patientModel for the list without waiting for the result. The result
 * comes back through the doctorFriend state: each entry gets a first letter from its name, the
 * list is sorted by that letter, and it replaces or extends the adapter depending on pageNo.
 */
package com.health.exk.pfriend.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.airbnb.mvrx.UniqueOnly
import com.base.util.SUtil
import com.base.util.visible
import com.blankj.utilcode.util.LogUtils
import com.health.commonlibrary.arouter.ARouterUtils
import com.health.commonlibrary.utils.MavericksViewModelUtils.Companion.filterSuccess
import com.health.commonlibrary.utils.PinYinUtils
import com.health.commonlibrary.widget.ItemSpaceDecoration
import com.health.commonlibrary.widget.LinearStickySectionDecoration
import com.health.exk.pfriend.R
import com.health.exk.pfriend.adapter.DoctorFriendAdapter
import com.health.exk.pfriend.bean.DoctorFriendEntity
import com.health.exk.pfriend.databinding.PfCommonContactsFragmentBinding
import com.health.exk.pfriend.model.PatientModel
import com.health.exk.pfriend.model.PatientState
import java.util.Collections
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

class DoctorFriendsFragment : LoadMoreFragment() {
    override fun getLayoutId(): Int = R.layout.pf_common_contacts_fragment

    private val binding: PfCommonContactsFragmentBinding by viewBinding(PfCommonContactsFragmentBinding::bind)

    private val patientModel: PatientModel = PatientModel(PatientState())

    private val doctorFriendAdapter: DoctorFriendAdapter by lazy {
        DoctorFriendAdapter()
    }

    override fun initView(view: View) {
        binding.apply {
            recList.addItemDecoration(
                object : LinearStickySectionDecoration() {
                    override fun getHeaderName(pos: Int): String {
                        // Header text is the entity's letter, which is only set once
                        // afterGetDoctorFriendsList has processed the data. The cast assumes every
                        // adapter item is a DoctorFriendEntity.
                        return (doctorFriendAdapter.getItem(pos) as DoctorFriendEntity).letter
                    }
                }.apply {
                    setTextSize(resources.getDimension(R.dimen.dp_12).toInt())
                    setHeaderHeight(resources.getDimension(R.dimen.dp_30).toInt())
                    setTextColor(Color.LTGRAY)
                    setHeaderContentColor(0xFFf5f5f5.toInt())
                    setTextPaddingLeft(64)
                })
            // The index 1 places this spacing decoration after the sticky header decoration in the
            // decoration order.
            recList.addItemDecoration(ItemSpaceDecoration(0, 0, 0, 2), 1)
            recList.adapter = doctorFriendAdapter.apply {
                setOnItemClickListener { adapter, view, position ->
                    run {
                        val bundle = Bundle()
                        // The detail screen receives the clicked friend's code under "id" and a
                        // fixed type string.
                        bundle.putString("id", doctorFriendAdapter.getItem(position).code)
                        bundle.putString("type", "添加好友")
                        ARouterUtils.navigation("/docFriend/DoctorDetailAty", bundle)
                    }
                }
            }

            //设置监听
            sideBar.visible()
            sideBar.setOnTouchLetterChangeListener { letter ->
                val findFirst =
                    doctorFriendAdapter.data.firstOrNull {
                        // Picks the first entry whose letter starts with the touched letter,
                        // ignoring case. Because the data is sorted by letter, that entry heads
                        // its section. If there is no match, nothing scrolls.
                        it.letter.uppercase(Locale.CHINA)[0] == letter.uppercase(Locale.CHINA)[0]
                    }
                findFirst?.let { doctorFriendEntity ->
                    val indexOf = doctorFriendAdapter.data.indexOf(doctorFriendEntity)
                    recList.layoutManager?.scrollToPosition(indexOf)
                    SUtil.d("index == ", indexOf)
                }

            }
            afterGetDoctorFriendsList()
        }
        super.initView(view)
    }

    override fun query() {
        // Runs on the main dispatcher and waits 300 ms before sending the request. The result is
        // not awaited here; it arrives through the onEach subscription.
        CoroutineScope(Dispatchers.Main).async {
            delay(300)
            patientModel.getDoctorFriendsList("", "")
        }
    }

    override fun invalidate() {
    }

    private fun afterGetDoctorFriendsList() {
        // UniqueOnly keyed by the request path means a value this subscription id has already
        // handled is not delivered again.
        patientModel.onEach(
            PatientState::doctorFriend,
            UniqueOnly("/doctorapi/xk/doctor/friend/getDoctorFriendsList")
        ) {
            // Load-more is marked finished on every emission, before the result is checked, so no
            // further pages are requested.
            finishSmartWithNoMoreData()
            val result = it.filterSuccess({
                LogUtils.d("afterGetDoctorFriendsList ${it.message}")
            }, {}, {})
            result?.let {
                if (it.isOriginSuccess()) {
                    val elements = it.getObject()
                    if (elements != null) {
                        val notNullList: List<DoctorFriendEntity> = elements
                        // An empty first page clears the list. An empty later page falls to the
                        // else branch and appends nothing.
                        if (notNullList.isNullOrEmpty() && pageNo == 1) doctorFriendAdapter.setList(
                            arrayListOf()
                        )
                        else {
                            notNullList.forEach {
                                it.letter = PinYinUtils.getPinYinFirstUpperLetter(it.name)
                            }
                            // Sorts in place. elements and notNullList are the same list, so the
                            // sorted order is what reaches the adapter; for example, letters B, #,
                            // A become A, B, #.
                            Collections.sort(elements, PinyinComparator())

                            if (pageNo > 1)
                                doctorFriendAdapter.addData(notNullList)
                            else
                                doctorFriendAdapter.setList(notNullList)
                        }
                    }
                }
            }
        }
    }

    override fun lazyLoad() {
    }

    /**
     * 排序（升序）
     */
    class PinyinComparator : Comparator<DoctorFriendEntity> {
        override fun compare(o1: DoctorFriendEntity, o2: DoctorFriendEntity): Int {
            return when {
                // "@" sorts before everything and "#" after everything. For example, "@" vs "A"
                // gives -1, "A" vs "#" gives -1, and "#" vs "B" gives 1. Other letters compare
                // alphabetically.
                o1.letter == "@" || o2.letter == "#" -> -1
                o1.letter == "#" || o2.letter == "@" -> 1
                else -> o1.letter.compareTo(o2.letter)
            }
        }
    }

    companion object {
        /**
         * Creates the fragment without arguments.
         */
        fun instance(): DoctorFriendsFragment = DoctorFriendsFragment()
    }

}
