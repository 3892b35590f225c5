/*
 * Shows signed family members in a RecyclerView grouped under sticky pinyin-letter headers, with a
 * side letter bar that jumps to a letter and a row click that opens PatientInfoAty. initView
 * builds the list and subscribes to PatientModel state, then super.initView sets up the refresh
 * layout and runs the first query(). Each familySignings emission ends the refresh, gets letters,
 * is sorted by PinyinComparator, and then replaces or extends the adapter data according to the
 * inherited pageNo.
 */
package com.health.exk.pfriend.fragment

import android.content.Intent
import android.graphics.Color
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.airbnb.mvrx.UniqueOnly
import com.base.util.SUtil
import com.base.util.visible
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.health.commonlibrary.utils.MavericksViewModelUtils.Companion.filterSuccess
import com.health.commonlibrary.utils.PinYinUtils
import com.health.commonlibrary.utils.TimeUtils
import com.health.commonlibrary.widget.ItemSpaceDecoration
import com.health.commonlibrary.widget.LinearStickySectionDecoration
import com.health.exk.pfriend.R
import com.health.exk.pfriend.adapter.FamilySigningAdapter
import com.health.exk.pfriend.aty.PatientInfoAty
import com.health.exk.pfriend.bean.FamilySigningEntity
import com.health.exk.pfriend.databinding.PfCommonContactsFragmentBinding
import com.health.exk.pfriend.model.PatientModel
import com.health.exk.pfriend.model.PatientState
import java.util.Collections
import java.util.Locale

class FamilySigningFragment : LoadMoreFragment() {

    companion object {
        fun instance(): FamilySigningFragment {
            return FamilySigningFragment()
        }
    }

    private val binding by viewBinding(PfCommonContactsFragmentBinding::bind)

    private val patientModel = PatientModel(PatientState())

    private val familySigningAdapter: FamilySigningAdapter by lazy {
        FamilySigningAdapter()
    }

    override fun getLayoutId(): Int {
        return R.layout.pf_common_contacts_fragment
    }

    override fun initView(view: View) {
        binding.recList.addItemDecoration(object : LinearStickySectionDecoration() {
            // A row's section name is the letter set in afterFindMemberAddressList before its data
            // reaches the adapter.
            override fun getHeaderName(pos: Int): String {
                return (familySigningAdapter.getItem(pos) as FamilySigningEntity).letter
            }
        }.apply {
            textSize = resources.getDimension(R.dimen.dp_12).toInt()
            headerHeight = resources.getDimension(R.dimen.dp_30).toInt()
            textColor = Color.LTGRAY
            headerContentColor = -0xA0A0B
            textPaddingLeft = 64
        })
        binding.recList.addItemDecoration(
            ItemSpaceDecoration(
                0,
                0,
                0,
                2
            ),
            1
        )
        binding.recList.adapter = familySigningAdapter.also {
            it.setOnItemClickListener { _, _, position ->
                ActivityUtils.startActivity(Intent().also { intent ->
                    val familySigningEntity = it.getItem(position) as FamilySigningEntity
                    // pid is put as a Long, and age is computed from birth by
                    // TimeUtils.getAgeByBirth.
                    intent.putExtra("pid", familySigningEntity.pid.toLong())
                    intent.putExtra("memberName", familySigningEntity.name)
                    intent.putExtra("age", TimeUtils.getAgeByBirth(familySigningEntity.birth))
                    intent.putExtra("gender", familySigningEntity.gender)
                    intent.setClass(it.context, PatientInfoAty::class.java)
                })
            }
        }

        binding.sideBar.visible()

        // Both sides are uppercased with Locale.CHINA and only their first characters are
        // compared, so touching "b" matches a member whose letter is "B"; with no match the list
        // does not scroll.
        binding.sideBar.setOnTouchLetterChangeListener { txt ->
            val txtIndex =
                familySigningAdapter.data.firstOrNull { data ->
                    data.letter.uppercase(Locale.CHINA)[0] == txt.uppercase(Locale.CHINA)[0]
                }
            if (txtIndex != null) {
                val indexOf = familySigningAdapter.data.indexOf(txtIndex)
                binding.recList.layoutManager?.scrollToPosition(indexOf)
                SUtil.d("index == ", indexOf)
            }
        }

        // The subscription is set up before super.initView, which issues the first query().
        afterFindMemberAddressList()

        super.initView(view)
    }

    override fun query() {
        patientModel.findMemberAddressList("1", "7", "")
    }

    private fun afterFindMemberAddressList() {
        // UniqueOnly keyed by the request path keeps a familySignings value that was already
        // delivered from being delivered again when the lifecycle restarts.
        patientModel.onEach(
            PatientState::familySignings,
            UniqueOnly("/doctorapi/xk/doctor/findMemberAddressList")
        ) {
            // Runs on every emission, success or failure, so both spinners stop and the footer is
            // put in its no-more-data state.
            finishSmartWithNoMoreData()
            it.filterSuccess({ throwable ->
                ToastUtils.showShort(throwable.message)
            }, {}, {})?.let { result ->
                if (result.isOriginSuccess) {
                    result.`object`?.also { familySignings ->
                        if (familySignings.isNotEmpty() || pageNo != 1) {
                            for (familySigning in familySignings) {
                                val pinYinFirstLetter =
                                    PinYinUtils.INSTANCE.getPinYinFirstUpperLetter(familySigning.name)
                                familySigning.letter = pinYinFirstLetter
                            }
                            // Each page is sorted on its own, so page 2 is appended after page 1
                            // rather than merged into its letter order.
                            Collections.sort(familySignings, PinyinComparator())
                            if (pageNo > 1) {
                                familySigningAdapter.addData(familySignings)
                            } else {
                                familySigningAdapter.setList(familySignings)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun lazyLoad() {

    }

    override fun invalidate() {

    }

    class PinyinComparator : Comparator<FamilySigningEntity> {
        override fun compare(o1: FamilySigningEntity, o2: FamilySigningEntity): Int {
            // "@" sorts before everything and "#" after everything, checked before plain string
            // order; o1 = "B", o2 = "#" gives -1, so B comes first.
            return if ((o1.letter == "@") || (o2.letter == "#")) {
                -1
            } else if (o1.letter == "#" || o2.letter == "@") {
                1
            } else {
                o1.letter.compareTo(o2.letter)
            }
        }
    }


}
