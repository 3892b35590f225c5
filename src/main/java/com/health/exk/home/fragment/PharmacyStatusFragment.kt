/*
 * Shows a paged list of pharmacy follow-up visit records fetched from the backend, filtered by a
 * status picked in a bottom sheet, a date range, a name taken from an ancestor fragment, and a
 * fixed mode passed in the arguments. initView sets up the views and creates one of two adapters
 * based on PrescriptionConstants.isV2, and lazyLoad wires the refresh and load-more gestures.
 * onResume, request, query, the status dialog and the date picker all lead to getData. getData
 * posts an encrypted JSON request and stores the returned total and page in count and mList, then
 * signals handlerForRefresh, which fills the active adapter and toggles the empty view. Row
 * buttons go through onBtnClick, which opens other screens or sends cancel, resend or close
 * requests; cancel and close reload page 1 on success.
 */
package com.health.exk.home.fragment

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.base.base.BaseFragment
import com.blankj.utilcode.util.LogUtils
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.health.commonlibrary.arouter.ARouterUtils
import com.health.commonlibrary.base.BaseStatusAty
import com.health.commonlibrary.config.ComJsonBean
import com.health.commonlibrary.config.PrefUtils
import com.health.commonlibrary.constants.DConstants
import com.health.commonlibrary.utils.AppUtils
import com.health.commonlibrary.utils.BottomSheetDialogUtils
import com.health.commonlibrary.utils.EncryptUtils
import com.health.commonlibrary.utils.GsonUtils
import com.health.commonlibrary.utils.JsonObjectBuilder
import com.health.commonlibrary.utils.TimeUtils
import com.health.commonlibrary.utils.ToastUtils
import com.health.commonlibrary.widget.datepicker.CustomDatePicker
import com.health.commonlibrary.widget.datepicker.DateFormatUtils
import com.health.exk.home.R
import com.health.exk.home.adapter.PharmacyAdapter
import com.health.exk.home.adapter.PharmacyV2Adapter
import com.health.exk.home.aty.AssessmentActivity
import com.health.exk.home.aty.CreateNewHuiFangActivity
import com.health.exk.home.aty.EPrescribingActivity
import com.health.exk.home.aty.TelVisitActivity
import com.health.exk.home.bean.Pharmacy
import com.health.exk.home.databinding.HomeFragmentPharmacyStatusBinding
import com.health.exk.home.v2.activity.ConsultancyV2Activity
import com.health.exk.home.v2.fragment.MedicineHistoryV2Fragment
import com.health.exk.home.v2.fragment.TopCommonFragment
import com.health.exk.home.v2.utils.PrescriptionConstants
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.PostRequest
import com.scwang.smartrefresh.header.MaterialHeader
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.footer.BallPulseFooter

/**
 * 功能： 药房服务提醒 （根据回访状态区分）
 *
 */
class PharmacyStatusFragment : BaseFragment() {
    /**
     * Binding for the fragment's root layout; initView also reads parts of the same layout with
     * findViewById, and getData reads the status label through it.
     */
    val viewbind by viewBinding(HomeFragmentPharmacyStatusBinding::bind)

    lateinit var swipeRefreshLayout: SmartRefreshLayout
    lateinit var mRecyclerView: RecyclerView
    /**
     * Only one of adapter and v2Adapter is ever created, depending on isV2; the other stays null,
     * so every safe call on it does nothing.
     */
    private var adapter: PharmacyAdapter? = null
    private var v2Adapter: PharmacyV2Adapter? = null
    private var iv_no_data: View? = null

    /**
     * page is the 1-based page last requested, count is the server's "total", and mList holds only
     * the most recent page received, not the accumulated list.
     */
    private var page: Int = 1
    private val size: Int = 10
    private var count: Int = 0
    private var mList: List<Pharmacy>? = null

    /**
     * Read from the "type" argument; 0 shows the filter row and sends the date range, while any
     * other value is sent as returnStatus, and 1 also sends a statusList.
     */
    private var mParam: Int = 0

    /**
     * Parallel to statusType: the index of a label here selects the code at the same index there,
     * e.g. "回访完成" at index 2 maps to 3.
     */
    var status = arrayListOf("待反馈", "待评估", "回访完成", "不做回访", "回访超时", "反馈超时", "已关闭", "全部")

    /**
     * 999 pairs with "全部", but getData never sends it because it skips that label before looking
     * up the code.
     */
    var statusType = arrayListOf(1, 2, 3, 4, 5, 6, 7, 999)

    /**
     * Holds exactly [start, end] date strings once filled; getData reads indices 0 and 1, and the
     * picker overwrites them in place.
     */
    var selectTimePair = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The mode comes only from arguments set by newInstance; without arguments mParam stays 0.
        if (arguments != null) {
            mParam = requireArguments().getInt(ARG_PARAM1)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.home_fragment_pharmacy_status
    }

    override fun initView(view: View) {

        viewbind.rlStatus.setOnClickListener {
            // The callback receives the chosen index; the label written to tvStatus is what
            // getData later reads back to find the status code, and query then refetches using the
            // current page value.
            BottomSheetDialogUtils.showButtonSelectDialog(requireContext(), status, "状态") {
                viewbind.tvStatus.text = status[it]
                query()
            }
        }

        // Starts a two-step selection: the start-date picker chains into the end-date picker.
        viewbind.rlTime.setOnClickListener { initTimerPicker("开始时间") }

        // The status and time filter row is only shown in mode 0, matching getData, which sends
        // dates only in that mode.
        if (mParam == 0) {
            viewbind.llStatus.visibility = View.VISIBLE
        } else {
            viewbind.llStatus.visibility = View.GONE
        }

        // Fills selectTimePair with the default range and writes it to tvTime, so getData can
        // index both entries.
        initSelectTimes()

        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout)
        mRecyclerView = view.findViewById(R.id.recyclerView)
        iv_no_data = view.findViewById(R.id.iv_no_data)
        // The empty-state view contains its own tvRemind label, whose text is set here.
        val v = iv_no_data!!.findViewById<TextView>(R.id.tvRemind)
        v.text = "暂无记录"

        val manager = LinearLayoutManager(activity as Context?)
        manager.orientation = RecyclerView.VERTICAL
        mRecyclerView.layoutManager = manager
        swipeRefreshLayout.setRefreshHeader(MaterialHeader(context).setShowBezierWave(false))
        swipeRefreshLayout.setRefreshFooter(
            BallPulseFooter(context!!).setAnimatingColor(
                resources.getColor(
                    R.color.main_color
                )
            )
        )
        // Stops load-more from triggering when the rows do not fill the screen.
        swipeRefreshLayout.setEnableLoadMoreWhenContentNotFull(false)
        // The v2 adapter gets its button listener here, while the older adapter gets its listener
        // later in lazyLoad.
        if (PrescriptionConstants.isV2) {
            v2Adapter = PharmacyV2Adapter()
            v2Adapter!!.hasStatus = true
            LogUtils.d("v2Adapter setOnBtnClick : $v2Adapter")
            v2Adapter!!.setOnBtnClick(object : PharmacyV2Adapter.IOnSomeClickListener {
                override fun onClick(position: Int, type: Int) {
                    onBtnClick(position, type)
                }
            })
            mRecyclerView.adapter = v2Adapter
        } else {
            adapter = PharmacyAdapter(activity as Context?)
            mRecyclerView.adapter = adapter
        }
    }

    override fun invalidate() {}

    /**
     * Only registers listeners; the actual loading is started by onResume and request.
     */
    override fun lazyLoad() {
        // Pull-to-refresh always restarts at page 1 and replaces the list.
        swipeRefreshLayout.setOnRefreshListener {
            page = 1
            getData(page, size, false)
        }

        // Loads another page only while the total exceeds the rows requested so far: count 25,
        // page 2, size 10 gives 25 > 20, so page 3 is fetched; at page 3, 25 > 30 fails and the
        // footer closes with a toast.
        swipeRefreshLayout.setOnLoadMoreListener { refreshlayout: RefreshLayout ->
            if (count > page * size) {
                page += 1
                getData(page, size, true)
            } else {
                refreshlayout.finishLoadMore()
                Toast.makeText(context, "暂无更多数据", Toast.LENGTH_SHORT).show()
            }
        }
        // The older adapter's button callback is attached here, so its row buttons respond only
        // after lazyLoad has run.
        adapter?.setOnBtnClick { i, i1 -> onBtnClick(i, i1) }
    }

    fun query() {
        getData(page, size, false)
    }


    //按钮点击

    /**
     * @param position 整体的位置
     */
    private fun onBtnClick(position: Int, type: Int) {
        // position indexes directly into the list of whichever adapter is active; type is the
        // button code sent by the adapter, and each branch below reads fields from that row.
        val list = if (PrescriptionConstants.isV2) {
            v2Adapter?.data
        } else {
            adapter?.getBeanList()
        }
        when (type) {
            // Code 1 opens EPrescribingActivity for the row's prescription with mode 8 and the
            // three flags passed as shown.
            1 -> {
                // 处方点评
                EPrescribingActivity.goToActivity(
                    activity,
                    list!![position].rxId,
                    list[position].clinicId,
                    list[position].auditId,
                    8,
                    true,
                    false,
                    false
                )
            }
            2 -> {
                // A record type of "1" opens TelVisitActivity keyed by rxId with returnId and
                // status; any other type opens AssessmentActivity keyed by returnId.
                if ("1" == list!![position].type) {
                    val intent = Intent(context, TelVisitActivity::class.java)
                    intent.putExtra("id", list[position].rxId)
                    intent.putExtra("clinicId", list[position].clinicId)
                    intent.putExtra("auditId", list[position].auditId)
                    intent.putExtra("returnId", list[position].returnId)
                    intent.putExtra("status", list[position].status)
                    startActivity(intent)
                } else {
                    val intent = Intent(context, AssessmentActivity::class.java)
                    intent.putExtra("id", list[position].returnId)
                    intent.putExtra("status", list[position].status)
                    intent.putExtra("age", list[position].age)
                    intent.putExtra("gender", list[position].gender)
                    startActivity(intent)
                }
            }

            // The cancel request is sent only when the positive button is pressed; dismissing the
            // dialog changes nothing.
            3 -> {
                //取消回访
                val builder = AlertDialog.Builder(context)
                builder.setMessage("确定要取消此次回访吗")
                builder.setPositiveButton("确定") { _, _ ->
                    cancelHuiFang(position, list!![position].rxId!!)
                }
                builder.setNegativeButton("取消") { dialog, _ -> dialog.dismiss() }
                builder.create().show()
            }
            4 -> {
                // Resends for the row's returnId; the list is not reloaded afterwards, only a
                // toast is shown.
                postAgain(position, list!![position].returnId!!)

            }
            // Starting a new follow-up needs the row's rxId and pid.
            5 -> {//创建回访
                val intent = Intent(context, CreateNewHuiFangActivity::class.java)
                intent.putExtra("id", list!![position].rxId!!)
                intent.putExtra("pid", list[position].pid)
                startActivity(intent)
            }
            // Unlike code 2, this always opens TelVisitActivity, passes patient name, gender and
            // age, and sends no returnId.
            6 -> {
                val intent = Intent(context, TelVisitActivity::class.java)
                intent.putExtra("id", list!![position].rxId)
                intent.putExtra("clinicId", list[position].clinicId)
                intent.putExtra("auditId", list[position].auditId)
                intent.putExtra("status", list[position].status)
                intent.putExtra("pid", list[position].pid)
                intent.putExtra("name", list[position].name)
                intent.putExtra("gender", list[position].gender)
                intent.putExtra("age", list[position].age)
                startActivity(intent)
            }
            // Navigates by route path; pid, gender and age are unwrapped with !!, so this row must
            // carry all three.
            7 -> {
                val bundle = Bundle()
                bundle.putLong("pid", list!![position].pid!!)
                bundle.putString("memberName", list!![position].name)
                bundle.putInt("gender", list[position].gender!!)
                bundle.putInt("age", list[position].age!!)
                ARouterUtils.navigation("/pf/PatientInfoAty", bundle)
            }
            // Same extras as the non-"1" branch of code 2, opening the assessment screen directly.
            8 -> {//评估
                val intent = Intent(context, AssessmentActivity::class.java)
                intent.putExtra("id", list!![position].returnId)
                intent.putExtra("status", list!![position].status)
                intent.putExtra("age", list[position].age)
                intent.putExtra("gender", list[position].gender)
                startActivity(intent)
            }
            // Closing the visit reloads page 1 on success.
            9 -> {
                close(list!![position].returnId!!)

            }
        }
    }

    /**
     * Each resume restarts at page 1 and refetches, so coming back from any screen opened by
     * onBtnClick shows fresh data.
     */
    open override fun onResume() {
        super.onResume()
        page = 1
        getData(page, size, false)
    }

    /**
     * Resets the page before querying so the list is replaced from the first page.
     */
    override fun request() {
        page = 1
        query()
    }

    /**
     * Builds the filter body, posts it and hands the parsed result to handlerForRefresh;
     * isLoadingMore only decides whether rows are replaced or appended.
     */
    private fun getData(pageNo: Int, pageSize: Int, isLoadingMore: Boolean) {
        val params = JsonObject()

        val name = getName()

        // Restores the default range if the list is empty, because the reads below index 0 and 1.
        if (selectTimePair.isEmpty()) {
            initSelectTimes()
        }

        // The status code is found from the label shown on screen; a label missing from status
        // gives -1 and sends no returnStatus.
        val statusStr = viewbind.tvStatus.text.toString()

        if (statusStr != "全部") {
            val indexOf = status.indexOf(statusStr)
            if (indexOf != -1)
                params.addProperty("returnStatus", statusType[indexOf])
        }

        val timeStart = selectTimePair[0]
        val timeEnd = selectTimePair[1]

        // Gson's addProperty replaces an existing key, so a nonzero mode overrides any
        // returnStatus chosen from the label.
        if (mParam != 0) {
            params.addProperty("returnStatus", mParam)
        }

        params.addProperty("pageNo", pageNo)
        params.addProperty("pageSize", pageSize)
        // The name from getName is only sent when it has non-blank text.
        if (name.isNotBlank()) {
            params.addProperty("name", name)
        }
        // Dates are sent only in mode 0, with every "." replaced by "-" to change the separator.
        if (mParam == 0) {
            if (timeStart.isNotBlank()) {
                params.addProperty(
                    "startCompleteDate",
                    timeStart.replace(".", "-")
                )
            }
            if (timeEnd.isNotBlank()) {
                params.addProperty(
                    "endCompleteDate",
                    timeEnd.replace(".", "-")
                )
            }
        } else if (mParam == 1) {
            // Mode 1 also sends statusList holding the strings "1" and "6".
            val array = JsonArray()
            array.add("1")
            array.add("6")
            params.add("statusList", array)
        }

        // The body is wrapped with its URI, serialized, encrypted by EncryptUtils.enData and
        // posted to the base URL with the stored token; the three action requests below follow the
        // same pattern.
        val bean = ComJsonBean.getInstance().setBody(params)
            .setUri("/doctorapi/xk/doctorVisit/pharmacyVisitPage")
        (OkGo.post<String>(DConstants.getBaseUrl()).headers(
            "Authorization",
            PrefUtils.getInstance().token
        ) as PostRequest<String>).upJson(EncryptUtils.enData(bean.toString()))
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>) {
                    try {
                        val jb = GsonUtils.getRootJsonObject(response.body())
                        // The "object" field arrives encrypted and is replaced with its decrypted
                        // form before anything reads it.
                        jb.add("object", EncryptUtils.deObject(jb, "object"))
                        // Code 1 is success, 401 triggers re-login with no message sent, and any
                        // other code counts as failure.
                        when (GsonUtils.getKeyValue(jb, "code").asInt) {
                            1 -> {
                                val `object` = GsonUtils.getKeyValue(jb, "object").asJsonObject
                                // Stores the total that the load-more check compares against page
                                // * size.
                                count = GsonUtils.getKeyValue(`object`, "total").asInt
                                val jsonArray =
                                    GsonUtils.getKeyValue(`object`, "records").asJsonArray
                                mList = GsonUtils.JsonArrayToListBean<Pharmacy>(
                                    jsonArray,
                                    Pharmacy::class.java
                                )
                                // Only the message code crosses to the handler; the rows
                                // themselves go through the mList field.
                                if (!isLoadingMore) {
                                    handlerForRefresh.sendEmptyMessage(refreshSuccess)
                                } else {
                                    handlerForRefresh.sendEmptyMessage(loadMorSuccess)
                                }
                            }
                            401 -> AppUtils.reLogin()
                            else -> {
                                // Steps page back by one; after a load-more this returns it to the
                                // last page that loaded.
                                page--
                                handlerForRefresh.sendEmptyMessage(Fail)
                            }
                        }
                    } catch (e: Exception) {
                        // Parse or decryption errors are reported the same way as a failure code.
                        e.printStackTrace()
                        handlerForRefresh.sendEmptyMessage(Fail)
                    }
                }
            })
    }

    /**
     * Built without an explicit Looper, so messages run on the thread that created the fragment;
     * every message ends by updating the empty view.
     */
    @SuppressLint("HandlerLeak")
    private val handlerForRefresh = Handler { msg: Message ->
        when (msg.what) {
            refreshSuccess -> {
                // A refresh replaces the rows with mList, while load-more appends it.
                adapter?.setData(mList)
                v2Adapter?.setList(mList)
                swipeRefreshLayout.finishRefresh()
                swipeRefreshLayout.finishLoadMore()
            }
            loadMorSuccess -> {
                adapter?.addData(mList)
                v2Adapter?.addData(mList!!)
                swipeRefreshLayout.finishRefresh()
                swipeRefreshLayout.finishLoadMore()
            }

            // On failure both indicators stop and existing rows stay as they were.
            Fail -> {
                swipeRefreshLayout.finishRefresh()
                swipeRefreshLayout.finishLoadMore()
                Toast.makeText(context, "获取数据失败", Toast.LENGTH_SHORT).show()
            }
        }
        // The empty view is shown exactly when the active adapter has no items; since one adapter
        // is null, only one of these two blocks runs.
        adapter?.let {
            if (it.itemCount == 0) {
                iv_no_data!!.visibility = View.VISIBLE
                mRecyclerView!!.visibility = View.GONE
            } else {
                iv_no_data!!.visibility = View.GONE
                mRecyclerView!!.visibility = View.VISIBLE
            }
        }
        v2Adapter?.let {
            if (it.itemCount==0) {
                iv_no_data!!.visibility = View.VISIBLE
                mRecyclerView!!.visibility = View.GONE
            } else {
                iv_no_data!!.visibility = View.GONE
                mRecyclerView!!.visibility = View.VISIBLE
            }
        }
        // Returning true marks the message as handled.
        true
    }

    //取消回访
    private fun cancelHuiFang(position: Int, rxId: Long) {
        (activity as BaseStatusAty?)!!.showLoadingDialog()
        // The cancel request identifies the visit by rxId, sent under the key "opsId".
        val builder = JsonObjectBuilder()
        builder.append("opsId", rxId)
        val bean = ComJsonBean.getInstance().setBody(
            builder
                .get()
        )
            .setUri("/doctorapi/xk/doctorVisit/notPharmacyReturnVisit")
        (
                OkGo.post<String>(DConstants.getBaseUrl())
                    .headers("Authorization", PrefUtils.getInstance().token) as PostRequest<String>
                )
            .upJson(EncryptUtils.enData(bean.toString()))
            .execute(object : StringCallback() {
                // The loading dialog is closed here and again in onFinish; a success code reloads
                // page 1, and other codes show the server's "message".
                override fun onSuccess(response: Response<String>) {
                    try {
                        (activity as BaseStatusAty?)!!.closeLoadingDialog()
                        val jb = GsonUtils.getRootJsonObject(response.body())
                        when (GsonUtils.getKeyValue(jb, "code").asInt) {
                            1 -> {
                                page = 1
                                getData(page, size, false)
                            }
                            401 -> AppUtils.reLogin()
                            else -> {
                                val error = GsonUtils.getKeyValue(jb, "message").asString
                                Toast.makeText(context, error, Toast.LENGTH_SHORT).show()
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onFinish() {
                    super.onFinish()
                    (activity as BaseStatusAty?)!!.closeLoadingDialog()
                }
            })
    }

    /**
     * The loading dialog is only shown and hidden when the host activity is ConsultancyV2Activity;
     * the request is sent either way.
     */
    private fun postAgain(position: Int, returnId: Long) {
        if (activity is ConsultancyV2Activity) {
            (activity as ConsultancyV2Activity?)!!.showLoadingDialog()
        }
        val builder = JsonObjectBuilder()
        builder.append("returnId", returnId)
        val bean = ComJsonBean.getInstance().setBody(
            builder
                .get()
        )
            .setUri("/doctorapi/xk/doctorVisit/again")
        (
                OkGo.post<String>(DConstants.getBaseUrl())
                    .headers("Authorization", PrefUtils.getInstance().token) as PostRequest<String>
                )
            .upJson(EncryptUtils.enData(bean.toString()))
            .execute(object : StringCallback() {
                // A success code only shows a toast; other codes show the server's "message".
                override fun onSuccess(response: Response<String>) {
                    try {
                        val jb = GsonUtils.getRootJsonObject(response.body())
                        when (GsonUtils.getKeyValue(jb, "code").asInt) {
                            1 -> {
                                Toast.makeText(context, "已重新发送", Toast.LENGTH_SHORT).show()
                            }
                            401 -> AppUtils.reLogin()
                            else -> {
                                val error = GsonUtils.getKeyValue(jb, "message").asString
                                Toast.makeText(context, error, Toast.LENGTH_SHORT).show()
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onFinish() {
                    super.onFinish()
                    if (activity is ConsultancyV2Activity) {
                        (activity as ConsultancyV2Activity?)!!.closeLoadingDialog()
                    }
                }
            })
    }


    /**
     * Sends the returnId to close the visit, showing the dialog only under ConsultancyV2Activity,
     * like postAgain.
     */
    private fun close(returnId: Long) {
        if (activity is ConsultancyV2Activity) {
            (activity as ConsultancyV2Activity?)!!.showLoadingDialog()
        }
        val params = JsonObject()
        params.addProperty("returnId", returnId)
        val bean = ComJsonBean.getInstance().setBody(
            params
        )
            .setUri("/doctorapi/xk/doctorVisit/closeVisit")
        (
                OkGo.post<String>(DConstants.getBaseUrl())
                    .headers("Authorization", PrefUtils.getInstance().token) as PostRequest<String>
                )
            .upJson(EncryptUtils.enData(bean.toString()))
            .execute(object : StringCallback() {
                // A success code reloads page 1; other codes show the server's "message" through
                // ToastUtils.
                override fun onSuccess(response: Response<String>) {
                    try {
                        val jb = GsonUtils.getRootJsonObject(response.body())
                        when (GsonUtils.getKeyValue(jb, "code").asInt) {
                            1 -> {
                                page = 1
                                getData(page, size, false)

                            }
                            401 -> AppUtils.reLogin()
                            else -> ToastUtils.showShortToastSafe(
                                GsonUtils.getKeyValue(jb, "message").asString
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onFinish() {
                    super.onFinish()
                    if (activity is ConsultancyV2Activity) {
                        (activity as ConsultancyV2Activity?)!!.closeLoadingDialog()
                    }
                }
            })
    }

    /**
     * title both labels the picker and chooses which slot of selectTimePair the chosen date
     * replaces.
     */
    private fun initTimerPicker(title: String) {
        val now = DateFormatUtils.long2Str(System.currentTimeMillis(), true)
        // The earliest selectable date is 100 years before now, and the latest is now.
        val afterNow = TimeUtils.yearAfterNum(now, -100)

        val picker = CustomDatePicker(
            requireContext(),
            { time ->
                if (title == "开始时间") {
                    // The chosen time is formatted, then converted from PATTERN_3 to PATTERN_10 so
                    // it matches the stored default range.
                    selectTimePair[0] = TimeUtils.convertDateString(
                        DateFormatUtils.long2Str(
                            time,
                            false
                        ),
                        TimeUtils.PATTERN_3,
                        TimeUtils.PATTERN_10
                    )
                    viewbind.tvTime.text = "${selectTimePair[0]} - ${selectTimePair[1]}"
                    // The end-date picker opens 500 ms later; if it is cancelled, the new start is
                    // kept but no query runs.
                    viewbind.rlTime.postDelayed({ initTimerPicker("结束时间") }, 500)
                } else {
                    selectTimePair[1] = TimeUtils.convertDateString(
                        DateFormatUtils.long2Str(
                            time,
                            false
                        ),
                        TimeUtils.PATTERN_3,
                        TimeUtils.PATTERN_10
                    )
                    viewbind.tvTime.text = "${selectTimePair[0]} - ${selectTimePair[1]}"
                    // Only choosing the end date triggers a reload.
                    query()
                }
            },
            afterNow, now
        )

        picker.setTitle(title)
        picker.setCancelable(true)
        // Only a date is picked, with no time of day.
        picker.setCanShowPreciseTime(false)
        picker.setScrollLoop(true)
        picker.setCanShowAnim(true)    //显示动画
        // Opens on the current time as the preselected value.
        picker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), false))
    }

    /**
     * Sets the default range from the date six steps back, as computed by TimeUtils.dateAfterNum,
     * to today, both converted to PATTERN_10; entries are appended, so getData only calls this
     * when the list is empty.
     */
    fun initSelectTimes() {
        val dataNow = TimeUtils.getDataNow()
        val yearAfterNum = TimeUtils.dateAfterNum(dataNow, -6)
        selectTimePair.add(
            TimeUtils.convertDateString(
                yearAfterNum,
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
        viewbind.tvTime.text = "${selectTimePair[0]} - ${selectTimePair[1]}"


    }

    /**
     * Returns the name from a grandparent MedicineHistoryV2Fragment reached through a
     * TopCommonFragment parent; any other nesting gives an empty string, so no name filter is
     * sent.
     */
    fun getName(): String {
        val parentFragment = parentFragment
        if (parentFragment is TopCommonFragment) {
            if (parentFragment.parentFragment is MedicineHistoryV2Fragment) {
                return (parentFragment.parentFragment as MedicineHistoryV2Fragment).getName()
            }
        }
        return ""
    }


    /**
     * The three message codes tell handlerForRefresh whether to replace rows, append rows or
     * report failure.
     */
    companion object {
        private const val ARG_PARAM1 = "type"
        private const val refreshSuccess = 1
        private const val loadMorSuccess = 2
        private const val Fail = 3
        /**
         * Stores the mode under "type", which onCreate reads back into mParam.
         */
        fun newInstance(param: Int): PharmacyStatusFragment {
            val fragment = PharmacyStatusFragment()
            val args = Bundle()
            args.putInt(ARG_PARAM1, param)
            fragment.arguments = args
            return fragment
        }
    }
}
