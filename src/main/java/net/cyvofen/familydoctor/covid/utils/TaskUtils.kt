/*
 * Maps numeric and string status codes for tasks, sampling boxes, tubes and people to a coloured
 * label, and renders Android views into bitmaps for label printing. Each status mapper starts from
 * a grey default and sends unknown codes to an else branch. It then parses the hex colour into a
 * colour int and returns it with the label as a CopyWritEntity. isCanChange combines the current
 * selections read from CovidDataCenter with the stored doctor id. The three bitmap helpers differ
 * in how they size the view: copying the drawing cache and scaling it, measuring exactly and
 * rounding up to multiples of 8, or measuring unconstrained and returning the view's own cache.
 */
package net.cyvofen.familydoctor.covid.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.text.TextUtils
import android.view.View

import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.health.commonlibrary.config.PrefUtils

/**
 * The same value recurs across constant groups, for example 2 means delete for boxes, tubes and
 * persons and 3 means started, so a code must be checked against the group that matches the field
 * it came from.
 */
class TaskUtils {
    companion object {
        /**
         * PERSON_CONFIRM_ADDRESS (0) has no branch in getTaskStatusColor, so it shows the else
         * label in grey.
         */
        val PERSON_CONFIRM_ADDRESS = 0
        val UN_PUBLISH = 1
        val PUBLISHED = 2
        val STARTING = 3
        val COMPLETE = 4
        val DELETE = 5

        //打包状态
        val BOX_COMPLETE = 1
        val BOX_DELETE = 2
        val BOX_STARTING = 3

        //采样状态
        val TUBES_COMPLETE = 5
        val TUBES_DELETE = 2
        val TUBES_STARTING = 3
        val TUBES_RESULT = 4
        val TUBES_RESULT_6 = 6

        //是否是上门采样
        val PERSON_D2D = 1
        val PERSON_DELETE = 2

        //是否已签收
        val PERSON_UN_SIGN = "0"
        val PERSON_SIGNED = "1"
        val PERSON_COMPLETE_TASK_STARTING = "2"
        val PERSON_TASK_COMPLETE = "3"
        val PERSON_NO_WORK_TASK_COMPLETE =
            "4"      //已签收，未定任务，到期自动完成
        val PERSON_IS_CHECK_AND_SIGN =
            "99"//扫码即检查且签收成功的

        val UPLOAD_KEYCODE_D2D = "8002"
        val UPLOAD_KEYCODE_IDCARD = "899"

        /**
         *  平台状态
         */
        val PERSON_CHANGE_UPDATE = "update"
        val PERSON_CHANGE_DELETE = "delete"

        /**
         *  复检状态
         */
        val PERSON_CHECK_COMPLETE = "1"      //完成
        val PERSON_CHECK_DELETE = "2"
        val PERSON_CHECK_RECHECK = "3"       //已重采
        val PERSON_CHECK_RESULT = "4"        //结果

        /**
         * For example, status 3 gives 进行中 in #399C32, while 1, 2 and any unknown code keep the
         * grey default.
         */
        fun getTaskStatusColor(status: Int): CopyWritEntity {
            var typeStr = ""
            var color = "#ff999999"
            when (status) {
                UN_PUBLISH -> {
                    typeStr = "未发布"
                }

                PUBLISHED -> {
                    typeStr = "未开始"
                }

                STARTING -> {
                    typeStr = "进行中"
                    color = "#399C32"
                }

                COMPLETE -> {
                    typeStr = "已完成"
                    color = "#F49921"
                }

                DELETE -> {
                    typeStr = "已作废"
                    color = "#FF3333"
                }

                else -> {
                    typeStr = "未发布"
                }
            }
            return CopyWritEntity(Color.parseColor(color), typeStr)
        }

        /**
         * The time is prefixed only for BOX_COMPLETE; with the default empty time, the label
         * starts with a space.
         */
        fun getBoxStatusColor(status: Int, time: String = ""): CopyWritEntity {
            var typeStr = ""
            var color = "#ff999999"
            when (status) {
                BOX_COMPLETE -> {
                    typeStr = "$time 封箱"
                    color = "#F49921"
                }

                BOX_DELETE -> {
                    typeStr = "已作废"
                    color = "#FF3333"
                }

                BOX_STARTING -> {
                    typeStr = "进行中"
                    color = "#399C32"
                }

                else -> {
                    typeStr = "未发布"
                }
            }
            return CopyWritEntity(Color.parseColor(color), typeStr)
        }

        /**
         * For example, status 6 with time "10:30" gives "10:30 完成" in #F49921.
         */
        fun getTubesStatusColor(status: Int, time: String = ""): CopyWritEntity {
            var typeStr = ""
            var color = "#ff999999"
            when (status) {
                TUBES_COMPLETE, TUBES_RESULT, TUBES_RESULT_6 -> {
                    typeStr = "$time 完成"
                    color = "#F49921"
                }

                TUBES_DELETE -> {
                    typeStr = "已作废"
                    color = "#FF3333"
                }

                TUBES_STARTING -> {
                    typeStr = "进行中"
                    color = "#399C32"
                }

                else -> {
                    typeStr = "未发布"
                }
            }
            return CopyWritEntity(Color.parseColor(color), typeStr)
        }

        /**
         * Any value other than "0", including an empty string, yields the home-visit label.
         */
        fun getCheckType(type: String): String {
            return if (type == "0") "定点检测" else "上门检测"
        }

        /**
         * Unknown codes show the same label as PERSON_CHECK_COMPLETE but stay grey, so only the
         * colour tells them apart.
         */
        fun getPersonStatusColor(status: String): CopyWritEntity {
            var typeStr = ""
            var color = "#ff999999"
            when (status) {
                PERSON_CHECK_COMPLETE -> {
                    typeStr = "完成"
                    color = "#F49921"
                }

                PERSON_CHECK_DELETE -> {
                    typeStr = "未处理"
                    color = "#4188F4"
                }

                PERSON_CHECK_RECHECK -> {
                    typeStr = "已重采"
                    color = "#399C32"
                }

                PERSON_CHECK_RESULT -> {
                    typeStr = "已出结果"
                    color = "#F49921"
                }
                else -> {
                    typeStr = "完成"
                }
            }
            return CopyWritEntity(Color.parseColor(color), typeStr)
        }

        /**
         *  类型 0表示样本状态 1表示采样箱状态
         */
        fun isCanChange(type: Int, docId: String): Boolean {
            // Returns true only when the selected sample (type 0) or box (any other type) has
            // status "3", the selected person has status "1" and the selected task has status "3".
            // For samples, docId must also equal the stored doctor id as text. The Int constants
            // go through toString because the entities hold strings, and a missing selection makes
            // its comparison false.
            var status = false
            val selectCheckPersonEntity = CovidDataCenter.getSelectCheckPersonEntity()
            val personStatus = selectCheckPersonEntity?.status
            if (type == 0) { //样本
                status =
                    CovidDataCenter.getSelectSimpleEntity()?.status == TUBES_STARTING.toString() && TextUtils.equals(
                        docId,
                        PrefUtils.getInstance().getDoctorId().toString()
                    )
            } else {          //采样箱
                status =
                    CovidDataCenter.getSelectSimpleBoxEntity()?.status == BOX_STARTING.toString()
            }
            val taskStatus = CovidDataCenter.getSelectTaskEntity()?.status
            return status && personStatus == PERSON_SIGNED && taskStatus == STARTING.toString()
        }

        /**
         * Requests Bluetooth and fine-location permission through PermissionUtils; the explain
         * block shows a toast that gives the printer connection as the reason.
         */
        fun printCode() {
            PermissionUtils.permission(
                "android.permission.BLUETOOTH",
                "android.permission.ACCESS_FINE_LOCATION"
            ).explain { activity, denied, shouldRequest ->
                ToastUtils.showShort("获取蓝牙权限用于连接打印机")
            }.callback(object : PermissionUtils.FullCallback {

                override fun onGranted(granted: MutableList<String>) {
                }

                override fun onDenied(
                    deniedForever: MutableList<String>,
                    denied: MutableList<String>
                ) {
                }
            }).request()
        }

        /**
         * Copies the drawing cache with createBitmap so the copy outlives destroyDrawingCache. It
         * then scales the copy with filtering to 320x240, whatever the view's aspect ratio.
         */
        fun createBitmapFromView(view: View): Bitmap {
            view.isDrawingCacheEnabled = true
            view.drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH
            val drawingCache = view.drawingCache
            val cacheBitmap: Bitmap? = if (!drawingCache.isRecycled) {
                Bitmap.createBitmap(drawingCache)
            } else {
                null
            }
            view.destroyDrawingCache()
            view.isDrawingCacheEnabled = false
            //缩放为标签打印尺寸 320*240
            return Bitmap.createScaledBitmap(cacheBitmap!!, 320, 240, true)
        }

        fun createBitmap3(v: View, w: Int, h: Int): Bitmap? {
            var w = w
            var h = h
            // The view is measured and laid out at exactly w by h before the rounding below. It
            // therefore draws at the requested size, and any added rows or columns keep the white
            // background.
            val measuredWidth = View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY)
            val measuredHeight = View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY)
            v.measure(measuredWidth, measuredHeight)
            v.layout(0, 0, v.measuredWidth, v.measuredHeight)
            //宽高向上取整为 8 的倍数
            if (w % 8 != 0) {
                w = (w + 8 - w % 8).coerceAtLeast(0)
            }
            if (h % 8 != 0) {
                h = (h + 8 - h % 8).coerceAtLeast(0)
            }
            val bmp = Bitmap.createBitmap(w.coerceAtLeast(0), h.coerceAtLeast(0), Bitmap.Config.ARGB_8888)
            val c = Canvas(bmp)
            // The filter adds anti-aliasing and bitmap filtering to every draw on this canvas.
            c.drawFilter = PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
            c.drawColor(Color.WHITE)
            v.draw(c)
            return bmp
        }

        /**
         * UNSPECIFIED specs let the view take its own desired size. The result is the view's
         * drawing cache itself, not a copy, so it stays tied to that view's cache.
         */
        fun convertViewToBitmap(view: View): Bitmap {
            view.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
            view.buildDrawingCache()
            return view.drawingCache
        }

        /**
         * Only 1 maps to 男; every other value, including 0, maps to 女.
         */
        fun getGender(gender: Int): String {
            return if (gender == 1) "男" else "女"
        }
    }
}
