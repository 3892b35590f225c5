/*
 * Shows a doctor's personal page: a header filled from the doctor-auth result, a statistics panel
 * that rotates through groups of figures, and a menu list whose clicks open other screens. On
 * every resume it re-reads qdCode, asks personalModel for the auth data, loads the statistics
 * config into renderPersonalStatistics, and fetches the menu for "94". The presence of item "95"
 * in that menu decides whether the top group shows. The statistics panel switches between two page
 * containers inside a flipper: the hidden one is filled with the next group just before the flip,
 * driven by a runnable that re-posts itself. authStatus from the auth observer decides what the
 * photo click, the QR code and several menu entries do.
 */
package com.health.exk.personal

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.airbnb.mvrx.UniqueOnly
import com.base.base.BaseFragment
import com.base.http.utils.HomeNetUtils
import com.base.util.click
import com.base.util.gone
import com.base.util.visible
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import by.kirich1409.viewbindingdelegate.viewBinding
import com.health.commonlibrary.config.PrefUtils
import com.health.commonlibrary.constants.CaConstants
import com.health.commonlibrary.constants.DConstants
import com.health.commonlibrary.utils.AppUtils
import com.health.commonlibrary.utils.MavericksViewModelUtils.Companion.filterSuccess
import com.health.commonlibrary.utils.QRCodeUtils
import com.health.commonlibrary.widget.CommonDialog
import com.health.exk.home.delegate.MenuDelegate
import com.health.exk.personal.adapter.MineMenuAdapter
import com.health.exk.personal.aty.CollectArticleActivity
import com.health.exk.personal.aty.DebugOrderStatusActivity
import com.health.exk.personal.aty.DrugstoreThirdpartyActivity
import com.health.exk.personal.aty.PrivacyActivity
import com.health.exk.personal.aty.QuickReplySettingActivity
import com.health.exk.personal.aty.RealNameAuthAty
import com.health.exk.personal.aty.ScheduleActivity
import com.health.exk.personal.aty.SetActivity
import com.health.exk.personal.aty.SpecialDrugActivity
import com.health.exk.personal.databinding.PersonalFragmentPersonalV3Binding
import com.health.exk.personal.databinding.PersonalItemMenuBinding
import com.health.exk.personal.model.PersonalModel
import com.health.exk.personal.model.PersonalState
import com.health.exk.personal.model.PersonalStatisticsConfig
import com.health.exk.personal.model.PersonalStatisticsDataSource
import com.health.exk.personal.model.PersonalStatisticsGroupConfig
import com.health.exk.personal.model.PersonalStatisticsItemConfig
import com.health.exk.personal.model.PersonalViewModel
import com.health.exk.personal.model.RemotePersonalStatisticsDataSource
import com.health.exk.pfriend.popup.TopRemindPopupWindow
import com.xk.calib.utils.CaUtils

/**
 * Fragment whose fields are shared by lifecycle callbacks, network callbacks and the carousel
 * runnable, which all run on the main thread.
 */
class PersonalFragmentV2 : BaseFragment() {

    private val binding: PersonalFragmentPersonalV3Binding by viewBinding(PersonalFragmentPersonalV3Binding::bind)
    /**
     * Built directly for this fragment instance; afterFindDoctorAuth observes its docAuthEntity
     * and onResume refreshes it through findDoctorAuth.
     */
    private val personalModel: PersonalModel = PersonalModel(PersonalState())

    /**
     * Lazy so that requireActivity is only called once the fragment is attached; the instance
     * comes from HomeNetUtils.getViewModel with the host activity.
     */
    private val mPersonalViewModel: PersonalViewModel by lazy {
        HomeNetUtils.getViewModel(requireActivity(), PersonalViewModel::class.java)
    }
    /**
     * Set from the menu response (true when item "95" is present) and read by
     * updateStatisticsVisibility for lineView and topLayout.
     */
    private var hasPersonalInfoPermission = false

    private val mMineMenuAdapter: MineMenuAdapter by lazy { MineMenuAdapter() }
    /**
     * Lazy remote source built on the view model; its load hands a PersonalStatisticsConfig to
     * renderPersonalStatistics.
     */
    private val statisticsDataSource: PersonalStatisticsDataSource by lazy { RemotePersonalStatisticsDataSource(mPersonalViewModel) }
    /**
     * Used until a config arrives; after that it holds the config's interval, clamped to at least
     * 1 ms.
     */
    private var statisticsCarouselIntervalMillis = 2000L
    /**
     * Flipper child that is on screen: 0 is statisticsPagePrimary, 1 is statisticsPageSecondary.
     * Animated flips toggle it with 1 - index.
     */
    private var statisticsDisplayedChildIndex = 0
    /**
     * Count of non-empty groups: 0 hides the panel, and 2 or more turns the carousel on.
     */
    private var statisticsGroupCount = 0
    private var statisticsDisplayedGroupIndex = 0
    private var statisticsGroups: List<PersonalStatisticsGroupConfig> = emptyList()
    /**
     * Re-posts itself after every flip and stops once the fragment is not resumed, fewer than two
     * groups remain, or the flipper is hidden. Example with 3 groups showing index 2: (2 + 1) % 3
     * = 0, so it wraps to the first group.
     */
    private val statisticsCarouselRunnable = object : Runnable {
        override fun run() {
            if (isResumed && statisticsGroupCount >= 2 && binding.statisticsFlipper.visibility == View.VISIBLE) {
                showStatisticsGroup((statisticsDisplayedGroupIndex + 1) % statisticsGroupCount, true)
                binding.statisticsFlipper.postDelayed(this, statisticsCarouselIntervalMillis)
            }
        }
    }
    override fun getLayoutId(): Int {
        return R.layout.personal_fragment_personal_v3
    }

    companion object {

        fun instance(): PersonalFragmentV2 {
            return PersonalFragmentV2()
        }
    }

    /**
     * Empty until the first auth result; the photo click only acts on "2".
     */
    private var authStatus = ""
    var qdCode: String = ""
    override fun initView(view: View) {
        qdCode = PrefUtils.getInstance().qdCode
        LogUtils.d("qdCode:$qdCode")

        // Registers the observer before onResume calls findDoctorAuth, so the first result is
        // received.
        afterFindDoctorAuth()
        // On first creation statisticsGroups is empty, so only the animations are set. A recreated
        // view that keeps loaded groups redraws the first one at once.
        initPersonalStatistics()

        with(binding) {
            BarUtils.addMarginTopEqualStatusBarHeight(titleBar)
            doctorPhoto.click {
                // Only verified status "2" opens the SetActivity detail screen (type 3); all other
                // statuses ignore the click.
                when (authStatus) {
                    "2" -> startSetActivity(3)
                }

            }
            qRCode.click {
                startSetActivity(9)
            }

            rvMenuList.apply {
                adapter = mMineMenuAdapter.apply {
                    // Footer row offering system settings (SetActivity type 1), handed to the
                    // adapter as its empty view.
                    val footBinding = PersonalItemMenuBinding.inflate(layoutInflater, null, false).apply {
                        tvMenuName.text = "系统设置"
                        tvSubMenuName.text = ""
                        root.click {
                            startSetActivity(1)
                        }
                    }
                    setEmptyView(footBinding.root)
                    // Only clicks on the tvMenuName child of a row reach the listener below.
                    addChildClickViewIds(R.id.tvMenuName)
                    // Dispatches on the item's string id; any id not listed falls to the else
                    // branch and opens QuickReplySettingActivity.
                    setOnItemChildClickListener { adapter, view, position ->
                        val id = mMineMenuAdapter.data[position].id
                        when (id) {
                            "100" -> {
                                startSetActivity(1)
                            }
                            "101" -> {
                                startSetActivity(10)
                            }
                            "99" -> {
                                startActivity(Intent(requireContext(), ScheduleActivity::class.java))
                            }//排班日程设置
                            "104" -> {//医生二维码
                                // Reads the adapter's own copy of the status, which
                                // afterFindDoctorAuth keeps in sync.
                                if (TextUtils.equals("2",mMineMenuAdapter.authStatus)) {
                                    startQr()
                                } else {
                                    ToastUtils.showShort("请先实名认证！")
                                }
                            }
                            "102" -> {
                                // Asks for confirmation first. ACTION_DIAL only opens the dialer
                                // with the number filled in, so no call permission is needed here.
                                val dialog = CommonDialog(
                                    requireContext(),
                                    "确定拨打技术服务热线获取帮助吗？",
                                    "确定",
                                    "取消",
                                    1
                                )
                                dialog.setOnClickListener(object : CommonDialog.ClickListenerInterface {
                                    override fun doConfirm() {
                                        dialog.cancel()
                                        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:10000000000"))
                                        ActivityUtils.startActivity(intent)
                                    }

                                    override fun doCancel() {
                                        dialog.cancel()
                                    }
                                })
                                dialog.show()
                            }
                            "98" -> {//接诊设置
                                startSetActivity(11)
                            }
                            "103" -> {//隐私政策
                                startActivity(
                                    Intent(
                                        requireContext(),
                                        PrivacyActivity::class.java
                                    )
                                )
                            }
                            "1000" -> {
                                ActivityUtils.startActivity(SpecialDrugActivity::class.java)

                            }
                            "1001" -> {
                                ActivityUtils.startActivity(DrugstoreThirdpartyActivity::class.java)

                            }
                            "1002" -> {
                                ActivityUtils.startActivity(DebugOrderStatusActivity::class.java)

                            }
                            "97" -> {
                                //实名认证
                                when (mMineMenuAdapter.authStatus) {
                                    "2" -> {//审核通过，跳详情
                                        // Verified (2) opens details, under review (1) opens type
                                        // 2, and 0 or 3 open the real-name form. Any other status
                                        // matches no branch, so the click does nothing.
                                        startSetActivity(3)
                                    }
                                    "1" -> {
                                        startSetActivity(2)
                                    }
                                    "0", "3" -> {//普通没认证
                                        val intent = Intent()

                                        intent.setClass(requireContext(), RealNameAuthAty::class.java)

                                        ActivityUtils.startActivity(intent)
                                    }
                                }
                            }
                            "146" -> {//收藏的文章
                                startActivity(
                                    Intent(
                                        requireContext(),
                                        CollectArticleActivity::class.java
                                    )
                                )
                            }
                            else -> {
                                ActivityUtils.startActivity(QuickReplySettingActivity::class.java)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Posting to qRCode runs the bitmap creation and the Glide load on the main thread after the
     * view's pending work. The bitmap is scaled with fitCenter into the view.
     */
    private fun generateQrCode(binding: PersonalFragmentPersonalV3Binding, qrCodeUrl: String) {
        LogUtils.d("generateQrCode qrCodeUrl : $qrCodeUrl")

        binding.qRCode.post {
            val bitmap: Bitmap = QRCodeUtils.create2DCode(qrCodeUrl);//使用工具类生成二维码
            Glide.with(activity!!).load(bitmap).fitCenter().into(binding.qRCode)
        }
    }

    /**
     * Several settings screens share SetActivity and are chosen by the "type" extra; this file
     * uses 1, 2, 3, 9, 10 and 11.
     */
    private fun startSetActivity(type: Int) {
        val intent = Intent()
        intent.putExtra("type", type)
        intent.setClass(requireContext(), SetActivity::class.java)
        ActivityUtils.startActivity(intent)
    }


    //获取权限激活CA
    fun startQr() {
        // CALL_PHONE is checked first; grantedContext is a second check of the same permission
        // that is only logged.
        val granted = PermissionUtils.isGranted(Manifest.permission.CALL_PHONE)
        val grantedContext = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED
        LogUtils.d("获取通话权限 granted ： $granted grantedContext : $grantedContext")
        if (granted) {
            if (PermissionUtils.isGranted(Manifest.permission.CAMERA,  Manifest.permission.RECORD_AUDIO)) {
                // With CALL_PHONE and camera plus audio already granted, the CA operation starts
                // at once. Denials in the callbacks below do nothing beyond the system prompt.
                CaUtils.caOpeart(requireContext(), 2, "")
            } else {
                // Shows the reason at the top of the screen before the system permission dialog
                // appears.
                TopRemindPopupWindow.show(requireContext(), "获取相机、录制视频、麦克风权限用于进行CA数字签名验证")
                PermissionUtils.permission(Manifest.permission.CAMERA,Manifest.permission.RECORD_AUDIO)
                    .callback(object : PermissionUtils.SimpleCallback {
                        override fun onGranted() {
                            CaUtils.caOpeart(requireContext(), 2, "")
                        }

                        override fun onDenied() {}
                    })
                    .request()
            }
        } else {
            TopRemindPopupWindow.show(requireContext(), "获取通话权限用于激活CA签名证书")
            PermissionUtils.permission(Manifest.permission.CALL_PHONE)
                .callback(object : PermissionUtils.SimpleCallback {
                    override fun onGranted() {
                        // Once CALL_PHONE is granted, the callback calls caOpeart directly and
                        // does not check camera or audio again.
                        CaUtils.caOpeart(requireContext(), 2, "")
                    }

                    override fun onDenied() {}
                })
                .request()
        }
    }

    override fun onResume() {
        super.onResume()

        // Read again because the stored value may change while the fragment is away.
        qdCode = PrefUtils.getInstance().qdCode
        LogUtils.d("qdCode:$qdCode")

        // Restarts the carousel that onPause stopped, using groups already loaded. It is skipped
        // when nothing has loaded yet.
        if (statisticsGroupCount > 0) {
            updateStatisticsVisibility()
        }

        // Fetches auth data; the result reaches the onEach observer set up in afterFindDoctorAuth.
        personalModel.findDoctorAuth()
        // Reloads on every resume, and renderPersonalStatistics resets the panel to the first
        // group each time.
        statisticsDataSource.load(::renderPersonalStatistics)

        mPersonalViewModel.findAppDoctorMenuDtoListByDoctorIdV2("94") { it ->
            hasPersonalInfoPermission = it.find { item -> item.id == "95" } != null
            // Item "95" is not a menu row. It decides the top group and is stored for
            // updateStatisticsVisibility.
            if (hasPersonalInfoPermission) {
                binding.topGroup.visible()
            } else {
                binding.topGroup.gone()
            }
            // Runs again because lineView and topLayout depend on the permission flag that was
            // just updated.
            updateStatisticsVisibility()

            // Ids 95 and 96 are dropped; every other item becomes a row.
            val list = it.filter { item -> item.id != "95" && item.id != "96" }

            if ("xk-ef" == qdCode) {
                "19000000000" == PrefUtils.getInstance().loginPhone
            }

            // Hands the adapter a fresh ArrayList copy of the filtered items.
            mMineMenuAdapter.setList(
                ArrayList(
                    list.toMutableList()
                )
            )
        }
    }

    private fun initPersonalStatistics() {
        // Resets the flipper to child 0 so statisticsDisplayedChildIndex starts matching what is
        // on screen.
        binding.statisticsFlipper.displayedChild = 0
        // The animation objects are loaded once; renderPersonalStatistics later changes only their
        // durations.
        binding.statisticsFlipper.inAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.personal_statistics_slide_in_bottom)
        binding.statisticsFlipper.outAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.personal_statistics_slide_out_top)
        statisticsDisplayedChildIndex = binding.statisticsFlipper.displayedChild
        if (statisticsGroups.isNotEmpty()) {
            statisticsDisplayedGroupIndex = 0
            renderStatisticsGroup(statisticsGroups.first(), currentStatisticsPageContainer())
        }
    }

    /**
     * Stops the carousel first so the runnable cannot flip halfway through a rebuild. It then
     * drops groups without items, draws the first group in place, and lets
     * updateStatisticsVisibility decide whether to restart. Example: groups A (3 items), B (0) and
     * C (2) become [A, C], the count is 2 and the carousel runs.
     */
    fun renderPersonalStatistics(config: PersonalStatisticsConfig) {
        stopStatisticsCarousel()
        // An interval of zero or less becomes 1 ms, and a negative scroll duration becomes 0,
        // because Animation.setDuration rejects negative values.
        statisticsCarouselIntervalMillis = config.carouselIntervalMillis.coerceAtLeast(1L)
        val scrollDuration = config.scrollDurationMillis.coerceAtLeast(0L)
        binding.statisticsFlipper.inAnimation.duration = scrollDuration
        binding.statisticsFlipper.outAnimation.duration = scrollDuration
        statisticsGroups = config.groups.filter { it.items.isNotEmpty() }
        statisticsGroupCount = statisticsGroups.size
        if (statisticsGroups.isNotEmpty()) {
            statisticsDisplayedGroupIndex = 0
            // Drawn into the container already on screen, so no flip or animation happens.
            renderStatisticsGroup(statisticsGroups.first(), currentStatisticsPageContainer())
        }
        updateStatisticsVisibility()
    }

    /**
     * An index out of range returns without change. Without animation the current page is replaced
     * in place. With animation the hidden child is filled and then shown, so the flipper plays its
     * in and out animations; for example, child 0 showing means child 1 receives the group.
     */
    private fun showStatisticsGroup(groupIndex: Int, animate: Boolean) {
        val group = statisticsGroups.getOrNull(groupIndex) ?: return
        if (!animate) {
            statisticsDisplayedGroupIndex = groupIndex
            renderStatisticsGroup(group, currentStatisticsPageContainer())
            return
        }
        val nextChildIndex = 1 - statisticsDisplayedChildIndex
        renderStatisticsGroup(group, statisticsPageContainer(nextChildIndex))
        binding.statisticsFlipper.displayedChild = nextChildIndex
        statisticsDisplayedChildIndex = nextChildIndex
        statisticsDisplayedGroupIndex = groupIndex
    }

    private fun currentStatisticsPageContainer(): ViewGroup {
        return statisticsPageContainer(statisticsDisplayedChildIndex)
    }

    private fun statisticsPageContainer(index: Int): ViewGroup {
        return if (index == 0) binding.statisticsPagePrimary else binding.statisticsPageSecondary
    }

    private fun renderStatisticsGroup(group: PersonalStatisticsGroupConfig, container: ViewGroup) {
        // The page is inflated without attaching and filled with items, and only then replaces the
        // container's content.
        val pageView = LayoutInflater.from(requireContext()).inflate(R.layout.personal_statistics_page_layout, container, false)
        val itemContainer = pageView.findViewById<LinearLayout>(R.id.statisticsItems)
        group.items.forEach { item ->
            itemContainer.addView(createStatisticsItemView(item, itemContainer))
        }
        // Each container holds at most one page, so old views are removed before the new page is
        // added.
        container.removeAllViews()
        container.addView(pageView)
    }

    private fun createStatisticsItemView(item: PersonalStatisticsItemConfig, parent: ViewGroup): View {
        val itemView = LayoutInflater.from(requireContext()).inflate(R.layout.personal_statistics_item, parent, false)
        itemView.findViewById<TextView>(R.id.statisticsValue).text = item.value
        itemView.findViewById<TextView>(R.id.statisticsTitle).text = item.title
        itemView.setOnClickListener {
            // A negative type leaves the figure non-clickable in effect; other types pass all item
            // fields to MenuDelegate.jumpToStatisticsList.
            if (item.type >= 0) {
                MenuDelegate.jumpToStatisticsList(
                    item.type,
                    requireContext(),
                    item.title,
                    item.value,
                    item.statisticsMenuId,
                    item.clinicBrowseMode,
                    item.prescriptionBrowseMode
                )
            }
        }
        // Width 0 with weight 1 makes all items in a group share the row equally. It replaces
        // whatever params the item layout declared.
        itemView.layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
        return itemView
    }

    private fun updateStatisticsVisibility() {
        // With statistics, midGroup shows and lineView follows the permission flag; without them
        // both hide. topLayout hides only when neither statistics nor the permission exist, and
        // the carousel runs only with more than one group.
        val hasStatistics = statisticsGroupCount > 0
        if (hasStatistics) {
            binding.midGroup.visible()
            binding.lineView.visibility = if (hasPersonalInfoPermission) View.VISIBLE else View.GONE
        } else {
            binding.midGroup.gone()
            binding.lineView.gone()
        }
        if (!hasPersonalInfoPermission && !hasStatistics) {
            binding.topLayout.gone()
        } else {
            binding.topLayout.visible()
        }
        if (hasStatistics && statisticsGroupCount > 1) {
            startStatisticsCarousel()
        } else {
            stopStatisticsCarousel()
        }
    }

    private fun startStatisticsCarousel() {
        // Removes any pending post first, so repeated calls never queue two runnables and the
        // rotation never speeds up.
        stopStatisticsCarousel()
        binding.statisticsFlipper.postDelayed(statisticsCarouselRunnable, statisticsCarouselIntervalMillis)
    }

    private fun stopStatisticsCarousel() {
        binding.statisticsFlipper.removeCallbacks(statisticsCarouselRunnable)
    }

    override fun onPause() {
        // Stopped before super; the runnable's isResumed check is a second guard.
        stopStatisticsCarousel()
        super.onPause()
    }

    override fun onDestroyView() {
        stopStatisticsCarousel()
        // Clears any animation in progress before the view is torn down.
        binding.statisticsFlipper.clearAnimation()
        super.onDestroyView()
    }

    override fun lazyLoad() {
    }

    /**
     * Nothing is drawn here; rendering comes from the onEach subscription below.
     */
    override fun invalidate() = Unit

    private fun afterFindDoctorAuth() {
        // UniqueOnly keyed by DConstants.FIND_DOCTOR_AUTH delivers each docAuthEntity value at
        // most once to this view, so a recreated view does not replay an old result.
        personalModel.onEach(PersonalState::docAuthEntity, UniqueOnly(DConstants.FIND_DOCTOR_AUTH)) {
            // filterSuccess is given three callbacks, the first of which toasts the message.
            // Unless the returned tip is origin-success, nothing on screen changes.
            val tip = it.filterSuccess(
                {
                    ToastUtils.showShort(it.message)
                },
                {},
                {}
            )

            if (tip?.isOriginSuccess() == true) {
                // A success without an object leaves the previous header as it was.
                val data = tip.getObject() ?: return@onEach

                //认证状态 0,未上传 1审核中  2.已认证 3.审核失败
                authStatus = data?.authStatus ?: ""
                // The adapter keeps its own status copy for menu clicks, so it is redrawn at once.
                mMineMenuAdapter.authStatus = authStatus
                mMineMenuAdapter.notifyDataSetChanged()
                binding.apply {
                    // The same drawable serves as placeholder and error image, cropped to fill the
                    // photo view.
                    Glide.with(requireContext())
                        .load(AppUtils.loadUrl(data?.docIcon))
                        .apply(
                            RequestOptions()
                                .placeholder(R.drawable.ic_doc_h_d)
                                .error(R.drawable.ic_doc_h_d).centerCrop()
                        )
                        .into(doctorPhoto)
                    name.text = data?.name
                    // Title and department are joined with a space, and missing parts become
                    // empty; for example, a null title with department D gives " D".
                    titleName.text = StringBuilder().append(data?.titleName ?: "").append(" ").append(data?.deptName ?: "")
                    hospital.text = data?.hospitalname


                    // Copies the profile into PrefUtils so later reads see the latest server
                    // values.
                    PrefUtils.getInstance().apply {
                        idCard = data?.idcard
                        authStatus = data?.authStatus
                        doctorIcon = data?.docIcon
                        doctorName = data?.name
                        deptType = data?.deptType
                        deptName = data?.deptName
                    }

                    // Only status "2" shows the verified badge and the QR code; every other value,
                    // null included, hides both.
                    when (data?.authStatus) {
                        "0", "1", "99", "3" -> {
                            ivV.gone()
                            qRCode.gone()
                        }
                        "2" -> {
                            ivV.visible()
                            qRCode.visible()
                        }

                        else -> {
                            ivV.gone()
                            qRCode.gone()
                        }
                    }

                    // The QR code is generated whenever redirectUrl is non-empty, whatever the
                    // status; whether it is seen depends on the branch above.
                    if (!TextUtils.isEmpty(data?.redirectUrl ?: "")) {
                        generateQrCode(this, data?.redirectUrl ?: "")
                    }

                    // Copies the CA-related fields into the shared CaConstants fields, overwriting
                    // them on every successful result.
                    CaConstants.id = data?.id
                    CaConstants.prescriptionSignature = data?.prescriptionSignature
                    CaConstants.msspId = data?.msspId

                }
            }
        }
    }
}
