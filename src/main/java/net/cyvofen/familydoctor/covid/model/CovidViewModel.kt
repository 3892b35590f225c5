/*
 * Sends a doctor's signing status and task-restart requests to the backend through a lazily built
 * CovidApi service, each run inside launchUI and handleExceptionError. After a successful signing
 * call, doctorSigning passes the numeric status and an event key to the handler with a 200 ms
 * delay. The handler then updates the shared selections in CovidDataCenter, may open
 * CovidExecTaskActivity, and posts the status on LiveEventBus under that key.
 */
package net.cyvofen.familydoctor.covid.model

import android.os.Handler
import android.os.Message
import androidx.lifecycle.MutableLiveData
import com.base.bus.LiveEventBus
import com.base.http.HttpConstant
import com.base.http.ServerFactory
import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import com.base.http.model.BaseViewModel
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.health.commonlibrary.utils.ToastUtils
import net.cyvofen.familydoctor.covid.CovidExecTaskActivity
import net.cyvofen.familydoctor.covid.utils.Constants
import net.cyvofen.familydoctor.covid.utils.CovidDataCenter
import net.cyvofen.familydoctor.covid.utils.TaskUtils

class CovidViewModel : BaseViewModel() {

    /**
     * Built from HttpConstant.originUri on first access and reused by both requests.
     */
    val covidApi: CovidApi by lazy { ServerFactory.createService(CovidApi::class.java, HttpConstant.originUri) }

    var reStart = MutableLiveData(false)

    /**
     * The no-argument Handler binds to the looper of the thread that creates the view model. Each
     * message carries the status in what and the event key in obj.
     */
    var handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val status = msg.what
            val clazz = msg.obj as String
            LogUtils.d("handleMessage doctorSigning $clazz send status : $status")
            // Statuses 1 and 3 both map to PERSON_SIGNED. Any other status is stored as its own
            // number in text, so 2 becomes "2".
            if (status == 1 || status == 3) {
                CovidDataCenter.selectCheckPersonEntity?.run {
                    this.status = TaskUtils.PERSON_SIGNED
                }
            } else {
                CovidDataCenter.selectCheckPersonEntity?.run {
                    this.status = status.toString()
                }
            }
            CovidDataCenter.selectTaskEntity?.run {
                this.status = TaskUtils.STARTING.toString()
            }
            // Only these two status constants open the task execution screen.
            if (status == Constants.STATUS_SUPPORT || status == Constants.STATUS_SIGN) {
                ActivityUtils.startActivity(CovidExecTaskActivity::class.java)
            }
            // Listeners subscribed under the clazz key receive the raw status, whatever branch ran
            // above.
            LiveEventBus.get().with(clazz, Int::class.java).post(status)

        }
    }

    fun doctorSigning(taskLocationId: String, taskId: String, collectId: String, status: String, clazz: String) {
        val map = hashMapOf<String, Any>(
                "taskLocationId" to taskLocationId,
                "taskId" to taskId,
                "collectId" to collectId,
                "status" to status
        )
        val netBody = BasePostData("/doctorapi/xk/doctor/collectTask/doctorSigning", map)

        launchUI {
            handleExceptionError({
                val base: HttpResultK<String> = covidApi.doctorSigning(netBody)
                ToastUtils.showShortToast(base.message)
                if (base.success) {
                    // Status "2" clears the selection before the handler message runs.
                    if ("2" == status) {
                        CovidDataCenter.clearSelectEntity()
                    }
                    LogUtils.d("doctorSigning $clazz send status : $status")
                    val message = Message.obtain()
                    // status must be numeric text, because toInt parses it.
                    message.what = status.toInt()
                    message.obj = clazz
                    // drop pending status messages so only the latest one is delivered
                    handler.removeCallbacksAndMessages(null)
                    handler.sendMessageDelayed(message, 200)
                }
            }, {}, {})
        }
    }

    /**
     * block runs only when the server reports success. On failure the server message is shown
     * instead.
     */
    fun taskRestart(taskId: String, block: () -> Unit) {
        val map = hashMapOf<String, Any>(
                "id" to taskId
        )
        val netBody = BasePostData("/doctorapi/xk/doctor/collectTask/taskRestart", map)

        launchUI {
            handleExceptionError({
                val base: HttpResultK<String> = covidApi.taskRestart(netBody)
                if (base.success) {
                    LogUtils.d("CovidViewModel CovidDocCompleteTaskStarting taskRestart")
                    block()
                } else {
                    ToastUtils.showShortToast(base.message)
                }
            }, {}, {})
        }
    }


}
