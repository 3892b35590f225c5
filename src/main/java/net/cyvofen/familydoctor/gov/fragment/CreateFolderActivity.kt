/*
 * Drives a screen that either edits a folder's permission or edits its name, picking the behaviour
 * from the boolean intent extra "isPermissionOperation". The chosen FolderBaseStrategy sets up the
 * UI and handles the title bar's right-hand click. Results arrive through two GovModel state
 * properties, addFolder and fileOperation, which initView subscribes to before the strategy
 * exists. On success either handler shows the message, finishes the activity and posts fileName on
 * the "afterUpdateFolder" bus channel.
 */
package net.cyvofen.familydoctor.gov.fragment

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import by.kirich1409.viewbindingdelegate.viewBinding

import com.airbnb.mvrx.UniqueOnly
import com.base.base.BaseActivity
import com.base.bus.LiveEventBus
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.health.commonlibrary.utils.MavericksViewModelUtils.Companion.filterSuccess

import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.covid.adapter.CovidDictAdapter
import net.cyvofen.familydoctor.covid.entity.DictBean
import net.cyvofen.familydoctor.databinding.ActivityCreateFolderBinding
import net.cyvofen.familydoctor.gov.model.GovModel
import net.cyvofen.familydoctor.gov.model.GovState
import net.cyvofen.familydoctor.gov.strategy.createfolder.FolderBaseStrategy
import net.cyvofen.familydoctor.gov.strategy.createfolder.FolderNameStrategy
import net.cyvofen.familydoctor.gov.strategy.createfolder.FolderPermissionStrategy

/**
 *  context：修改文件名称 或 修改文件权限
 *
 */

class CreateFolderActivity : BaseActivity() {

    val gson = Gson()

    var govModel = GovModel(GovState())

    val viewbind: ActivityCreateFolderBinding by viewBinding(ActivityCreateFolderBinding::bind)

    var path: String = ""
    /**
     * Defaults to false when the extra is absent, so the name strategy is used; the value is null
     * only when the activity has no intent.
     */
    val isPermissionOperation: Boolean? by lazy { intent?.getBooleanExtra("isPermissionOperation", false) }
    /**
     * Defaults to true when the extra is absent.
     */
    val isCanSelectOwn: Boolean? by lazy { intent?.getBooleanExtra("isCanSelectOwn", true) }
    /**
     * Sent as the payload of the "afterUpdateFolder" event; it stays empty unless something
     * assigns it first.
     */
    var fileName = ""

    lateinit var strategy: FolderBaseStrategy

    override fun getLayoutId(): Int {
        return R.layout.activity_create_folder
    }

    override fun initData() {
    }

    override fun initView() {
        // The observers are registered before the strategy is built or changeUi runs.
        afterCreateFolder()
        afterChangeFilePermission()

        // The !! throws if the activity has no intent.
        strategy = if (isPermissionOperation!!) {
            FolderPermissionStrategy(this)
        } else {
            FolderNameStrategy(this)
        }

        // Adds top margin equal to the status bar height so the title bar sits below it.
        BarUtils.addMarginTopEqualStatusBarHeight(viewbind.titleBar)

        strategy.changeUi()

    }


    private fun afterChangeFilePermission() {

        // The fixed UniqueOnly key identifies this subscription for the file-operation result.
        govModel.onEach(GovState::fileOperation, UniqueOnly("/doctorapi/xk/file/openFile")) {
            LogUtils.d("afterChangeFilePermission : start $it")
            it.filterSuccess({
                ToastUtils.showShort(it.message)
            }, {
            }, {
            })?.run {
                ToastUtils.showShort(message)
                if (this.isSuccess || this.isOriginSuccess) {
                    // finish() does not stop this block, so the bus event below is still posted.
                    this@CreateFolderActivity.finish()
                    LiveEventBus.get().with("afterUpdateFolder", String::class.java).post(this@CreateFolderActivity.fileName)
                }
            }
        }
    }


    private fun afterCreateFolder() {

        // The subscription key comes from path as it stands when initView runs; assigning path
        // later does not change it.
        govModel.onEach(GovState::addFolder, UniqueOnly(path)) {
            LogUtils.d("afterCreateFolder : start $it")
            it.filterSuccess({
                ToastUtils.showShort(it.message)
            }, {
            }, {
            })?.run {
                ToastUtils.showShort(message)
                if (this.isSuccess || this.isOriginSuccess) {
                    this@CreateFolderActivity.finish()
                    LiveEventBus.get().with("afterUpdateFolder", String::class.java).post(this@CreateFolderActivity.fileName)
                }
            }
        }
    }


    override fun rightClick(v: View?) {
        super.rightClick(v)
        // After the base class handles the click, the strategy handles the action.
        strategy.rightClick()
    }

    private fun showBottomSelectView(
        list: ArrayList<DictBean>,
        title: String,
        block: (bean: DictBean, position: Int) -> Unit
    ) {
        val dialog = BottomSheetDialog(this, R.style.BottomSheetDialog)
        val view = LayoutInflater.from(this)
            .inflate(R.layout.bottom_select_sheet_person, null, false)
        view.findViewById<TextView>(R.id.tvTitle).text = title
        val recyclerView = view.findViewById<RecyclerView>(R.id.recView)
        dialog.setContentView(view)
        recyclerView.layoutManager = LinearLayoutManager(this)
        val adapter = CovidDictAdapter()
        adapter.setList(list)
        // On tap, the block gets the tapped item and its position, and then the sheet is
        // dismissed.
        adapter.setOnItemClickListener { _, _, position ->
            block.invoke(adapter.getItem(position), position)
            dialog.dismiss()
        }
        recyclerView.adapter = adapter
        dialog.show()
    }

}
