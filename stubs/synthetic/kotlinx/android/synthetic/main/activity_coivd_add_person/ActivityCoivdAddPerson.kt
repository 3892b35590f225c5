// Stand-in for the Kotlin Android Extensions synthetic view properties of layout activity_coivd_add_person
// (the compiler plugin is gone from Kotlin 2): the properties the app reads, looked up by id in the activity.
package kotlinx.android.synthetic.main.activity_coivd_add_person

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hjq.bar.TitleBar
import net.cyvofen.familydoctor.R

/**
 * Every read calls findViewById again and throws NullPointerException when the id is absent; the
 * Kotlin Android Extensions properties cached found views per activity and yielded null for a
 * missing id.
 */
val Activity.etCardNum: EditText get() = findViewById<EditText>(R.id.etCardNum)!!
val Activity.etCheckAddress: EditText get() = findViewById<EditText>(R.id.etCheckAddress)!!
val Activity.etInputPhone: EditText get() = findViewById<EditText>(R.id.etInputPhone)!!
val Activity.etPersonName: EditText get() = findViewById<EditText>(R.id.etPersonName)!!
val Activity.ivCamera: ImageView get() = findViewById<ImageView>(R.id.ivCamera)!!
val Activity.ivCameraCheckPerson: ImageView get() = findViewById<ImageView>(R.id.ivCameraCheckPerson)!!
val Activity.ivDelete: ImageView get() = findViewById<ImageView>(R.id.ivDelete)!!
val Activity.ivPhoto: ImageView get() = findViewById<ImageView>(R.id.ivPhoto)!!
val Activity.llCameraCheckPerson: LinearLayout get() = findViewById<LinearLayout>(R.id.llCameraCheckPerson)!!
val Activity.recGender: RecyclerView get() = findViewById<RecyclerView>(R.id.recGender)!!
val Activity.rlPhoto: RelativeLayout get() = findViewById<RelativeLayout>(R.id.rlPhoto)!!
val Activity.titleBar: TitleBar get() = findViewById<TitleBar>(R.id.titleBar)!!
val Activity.tvAdd: TextView get() = findViewById<TextView>(R.id.tvAdd)!!
val Activity.tvCheckType: TextView get() = findViewById<TextView>(R.id.tvCheckType)!!
val Activity.tvDeletePerson: TextView get() = findViewById<TextView>(R.id.tvDeletePerson)!!
val Activity.tvSelectBirthDay: TextView get() = findViewById<TextView>(R.id.tvSelectBirthDay)!!
val Activity.tvSelectCardType: TextView get() = findViewById<TextView>(R.id.tvSelectCardType)!!
val Activity.tvSelectNation: TextView get() = findViewById<TextView>(R.id.tvSelectNation)!!
