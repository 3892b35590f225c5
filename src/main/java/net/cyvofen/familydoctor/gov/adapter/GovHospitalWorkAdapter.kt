/*
 * Renders each work-menu group as a titled tile holding a four-column grid of its child entries,
 * and turns a tap on a child into navigation. convert builds a GovHospitalWorkSubAdapter for the
 * bound row, feeds it the group's childList, and attaches a click listener. The listener looks up
 * the tapped child by position in that same list and dispatches on its id string. Targets are
 * reached through ActivityUtils.startActivity for local activities, ARouterUtils.navigation with a
 * Bundle for routed screens, toWeb for web paths, or a system intent for email. Ids with no
 * matching branch do nothing.
 */
package net.cyvofen.familydoctor.gov.adapter

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.base.util.StatusDialog
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.health.commonlibrary.adapter.GovHospitalWorkSubAdapter
import com.health.commonlibrary.arouter.ARouterUtils
import com.health.commonlibrary.bean.GovWorkTileEntity
import com.health.commonlibrary.config.PrefUtils
import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.gov.activity.DailyWorkReportActivity
import net.cyvofen.familydoctor.gov.activity.GovAdministrativeDocumentsActivity
import net.cyvofen.familydoctor.gov.activity.GovCreateBusinessTravelActivity
import net.cyvofen.familydoctor.gov.activity.GovDeptSelectActivity
import net.cyvofen.familydoctor.gov.activity.GovLeaveActivity
import net.cyvofen.familydoctor.gov.activity.GovMeetingListActivity
import net.cyvofen.familydoctor.gov.activity.GovMenuDeptSelectActivity
import net.cyvofen.familydoctor.gov.activity.GovPatientSatisfactionActivity
import net.cyvofen.familydoctor.gov.activity.GovUseMedicalActivity
import net.cyvofen.familydoctor.gov.activity.HospitalMedicalDisputesActivity
import net.cyvofen.familydoctor.gov.activity.ViewDailyReportActivity

class GovHospitalWorkAdapter : BaseQuickAdapter<GovWorkTileEntity, BaseViewHolder>(R.layout.item_hospital_work_tile) {
    override fun convert(holder: BaseViewHolder, item: GovWorkTileEntity) {
        LogUtils.d("GovHospitalWorkAdapter item :$item")
        holder.setText(R.id.tv_title, item.menuName)
        val recContent: RecyclerView = holder.getView(R.id.rec_content)
        // A new sub adapter and listener are created on every bind, so a recycled holder replaces
        // the previous grid's data and click handling instead of keeping both.
        val adapter = GovHospitalWorkSubAdapter()
        // A null childList becomes an empty list, which gives an empty grid. toMutableList hands
        // the sub adapter a new list rather than the entity's own.
        adapter.setList(item.childList?.toMutableList() ?: mutableListOf())
        adapter.setOnItemClickListener { adapter, view, position ->
            val entity = item.childList?.get(position)
            entity?.let { it ->
                when (it.id) {
                    "43" -> {
                        //邮件
                        try {
                            // ACTION_MAIN with CATEGORY_APP_EMAIL launches the email app itself
                            // rather than a compose screen. If no app handles it, startActivity
                            // throws ActivityNotFoundException, and the catch shows a failure
                            // dialog saying no email app was found.
                            val email = Intent(Intent.ACTION_MAIN)
                            email.addCategory(Intent.CATEGORY_APP_EMAIL)
                            context.startActivity(email)
                        } catch (e: ActivityNotFoundException) {
                            StatusDialog.fail("未寻找到邮件应用")
                        }
                    }
                    "44" -> {
                    }
                    "40" -> {
                        //行政文档
                        ActivityUtils.startActivity(GovAdministrativeDocumentsActivity::class.java)
                    }
                    "41" -> {
                        //医患纠纷
                        ActivityUtils.startActivity(HospitalMedicalDisputesActivity::class.java)
                    }
                    "42" -> {
                        //设备使用
                        ActivityUtils.startActivity(GovUseMedicalActivity::class.java)
                    }
                    "46" -> {
                        //请假申请
                        ActivityUtils.startActivity(GovLeaveActivity::class.java)
                    }
                    "47" -> {
                        //出差申请
                        ActivityUtils.startActivity(GovCreateBusinessTravelActivity::class.java)
                    }
                    "50" -> {
                        //审批
                        toWeb("/administration/approval")
                    }
                    "52" -> {
                        //新增工作日报
                        ActivityUtils.startActivity(DailyWorkReportActivity::class.java)
                    }
                    "66" -> {
                        //意见建议
                        val bundle = Bundle()
                        // The child's menuName is forwarded under title, so the routed screen can
                        // use it as its heading.
                        bundle.putString("title", entity.menuName)
                        com.health.commonlibrary.arouter.ARouterUtils.navigation("/com/health/exk/home/aty/RecommendationsActivity", bundle)
                    }
                    "65" -> {
                        //通知
                        toWeb("/administration/notice")
                    }
                    "49" -> {
                        //论坛
                        toWeb("/forum/home")
                    }
                    "64" -> {
                        //患者满意度
                        ActivityUtils.startActivity(GovPatientSatisfactionActivity::class.java)
                    }
                    "63" -> {
                        //回访记录
                        val bundle = Bundle()
                        bundle.putString("title", entity.menuName)
                        // The same NoticeActivity route serves both this case and case 62. Only
                        // the int under type differs: 3 here and 6 there.
                        bundle.putInt("type", 3)
                        com.health.commonlibrary.arouter.ARouterUtils.navigation("/com/health/exk/home/aty/NoticeActivity", bundle)

                    }
                    "62" -> {
                        //预约记录
                        val bundle = Bundle()
                        bundle.putString("title", entity.menuName)
                        bundle.putInt("type", 6)
                        com.health.commonlibrary.arouter.ARouterUtils.navigation("/com/health/exk/home/aty/NoticeActivity", bundle)
                    }
                    "61" -> {
                        //转诊记录
                        val intent = Intent(context, GovMenuDeptSelectActivity::class.java)
                        LogUtils.d("PrefUtils.getInstance().hospitalId.toInt() : ${PrefUtils.getInstance().hospitalId.toInt()}")
                        // hospitalId must parse as an Int, since toInt throws
                        // NumberFormatException otherwise. It is parsed twice, once for the log
                        // line above and once here.
                        intent.putExtra("hosId", PrefUtils.getInstance().hospitalId.toInt())
                        // Stores this adapter's canonical class name under
                        // GovDeptSelectActivity.BROADCAST_KEY in the intent for the launched
                        // screen to read.
                        intent.putExtra(GovDeptSelectActivity.BROADCAST_KEY, GovHospitalWorkAdapter::class.java.canonicalName)
                        ActivityUtils.startActivity(intent)
                    }
                    "54" -> {
                        //会议记录
                        ActivityUtils.startActivity(GovMeetingListActivity::class.java)
                    }
                    "53" -> {
                        //查看日报
                        ActivityUtils.startActivity(ViewDailyReportActivity::class.java)
                    }
                    else -> {
                    }
                }
            }
        }

        recContent.adapter = adapter
        // Lays out four columns per row, so a group with six children shows one full row of four
        // and a second row of two.
        recContent.layoutManager = GridLayoutManager(recContent.context, 4).apply {
            isSmoothScrollbarEnabled = false
        }

    }

    /**
     * Builds an ARouter route to WebActivity carrying the given relative path under path, then
     * navigates at once. The value returned by navigation() is ignored by every caller above.
     */
    private fun toWeb(path: String) = ARouter.getInstance().build("/com/health/exk/home/aty/WebActivity")
            .withString("path", path)
            .navigation()
}
