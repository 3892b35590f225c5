/*
 * Composes an administrative document from a title, body text, selected departments, selected
 * persons and attached files, then submits it through GovModel. Without an "id" extra it works as
 * a new document: a draft is restored from SPUtils under key and saved again by cache() after text
 * edits, uploads, selections and on destroy. With an id it loads the existing document's detail
 * instead, and cache() writes nothing. Department and person picks come back from two
 * activity-result launchers as JSON, and uploaded files arrive on the "uploadFile" LiveEventBus
 * channel. A successful submit posts "afterCreateGovDocument", clears the draft, blocks further
 * caching and finishes.
 */
package net.cyvofen.familydoctor.gov.activity

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.airbnb.mvrx.UniqueOnly
import com.base.base.BaseActivity
import com.base.bus.LiveEventBus
import com.base.util.StatusDialog
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.health.commonlibrary.bean.DoctorDetail
import com.health.commonlibrary.config.PrefUtils
import com.health.commonlibrary.utils.MavericksViewModelUtils.Companion.filterSuccess
import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.databinding.ActivityGovCreateAdminDocumentBinding
import net.cyvofen.familydoctor.gov.adapter.GovFileNameAdapter
import net.cyvofen.familydoctor.gov.entity.AdminDocumentEntity
import net.cyvofen.familydoctor.gov.entity.FileEntity
import net.cyvofen.familydoctor.gov.entity.GovDeptMultiSelectEntity
import net.cyvofen.familydoctor.gov.entity.GovMultiPersonEntity
import net.cyvofen.familydoctor.gov.model.GovModel
import net.cyvofen.familydoctor.gov.model.GovState

class GovCreateAdminDocumentActivity : BaseActivity(), View.OnClickListener {

    override fun getLayoutId() = R.layout.activity_gov_create_admin_document

    override fun initData() {
    }

    val viewbind by viewBinding(ActivityGovCreateAdminDocumentBinding::bind)

    val govModel = GovModel(GovState())
    /**
     * Order matters: cache() reads index 0 as the title and index 1 as the content.
     */
    var ets: ArrayList<EditText> = ArrayList()

    /**
     * The three result observers are registered before the detail query at the end of this method,
     * so that query's result is observed.
     */
    override fun initView() {
        val urls = ArrayList<FileEntity>()
        afterUploadFile()
        afterCreateGovDocument()
        afterQueryDocumentDetail()
        ets.add(viewbind.etDocumentTitle)
        ets.add(viewbind.etDocumentContent)


        // Both fields re-save the draft after every edit; in edit mode cache() returns without
        // writing because id is set.
        ets.forEach { et ->
            et.addTextChangedListener(textWatcher)
        }

        // Must be created before the draft restore below, because the setText calls there fire the
        // text watcher, and cache() reads this adapter's data.
        govFileNameAdapter = GovFileNameAdapter()

        BarUtils.addMarginTopEqualStatusBarHeight(viewbind.titleBar)
        // Stays hidden until a person selection or a loaded detail fills the receivers row.
        viewbind.llReceivePersons.visibility = View.GONE

        viewbind.tvSelectClass.setOnClickListener(this)
        viewbind.tvSelectPerson.setOnClickListener(this)

        // A footer row after the file list; tapping it opens FileFolderActivity, and chosen files
        // come back over the "uploadFile" bus rather than as an activity result.
        val fileUploadView: View = LayoutInflater.from(this).inflate(R.layout.item_file_upload, null, false)
        fileUploadView.setOnClickListener { v ->
            LogUtils.d("govFileNameAdapter : position : 上传文档")
            val intent = Intent(this, FileFolderActivity::class.java)
            intent.putExtra("folderName", "文档管理")
            intent.putExtra("isCreateGovAdminDocument", true)
            ActivityUtils.startActivity(intent)
        }


        govFileNameAdapter.addChildClickViewIds(R.id.rl_file_delete)
        govFileNameAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Removal does not call cache(); the draft picks it up on the next cache() call,
                // at the latest in onDestroy.
                govFileNameAdapter.removeAt(position)
            }
        })

        viewbind.recFile.apply {
            govFileNameAdapter.setList(urls)
            govFileNameAdapter.addFooterView(fileUploadView)
            adapter = govFileNameAdapter
            layoutManager = LinearLayoutManager(this@GovCreateAdminDocumentActivity)
        }

        // No id means a new document, restored from the draft if one was saved; otherwise the
        // existing document is fetched and shown by afterQueryDocumentDetail.
        if (TextUtils.isEmpty(id)) {
            val json = SPUtils.getInstance().getString(key)
            if (!TextUtils.isEmpty(json)) {
                val adminDocumentEntity = gson.fromJson(json, AdminDocumentEntity::class.java)
                if (adminDocumentEntity != null) {
                    viewbind.etDocumentTitle.setText(adminDocumentEntity.title)
                    viewbind.etDocumentContent.setText(adminDocumentEntity.content)
                    inputSelectDepts(adminDocumentEntity.deptList)
                    // Assigned before inputSelectPersons, which reads this field to build the
                    // receivers text.
                    selectMultiPerson = adminDocumentEntity.docList
                    inputSelectPersons()
                    govFileNameAdapter.setList(adminDocumentEntity.adminDocumentList)
                }
            }
        } else {
            govModel.adminDocumentQueryDetailById(id ?: "")
        }

    }

    /**
     * For each department type in the detail, takes the last doctor with that deptType and appends
     * its deptName plus "、"; types with no matching doctor are skipped. Example: types [a, b] with
     * one doctor of type a in department "X" gives "X、", shown as "X". It also keeps the detail's
     * department types and doctors for the selection screens and for submission.
     */
    private fun afterQueryDocumentDetail() {
        govModel.onEach(GovState::adminDocumentDetail, UniqueOnly("/doctorapi/xk/document/queryDetailById")) { async ->
            async.filterSuccess({
                ToastUtils.showShort(it.message)
            }, {}, {})?.apply {
                if (isOriginSuccess) {
                    val detailEntity = getObject()
                    if (detailEntity != null) {
                        LogUtils.d("afterQueryDocumentDetail object:$detailEntity")
                        var buffer = StringBuffer()
                        mDeptTypeList = detailEntity.deptTypeList
                        detailEntity.deptTypeList.forEach {
                            // Set inside the loop, so mDoctorList stays null when the detail has
                            // no department types.
                            mDoctorList = detailEntity.doctorList
                            val findLast = detailEntity.doctorList.findLast { s ->
                                s.deptType == it
                            } ?: return@forEach
                            buffer.append(findLast.deptName + "、")
                        }
                        var string = buffer.toString()
                        // A separator means at least one name was appended; the receivers row is
                        // shown and the trailing separator dropped.
                        if (string.contains("、")) {
                            viewbind.llReceivePersons.visibility = View.VISIBLE
                            string = string.subSequence(0, string.length - 1).toString()
                        }

                        // Kept so the submit sends the loaded document's status back; for a new
                        // document it stays "".
                        this@GovCreateAdminDocumentActivity.status = detailEntity.document.status
                        viewbind.tvSelectClass.text = string
                        viewbind.tvReceivePersons.text = detailEntity.nameList
                        viewbind.etDocumentContent.setText(detailEntity.document.content)
                        viewbind.etDocumentTitle.setText(detailEntity.document.title)
                        govFileNameAdapter.setList(detailEntity.fileList)
                    }
                } else {
                    ToastUtils.showShort(message)
                }
            }
        }
    }

    private fun afterCreateGovDocument() {
        // The server message is toasted for any delivered response; only a successful one finishes
        // the screen.
        govModel.onEach(GovState::adminDocumentOperation, UniqueOnly("/doctorapi/xk/document/addDocument")) { async ->
            async.filterSuccess({
                ToastUtils.showShort(it.message)
            }, {}, {})?.apply {
                ToastUtils.showShort(message)
                if (isOriginSuccess) {
                    LiveEventBus.get().with("afterCreateGovDocument", String::class.java).post("")
                    // Set before finish() so the cache() in onDestroy does not write the submitted
                    // document back as a draft.
                    isUploadComplete = true
                    // Clears the saved draft, so the next new document opens blank.
                    SPUtils.getInstance().put(key, "")
                    finish()
                }
            }
        }
    }

    /**
     * Read from the launching intent on first use; null or empty selects new-document mode in
     * initView, cache() and the submit.
     */
    val id: String? by lazy {
        intent?.getStringExtra("id")
    }
    private fun afterUploadFile() {
        // Bound to this activity's lifecycle; each uploaded file is appended to the list and the
        // draft is saved.
        LiveEventBus.get().with("uploadFile", FileEntity::class.java).observe(this, { t ->
            govFileNameAdapter.addData(t)
            cache()
        })

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_select_class -> {
                toSelectDeptActivity()
            }
            R.id.tv_select_person -> {
                // Persons are picked per department, so either a local department selection or the
                // department types of a loaded detail must exist.
                if (selectMultiDepts.size == 0 && mDeptTypeList == null) {
                    StatusDialog.fail("请先选择科室")
                } else {
                    toSelectPersonsActivity()
                }
            }
        }
    }

    /**
     * Passes the previous person selection only when it has entries, the loaded detail's doctors
     * when present, and the dictType of every selected inner department, so the picker opens with
     * the current state.
     */
    private fun toSelectPersonsActivity() {
        val intent = Intent(this, SelectPersonActivity::class.java)
        intent.putExtra("multi", true)
        intent.putExtra(SelectPersonActivity.TYPE, SelectPersonActivity.TYPE_BY_DEPT)
        if (CollectionUtils.isNotEmpty(selectMultiPerson.topList)) {
            val personJson = gson.toJson(selectMultiPerson)
            intent.putExtra("json", personJson)
        }
        if (mDoctorList != null) {
            val selectDoctorDetail = gson.toJson(mDoctorList)
            intent.putExtra("selectPersonList", selectDoctorDetail)
        }
        val deptTypeList = ArrayList<String>()
        selectMultiDepts.forEach { entity ->
            entity.deptList?.forEach {
                if (it.isSelect) {
                    deptTypeList.add(it.dictType)
                }
            } ?: return@forEach
        }
        if (deptTypeList.size > 0) {
            val deptTypeListJson = gson.toJson(deptTypeList)
            intent.putExtra("deptTypeList", deptTypeListJson)
        }
        selectMultiPersonsResult.launch(intent)
    }

    var selectMultiDepts: ArrayList<GovDeptMultiSelectEntity> = ArrayList()
    /**
     * Department types from a loaded detail; set to null once a new department selection returns,
     * after which selectMultiDepts is the source.
     */
    var mDeptTypeList: List<String>? = null
    /**
     * Doctors from a loaded detail; set to null once a new person selection returns.
     */
    var mDoctorList: List<DoctorDetail>? = null
    /**
     * Prefills the department picker with the local selection and, for a loaded document, its
     * department types.
     */
    fun toSelectDeptActivity() {
        val intent = Intent(this, GovDeptMultiSelectActivity::class.java)
        if (selectMultiDepts.size > 0) {
            val json = gson.toJson(selectMultiDepts)
            intent.putExtra("json", json)
        }
        if (mDeptTypeList != null) {
            val deptList = gson.toJson(mDeptTypeList)
            intent.putExtra("selectDeptList", deptList)
        }
        selectMultiDeptResult.launch(intent)
    }

    /**
     * Appends to selectMultiDepts without clearing it; the result callback clears it first, and on
     * draft restore it is still empty. Selected names A and B give "A、B"; no selection gives an
     * empty label.
     */
    private fun inputSelectDepts(items: List<GovDeptMultiSelectEntity>) {
        val selectDepts = StringBuilder()
        selectMultiDepts.addAll(items.toList())
        selectMultiDepts.forEach { entity ->
            entity.deptList?.forEach {
                if (it.isSelect) {
                    selectDepts.append(it.dictName + "、")
                }
            } ?: return@forEach
        }
        var builder = selectDepts.toString()
        val toString = if (builder.contains("、")) {
            builder.substring(0, builder.length - 1)
        } else {
            ""
        }
        viewbind.tvSelectClass.text = toString
        cache()
    }

    var selectMultiPerson: GovMultiPersonEntity = GovMultiPersonEntity()
    /**
     * Only result code 11 with extras is handled; any other result leaves the selection unchanged.
     */
    var selectMultiDeptResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data: Intent? = result.data
            if (result.resultCode == 11 && data != null) {
                val bundle = data.extras
                if (bundle != null) {
                    mDeptTypeList = null
                    val s = bundle.getString("json")
                    // Cleared before parsing, so if the JSON yields null the old selection is gone
                    // and the label is not refreshed.
                    selectMultiDepts.clear()
                    val type = object : TypeToken<List<GovDeptMultiSelectEntity>>() {}.type
                    val items = gson.fromJson<ArrayList<GovDeptMultiSelectEntity>>(s, type)
                    if (items != null) {
                        inputSelectDepts(items)
                    }
                }
            }
        }
    /**
     * Replaces the whole person selection with the returned JSON, saves the draft, then refreshes
     * the receivers row.
     */
    var selectMultiPersonsResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data: Intent? = result.data
            if (result.resultCode == 11 && data != null) {
                val bundle = data.extras
                if (bundle != null) {
                    mDoctorList = null
                    val s = bundle.getString("json")
                    selectMultiPerson = gson.fromJson(s, GovMultiPersonEntity::class.java)
                    cache()
                    inputSelectPersons()
                }
            }
        }

    /**
     * Joins the names of entries flagged select with "、" and drops the trailing separator; the
     * receivers row is shown only when at least one entry is selected, otherwise the reminder text
     * is shown instead.
     */
    private fun inputSelectPersons() {
        val selectPersons = StringBuilder()
        for (mLeaderGroupData in selectMultiPerson.topList) {
            if (!mLeaderGroupData.select) {
                continue
            }
            selectPersons.append(mLeaderGroupData.name + "、")
        }
        var toString = selectPersons.toString()
        if (CollectionUtils.isNotEmpty(selectMultiPerson.topList)) {
            if (!TextUtils.isEmpty(toString)) {
                toString = toString.substring(0, toString.length - 1)
                viewbind.tvRemindNoReceivePerson.visibility = View.GONE
                viewbind.llReceivePersons.visibility = View.VISIBLE
                viewbind.tvReceivePersons.text = toString
            } else {
                viewbind.tvRemindNoReceivePerson.visibility = View.VISIBLE
                viewbind.llReceivePersons.visibility = View.GONE
            }


        } else {
            viewbind.tvRemindNoReceivePerson.visibility = View.VISIBLE
            viewbind.llReceivePersons.visibility = View.GONE
        }
    }


    /**
     * Only afterTextChanged does work, so the draft is saved once per edit with the final text.
     */
    var textWatcher: TextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            cache()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    /**
     * The title bar's right button submits. Departments are required, either locally selected or
     * from the loaded detail, and so are the title and the content.
     */
    override fun rightClick(v: View?) {
        super.rightClick(v)
        val title = viewbind.etDocumentTitle.text.toString()
        val content = viewbind.etDocumentContent.text.toString()

        if (selectMultiDepts.size == 0 && mDeptTypeList.isNullOrEmpty()) {
            ToastUtils.showShort("请补全信息~")
            return
        }

        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(content)) {
            ToastUtils.showShort("请补全信息~")
            return
        }
        val depts = ArrayList<String>()
        // With no local selection the loaded detail's types are sent. Otherwise a type counts only
        // if both its group and the inner entry are selected: group G selected with entries a
        // (selected) and b (not) sends [a].
        if (selectMultiDepts.isEmpty()) {
            depts.addAll(mDeptTypeList ?: ArrayList())
        } else {
            selectMultiDepts.forEach { entity ->
                if (!entity.isSelect) {
                    return@forEach
                }
                entity.deptList?.forEach {
                    if (it.isSelect) {
                        depts.add(it.dictType)
                    }
                } ?: return@forEach
            }
        }
        // New documents send an empty id; edited ones send their id and loaded status.
        govModel.adminDocumentOperation(
            depts, selectMultiPerson.topList,
            govFileNameAdapter.data, title, content, status, id.orEmpty()
        )

    }


    // Storage key of the locally saved draft, per doctor and hospital
    val key: String
        get() = "doctorId" + "#" + PrefUtils.getInstance().doctorId + "#" + "hospitalId" + "#" + PrefUtils.getInstance().hospitalId + "#" + "editType" + "#" + "admin_document"

    // Saves the unsent new document locally so it can be restored later
    fun cache() {
        // Writes only for a new document that has not been submitted successfully; the whole
        // current state replaces the previous draft.
        if (TextUtils.isEmpty(id) && !isUploadComplete) {
            val quarantineEntity = AdminDocumentEntity()
            val title = ets[0].text.toString()
            val content = ets[1].text.toString()
            quarantineEntity.title = title
            quarantineEntity.content = content
            quarantineEntity.deptList = selectMultiDepts
            quarantineEntity.adminDocumentList = govFileNameAdapter.data
            quarantineEntity.docList = selectMultiPerson
            SPUtils.getInstance().put(key, gson.toJson(quarantineEntity))
        }
    }

    /**
     * Once true, cache() stops writing for the rest of this screen's life.
     */
    var isUploadComplete = false

    override fun onDestroy() {
        super.onDestroy()
        // Final save, so changes that did not call cache() themselves, such as file removals, are
        // kept in the draft.
        cache()
    }

    /**
     * Shared by draft storage, result parsing and the extras sent to the selection screens.
     */
    val gson: Gson = Gson()
    var status = ""
    lateinit var govFileNameAdapter: GovFileNameAdapter

}
