/*
 * Shows the contents of one folder by hosting a FileManagerSubFragment configured from the intent
 * extras "pid", "folderName" and "isCreateGovAdminDocument". The activity listens on the event
 * bus: an "uploadFile" event closes the screen, and a non-empty "afterUpdateFolder" title replaces
 * the title bar text. The title bar's right button opens CreateFolderActivity to make a subfolder
 * under the same pid, and that button is hidden while creating an administrative document.
 */
package net.cyvofen.familydoctor.gov.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.base.base.BaseActivity
import com.base.bus.LiveEventBus
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.databinding.ActivityFileFolderBinding
import net.cyvofen.familydoctor.gov.entity.FileEntity
import net.cyvofen.familydoctor.gov.fragment.CreateFolderActivity
import net.cyvofen.familydoctor.gov.fragment.FileManagerSubFragment
import net.cyvofen.familydoctor.gov.model.GovModel
import net.cyvofen.familydoctor.gov.model.GovState

class FileFolderActivity : BaseActivity() {
    val viewbind: ActivityFileFolderBinding by viewBinding(ActivityFileFolderBinding::bind)
    /**
     * Read lazily from the launching intent and null when the extra is absent, which initView
     * turns into "" and rightClick turns into "0".
     */
    val pid by lazy { intent?.getStringExtra("pid") }
    val folderName by lazy { intent?.getStringExtra("folderName") }

    var isCreateGovAdminDocument = false // 是否创建行政公文

    val govModel: GovModel = GovModel(GovState())

    override fun initView() {
        // Observed with this activity as lifecycle owner, so any upload event posted while it is
        // active finishes the screen.
        LiveEventBus.get().with("uploadFile", FileEntity::class.java).observe(this) {
            finish()
        }
        viewbind.run {
            // Must be read before the right-view visibility and the fragment arguments below,
            // since both depend on it.
            isCreateGovAdminDocument =
                intent?.getBooleanExtra("isCreateGovAdminDocument", false) ?: false
            LiveEventBus.get().with("afterUpdateFolder", String::class.java).observe(this@FileFolderActivity) { title ->
                if (!TextUtils.isEmpty(title)) {
                    viewbind.titleBar.title=title
                }
            }
            if (isCreateGovAdminDocument) {
                titleBar.rightView.visibility = View.GONE
            } else {
                titleBar.rightView.visibility = View.VISIBLE
            }
            titleBar.title = folderName
            BarUtils.addMarginTopEqualStatusBarHeight(titleBar)

            // The fragment receives page argument 1, the admin-document flag and the pid, with ""
            // passed in place of a missing pid.
            supportFragmentManager.beginTransaction().replace(R.id.fr_content, FileManagerSubFragment().apply {
                arguments = Bundle().apply {
                    putInt(FileManagerSubFragment.ARG_PARAM1, 1)
                    putBoolean(FileManagerSubFragment.IS_CREATE_GOV_ADMIN_DOCUMENT, this@FileFolderActivity.isCreateGovAdminDocument) // 是否创建行政公文
                    putString("pid", pid ?: "")
                }
            }).commit()

        }
    }

    /**
     * A missing pid becomes "0" here, unlike the "" handed to the fragment, and isFile false asks
     * for a folder rather than a file.
     */
    override fun rightClick(v: View?) {
        val intent = Intent(this, CreateFolderActivity::class.java)
        intent.putExtra("isFile", false)
        intent.putExtra("pid", pid ?: "0")
        ActivityUtils.startActivity(intent)
    }

    override fun initData() {
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_file_folder
    }
}
