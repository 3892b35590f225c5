/*
 * Drives one form for a medical-dispute record: it collects patient details, two department picks,
 * a doctor pick, a time and six percentage fields, then submits them as a map through GovModel.
 * The startup mode comes from the isEdit extra and ComplaintDataCenter.currentComplaintRecord. A
 * new entry restores and keeps saving a local draft. An existing record is fetched from the
 * server, poured into the same fields and covered by a click-blocking overlay. Picker screens send
 * their results back as LiveEventBus events, and ComplaintDataCenter holds the current selections
 * and record that these handlers share. Request results arrive through govModel subscriptions
 * registered in initView before any request is sent.
 */
package net.cyvofen.familydoctor.gov.activity

import android.content.Intent
import android.os.Bundle
import android.os.PersistableBundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.RelativeLayout
import androidx.annotation.StringDef
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.airbnb.mvrx.UniqueOnly
import com.base.base.BaseActivity
import com.base.base.BaseWApplication
import com.base.bus.LiveEventBus
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.health.commonlibrary.bean.DoctorDetail
import com.health.commonlibrary.config.PrefUtils
import com.health.commonlibrary.utils.MavericksViewModelUtils.Companion.filterSuccess
import com.health.commonlibrary.widget.CommonDialog
import java.util.Date
import kotlin.annotation.AnnotationRetention
import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.covid.adapter.GenderAdapter
import net.cyvofen.familydoctor.data.DeptItem
import net.cyvofen.familydoctor.databinding.ActivityGovCreateComplaintBinding
import net.cyvofen.familydoctor.gov.entity.ComplaintCacheEntity
import net.cyvofen.familydoctor.gov.entity.Record
import net.cyvofen.familydoctor.gov.model.GovModel
import net.cyvofen.familydoctor.gov.model.GovState
import net.cyvofen.familydoctor.gov.utils.ComplaintDataCenter
import net.cyvofen.familydoctor.hospitaldatamanage.utils.TimeConstants
import net.cyvofen.familydoctor.widget.TextWatchWithView
import net.cyvofen.familydoctor.widget.TextWatcherOverride

class GovCreateComplaintActivity : BaseActivity(), View.OnClickListener {
    val viewbind:ActivityGovCreateComplaintBinding by viewBinding(ActivityGovCreateComplaintBinding::bind)
    /**
     * Holds the request state for insert, update, find and delete; the subscriptions in initView
     * react to its changes, and the form only sends requests.
     */
    val govModel = GovModel(GovState())

    /**
     * The last picker view tapped; receiveSelectDept reads it to decide which department slot a
     * returned department fills.
     */
    var clickView: View?=null
    /**
     * The selected index is what gets sent as sex and stored as genderSelectPosition, so the order
     * of this list fixes the meaning of each number.
     */
    var genders=arrayListOf("男","女","其他")
    lateinit var genderAdapter: GenderAdapter
    val gson= Gson()
    /**
     * Set after a successful insert or update, so cache() stops writing once the draft has been
     * cleared and the later onDestroy call cannot restore it.
     */
    var isCommitSuccess=false
    /**
     * Defaults to 0 when the extra is missing; prepareData handles 1 (new entry or existing
     * record, depending on currentComplaintRecord), 0 and 2 (view only), and does nothing for any
     * other value.
     */
    val isEdit: Int by lazy {
        intent.getIntExtra("isEdit",0)
    }
    /**
     * createIntent never sets this extra, so it is non-null only when a caller adds "id" itself;
     * when present it goes into the submit map.
     */
    val id: String? by lazy {
        intent?.getStringExtra("id")
    }
    /**
     * Part of the draft key, so each edit type keeps its own draft; COMPLAINT also adds status 1
     * to the submit map.
     */
    val editType: String? by lazy {
        intent.getStringExtra("editType")
    }
    override fun getLayoutId(): Int {
        // Resizing the window for the keyboard keeps the lower input fields reachable while
        // typing.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return R.layout.activity_gov_create_complaint
    }

    /**
     * The six percentage fields that isInputAll sums to 100; each watcher is given the whole list.
     */
    var editTextList= arrayListOf<EditText>()
    var notRequiredEditList= arrayListOf<EditText>()

    override fun initData() {
    }

    var test:String?=null
    /**
     * Result handlers and event observers are registered first, so the detail request that
     * prepareData may send already has a subscriber when its result arrives.
     */
    override fun initView() {
        receiveSelectDoc()
        receiveSelectDept()
        receiveCache()
        afterCommitComplaint()
        afterFindComplaintDetail()
        afterDelComplaintDetail()
        viewbind.tvDelete.setOnClickListener {
            // Deletion waits for this confirm dialog; the result is handled by
            // afterDelComplaintDetail.
            val dialog=CommonDialog(this,"温馨提示","确定删除此条医疗纠纷记录吗?", "确定", "取消", 3)
            dialog.show()
            dialog.setOnClickListener(object :CommonDialog.ClickListenerInterface{
                override fun doConfirm() {
                    dialog.cancel()
                    // Falls back to an empty id when no record is current; the request is still
                    // sent.
                    govModel.delComplaintDetailById(ComplaintDataCenter.currentComplaintRecord?.id?:"")
                }

                override fun doCancel() {
                    dialog.cancel()
                }

            })
        }
        viewbind.titleBar.run {
            // Pushes the title bar down by the status bar height so it is not drawn under the
            // status bar.
            BarUtils.addMarginTopEqualStatusBarHeight(viewbind.titleBar)
        }
        genderAdapter= GenderAdapter()
        // Three columns put all three gender options on one row.
        val manager=GridLayoutManager(this,3)
        viewbind.recGender.layoutManager=manager
        viewbind.recGender.adapter=genderAdapter
        genderAdapter.setList(genders)
        // A gender tap updates the selection and saves the draft straight away, just as text and
        // picker changes do.
        genderAdapter.setOnItemClickListener { adapter, view, position ->
            genderAdapter.selectPosition=position
            cache()
        }
        // All four picker views share onClick, which records the tapped view in clickView before
        // it branches.
        viewbind.tvComplaintTime.setOnClickListener(this)
        viewbind.tvSelectWhere.setOnClickListener(this)
        viewbind.tvBeComplaint.setOnClickListener(this)
        viewbind.tvBeComplaintDoc.setOnClickListener(this)
        editTextList.add(viewbind.etServiceAttitude)
        editTextList.add(viewbind.etResponsibility)
        editTextList.add(viewbind.etQualityProblemsOfBasicMedicalCare)
        editTextList.add(viewbind.etTechnicalExtensionIsNotInPlace)
        editTextList.add(viewbind.etNonIatrogenicProblems)
        editTextList.add(viewbind.etPatientReason)
        notRequiredEditList.add(viewbind.etPersonName)
        notRequiredEditList.add(viewbind.etPersonAge)
        notRequiredEditList.add(viewbind.etPersonPhone)
        notRequiredEditList.add(viewbind.etAddress)
        notRequiredEditList.add(viewbind.etSelectHospitalNumber)
        notRequiredEditList.add(viewbind.etComplaintContent)
        notRequiredEditList.add(viewbind.etInvestigationAndVerification)
        notRequiredEditList.add(viewbind.etNatureDetermination)
        notRequiredEditList.add(viewbind.etImplementationDepartment)
        // Only the percentage fields get the list-aware watcher; the other fields get a plain
        // override watcher.
        for (editText in editTextList) {
            editText.addTextChangedListener(TextWatchWithView(editText, editTextList))
        }
        for (editText in notRequiredEditList) {
            editText.addTextChangedListener(TextWatcherOverride())
        }
        // Must run after genderAdapter is created, because loadCache writes its selectPosition.
        prepareData(viewbind)
    }

    /**
     * Delete result: on isOriginSuccess it shows a toast, tells listeners through the
     * afterDelComplaintDetail event and closes the screen. A failure only shows the error message.
     */
    private fun afterDelComplaintDetail() {
        govModel.onAsync(GovState::delDetailById, UniqueOnly("/doctorapi/xk/medicalDispute/delModel"), onFail = {
            ToastUtils.showShort(it.message)
        }) { k ->
            if (k.isOriginSuccess){
                ToastUtils.showShort("删除成功")
                // The payload is an empty string; listeners only care that the event fired.
                LiveEventBus.get().with("afterDelComplaintDetail",String::class.java).post("")
                finish()
            }
        }
    }


    /**
     * Lays a transparent, click-consuming view over rlParent so the loaded record cannot be
     * edited. rightClick detects it by rlParent's child count and removes it to unlock editing.
     */
    private fun handleNotifyEvent(binding: ActivityGovCreateComplaintBinding) {
        // The 500 ms delay lets rlParent be laid out first, so its measured height can be copied
        // instead of 0.
        binding.rlParent.postDelayed({
            val height=binding.rlParent.height
            LogUtils.d("rlParent height : $height ")
            val view=View(this)
            // -1 is MATCH_PARENT, but both sizes are overwritten just below with the app screen
            // width and the measured height.
            val params= RelativeLayout.LayoutParams(-1,height)
            params.width=ScreenUtils.getAppScreenWidth()
            params.height=height
            view.layoutParams=params
            // overlay swallows clicks so the form stays read-only
            view.setOnClickListener {

            }
            // Added last, so it is the child that rightClick's removeViewAt(childCount-1) takes
            // away.
            binding.rlParent.addView(view)
        },500)
    }

    /**
     * Insert result: on isSuccess it clears the draft, stores the returned object as
     * ComplaintDataCenter.currentComplaintId, opens SuggestionActivity with "TYPE_DEPARTMENT" and
     * finishes. Otherwise it shows the server message.
     */
    private fun afterCommitComplaint() {
        govModel.onEach(GovState::createMedicalDisputeEntity, uniqueOnly("/doctorapi/xk/medicalDispute/insertModel")) { async ->
            val k = async.filterSuccess({ ToastUtils.showShort(it.message) }, {}, {})
            if (k != null) {
                if (k.isSuccess){
                    ToastUtils.showShort("提交成功")
                    isCommitSuccess=true
                    // Writing an empty string clears the draft, because prepareData skips
                    // restoring when the stored JSON is empty.
                    SPUtils.getInstance().put(key,"")
                    ComplaintDataCenter.currentComplaintId=k.`object`?:""
                    ActivityUtils.startActivity(SuggestionActivity.createIntent("TYPE_DEPARTMENT"))
                    finish()
                }else{
                    ToastUtils.showShort(k.message)
                }
            }
        }
        // Update result on the same state property: it accepts either isSuccess or
        // isOriginSuccess, clears the draft, posts afterUpdateComplaint and finishes without
        // opening the suggestion screen.
        govModel.onEach(GovState::createMedicalDisputeEntity,uniqueOnly("/doctorapi/xk/medicalDispute/updateModel")){ async ->
            val k = async.filterSuccess({ ToastUtils.showShort(it.message) }, {}, {})
            if (k != null) {
                if (k.isSuccess||k.isOriginSuccess){
                    ToastUtils.showShort("提交成功")
                    isCommitSuccess=true
                    SPUtils.getInstance().put(key,"")
                    LiveEventBus.get().with("afterUpdateComplaint",String::class.java).post("")
                    finish()
                }else{
                    ToastUtils.showShort(k.message)
                }
            }
        }
    }

    /**
     * Fills the form from the fetched record. Its fields are first converted into a
     * ComplaintCacheEntity, so the draft loader is reused for the server data.
     */
    fun afterFindComplaintDetail(){
        govModel.onEach(GovState::findDetailById, UniqueOnly("/doctorapi/xk/medicalDispute/findById")) { async ->
            val k = async.filterSuccess({ ToastUtils.showShort(it.message) }, {}, {})
            if (null != k)
                if (k.isSuccess) {
                    val m = k.`object`
                    if (m != null) {
                        viewbind.run {
                            loadCache(this, recordConvertComplaintCacheEntity(m))
                            // Each opinion section is shown only when that opinion text is
                            // non-empty; otherwise it is hidden completely.
                            when (!TextUtils.isEmpty(m.deptOpinion)) {
                                true -> {
                                    rlDepartment.visibility = View.VISIBLE
                                    etOpinionsOfTheDepartment.setText(m.deptOpinion)
                                }
                                false -> rlDepartment.visibility = View.GONE
                            }
                            when (!TextUtils.isEmpty(m.orgOpinion)) {
                                true -> {
                                    rlHospital.visibility = View.VISIBLE
                                    etHospitalHandlingOpinions.setText(m.orgOpinion)
                                }
                                false -> rlHospital.visibility = View.GONE
                            }
                        }
                    }
                }
        }
    }

    /**
     * Sets the screen up from isEdit and the current record. With 1 and a record, or with 0 or 2,
     * it adds the overlay and fetches the record by id. With 1 and no record, it shows the submit
     * action and restores the local draft.
     */
    private fun prepareData(binding: ActivityGovCreateComplaintBinding) {
        when (isEdit) {
            1 -> {
                // Here the right button shows an edit icon instead of text; pressing it removes
                // the overlay and switches the label back to submit.
                val record = ComplaintDataCenter.currentComplaintRecord
                if (record != null) {
                    handleNotifyEvent(binding)
                    binding.titleBar.setRightTitle("")
                    binding.titleBar.setTitle("医疗纠纷记录")
                    binding.tvDelete.visibility=View.VISIBLE
                    binding.titleBar.setRightIcon(R.mipmap.icon_complaint_edit)
                    govModel.findComplaintDetailById(record.id)
                } else {
                    binding.tvDelete.visibility=View.GONE
                    binding.titleBar.setRightTitle("提交")
                    binding.titleBar.setTitle("")
                    binding.titleBar.setRightIcon(null)
                    // The draft is read under the same key that cache() writes, so it is specific
                    // to the doctor, the hospital and the editType.
                    val json=SPUtils.getInstance().getString(key)
                    if (TextUtils.isEmpty(json)){
                        return
                    }
                    val cacheEntity=gson.fromJson(json,ComplaintCacheEntity::class.java)
                    loadCache(binding, cacheEntity)
                }
            }
            // The right view is hidden, so these modes offer no way to remove the overlay or
            // submit.
            0, 2 -> {
                handleNotifyEvent(binding)
                binding.tvDelete.visibility=View.GONE
                binding.titleBar.setTitle("")
                binding.titleBar.rightView.visibility=View.GONE
                val record = ComplaintDataCenter.currentComplaintRecord
                if (record!=null){
                    govModel.findComplaintDetailById(record.id)
                }
            }
        }
    }

    /**
     * Writes the saved selections into ComplaintDataCenter and not only into the views, because
     * cache() and rightClick read the department and doctor picks from there. A null selection
     * leaves its text view empty.
     */
    private fun loadCache(binding: ActivityGovCreateComplaintBinding, cacheEntity: ComplaintCacheEntity) {
        LogUtils.d("cacheEntity : $cacheEntity")
        ComplaintDataCenter.selectDoctorDetail = cacheEntity.selectDoctorDetail
        ComplaintDataCenter.selectWhereDept = cacheEntity.selectWhereDept
        ComplaintDataCenter.beComplaintDept = cacheEntity.beComplaintDept
        binding.tvBeComplaintDoc.text = cacheEntity.selectDoctorDetail?.name
        binding.tvSelectWhere.text = cacheEntity.selectWhereDept?.parentDictName
        binding.tvBeComplaint.text = cacheEntity.beComplaintDept?.parentDictName


        binding.etPersonName.setText(cacheEntity.personName)
        // Restores the gender pick by index into genders.
        genderAdapter.selectPosition=(cacheEntity.genderSelectPosition)
        binding.etPersonAge.setText(cacheEntity.personAge)
        binding.etPersonPhone.setText(cacheEntity.personPhone)
        binding.etAddress.setText(cacheEntity.address)
        binding.etSelectHospitalNumber.setText(cacheEntity.selectHospitalNumber)

        binding.tvComplaintTime.text = cacheEntity.complaintTime
        binding.etComplaintContent.setText(cacheEntity.complaintContent)
        binding.etInvestigationAndVerification.setText(cacheEntity.investigationAndVerification)

        binding.etServiceAttitude.setText(cacheEntity.serviceAttitude)
        binding.etResponsibility.setText(cacheEntity.responsibility)
        binding.etQualityProblemsOfBasicMedicalCare.setText(cacheEntity.qualityProblemsOfBasicMedicalCare)
        binding.etTechnicalExtensionIsNotInPlace.setText(cacheEntity.technicalExtensionIsNotInPlace)
        binding.etNonIatrogenicProblems.setText(cacheEntity.nonIatrogenicProblems)
        binding.etPatientReason.setText(cacheEntity.patientReason)

        binding.etNatureDetermination.setText(cacheEntity.natureDetermination)
        binding.etImplementationDepartment.setText(cacheEntity.implementationDepartment)
        LogUtils.d("loadCache beComplaintDept : ${cacheEntity.beComplaintDept} selectDoctorDetail : ${cacheEntity.selectDoctorDetail} selectWhereDept : ${cacheEntity.selectWhereDept}")
    }

    companion object {
        const val COMPLAINT= "complaint"
        const val EDIT_COMPLAINT= "EDIT_COMPLAINT"
        /**
         * Only isEdit and editType are put in the intent; the record itself is passed through
         * ComplaintDataCenter.currentComplaintRecord.
         */
        fun createIntent(isEdit:Int,@EditType editType: String):Intent{
            val intent=Intent(BaseWApplication.getTopActivity(), GovCreateComplaintActivity::class.java)
            intent.putExtra("isEdit",isEdit)
            intent.putExtra("editType",editType)
            return intent
        }

        @StringDef(COMPLAINT, EDIT_COMPLAINT)
        @Retention(AnnotationRetention.SOURCE)
        annotation class EditType
    }


    /**
     * Maps a server Record onto the draft shape that loadCache expects, renaming fields along the
     * way, for example patientName to personName and inHospNum to selectHospitalNumber.
     */
    private fun recordConvertComplaintCacheEntity(m: Record): ComplaintCacheEntity {
        val entity = ComplaintCacheEntity()
        entity.beComplaintDept=DeptItem(m.beComplainedDeptName,"",m.beComplainedDept)
        entity.personName=m.patientName
        entity.personAge=m.age.toString()
        entity.personPhone=m.phone
        entity.complaintContent=m.complaintContent
        entity.address=m.address
        entity.complaintTime=m.complaintTime
        // The stored sex value becomes the gender index, matching the index that rightClick sends
        // as sex.
        entity.genderSelectPosition=m.sex.toInt()
        entity.implementationDepartment=m.implementDeptManage
        entity.investigationAndVerification=m.investigationSituation
        entity.natureDetermination=m.natureIdentification
        // toInt().toString() turns each percentage into plain integer text, such as 20, which
        // isInputAll can parse back with toInt.
        entity.nonIatrogenicProblems=m.nonIatrogenic.toInt().toString()
        entity.patientReason=m.patientReason.toInt().toString()
        entity.qualityProblemsOfBasicMedicalCare=m.medicalQuality.toInt().toString()
        entity.responsibility=m.responsibility.toInt().toString()
        // Only the doctor's name is kept, so this DoctorDetail has no other fields filled in.
        entity.selectDoctorDetail=DoctorDetail().apply { name=m.beComplainedUserName }
        entity.selectHospitalNumber=m.inHospNum
        entity.serviceAttitude=m.serviceAttitude.toInt().toString()
        entity.technicalExtensionIsNotInPlace=m.technicalProblems.toInt().toString()
        entity.selectWhereDept=DeptItem(m.departmentName,"",m.departmentId)
        return entity
    }

    /**
     * Any complaint_cache event saves the current form as a draft, whatever its payload.
     */
    private fun receiveCache() {
        LiveEventBus.get().with("complaint_cache", String::class.java).observe(this, {
            cache()
        })
    }
    /**
     * Receives the doctor chosen in SelectPersonActivity, stores it, saves the draft and then
     * shows the name.
     */
    private fun receiveSelectDoc() {
        LiveEventBus.get().with("docSelected", DoctorDetail::class.java).observe(this, {
            ComplaintDataCenter.selectDoctorDetail=(it)
            cache()
            // The text view is updated only while the activity is not destroyed.
            if (this.lifecycle.getCurrentState() != Lifecycle.State.DESTROYED)
                viewbind.tvBeComplaintDoc.text = ComplaintDataCenter.selectDoctorDetail?.name
        })
    }
    /**
     * Receives the department from GovDeptSelectActivity on the channel name that selectDept
     * passed as BROADCAST_KEY.
     */
    private fun receiveSelectDept() {
        LiveEventBus.get().with("GovCreateComplaintActivity#selectDept", DeptItem::class.java).observe(this, { it: DeptItem ->
            LogUtils.d("Dept : ${it}")
            viewbind.run {
                // The same event serves both department pickers; clickView tells which slot to
                // fill, and a value matching neither fills no slot.
                when(clickView){
                    tvSelectWhere -> {
                        ComplaintDataCenter.selectWhereDept=it
                        tvSelectWhere.text=it.parentDictName
                    }
                    tvBeComplaint -> {
                        ComplaintDataCenter.beComplaintDept=it
                        tvBeComplaint.text=it.parentDictName
                    }
                }
            }
            // Any department result also clears the chosen doctor, so a doctor picked for an
            // earlier department is not kept.
            ComplaintDataCenter.selectDoctorDetail=null
            viewbind.tvBeComplaintDoc.text = ""
            cache()
        })
    }

    /**
     * Has two jobs: while the overlay is present, it only removes the overlay and turns the button
     * into submit; otherwise it validates and sends the form.
     */
    override fun rightClick(v: View?) {
        var map= hashMapOf<String, Any>()
        viewbind.run {
            if (rlParent.childCount>1){
                titleBar.setRightIcon(null)
                titleBar.setRightTitle("提交")
                rlParent.removeViewAt(rlParent.childCount-1)
            }else if (isInputAll()) {
                val  personName = etPersonName.text.toString()
                val  gender =  genderAdapter.selectPosition
                val  age =  etPersonAge.text.toString()
                val  phone =  etPersonPhone.text.toString()
                val  address =  etAddress.text.toString()
                val  hospitalNumber =  etSelectHospitalNumber.text.toString()
                val  complaintTime =  tvComplaintTime.text.toString()
                val  complaintsToContent =  etComplaintContent.text.toString()
                val  investigationAndVerification =  etInvestigationAndVerification.text.toString()
                val  serviceAttitude =  etServiceAttitude.text.toString()
                val  responsibility =  etResponsibility.text.toString()
                val  qualityProblemsOfBasicMedicalCare =  etQualityProblemsOfBasicMedicalCare.text.toString()
                val  technologyExtensionExists =  etTechnicalExtensionIsNotInPlace.text.toString()
                val  nonIatrogenicProblemExist =  etNonIatrogenicProblems.text.toString()
                val  patientReasonOccurs  =  etPatientReason.text.toString()
                val  categoryDetermination =  etNatureDetermination.text.toString()
                val  implementationDepartmentManage =  etImplementationDepartment.text.toString()
                map["address"] = address
                map["age"] = age
                // Missing department or doctor picks are sent as empty strings, not left out.
                map["beComplainedDept"] = ComplaintDataCenter.beComplaintDept?.id ?:""
                map["beComplainedDeptName"] = ComplaintDataCenter.beComplaintDept?.parentDictName ?:""
                map["beComplainedUserName"] = ComplaintDataCenter.selectDoctorDetail?.name ?: ""
                map["complaintContent"] = complaintsToContent
                map["complaintTime"] = complaintTime
                map["createUser"] = PrefUtils.getInstance().doctorId
                map["departmentId"] = ComplaintDataCenter.selectWhereDept?.id ?:""
                map["departmentName"] = ComplaintDataCenter.selectWhereDept?.parentDictName ?:""
                map["hospitalId"] = PrefUtils.getInstance().getHospitalId()
                map["implementDeptManage"] = implementationDepartmentManage
                // The hospital number key is added only when the field has text.
                if (! TextUtils.isEmpty(hospitalNumber))
                    map["inHospNum"] = hospitalNumber
                // The id key is added only when the id extra exists.
                id?.let { map["id"]=it }
                map["investigationSituation"] = investigationAndVerification
                map["medicalQuality"] = qualityProblemsOfBasicMedicalCare
                map["natureIdentification"] = categoryDetermination
                map["nonIatrogenic"] = nonIatrogenicProblemExist
                map["patientName"] = personName
                map["patientReason"] = patientReasonOccurs
                map["phone"] = phone
                map["responsibility"] = responsibility
                map["serviceAttitude"] = serviceAttitude
                map["sex"] = gender
                map["technicalProblems"] = technologyExtensionExists
                // Only the COMPLAINT edit type adds status 1 to the map.
                if (editType==COMPLAINT){
                    map["status"] = 1
                }
                // The result arrives through the two createMedicalDisputeEntity subscriptions set
                // up in afterCommitComplaint.
                govModel.createMedicalDispute(map)
            }
        }
    }

    /**
     * Routes the four picker taps. Picker screens report back through events, not activity
     * results.
     */
    override fun onClick(v: View) {
        // Recorded before the branch, so a later department event is applied to the picker that
        // opened it.
        clickView=v
        when(v?.id){
            R.id.tv_complaint_time -> TimeConstants.run {
                // The picker runs from TimeConstants.dateStartTime up to the current minute. The
                // chosen millis are shown with seconds, for example 2000-01-02 03:04:00, and then
                // the draft is saved.
                createTimePicker(
                    dateStartTime,
                    TimeUtils.date2String(Date(),"yyyy-MM-dd HH:mm"),
                    {it: Long ->
                        viewbind.tvComplaintTime.text= TimeUtils.date2String(Date(it),"yyyy-MM-dd HH:mm:ss")
                        cache()
                    }, this@GovCreateComplaintActivity, true)
                }
            R.id.tv_select_where,R.id.tv_be_complaint -> selectDept()
            R.id.tv_be_complaint_doc -> {
                val intent=Intent(this,SelectPersonActivity::class.java)
                // The department type comes from the chosen complained-about department; with no
                // department chosen, the extra is null.
                intent.putExtra("deptType",ComplaintDataCenter.beComplaintDept?.parentDictType)
                intent.putExtra(SelectPersonActivity.TYPE, SelectPersonActivity.TYPE_BY_DEPT)
                ActivityUtils.startActivity(intent)
            }
        }
    }

    /**
     * Opens the department list for the current hospital and tells it which event channel to
     * answer on.
     */
    private fun selectDept() {
        val intent=Intent(this,GovDeptSelectActivity::class.java)
        intent.putExtra("hosId", PrefUtils.getInstance().getHospitalId().toInt())
        // Must equal the channel that receiveSelectDept observes, or the selection never comes
        // back.
        intent.putExtra(GovDeptSelectActivity.BROADCAST_KEY,"GovCreateComplaintActivity#selectDept")
        ActivityUtils.startActivity(intent)
    }

    /**
     * Runs before submit. The first check needs all six percentage fields filled, with a sum of
     * exactly 100; otherwise it shows a toast and returns false.
     */
    fun isInputAll():Boolean{
        viewbind.run {

            val  personName = etPersonName.text.toString()
            val  age =  etPersonAge.text.toString()
            val  phone =  etPersonPhone.text.toString()
            val  complaintTime =  tvComplaintTime.text.toString()
            val  complaintsToContent =  etComplaintContent.text.toString()
            val  investigationAndVerification =  etInvestigationAndVerification.text.toString()
            val  serviceAttitude =  etServiceAttitude.text.toString()
            val  responsibility =  etResponsibility.text.toString()
            val  qualityProblemsOfBasicMedicalCare =  etQualityProblemsOfBasicMedicalCare.text.toString()
            val  technologyExtensionExists =  etTechnicalExtensionIsNotInPlace.text.toString()
            val  nonIatrogenicProblemExist =  etNonIatrogenicProblems.text.toString()
            val  patientReasonOccurs  =  etPatientReason.text.toString()
            val  categoryDetermination =  etNatureDetermination.text.toString()
            val  implementationDepartmentManage =  etImplementationDepartment.text.toString()

            if (!TextUtils.isEmpty(serviceAttitude)&&!TextUtils.isEmpty(responsibility)&& !TextUtils.isEmpty(qualityProblemsOfBasicMedicalCare)&&
                    !TextUtils.isEmpty(technologyExtensionExists)&&!TextUtils.isEmpty(nonIatrogenicProblemExist)&&!TextUtils.isEmpty(patientReasonOccurs)){
                 // Example: 30 + 20 + 20 + 10 + 10 + 10 = 100 passes, while 30 + 20 + 20 + 10 + 10
                 // + 5 = 95 shows the percentage toast and returns false.
                 val score=(serviceAttitude.toInt()+responsibility.toInt()+qualityProblemsOfBasicMedicalCare.toInt()
                        +technologyExtensionExists.toInt()+nonIatrogenicProblemExist.toInt()+ patientReasonOccurs.toInt())
                LogUtils.d("score : ${score}")
                if (score!=100){
                    ToastUtils.showShort("百分比不等于100%，请重新输入")
                    return false
                }
            }else{
                ToastUtils.showShort("请补全信息~")
                return false
            }
            if (implementationDepartmentManage.isNotEmpty()&&categoryDetermination.isNotEmpty()&&
                    patientReasonOccurs.isNotEmpty()&&nonIatrogenicProblemExist.isNotEmpty()&&
                    technologyExtensionExists.isNotEmpty()&&qualityProblemsOfBasicMedicalCare.isNotEmpty()&&
                    responsibility.isNotEmpty()&&serviceAttitude.isNotEmpty()&&
                    investigationAndVerification.isNotEmpty()&&complaintsToContent.isNotEmpty()) {

            } else {
                ToastUtils.showShort("请补全信息~")
                return true
            }

            if (complaintTime.isNotEmpty()&&phone.isNotEmpty()&&age.isNotEmpty()
                    && personName.isNotEmpty()&&ComplaintDataCenter.beComplaintDept!=null&& ComplaintDataCenter.selectDoctorDetail!=null&&
                    ComplaintDataCenter.selectWhereDept!=null){
                return true
            }else{
                ToastUtils.showShort("请补全信息~")
                return true
            }
        }
    }

    /**
     * Draft key built from the doctor id, hospital id and editType, for example
     * doctorId#7#hospitalId#3#editType#complaint, so each account, hospital and type has its own
     * draft.
     */
    val key:String
        get() {
        return "doctorId#${PrefUtils.getInstance().doctorId}#hospitalId#${PrefUtils.getInstance().getHospitalId()}#editType#$editType"
    }

    /**
     * Saves the whole form as JSON under key. It writes only in new-entry mode (isEdit 1 with no
     * current record) and stops after a successful submit, so a record loaded from the server
     * never overwrites the draft.
     */
    fun cache(){
        if (isCommitSuccess) return
        if (isEdit==1&&ComplaintDataCenter.currentComplaintRecord==null){
            LogUtils.d("start Cache isEdit : ${isEdit} ComplaintDataCenter.currentComplaintRecord ${ComplaintDataCenter.currentComplaintRecord}")
            viewbind.run {
                val  personName = etPersonName.text.toString()
                val  gender =  genderAdapter.selectPosition
                val  age =  etPersonAge.text.toString()
                val  phone =  etPersonPhone.text.toString()
                val  address =  etAddress.text.toString()
                val  hospitalNumber =  etSelectHospitalNumber.text.toString()
                val  complaintTime =  tvComplaintTime.text.toString()
                val  complaintsToContent =  etComplaintContent.text.toString()
                val  investigationAndVerification =  etInvestigationAndVerification.text.toString()
                val  serviceAttitude =  etServiceAttitude.text.toString()
                val  responsibility =  etResponsibility.text.toString()
                val  qualityProblemsOfBasicMedicalCare =  etQualityProblemsOfBasicMedicalCare.text.toString()
                val  technologyExtensionExists =  etTechnicalExtensionIsNotInPlace.text.toString()
                val  nonIatrogenicProblemExist =  etNonIatrogenicProblems.text.toString()
                val  patientReasonOccurs  =  etPatientReason.text.toString()
                val  categoryDetermination =  etNatureDetermination.text.toString()
                val  implementationDepartmentManage =  etImplementationDepartment.text.toString()

                // The arguments are positional, so their order must match the ComplaintCacheEntity
                // constructor exactly; the selections come from ComplaintDataCenter, not from the
                // text views.
                val cacheEntity = ComplaintCacheEntity(personName, gender, age, phone, address, hospitalNumber,
                    ComplaintDataCenter.selectWhereDept, complaintTime, ComplaintDataCenter.beComplaintDept, ComplaintDataCenter.selectDoctorDetail, complaintsToContent, investigationAndVerification,
                    serviceAttitude, responsibility, qualityProblemsOfBasicMedicalCare, technologyExtensionExists, nonIatrogenicProblemExist, patientReasonOccurs,
                    categoryDetermination, implementationDepartmentManage)

                SPUtils.getInstance().put(key,gson.toJson(cacheEntity))
            }
        }else{
            LogUtils.d("start Cache isnt create")
        }
    }

    /**
     * Saves the draft each time this overload is called to save state.
     */
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        cache()
    }

    /**
     * cache() runs before currentComplaintRecord is cleared. In the other order, a screen showing
     * an existing record would look like a new entry, and its loaded fields would be written as
     * the draft.
     */
    override fun onDestroy() {
        super.onDestroy()
        cache()
        ComplaintDataCenter.currentComplaintRecord=null
    }
}
