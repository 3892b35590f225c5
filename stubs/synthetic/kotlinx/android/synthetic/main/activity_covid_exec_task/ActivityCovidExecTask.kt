// Stand-in for the Kotlin Android Extensions synthetic view properties of layout activity_covid_exec_task
// (the compiler plugin is gone from Kotlin 2): the properties the app reads, looked up by id in the activity.
package kotlinx.android.synthetic.main.activity_covid_exec_task

import android.app.Activity
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.hjq.bar.TitleBar
import net.cyvofen.familydoctor.R

val Activity.ivDelete: ImageView get() = findViewById<ImageView>(R.id.ivDelete)!!
val Activity.ivSimple: ImageView get() = findViewById<ImageView>(R.id.ivSimple)!!
val Activity.rlDelete: RelativeLayout get() = findViewById<RelativeLayout>(R.id.rlDelete)!!
val Activity.rlDeleteText: RelativeLayout get() = findViewById<RelativeLayout>(R.id.rlDeleteText)!!
val Activity.rlSimple: RelativeLayout get() = findViewById<RelativeLayout>(R.id.rlSimple)!!
val Activity.titleBar: TitleBar get() = findViewById<TitleBar>(R.id.titleBar)!!
val Activity.tvDelete: TextView get() = findViewById<TextView>(R.id.tvDelete)!!
val Activity.tvSimple: TextView get() = findViewById<TextView>(R.id.tvSimple)!!
val Activity.vp: ViewPager2 get() = findViewById<ViewPager2>(R.id.vp)!!
