/*
 * Shows a hospital's data board: a header with six totals, each with a month-on-month change,
 * above a tab strip and pager of eight chart pages. In initView, the model's total-data observer
 * is registered first, the pager and tabs are wired up, and the query is started last, so the
 * result lands in the header views through inputPercentDetail. Selecting a page enlarges its tab
 * title and writes a 1-based query type into the shared HospitalConstants. A bus event keyed by
 * SwitchAnalysisTypeActivity's class name carries a page index and moves the pager from outside
 * this screen.
 */
package net.cyvofen.familydoctor.hospitaldatamanage

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Lifecycle
import androidx.viewpager.widget.ViewPager

import by.kirich1409.viewbindingdelegate.viewBinding

import com.airbnb.mvrx.UniqueOnly
import com.base.base.BaseActivity
import com.base.base.BaseFragment
import com.base.bus.LiveEventBus
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.health.commonlibrary.config.PrefUtils
import com.health.commonlibrary.utils.MavericksViewModelUtils

import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.databinding.ActivityHospitalDataBoardBinding
import net.cyvofen.familydoctor.hospitaldatamanage.adapter.ChartFragmentAdapter
import net.cyvofen.familydoctor.hospitaldatamanage.fragment.HospitalChartFragment
import net.cyvofen.familydoctor.hospitaldatamanage.model.HospitalDataManageModel
import net.cyvofen.familydoctor.hospitaldatamanage.model.HospitalDataManageState
import net.cyvofen.familydoctor.hospitaldatamanage.utils.HospitalConstants

class HospitalDataBoardActivity : BaseActivity() {

    private val binding by viewBinding(ActivityHospitalDataBoardBinding::bind)

    /**
     * The model is built here with an empty state and lives only as long as this activity.
     */
    private val hospitalModel = HospitalDataManageModel(HospitalDataManageState())

    override fun getLayoutId(): Int = R.layout.activity_hospital_data_board

    /**
     * 记录前一个tab 页位置
     */
    var preTabPosition = 0

    /**
     * Chart pages in pager order. Index i pairs with title i of HospitalConstants.fragmentTitles
     * and with queryType i + 1.
     */
    private val fragments = mutableListOf<BaseFragment>()

    override fun initView() {

        // Registered before queryHospitalDataManageTotal at the end of initView, so the observer
        // is in place when that query updates the state.
        afterQueryHospitalTotal()

        //监听通知替换tabPage 页
        LiveEventBus.get().with(SwitchAnalysisTypeActivity::class.java.canonicalName, Int::class.java)
            .observeForever { pageIndex ->
                if (lifecycle.currentState != Lifecycle.State.DESTROYED) {
                    // The bus observer is not tied to the lifecycle, so this check skips pager
                    // updates once the activity is destroyed.
                    binding.vpCharts.currentItem = pageIndex
                }
            }

        // Eight pages; the argument is the page's own index, 0 to 7.
        fragments.add(HospitalChartFragment.newInstance(0))
        fragments.add(HospitalChartFragment.newInstance(1))
        fragments.add(HospitalChartFragment.newInstance(2))
        fragments.add(HospitalChartFragment.newInstance(3))
        fragments.add(HospitalChartFragment.newInstance(4))
        fragments.add(HospitalChartFragment.newInstance(5))
        fragments.add(HospitalChartFragment.newInstance(6))
        fragments.add(HospitalChartFragment.newInstance(7))

        binding.apply {

            // Pushes the title bar below the status bar.
            BarUtils.addMarginTopEqualStatusBarHeight(llTitle)
            tvTitle.text = "${PrefUtils.getInstance().hospitalName}-数据看板"

            rlReturn.setOnClickListener {
                finish()
            }

            //开始配置 ChartFragment 适配器

            val chartFragmentAdapter = ChartFragmentAdapter(supportFragmentManager, fragments)
            vpCharts.adapter = chartFragmentAdapter
            tabLayout.setViewPager(vpCharts, HospitalConstants.fragmentTitles.toTypedArray())

            chartFragmentAdapter.notifyDataSetChanged()
            // A limit equal to the page count keeps all eight pages alive once created, so
            // switching tabs does not rebuild their charts.
            vpCharts.offscreenPageLimit = fragments.size
            vpCharts.currentItem = 0

            vpCharts.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {

                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                // Example: selecting page 3 styles tab 3 and sets queryType to 4.
                override fun onPageSelected(position: Int) {
                    switchSelectStatus(this@apply, position)
                    HospitalConstants.queryType = position + 1
                    LogUtils.d("HospitalConstants.queryType : ${HospitalConstants.queryType}")
                }
            })
            // The initial item 0 fires no onPageSelected, so the first tab is styled here.
            switchSelectStatus(this, position = 0)
        }
        hospitalModel.queryHospitalDataManageTotal()
    }

    override fun initData() {

    }

    override fun changeBar(): Boolean =  false

    /**
     * 开始选中 tab 页,并修改 textSize 变化
     */
    private fun switchSelectStatus(binding: ActivityHospitalDataBoardBinding, position: Int) {
        // Enlarges the new title first. Example: moving from tab 2 to tab 5 sets title 5 to 16sp,
        // title 2 back to 13sp, and preTabPosition to 5. Reselecting the same tab only re-applies
        // 16sp.
        binding.tabLayout.getTitleView(position).textSize = 16f
        preTabPosition.let {
            if (it != position) {
                binding.tabLayout.getTitleView(preTabPosition).textSize = 13f
            }
        }
        preTabPosition = position
    }

    /**
     * 查询总数据统计后操作
     */
    private fun afterQueryHospitalTotal() {
        // UniqueOnly, keyed by the endpoint path, has Mavericks deliver each value of this
        // property to the block once, without redelivery when the lifecycle restarts.
        hospitalModel.onEach(
            HospitalDataManageState::hospitalDataManageTotal,
            UniqueOnly("/doctorapi/xk/hospitalCEO/queryWholeData")
        ) { result ->
            MavericksViewModelUtils.filterSuccess(result, {}, {}, {})?.apply {
                // The header is only updated for a filtered result whose success flag is true and
                // whose object is non-null; otherwise the views keep their previous text.
                if (success) {
                    `object`?.run {
                        // A missing outpatient total shows as empty text, while the other figures
                        // fall back to "0". Missing change and status values also default to "0".
                        binding.tvOutpatientIncome.text = this.clincAmountTotal ?: ""
                        val outpatientIncomePercent = this.clincAmountTotalChange ?: "0"
                        val outpatientIncomeType = this.clincAmountTotalStatus ?: "0"
                        HospitalConstants.inputPercentDetail(
                            outpatientIncomePercent,
                            outpatientIncomeType,
                            binding.tvOutPatientPercent,
                            binding.tvOutPatientTag
                        )

                        binding.tvInHospitalIncome.text = this.inHospitalAmountTotal ?: "0"
                        val inHospitalIncomePercent = this.inHospitalAmountTotalChange ?: "0"
                        val inHospitalIncomeType = this.inHospitalAmountTotalStatus ?: "0"
                        HospitalConstants.inputPercentDetail(
                            inHospitalIncomePercent,
                            inHospitalIncomeType,
                            binding.tvInHospitalPercent,
                            binding.tvInHospitalTag
                        )

                        // The four head counts have no tag view, so only their percent text,
                        // colour and arrow change.
                        binding.tvNumberOfAppointment.text = this.orderPersonNum ?: "0"
                        val numberOfAppointmentPercent = this.orderPersonNumChange ?: "0"
                        val numberOfAppointmentType = this.orderPersonNumStatus ?: "0"
                        HospitalConstants.inputPercentDetail(
                            numberOfAppointmentPercent,
                            numberOfAppointmentType,
                            binding.tvNumberOfAppointmentPercent
                        )

                        binding.tvNumberOfRegister.text = this.registerPersonNum ?: "0"
                        val numberOfRegisterPercent = this.registerPersonNumChange ?: "0"
                        val numberOfRegisterType = this.registerPersonNumStatus ?: "0"
                        HospitalConstants.inputPercentDetail(
                            numberOfRegisterPercent,
                            numberOfRegisterType,
                            binding.tvNumberOfRegisterPercent
                        )

                        binding.tvNumberOfInHospital.text = this.inHospitalPersonNum ?: "0"
                        val numberOfInHospitalPercent = this.inHospitalPersonNumChange ?: "0"
                        val numberOfInHospitalType = this.inHospitalPersonNumStatus ?: "0"
                        HospitalConstants.inputPercentDetail(
                            numberOfInHospitalPercent,
                            numberOfInHospitalType,
                            binding.tvNumberOfInHospitalPercent
                        )

                        binding.tvNumberOfOutHospital.text = this.outHospitalPersonNum ?: "0"
                        val numberOfOutHospitalPercent = this.outHospitalPersonNumChange ?: "0"
                        val numberOfOutHospitalType = this.outHospitalPersonNumStatus ?: "0"
                        HospitalConstants.inputPercentDetail(
                            numberOfOutHospitalPercent,
                            numberOfOutHospitalType,
                            binding.tvNumberOfOutHospitalPercent
                        )
                    }
                }
            }
        }
    }

    /**
     * 显示百分比和上升、下降标签
     */
    private fun HospitalConstants.inputPercentDetail(
        percent: String,
        type: String,
        tv: TextView,
        tag: TextView ?= null
    ) {

        // Status codes: "1" means no comparison (grey, "--%" tag, no arrow), "2" a rise (green, up
        // arrow), "3" a fall (red, down arrow). The receiver is not used in the body; resources
        // come from the activity.
        var detail = ""
        var color = ""
        var drawable: Drawable? = null

        when (type) {
            "1" -> {
                color = "#999999"
                detail = "--%"
            }
            "2" -> {
                detail = "环比上升"
                color = "#00AC28"
                drawable = ResourcesCompat.getDrawable(resources, R.mipmap.icon_green_up, null)!!
            }
            "3" -> {
                detail = "环比下降"
                color = "#F00B00"
                drawable = ResourcesCompat.getDrawable(resources, R.mipmap.icon_red_down, null)!!
            }
        }
        tag?.text = detail
        drawable?.let {
            // setCompoundDrawables draws nothing unless bounds are set, so the arrow is sized to
            // its minimum width and height.
            it.setBounds(0, 0, it.minimumWidth, it.minimumHeight)
        }
        // A null drawable here clears any arrow left from an earlier result.
        tv.setCompoundDrawables(drawable, null, null, null)
        // A percent of "--" is shown as is; otherwise a percent sign is appended, for example
        // "12.5" becomes "12.5%".
        tv.text = if (TextUtils.equals(percent, "--")) "--" else "$percent%"
        tv.setTextColor(Color.parseColor(color))
    }



}
