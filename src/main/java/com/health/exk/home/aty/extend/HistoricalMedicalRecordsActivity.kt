/*
 * Opens a screen listing a patient's medical records as tabs hosted by one TopCommonFragment.
 * Callers use start, which passes an ID card value and an open time as intent extras; both are
 * read lazily and forwarded to the record-list fragments. The stored login environment decides how
 * many tabs appear and which in-hospital list fills the first tab. initView builds the tab set and
 * commits it into the frContent container.
 */
package com.health.exk.home.aty.extend

import android.content.Intent
import by.kirich1409.viewbindingdelegate.viewBinding
import com.base.base.BaseActivity
import com.base.base.BaseFragment
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.Utils
import com.health.commonlibrary.config.PrefUtils
import com.health.exk.home.R
import com.health.exk.home.databinding.ActivityHistoryMedicalRecordListBinding
import com.health.exk.home.v2.fragment.TopCommonFragment
import com.health.exk.home.v2.fragment.extend.EFHospitalMedicalRecordListFragment
import com.health.exk.home.v2.fragment.extend.GCHospitalMedicalRecordListFragment
import com.health.exk.home.v2.fragment.extend.HospitalMedicalRecordListFragment
import com.health.exk.home.v2.fragment.extend.TypeMedicalRecordListFragment

class HistoricalMedicalRecordsActivity :BaseActivity() {
    val binding by viewBinding(ActivityHistoryMedicalRecordListBinding::bind)

    /**
     * Falls back to an empty string when the extra is absent, so the fragments always receive a
     * non-null value.
     */
    val idCard by lazy {
        intent?.getStringExtra(KEY_IDCARD)?:""
    }

    val openTime by lazy {
        intent?.getStringExtra(KEY_OPEN_TIME)?:""
    }

    companion object {
        private const val KEY_IDCARD = "KEY_IDCARD"
        private const val KEY_OPEN_TIME = "KEY_OPEN_TIME"

        /**
         * Builds the intent from the application context, so callers need no activity of their
         * own.
         */
        fun start(idCard: String,openTime:String) {
            Utils.getApp().run {
                val intent = Intent(this, HistoricalMedicalRecordsActivity::class.java).apply {
                    putExtra(KEY_IDCARD, idCard)
                    putExtra(KEY_OPEN_TIME,openTime)
                }
                ActivityUtils.startActivity(intent)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_history_medical_record_list

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleBar)
        val loginEnv = PrefUtils.getInstance().loginEnv
        val TopFragment = TopCommonFragment.instance()
        // With "xk-ts" one title and one fragment are set; any other value gives four titles and
        // four fragments, paired by position.
        if("xk-ts" == loginEnv){   // xk-ts only shows the in-hospital records
            TopFragment.setTitles("院内病历")
            TopFragment.setFragments(getHospitalFragment())
        }else{
            TopFragment.setTitles("院内病历","外延处方病历","问诊病历","药诊店病历")
            TopFragment.setFragments(
                getHospitalFragment(),
                TypeMedicalRecordListFragment.newInstance(idCard, "1",openTime),  //外延处方
                TypeMedicalRecordListFragment.newInstance(idCard, "2",openTime),  //问诊
                TypeMedicalRecordListFragment.newInstance(idCard, "3",openTime)   //药店病历
            )
        }

        supportFragmentManager.beginTransaction()
            .add(R.id.frContent,TopFragment)
            .show(TopFragment)
            .commit()
    }

    /**
     * Example: loginEnv "xk-gc" or "xk-ts" returns the GC list, "xk-ef" the EF list; any other
     * value falls to the default fragment, which receives only idCard.
     */
    fun getHospitalFragment() : BaseFragment{
        return when(PrefUtils.getInstance().loginEnv){
            "xk-ef" ->{
                EFHospitalMedicalRecordListFragment.newInstance(idCard,openTime)
            }
            "xk-gc",
            "xk-ts"->{
                GCHospitalMedicalRecordListFragment.newInstance(idCard,openTime)
            }

            else ->{
                HospitalMedicalRecordListFragment.newInstance(idCard)
            }
        }
    }

    override fun initData() {
    }

}
