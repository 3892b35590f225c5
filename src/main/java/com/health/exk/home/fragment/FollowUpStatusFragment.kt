/*
 * Shows a paged, pull-to-refresh list of follow-up records for one category given by the integer
 * argument. The list is filtered by a status picker, a start and end date range, and a name taken
 * from an enclosing fragment. Every fetch goes through getData, which builds a JSON body, encrypts
 * it and posts it with the stored token. The response callback stores the records in mList and the
 * total in count, then posts a message to handlerForRefresh, which replaces or appends adapter
 * data and toggles the empty view. Page and count are shared between the refresh and load-more
 * listeners, and the status, date and row actions all restart at page 1.
 */
package com.health.exk.home.fragment

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.base.base.BaseFragment
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.health.commonlibrary.base.BaseStatusAty
import com.health.commonlibrary.config.ComJsonBean
import com.health.commonlibrary.config.PrefUtils
import com.health.commonlibrary.constants.DConstants
import com.health.commonlibrary.utils.AppUtils
import com.health.commonlibrary.utils.BottomSheetDialogUtils
import com.health.commonlibrary.utils.EncryptUtils
import com.health.commonlibrary.utils.GsonUtils
import com.health.commonlibrary.utils.TimeUtils
import com.health.commonlibrary.utils.ToastUtils
import com.health.commonlibrary.widget.datepicker.CustomDatePicker
import com.health.commonlibrary.widget.datepicker.DateFormatUtils
import com.health.exk.home.R
import com.health.exk.home.adapter.FollowUpAdapter
import com.health.exk.home.adapter.FollowUpV2Adapter
import com.health.exk.home.bean.FollowUpSign
import com.health.exk.home.databinding.HomeFragmentPharmacyStatusBinding
import com.health.exk.home.v2.fragment.MedicineHistoryV2Fragment
import com.health.exk.home.v2.fragment.TopCommonFragment
import com.health.exk.home.v2.utils.PrescriptionConstants
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.scwang.smartrefresh.header.MaterialHeader
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.BallPulseFooter

class FollowUpStatusFragment : BaseFragment() {
    /**
     * Category code read from the "type" argument. It picks the request filters, the endpoint and
     * the adapter type, and stays 0 when no arguments are given.
     */
    private var mParam = 0
    private lateinit var swipeRefreshLayout: SmartRefreshLayout
    private lateinit var mRecyclerView: RecyclerView
    private var adapter: FollowUpAdapter? = null
    private var adapterV2: FollowUpV2Adapter? = null
    private var iv_no_data: View? = null
    private val viewbind: HomeFragmentPharmacyStatusBinding by viewBinding {
        HomeFragmentPharmacyStatusBinding.bind(it)
    }
    /**
     * Next page to request, starting at 1. size is the fixed page size, and count is the server
     * total from the last successful response, which load-more uses to decide whether another page
     * exists.
     */
    private var page = 1
    private val size = 10
    private var count = 0

    /**
     * Labels for the status picker. statusType holds the code sent for the label at the same
     * index, so both lists must keep the same length and order. The first label means no status
     * filter and is never sent.
     */
    var status = arrayListOf("全部", "待反馈", "待评估", "回访完成", "反馈超时", "已关闭")
    var statusType = arrayListOf(999, 1, 2, 3, 6, 7)

    /**
     * Holds the start date at index 0 and the end date at index 1, in PATTERN_10 form. getData
     * reads both indices, so the list must hold two entries before any fetch.
     */
    var selectTimePair = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            mParam = requireArguments().getInt(ARG_PARAM1)
        }
    }

    companion object {
        private const val ARG_PARAM1 = "type"

        fun newInstance(param: Int): FollowUpStatusFragment {
            val fragment = FollowUpStatusFragment()
            val args = Bundle()
            args.putInt(ARG_PARAM1, param)
            fragment.arguments = args
            return fragment
        }
    }

    override fun invalidate() {
    }

    override fun getLayoutId(): Int {
        return R.layout.home_fragment_diagnosis_status
    }

    override fun initView(view: View) {

        // Choosing a status updates the label and refetches from page 1. getData later reads this
        // label text back to find the matching code.
        viewbind.rlStatus.setOnClickListener {
            BottomSheetDialogUtils.showButtonSelectDialog(
                requireContext(),
                status,
                "状态"
            ) {
                viewbind.tvStatus.text = status[it]
                query()
            }
        }
        // Opens the start-date picker, which then chains into the end-date picker.
        viewbind.rlTime.setOnClickListener {
            initTimerPicker("开始时间")
        }

        // Fills the default range before the first fetch so that getData finds two dates.
        initSelectTimes()

        swipeRefreshLayout = viewbind.swipeRefreshLayout
        mRecyclerView = viewbind.recyclerView

        iv_no_data = view.findViewById(R.id.iv_no_data)
        val tvRemind = iv_no_data?.findViewById<TextView>(R.id.tvRemind)
        tvRemind?.text = "暂无记录"
        //设置布局
        val activity: Context? = getActivity()
        val manager = LinearLayoutManager(activity)
        manager.orientation = LinearLayoutManager.VERTICAL
        mRecyclerView.layoutManager = manager
        swipeRefreshLayout.setRefreshHeader(MaterialHeader(context).setShowBezierWave(false))
        swipeRefreshLayout.setRefreshFooter(
            BallPulseFooter(context!!).setAnimatingColor(
                resources.getColor(
                    R.color.main_color
                )
            )
        )
        swipeRefreshLayout.setEnableLoadMoreWhenContentNotFull(false)
        // Only one of adapter or adapterV2 is created. The handler calls both through safe calls,
        // so the one that is missing is skipped.
        if (PrescriptionConstants.isV2) {
            adapterV2 = object : FollowUpV2Adapter() {
                // Row actions with type 1, 4 or 5 toggle the open flag of contract cid, and any
                // other type closes return visit rid. cid is force-unwrapped, so rows of those
                // types must supply it.
                override fun update(cid: Long?, iOpen: Int, rid: Long?, type: Int) {
                    if (type == 1 || type == 4 || type == 5) {
                        updateIOpen(cid!!, iOpen)
                    } else {
                        close(rid)
                    }
                }
            }
            mRecyclerView.adapter = adapterV2
            adapterV2!!.type = mParam
        } else {
            adapter = object : FollowUpAdapter(activity) {
                // The older adapter toggles only for types 1 and 5, so type 4 goes to close here.
                override fun update(cid: Long, iOpen: Int, rid: Long, type: Int) {
                    if (type == 1 || type == 5) {
                        updateIOpen(cid, iOpen)
                    } else {
                        close(rid)
                    }
                }
            }
            mRecyclerView.adapter = adapter
            adapter!!.setType(mParam)
        }

    }

    override fun lazyLoad() {

        // Pull-down always restarts at page 1 and replaces the whole list.
        swipeRefreshLayout.setOnRefreshListener {
            page = 1
            getData(page, size, false)
        }

        swipeRefreshLayout.setOnLoadMoreListener {
            // Another page is fetched only while the total exceeds what the loaded pages can hold.
            // With count 25 and page 2, 25 > 20 is true, so page 3 is fetched. On page 3, 25 > 30
            // is false, so the footer stops and a toast is shown.
            if (count > page * size) {
                page += 1
                getData(page, size, true)
            } else {
                it.finishLoadMore()
                Toast.makeText(context, "暂无更多数据", Toast.LENGTH_SHORT).show()
            }
        }


    }

    override fun onResume() {
        super.onResume()
        // Each resume reloads page 1, so changes made on other screens appear when the user
        // returns.
        page = 1
        getData(page, size, false)
    }

    override fun request() {
        query()
    }

    /**
     * Message codes for handlerForRefresh. mList carries the last page parsed by getData to the
     * handler and is overwritten by each response.
     */
    private val refreshSuccess = 1
    private val loadMorSuccess = 2
    private val Fail = 3
    private var mList: List<FollowUpSign>? = null
    /**
     * Applies mList, then stops both the refresh and load-more animations, whichever was active.
     * Afterwards it shows the empty view when the active adapter has no items. Returning true
     * marks the message as handled.
     */
    private val handlerForRefresh: Handler = Handler { msg ->
        when (msg.what) {
            refreshSuccess -> {
                adapter?.setData(mList)
                adapterV2?.setList(mList)
                swipeRefreshLayout.finishRefresh()
                swipeRefreshLayout.finishLoadMore()
            }
            loadMorSuccess -> {
                adapter?.addData(mList)
                adapterV2?.addData(mList!!)
                swipeRefreshLayout.finishRefresh()
                swipeRefreshLayout.finishLoadMore()
            }
            Fail -> {
                swipeRefreshLayout.finishRefresh()
                swipeRefreshLayout.finishLoadMore()
                Toast.makeText(context, "获取数据失败", Toast.LENGTH_SHORT).show()
            }
        }
        // adapterV2's count wins when it exists, which matches the adapter that initView attached.
        var itemCount = if (adapter != null) adapter!!.itemCount else 0
        if (adapterV2 != null) {
            itemCount = adapterV2!!.itemCount
        }
        if (itemCount == 0) {
            iv_no_data!!.visibility = View.VISIBLE
            mRecyclerView.visibility = View.GONE
        } else {
            iv_no_data!!.visibility = View.GONE
            mRecyclerView.visibility = View.VISIBLE
        }
        true
    }

    private fun getData(page: Int, size: Int, loadMore: Boolean) {

        val body = JsonObject()
        // Category filters: 1, 4 and 6 send the code itself as status, while 2, 3 and 7 send
        // returnStatus -1, 2 and 1. Other categories add no filter here.
        if (mParam == 1 || mParam == 4 || mParam == 6) {
            body.addProperty("status", mParam)
        } else if (mParam == 2) {
            body.addProperty("returnStatus", -1)
        } else if (mParam == 3) {
            body.addProperty("returnStatus", 2)
        } else if (mParam == 7) {
            body.addProperty("returnStatus", 1)
        }

        val name = getName()

        if (selectTimePair.isEmpty()) {
            initSelectTimes()
        }
        // A picked status overrides the category's returnStatus, because adding an existing key
        // replaces its value. For example, category 3 with the label at index 4 sends returnStatus
        // 6 instead of 2.
        val status = viewbind.tvStatus.text.toString()
        if (status != "全部") {
            val indexOf = this.status.indexOf(status)
            if (indexOf != -1) {
                body.addProperty("returnStatus", statusType[indexOf])
            }
        }
        // A whitespace-only name passes this check but fails the next one, so it is sent as
        // memberName only.
        if (!TextUtils.isEmpty(name)) {
            body.addProperty("memberName", name)
        }
        if (name.isNotBlank()) {
            body.addProperty("name", name)
        }

        val startDate = selectTimePair[0]
        val endDate = selectTimePair[1]
        // Empty dates are left out, and dots are turned into dashes before sending.
        if (startDate.isNotBlank()) {
            body.addProperty("startCompleteDate", startDate.replace(".", "-"))
        }
        if (endDate.isNotBlank()) {
            body.addProperty("endCompleteDate", endDate.replace(".", "-"))
        }
        body.addProperty("hospitalId", PrefUtils.getInstance().hospitalId)
        body.addProperty("pageNo", page)
        body.addProperty("pageSize", size)
        val request = ComJsonBean.getInstance()
        // Categories 1, 4, 5 and 6 use the registration page endpoint, while 0, 2, 3 and 7 use the
        // inpatient visit endpoint. For any other value no URI is set here.
        if (mParam == 1 || mParam == 5 || mParam == 4 || mParam == 6) {
            request.setBody(body)
                .setUri("/doctorapi/xk/doctorFdsLeaveFlwContract/findregistrationPage")
        } else if (mParam == 2 || mParam == 3 || mParam == 0 || mParam == 7) {
            request.setBody(body)
                .setUri("/doctorapi/xk/doctorFdsLeaveFlwContract/findInpVisit")
        }
        // The whole request, body and URI together, is encrypted into one JSON payload and posted
        // to the base URL with the stored token.
        OkGo.post<String>(DConstants.getBaseUrl())
            .headers("Authorization", PrefUtils.getInstance().token)
            .upJson(EncryptUtils.enData(request.toString()))
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>) {
                    try {
                        val allObject = GsonUtils.getRootJsonObject(response.body())
                        // The object field arrives encrypted and is replaced by its decrypted form
                        // before the code and records are read.
                        val decryptObj = EncryptUtils.deObject(allObject, "object")
                        allObject.add("object", decryptObj)
                        when (GsonUtils.getKeyValue(allObject, "code").asInt) {
                            1 -> {
                                val objectJson: JsonObject =
                                    GsonUtils.getKeyValue(allObject, "object").asJsonObject!!
                                count = GsonUtils.getKeyValue(objectJson, "total").asInt
                                val array: JsonArray =
                                    GsonUtils.getKeyValue(objectJson, "records").asJsonArray
                                mList = GsonUtils.JsonArrayToListBean(
                                    array,
                                    FollowUpSign::class.java
                                )
                                // A refresh replaces the list, and a load-more appends to it.
                                if (!loadMore) handlerForRefresh.sendEmptyMessage(refreshSuccess) else handlerForRefresh.sendEmptyMessage(
                                    loadMorSuccess
                                )
                            }
                            401 -> {
                                AppUtils.reLogin()
                            }
                            else -> {
                                // Steps page back so that the next load-more asks for the same
                                // page again.
                                this@FollowUpStatusFragment.page--
                                handlerForRefresh.sendEmptyMessage(Fail)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // A parse failure only stops the animations and shows the failure toast;
                        // page is not rolled back.
                        handlerForRefresh.sendEmptyMessage(Fail)
                    }
                }
            })
    }

    /**
     * Flips the open flag: iOpen 0 sends 1, and any other value sends 0. On success the list
     * reloads from page 1. The loading dialog needs the host activity to be a BaseStatusAty.
     */
    internal fun updateIOpen(cid: Long, iOpen: Int) {
        val activity = getActivity() as BaseStatusAty?
        activity!!.showLoadingDialog()
        val body = JsonObject()
        body.addProperty("contractId", cid)
        if (iOpen == 0) {
            body.addProperty("iopen", 1)
        } else {
            body.addProperty("iopen", 0)
        }

        val request = ComJsonBean.getInstance()
            .setBody(body)
            .setUri("/doctorapi/xk/doctorFdsLeaveFlwContract/updateIopen")
        OkGo.post<String>(DConstants.getBaseUrl())
            .headers("Authorization", PrefUtils.getInstance().token)
            .upJson(EncryptUtils.enData(request.toString()))
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>) {
                    try {
                        // Unlike in getData, this response is read without decrypting object; only
                        // code and message are used.
                        val rootObject = GsonUtils.getRootJsonObject(response.body())
                        val code = GsonUtils.getKeyValue(rootObject, "code").asInt
                        when (code) {
                            1 -> {
                                page = 1
                                getData(page, size, false)
                            }
                            401 -> {
                                AppUtils.reLogin()
                            }
                            else -> {
                                val message = GsonUtils.getKeyValue(rootObject, "message").asString
                                ToastUtils.showShortToastSafe(message)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Closes the dialog whatever the outcome, pairing with the show call at the start.
                override fun onFinish() {
                    super.onFinish()
                    val activity = getActivity() as BaseStatusAty?
                    activity!!.closeLoadingDialog()
                }
            })
    }

    /**
     * Closes the return visit with the given id and reloads page 1 on success. A null id is still
     * sent, as a JSON null returnId.
     */
    internal fun close(returnId: Long?) {
        val activity = getActivity() as BaseStatusAty?
        activity!!.showLoadingDialog()
        val body = JsonObject()
        body.addProperty("returnId", returnId)

        val request = ComJsonBean.getInstance()
            .setBody(body)
            .setUri("/doctorapi/xk/doctorVisit/closeVisit")
        OkGo.post<String>(DConstants.getBaseUrl())
            .headers("Authorization", PrefUtils.getInstance().token)
            .upJson(EncryptUtils.enData(request.toString()))
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>) {
                    try {
                        val rootObject = GsonUtils.getRootJsonObject(response.body())
                        val code = GsonUtils.getKeyValue(rootObject, "code").asInt
                        when (code) {
                            1 -> {
                                page = 1
                                getData(page, size, false)
                            }
                            401 -> {
                                AppUtils.reLogin()
                            }
                            else -> {
                                val message = GsonUtils.getKeyValue(rootObject, "message").asString
                                ToastUtils.showShortToastSafe(message)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onFinish() {
                    super.onFinish()
                    val activity = getActivity() as BaseStatusAty?
                    activity!!.closeLoadingDialog()
                }
            })
    }

    private fun initTimerPicker(
        title: String
    ) {
        // The picker range runs from 100 years before today up to today, and it opens on the
        // current time.
        val nowDate = DateFormatUtils.long2Str(System.currentTimeMillis(), true)
        val startDateShort = TimeUtils.yearAfterNum(nowDate, -100)
        val mDatePicker = CustomDatePicker(requireContext(), {
            //时间选择后回调
            if (title == "开始时间") {
                // Stores the picked start date in place and shows the partial range. The end
                // picker opens 500 ms later, chained from inside this callback.
                selectTimePair[0] = TimeUtils.convertDateString(DateFormatUtils.long2Str(it, false), TimeUtils.PATTERN_3, TimeUtils.PATTERN_10)
                viewbind.tvTime.text = selectTimePair[0] + " - " + selectTimePair[1]
                viewbind.rlTime.postDelayed({
                    initTimerPicker("结束时间")
                }, 500)
            } else {
                // The query runs only after the end date is chosen, so picking just a start date
                // leaves the list unchanged.
                selectTimePair[1] = TimeUtils.convertDateString(DateFormatUtils.long2Str(it, false), TimeUtils.PATTERN_3, TimeUtils.PATTERN_10)
                viewbind.tvTime.text = selectTimePair[0] + " - " + selectTimePair[1]
                query()
            }
        }, startDateShort, nowDate)

        mDatePicker.setTitle(title)
        mDatePicker.setCancelable(true)
        mDatePicker.setCanShowPreciseTime(false)//显示时分秒
        mDatePicker.setScrollLoop(true)//允许循环滚动
        mDatePicker.setCanShowAnim(true)//允许显示滚动动画
        mDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), false))
    }

    /**
     * 查询
     */
    internal fun query() {
        // Resets to page 1 and replaces the list. The status picker, the date picker and request
        // all use this path.
        page = 1
        getData(page, size, false)
    }

    /**
     * Appends two entries: the date at offset -6 from today, then today itself. It must only run
     * while the list is empty, and getData calls it only in that case.
     */
    fun initSelectTimes() {
        val dataNow = TimeUtils.getDataNow()
        val dateAfterNum = TimeUtils.dateAfterNum(dataNow, -6)
        selectTimePair.add(
            TimeUtils.convertDateString(
                dateAfterNum,
                TimeUtils.PATTERN_3,
                TimeUtils.PATTERN_10
            )
        )
        selectTimePair.add(
            TimeUtils.convertDateString(
                dataNow,
                TimeUtils.PATTERN_3,
                TimeUtils.PATTERN_10
            )
        )
        viewbind.tvTime.text = selectTimePair[0] + " - " + selectTimePair[1]
    }

    /**
     * The name filter comes from the grandparent only when the parent is a TopCommonFragment and
     * the grandparent is a MedicineHistoryV2Fragment. Otherwise the name is empty, which drops
     * both name properties.
     */
    fun getName() : String{
        return if (parentFragment is TopCommonFragment) {
            val parentFragment2 = parentFragment?.parentFragment
            if (parentFragment2 is MedicineHistoryV2Fragment) {
                parentFragment2.getName()
            } else ""
        } else ""
    }
}
