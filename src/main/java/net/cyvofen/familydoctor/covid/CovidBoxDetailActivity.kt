/*
 * Shows the detail screen for either a sample box or a single sample tube, chosen by the
 * Constants.TYPE intent extra that initView reads into type. initView registers observers on
 * CovidModel state fields, builds the list adapter that suits the type and wires the buttons.
 * onResume then queries the detail by an id taken from shared CovidDataCenter fields. The
 * observers fill the labels and list, store the loaded owner in selectDocEntity and toggle the
 * edit controls through TaskUtils.isCanChange. Closing calls go through CovidModel and finish the
 * screen on success, while printing requests permissions, then hands the shown label texts to
 * BlePrintUtils and disconnects the printer once progress messages stop.
 */
package net.cyvofen.familydoctor.covid

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.mvrx.RedeliverOnStart
import com.airbnb.mvrx.UniqueOnly
import com.base.base.BaseActivity
import com.base.bus.LiveEventBus
import com.base.util.StatusDialog
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.clj.fastble.BleManager
import com.clj.fastble.data.BleDevice
import com.health.commonlibrary.widget.CommonDialog
import com.hjq.bar.TitleBar
import com.kongzue.dialog.v3.TipDialog
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView

import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.covid.adapter.CovidSimpleAdapter
import net.cyvofen.familydoctor.covid.adapter.CovidWillCheckPersonAdapter
import net.cyvofen.familydoctor.covid.model.CovidModel
import net.cyvofen.familydoctor.covid.model.CovidState
import net.cyvofen.familydoctor.covid.select.SelectEntity
import net.cyvofen.familydoctor.covid.utils.BlePrintUtils
import net.cyvofen.familydoctor.covid.utils.Constants
import net.cyvofen.familydoctor.covid.utils.CovidDataCenter
import net.cyvofen.familydoctor.covid.utils.TaskUtils

/**
 * Only the CODE_SIMPLE_BOX and CODE_SIMPLE branches set up adapters, titles and queries, so with
 * any other type value the list stays without an adapter and onResume loads nothing.
 */
class CovidBoxDetailActivity : BaseActivity(), View.OnClickListener {

    /**
     * Passed to requestPermissions; onRequestPermissionsResult calls print() without comparing
     * this code or reading the grant results.
     */
    val WRITE_PERMISSION_REQ_CODE = 100
    /**
     * Set when BlePrintUtils reports CONNECT_PRINT_ING and read by dataHandler, which disconnects
     * this device once progress messages stop.
     */
    var connectBleDevice: BleDevice? = null

    var doctorId: Long = 0

    /**
     * Starts as CovidDataCenter.selectCheckPersonEntity when the activity is constructed, then is
     * replaced by the doctor id and name of the loaded box or tube. Its id decides editability in
     * isCanChange and changeStartingUi, and its name is printed on the label.
     */
    var selectDocEntity: SelectEntity? = CovidDataCenter.selectCheckPersonEntity
    var covidSimpleAdapter: CovidSimpleAdapter? = null
    var covidModel: CovidModel = CovidModel(CovidState())
    /**
     * Box capacity text copied from box.maxNum; it stays empty until a box detail with a non-null
     * maxNum arrives. An empty value or "0" skips the capacity check in onClick.
     */
    var boxMaxNum: String = ""
    var covidWillCheckPersonAdapter: CovidWillCheckPersonAdapter? = null
    override fun getLayoutId() = R.layout.activity_covid_box_detail


    /**
     * Overwritten in initView from the intent; every when-block in the class branches on this
     * value.
     */
    var type = Constants.CODE_SIMPLE

    override fun initView() {
        // The !! throws if the activity was started without a Constants.TYPE extra.
        type = intent.getStringExtra(Constants.TYPE)!!
        LogUtils.d("initView type : $type")

        // Observers are registered before any query is sent; the queries start in onResume, so
        // responses find the adapters already built by switchListWithData below.
        afterBoxDetail()
        afterTubesDetail()
        afterCloseBox()
        afterTubesClose()
        BarUtils.addMarginTopEqualStatusBarHeight(findViewById(R.id.titleBar))
        // Must run before the item-click wiring below, because covidSimpleAdapter is created here
        // and stays null outside box mode, which leaves that listener unset for tubes.
        switchListWithData()

        findViewById<XUIAlphaTextView>(R.id.tvAutoGenerate).setOnClickListener(this)
        findViewById<XUIAlphaTextView>(R.id.tvCreateSimple).setOnClickListener(this)
        findViewById<XUIAlphaTextView>(R.id.tvCreateSimpleBottom).setOnClickListener(this)
        findViewById<XUIAlphaTextView>(R.id.tvPrintCode).setOnClickListener(this)

        findViewById<XUIAlphaTextView>(R.id.tvGetQrcode).setOnClickListener(this)
        findViewById<XUIAlphaTextView>(R.id.tvQrcodeAdd).setOnClickListener(this)
        changeUIWithType()
        // Tapping a tube in a box opens a new instance of this activity in tube mode; that
        // instance's onResume reads the id stored here in CovidDataCenter.selectSimpleEntity.
        covidSimpleAdapter?.setOnItemClickListener { adapter, view, position ->
            val covidSimpleBean = covidSimpleAdapter?.getItem(position)
            // Tubes whose status equals TaskUtils.TUBES_DELETE do not react to taps.
            if (TaskUtils.TUBES_DELETE.toString() == covidSimpleBean?.status) {
                return@setOnItemClickListener
            }
            CovidDataCenter.selectSimpleEntity =
                    SelectEntity(
                            covidSimpleBean?.id ?: "",
                            covidSimpleBean?.tubesCode ?: "",
                            null,
                            covidSimpleBean?.status ?: ""
                    )

            // Stores the model as text such as "10:1" for maxNum 10; a null maxNum yields
            // "null:1", because the string template turns null into "null".
            CovidDataCenter.selectCheckModelEntity = SelectEntity(
                    covidSimpleBean?.id?.let { it } ?: "",
                    covidSimpleBean?.maxNum?.toString() + ":1"

            )

            val intent = Intent(this, CovidBoxDetailActivity::class.java)
            intent.putExtra(Constants.TYPE, Constants.CODE_SIMPLE)
            ActivityUtils.startActivity(intent)
        }


    }

    /**
     * Observes completeTubes under a UniqueOnly subscription key; a failed request toasts the
     * error, and a reply with success true finishes the screen. The reply's message is toasted in
     * both outcomes.
     */
    private fun afterTubesClose() {
        covidModel.onAsync(
                CovidState::completeTubes,
                UniqueOnly("/doctorapi/xk/doctor/collectSample/operateTubesByType"),
                { ToastUtils.showShort(it.message) },
                {
                    if (true == it.success) {
                        finish()
                    }
                    ToastUtils.showShort(it.message)
                })
    }

    /**
     * Same pattern as afterTubesClose but for the closeBox state: a successful reply finishes the
     * screen after toasting its message.
     */
    private fun afterCloseBox() {
        covidModel.onAsync(
                CovidState::closeBox,
                UniqueOnly("/doctorapi/xk/doctor/collectSample/closeBoxByBoxId"),
                { ToastUtils.showShort(it.message) },
                {
                    ToastUtils.showShort(it.message)
                    if (true == it.success) {
                        finish()
                    }
                })
    }

    /**
     * RedeliverOnStart makes MvRx hand the last tubesDetail value to this observer again each time
     * the activity starts, so the screen is refilled after returning from another page.
     */
    private fun afterTubesDetail() {
        covidModel.onAsync(
                CovidState::tubesDetail, RedeliverOnStart,
                { ToastUtils.showShort(it.message) },
                {
                    if (it.success) {
                        var tubesDetail = it.`object`
                        tubesDetail?.let {
                            // A null or empty person list shows the empty placeholder instead of
                            // the list.
                            changUiWithData(
                                    tubesDetail?.list == null ||
                                            tubesDetail?.list?.isEmpty() == true
                            )
                            var tubes = tubesDetail.tubes
                            tubes?.let {
                                // A new observer on bus key "2" is added each time a successful
                                // detail with tubes arrives; any event on that key finishes this
                                // screen.
                                LiveEventBus.get().with("2").observe(this, {
                                    finish()
                                })
                                selectDocEntity = SelectEntity(
                                        tubes?.doctorId ?: "",
                                        tubes?.doctorName ?: ""
                                )
                                // Status is set before setList so the rows are bound with the
                                // tube's current status.
                                covidWillCheckPersonAdapter?.status = tubesDetail.tubes?.status ?: ""
                                covidWillCheckPersonAdapter?.setList(tubesDetail.list)

                                covidWillCheckPersonAdapter?.selectDocEntity = selectDocEntity

                                findViewById<TextView>(R.id.tvGetNumValue).text = tubes.tubesCode ?: ""
                                findViewById<TextView>(R.id.tvBoxAddressValue).text = tubes.locationName ?: ""


                                // Stores the loaded tube's own id, so later onResume queries and
                                // complete() use this tube.
                                CovidDataCenter.selectSimpleEntity =
                                        SelectEntity(
                                                tubes?.id,
                                                tubes.tubesCode ?: "",
                                                null, tubes.status ?: ""

                                        )
                                // Runs after selectDocEntity has been updated, so the edit
                                // controls follow the tube's owner.
                                changeStartingUi()
                                // onClick parses the number before ":1" from this text as the tube
                                // capacity, e.g. "10:1" gives 10.
                                findViewById<TextView>(R.id.tvGetModelValue).text =
                                        tubes?.maxNum.toString() + ":1"
                                // The capacity check in onClick only runs when this text contains
                                // "人", and it reads the count from the part before that character.
                                findViewById<TextView>(R.id.tvGetProgressValue).text =
                                        resources.getString(
                                                R.string.person_num,
                                                tubes?.collectNum.toString()
                                        )
                                // Type 0 asks TaskUtils about a tube; this toggles the bottom bar
                                // and title right view a second time after changeStartingUi.
                                isCanChange(0)
                            }

                        }
                    } else {
                        ToastUtils.showShort(it.message)
                    }
                })
    }

    /**
     * Unlike changeStartingUi, this toggles only the bottom bar and the title's right view and
     * leaves tvCreateSimple and tvGetQrcode alone. The type argument is 0 for tubes and 1 for
     * boxes.
     */
    private fun isCanChange(type: Int) {
        if (TaskUtils.isCanChange(type, selectDocEntity?.id ?: "")) {
            findViewById<LinearLayout>(R.id.llBottom)
                    .visibility = View.VISIBLE
            findViewById<TitleBar>(R.id.titleBar).rightView.visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.llBottom)
                    .visibility = View.GONE
            findViewById<TitleBar>(R.id.titleBar).rightView.visibility = View.GONE
        }
    }

    /**
     * Fills the box view from a boxDetail response; a reply with success false leaves the screen
     * unchanged and shows no message.
     */
    private fun afterBoxDetail() {
        covidModel.onAsync(
                CovidState::boxDetail, RedeliverOnStart,
                { ToastUtils.showShort(it.message) },
                {
                    if (it.success) {
                        var boxDetail = it.`object`
                        boxDetail?.let {
                            // Box mode only: covidSimpleAdapter is null in tube mode, so this call
                            // is skipped there.
                            covidSimpleAdapter?.setList(boxDetail.tubesList)

                            changUiWithData(
                                    boxDetail.tubesList == null ||
                                            boxDetail.tubesList?.isEmpty() == true
                            )
                            var box = boxDetail.box
                            if (null != box) {
                                //如果是自己的任务是可以被修改的，则显示完成按钮
                                selectDocEntity = SelectEntity(
                                        box?.doctorId.let { it } ?: "",
                                        box?.doctorName.let { it } ?: ""
                                )
                                findViewById<TextView>(R.id.tvGetNumValue).text = box.boxCode
                                findViewById<TextView>(R.id.tvBoxAddressValue).text = box.locationName
                                // Remembered so onResume and complete() use the loaded box's id.
                                CovidDataCenter.selectSimpleBoxEntity =
                                        SelectEntity(
                                                box?.id,
                                                box.boxCode,
                                                null, box.status
                                        )
                                changeStartingUi()


                                // Builds the progress text. A null maxNum or "0" gives "5个" for
                                // maxButesNum 5, while maxNum "20" gives "5 (20)个". A non-numeric
                                // maxNum makes toInt throw. boxMaxNum is updated only when maxNum
                                // is not null.
                                var promesses = box.maxNum.let {
                                    if (it == null) {
                                        it
                                    } else {
                                        boxMaxNum = it
                                        if (boxMaxNum.toInt() == 0) {
                                            "${box.maxButesNum}个"
                                        } else {
                                            "${box.maxButesNum} (${it})个"
                                        }
                                    }
                                } ?: "${box.maxButesNum}个"
                                LogUtils.d("queryBoxDetailById : $promesses")

                                findViewById<TextView>(R.id.tvGetProgressValue).text = promesses
                                // Type 1 asks TaskUtils about a box.
                                isCanChange(1)
                            }
                        }

                    }
                },
        )
    }

    /**
     * Runs on every resume, so returning from the add, edit or create screens reloads the detail.
     * The id comes from CovidDataCenter, not the intent, and an empty string is sent when nothing
     * is selected.
     */
    override fun onResume() {
        super.onResume()
        when (type) {
            Constants.CODE_SIMPLE_BOX -> {
                val boxid = CovidDataCenter.selectSimpleBoxEntity?.id ?: ""
                // The CovidBoxDetailActivity@ prefix is a Kotlin expression label; the call is
                // just covidModel.queryBoxDetailById.
                CovidBoxDetailActivity@ covidModel.queryBoxDetailById(
                    boxid
                )
                findViewById<TextView>(R.id.tvBoxId).text = "样本箱详情"
            }
            Constants.CODE_SIMPLE -> {
                //样本id
                val id1 = CovidDataCenter.selectSimpleEntity?.id.let { it } ?: ""
                CovidBoxDetailActivity@ covidModel.queryTubesDetailById(
                    id1
                )
                findViewById<TextView>(R.id.tvBoxId).text = "样本详情"
            }
        }

        // Uses selectDocEntity from the previous response or the initial CovidDataCenter value;
        // the observers call it again once the new detail arrives.
        changeStartingUi()
    }

    /**
     * Maps box types, including CODE_SIMPLE_BOX_CHANGE, to 1 and every other type to 0. If
     * editable, it shows the bottom bar, tvCreateSimple and the title right view, and shows
     * tvGetQrcode only outside box mode. Otherwise all four are hidden.
     */
    private fun changeStartingUi() {
        var s =
            if (type == Constants.CODE_SIMPLE_BOX || type == Constants.CODE_SIMPLE_BOX_CHANGE) 1 else 0
        if (TaskUtils.isCanChange(s, selectDocEntity?.id ?: "")) {
            findViewById<LinearLayout>(R.id.llBottom)
                .visibility = View.VISIBLE
            findViewById<XUIAlphaTextView>(R.id.tvCreateSimple)
                .visibility = View.VISIBLE

            if (type == Constants.CODE_SIMPLE_BOX) {
                findViewById<XUIAlphaTextView>(R.id.tvGetQrcode)
                    .visibility = View.GONE
            } else {
                findViewById<XUIAlphaTextView>(R.id.tvGetQrcode)
                    .visibility = View.VISIBLE
            }

            findViewById<TitleBar>(R.id.titleBar).rightView.visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.llBottom)
                .visibility = View.GONE
            findViewById<XUIAlphaTextView>(R.id.tvCreateSimple)
                .visibility = View.GONE
            findViewById<XUIAlphaTextView>(R.id.tvGetQrcode)
                .visibility = View.GONE
            findViewById<TitleBar>(R.id.titleBar).rightView.visibility = View.GONE
        }
    }

    /**
     * Creates exactly one of the two adapters, based on type, so the other field stays null for
     * the life of the screen.
     */
    private fun switchListWithData() {
        when (type) {
            Constants.CODE_SIMPLE_BOX -> {
                covidSimpleAdapter = CovidSimpleAdapter()
                findViewById<RecyclerView>(R.id.recSimple).adapter = covidSimpleAdapter
                findViewById<RecyclerView>(R.id.recSimple).layoutManager =
                    LinearLayoutManager(this)
                val dividerItemDecoration =
                    DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
                // The !! throws if the divider drawable cannot be loaded.
                dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_12_f3)!!)
                findViewById<RecyclerView>(R.id.recSimple).addItemDecoration(dividerItemDecoration)
            }
            Constants.CODE_SIMPLE -> {
                covidWillCheckPersonAdapter = CovidWillCheckPersonAdapter()
                covidWillCheckPersonAdapter?.addChildClickViewIds(R.id.tvDetail)
                findViewById<RecyclerView>(R.id.recSimple).adapter =
                    covidWillCheckPersonAdapter
                // The tvDetail child opens CovidAddPersonActivity in PERSON_CHANGE mode for the
                // tapped person, passing the id and name through
                // CovidDataCenter.selectPersonEntity.
                covidWillCheckPersonAdapter?.setOnItemChildClickListener { adapter, view, position ->
                    val covidPersonEntity = covidWillCheckPersonAdapter?.getItem(position)
                    val id1 = covidPersonEntity?.id.let { it } ?: ""
                    val name = covidPersonEntity?.name ?: ""
                    CovidDataCenter.selectPersonEntity = SelectEntity(id1, name)
                    val intent = Intent(this, CovidAddPersonActivity::class.java)
                    intent.putExtra(Constants.TYPE, Constants.PERSON_CHANGE)
                    ActivityUtils.startActivity(intent)
                }
                findViewById<RecyclerView>(R.id.recSimple).layoutManager =
                    LinearLayoutManager(this)


                val dividerItemDecoration =
                    DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
                dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_8_f3)!!)
                findViewById<RecyclerView>(R.id.recSimple).addItemDecoration(dividerItemDecoration)
            }
        }
    }

    /**
     * Switches between the empty placeholder and the list container; callers pass true for a null
     * list as well as an empty one.
     */
    private fun changUiWithData(isEmptyList: Boolean) {
        if (isEmptyList) {
            findViewById<LinearLayout>(R.id.llEmpty).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.rlSimpleList).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.llEmpty).visibility = View.GONE
            findViewById<LinearLayout>(R.id.rlSimpleList).visibility = View.VISIBLE
        }
    }

    override fun initData() {

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Only the dialog text differs by type: CODE_SIMPLE confirms completing a tube, and
            // every other type confirms closing the box. Cancel does nothing, and confirm calls
            // complete().
            R.id.tvAutoGenerate -> {
                var remind = ""
                var button = ""
                when (type) {
                    Constants.CODE_SIMPLE -> {
                        remind = "完成后将不能再修改样本内容，是否确认完成样本"
                        button = "确认"
                    }
                    else -> {
                        remind = "封箱后将不能再修改样本箱信息和箱内的样本,是否确认封箱"
                        button = "确认封箱"
                    }
                }
                // button is passed as the third positional argument, so it becomes the confirm
                // label while cancel keeps its default.
                showCompleteRemindDialog("提示", remind, button, cancelBlock = {
                }, confirmBlock = {
                    complete()
                })
            }

            R.id.tvCreateSimple, R.id.tvCreateSimpleBottom -> {
                val target: Class<*>

                // This local shadows the field; this.type is the screen mode, and the local is the
                // mode sent to the next screen.
                var type = ""
                if (this.type == Constants.CODE_SIMPLE) {
                    target = CovidAddPersonActivity::class.java
                    type = Constants.PERSON_ADD
                    // Tube capacity check: progress "10人" and model "10:1" give 10 >= 10, so a
                    // warning tip shows for tipTimeOut ms and nothing opens. The try is the body
                    // of the inner if, and any parse error is swallowed, so adding proceeds.
                    if (findViewById<TextView>(R.id.tvGetProgressValue).text.contains("人"))
                        if (findViewById<TextView>(R.id.tvGetModelValue).text.contains(":1"))
                            try {
                                if (findViewById<TextView>(R.id.tvGetProgressValue).text.split("人")[0].toInt() >= findViewById<TextView>(R.id.tvGetModelValue).text.split(":1")[0].toInt()) {
                                    TipDialog.show(
                                            this,
                                            simpleRemind,
                                            TipDialog.TYPE.WARNING
                                    ).setTipTime(tipTimeOut)
                                    return
                                }
                            } catch (e: Exception) {
                            }
                } else {
                    // Box capacity check uses exact equality: with boxMaxNum "20", 20 listed tubes
                    // open showRemindDialog. An empty value or "0" skips the check. toInt throws
                    // on non-numeric text, and the !! relies on box mode having created
                    // covidSimpleAdapter.
                    if (!TextUtils.isEmpty(boxMaxNum)
                            && (covidSimpleAdapter!!.data.size == boxMaxNum.toInt() && boxMaxNum.toInt() != 0 )
                    ) {
                        LogUtils.d("showRemindDialog start")
                        showRemindDialog()
                        return
                    }
                    LogUtils.d("showRemindDialog end")
                    // Opens CovidCreateBoxActivity in CODE_SIMPLE mode to create a new tube.
                    target = CovidCreateBoxActivity::class.java
                    type = Constants.CODE_SIMPLE
                }
                val intent = Intent(this, target)
                intent.putExtra(Constants.TYPE, type)
                ActivityUtils.startActivity(intent)
            }

            R.id.tvPrintCode -> {
                // On API levels below 23 this branch is skipped, and tapping print does nothing.
                if (Build.VERSION.SDK_INT >= 23) {
                    val permissionList: MutableList<String> =
                        ArrayList()
                    if (ActivityCompat.checkSelfPermission(
                            this,
                            "android.permission.ACCESS_COARSE_LOCATION"
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        permissionList.add("android.permission.ACCESS_COARSE_LOCATION")
                    }
                    if (ActivityCompat.checkSelfPermission(
                            this,
                            "android.permission.ACCESS_FINE_LOCATION"
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        permissionList.add("android.permission.ACCESS_FINE_LOCATION")
                    }
                    if (ActivityCompat.checkSelfPermission(
                            this,
                            "android.permission.BLUETOOTH"
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        // BLUETOOTH_ADMIN is requested only alongside BLUETOOTH, without its own
                        // check.
                        permissionList.add("android.permission.BLUETOOTH")
                        permissionList.add("android.permission.BLUETOOTH_ADMIN")
                    }
                    if (ActivityCompat.checkSelfPermission(this, "android.permission.BLUETOOTH_SCAN")
                        != PackageManager.PERMISSION_GRANTED
                    ) {
                        permissionList.add("android.permission.BLUETOOTH_SCAN")
                    }
                    if (ActivityCompat.checkSelfPermission(this, "android.permission.BLUETOOTH_CONNECT")
                        != PackageManager.PERMISSION_GRANTED
                    ) {
                        permissionList.add("android.permission.BLUETOOTH_CONNECT")
                    }
                    if (permissionList.size == 0) {
                        //说明权限都已经通过，可以做你想做的事情去
                        print()
                    } else {
                        //这个触发下面onRequestPermissionsResult这个回调
                        ActivityCompat.requestPermissions(
                            this,
                            permissionList.toTypedArray(),
                            WRITE_PERMISSION_REQ_CODE
                        )
                    }
                }

            }
            // Applies the same tube capacity check as manual adding, then opens
            // CovidAddPersonActivity in PERSON_ADD_BY_QYCODE mode. It does not look at type,
            // although box mode hides tvGetQrcode and tvQrcodeAdd.
            R.id.tvGetQrcode, R.id.tvQrcodeAdd -> {
                if (findViewById<TextView>(R.id.tvGetProgressValue).text.contains("人"))
                    if (findViewById<TextView>(R.id.tvGetModelValue).text.contains(":1"))
                        try {
                            if (findViewById<TextView>(R.id.tvGetProgressValue).text.split("人")[0].toInt() >= findViewById<TextView>(R.id.tvGetModelValue).text.split(":1")[0].toInt()) {
                                TipDialog.show(
                                        this,
                                        simpleRemind,
                                        TipDialog.TYPE.WARNING
                                ).setTipTime(tipTimeOut)
                                return
                            }
                        } catch (e: Exception) {
                        }
                val intent = Intent(this, CovidAddPersonActivity::class.java)
                intent.putExtra(Constants.TYPE, Constants.PERSON_ADD_BY_QYCODE)
                ActivityUtils.startActivity(intent)
            }
        }


    }


    var simpleRemind = "当前样本已采集满"

    /**
     * Sends the close request for the current box or completes the current tube; afterCloseBox and
     * afterTubesClose handle the reply and finish on success. Other types send nothing.
     */
    private fun complete() {
        when (type) {
            Constants.CODE_SIMPLE_BOX -> {
                val boxid = CovidDataCenter.selectSimpleBoxEntity?.id ?: ""
                covidModel.closeBoxByBoxId(
                    boxid
                )
            }
            Constants.CODE_SIMPLE -> {
                //样本id
                val id1 = CovidDataCenter.selectSimpleEntity?.id.let { it } ?: ""
                covidModel.operateTubesByType(
                        id1, TaskUtils.TUBES_COMPLETE.toString()
                )
            }
            else -> {
            }
        }


    }
    /**
     * Display time, in milliseconds, for the capacity warning tips.
     */
    var tipTimeOut = 1500

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity. Each
     * CONNECT_PRINT_ING clears pending messages and posts a new one 500 ms ahead, so this runs
     * only after progress has been quiet for 500 ms.
     */
    var dataHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            connectBleDevice.let {
                // With no device recorded, it logs and returns, leaving the loading dialog on
                // screen.
                if (null == connectBleDevice) {
                    LogUtils.d("断开失败 connectBleDevice 为 空")
                    return
                }
                StatusDialog.statusLoadingDismiss()
                StatusDialog.success("打印完成")
                LogUtils.d("打印完成，断开连接")
                // Drops the printer connection and stops any scan still running after printing.
                BleManager.getInstance().disconnect(connectBleDevice)
                BleManager.getInstance().cancelScan()
            }
        }
    }

    /**
     * Prints whatever the labels show at that moment, so the values come from the last rendered
     * detail; the boolean selects the box layout.
     */
    private fun print() {
        StatusDialog.statusLoadingDismissPre("开始连接")
        val boolean = type == Constants.CODE_SIMPLE_BOX
        BlePrintUtils.printDetail(
                boolean,
                findViewById<TextView>(R.id.tvGetNumValue).text.toString(),
                findViewById<TextView>(R.id.tvBoxAddressValue).text.toString(),
                findViewById<TextView>(R.id.tvGetModelValue).text.toString(),
                selectDocEntity?.name ?: "",
                printProgressListener
        )
    }

    /**
     * Maps each BlePrintUtils status to the loading dialog text; CONNECT_PRINT_ING also records
     * the device and restarts the 500 ms disconnect timer in dataHandler.
     */
    var printProgressListener: BlePrintUtils.PrintProgressListener = object : BlePrintUtils.PrintProgressListener {
        override fun onPrintProgress(
                status: Int, bleDevice: BleDevice?
        ) {
            when (status) {
                BlePrintUtils.CONNECT_SCAN -> {
                    StatusDialog.statusLoadingDismissPre("开始扫描")
                }
                BlePrintUtils.CONNECT_NOT_FOUND -> {
                    StatusDialog.statusLoadingDismissPre("暂无设备")
                }
                BlePrintUtils.CONNECT_START -> {
                    StatusDialog.statusLoadingDismissPre("开始连接")
                }
                BlePrintUtils.CONNECT_SUCCESS -> {
                    StatusDialog.statusLoadingDismissPre("连接成功")
                }
                BlePrintUtils.CONNECT_PRINT_START -> {
                    StatusDialog.statusLoadingDismissPre("开始打印")
                }
                BlePrintUtils.CONNECT_PRINT_ING -> {
                    StatusDialog.statusLoadingDismissPre("发送指令")
                    dataHandler.removeCallbacksAndMessages(null)
                    dataHandler.sendEmptyMessageDelayed(1, 500)
                    connectBleDevice = bleDevice
                }
                BlePrintUtils.CONNECT_PRINT_FAILED -> {
                    StatusDialog.fail("打印失败")
                }
                BlePrintUtils.CONNECT_FAILED -> {
                    StatusDialog.fail("连接失败")
                }
                BlePrintUtils.CONNECT_DIS -> {
                    StatusDialog.success("打印完成")
                }

            }
        }
    }

    /**
     * Sets labels, visibility and the header image height for the mode: 230 dp for boxes and 270
     * dp for tubes. Other types keep 230 dp and only get the shared title-bar setup.
     */
    fun changeUIWithType() {
        var rootViewHeight = 230f
        when (type) {
            Constants.CODE_SIMPLE_BOX -> {
                findViewById<RelativeLayout>(R.id.rlGetProgressGroup)
                    .visibility = View.VISIBLE
                // This empty right title is replaced by "修改" below for every type.
                findViewById<TitleBar>(R.id.titleBar).setRightTitle("")
                findViewById<XUIAlphaTextView>(R.id.tvCreateSimple).text = "新建样本"
                findViewById<TitleBar>(R.id.titleBar).setTitle("样本箱详情")
                findViewById<XUIAlphaTextView>(R.id.tvGetQrcode).visibility = View.GONE
                findViewById<XUIAlphaTextView>(R.id.tvAutoGenerate).text = "封箱"
                findViewById<XUIAlphaTextView>(R.id.tvCreateSimpleBottom).text = "新建样本"

                findViewById<XUIAlphaTextView>(R.id.tvQrcodeAdd).visibility = View.GONE

                findViewById<RelativeLayout>(R.id.rlGetModelGroup)
                    .visibility = View.GONE

                findViewById<TextView>(R.id.tvGetNumKey).text =
                    resources.getString(R.string.remind_box_code)
                findViewById<TextView>(R.id.tvGetProgressKey).text =
                    resources.getString(R.string.remind_checked_num)

                findViewById<XUIAlphaTextView>(R.id.tvPrintCode).text =
                    resources.getString(R.string.remind_print_box_code)
            }
            Constants.CODE_SIMPLE -> {
                findViewById<XUIAlphaTextView>(R.id.tvPrintCode).text =
                    resources.getString(R.string.remind_print_tubes_code)
                findViewById<TextView>(R.id.tvGetProgressKey).text =
                    resources.getString(R.string.remind_checked_progress)
                findViewById<TextView>(R.id.tvGetModelKey).text =
                    resources.getString(R.string.remind_check_model)
                findViewById<TextView>(R.id.tvGetNumKey).text =
                    resources.getString(R.string.remind_tubes_code)
                findViewById<TitleBar>(R.id.titleBar).setTitle("样本详情")

                findViewById<XUIAlphaTextView>(R.id.tvCreateSimple).text = "手动添加"
                findViewById<RelativeLayout>(R.id.rlGetProgressGroup)
                    .visibility = View.VISIBLE

                findViewById<XUIAlphaTextView>(R.id.tvGetQrcode).visibility =
                    View.VISIBLE
                findViewById<XUIAlphaTextView>(R.id.tvGetQrcode).text =
                    "扫描预约码添加"
                findViewById<XUIAlphaTextView>(R.id.tvQrcodeAdd).visibility =
                    View.VISIBLE

                findViewById<RelativeLayout>(R.id.rlGetModelGroup)
                    .visibility = View.VISIBLE

                rootViewHeight = 270f
                findViewById<XUIAlphaTextView>(R.id.tvAutoGenerate).text = "完成样本"
                findViewById<XUIAlphaTextView>(R.id.tvCreateSimpleBottom).text = "手动添加"
                findViewById<XUIAlphaTextView>(R.id.tvQrcodeAdd).text = "扫描添加"
            }
        }
        // The right title text is set for all types; whether it shows is decided by
        // changeStartingUi and isCanChange.
        findViewById<TitleBar>(R.id.titleBar).apply {
            setRightTitle("修改")
            setRightTitleColor(
                ContextCompat.getColor(
                    this@CovidBoxDetailActivity, R.color.main_blue
                )
            )
        }
        // The resize is posted to the view's queue, so it runs after initView returns. Reassigning
        // layoutParams makes the view request a new layout with the height converted from dp to
        // pixels.
        findViewById<ImageView>(R.id.ivCreateRoot).post {
            findViewById<ImageView>(
                R.id.ivCreateRoot
            ).layoutParams.apply {
                height = SizeUtils.dp2px(rootViewHeight)
                findViewById<ImageView>(
                    R.id.ivCreateRoot
                ).layoutParams = this
            }
        }
    }

    /**
     * Opens CovidCreateBoxActivity in edit mode: CODE_SIMPLE_BOX_CHANGE for a box, otherwise
     * CODE_SIMPLE_CHANGE. The putExtra inside the if is overwritten by the same key and value just
     * after it. The displayed box or tube code goes in Constants.OTHER_TYPE.
     */
    override fun rightClick(v: View?) {
        val intent = Intent(this, CovidCreateBoxActivity::class.java)
        var changeBoxOfTubes = Constants.CODE_SIMPLE_CHANGE
        if (type == Constants.CODE_SIMPLE_BOX) {
            changeBoxOfTubes = Constants.CODE_SIMPLE_BOX_CHANGE
            intent.putExtra(Constants.TYPE, changeBoxOfTubes)
        }


        intent.putExtra(
            Constants.TYPE,
            changeBoxOfTubes
        )
        intent.putExtra(
            Constants.OTHER_TYPE,
            findViewById<TextView>(R.id.tvGetNumValue).text.toString()
        )

        ActivityUtils.startActivity(intent)

    }

    override fun onRequestPermissionsResult(
            requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        print()
    }

    /**
     * setCancelable(false) leaves only the two buttons to close the dialog. Confirm routes through
     * onClick of tvAutoGenerate and so shows the close-box confirmation, while cancel opens
     * CovidCreateBoxActivity to create a tube anyway.
     */
    fun showRemindDialog() {
        val dialog = CommonDialog(
                this, "提示",
                "当前添加样本数量已经达到箱容量上限，是否先进行封箱",
                "封箱", "继续新建样本", 3
        )
        dialog.show()
        dialog.setCancelable(false)
        dialog.setOnClickListener(object : CommonDialog.ClickListenerInterface {
            override fun doConfirm() {
                dialog.cancel()
                onClick(findViewById<XUIAlphaTextView>(R.id.tvAutoGenerate))
            }

            override fun doCancel() {
                dialog.cancel()
                val intent = Intent(this@CovidBoxDetailActivity, CovidCreateBoxActivity::class.java)
                intent.putExtra(Constants.TYPE, Constants.CODE_SIMPLE)
                ActivityUtils.startActivity(intent)
            }
        })
    }

    /**
     * Generic two-button dialog that cannot be dismissed by back or outside touch; each button
     * cancels the dialog before running its block, so a block may open another dialog or screen.
     */
    fun showCompleteRemindDialog(
            title: String,
            remindContext: String,
            confirm: String = "确定",
            cancel: String = "取消",
            confirmBlock: () -> Unit,
            cancelBlock: () -> Unit
    ) {
        val dialog = CommonDialog(
                this, title,
                remindContext,
                confirm, cancel, 3
        )
        dialog.show()
        dialog.setCancelable(false)
        dialog.setOnClickListener(object : CommonDialog.ClickListenerInterface {
            override fun doConfirm() {
                dialog.cancel()
                confirmBlock.invoke()
            }

            override fun doCancel() {
                dialog.cancel()
                cancelBlock.invoke()
            }
        })
    }

    private fun dismissLoading() {}
}
