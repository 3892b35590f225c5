/*
 * Shows leave or business-trip records by placing a GovLeaveRecordFragment in fr_content and
 * titling the bar from the intent's type extra.
 */
package net.cyvofen.familydoctor.gov.activity

import by.kirich1409.viewbindingdelegate.viewBinding
import com.base.base.BaseActivity
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.databinding.ActivityGovLeaveRecordBinding
import net.cyvofen.familydoctor.gov.fragment.GovLeaveRecordFragment

/**
 * Describe: 政府端 - 运维 - 查看请假、出差记录
 */
class GovLeaveRecordActivity : BaseActivity() {

    val viewbind: ActivityGovLeaveRecordBinding by viewBinding(ActivityGovLeaveRecordBinding::bind)
    /**
     * Nullable only because intent is; a missing extra reads as 0, which picks the leave-record
     * title, while any other value picks the trip title.
     */
    val type: Int? by lazy {
        intent?.getIntExtra("type", 0)
    }

    override fun getLayoutId(): Int =
        R.layout.activity_gov_leave_record

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(viewbind.titleBar)

        viewbind.titleBar.setTitle(
            if (type == 0) "请假记录" else "出差记录"
        )

        supportFragmentManager.beginTransaction().apply {
            LogUtils.d("GovLeaveRecordActivity type : $type")
            // Passes the same type to the fragment, using 0 if it is null.
            replace(R.id.fr_content, GovLeaveRecordFragment.newInstance(type?:0))
            commit()
        }
    }

    override fun initData() {
    }


}
