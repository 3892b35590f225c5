/*
 * Shows a paged list of files fetched from the server through GovModel, and lets the user open
 * folders, view files, create folders and upload documents. initView reads the position argument
 * to pick one of three server paths. It also sets refresh, load-more and the create button for
 * that mode, then calls refresh. refresh and load-more set pageNo and call request, and the answer
 * comes back through the onEach subscriptions: page 1 replaces the adapter's list and later pages
 * are appended. A picked document is uploaded and then followed by refresh, and two LiveEventBus
 * events also trigger refresh.
 */
package net.cyvofen.familydoctor.gov.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.airbnb.mvrx.UniqueOnly
import com.base.base.BaseFragment
import com.base.bus.LiveEventBus
import com.base.util.FileChooseUtil
import com.base.util.StatusDialog
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.health.commonlibrary.config.ComJsonBean
import com.health.commonlibrary.utils.MavericksViewModelUtils
import com.lzy.okgo.model.HttpParams
import com.scwang.smartrefresh.header.MaterialHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.footer.BallPulseFooter
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.Repository
import net.cyvofen.familydoctor.covid.adapter.CovidDictAdapter
import net.cyvofen.familydoctor.covid.entity.DictBean
import net.cyvofen.familydoctor.databinding.FragmentFileManagerBinding
import net.cyvofen.familydoctor.gov.activity.FileFolderActivity
import net.cyvofen.familydoctor.gov.activity.ViewFileActivity
import net.cyvofen.familydoctor.gov.adapter.FileManageAdapter
import net.cyvofen.familydoctor.gov.model.GovModel
import net.cyvofen.familydoctor.gov.model.GovState
import net.cyvofen.familydoctor.gov.utils.ViewFileConstants
import java.io.File
import java.io.Serializable

/**
 * 文件管理子页面
 */
class FileManagerSubFragment : BaseFragment() {
    /**
     * Created once per fragment instance; request writes into it and the two onEach subscriptions
     * read from it.
     */
    val govModel = GovModel(GovState())
    /**
     * Null when no "pid" argument is given, as with newInstance. Null means a top-level list,
     * which adds the header in mode 1 and makes the create button show the two-choice sheet.
     */
    val pid by lazy { arguments?.getString("pid"); }
    val fragmentPosition by lazy { arguments?.getInt(ARG_PARAM1); }
    /**
     * getBoolean yields false when the key is absent, so this is null only when no arguments were
     * set, which the !! reads below do not allow.
     */
    val isCreateGovAdminDocument by lazy { arguments?.getBoolean(IS_CREATE_GOV_ADMIN_DOCUMENT) }

    val viewbind by viewBinding(FragmentFileManagerBinding::bind)
    val lists = arrayListOf<DictBean>()
    /**
     * Page to request next; at 1 the next result replaces the list. For example, after two
     * load-mores it is 3, and page 3 is appended.
     */
    var pageNo = 1
    /**
     * Server path chosen in initView from fragmentPosition; it stays empty for positions other
     * than 0, 1 and 2.
     */
    var path = ""
    /**
     * Registered as a property initializer so registration happens while the fragment is being
     * created, which the Activity Result API requires before the fragment is started.
     */
    var selectFileResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val data = it.data
        if (it.resultCode == Activity.RESULT_OK) {
            val uri = data?.data
            val chooseFileResultPath =
                FileChooseUtil.getInstance(requireContext()).getChooseFileResultPath(uri)
            // The upload request carries an API descriptor string, the chosen file and the parent
            // folder id.
            val params = HttpParams()
            params.put(
                "api",
                ComJsonBean.getInstance().setUri("/doctorapi/xk/file/upload/8004").toString()
                    .apply { LogUtils.d("test json : $this") })
            params.put("file", File(chooseFileResultPath))
            // The upload falls back to "0" as parent when there is no pid, while request sends ""
            // in the same case.
            params.put("pid", pid ?: "0")
            val dialog = StatusDialog.loading("上传中...")
            // The callback hides the loading dialog only if it is still showing, then reloads page
            // 1 so the uploaded file appears.
            Repository.uploadFile(params) {
                if (dialog.isShowing)
                    dialog.dismiss()
                refresh()
            }
            LogUtils.d("chooseFileResultPath : $chooseFileResultPath")
        }
    }
    /**
     * Assigned in initView; the result callbacks and the item click listener read and fill it.
     */
    lateinit var fileManageAdapter: FileManageAdapter

    override fun getLayoutId(): Int {
        return R.layout.fragment_file_manager
    }

    override fun initView(view: View) {
        //新建完文件夹刷新
        LiveEventBus.get().with("afterUpdateFolder", String::class.java).observe(this) {
            refresh()
        }
        LiveEventBus.get().with("afterUpdateFolder-refresh", String::class.java).observe(this) {
            refresh()
        }

        // Subscriptions are set up before the refresh at the end of initView, so the first
        // response reaches them.
        afterRequest()
        afterQueryHisPage()

        // The two entries of the sheet opened by the create button: index 0 creates a folder,
        // index 1 uploads a document.
        lists.add(DictBean().apply {
            dictName = "新建文件夹"
        })
        lists.add(DictBean().apply {
            dictName = "上传文档"
        })

        viewbind.apply {
            var view =
                LayoutInflater.from(requireContext()).inflate(R.layout.item_no_data, null, false)
            // INVISIBLE hides the reminder text but keeps its space in the layout, so the empty
            // view shows without text.
            view.findViewById<TextView>(R.id.tvRemind).visibility = View.INVISIBLE
            fileManageAdapter = FileManageAdapter()
            fileManageAdapter.apply {
                //设置空视图
                setEmptyView(view)
                setOnItemClickListener { adapter, view, position ->
                    val fileEntity = data[position]
                    // An isFile value of "1" is treated as a folder and opens FileFolderActivity
                    // with its id as the new pid; any other value is opened as a file.
                    if ("1" == fileEntity.isFile) {
                        val intent = Intent(requireContext(), FileFolderActivity::class.java)
                        intent.putExtra("pid", fileEntity.id)
                        intent.putExtra("folderName", fileEntity.fileName)
                        intent.putExtra(
                            "isCreateGovAdminDocument",
                            isCreateGovAdminDocument as Serializable?
                        )
                        ActivityUtils.startActivity(intent)
                    } else {
                        // The viewer receives the file through static fields of ViewFileConstants,
                        // so these must be set before the activity starts.
                        ViewFileConstants.title = fileEntity.fileName
                        ViewFileConstants.type =
                            if (isCreateGovAdminDocument!!) 0 else 1
                        ViewFileConstants.currentFileEntity = fileEntity
                        ActivityUtils.startActivity(ViewFileActivity::class.java)
                    }
                }
            }
            recFiles.adapter = fileManageAdapter
            recFiles.layoutManager = LinearLayoutManager(requireContext())
            ivCreate.setOnClickListener {
                //是否是文件夹中的添加文件，而不是新建文档
                if (pid == null) {//新建文件夹
                    // At top level the button offers a choice; inside a folder it goes straight to
                    // the document picker.
                    showBottomSelectView(lists, "请选择") { dictBean: DictBean, i: Int ->
                        if (i == 0) {
                            val intent = Intent(requireContext(), CreateFolderActivity::class.java)
                            intent.putExtra("isFile", false)
                            ActivityUtils.startActivity(intent)
                        } else {
                            openDocument()
                        }
                    }

                } else {//文件夹中的添加，直接查看手机目录
                    openDocument()
                }
            }
            smartRefreshLayout.apply {
                //刷新头设置
                setRefreshHeader(MaterialHeader(requireContext()).setShowBezierWave(false))
                setRefreshFooter(
                    BallPulseFooter(requireContext()).setAnimatingColor(
                        resources.getColor(
                            R.color.main_color
                        )
                    )
                )

                //关闭内容不满一页时的加载更多功能
                setEnableLoadMoreWhenContentNotFull(false)
                // onRefresh resets to page 1, while onLoadMore advances pageNo before requesting,
                // so a load-more from page 2 fetches page 3.
                setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                    override fun onRefresh(refreshLayout: RefreshLayout) {
                        refresh()
                    }

                    override fun onLoadMore(refreshLayout: RefreshLayout) {
                        pageNo++
                        request()
                    }

                })
            }
        }

        // Mode 0 is a history list with refresh, load-more and create all turned off; mode 2 is a
        // shared list with paging but no create button.
        when (fragmentPosition) {
            0 -> {
                path = "/doctorapi/xk/file/findHisPage"
                viewbind.apply {
                    smartRefreshLayout.setEnableRefresh(false)
                    smartRefreshLayout.setEnableLoadMore(false)
                    ivCreate.visibility = View.GONE
                }

            }

            1 -> {
                // Only the top level of mode 1 gets the title header.
                if (pid == null) {//一级页面需要显示头部
                    var view =
                        LayoutInflater.from(requireContext())
                            .inflate(R.layout.item_file_title, null, false)
                    fileManageAdapter.addHeaderView(view)
                }

                path = "/doctorapi/xk/file/findPage"
                viewbind.apply {
                    smartRefreshLayout.setEnableRefresh(true)
                    smartRefreshLayout.setEnableLoadMore(true)
                    // The create button is hidden when the fragment shows admin documents.
                    if (isCreateGovAdminDocument!!) {
                        ivCreate.visibility = View.GONE
                    } else {
                        ivCreate.visibility = View.VISIBLE
                    }
                }
            }

            2 -> {

                path = "/doctorapi/xk/file/findSharePage"
                viewbind.apply {
                    smartRefreshLayout.setEnableRefresh(true)
                    smartRefreshLayout.setEnableLoadMore(true)
                    ivCreate.visibility = View.GONE
                }
            }
        }
        // Loads page 1 once the path is set; for an unmatched position the path is still empty.
        refresh()
    }

    /**
     * Opens the system picker for any openable document of any MIME type; the picked result goes
     * to selectFileResult.
     */
    fun FileManagerSubFragment.openDocument() {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.type = "*/*" //设置Intent类型，注意/前后都不能为空
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        selectFileResult.launch(intent)
    }

    /**
     * Resets paging so the next result replaces the list instead of appending.
     */
    fun refresh() {
        pageNo = 1
        request()
    }

    /**
     * Handles history results, whose object is the file list itself. filterSuccess's first
     * callback shows the message and stops the indicators, and its third stops them too. The list
     * changes only when a result comes back and reports success: page 1 replaces the data, later
     * pages append, and null counts as empty when appending.
     */
    private fun afterQueryHisPage() {
        govModel.onEach(GovState::hisFileRecord, UniqueOnly(path)) { async ->
            MavericksViewModelUtils.filterSuccess(async, {
                finishSmart()
                ToastUtils.showShort(it.message)
            }, {
            }, {
                finishSmart()
            })?.apply {
                if (isSuccess() || isOriginSuccess()) {
                    if (pageNo == 1) {
                        fileManageAdapter.setList(
                            getObject()
                        );
                    } else {
                        fileManageAdapter.addData(
                            getObject() ?: arrayListOf()
                        );
                    }
                }
            }
        }
    }

    /**
     * Works like afterQueryHisPage but for the paged paths, where the items sit in the records of
     * the returned object.
     */
    private fun afterRequest() {
        govModel.onEach(GovState::fileRecord, UniqueOnly(path)) { async ->
            MavericksViewModelUtils.filterSuccess(async, {
                finishSmart()
                ToastUtils.showShort(it.message)
            }, {
            }, {
                finishSmart()
            })?.apply {
                if (isSuccess() || isOriginSuccess()) {
                    LogUtils.d("afterRequest")
                    if (pageNo == 1) {
                        fileManageAdapter.setList(
                            getObject()?.records
                        );
                    } else {
                        fileManageAdapter.addData(
                            getObject()?.records ?: arrayListOf()
                        );
                    }
                }
            }
        }
    }

    /**
     * Stops both the pull-to-refresh and load-more animations, whichever one is running.
     */
    fun finishSmart() {
        viewbind.apply {
            smartRefreshLayout.finishRefresh()
            smartRefreshLayout.finishLoadMore()
        }
    }

    /**
     * Sends the parent id (or "" at top level), an empty second argument, the page as text and the
     * current path. The answer arrives in the state read by the onEach subscriptions.
     */
    override fun request() {
        govModel.queryFileManager(pid ?: "", "", pageNo.toString(), path)
    }

    /**
     * Shows a bottom sheet listing the given items under a title; a tap calls block with the item
     * and its index, then closes the sheet.
     */
    private fun showBottomSelectView(
        list: ArrayList<DictBean>,
        title: String,
        block: (DictBean, Int) -> Unit
    ) {
        //获取BottomSheetDialog
        val mBottomSheetDialog = BottomSheetDialog(requireActivity(), R.style.BottomSheetDialog)

        //获取BottomSheetDialog布局
        val view =
            LayoutInflater.from(requireActivity())
                .inflate(R.layout.bottom_select_sheet_person, null, false)
        view.findViewById<TextView>(R.id.tvTitle).text = title
        val recView = view.findViewById<RecyclerView>(R.id.recView)
        //将布局设置给BottomSheetDialog
        mBottomSheetDialog.setContentView(view)

        recView.layoutManager = LinearLayoutManager(requireActivity())
        var any =
            CovidDictAdapter().apply {
                setList(list);
                setOnItemClickListener { adapter, view, position ->
                    block(getItem(position), position)
                    mBottomSheetDialog.dismiss()
                }
            }

        recView.adapter = any
        mBottomSheetDialog.show()
    }

    /**
     * Left empty; the list is updated by the onEach subscriptions instead.
     */
    override fun invalidate() {
    }

    /**
     * Left empty; loading starts from the refresh at the end of initView.
     */
    override fun lazyLoad() {
    }

    companion object {
        val ARG_PARAM1 = "ARG_PARAM1"
        val IS_CREATE_GOV_ADMIN_DOCUMENT =
            "isCreateGovAdminDocument"
        /**
         * Builds the fragment with its mode and the admin-document flag but no pid, so it shows a
         * top-level list.
         */
        fun newInstance(
            position: Int,
            isCreateGovAdminDocument: Boolean = false
        ) = FileManagerSubFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_PARAM1, position)
                putBoolean(IS_CREATE_GOV_ADMIN_DOCUMENT, isCreateGovAdminDocument)
            }
        }
    }
}
