/*
 * Shows one hospital statistic as a line chart and a bar chart, with the statistic chosen by an
 * integer that the factory stores in the fragment's arguments. initView turns that integer into a
 * BaseHospitalManageStrategy, sets both chart titles and connects the detail links and the period
 * filter. lazyLoad and the filter both go through request, which stores the period on the strategy
 * and asks it for data. The strategy then calls back twice, once per chart, and each callback
 * either fills its chart or hides it.
 */
package net.cyvofen.familydoctor.hospitaldatamanage.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import by.kirich1409.viewbindingdelegate.viewBinding

import com.base.base.BaseFragment
import com.blankj.utilcode.util.LogUtils
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.google.android.material.bottomsheet.BottomSheetDialog

import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.databinding.FragmentChartHospitalManageBinding
import net.cyvofen.familydoctor.hospitaldatamanage.adapter.SelectTypeAdapter
import net.cyvofen.familydoctor.hospitaldatamanage.strategy.BaseHospitalManageStrategy
import net.cyvofen.familydoctor.hospitaldatamanage.utils.HospitalConstants

/**
 * The constructor is private, so instances come only from newInstance, which is how ARG_PARAM1
 * reaches the arguments.
 */
class HospitalChartFragment private constructor(): BaseFragment() {

    val binding: FragmentChartHospitalManageBinding by viewBinding(FragmentChartHospitalManageBinding::bind)

    /**
     * Assigned only inside the arguments block of initView. Everything after that block reads it,
     * so a fragment without arguments fails at the first title call.
     */
    lateinit var strategy:BaseHospitalManageStrategy

    override fun getLayoutId(): Int = R.layout.fragment_chart_hospital_manage

    override fun initView(view: View) {
        arguments?.let {
            val detailType = it.getInt(ARG_PARAM1)
            strategy = HospitalConstants.getHospitalStrategy(detailType)
            strategy.type = detailType
        }

        // Titles start from period 0, while lazyLoad later requests period 1.
        binding.tvChartTitle.text = strategy.getLineChartTitle(0)
        binding.tvTechnicalTitle.text = strategy.getBarChartTitle(0)

        binding.tvChartDetail.setOnClickListener {
            strategy.lineChartJumpDetail()
        }

        binding.tvTechnicalDetail.setOnClickListener {
            strategy.barChartJumpDetail()
        }

        binding.tvFilterChart.setOnClickListener {
            val tabList = arrayListOf(
                "近一周",
                "近一月",
                "近一年"
            )
            // The list position maps to the period code as position plus one: the first label
            // sends "1", the second "2" and the third "3".
            showSelectType(tabList, "请选择"){ type, i ->
                if(binding.tvFilterChart.text != type){
                    binding.tvFilterChart.text = type
                    request(i + 1)
                    strategy.timeType = (i + 1).toString()
                    binding.tvChartTitle.text = strategy.getLineChartTitle(i + 1)
                    binding.tvTechnicalTitle.text = strategy.getBarChartTitle(i + 1)
                }
            }
        }
    }

    /**
     * Loads the first filter option, code 1, on the fragment's first lazy load.
     */
    override fun lazyLoad() {
        request(1)
    }

    /**
     * The period code is written to the strategy before requestChart, so the strategy and both
     * callbacks see the new value.
     */
    fun request(type: Int) {
        strategy.timeType = "$type"
        LogUtils.d("request timeType : ${strategy.timeType}")
        strategy.requestChart(
            type.toString(),
            lineInvoke = {data, code->
                if(code == 1){
                    HospitalConstants.initLineChart(
                        binding.rlChartTitle,
                        binding.chartRegister,
                        strategy.getTitle(),
                        data.xList
                    )

                    // Each value's list position becomes its x value. For example, yList [3, 5]
                    // gives Entry(0, 3) and Entry(1, 5), matching the order of xList.
                    val entries = ArrayList<Entry>()

                    data.yList.withIndex().forEach {
                        LogUtils.d("initLineChart index : ${it.index} s : ${it.value}")
                        entries.add(Entry(it.index.toFloat(), it.value.toFloat()))
                    }

                    HospitalConstants.setLineChartData(
                        binding.chartRegister,
                        entries
                    )
                }else{
                    binding.rlChartTitle.visibility = View.GONE
                    binding.chartRegister.visibility = View.GONE
                }
            },
            barInvoke = {data,code->
                if(code == 1){
                    HospitalConstants.initBarChart(
                        binding.rlBarTitle,
                        binding.chartTechnicalRegister,
                        strategy.getTitle(),
                        data.xList
                    )

                    val entries = arrayListOf<BarEntry>()
                    // Uses the same position-as-x mapping as the line chart, so the bars line up
                    // with the xList order given to initBarChart.
                    data.yList.withIndex().forEach {
                        LogUtils.d("initBarChart s : ${it.value}")
                        entries.add(BarEntry(it.index.toFloat(), it.value.toFloat()))
                    }

                    HospitalConstants.setBarChartData(
                        binding.chartTechnicalRegister,
                        entries
                    )
                }else{
                    binding.rlBarTitle.visibility = View.GONE
                    binding.chartTechnicalRegister.visibility = View.GONE
                }
            }
        )
    }


    /**
     * Builds a new bottom sheet on each call. A tap passes the tapped label and its position to
     * callBack, then closes the sheet.
     */
    private fun showSelectType(datas: ArrayList<String>, title: String, callBack : (str: String,Int)->Unit) {
        val mBottomSheetDialog =
            BottomSheetDialog(requireActivity(), R.style.BottomSheetDialog)
        val sheetView: View = LayoutInflater.from(requireActivity())
            .inflate(R.layout.bottom_select_sheet_person, null, false)
        val tvTitle = sheetView.findViewById<TextView>(R.id.tvTitle)
        tvTitle.text = title
        val recView = sheetView.findViewById<RecyclerView>(R.id.recView)
        mBottomSheetDialog.setContentView(sheetView)
        recView.layoutManager = LinearLayoutManager(requireActivity())
        val adapter = SelectTypeAdapter()
        adapter.setList(datas)
        adapter.setOnItemClickListener { _, _, position ->
            callBack(adapter.getItem(position),position)
            mBottomSheetDialog.dismiss()
        }
        recView.adapter = adapter
        mBottomSheetDialog.show()
    }

    override fun invalidate() {

    }

    companion object{
        private const val ARG_PARAM1 = "ARG_PARAM1"
        fun newInstance(param1: Int): HospitalChartFragment {
            val fragment = HospitalChartFragment()
            val args = Bundle()
            args.putInt(ARG_PARAM1, param1)
            fragment.arguments = args
            return fragment
        }
    }


}
