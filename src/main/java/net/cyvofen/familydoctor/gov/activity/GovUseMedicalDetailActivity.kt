/*
 * Shows medication-use statistics for one entity passed in as JSON, with a time filter, a bar
 * chart and a list. initView builds the adapter, subscribes to the model's chartEntity state, then
 * asks for the first time window. Each request through the filter or at startup sets the subtitle,
 * shows the loading dialog and calls queryMedication. The chartEntity callback later dismisses the
 * dialog and fills the chart, header and list. The adapter, the binding and the loading field are
 * shared between the subscription callback and request.
 */
package net.cyvofen.familydoctor.gov.activity

import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.airbnb.mvrx.UniqueOnly
import com.base.base.BaseActivity
import com.base.util.StatusDialog
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.github.mikephil.charting.data.BarEntry
import com.google.gson.Gson
import com.health.commonlibrary.utils.MavericksViewModelUtils
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.databinding.ActivityUseMedicalDetailBinding
import net.cyvofen.familydoctor.gov.entity.UseMedicalUiEntity
import net.cyvofen.familydoctor.gov.model.GovModel
import net.cyvofen.familydoctor.gov.model.GovState
import net.cyvofen.familydoctor.hospitaldatamanage.adapter.HospitalAnalysisAdapter
import net.cyvofen.familydoctor.hospitaldatamanage.utils.HospitalConstants
import net.cyvofen.familydoctor.utils.DialogUtils

class GovUseMedicalDetailActivity : BaseActivity() {
    val gson = Gson()
    val govModel = GovModel(GovState())
    override fun getLayoutId(): Int = R.layout.activity_use_medical_detail
    /**
     * Parsed once, on first access, from the "data" extra; its title fills the header and its type
     * is sent with every query.
     */
    val data: UseMedicalUiEntity by lazy {
        gson.fromJson(intent?.getStringExtra("data"), UseMedicalUiEntity::class.java)
    }
    val viewbind: ActivityUseMedicalDetailBinding by viewBinding(ActivityUseMedicalDetailBinding::bind)
    lateinit var hospitalAnalysisAdapter: HospitalAnalysisAdapter

    override fun initView() {
        hospitalAnalysisAdapter = HospitalAnalysisAdapter()
        // The subscription must exist before request(1) so the first result is rendered, and after
        // the adapter is created because the callback uses it.
        afterQueryMedication()
        viewbind.tvTitle.text = data.title
        BarUtils.addMarginTopEqualStatusBarHeight(viewbind.titleBar);
        viewbind.recContent.adapter = hospitalAnalysisAdapter
        viewbind.recContent.layoutManager = LinearLayoutManager(this)
        viewbind.tvFilterChart.setOnClickListener {
            val typeList = arrayListOf<String>()
            typeList.add("近一周")
            typeList.add("近一月")
            typeList.add("近一年")
            // Position i1 maps to query type i1 + 1, so the week, month and year options send 1, 2
            // and 3; choosing the option already shown sends nothing.
            DialogUtils.showSelectType(
                typeList, "请选择"
            ) { filter, i1 ->
                if (!viewbind.tvFilterChart.text.equals(filter)) {
                    viewbind.tvFilterChart.text = filter
                    request(i1 + 1)
                }
            }
        }
        request(1)
    }

    private fun afterQueryMedication() {
        // UniqueOnly with this key lets the subscription deliver each distinct state value to this
        // callback only once.
        govModel.onEach(
            GovState::chartEntity, UniqueOnly(
                "/doctorapi/xk/medication/queryMedication"
            )
        ) {
            // On failure the first lambda toasts the error message; only a non-null result is
            // processed below.
            val data = MavericksViewModelUtils.filterSuccess(it, {
                ToastUtils.showShort(it.message)
            }, {
            }, {

            })
            data?.let { result ->
                loading?.dismiss()
                if (result.isOriginSuccess) {
                    result.`object`?.let {
                        // Only code 1 with a non-null object redraws; any other outcome leaves the
                        // previous chart and list in place.
                        if (result.code == 1) {
                            HospitalConstants.initBarChart(
                                null,
                                viewbind.chartBar,
                                "",
                                it.xList,
                                formatX = {
                                    "$it%"
                                })
                            val yList = arrayListOf<BarEntry>()
                            // Bar i uses index i as its x value, so it lines up with xList[i]; a
                            // yList entry that is not numeric makes toFloat throw.
                            it.yList.forEachIndexed { index, s ->
                                LogUtils.d("initBarChart s : $s")
                                yList.add(BarEntry(index.toFloat(), s.toFloat()))
                            }
                            HospitalConstants.setBarChartData(viewbind.chartBar, yList)
                            // Clearing first keeps repeated results from stacking several headers.
                            hospitalAnalysisAdapter.removeAllHeaderView()
                            hospitalAnalysisAdapter.addHeaderView(
                                HospitalConstants.dynamicGenView(
                                    it.menuList,
                                    this@GovUseMedicalDetailActivity
                                )
                            )
                            hospitalAnalysisAdapter.setList(it.list)
                        }
                    }
                }
            }
        }
    }

    var loading: QMUITipDialog? = null
    private fun request(type: Int) {
        // 副标题：时间筛选 + 标题
        val subTitle = viewbind.tvTitle.text
        val betweenTitle = viewbind.tvFilterChart.text
        // Filter text comes first, so choosing 近一月 produces 近一月 followed by the title.
        viewbind.tvSubTitle.text = "$betweenTitle$subTitle"
        // On the first call the dialog is only created; on later calls it is shown again if
        // hidden, and the query is sent in both cases.
        loading.apply {
            if (loading == null) {
                loading = StatusDialog.loading()
            } else {
                if (!loading!!.isShowing) loading!!.show()
            }
            govModel.queryMedication(type.toString(), data.type)
        }
    }

    override fun initData() {
    }
}
