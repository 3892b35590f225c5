/*
 * Shows the details of a CA certificate handed over as JSON and lets the user delete that
 * certificate. initView first fills every label with placeholders, then wires the delete button to
 * a confirmation dialog that calls CaUtils.deleteCaCert. After a 500 ms delay it parses the
 * "caResult" extra and asks WyViewModel.getCertInfo for the certificate details, which replace the
 * placeholders when the callback returns. The identity code shown at the bottom comes from
 * PrefUtils.msspId, with its middle hidden when it is long.
 */
package com.health.exk.personal.aty

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import by.kirich1409.viewbindingdelegate.viewBinding
import com.base.base.BaseActivity
import com.base.http.utils.HomeNetUtils
import com.base.util.StatusDialog
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.health.commonlibrary.config.PrefUtils
import com.health.commonlibrary.net.WyViewModel
import com.health.commonlibrary.utils.StringUtils
import com.health.commonlibrary.utils.TimeUtils
import com.health.commonlibrary.widget.CommonDialog
import com.health.exk.personal.R
import com.health.exk.personal.databinding.PersonalActivityCertPreviewBinding
import com.xk.calib.entity.CaResult
import com.xk.calib.utils.CaUtils
import com.base.util.click

class CertPreviewActivity : BaseActivity() {

    companion object {
        /**
         * Starts the screen without adding any extras to the intent.
         */
        fun startCertPreviewActivity(context: Context) {
            context.startActivity(Intent(context, CertPreviewActivity::class.java))
        }
    }

    override fun getLayoutId() = R.layout.personal_activity_cert_preview

    private val binding by viewBinding(PersonalActivityCertPreviewBinding::bind)

    /**
     * Built lazily, so the view model is only created the first time it is used, inside the
     * delayed certificate lookup.
     */
    private val mWyViewModel: WyViewModel by lazy { HomeNetUtils.getViewModel(this,WyViewModel::class.java) }
    override fun initData() {

    }

    override fun initView() {
        binding.apply {
            // Placeholders stay visible until the delayed lookup fills them; the same values are
            // set again if getCertInfo returns null.
            tvBanFaJiGou.text = "颁发机构\n---"
            tvCertUserName.text = "---"
            tvCertCode.text = "---"
            tvBanFaTime.text = "---"
            tvForever.text = "---"
            tvDelete.click {
                // The dialog is not cancelable, so only the confirm or cancel button can close it.
                val commonDialog = CommonDialog(this@CertPreviewActivity,"温馨提示","确认删除证书吗？","确认","取消",10)
                commonDialog.setCancelable(false)
                commonDialog.show()
                commonDialog.setOnClickListener(object : CommonDialog.ClickListenerInterface {
                    override fun doConfirm() {
                        commonDialog.cancel()
                        val caAppId = PrefUtils.getInstance().caAppId
                        val caServer = PrefUtils.getInstance().caServer
                        // Deletion needs both the stored app id and the stored server; if either
                        // is empty the screen just closes, with no deletion and no message.
                        if (!TextUtils.isEmpty(caAppId) && !TextUtils.isEmpty(caServer)) {
                            CaUtils.deleteCaCert(true,caAppId,caServer)
                            // finish is passed as the dialog's callback, so the screen closes
                            // after the success message rather than before it.
                            StatusDialog.success("证书删除成功!",true){
                                finish()
                            }
                        } else {
                            finish()
                        }
                    }
                    override fun doCancel() {
                        commonDialog.cancel()
                    }
                })
            }

            // Load the certificate details passed in by the caller
            tvCertNo.postDelayed({
                // The extra is expected to hold a CaResult serialized as JSON.
                val caResultStr = intent.getStringExtra("caResult")

                // With a missing or empty extra, or with isSuccess false, nothing further happens
                // and the placeholders remain.
                if (!TextUtils.isEmpty(caResultStr)) {
                    val caResult = GsonUtils.fromJson(caResultStr, CaResult::class.java)
                    val isSuccess = caResult.isSuccess
                    if (isSuccess) {
                        if (!TextUtils.isEmpty(caResult.cert)) {
                            mWyViewModel.getCertInfo(caResult.cert){
                                if (it == null){
                                    tvBanFaJiGou.text = "颁发机构\n---"
                                    tvCertUserName.text = "---"
                                    tvCertCode.text = "---"
                                    tvBanFaTime.text = "---"
                                    tvForever.text = "---"
                                }else{
                                    // Null fields become empty strings, so the labels show blank
                                    // text rather than the placeholder.
                                    tvCertUserName.text = it.certCN ?: ""
                                    tvCertCode.text = StringUtils.mask(it.serialNumber ?: "",7,3)
                                    val beginTime = it.beginTime ?: ""
                                    // An empty date leaves that label at its "---" placeholder.
                                    if (!StringUtils.isEmpty(beginTime)){
                                        tvBanFaTime.text = TimeUtils.convertDateStringToYYYYMMdd(beginTime)
                                    }
                                    val endTime = it.endTime ?: ""
                                    if (!StringUtils.isEmpty(endTime)){
                                        tvForever.text = TimeUtils.convertDateStringToYYYYMMdd(endTime)
                                    }
                                    tvBanFaJiGou.text = "颁发机构\n${"BJCA"}"
                                }
                            }
                        } else {
                            ToastUtils.showShort("当前设备暂无 CA 证书!")
                            // The one second delay gives the toast time to appear before the
                            // screen closes.
                            tvForever.postDelayed({ finish() }, 1000)
                        }
                    }
                }
            }, 500)

            // Long identity codes are shown with their middle part masked
            PrefUtils.getInstance().apply {
                tvIdentifyCode.text = buildString {
                    // For an 18-character id, this keeps characters 0–6, adds six asterisks and
                    // keeps the last six characters (12–17), so five characters are hidden and 19
                    // are shown; shorter ids are shown in full.
                    if (msspId.length >= 18) {
                        append(msspId.substring(0,7))
                        append("******")
                        append(msspId.substring(msspId.length - 6,msspId.length))
                    }else{
                        append(msspId)
                    }
                }
            }
        }
    }
}
