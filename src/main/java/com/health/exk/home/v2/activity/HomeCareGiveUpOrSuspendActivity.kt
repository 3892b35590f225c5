/*
 * Lets the user either give up an order (status 0) or stop a service (any other status),
 * collecting a reason of at most 140 characters and, when stopping, a stop type picked from a
 * bottom sheet. Callers launch it through start, which packs status, id and serviceId into the
 * intent, and lazy properties read these back. A text watcher keeps a length counter up to date
 * and stores in tvTextNum's tag whether the text fits. The commit handler reads that tag, maps the
 * mode to a service status and stop type, and calls submit, whose success dialog opens
 * ConsultancyV2Activity when dismissed.
 */
package com.health.exk.home.v2.activity

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import by.kirich1409.viewbindingdelegate.viewBinding
import com.base.base.BaseActivity
import com.base.http.utils.HomeNetUtils
import com.base.util.StatusDialog
import com.base.util.click
import com.base.util.gone
import com.base.util.visible
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.health.commonlibrary.utils.BottomSheetDialogUtils
import com.health.exk.home.R
import com.health.exk.home.databinding.ActivityHomeCareGiveUpOrSuspendBinding
import com.health.exk.home.model.HomeViewModel

/**************************
 *  上门护理的放弃或中止页面
 *************************/
class HomeCareGiveUpOrSuspendActivity : BaseActivity() {


    val binding by viewBinding(ActivityHomeCareGiveUpOrSuspendBinding::bind)

    var title = ""

    companion object {
        val STATUS = "status"
        val ID = "id"
        val SERVICE_ID = "SERVICE_ID"
        /**
         * The intent is built from the application context, and serviceId is always put as an
         * extra, so when it is omitted the lazy serviceId reads an empty string rather than its
         * "0" fallback.
         */
        fun start(status: Int, id: String, serviceId: String = "") {
            val intent = Intent(Utils.getApp(), HomeCareGiveUpOrSuspendActivity::class.java)
            intent.apply {
                putExtra(STATUS, status)
                putExtra(ID, id)
                putExtra(SERVICE_ID, serviceId)
            }
            ActivityUtils.startActivity(intent)
        }
    }

    private val mViewModel: HomeViewModel by lazy {
        HomeNetUtils.getViewModel(this, HomeViewModel::class.java)
    }

    var stopStatusList = arrayListOf("主动中止", "客户中止")

    override fun getLayoutId(): Int = R.layout.activity_home_care_give_up_or_suspend

    /**
     * A missing extra yields 0, which selects give-up mode.
     */
    val status: Int by lazy {
        intent.getIntExtra(STATUS, 0)
    }

    val id: String by lazy {
        intent.getStringExtra(ID) ?: "0"
    }
    val serviceId: String by lazy {
        intent.getStringExtra(SERVICE_ID) ?: "0"
    }


    override fun initView() {
        //记录文本编辑个数是否超限
        binding.tvTextNum.tag = true
        // Only 0 means give-up; every other value shows the stop-type row and uses the stop
        // branch.
        if (status == 0) {
            title = "放弃订单"
            binding.rlType.gone()
        } else {
            title = "中止服务"
            binding.rlType.visible()
        }
        binding.titleBar.setTitle(title)
        binding.tvCommit.click {
            // The cast holds because the tag is only ever assigned Boolean values, true at start
            // and then the watcher's length check.
            val contentSuccess = binding.tvTextNum.tag as Boolean
            val content = binding.etContent.text.toString()
            // The emptiness check runs before the length check, so an empty reason always reports
            // a missing reason.
            if (TextUtils.isEmpty(content)) {
                StatusDialog.fail("请填写" + (if (status == 0) "放弃" else "中止") + "原因")
                return@click
            }
            if (contentSuccess) {

                var serviceStatus = ""
                var stopType = ""
                if (status == 0) {
                    //放弃订单 状态值为8
                    serviceStatus = "8"
                    stopType = "0"
                } else {
                    //中止服务 状态值为6
                    serviceStatus = "6"
                    val toString = binding.tvTypeValue.text.toString()
                    if (TextUtils.isEmpty(toString)) {
                        StatusDialog.fail("请选择中止类型")
                        return@click
                    }
                    //中止类型 0 代表 主动中止 1代表 客户中止
                    stopType = (stopStatusList.indexOf(toString)).toString()
                }
                submit(serviceStatus, content, stopType)
            } else {
                StatusDialog.fail("字数超限")
            }
        }

        binding.rlType.click {

            // The callback receives the index of the chosen button, which is used to look up the
            // label to display.
            BottomSheetDialogUtils.showButtonSelectDialog(this, stopStatusList, "选择中止类型") {
                binding.tvTypeValue.text = stopStatusList[it]
            }
        }


        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                s?.let { editable ->
                    val content = editable.toString()
                    // For example, 145 characters shows "145/140" in red and stores false in the
                    // tag, so commit fails with the over-limit message.
                    binding.tvTextNum.text = "${content.length}/140"
                    if (content.length <= 140) {
                        binding.tvTextNum.setTextColor(
                            ContextCompat.getColor(
                                this@HomeCareGiveUpOrSuspendActivity, R.color.font_333
                            )
                        )
                    } else {
                        binding.tvTextNum.setTextColor(
                            ContextCompat.getColor(
                                this@HomeCareGiveUpOrSuspendActivity,
                                android.R.color.holo_red_light
                            )
                        )
                    }
                    binding.tvTextNum.tag = content.length <= 140
                }
            }
        })
    }


    /**
     * In give-up mode cancelType is always "0". If the response has no message, no dialog is shown
     * and no navigation happens.
     */
    fun submit(serviceStatus: String, content: String, cancelType: String) {
        mViewModel.updateServiceStatusById(
            id,
            serviceId,
            serviceStatus,
            cancelType = cancelType,
            content = content,
            invoke = {
                it.message?.let { it1 ->
                    StatusDialog.success(it1, onDismiss = {
                        val intent = Intent()
                        intent.putExtra("serviceType", 138)
                        intent.setClass(this@HomeCareGiveUpOrSuspendActivity, ConsultancyV2Activity::class.java)
                        ActivityUtils.startActivity(intent)
                    })
                }
            })
    }

    /**
     * Nothing is loaded here; all setup happens in initView.
     */
    override fun initData() {

    }

}
