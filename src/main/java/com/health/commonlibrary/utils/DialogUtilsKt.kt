/*
 * Builds and shows the app's modal dialogs: a prescription warning with change and save callbacks,
 * a read-only drug review popup, the privacy consent flow and a generic confirm prompt. The two
 * AlertDialog methods inflate a layout, bind it and wire click handlers that dismiss the dialog
 * before running any callback. They then show the dialog and only afterwards set its content view.
 * The privacy and confirm dialogs use CommonDialog on BaseWApplication.topActivity instead. In the
 * privacy flow, declining opens a notice whose only button reopens the consent dialog, so the loop
 * ends only when the user agrees.
 */
package com.health.commonlibrary.utils

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.base.base.BaseWApplication
import com.base.bus.LiveEventBus
import com.base.util.Span
import com.base.util.click
import com.base.util.gone
import com.base.util.visible
import com.health.commonlibrary.R
import com.health.commonlibrary.config.PrefUtils
import com.health.commonlibrary.databinding.DialogDrugReviewInfoBinding
import com.health.commonlibrary.databinding.DialogPrescriptionRemindBinding
import com.health.commonlibrary.widget.CommonDialog
import com.health.commonlibrary.config.ServerSettings

object DialogUtilsKt {

    /**
     * If type matches neither constant, no branch runs, so the reminder text and the visibility of
     * the save and disabled-item views stay as the layout defines them.
     */
    const val PRESCRIPTION_CAN_SAVE = 0

    const val PRESCRIPTION_CANT_SAVE = 1

    /**
     * Type 0 shows the save button and hides the disabled notice; type 1 does the reverse, so the
     * user can only go back and change.
     */
    fun showPrescriptionRemindDialog(
        context: Context,
        @PRESCRIPTION_TYPE type:Int,// 0 可保存，1 不可保存
        change: () -> Unit = {},
        save:()-> Unit = {}
    ){
        val dialog = AlertDialog.Builder(context, R.style.dialog).create()
        val view = LayoutInflater.from(context)
            .inflate(R.layout.dialog_prescription_remind, null)
        val binding = DialogPrescriptionRemindBinding.bind(view)
        when(type){
            PRESCRIPTION_CAN_SAVE->{
                binding.tvRemind.text = "您提交的内容有用药合理性预警\n是否仍要保存？"
                binding.tvSave.visible()
                binding.tvDisableRemind.gone()
            }
            PRESCRIPTION_CANT_SAVE->{
                binding.tvRemind.text = "您提交的内容有用药合理性预警\n请返回修改"
                binding.tvSave.gone()
                binding.tvDisableRemind.visible()
            }
        }
        // This span prefixes the disabled-item notice; it is appended for both types but seen only
        // when type 1 makes that view visible.
        val mSpanAdd =
            Span.addForeColorSpan("*", 0, 1, ContextCompat.getColor(context, R.color.red_color))
        binding.tvChange.click {
            dialog.dismiss()
            change()
        }
        binding.tvSave.click {
            dialog.dismiss()
            save()
        }
        binding.ivClose.click {
            dialog.dismiss()
        }
        // append adds after any text the layout already holds; each call inflates a fresh view, so
        // the notice is never doubled.
        binding.tvDisableRemind.append(mSpanAdd)
        binding.tvDisableRemind.append("有禁用项不可发送")

        dialog.setCancelable(true)
        // AlertDialog installs its own layout when first shown, so setContentView must come after
        // show or the inflated view would be replaced.
        dialog.show()
        dialog.setContentView(view)
    }

    fun showDrugReviewBaseInfoDialog(
        context: Context,
        reviewTitle:String,
        reviewInfo:String,
        baseOriginContent:String,
        baseContent:String
    ){
        val dialog = AlertDialog.Builder(context, R.style.dialog).create()
        val view = LayoutInflater.from(context)
            .inflate(R.layout.dialog_drug_review_info, null)
        val binding = DialogDrugReviewInfoBinding.bind(view)

        // The title is wrapped in brackets, e.g. "过敏" becomes "【过敏】"; the other three strings are
        // shown as given.
        binding.tvTitle.text = "【$reviewTitle】"
        binding.tvTitleInfo.text =  reviewInfo
        binding.tvBaseOriginInfo.text =  baseOriginContent
        binding.tvBaseContent.text =  baseContent
        binding.ivClose.click {
            dialog.dismiss()
        }
        dialog.setCancelable(true)
        dialog.show()
        dialog.setContentView(view)
    }

    /**
     * onConfirm runs only after the user agrees, however many times they decline and reopen the
     * dialog.
     */
    fun showConfirmPrivacyPermissionsDescDialog(onConfirm: () -> Unit) {
        val msg = "[特别提示] 当您点击[同意]即表示您已充分阅读理解并接受《安和医护隐私保护政策》及《安和医护服务条款》"
        val builder = SpannableStringBuilder(msg)
        val xkHealthClickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                openPrivacyDocument(ServerSettings.get("web.url") + "affirming.html")
            }
        }
        // The !! throws if no activity is in the foreground, so this method may only be called
        // while one is.
        val colorSpan =
            ForegroundColorSpan(ContextCompat.getColor(BaseWApplication.topActivity!!, R.color.main_blue))
        val xkServiceClickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                openPrivacyDocument(ServerSettings.get("web.url") + "xy/service.html")
            }
        }
        val XK_PERMISSION_POLICY = "《安和医护隐私保护政策》"
        val XK_SERVICE_POLICY = "《安和医护服务条款》"
        // Both titles must occur in msg exactly as written; if one is edited so that indexOf
        // returns -1, the setSpan calls below throw.
        val xkHealthIndex = msg.indexOf(XK_PERMISSION_POLICY)
        val serviceIndex = msg.indexOf(XK_SERVICE_POLICY)
        // With INCLUSIVE_EXCLUSIVE, text inserted at the start of the range joins the span and
        // text at the end does not; the builder is never edited afterwards, so only the range
        // matters.
        builder.setSpan(colorSpan, xkHealthIndex, xkHealthIndex + XK_PERMISSION_POLICY.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // a span object can sit only once in a Spannable, so the second title gets its own color span
        builder.setSpan(ForegroundColorSpan(colorSpan.foregroundColor), serviceIndex, serviceIndex + XK_SERVICE_POLICY.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.setSpan(xkHealthClickableSpan, xkHealthIndex, xkHealthIndex + XK_PERMISSION_POLICY.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.setSpan(xkServiceClickableSpan, serviceIndex, serviceIndex + XK_SERVICE_POLICY.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // The body is handed to StringDesignUtil.getColorLabelAndBold together with the seven
        // permission labels and black.
        val s = StringDesignUtil.getColorLabelAndBold(
            "感谢您信任并使用安和医护!安和医护极为重视保护您的个人隐私，并尊重您对个人隐私的" +
                "各种权利。我们将严格在国家法律允许范国内，且只以为您提供服务为目的，收集必要的相关信息。我们将尽全力保障这些信息的安全，以避" +
                "免任何泄漏、滥用等情况的发生。为了便于更详细了解您的权利和义务，敬请您仔细阅读" +
                "《安和医护隐私保护政策》及" +
                "《安和医护服务条款》，然后郑重做出授权与否的决定。" +
                "我们期待与您开启一段追求健康的旅程，我们会根据您使用服务的具体功能需要收集使用信息，可能使用您以下权限:\n\n" +
                "获取定位：用于连接蓝牙设备，以便在需要时获取设备的精确位置信息。\n\n" +
                "拍摄照片和视频：用于音视频通话功能，以便用户可以进行实时的音视频通讯。\n\n" +
                "获取手机信息：用于用户身份验证，获取设备的唯一标识符以及手机号码等信息。\n\n" +
                "录音：用于聊天功能，允许用户发送语音消息。\n\n" +
                "读取或写入手机存储：用于发布医盟圈时选择图片，以便用户可以在应用内选择并上传图片。\n\n" +
                "应用自启动：用于网易云信服务，以便用户可以进行实时的音视频通讯。\n\n" +
                "获取SIM卡序列号(ICCID)、IP：用于网易云信服务，以便用户可以进行实时的通讯。\n",
            arrayOf("获取定位：", "拍摄照片和视频：", "获取手机信息：", "录音：", "读取或写入手机存储：", "应用自启动：", "获取SIM卡序列号(ICCID)、IP：", ),
            ContextCompat.getColor(BaseWApplication.topActivity!!, R.color.black))
        val xkPermission = "《安和医护隐私保护政策》"
        // Title, body, agree and disagree texts, then the linked consent line as builder; the
        // trailing 11 is passed through unchanged.
        val dialog = CommonDialog(
            BaseWApplication.topActivity!!,
            "温馨提醒",
            s,
            "同意",
            "不同意",builder, 11)
        dialog.setOnClickListener(object : CommonDialog.ClickListenerInterface {
            override fun doConfirm() {
                dialog.dismiss()
                // Consent flags are saved before the event is posted and before onConfirm, so
                // anything reacting to either already sees consent stored.
                PrefUtils.getInstance().privacyConsent = true
                PrefUtils.getInstance().isShowPrivacy = false
                LiveEventBus.get().with("AFTER_AGREE_PRIVACY_PERMISSIONS").post("1")
                onConfirm.invoke()
            }

            override fun doCancel() {
                dialog.dismiss()
                val twiceXkHealthClickableSpan: ClickableSpan = object : ClickableSpan() {
                    override fun onClick(view: View) {
                        openPrivacyDocument(ServerSettings.get("web.url") + "affirming.html")
                    }
                }
                val msg = "我们非常重视对您个人信息的保护，承诺严格按照${xkPermission}保护及处理您的个人信息。如果您不同意该政策，我们将无法为您提供服务。"
                val builder = SpannableStringBuilder(msg)
                val xkPermissionIndex = msg.indexOf(xkPermission)
                // colorSpan and xkHealthClickableSpan are reused here; that works because they are
                // placed in a new Spannable, not again in the first one.
                builder.setSpan(colorSpan, xkPermissionIndex, xkPermissionIndex + xkPermission.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                builder.setSpan(xkHealthClickableSpan, xkPermissionIndex, xkPermissionIndex + xkPermission.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                // Empty title and cancel text leave "再次查看" as the only action.
                val commonDialog = CommonDialog(BaseWApplication.topActivity!!, "", builder, "再次查看", "", 12)
                commonDialog.setOnClickListener(object : CommonDialog.ClickListenerInterface {
                    override fun doConfirm() {
                        commonDialog.dismiss()
                        // Reopens the full consent dialog with the same onConfirm, building fresh
                        // dialogs on each decline cycle.
                        showConfirmPrivacyPermissionsDescDialog(onConfirm)
                    }

                    // Combined with setCancelable(false), this leaves reopening the consent dialog
                    // as the only way out of the notice.
                    override fun doCancel() {}
                })
                commonDialog.setCancelable(false)
                commonDialog.show()
            }
        })
        // Back and outside taps cannot close it, so the user must agree or decline.
        dialog.setCancelable(false)
        dialog.show()
    }

    fun createConfirmDialog(
        content: String,
        confirm: String = "确认",
        cancel: String = "取消",
        remind: String = "温馨提示",
        doConfirm: () -> Unit
    ) {
        val dialog = CommonDialog(BaseWApplication.topActivity, remind, content, confirm, cancel, 3)
            dialog.show()
        dialog.setOnClickListener(object : CommonDialog.ClickListenerInterface {
            override fun doConfirm() {
                // cancel rather than dismiss also fires any cancel listener before the dialog
                // closes; the callback runs after it.
                dialog.cancel()
                doConfirm.invoke()
            }

            override fun doCancel() {
                dialog.cancel()
            }
        })

    }

    internal fun openPrivacyDocument(url: String) {
        // With no foreground activity the link tap is silently ignored; if no app handles the URL,
        // startActivity throws ActivityNotFoundException.
        val context = BaseWApplication.topActivity ?: return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        context.startActivity(intent)
    }


    /**
     * SOURCE retention drops this marker at compile time; as it lists no values, it only labels
     * the type parameter and callers may still pass any Int.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class PRESCRIPTION_TYPE
}
