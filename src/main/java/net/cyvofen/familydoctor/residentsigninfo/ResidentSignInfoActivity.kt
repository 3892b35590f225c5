/*
 * Shows a resident's sign records with one tab and one pager page for each record. The view model
 * loads records for the id extra. For each record, the observer creates a cached fragment and a
 * tab titled with the record's converted createTime, then refreshes the adapter. Cached fragments
 * are dropped from the factory on destroy.
 */
package net.cyvofen.familydoctor.residentsigninfo

import com.health.commonlibrary.utils.TimeUtils

import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.databinding.ActivityResidentSignInfoBinding
import net.cyvofen.sunbase.SunBaseActivity

class ResidentSignInfoActivity : SunBaseActivity<ActivityResidentSignInfoBinding>() {

    val mVm by lazy { ResidentSignInfoVM(intent.getStringExtra("id") ?: "") }
    var fragmentList: MutableList<ResidentSignInfoFragment> = mutableListOf()
    val pageAdapter by lazy {
        SignInfoPageAdapter(
            supportFragmentManager,
            fragmentList
        )
    }

    override fun initView(db: ActivityResidentSignInfoBinding) {
        initDataListener()
        db.bodyVp.adapter = pageAdapter
        mDb?.tabLayout?.setViewPager(mDb?.bodyVp)
        mVm.loadDateList()
    }

    private fun initDataListener() {
        mVm.dateList.observe(this, {
            it.forEach { info ->
                fragmentList.add(
                    ResidentSignInfoFactory.getInstance(
                        info.id ?: "",
                        TimeUtils.convertDateStringToYYYYMMdd(info.createTime ?: "")
                    )
                )
                mDb?.tabLayout?.addNewTab(TimeUtils.convertDateStringToYYYYMMdd(info.createTime ?: ""))
            }

            // Called once after the whole batch is appended, so the pager picks up all the new
            // pages together.
            pageAdapter.notifyDataSetChanged()
        })
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_resident_sign_info
    }

    override fun initTitleName(): String {
        return intent.getStringExtra("title") ?: ""
    }


    override fun onDestroy() {
        super.onDestroy()
        // Empties the shared cache so that a later activity builds fresh fragments.
        ResidentSignInfoFactory.clear()
    }


}
