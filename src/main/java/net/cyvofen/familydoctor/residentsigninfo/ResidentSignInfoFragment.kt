/*
 * Shows one sign record inside the resident pager by reusing the order-detail layout with its
 * title and bottom bars hidden. When the view is created, it points its own OrderDetailVM at the
 * record id, asks it for data, attaches list adapters over the view model's lists and observes
 * orderInfoData. Each emitted order picks one of two layouts: the removal details with status,
 * time, reasons and both signatures when removeReason is set, or just the status line otherwise.
 */
package net.cyvofen.familydoctor.residentsigninfo

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.gitee.valtelin.skbase.SKBaseFragment
import com.health.commonlibrary.utils.AppUtils
import com.health.commonlibrary.utils.LogUtils
import com.health.commonlibrary.utils.ProjectCommonUtils
import com.health.commonlibrary.utils.TimeUtils

import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.adapter.OrderInfoStringAdapter
import net.cyvofen.familydoctor.databinding.ActivityOrderDetailBinding
import net.cyvofen.familydoctor.orderdetail.OrderDetailVM
import net.cyvofen.sunbase.util.UtilBox
import net.cyvofen.utils.OrderUtils

class ResidentSignInfoFragment(val id: String, val time: String) :
    SKBaseFragment<ActivityOrderDetailBinding>() {


    /**
     * Each fragment owns a separate view model, so pages load their orders independently.
     */
    val mVm by lazy { OrderDetailVM() }
    /**
     * Both party lists pass the false flag; only the settlement adapter passes true.
     */
    private val partAAdapter by lazy { OrderInfoStringAdapter(mVm.partAList,false) }
    private val partBAdapter by lazy { OrderInfoStringAdapter(mVm.partBList,false) }
    private val packageSettlementAdapter by lazy { OrderInfoStringAdapter(mVm.packageSettlement,true) }

    override fun setLayoutId(): Int {
        return R.layout.activity_order_detail
    }

    override fun initView(db: ActivityOrderDetailBinding) {
        LogUtils.d("ResidentSignInfoFragment showLoadingDialog initView id : $id ")
        inputData(db)
    }

    /**
     * Empty: all loading happens in initView, so nothing waits for the page to become visible.
     */
    override fun lazyInit(db: ActivityOrderDetailBinding, isFirstExec: Boolean) {
    }

    private fun inputData(db: ActivityOrderDetailBinding) {
        LogUtils.d("ResidentSignInfoFragment showLoadingDialog lazyInit id : $id ")


        db.titleLayout.visibility = View.GONE
        db.bottomLayout.visibility = View.GONE
        db.vm = mVm
        // orderId is assigned before getData(true) runs.
        mVm.orderId = id
        mVm.getData(true)
        setView()
        // Observes without a lifecycle owner; each callback looks up views through requireView(),
        // which throws when the fragment has no view.
        mVm.orderInfoData?.observeForever {
            if(it != null){
                val status = ProjectCommonUtils.getStatus(it.status)
                // A non-empty removeReason selects the removal layout; a null or empty one falls
                // to the else branch, which hides icInfo and shows only the status text.
                if (!TextUtils.isEmpty(it.removeReason)) {
                    requireView().findViewById<TextView>(R.id.tvOrderStatus).visibility = View.INVISIBLE
                    com.blankj.utilcode.util.LogUtils.d("removeReason : ${it.removeReason} icInfo : ${requireView().findViewById<View>(R.id.icInfo)}")
                    requireView().findViewById<View>(R.id.icInfo).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tvJyStatus).text =
                        "当前协议状态:$status"
                    val time = TimeUtils.convertDateStringToYYYYMMdd(it.removeTime)
                    LogUtils.d("orderInfoData time : $time")
                    requireView().findViewById<TextView>(R.id.tvTime).text = time
                    // OrderUtils fills the reason text views and the gOther group from the raw
                    // removeReason.
                    OrderUtils.onJYReasonOperation(
                        requireView().findViewById(R.id.tvReasonValue),
                        requireView().findViewById(R.id.tvReasonOtherValue),
                        it.removeReason,
                        requireView().findViewById(R.id.gOther),
                    )

                    com.blankj.utilcode.util.LogUtils.d("orderInfoData.observeForever removeDocSign : ${it.removeDocSign} id : ${it.id}")
                    if (!TextUtils.isEmpty(it.removeDocSign)) {
                        // The stored removeDocSign value is resolved through AppUtils.loadUrl
                        // before Glide loads it into the party A signature view.
                        val gildeUrl = AppUtils.loadUrl(it.removeDocSign)
                        Glide.with(requireActivity()).load(gildeUrl)
                            .into(requireView().findViewById<ImageView>(R.id.ivPartASign))
                    }

                    com.blankj.utilcode.util.LogUtils.d("orderInfoData.observeForever jySignature : ${it.jySignature} id : ${it.id}")
                    if (!TextUtils.isEmpty(it.jySignature)) {

                        // jySignature is handled in three forms, checked in order: a value
                        // containing fileName goes through AppUtils.loadUrl, one containing .oss
                        // is loaded as given, and anything else is decoded as base64. A value with
                        // both markers takes the first path.
                        if (it.jySignature.contains("fileName")) {
                            val gildeUrl = AppUtils.loadUrl(it.jySignature)
                            Glide.with(requireView().findViewById<ImageView>(R.id.ivPartBSign))
                                .load(
                                    gildeUrl
                                ).into(requireView().findViewById<ImageView>(R.id.ivPartBSign))
                        } else if (it.jySignature.contains(".oss")) {
                            Glide.with(requireView().findViewById<ImageView>(R.id.ivPartBSign))
                                .load(
                                    it.jySignature
                                ).into(requireView().findViewById<ImageView>(R.id.ivPartBSign))
                        } else {
                            try {
                                val bitmap = UtilBox.base642Bitmap(it.jySignature)
                                requireView().findViewById<ImageView>(R.id.ivPartBSign)
                                    .setImageBitmap(bitmap)
                            } catch (e: Exception) {
                                // A decode failure is only logged, leaving the party B signature
                                // image as it was.
                                LogUtils.d("e : ${e.fillInStackTrace()}")
                            }
                        }


                    }
                } else {
                    requireView().findViewById<View>(R.id.icInfo).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.tvOrderStatus).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tvOrderStatus).text =
                        "当前协议状态:$status"
                }
            }
        }

    }


    private fun setView() {
        mDB.partAList.layoutManager = LinearLayoutManager(requireContext())
        mDB.partAList.adapter = partAAdapter
        mDB.partBList.layoutManager = LinearLayoutManager(requireContext())
        mDB.partBList.adapter = partBAdapter
        // Party lists stack vertically, while settlement items lay out two per row.
        mDB.partSettlementList.layoutManager = GridLayoutManager(requireContext(), 2)
        mDB.partSettlementList.adapter = packageSettlementAdapter
    }


}
