/*
 * Sets up CreateFolderActivity from its intent extras and submits a folder name. changeUi picks
 * create or update mode and which inputs are visible. rightClick then sends the name through
 * govModel, using the path that changeUi stored, so changeUi must run first.
 */
package net.cyvofen.familydoctor.gov.strategy.createfolder

import android.text.TextUtils
import android.view.View

import com.blankj.utilcode.util.ToastUtils

import net.cyvofen.familydoctor.gov.fragment.CreateFolderActivity

class FolderNameStrategy(val activity: CreateFolderActivity) : FolderBaseStrategy(activity) {
    val isFile by lazy {
        activity.intent?.getBooleanExtra("isFile", false)
    }
    val pid by lazy {
        activity.intent?.getStringExtra("pid")
    }

    override fun changeUi() {
        val viewbind = activity.viewbind
        // A pid that is null or "0" means create. Any other value, for example "12", selects the
        // update path and the "保存" title.
        activity.path = if (pid != null && pid != "0") {
            viewbind.titleBar.setRightTitle("保存")
            "/doctorapi/xk/file/updateFolder"
        } else {
            viewbind.titleBar.setRightTitle("创建")
            "/doctorapi/xk/file/addFolder"
        }
        // isFile is null when the activity has no intent, and then the !! here and in rightClick
        // throws.
        if (isFile!!) {
            viewbind.rlFilename.visibility = View.GONE
            viewbind.llPermission.visibility = View.VISIBLE
            viewbind.llOpenRange.visibility = View.VISIBLE
        } else {
            viewbind.rlFilename.visibility = View.VISIBLE
            viewbind.llPermission.visibility = View.GONE
            viewbind.llOpenRange.visibility = View.GONE
        }

    }

    override fun rightClick() {
        if (isFile!!.not()) {
            val viewbind = activity.viewbind
            activity.fileName = viewbind.etFolderTitle.text.toString()
            // A name made only of spaces passes this check. Only null or empty text shows the
            // toast.
            if (TextUtils.isEmpty(activity.fileName).not()) {
                activity.govModel.addFolder(pid ?: "", activity.fileName, activity.path)
            } else {
                ToastUtils.showShort("请填写文件夹名称")
            }
        }

    }
}
