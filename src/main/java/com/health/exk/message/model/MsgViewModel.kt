/*
 * Fetches a doctor's message boxes from the main API and message data from a separately configured
 * MB server. It also logs in to that MB server and stores the returned token. Each request runs
 * inside launchUI and an exception-handling wrapper, then reports back through the caller's
 * callback. The MB service is built lazily from the mbServer address in PrefUtils. findBoxByMB and
 * loginMB call back with null right away when that address is empty.
 */
package com.health.exk.message.model

import android.text.TextUtils
import com.base.http.HttpConstant
import com.base.http.ServerFactory
import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import com.base.http.entity.MBLoginEntity
import com.base.http.model.BaseViewModel
import com.base.util.MBConstants
import com.base.util.StatusDialog
import com.blankj.utilcode.util.LogUtils
import com.health.commonlibrary.config.PrefUtils
import com.health.commonlibrary.utils.AesUtil4Web
import com.health.commonlibrary.utils.ToastUtils
import com.health.exk.message.bean.MsgCenter

class MsgViewModel  : BaseViewModel(){
    val msgApi by lazy {
        ServerFactory.createService(MsgApi::class.java, HttpConstant.originUri)
    }

    /**
     * Shows a loading dialog and posts doctorId with the endpoint path inside BasePostData. On
     * success the result goes to invoke; otherwise the server message is toasted and invoke is not
     * called. On an exception, invoke gets an empty result with code -1, so callers must check
     * code or success before reading data.
     */
    fun findBoxByDoctorIdV2(doctorId: String, invoke:(base : HttpResultK<List<MsgCenter>>) -> Unit) {

        StatusDialog.statusLoading()
        val map = hashMapOf<String,Any>()
        map["doctorId"] = doctorId

        val data = BasePostData(
            "/doctorapi/xk/doctor/messageBox/findBoxListByDoctorIdV2",map)

        launchUI {
            handleExceptionError({
                val base = msgApi.findBoxByDoctorIdV2(data)

                if (base.success){
                    invoke(base)
                }else{
                    ToastUtils.showShortToast(base.message)
                }

                StatusDialog.statusLoadingDismiss()
            },{
                val base = HttpResultK<List<MsgCenter>>()
                base.code = -1

                invoke(base)
            },{

            })
        }
    }


    val mbApi by lazy {
        // The address is read only on first access, so a later change to mbServer does not rebuild
        // this service.
        ServerFactory.createService(MsgApi::class.java,PrefUtils.getInstance().mbServer)
    }

    //获取消息中心列表
    fun findBoxByMB(beginDate: String, endDate: String, invoke: (MsgCenter?) -> Unit) {
        if (TextUtils.isEmpty(PrefUtils.getInstance().mbServer)){
            invoke(null)
            return
        }

        val map = HashMap<String, String>()
        map["beginDate"] = beginDate
        map["endDate"] = endDate

        launchUI {
            handleExceptionErrorNoLoading({

                val base = mbApi.getMsgForApp(map)

                // invoke runs only on success; a failed response or an exception produces no
                // callback at all.
                if (base.isOriginSuccess()) {
                    invoke(base.data)
                }

            }, {

            }, {

            })
        }
    }

    //登录MB服务并保存token
    fun loginMB(invoke:(String?) -> Unit) {
        if (TextUtils.isEmpty(PrefUtils.getInstance().mbServer)){
            invoke(null)
            return
        }

        val phone = PrefUtils.getInstance().loginPhone
        val idCard = PrefUtils.getInstance().idCard

        // The phone and idCard query string is encrypted with AesUtil4Web and sent as the "code"
        // field.
        val doctrinePlain = "phone=$phone&idCard=$idCard"
        LogUtils.d("getUserInfo authContent prepared")
        val encryptedUrlParam = AesUtil4Web.webEncryptApp(doctrinePlain, null)

        launchUI {
            handleExceptionErrorNoLoading({

                var base : MBLoginEntity?  = null

                val map = hashMapOf<String,String>()
                map["code"] = encryptedUrlParam

                base = mbApi.loginMB(map)

                // The token is saved before invoke("1"), so the callback can already use it;
                // failure or an exception leaves the token unchanged and gives no callback.
                if (base!= null && base.isSuccess){
                    MBConstants.mbToken = base.token
                    LogUtils.d("MBConstants.mbToken updated")
                    //登录成功返回
                    invoke("1")
                }

            },{

            },{

            })
        }
    }
}
