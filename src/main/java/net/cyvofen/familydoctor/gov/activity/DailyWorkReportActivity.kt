/*
 * Drives a daily work report screen that either composes a new report or shows an existing one,
 * depending on whether an "id" extra is present. initView restores a locally saved draft,
 * subscribes to three GovModel async results, picks a DailyStrategy to load data, and requests the
 * recipient list. The three text fields and the chosen recipient are saved with Gson to SPUtils
 * after each edit, when recipients arrive, on state save and on destroy, until isEdit turns true
 * once a report loaded by id arrives. Submitting sends a map to saveDailyPaper, and on success the
 * draft is cleared, an event is posted, the report list opens and the screen closes.
 */
package net.cyvofen.familydoctor.gov.activity

import android.content.Intent
import android.os.Bundle
import android.os.PersistableBundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.airbnb.mvrx.UniqueOnly
import com.base.base.BaseActivity
import com.base.bus.LiveEventBus
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.health.commonlibrary.config.PrefUtils
import java.util.Date
import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.databinding.ActivityDailyWorkReportBinding
import net.cyvofen.familydoctor.gov.adapter.GovReportUpperUserAdapter
import net.cyvofen.familydoctor.gov.entity.DailyWorkReportCacheEntity
import net.cyvofen.familydoctor.gov.entity.ReportUpper
import net.cyvofen.familydoctor.gov.model.GovModel
import net.cyvofen.familydoctor.gov.model.GovState
import net.cyvofen.familydoctor.gov.strategy.dailydetail.CreateDailyStrategy
import net.cyvofen.familydoctor.gov.strategy.dailydetail.DailyDetailStrategy
import net.cyvofen.familydoctor.gov.strategy.dailydetail.DailyStrategy

/**
 * Acts as its own click listener, and onClick reacts only to the tv_commit view.
 */
class DailyWorkReportActivity : BaseActivity(), View.OnClickListener {
    val viewbind: ActivityDailyWorkReportBinding by viewBinding(ActivityDailyWorkReportBinding::bind)
    val govModel: GovModel = GovModel(GovState())
    /**
     * Replaced as a whole on every findReportUser success, and its first entry becomes the default
     * reporter.
     */
    var reportUsers: ArrayList<ReportUpper> = ArrayList()
    /**
     * Required by isCanSubmit, and restored from the draft by loadCache before the server list can
     * replace it.
     */
    var reporter: ReportUpper? = null
    /**
     * Filled only at the end of initView, after loadCache, so restoring the draft text does not
     * fire the watcher and save the draft again.
     */
    var edits: ArrayList<EditText> = ArrayList()
    var id: String = ""
    /**
     * Once true, cache() writes nothing, so a report loaded by id never replaces the saved draft.
     */
    var isEdit: Boolean = false;
    var gson: Gson = Gson()
    lateinit var strategy: DailyStrategy

    // Saves the unsent draft after every edit
    var textWatch: TextWatcher = object : TextWatcher {
        // Runs on every keystroke in any of the three fields, but writes nothing once isEdit is
        // true.
        override fun afterTextChanged(s: Editable?) {
            cache()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_daily_work_report
    }

    override fun initData() {

    }

    override fun initView() {
        // Runs in both modes, so in detail mode the draft text shows until the loaded report
        // replaces it.
        loadCache()
        // All three result subscriptions are set up before strategy.query() and findReportUser()
        // send their requests.
        afterFindReportUser()
        afterSaveDailyPaper()
        afterGetDailyInfoById()
        intent?.getStringExtra("id")?.let {
            id = it
        }
        // A missing or empty id selects the create strategy, and any other value selects the
        // detail strategy.
        strategy = when (TextUtils.isEmpty(id)) {
            true -> {
                CreateDailyStrategy(this)
            }
            else -> {
                DailyDetailStrategy(this)
            }
        }
        // Only the today field becomes read-only for an existing report, while the tomorrow and
        // help fields stay editable.
        viewbind.etInputTodaySummary.isFocusable = TextUtils.isEmpty(id)
        viewbind.etInputTodaySummary.isFocusableInTouchMode = TextUtils.isEmpty(id)
        strategy.query()
        viewbind.tvCommit.setOnClickListener(this)
        BarUtils.addMarginTopEqualStatusBarHeight(viewbind.titleBar)
        // Always shows the device's current date, not the report's date, which appears in
        // tvDescTime.
        viewbind.tvTime.text = "日期：" + TimeUtils.date2String(Date(), "yyyy 年 MM 月 dd 日")
        govModel.findReportUser()

        edits.add(viewbind.etInputTodaySummary)
        edits.add(viewbind.etInputTomorrowSummary)
        edits.add(viewbind.etInputHelpSummary)
        edits.forEach {
            it.addTextChangedListener(textWatch)
        }
    }

    private fun afterSaveDailyPaper() {
        // Only a response that passes isOriginSuccess or isSuccess moves on, and any other
        // successful response does nothing with no toast.
        govModel.onAsync(asyncProp = GovState::saveDailyPaper,
                UniqueOnly("/doctorapi/dailyPaper/saveDailyPaper"),
                onFail = { ToastUtils.showShort(it.message) },
                onSuccess = {
                    if (it.isOriginSuccess() || it.isSuccess()) {
                        ToastUtils.showShort("提交成功")
                        // Posts "1" on the "afterSaveDailyPaper" channel to tell listeners that a
                        // report was saved.
                        LiveEventBus.get().with("afterSaveDailyPaper", String::class.java).post("1")
                        // Empties the fields before finish(), so the onDestroy cache call then
                        // saves an empty draft instead of the text just sent.
                        clearInputData()
                        ActivityUtils.startActivity(Intent(this, ViewDailyReportActivity::class.java).apply {
                            // Opens the report list on tab 2.
                            putExtra("tab", 2)
                        })
                        finish()
                    }
                })
    }

    private fun afterFindReportUser() {
        govModel.onAsync(asyncProp = GovState::findReportUser,
                UniqueOnly("/doctorapi/dailyPaper/findReportUser"),
                onFail = { ToastUtils.showShort(it.message) },
                onSuccess = {
                    if (it.isSuccess()) {
                        // A null object leaves the list unchanged, and an empty list keeps any
                        // reporter restored from the draft, while a non-empty list always replaces
                        // it with the first entry.
                        it.getObject()?.run {
                            reportUsers.clear()
                            reportUsers.addAll(this)
                            if (reportUsers.size == 0) return@onAsync
                            reporter = reportUsers[0]
                            viewbind.tvReportUpper.text = reporter?.reportUserName
                            cache()
                        }
                    }
                })
    }

    fun afterGetDailyInfoById() {
        govModel.onAsync(asyncProp = GovState::queryDailyPaperById,
                UniqueOnly("/doctorapi/dailyPaper/getDailyPaperInfoById"),
                onFail = { ToastUtils.showShort(it.message) },
                onSuccess = {
                    if (it.isSuccess()) {
                        it.getObject()?.let { reportDetail ->
                            isEdit = true
                            viewbind.apply {
                                // "Y" shows the title bar's right view, whose click goes to
                                // strategy.rightClick() through rightClick.
                                if (reportDetail.isUpdate == "Y") {
                                    titleBar.rightView.visibility = View.VISIBLE
                                } else {
                                    titleBar.rightView.visibility = View.GONE
                                }
                                tvDescTitle.text = reportDetail.createUserName + "-工作日报"
                                tvDescTime.text = "提交日期：${reportDetail.createTime}"
                                etInputTomorrowSummary.setText(reportDetail.tomorrowPlan)
                                etInputTodaySummary.setText(reportDetail.workContent)
                                etInputHelpSummary.setText(reportDetail.helpContent)
                                tvDescReportUser.text = reportDetail.reportUserName
                                // "0" shows as read, "1" as unread, and any other value as
                                // "submitted by me".
                                tvDescStatus.setText(
                                    when (reportDetail.readStatus) {
                                        "0" -> "已读"
                                        "1" -> "未读"
                                        else -> "我提交的"
                                    }
                                )
                            }
                        }
                    }
                })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_commit -> {
                if (isCanSubmit()) {
                    viewbind.run {
                        // Text is trimmed before sending, reportUserId falls back to an empty
                        // string, and the id key is added only when the screen was opened with an
                        // id.
                        govModel.saveDailyPaper(HashMap<String, Any>().also {
                            it["workContent"] = etInputTodaySummary.text.toString().trim()
                            it["tomorrowPlan"] = etInputTomorrowSummary.text.toString().trim()
                            it["helpContent"] = etInputHelpSummary.text.toString().trim()
                            it["reportUserId"] = reporter?.reportUserId ?: ""
                            if (!TextUtils.isEmpty(id)) it["id"] = id
                        })
                    }
                } else {
                    // The toast asks the user to complete the information.
                    ToastUtils.showShort("请补全信息~")
                }
            }
        }
    }

    /**
     * Builds a bottom sheet that lists the given recipients, passes the tapped item and its
     * position to block, then dismisses itself.
     */
    private fun showBottomSelectView(list: ArrayList<ReportUpper>, title: String, block: (p0: ReportUpper, position: Int) -> Unit) {
        val dialog = BottomSheetDialog(this, R.style.BottomSheetDialog)
        val view = LayoutInflater.from(this).inflate(R.layout.bottom_select_sheet_person, null, false)
        view.findViewById<TextView>(R.id.tvTitle).text = title
        val recView = view.findViewById<RecyclerView>(R.id.recView)
        dialog.setContentView(view)
        recView.layoutManager = LinearLayoutManager(this)
        val adapter = GovReportUpperUserAdapter()
        adapter.setList(list)
        adapter.setOnItemClickListener { _, _, p2 ->
            block.invoke(adapter.getItem(p2), p2)
            dialog.dismiss()
        }
        recView.adapter = adapter
        dialog.show()
    }

    override fun editChangeUi(): Boolean {
        return true
    }

    fun cache() {
        // In edit mode nothing is written, so the draft of a new report survives viewing or
        // editing existing ones.
        if (isEdit) return
        viewbind.apply {
            val tomorrow = etInputTomorrowSummary.text.toString()
            val today = etInputTodaySummary.text.toString()
            val help = etInputHelpSummary.text.toString()
            val entity = DailyWorkReportCacheEntity(today, tomorrow, help, reporter)
            // Stores all three fields untrimmed, along with the whole ReportUpper object, so the
            // recipient name can be shown again without a request.
            SPUtils.getInstance().put(key, gson.toJson(entity))
        }
    }

    /**
     * Computed from PrefUtils on every access, so each doctor and hospital pair has its own draft
     * slot.
     */
    val key: String
        get() = "doctorId#${PrefUtils.getInstance().doctorId}#hosId#${PrefUtils.getInstance().hospitalId}#type#dailyWorkReport"


    fun loadCache() {
        val str = SPUtils.getInstance().getString(key)
        // A missing or empty stored string leaves the fields and the reporter unchanged.
        if (TextUtils.isEmpty(str)) {
            return
        }
        val entity = gson.fromJson(str, DailyWorkReportCacheEntity::class.java)
        viewbind.apply {
            etInputTomorrowSummary.setText(entity.tomorrow)
            etInputTodaySummary.setText(entity.today)
            etInputHelpSummary.setText(entity.help)
            reporter = entity.reportUpper
            viewbind.tvReportUpper.text = reporter?.reportUserName
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Saves the last field contents when the screen is destroyed, which after a successful
        // submit is an empty draft.
        cache()
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        // Saves the draft whenever this overload is invoked during state saving.
        cache()
    }

    fun clearInputData() {
        edits.forEach {
            it.setText("")
        }
        reporter = null
        cache()
    }

    fun isCanSubmit(): Boolean {
        // The help field is optional, and the other two are checked untrimmed, so text made only
        // of spaces passes here but is sent as an empty string.
        return reporter != null && viewbind.etInputTodaySummary.text.toString() != "" && viewbind.etInputTomorrowSummary.text.toString() != ""
    }

    override fun rightClick(v: View?) {
        super.rightClick(v)
        // The base handling runs first, then the action that depends on the mode is left to the
        // current strategy.
        strategy.rightClick()
    }
}
