/*
 * Shows a paged list of referral records whose query is rebuilt from filter state kept in this
 * fragment's fields: page number, member-name text, a two-entry date range, a status code and
 * three integer lists driven by six toggle buttons. Most filter changes end in lazyLoad, which
 * passes all of that state to the view model's findPageTransferRecordList. Its callback replaces
 * the adapter data on page 1 and appends on later pages. The statusParam argument from newInstance
 * picks the title, is forwarded on item clicks and, when it is "9", adds the doctor id to the
 * query. setStatus must fill mStatus before the status sheet can offer any choice.
 */
package com.health.exk.home.fragment

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import by.kirich1409.viewbindingdelegate.viewBinding
import com.base.base.BaseFragment
import com.base.http.utils.HomeNetUtils
import com.base.util.click
import com.blankj.utilcode.util.ActivityUtils
import com.health.commonlibrary.config.PrefUtils
import com.health.commonlibrary.utils.BottomSheetDialogUtils
import com.health.commonlibrary.utils.TimeUtils
import com.health.commonlibrary.widget.datepicker.CustomDatePicker
import com.health.commonlibrary.widget.datepicker.DateFormatUtils
import com.health.exk.home.R
import com.health.exk.home.adapter.ReferralCommonAdapter
import com.health.exk.home.databinding.FragmentReferralRecordBinding
import com.health.exk.home.databinding.HomeListNoDataBinding
import com.health.exk.home.databinding.LayoutSearchStatusBinding
import com.health.exk.home.http.PerformanceExecutionModel
import com.health.exk.home.referral.ReferralCommonActivity
import com.health.exk.home.referral.ReferralListActivity
import com.health.exk.home.referral.bean.ReferralApplyItem
import com.scwang.smartrefresh.header.MaterialHeader
import com.scwang.smartrefresh.layout.footer.BallPulseFooter

//转诊记录
class ReferralRecordFragment : BaseFragment() {
    private val binding: FragmentReferralRecordBinding by viewBinding(FragmentReferralRecordBinding::bind)

    private val referralCommonAdapter by lazy { ReferralCommonAdapter() }

    /**
     * Binds the included search and filter views from the fragment's own root instead of inflating
     * new ones, so it is only usable once the view exists.
     */
    private val layoutSearchStatusBinding by lazy { LayoutSearchStatusBinding.bind(binding.root) }

    private val viewModel by lazy {  HomeNetUtils.getViewModel(this, PerformanceExecutionModel::class.java)}

    /**
     * Falls back to "1" when no argument was supplied; setTitle, the item click and lazyLoad all
     * read it.
     */
    private val statusParam by lazy { arguments?.getString("statusParam") ?: "1" }

     /**
      * Choices for the status bottom sheet; the list stays empty until setStatus is called.
      */
     val mStatus = arrayListOf<String>()
    /**
     * After initSelectTimes it holds exactly two PATTERN_10 strings, start at index 0 and end at
     * index 1; the picker callbacks overwrite them in place.
     */
    private var selectTimePair = arrayListOf<String>() //时间选择范围 第一个是 开始时间 第二个是 结束时间

    /**
     * Filled by addButtonToList and only used to mark every filter button selected at start.
     */
    private val buttons = arrayListOf<Button>()//列表中的按钮

    companion object {
        /**
         * @param statusParam 状态参数，决定标题与查询条件
         */
        fun newInstance(statusParam: String): ReferralRecordFragment {
            val fragment = ReferralRecordFragment()
            val args = Bundle()
            args.putString("statusParam", statusParam)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_referral_record

    override fun initView(view: View) {
        // Runs first so selectTimePair has both entries and the range text is shown before
        // anything can load.
        initSelectTimes()
        with(binding.refreshLayout) {
            setRefreshHeader(MaterialHeader(requireContext()).setShowBezierWave(false))
            setRefreshFooter(BallPulseFooter(requireContext()))
            setOnRefreshListener {
                // Pull-to-refresh goes back to page 1 so the callback in lazyLoad replaces the
                // list rather than appending.
                pageNo = 1
                lazyLoad()
            }
            setOnLoadMoreListener {
                // Load-more moves to the next page; because pageNo is then above 1, lazyLoad
                // appends the results with addData.
                pageNo += 1
                lazyLoad()
            }
        }
        with(binding.recList) {
            val emptyBinding =
                HomeListNoDataBinding.inflate(layoutInflater, null, false)
            // The adapter shows this view whenever its data list is empty.
            referralCommonAdapter.setEmptyView(emptyBinding.root)
            // Only taps on the rootLayout child reach the listener below.
            referralCommonAdapter.addChildClickViewIds(R.id.rootLayout)
            referralCommonAdapter.setOnItemChildClickListener { adapter, view, position ->
                val item = adapter.data[position] as ReferralApplyItem
                // Opens the record list for the tapped item, passing statusParam as "inputNum" and
                // the item id as "transferId".
                startActivity(Intent(requireContext(), ReferralListActivity::class.java).apply {
                    putExtra("inputNum", statusParam)
                    putExtra("transferId", item.id)
                })
            }
            adapter = referralCommonAdapter
        }
        binding.titleBar.leftView.click {
            ActivityUtils.finishActivity(ReferralCommonActivity::class.java)
        }
        setTitle()
        //监听编辑框内容
        layoutSearchStatusBinding.etSearch.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after:Int) {

            }
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    // Every edit of the search text stores the whole current text and starts a new
                    // query, so typing a name sends one request per change.
                    memberName = s.toString()
                    lazyLoad()
                }
            }
        })
        //开始时间--结束时间
        layoutSearchStatusBinding.rlTime.click {
            // Starts a two-step pick: this opens the start picker, and its callback opens the end
            // picker.
            initTimerPicker("开始时间")
        }
        // Must run before the loop below, which walks the buttons list to preselect them.
        addButtonToList()
        //上转诊
        layoutSearchStatusBinding.upClinic.click {
            // Group 0 (the two transfer-direction buttons) rebuilds tranTypeList.
            setViewSelectedStatus(it,0)
        }
        //下转诊
        layoutSearchStatusBinding.downClinic.click {
            setViewSelectedStatus(it,0)
        }
        //平诊
        layoutSearchStatusBinding.flatDia.click {
            // Group 1 rebuilds conTypeList.
            setViewSelectedStatus(it,1)
        }
        //急诊
        layoutSearchStatusBinding.emeTre.click {
            setViewSelectedStatus(it,1)
        }
        //门诊
        layoutSearchStatusBinding.outSer.click {
            // Group 2 rebuilds receiveTypeList.
            setViewSelectedStatus(it,2)
        }
        //住院
        layoutSearchStatusBinding.inHos.click {
            setViewSelectedStatus(it,2)
        }
        // Every button starts selected, which matches the default lists below each holding both 0
        // and 1.
        for (button in buttons){
            setViewSelected(button)
        }
        //选择状态
        layoutSearchStatusBinding.rlStatus.click {
            // The callback gets the index of the chosen entry; the label is shown, mapped to a
            // code, and the query restarts on page 1.
            BottomSheetDialogUtils.showButtonSelectDialog(requireContext(), mStatus,"状态") { str ->
                layoutSearchStatusBinding.tvStatus.text = mStatus[str]
                pageNo = 1
                getTranStatus(mStatus[str])
                lazyLoad()
            }
        }
    }

    /**
     * 根据状态参数设置标题
     */
    private fun setTitle(){
        // Any other statusParam, including the default "1", leaves the title empty.
        var title = ""
        when(statusParam){
            "3" -> title = "转诊审核"
            "6" -> title = "转诊接诊"
            "8" -> title = "转诊完诊"
            "9" -> title = "转诊申请"
        }
        binding.titleBar.setTitle(title)
    }

    /**
     *获取转诊状态
     * @param s 点击对象的文字内容
     */
    private var tranStatus = ""
    /**
     * Maps a status label to the code sent as the last query argument, e.g. "待审核" gives "3"; any
     * unknown label gives "", which is sent unchanged.
     */
    fun getTranStatus(s:String){
        tranStatus = when(s){
            "待提交" -> "1"
            "已撤销" -> "2"
            "待审核" -> "3"
            "已拒绝" -> "4"
            "待接诊" -> "5"
            "待到诊" -> "6"
            "已到诊" -> "8"
            "己完成" -> "9"
            "爽约" -> "7"
            "已关闭" -> "10"
            else -> ""
        }

    }



    /**
     * 初始化时间选择器
     *
     * @param title 开始或者结束
     */
    private fun initTimerPicker(title: String) {
        val endDateStr = DateFormatUtils.long2Str(System.currentTimeMillis(), true)
        // The picker range spans from 100 years before today to 100 years after it.
        val beginDateStr = TimeUtils.yearAfterNum(endDateStr, -100)
        val endYear = TimeUtils.yearAfterNum(endDateStr, 100)
        val customDatePicker = CustomDatePicker(
            requireContext(),
            { timestamp ->
                if (title == "开始时间") {
                    // Converted from PATTERN_3 to PATTERN_10, the same as initSelectTimes, so both
                    // ends of the range share one format.
                    selectTimePair[0] =
                        TimeUtils.convertDateString(
                            DateFormatUtils.long2Str(timestamp, false),
                            TimeUtils.PATTERN_3,
                            TimeUtils.PATTERN_10
                        )
                    layoutSearchStatusBinding.tvTime.text =
                        selectTimePair[0] + " - " + selectTimePair[1]
                    // Choosing a start date does not reload; after 500 ms the end picker opens,
                    // and only its choice triggers lazyLoad.
                    layoutSearchStatusBinding.rlTime.postDelayed({ initTimerPicker("结束时间") }, 500)
                } else {
                    selectTimePair[1] =
                        TimeUtils.convertDateString(
                            DateFormatUtils.long2Str(timestamp, false),
                            TimeUtils.PATTERN_3,
                            TimeUtils.PATTERN_10
                        )
                    layoutSearchStatusBinding.tvTime.text =
                        selectTimePair[0] + " - " + selectTimePair[1]
                    lazyLoad()
                }
            },
            beginDateStr,
            endYear
        )
        customDatePicker.setTitle(title)
        customDatePicker.setCancelable(true)
        // Picks a date only, without a time part.
        customDatePicker.setCanShowPreciseTime(false)
        customDatePicker.setScrollLoop(true)
        customDatePicker.setCanShowAnim(true)
        // Opens positioned on the current moment.
        customDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), false))
    }


    /**
     * 初始化时间范围
     */
    private fun initSelectTimes() {
        val endTime = TimeUtils.getDataNow()
        // The default range is today back to six days earlier, seven calendar days counting both
        // ends; for example, day 10 gives a start on day 4.
        val beginTime = TimeUtils.dateAfterNum(endTime, -6)
        selectTimePair.add(
            TimeUtils.convertDateString(
                beginTime,
                TimeUtils.PATTERN_3,
                TimeUtils.PATTERN_10
            )
        )
        selectTimePair.add(
            TimeUtils.convertDateString(
                endTime,
                TimeUtils.PATTERN_3,
                TimeUtils.PATTERN_10
            )
        )
        layoutSearchStatusBinding.tvTime.text = selectTimePair[0] + " - " + selectTimePair[1]
    }




    /**
     * 设置左右下拉状态
     * @param sta 筛选框内容
     */
    fun setStatus(vararg sta: String) {
        // Appends, so calling it twice lists each option twice.
        mStatus.addAll(sta)
    }

    /**
     * 参与筛选的button
     */
    private fun addButtonToList() {
        buttons.add(layoutSearchStatusBinding.upClinic)
        buttons.add(layoutSearchStatusBinding.downClinic)
        buttons.add(layoutSearchStatusBinding.flatDia)
        buttons.add(layoutSearchStatusBinding.emeTre)
        buttons.add(layoutSearchStatusBinding.outSer)
        buttons.add(layoutSearchStatusBinding.inHos)
    }

    /**
     * 设置筛选按钮选择初始值
     * @param button 按钮对象
     */
    private fun setViewSelected(button: Button){
        button.isSelected = true //默认选中
    }

    /**
     * @param button 按钮对象
     * @param index 0 1 2 分别对应转诊类型 转诊方式 住院方式
     */
    private fun setViewSelectedStatus(button: Button,index:Int) {
        // Toggles the tapped button, then rebuilds that group's whole list from both of its
        // buttons. For example, deselecting flatDia while emeTre stays selected leaves conTypeList
        // as [1], and deselecting both leaves it empty, which is sent as is.
        button.isSelected = !button.isSelected
        //获取转诊方式
        when(index){
            0 -> {
                tranTypeList.clear()
                if (layoutSearchStatusBinding.upClinic.isSelected) {
                    tranTypeList.add(0)
                }
                if (layoutSearchStatusBinding.downClinic.isSelected) {
                    tranTypeList.add(1)
                }
            }

            //平急诊

            1 -> {
                conTypeList.clear()
                if (layoutSearchStatusBinding.flatDia.isSelected) {
                    conTypeList.add(0)
                }
                if (layoutSearchStatusBinding.emeTre.isSelected) {
                    conTypeList.add(1)
                }
            }

            //住院方式

            else -> {
                receiveTypeList.clear()
                if (layoutSearchStatusBinding.outSer.isSelected) {
                    receiveTypeList.add(0)
                }
                if (layoutSearchStatusBinding.inHos.isSelected) {
                    receiveTypeList.add(1)
                }
            }
        }
        // Every toggle reloads with the current pageNo.
        lazyLoad()
    }



    private var pageNo = 1
    private var pageSize = 20

    /**
     * In each list, 0 stands for the first button of its group and 1 for the second; both are
     * present by default.
     */
    private var conTypeList = arrayListOf(0,1)//转诊类型
    private var receiveTypeList = arrayListOf(0,1)//接收方式
    private var tranTypeList = arrayListOf(0,1)//转诊方式

    private var memberName = ""


    override fun lazyLoad() {
        // Rebuilds the range whenever it does not hold exactly two entries, so the reads of
        // indexes 0 and 1 below have values.
        if (selectTimePair.isEmpty()||selectTimePair.size != 2){
            initSelectTimes()
        }
        // The doctor id is sent only when statusParam is "9"; otherwise an empty string is passed.
        viewModel.findPageTransferRecordList(
            if (statusParam == "9")PrefUtils.getInstance().getDoctorId().toString() else "",
            statusParam,
            pageNo,
            pageSize,
            memberName,
            conTypeList, receiveTypeList, tranTypeList,
            selectTimePair[0],
            selectTimePair[1],tranStatus
        ){ itmes ->
            if(pageNo == 1){
                // Page 1 replaces the adapter data, and any later page is appended to it.
                referralCommonAdapter.setList(itmes.records)
            }else{
                referralCommonAdapter.addData(itmes.records)
            }
            // Stops both the refresh and the load-more animations, whichever one started this
            // load.
            finishRefresh()
        }
    }

    /**
     * Calling both finish methods lets one helper serve pull-to-refresh and load-more alike.
     */
    private fun finishRefresh() {
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
    }

    override fun addStatusBarHeight() = true

    override fun invalidate() {

    }

}
