/*
 * Lists service package records, each with a check box and a yearly price. The price depends on
 * which items inside the package are checked. When the user toggles a box, the row position and
 * new state go to the onCheck callback.
 */
package net.cyvofen.familydoctor.adapter

import com.gitee.valtelin.skbase.BaseBindAdapter2
import com.health.commonlibrary.utils.LogUtils
import java.math.BigDecimal
import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.data.Record
import net.cyvofen.familydoctor.databinding.AdapterServicePackageBinding

class ServicePackageAdapter(
    var dataList: ArrayList<Record>,
    var canEdit: Boolean
) : BaseBindAdapter2<AdapterServicePackageBinding, Record>(dataList, R.layout.adapter_service_package) {
    var click = false

    /**
     * Receives the row position and the new checked state each time a row's box changes.
     */
    var onCheck: ((Int, Boolean) -> Unit)? = null


    override fun initBindVm(db: AdapterServicePackageBinding, index: Int) {
        // Clears the old listener before isChecked is set below, so restoring the stored state
        // does not fire onCheck.
        db.check.setOnCheckedChangeListener(null)
        val record = dataList[index]
        db.setData(record)
        // Price rule: a null item list gives an empty price, and no checked items or all items
        // checked gives the package amt. A partial selection sums the residentowncost of each
        // checked item. For example, two of three items checked, costing 30 and 20, gives 50.0.
        var packageItems = record.packageItems?.filter { it.check }
        //套餐价格
        val tagPrice: String = if (packageItems == null) {
            ""
        } else if (!packageItems.isEmpty()) {
            if (packageItems.size == record.packageItems?.size) { // 如该组套下项目全部选中，显示费用等于组套收费金额
                record.amt.toString()
            } else { // 如存在部分选中项目，按选中项目的自费金额合计显示费用
                var price: BigDecimal = BigDecimal(0.0)
                record.packageItems?.forEach {
                    if (it.check) {
                        price = price.add(BigDecimal(it.residentowncost))
                    }
                }
                price.toDouble().toString()
            }
        } else {
            record.amt.toString()
        }
        db.tvPrice.text = db.tvPrice.resources.getString(
            R.string.package_year_price,
            tagPrice
        )
        // When canEdit is false the box cannot be clicked, but it still shows record.check.
        db.check.isClickable = canEdit
        db.check.isChecked = record.check
        db.check.setOnCheckedChangeListener { buttonView, isChecked ->
            onCheck?.invoke(index, isChecked)
            LogUtils.d("ServicePackageAdapter setOnCheckedChangeListener");
        }
    }


}
