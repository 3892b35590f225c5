/*
 * Shows the items of one package, found in CreateSignVM.packageList by the "id" extra, as one
 * inflated flow_type_item view per item in the flow layout. When the screen is destroyed,
 * postCheck writes each item's check state into checkString, marks the whole record checked if any
 * item is checked, and posts two sticky EventBus events: the record id as an Int and the string
 * "tag:fresh". The "tag" extra must be present, because initView asserts it is non-null.
 */
package net.cyvofen.familydoctor.servicepackageitem

import android.view.LayoutInflater

import androidx.databinding.DataBindingUtil

import com.health.commonlibrary.utils.LogUtils

import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.createsign.CreateSignVM
import net.cyvofen.familydoctor.data.Record
import net.cyvofen.familydoctor.databinding.ActivityServicePackageItemsBinding
import net.cyvofen.familydoctor.databinding.FlowTypeItemBinding
import net.cyvofen.sunbase.SunBaseActivity

import org.greenrobot.eventbus.EventBus

class ServicePackageItemsActivity : SunBaseActivity<ActivityServicePackageItemsBinding>() {
    val vm: ServiceVM by lazy { ServiceVM() }
    lateinit var currentRecord: Record
    var tag=""
    override fun initView(db: ActivityServicePackageItemsBinding) {
        val id = intent.getIntExtra("id", 0)
        val t = intent.getStringExtra("tag")
        tag = t!!
        // Record ids are strings, so the int extra is compared as text: extra 5 matches id "5". A
        // matching record must exist or the assertion throws.
        currentRecord = CreateSignVM.packageList.find { it.id == id.toString() }!!
        currentRecord.packageItems?.forEach {
            val view = DataBindingUtil.inflate<FlowTypeItemBinding>(LayoutInflater.from(mContext), R.layout.flow_type_item, null, false)
            // Each view is bound to the record's own item object, which is the object whose check
            // postCheck later reads.
            view.userData = it
            db.flowLayout.addView(view.root)
        }
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_service_package_items
    }

    override fun initTitleName(): String {
        return intent.getStringExtra("title") ?: "选择服务项"
    }

    override fun onDestroy() {

        // Runs on every destroy, so the result is posted however the screen is left.
        postCheck()
        super.onDestroy()


    }

    private fun postCheck() {
        var filter = currentRecord.packageItems?.filter { it.check }
        currentRecord.packageItems?.forEach {
            checkString += if (it.check) "1" else "0"
        }
        // Example: items checked [false, true] append "01" to checkString and set check to true.
        // No items, or none checked, sets false.
        currentRecord.check = !filter.isNullOrEmpty()

        LogUtils.d("postCheck !filter.isNullOrEmpty() : ${!filter.isNullOrEmpty()}")
        // Sticky posts are kept by EventBus, so subscribers that register later still receive
        // them. The id "5" is posted as 5.
        EventBus.getDefault().postSticky(currentRecord.id?.toInt())
        EventBus.getDefault().postSticky("$tag:fresh")
    }
    // One "1"/"0" per package item, in order, telling whether it is checked
    var checkString = ""

}
