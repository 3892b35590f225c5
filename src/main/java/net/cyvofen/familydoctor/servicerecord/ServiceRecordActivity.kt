/*
 * Shows one service record. A ServiceRecordVM is built from the "id" extra, which falls back to 0
 * when the extra is absent. It feeds two AdapterServiceRecord lists and a three-column photo grid.
 * initView binds the view model to the layout, attaches the adapters, and only then calls getData.
 */
package net.cyvofen.familydoctor.servicerecord

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.adapter.AdapterServiceRecord
import net.cyvofen.familydoctor.adapter.ImgSelectAdapter
import net.cyvofen.familydoctor.databinding.ActivityServiceRecordBinding
import net.cyvofen.sunbase.AppDividerItemDecoration
import net.cyvofen.sunbase.SunBaseActivity

class ServiceRecordActivity : SunBaseActivity<ActivityServiceRecordBinding>() {
    val mVm: ServiceRecordVM by lazy {
        ServiceRecordVM(intent.getIntExtra("id", 0))
    }
    /**
     * Lazy adapters are built from the view model's own list objects, so they share those lists
     * with it.
     */
    val partAAdapter: AdapterServiceRecord by lazy { AdapterServiceRecord(mVm.partAList) }
    val partBAdapter: AdapterServiceRecord by lazy { AdapterServiceRecord(mVm.partBList) }
    /**
     * hidDelete is set to true on the photo adapter.
     */
    val imgSelectAdapter: ImgSelectAdapter by lazy { ImgSelectAdapter(mVm.imgPathList).apply { hidDelete = true } }

    override fun initView(db: ActivityServiceRecordBinding) {
        db.vm = mVm
        db.partAList.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = partAAdapter
        }
        db.partBList.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = partBAdapter
        }
        db.photoRec.apply {
            layoutManager = GridLayoutManager(mContext, 3)
            adapter = imgSelectAdapter

            addItemDecoration(AppDividerItemDecoration(mContext, 1, 10, ContextCompat.getColor(mContext, R.color.transparent)))
        }
        // Called after all adapters are attached, so the data it loads goes to lists that are
        // already on screen.
        mVm.getData()
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_service_record
    }

    override fun initTitleName(): String {

        return "履约服务记录"
    }
}
