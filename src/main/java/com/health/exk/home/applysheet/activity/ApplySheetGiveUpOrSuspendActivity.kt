/*
 * Shows one screen for cancelling an order, giving up an order or suspending service on an apply
 * sheet, with the variant chosen by the int mode that start puts in the intent. initView sets the
 * title and shows the suspension-type row only in suspend mode. A text watcher checks the reason
 * against a 140-character limit and stores the result in tvTextNum's tag. submit reads that tag,
 * checks the reason and type, maps the mode to a status code and calls the view model. On success
 * it posts a refresh event and closes this screen, and the detail screen too if asked.
 */
package com.health.exk.home.applysheet.activity

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import by.kirich1409.viewbindingdelegate.viewBinding
import com.base.base.BaseActivity
import com.base.bus.LiveEventBus
import com.base.http.entity.HttpResultK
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

/**
 * 功能：取消订单/放弃订单/中止服务
 */
class ApplySheetGiveUpOrSuspendActivity : BaseActivity() {
    private val binding :ActivityHomeCareGiveUpOrSuspendBinding by viewBinding()
    private val mViewModel : HomeViewModel by lazy { HomeNetUtils.getViewModel(this, HomeViewModel::class.java) }
    /**
     * The position of the picked label is sent as cancelType in suspend mode, so the first entry
     * sends "0" and the second "1".
     */
    val stopStatusList = arrayListOf(
        "主动中止","客户中止"
    )
    private val mode by lazy {
        // Without a mode extra the screen behaves as give-up.
        intent.getIntExtra(MODE, MODE_GIVE_UP_ORDER)
    }
    /**
     * A missing id becomes an empty string and is still sent on submit.
     */
    private val id by lazy { intent.getStringExtra(ID) ?: "" }
    private val finishDetailOnSuccess by lazy {
        intent.getBooleanExtra(FINISH_DETAIL_ON_SUCCESS, false)
    }
    override fun getLayoutId(): Int = R.layout.activity_home_care_give_up_or_suspend
    override fun initData() {
    }

    override fun initView() {
        // The tag starts true so that an untouched field passes the length check until the watcher
        // first runs.
        binding.tvTextNum.tag = true
        binding.titleBar.setTitle(titleText())
        if(mode == MODE_SUSPEND_SERVICE) binding.rlType.visible() else binding.rlType.gone()
        binding.tvCommit.click {
            submit()
        }
        binding.rlType.click  {
            BottomSheetDialogUtils.showButtonSelectDialog(this,stopStatusList,"选择中止类型"){
                binding.tvTypeValue.text = stopStatusList[it]
            }
        }

        binding.etContent.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                val length = s?.length ?: 0
                binding.tvTextNum.text = "$length/140"
                // 140 characters are allowed; at 141 the counter turns red and the tag becomes
                // false, which blocks submit.
                val legal = length <= 140
                binding.tvTextNum.tag = legal
                binding.tvTextNum.setTextColor(
                    ContextCompat.getColor(
                        this@ApplySheetGiveUpOrSuspendActivity,
                        if (legal) R.color.font_333 else android.R.color.holo_red_light
                    )
                )

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
    }

    /**
     * 提交
     */
    private fun submit() {
        // Any tag that is not a Boolean counts as over the limit.
        val isLegal = binding.tvTextNum.tag as? Boolean ?: false
        val contentStr = binding.etContent.text.toString()
        if(TextUtils.isEmpty(contentStr)){
            StatusDialog.fail("请填写${titleText()}原因")
            return
        }
        if(!isLegal){
            StatusDialog.fail("字数超限")
            return
        }
        //放弃，取消需求、中止
        val (servicePlatform, withdrawalType) = when (mode) {
            // Give-up sends status "2" and cancel sends "9", neither with a cancel type; every
            // other mode, including suspend, sends "7".
            MODE_GIVE_UP_ORDER -> "2" to null
            MODE_CANCEL_ORDER -> "9" to null
            else -> {
                // The type text is set only from stopStatusList by the dialog, so its index is 0
                // or 1 once chosen.
                val type = binding.tvTypeValue.text.toString()
                if (TextUtils.isEmpty(type)) {
                    StatusDialog.fail("请选择中止类型")
                    return
                }
                "7" to stopStatusList.indexOf(type).toString()
            }
        }
        mViewModel.updateApplySheetServiceStatusById(
            id = id,
            serviceStatus = servicePlatform, address = null, longitude = null, latitude = null,
            cancelType = withdrawalType,
            content = contentStr, qrContent = null, verificationCode = null, onError = null,
            invoke = {
                StatusDialog.success("${it.message ?: "操作成功"}") {
                    // The event name must match what the workbench listens for, and it is posted
                    // before the screens close.
                    LiveEventBus.get().with("refresh_apply_sheet_workbench").post("refresh")
                    if (finishDetailOnSuccess) {
                        // This closes the detail screen when the caller asked for it through
                        // FINISH_DETAIL_ON_SUCCESS.
                        ActivityUtils.finishActivity(ApplySheetDetailActivity::class.java)
                    }
                    ActivityUtils.finishActivity(this)
                }
            }
        )
    }

    /**
     * The same text appears in the title and in the empty-reason error message.
     */
    private fun titleText() = when(mode){
        MODE_CANCEL_ORDER -> "取消订单"
        MODE_GIVE_UP_ORDER -> "放弃订单"
        else -> "中止服务"
    }

    companion object {
        const val MODE = "mode"
        const val ID = "id"
        const val FINISH_DETAIL_ON_SUCCESS = "finishDetailOnSuccess"
        const val MODE_CANCEL_ORDER = 0
        const val MODE_GIVE_UP_ORDER = 1
        const val MODE_SUSPEND_SERVICE = 2

        fun start(mode: Int, id: String) {
            // This overload leaves the detail screen open after success.
            start(mode, id, false)
        }

        fun start(mode: Int, id: String, finishDetailOnSuccess: Boolean) {
            // The intent is built from the application context, so start needs no caller activity.
            val intent = Intent(Utils.getApp(), ApplySheetGiveUpOrSuspendActivity::class.java)
            intent.putExtra(MODE, mode)
            intent.putExtra(ID, id)
            intent.putExtra(FINISH_DETAIL_ON_SUCCESS, finishDetailOnSuccess)
            ActivityUtils.startActivity(intent)
        }
    }
}
