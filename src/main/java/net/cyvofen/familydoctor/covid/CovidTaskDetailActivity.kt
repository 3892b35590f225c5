/*
 * Shows one collection task's details for the doctor and drives its three workflow buttons.
 * initView sets up the CovidModel result callbacks and the event-bus listeners before sending the
 * first task-detail request. The task-detail result then takes one of two paths. In own-task mode
 * it requests the doctor's record status. If a support address id has arrived, it switches
 * straight to the support strategy. The record status decides which ICovidTaskStatusStrategy
 * handles the buttons and which selection fields stay editable. Selections live in the shared
 * CovidDataCenter: this screen writes them from server results, re-reads them in onResume to
 * refresh the fields, and clears them in onDestroy.
 */
package net.cyvofen.familydoctor.covid

import android.content.Intent
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer

import com.afollestad.materialdialogs.MaterialDialog
import com.airbnb.mvrx.UniqueOnly
import com.base.base.BaseActivity
import com.base.bus.LiveEventBus
import com.base.util.StatusDialog
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.health.commonlibrary.config.PrefUtils
import com.health.commonlibrary.utils.MavericksViewModelUtils
import com.health.commonlibrary.utils.TimeUtils
import com.hjq.bar.TitleBar
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView

import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.covid.entity.CovidDocTaskDetailEntity
import net.cyvofen.familydoctor.covid.entity.CovidTaskDetailEntity
import net.cyvofen.familydoctor.covid.model.CovidModel
import net.cyvofen.familydoctor.covid.model.CovidState
import net.cyvofen.familydoctor.covid.select.CovidDocCompleteTaskStarting
import net.cyvofen.familydoctor.covid.select.CovidDocSupport
import net.cyvofen.familydoctor.covid.select.CovidStartingDocNoSign
import net.cyvofen.familydoctor.covid.select.CovidStartingDocSign
import net.cyvofen.familydoctor.covid.select.CovidTaskDocComplete
import net.cyvofen.familydoctor.covid.select.ICovidTaskStatusStrategy
import net.cyvofen.familydoctor.covid.select.SelectEntity
import net.cyvofen.familydoctor.covid.utils.Constants
import net.cyvofen.familydoctor.covid.utils.CovidDataCenter
import net.cyvofen.familydoctor.covid.utils.TaskUtils

/**
 * Picker fields open other screens through onClick, while the buttons forward to whichever
 * strategy a result callback chose. mStrategy stays null until a record-status or support result
 * arrives, so earlier button taps do nothing.
 */
class CovidTaskDetailActivity : BaseActivity(), View.OnClickListener {
    override fun getLayoutId() = R.layout.activity_covid_task_detail


    /**
     * Id of the location this doctor is supporting, delivered through the event bus. Null or empty
     * means own-task mode: the record status is fetched and the fields follow it. Non-empty means
     * support mode: CovidDocSupport is used and the org and person fields are not locked.
     */
    var addressId: String? = null

    /**
     * Built directly here with a fresh CovidState, so its results belong to this screen instance.
     */
    val covidModel = CovidModel(CovidState())

    /**
     * Assigned in requestTaskDetail, with an empty string when no task is selected.
     * afterGetTaskDetail and the record-status request read it, and both only run after
     * requestTaskDetail has assigned it.
     */
    lateinit var taskId: String

    lateinit var showLoadingDialog: MaterialDialog

    override fun initData() {


    }

    /**
     * The result subscriptions and bus listeners are registered before requestTaskDetail sends the
     * first request.
     */
    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(findViewById(R.id.titleBar))
        // Shows the selected task's name until inputTaskDetail replaces it with the server's task
        // name.
        findViewById<TitleBar>(R.id.titleBar).title = CovidDataCenter.selectTaskEntity?.name

        findViewById<XUIAlphaTextView>(R.id.tvButton0).setOnClickListener(this)
        findViewById<XUIAlphaTextView>(R.id.tvButton1).setOnClickListener(this)
        findViewById<XUIAlphaTextView>(R.id.tvButton2).setOnClickListener(this)
        findViewById<TextView>(R.id.tvD2DCheckedValue).setOnClickListener(this)

        afterGetTaskDetail()
        afterGetDocRecordStatus()
        afterGetTaskLocationDetail()
        requestTaskDetail()
        onDocSupportAddressTask()
        onDocReStartTask()
    }

    /**
     * Re-reads the task id from CovidDataCenter on every call, so a changed selection is picked
     * up; a missing selection sends an empty id.
     */
    fun requestTaskDetail() {
        LogUtils.d("CovidDataCenter.selectCheckAddressEntity requestTaskDetail start")
        taskId = CovidDataCenter.selectTaskEntity?.id ?: ""
        //请求任务详情
        covidModel.queryTaskDetailById(taskId)
    }

    /**
     * When an address id event arrives, the id is stored first so that the task-detail callback
     * sees it and picks CovidDocSupport. For a non-empty id, the location detail is also requested
     * and CovidDataCenter.onSupportInput is called. An empty id only re-requests the task detail.
     */
    private fun onDocSupportAddressTask() {
        //请求支援的地点详情信息
        LiveEventBus.get().with(Constants.ADDRESS_ID, String::class.java)
            .observe(this, Observer { id ->
                addressId = id
                LogUtils.d("CovidDataCenter.selectCheckAddressEntity onDocSupportAddressTask start addressId : $addressId")
                requestTaskDetail();
                if (!TextUtils.isEmpty(addressId)) {
                    covidModel.queryTaskLocationDetailById(addressId!!)
                    CovidDataCenter.onSupportInput()
                }
            })
    }

    private fun onlyRequestTaskDetail() {

    }

    /**
     * isReStart is raised before the task detail is re-requested. The callbacks this triggers then
     * build CovidDocCompleteTaskStarting in restart mode and skip changeBtnUi. The shown code only
     * ever sets the flag to true.
     */
    private fun onDocReStartTask() {
        //监听重新进入任务的状态
        LiveEventBus.get().with(Constants.REMIND_STATUS_RESTART, String::class.java)
            .observe(this, Observer {
                isReStart = true
                LogUtils.d("CovidDataCenter.selectCheckAddressEntity onDocReStartTask start addressId : $addressId")

                requestTaskDetail();
                if (!TextUtils.isEmpty(addressId)) {
                    covidModel.queryTaskLocationDetailById(addressId!!)
                    CovidDataCenter.onSupportInput()
                }
            })
    }

    var isReStart: Boolean = false

    /**
     * On a successful result with an object, fills the address section and then resets both the
     * org and person fields to arrow, prompt text and click listener. A result that is null,
     * unsuccessful or without an object leaves the screen unchanged.
     */
    private fun afterGetTaskLocationDetail() {
        //查询任务地点详情
        covidModel.onEach(CovidState::taskLocationDetail,
            UniqueOnly("/doctorapi/xk/doctor/collectTask/queryTaskLocationDetailById")) {
            MavericksViewModelUtils.filterSuccess(it, {}, {
            }, {}).let {
                it?.let {
                    if (it.success) {
                        it.`object`?.let {
                            inputAddressData(it)
                            initSelectOperation(findViewById(R.id.tvSelectOrgValue), "选择机构")
                            initSelectOperation(findViewById(R.id.tvSelectPersonValue), "选择采集员")
                        }
                    }
                }
            }
        }
    }

    /**
     * Turns a field back into an editable picker: the right arrow, prompt text, and this activity
     * as click listener, which also makes the view clickable again. The arrow is sized to its
     * minimum width and height because setCompoundDrawables needs explicit bounds to draw. Returns
     * the arrow, or null when the resource lookup gives none.
     */
    private fun initSelectOperation(textView: TextView, remind: String): Drawable? {
        val drawable = ResourcesCompat.getDrawable(resources, R.drawable.right_arrow, null)
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        textView.setCompoundDrawables(null, null, drawable, null)
        textView.text = remind
        textView.setOnClickListener(this)
        return drawable
    }

    /**
     * The task detail is refreshed on each resume, except while a restarted
     * CovidDocCompleteTaskStarting is active. In own-task mode such a refresh would fetch the
     * record status again and replace the strategy.
     */
    override fun onResume() {
        super.onResume()
        // Runs before the refresh so that the fields show the choices currently stored in
        // CovidDataCenter.
        resumeOperation()
        if (mStrategy is CovidDocCompleteTaskStarting) {
            //如果是重新进入任务
            if ((mStrategy as CovidDocCompleteTaskStarting).isReStart) {

            } else {
                LogUtils.d("CovidDataCenter.selectCheckAddressEntity onResume start addressId : $addressId")
                requestTaskDetail();
            }
        } else {
            LogUtils.d("CovidDataCenter.selectCheckAddressEntity onResume start addressId : $addressId")
            requestTaskDetail();
        }

        LogUtils.d("onResume selectCheckAddressEntity : ${CovidDataCenter.selectCheckAddressEntity} \n CovidDataCenter.selectCheckPersonEntity : ${CovidDataCenter.selectCheckPersonEntity} \n CovidDataCenter.selectOrgEntity : ${CovidDataCenter.selectOrgEntity}")

    }

    /**
     * Copies the shared selections into the fields. The address is re-queried only in own-task
     * mode and only when its name differs from the field text. Example: the field shows A and the
     * stored selection is B, so B's id (or an empty string if it has none) is queried and B is
     * shown. A selection written by inputAddressData already matches the field and causes no
     * request. A missing person or org selection puts that field back into picker mode.
     */
    fun resumeOperation() {
        LogUtils.d("CovidDataCenter.selectCheckAddressEntity : ${CovidDataCenter.selectCheckAddressEntity}")
        CovidDataCenter.selectCheckAddressEntity?.let {
            LogUtils.d("CovidDataCenter.selectCheckAddressEntity onResume : $this ")
            if (TextUtils.isEmpty(addressId)) {
                if (findViewById<TextView>(R.id.tvSelectCheckAddressValue).text != it.name) {
                    covidModel.queryTaskLocationDetailById(it.id ?: "")
                    findViewById<TextView>(R.id.tvSelectCheckAddressValue).text =
                        it.name
                }
            }
        }

        LogUtils.d("CovidDataCenter.selectCheckPersonEntity : ${CovidDataCenter.selectCheckPersonEntity}")
        CovidDataCenter.selectCheckPersonEntity?.let {
            findViewById<TextView>(R.id.tvSelectPersonValue).text = it.name
        } ?: run {
            initSelectOperation(findViewById(R.id.tvSelectPersonValue), "选择采集员")
        }
        LogUtils.d("CovidDataCenter.selectOrgEntity : ${CovidDataCenter.selectOrgEntity}")
        CovidDataCenter.selectOrgEntity?.let {
            findViewById<TextView>(R.id.tvSelectOrgValue).text = it.name
        } ?: run {
            LogUtils.d("CovidDataCenter.selectOrgEntity")
            initSelectOperation(findViewById(R.id.tvSelectOrgValue), "选择机构")
        }
    }


    /**
     * Chosen by afterGetDocRecordStatus from the sign status, or set to CovidDocSupport in support
     * mode. A sign status that matches no branch leaves the previous strategy in place.
     */
    var mStrategy: ICovidTaskStatusStrategy? = null

    /**
     * The sign status in the record-status result selects the strategy and which fields stay
     * editable. A failure shows its message as a toast.
     */
    private fun afterGetDocRecordStatus() {
        covidModel.onAsync(CovidState::docSignStatus,
            UniqueOnly("/doctorapi/xk/doctor/collectTask/getDoctorTaskRecordStatus"), onFail = {
                ToastUtils.showShort(it.message)
            }) {
            LogUtils.d("CovidDataCenter.selectCheckAddressEntity afterGetDocRecordStatus start ")
            if (it.success) {
                it.`object`?.let {
                    LogUtils.d("CovidDataCenter.selectCheckAddressEntity afterGetDocRecordStatus start signStatus : ${it.signStatus}")
                    if (it.signStatus == TaskUtils.PERSON_SIGNED || TaskUtils.PERSON_IS_CHECK_AND_SIGN == it.signStatus) {
                        mStrategy = CovidStartingDocSign(this, it.signStatus)


                        inputAddressData(it)
                        //是当前任务可以进行操作
                        if (TextUtils.isEmpty(addressId)) {
                            findViewById<TextView>(R.id.tvSelectOrgValue).setCompoundDrawables(
                                null,
                                null,
                                null,
                                null
                            )
                            // Set after any setOnClickListener on this view, since that call makes
                            // it clickable again; the same holds for the person field below.
                            findViewById<TextView>(R.id.tvSelectOrgValue).isClickable = false
                            findViewById<TextView>(R.id.tvSelectOrgValue).text =
                                it.collectOrgName
                            // This response carries no org id, so an empty id is stored with the
                            // org name; resumeOperation then shows this name instead of a prompt.
                            CovidDataCenter.selectOrgEntity = SelectEntity(
                                "", it.collectOrgName ?: "", Constants.SELECT_ORG
                            )

                            findViewById<TextView>(R.id.tvSelectPersonValue).setCompoundDrawables(
                                null,
                                null,
                                null,
                                null
                            )
                            findViewById<TextView>(R.id.tvSelectPersonValue).isClickable = false
                            findViewById<TextView>(R.id.tvSelectPersonValue).text = it.collectName
                            // Keeps the collector's sign status with the selection.
                            CovidDataCenter.selectCheckPersonEntity = SelectEntity(
                                it.collectId,
                                it.collectName,
                                Constants.SELECT_CHECK_PERSON,
                                it.signStatus
                            )
                        }
                    } else if (TaskUtils.PERSON_UN_SIGN == it.signStatus) {
                        // Unsigned: the address, org and person fields all open pickers, and their
                        // texts are left as they are.
                        mStrategy = CovidStartingDocNoSign(this@CovidTaskDetailActivity)
                        findViewById<TextView>(R.id.tvSelectCheckAddressValue).setOnClickListener(
                            this@CovidTaskDetailActivity
                        )
                        findViewById<TextView>(R.id.tvSelectOrgValue).setOnClickListener(
                            this@CovidTaskDetailActivity
                        )
                        findViewById<TextView>(R.id.tvSelectPersonValue).setOnClickListener(
                            this@CovidTaskDetailActivity
                        )
                    } else if (TaskUtils.PERSON_COMPLETE_TASK_STARTING == it.signStatus) {
                        // The strategy receives the current isReStart. Only in restart mode does
                        // the address field get the arrow and become a picker again.
                        mStrategy = CovidDocCompleteTaskStarting(this, isReStart)
                        if (isReStart) {
                            //可以选择地址, 检测地点后面有箭头,
                            val drawable = ResourcesCompat.getDrawable(resources, R.drawable.right_arrow, null)
                            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                            findViewById<TextView>(R.id.tvSelectCheckAddressValue).setCompoundDrawables(
                                null,
                                null,
                                drawable,
                                null
                            )
                            findViewById<TextView>(R.id.tvSelectCheckAddressValue)
                                .setOnClickListener(this@CovidTaskDetailActivity)
                        }
                    } else if (TaskUtils.PERSON_TASK_COMPLETE == it.signStatus) {
                        // Runs after inputTaskDetail, which hides this label for each task status
                        // it checks, so this branch decides the final visibility.
                        findViewById<TextView>(R.id.tvWorkStatus).visibility = View.VISIBLE
                        mStrategy = CovidTaskDocComplete(this, true)
                    } else if (TaskUtils.PERSON_NO_WORK_TASK_COMPLETE == it.signStatus) {
                        mStrategy = CovidTaskDocComplete(this, false)
                    }

                    // Button layout is applied only outside restart mode; during a restart the
                    // buttons keep their current state.
                    if (!isReStart) {
                        mStrategy?.let { it1 ->
                            val btn0 = findViewById<TextView>(R.id.tvButton0)
                            val btn1 = findViewById<TextView>(R.id.tvButton1)
                            val btn2 = findViewById<TextView>(R.id.tvButton2)
                            it1.changeBtnUi(btn0, btn1, btn2)

                        }
                    }
                }

            }
        }
    }

    /**
     * Fills the address section from a location-detail or record-status entity and stores it as
     * the shared address selection. The address field becomes a picker when the entity is not doc
     * info. For doc info with an unsigned or complete-task-starting status it also becomes a
     * picker, and its arrow is left untouched. Any other doc-info status removes the arrow and
     * disables clicks.
     */
    private fun inputAddressData(checkedAddressEntity: CovidDocTaskDetailEntity) {
        findViewById<TextView>(R.id.tvSelectCheckAddressValue).text =
            checkedAddressEntity.locationName

        findViewById<TextView>(R.id.tvCheckAddressPlanTimeValue).text =
            checkedAddressEntity.time

        LogUtils.d("inputAddressData isDocInfo : ${checkedAddressEntity.isDocInfo} signStatus : ${checkedAddressEntity.signStatus}")
        if (checkedAddressEntity.isDocInfo) {
            if (checkedAddressEntity.signStatus == TaskUtils.PERSON_UN_SIGN || checkedAddressEntity.signStatus == TaskUtils.PERSON_COMPLETE_TASK_STARTING) {
                findViewById<TextView>(R.id.tvSelectCheckAddressValue).setOnClickListener(this)
            } else {
                findViewById<TextView>(R.id.tvSelectCheckAddressValue).setCompoundDrawables(
                    null,
                    null,
                    null,
                    null
                )
                findViewById<TextView>(R.id.tvSelectCheckAddressValue).isClickable = false
            }
        } else {
            val drawable = ResourcesCompat.getDrawable(resources, R.drawable.right_arrow, null)
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            findViewById<TextView>(R.id.tvSelectCheckAddressValue).setCompoundDrawables(
                null,
                null,
                drawable,
                null
            )
            findViewById<TextView>(R.id.tvSelectCheckAddressValue).setOnClickListener(this)
        }
        // Status falls back to an empty string. resumeOperation compares this name with the field
        // text, so storing it here prevents a repeated location query.
        CovidDataCenter.selectCheckAddressEntity = SelectEntity(
            checkedAddressEntity.id,
            checkedAddressEntity.locationName,
            Constants.SELECT_ADDRESS,
            checkedAddressEntity.status ?: ""
        )

        // An empty count leaves the previous text in place instead of formatting an empty value
        // into person_num.
        if (!TextUtils.isEmpty(checkedAddressEntity.waitCollectNum)) {
            findViewById<TextView>(R.id.tvWillCheckValue).text = resources.getString(
                R.string.person_num, checkedAddressEntity.waitCollectNum
            )
        }

        if (!TextUtils.isEmpty(checkedAddressEntity.collectNum)) {
            findViewById<TextView>(R.id.tvCheckedValue).text = resources.getString(
                R.string.person_num, checkedAddressEntity.collectNum
            )
        }
        // These counts go through toString before being formatted into person_num or box_num.
        findViewById<TextView>(R.id.tvD2DCheckedValue).text = resources.getString(
            R.string.person_num, checkedAddressEntity.collectRoomNum.toString()
        )
        findViewById<TextView>(R.id.tvGetBoxValue).text = resources.getString(
            R.string.box_num, checkedAddressEntity.boxEndNum.toString()
        )
        findViewById<TextView>(R.id.tvCheckedNumValue).text = resources.getString(
            R.string.box_num, checkedAddressEntity.tubesEndNum.toString()
        )
        findViewById<TextView>(R.id.tvDeletedNumValue).text = resources.getString(
            R.string.box_num, checkedAddressEntity.tubesCancelNum.toString()
        )
    }


    /**
     * Stores the location names and a refreshed task selection in CovidDataCenter: the same
     * taskId, the server's name, and the status as text. It then fills the task section and
     * branches on addressId. Own-task mode requests the record status for taskId and continues in
     * afterGetDocRecordStatus. Support mode sets CovidDocSupport here and applies its buttons
     * unless restarting. An unsuccessful response or a failure shows its message as a toast.
     */
    private fun afterGetTaskDetail() {
        //任务详情查询结果
        covidModel.onAsync(CovidState::taskDetail,
            UniqueOnly("/doctorapi/xk/doctor/collectTask/queryTaskDetailById"), onFail = {
                ToastUtils.showShort(it.message)
            }) {
            LogUtils.d("CovidDataCenter.selectCheckAddressEntity afterGetTaskDetail start")
            if (it.success) {
                it.`object`?.let {
                    CovidDataCenter.locationNameStr = it.locationNameStr
                    CovidDataCenter.selectTaskEntity = SelectEntity(
                        taskId,
                        it.taskName,
                        status = it.status.toString()
                    )

                    inputTaskDetail(it)

                    //是当前任务可以进行操作
                    if (TextUtils.isEmpty(addressId)) {
                        covidModel.getDoctorTaskRecordStatus(taskId)
                    } else {
                        mStrategy = CovidDocSupport(this)

                        if (!isReStart) {
                            mStrategy?.let { it1 ->
                                val btn0 = findViewById<TextView>(R.id.tvButton0)
                                val btn1 = findViewById<TextView>(R.id.tvButton1)
                                val btn2 = findViewById<TextView>(R.id.tvButton2)
                                it1.changeBtnUi(btn0, btn1, btn2)
                            }
                        }
                    }
                }

            } else {
                ToastUtils.showShort(it.message)

            }
        }
    }

    private fun showLoading() {
        StatusDialog.statusLoading()

    }

    private fun dismissLoading() {
        StatusDialog.statusLoadingDismiss()

    }

    /**
     * Fills the task section, with visibility following the task status. STARTING shows the extra
     * group, hides buttons 1 and 2, and sets button 0's text. COMPLETE hides the extra group. Each
     * checked status hides the work status label. The record-status callback runs afterwards, so
     * its strategy's changeBtnUi gets the final say on the three buttons.
     */
    private fun inputTaskDetail(taskDetailEntity: CovidTaskDetailEntity) {

        val taskStatusColor = TaskUtils.getTaskStatusColor(taskDetailEntity.status)
        findViewById<TitleBar>(R.id.titleBar).title = taskDetailEntity.taskName

        //判断按钮是否可见
        if (taskDetailEntity.status == TaskUtils.STARTING) {
            findViewById<ConstraintLayout>(R.id.cOtherGroup).visibility = View.VISIBLE

            findViewById<XUIAlphaTextView>(R.id.tvButton1).visibility = View.GONE

            findViewById<XUIAlphaTextView>(R.id.tvButton2).visibility = View.GONE

            findViewById<TextView>(R.id.tvWorkStatus).visibility = View.GONE

            findViewById<XUIAlphaTextView>(R.id.tvButton0)
                .setText(Constants.START_TASK_AND_SIGN)
        } else if (taskDetailEntity.status == TaskUtils.COMPLETE) {
            findViewById<TextView>(R.id.tvWorkStatus).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.cOtherGroup).visibility = View.GONE
        } else if (taskDetailEntity.status == TaskUtils.UN_PUBLISH) {
            //未发布状态
            findViewById<TextView>(R.id.tvWorkStatus).visibility = View.GONE
        } else if (taskDetailEntity.status == TaskUtils.PUBLISHED) {
            findViewById<TextView>(R.id.tvWorkStatus).visibility = View.GONE
        }

        findViewById<TextView>(R.id.tvTaskStatus).setTextColor(taskStatusColor.color)
        findViewById<TextView>(R.id.tvTaskStatus).text = taskStatusColor.name

        // Plan times are converted from PATTERN_1 to PATTERN_7 by TimeUtils.convertDateString.
        val planStart = TimeUtils.convertDateString(
            taskDetailEntity.planeBeginTime,
            TimeUtils.PATTERN_1,
            TimeUtils.PATTERN_7
        )
        val planEnd =
            TimeUtils.convertDateString(
                taskDetailEntity.planeEndTime, TimeUtils.PATTERN_1, TimeUtils.PATTERN_7
            )

        findViewById<TextView>(R.id.tvTaskPlanStartValue).text = planStart
        findViewById<TextView>(R.id.tvTaskPlanCompleteValue).text = planEnd


        findViewById<TextView>(R.id.tvTaskWillCheckTotalValue).text = resources.getString(
            R.string.person_num, taskDetailEntity.waitCollectNum
        )
        findViewById<TextView>(R.id.tvTaskCheckedTotalValue).text = resources.getString(
            R.string.person_num, taskDetailEntity.taskCollectNum

        )
        findViewById<TextView>(R.id.tvWorkTimeDurValue).text = taskDetailEntity.workHours

        findViewById<TextView>(R.id.tvMineWriteCheckedTotalValue).text = resources.getString(
            R.string.person_num, taskDetailEntity.collectNum
        )
        // The writer shown is the doctor name stored in PrefUtils, not a value from the task.
        findViewById<TextView>(R.id.tvWriterValue).text = PrefUtils.getInstance().doctorName

    }

    /**
     * The three picker fields open CovidSelectActivity with a TYPE extra naming the list to pick
     * from. The D2D count field opens CovidD2DPersonListActivity only once an address is selected;
     * otherwise it shows a reminder toast and returns. The buttons delegate to mStrategy and do
     * nothing while it is null.
     */
    override fun onClick(v: View?) {
        var target: Class<*>? = null
        var type: String = ""
        when (v?.id) {
            R.id.tvSelectCheckAddressValue -> {
                type = Constants.SELECT_ADDRESS
                target = CovidSelectActivity::class.java
            }
            R.id.tvSelectOrgValue -> {
                type = Constants.SELECT_ORG
                target = CovidSelectActivity::class.java
            }
            R.id.tvSelectPersonValue -> {
                type = Constants.SELECT_CHECK_PERSON
                target = CovidSelectActivity::class.java
            }
            R.id.tvD2DCheckedValue -> {
                if (CovidDataCenter.selectCheckAddressEntity == null) {
                    ToastUtils.showShort(resources.getString(R.string.remind_select_address))
                    return
                }
                type = Constants.SELECT_D2D_PERSON
                target = CovidD2DPersonListActivity::class.java
            }

            R.id.tvButton0 -> {
                mStrategy?.onButton0Click()

            }
            R.id.tvButton1 -> {
                mStrategy?.onButton1Click()
            }
            R.id.tvButton2 -> {
                mStrategy?.onButton2Click()
            }
        }

        // Each branch that sets target also sets type; the extra is added only when that type is
        // non-empty.
        if (target != null) {
            val intent =
                Intent(this, target)
            if (type.isNotEmpty()) {
                intent.putExtra(Constants.TYPE, type)
            }
            ActivityUtils.startActivity(intent)
        }


    }

    /**
     * Calls onClear on the shared CovidDataCenter, whose task, address, org and person selections
     * this screen has been reading and writing.
     */
    override fun onDestroy() {
        super.onDestroy()
        CovidDataCenter.onClear()

    }

}
