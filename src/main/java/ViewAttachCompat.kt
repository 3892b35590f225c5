/*
 * Reports whether a possibly null view is attached to a window, using isAttachedToWindow from API
 * 19 and the window token below that.
 */
import android.app.Dialog
import android.os.Build
import android.view.View

object ViewAttachCompat {

    fun isAttachedToWindowSafely(view: View?): Boolean {
        if (view == null) return false
        val p = view.parent
        val dialog = p as? Dialog
        if (dialog?.isShowing == true) return true
        return when {
            Build.VERSION.SDK_INT >= 19 -> view.isAttachedToWindow
            else -> view.windowToken != null
        }

    }
}
