// Stand-in for ViewBindingPropertyDelegate (not served here): the view that an Activity's layout
// put into its content frame.
package by.kirich1409.viewbindingdelegate.internal

import android.app.Activity
import android.view.View
import android.view.ViewGroup

fun findRootView(activity: Activity): View {
    val content = activity.findViewById<ViewGroup>(android.R.id.content)
        ?: throw IllegalStateException("Activity has no content view")
    return when (content.childCount) {
        1 -> content.getChildAt(0)
        0 -> throw IllegalStateException("Activity has no content view yet: call setContentView first")
        else -> throw IllegalStateException("Content view has more than one child")
    }
}
