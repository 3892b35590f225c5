// Stand-in for the Kotlin Android Extensions synthetic view properties of layout fragment_exec_create_box
// (the compiler plugin is gone from Kotlin 2): the properties the app reads, looked up by id in the fragment's view.
package kotlinx.android.synthetic.main.fragment_exec_create_box

import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import net.cyvofen.familydoctor.R

val Fragment.rec: RecyclerView get() = requireView().findViewById<RecyclerView>(R.id.rec)!!
val Fragment.rlCreateBox: RelativeLayout get() = requireView().findViewById<RelativeLayout>(R.id.rlCreateBox)!!
val Fragment.smart: SmartRefreshLayout get() = requireView().findViewById<SmartRefreshLayout>(R.id.smart)!!
val Fragment.tvCreateBox: TextView get() = requireView().findViewById<TextView>(R.id.tvCreateBox)!!
