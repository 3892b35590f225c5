/*
 * Drives the create-folder screen when it sets who may view a folder instead of asking for a name.
 * changeUi fills a two-option picker and wires the clicks. Picking an option stores its position
 * plus one in operationTypeInt and shows the range row only for the second option. The range row
 * opens a multi-select person picker whose JSON result is parsed into selectMultiPerson and
 * summarised in tvSelectRange. rightClick then passes the current file's id, a list of user ids
 * and the operation type to GovModel.filePermission.
 */
package net.cyvofen.familydoctor.gov.strategy.createfolder

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.google.gson.Gson
import com.health.commonlibrary.config.PrefUtils
import net.cyvofen.familydoctor.covid.entity.DictBean
import net.cyvofen.familydoctor.databinding.ActivityCreateFolderBinding
import net.cyvofen.familydoctor.gov.activity.SelectPersonActivity
import net.cyvofen.familydoctor.gov.entity.GovMultiPersonEntity
import net.cyvofen.familydoctor.gov.fragment.CreateFolderActivity
import net.cyvofen.familydoctor.gov.model.GovModel
import net.cyvofen.familydoctor.gov.utils.ViewFileConstants
import net.cyvofen.familydoctor.utils.DialogUtils

class FolderPermissionStrategy(val activity: CreateFolderActivity) : FolderBaseStrategy(activity) {

    val gson: Gson = Gson()
    /**
     * Picker options shown by the permission dialog; changeUi appends both on each call.
     */
    val lists: ArrayList<DictBean> = ArrayList()
    /**
     * Last result from the person picker; stays null until one is returned, and rightClick reads
     * its topList.
     */
    var selectMultiPerson: GovMultiPersonEntity? = null
    var selectMultiPersonsResult: ActivityResultLauncher<Intent>
    /**
     * Stays 0 until the user picks an option, then becomes 1 or 2.
     */
    var operationTypeInt = 0


    init {
        // AndroidX only accepts launcher registration before the activity reaches STARTED, so this
        // runs when the strategy is constructed.
        selectMultiPersonsResult = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            val data: Intent? = result.data
            // Only result code 11 is handled; any other code, including a cancel, keeps the
            // previous selection.
            if (result.resultCode == 11) {
                if (data != null) {
                    val extras = data.extras
                    if (extras != null) {
                        val string = extras.getString("json")
                        selectMultiPerson = gson.fromJson(string, GovMultiPersonEntity::class.java)
                        val buffer = StringBuffer()
                        // Joins the names of the selected entries with "、", so two picks A and B
                        // give "A、B、".
                        selectMultiPerson?.topList?.forEach {
                            if (it.select) {
                                buffer.append(it.name + "、")
                            }
                        }
                        val str = buffer.toString()
                        // If nothing was selected the label keeps its old text.
                        if (selectMultiPerson != null && !TextUtils.isEmpty(str)) {
                            // Drop the trailing separator
                            val substring = str.substring(0, str.length - 1)
                            activity.viewbind.tvSelectRange.text = substring
                        }
                    }
                }
            }
        }
    }

    override fun changeUi() {
        val dictBean = DictBean()
        dictBean.dictName = "仅自己"
        val dictBean2 = DictBean()
        dictBean2.dictName = "允许他人查看"
        lists.add(dictBean)
        lists.add(dictBean2)

        val viewbind: ActivityCreateFolderBinding = activity.viewbind
        viewbind.titleBar.setRightTitle("保存")

        viewbind.tvSelectPermission.setOnClickListener {
            DialogUtils.showBottomSelectView(lists, "请选择") { it, int ->
                operationTypeInt = int + 1
                viewbind.tvSelectPermission.text = it.dictName
                if (int != 0) {
                    viewbind.llOpenRange.visibility = View.VISIBLE
                } else {
                    viewbind.llOpenRange.visibility = View.GONE
                }
            }
        }

        viewbind.tvSelectRange.setOnClickListener {
            val intent = Intent(activity, SelectPersonActivity::class.java)
            // Asks for multiple selection, grouped by department, with the user's own entry not
            // selectable.
            intent.putExtra("multi", true)
            intent.putExtra(SelectPersonActivity.CAN_SELECT_OWN, false)
            intent.putExtra(SelectPersonActivity.TYPE, SelectPersonActivity.TYPE_BY_DEPT)
            selectMultiPersonsResult.launch(intent)
        }

        // Permission mode hides the filename row and shows the permission row instead.
        viewbind.rlFilename.visibility = View.GONE
        viewbind.llPermission.visibility = View.VISIBLE
    }

    override fun rightClick() {
        // Does nothing when no file entity is current.
        ViewFileConstants.currentFileEntity?.let { fileEntity ->
            val govModel: GovModel = activity.govModel
            // For type 2 the user list is the ids from the last picker result's topList, or null
            // if none came back. Types 0 and 1 send a one-element list with the logged-in doctor's
            // id.
            govModel.filePermission(fileEntity.id,if (operationTypeInt == 2) {
                val users = selectMultiPerson?.topList?.map{"${it.id}"}
                users
            }else{
                arrayListOf("${PrefUtils.getInstance().doctorId}")
            },operationTypeInt.toString())
        }
    }


}
