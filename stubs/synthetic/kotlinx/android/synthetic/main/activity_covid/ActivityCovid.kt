// Stand-in for the Kotlin Android Extensions synthetic view properties of layout activity_covid
// (the compiler plugin is gone from Kotlin 2): the properties the app reads, looked up by id in the activity.
package kotlinx.android.synthetic.main.activity_covid

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.hjq.bar.TitleBar
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import net.cyvofen.familydoctor.R

val Activity.recCovid: RecyclerView get() = findViewById<RecyclerView>(R.id.recCovid)!!
val Activity.smartLayout: SmartRefreshLayout get() = findViewById<SmartRefreshLayout>(R.id.smartLayout)!!
val Activity.titleBar: TitleBar get() = findViewById<TitleBar>(R.id.titleBar)!!
