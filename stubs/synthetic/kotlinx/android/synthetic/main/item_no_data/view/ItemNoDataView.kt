// Stand-in for the Kotlin Android Extensions synthetic view properties of layout item_no_data, on a View
// (the compiler plugin is gone from Kotlin 2): the properties the app reads, looked up by id under the view.
package kotlinx.android.synthetic.main.item_no_data.view

import android.view.View
import android.widget.TextView
import com.health.commonlibrary.R

val View.tvRemind: TextView get() = findViewById<TextView>(R.id.tvRemind)!!
