/*
 * Shows a read-only list of document recipients. They arrive as a JSON array in the intent extra
 * "docJson", Gson turns them into DoctorDetail objects, and initView hands them to
 * DocumentReceivePersonListAdapter; initData does nothing.
 */
package net.cyvofen.familydoctor.gov.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.base.base.BaseActivity
import com.blankj.utilcode.util.BarUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.health.commonlibrary.bean.DoctorDetail
import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.databinding.ActivityGetDocumentPersonListBinding
import net.cyvofen.familydoctor.gov.model.GovModel
import net.cyvofen.familydoctor.gov.model.GovState

class GetDocumentPersonListActivity : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_get_document_person_list
    }

    /**
     * Bound from the layout returned by getLayoutId, so that layout must contain titleBar and
     * recPerson.
     */
    val viewbind : ActivityGetDocumentPersonListBinding  by viewBinding(ActivityGetDocumentPersonListBinding::bind)
    lateinit var documentReceivePersonListAdapter: DocumentReceivePersonListAdapter

    val govModel = GovModel(GovState())
    val gson = Gson()

    /**
     * Parsed on first access, which happens in initView. If the extra is absent, Gson returns null
     * despite the non-null type, which is why the caller falls back to an empty list.
     */
    val docJson: List<DoctorDetail> by lazy {
        val data = intent?.getStringExtra("docJson")
        gson.fromJson(data, object : TypeToken<List<DoctorDetail>>() {}.type)
    }
    override fun initView() {
        viewbind.apply {
            BarUtils.addMarginTopEqualStatusBarHeight(titleBar)
            documentReceivePersonListAdapter = DocumentReceivePersonListAdapter()
            recPerson.adapter = documentReceivePersonListAdapter
            recPerson.layoutManager =
                LinearLayoutManager(this@GetDocumentPersonListActivity)
            documentReceivePersonListAdapter.setList(docJson?:ArrayList())
        }
    }

    override fun initData() {
    }
}
