/*
 * Shows the basic and priced service packages from ServicePackageVM in two lists and lets the user
 * tick them, recording each choice in the shared CreateSignVM.packageList. Ticking a row marks the
 * matching shared package and all its items, then runs the same refresh an EventBus string event
 * triggers, which redraws both lists and recomputes the count and money totals. Tapping a row
 * opens ServicePackageItemsActivity for that package. Integer events copy a package's ticked state
 * from the shared list back into the displayed rows. On destroy, unticked packages are removed
 * from the shared list and a refresh string is posted.
 */
package net.cyvofen.familydoctor.servicepackage

import android.content.Intent
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.health.commonlibrary.utils.LogUtils
import java.io.Serializable
import java.math.BigDecimal
import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.adapter.ServicePackageAdapter
import net.cyvofen.familydoctor.createsign.CreateSignVM
import net.cyvofen.familydoctor.data.Record
import net.cyvofen.familydoctor.databinding.ActivityServicePackageBinding
import net.cyvofen.familydoctor.servicepackageitem.ServicePackageItemsActivity
import net.cyvofen.sunbase.SunBaseActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ServicePackageActivity : SunBaseActivity<ActivityServicePackageBinding>() {

    /**
     * Set only by string events that contain "ServicePackageActivity"; true when the event text
     * also contains ":1".
     */
    var isNoOperation = false

    //基础服务包下数据
    val baseListAdapter  by lazy {
        // The adapter is given vm.baseList itself, so state changed in the view model's records
        // shows after notifyDataSetChanged.
        ServicePackageAdapter(vm.baseList as ArrayList<Record>,true).apply {
            itemClickListener = {
                startActivity(Intent(mContext, ServicePackageItemsActivity::class.java).putExtra("id", vm.baseList[it].id?.toInt() as Serializable?).putExtra("title",vm.baseList[it].itemName).putExtra("tag","ServicePackageActivity"))
            }
            // RecyclerView throws if its data is changed while it computes layout, so the update
            // is posted to run after the current pass.
            onCheck = {
                    index, check ->
                    if (findViewById<RecyclerView>(R.id.base_rec).isComputingLayout){
                        findViewById<RecyclerView>(R.id.base_rec).post {
                            setCheckData(index, check, 0)
                        }
                    }else{
                        setCheckData(index, check, 0)
                    }
            }
        }
    }
    //有价服务包下
    val priceListAdapter  by lazy {
        ServicePackageAdapter(vm.priceList as ArrayList<Record>,true).apply {
            itemClickListener = {
                startActivity(Intent(mContext, ServicePackageItemsActivity::class.java).putExtra("id", vm.priceList[it].id?.toInt() as Serializable?).putExtra("title",vm.priceList[it].itemName).putExtra("tag","ServicePackageActivity"))
            }
            onCheck = {
                    index, check ->
                if (findViewById<RecyclerView>(R.id.price_rec).isComputingLayout){
                    findViewById<RecyclerView>(R.id.price_rec).post {
                        setCheckData(index, check, 1)
                    }
                }else{
                    setCheckData(index, check, 1)
                }
            }
        }
    }
    /**
     * @param type 0基础 1 有价
     */
    private fun setCheckData(index:Int,check:Boolean,type:Int){
        // type 0 selects from the basic list and any other value from the priced list; index is
        // the adapter position.
        val selectIndex = if (type==0){
            vm.baseList[index]
                    }else{
            vm.priceList[index]
                    }
        // A package id missing from the shared list changes nothing, but the refresh below still
        // runs.
        CreateSignVM.packageList.firstOrNull {
            it.id == selectIndex.id
        }?.check = check
        // Items follow their package, so ticking a package ticks every item inside it and
        // unticking clears them all.
        CreateSignVM.packageList.firstOrNull {
            it.id == selectIndex.id
        }?.packageItems?.forEach {
            it.check = check
        }
        // Reuses the string-event handler to redraw both lists and the totals; this text has no
        // ":1", so isNoOperation becomes false.
        onMessageEvent("ServicePackageActivity")
    }
    val vm  by lazy {
        // Built on first use from the "ids" extra, or from an empty string when that extra is
        // absent.
        ServicePackageVM(intent.getStringExtra("ids")?:"")
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_service_package
    }

    override fun initTitleName(): String {
        return "选择签约服务包"
    }

    override fun initView(db: ActivityServicePackageBinding) {
        vm.getDataList()
        // Because the Integer subscription is sticky, registering here delivers the latest Integer
        // posted before this screen opened.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }
        db.apply {
            baseRec.apply {
                adapter = baseListAdapter
                layoutManager = LinearLayoutManager(mContext)
            }
            priceRec.apply {
                adapter = priceListAdapter
                layoutManager = LinearLayoutManager(mContext)
            }
            // Binds the view model to the layout; the adapters must be attached first because they
            // read the view model's lists.
            vm = this@ServicePackageActivity.vm
        }
    }

    override fun onDestroy() {
        vm.getResultDataList()
        EventBus.getDefault().post("CreateSignActivity:fresh")
        //过滤未选择的服务包
        CreateSignVM.packageList.filter {
            it.check
        }.apply {
            CreateSignVM.packageList.clear()
            CreateSignVM.packageList.addAll(this)
        }
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onMessageEvent(id: Integer) {
        LogUtils.d("onMessageEvent id : $id")
        vm.baseList.firstOrNull {
            TextUtils.equals(it.id, id.toString())
        }?.apply {
            check = CreateSignVM.packageList.firstOrNull {
                TextUtils.equals(it.id, id.toString())
            }?.check!!

        }
        vm.priceList.firstOrNull {
            TextUtils.equals(it.id, id.toString())
        }?.apply {
            check = CreateSignVM.packageList.firstOrNull {
                TextUtils.equals(it.id, id.toString())
            }?.check!!

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(operation: String) {
        if(operation.contains("ServicePackageActivity")){
            baseListAdapter.notifyDataSetChanged()
            priceListAdapter.notifyDataSetChanged()
            isNoOperation = operation.contains(":1")
        }

        freshPackageServiceNum()
    }

    private fun freshPackageServiceNum() {
        val packages =  CreateSignVM.packageList.filter {
            it.check
        }
        // Counts only ticked items inside ticked packages: two ticked packages with 3 and 2 ticked
        // items give 5.
        val services = packages.map {
            it.packageItems?.filter {
                it.check
            }!!
        }.let { it1->
            return@let it1.sumBy { it.size }
        }
        var countAmount = BigDecimal(0.0)

        var personAmount = BigDecimal(0.0)
        packages.forEach {
            val packageItems = it.packageItems?:return@forEach
            for (packageItem in packageItems){
                if(packageItem.check){
                    // Each ticked item adds its yearly cost times numberYear, for example subsidy
                    // 12.5 over 2 years adds 25.
                    countAmount = countAmount.add(BigDecimal(packageItem.governmentsubsidycost).multiply(BigDecimal(packageItem.numberYear)))
                    personAmount = personAmount.add(BigDecimal(packageItem.residentowncost).multiply(BigDecimal(packageItem.numberYear)))
                }
            }
        }

        //包含的服务项目
        mDb?.tvItemNum?.text = resources.getString(R.string.package_select_item_text,services.toString())
        //所选服务包数量
        mDb?.tvPackNum?.text = resources.getString(R.string.package_select_text,packages.size.toString())
        // Rounding mode 4 is BigDecimal.ROUND_HALF_UP, so 25.005 shows as 25.01.
        mDb?.tvGovTotal?.text = "政府补助合计："+countAmount.setScale(2,4) + "元"
        mDb?.tvPersonTotal?.text = "居民自付合计： "+personAmount.setScale(2,4) + "元"

    }
}
