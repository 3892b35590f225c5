/*
 * Builds a consultation screen whose title, bottom menu and pages all come from a ConsulStrategy
 * that StrategyCenter picks using the launch intent's serviceType (default 1) and menuName
 * (default empty). initView links a one-row grid of menu items to a ViewPager2 with swiping turned
 * off, so only a menu tap changes the page. The shared PrescriptionConstants.isV2 flag is set
 * during view setup and on every resume, and PrescriptionConstants is cleared on destroy only when
 * the strategy asks for it. Callers can show or close a timed loading dialog, and activity results
 * are passed on to each strategy fragment that is currently added.
 */
package com.health.exk.home.v2.activity

import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.base.base.BaseActivity
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.health.commonlibrary.adapter.BottomIndicateAdapter
import com.health.commonlibrary.adapter.FragmentWithViewpager2Adapter
import com.health.commonlibrary.widget.LoadingView
import com.health.exk.home.R
import com.health.exk.home.databinding.HomeActivityConsultancyV2Binding
import com.health.exk.home.v2.strategy.ConsulStrategy
import com.health.exk.home.v2.strategy.StrategyCenter
import com.health.exk.home.v2.utils.PrescriptionConstants

/**
 * 诊疗中心页面，标题、底部菜单与各个 fragment 由 ConsulStrategy 决定
 */
open class ConsultancyV2Activity : BaseActivity() {

    val viewbind by viewBinding<HomeActivityConsultancyV2Binding>()

    val bottomIndicateAdapter: BottomIndicateAdapter by lazy { BottomIndicateAdapter() }

    val fragmentAdapter: FragmentWithViewpager2Adapter by lazy {
        FragmentWithViewpager2Adapter(
            supportFragmentManager,
            lifecycle
        )
    }

    /**
     * The default of 1 covers a missing extra; the nullable type only covers a null intent.
     */
    val serviceType: Int? by lazy {
        intent?.getIntExtra("serviceType", 1)
    }

    val mMenuName: String? by lazy {
        intent?.getStringExtra("menuName")
    }

    /**
     * Resolved once on first access, so every later call works with the same strategy object.
     */
    val strategy: ConsulStrategy by lazy {
        StrategyCenter.getStrategy(
            serviceType ?: 1,
            mMenuName ?: ""
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.home_activity_consultancy_v2
    }

    override fun initData() {
    }

    override fun initView() {
        PrescriptionConstants.isV2 = true

        viewbind.apply {

            BarUtils.addMarginTopEqualStatusBarHeight(titleBar)

             titleBar.title= strategy.getTitle()



            //bottomMenus
            bottomIndicateAdapter.setList(strategy.getBottomMenus())
            //底部菜单
            recBottom.adapter = bottomIndicateAdapter
            // Using one column per fragment puts all the menu items in a single row when the menu
            // and fragment lists are the same length.
            recBottom.layoutManager =
                GridLayoutManager(this@ConsultancyV2Activity, strategy.getFragments().size)
            bottomIndicateAdapter.setOnItemClickListener { _, _, position ->
                bottomIndicateAdapter.selectPosition = position
                vpContent.setCurrentItem(position, false)
                // A full refresh redraws both the previously selected item and the new one.
                bottomIndicateAdapter.notifyDataSetChanged()
            }

            //中间 ViewPage
            vpContent.adapter = fragmentAdapter
            // A limit equal to the page count keeps every created fragment alive, so switching
            // tabs does not rebuild them.
            vpContent.offscreenPageLimit = strategy.getFragments().size
            vpContent.isUserInputEnabled = false
            fragmentAdapter.setFragments(strategy.getFragments())

        }

    }

    override fun onResume() {
        super.onResume()
        PrescriptionConstants.isV2 = true

    }

    override fun onDestroy() {
        super.onDestroy()
        // The strategy decides whether the shared prescription state outlives this screen.
        if (strategy.clearOnDestory()){
            PrescriptionConstants.clear()
        }
    }

    private val loadingView: LoadingView by lazy {
        // Created on first use and then reused, with a 15000 ms timer whose callback cancels the
        // dialog it receives.
        LoadingView.createTimerDialog(this, 15000L) {
            it?.cancel()
        }
    }
    fun showLoadingDialog() {
        if (!loadingView.isShowing()) {
            loadingView.show()
        }
    }

    fun closeLoadingDialog() {
        if (loadingView.isShowing()) {
            loadingView.dismiss()
        }
    }


    // 将结果转发给已添加的 fragment
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtils.d("onActivityResult requestCode : $requestCode resultCode : $resultCode data : $data ")
        strategy.getFragments().forEach {
            // Fragments that are not attached are skipped.
            if (it.isAdded){
                it.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

}
