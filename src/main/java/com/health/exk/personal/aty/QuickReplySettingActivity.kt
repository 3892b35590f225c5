/*
 * A screen for managing quick-reply messages, built from a list with swipe-to-delete rows and an
 * input panel for adding new ones. The list is loaded by query() through the view model into the
 * adapter, and each insert or delete callback calls query() again instead of editing the adapter's
 * data directly. The input panel is opened by the title bar's right action and closed after a
 * submit or when a touch is released outside it.
 */
package com.health.exk.personal.aty

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.DividerItemDecoration

import by.kirich1409.viewbindingdelegate.viewBinding

import com.base.base.BaseActivity
import com.base.http.utils.HomeNetUtils
import com.base.util.click
import com.base.util.gone
import com.base.util.visible
import com.blankj.utilcode.util.KeyboardUtils
import com.health.commonlibrary.net.WyViewModel
import com.health.commonlibrary.widget.CommonDialog
import com.health.exk.personal.R
import com.health.exk.personal.adapter.QuickReplySwipAdapter
import com.health.exk.personal.databinding.ActivityQuickReplySettingBinding
import com.base.util.StatusDialog

class QuickReplySettingActivity:BaseActivity() {
    val binding: ActivityQuickReplySettingBinding by viewBinding(ActivityQuickReplySettingBinding::bind)
    override fun getLayoutId(): Int = R.layout.activity_quick_reply_setting
    override fun initData() {

    }

    private val mWyViewModel:WyViewModel by lazy { HomeNetUtils.getViewModel(this, WyViewModel::class.java)}
    override fun initView() {
        binding.run {
            this.recContent.apply {
                // The adapter is lazy, so this first access builds it along with its delete
                // listener and empty view.
                adapter = mQuickReplySwipAdapter
                addItemDecoration(DividerItemDecoration(this@QuickReplySettingActivity,DividerItemDecoration.VERTICAL))
            }

            this.tvSubmit.click {
                val message = this.etMessage.text.toString()

                // Only an empty string is rejected here; whitespace-only text still goes through.
                if (message.isEmpty()){
                    StatusDialog.fail("请先填写内容")
                    return@click
                }

                // The callback clears the field, hides the panel and reloads the list.
                mWyViewModel.insertQuickReply(message){
                    binding.etMessage.setText("")
                    inputVisible(false)
                    query()
                }
            }

            // Loads the list once when the screen is set up.
            query()
        }
    }

    val mQuickReplySwipAdapter:QuickReplySwipAdapter by lazy {
        QuickReplySwipAdapter().apply {
            addChildClickViewIds(R.id.tvMenuDelete)
            setOnItemChildClickListener { adapter, view, position ->

                val item = data[position]

                val dialog = CommonDialog(this@QuickReplySettingActivity, "提示", "确定删除此快捷回复吗？", "确定", "取消", 10)

                dialog.setOnClickListener(object : CommonDialog.ClickListenerInterface {
                    override fun doConfirm() {

                        mWyViewModel.delQuickReply(item.id){
                            query()
                        }

                        // The dialog closes right after the delete is requested, without waiting
                        // for the callback.
                        dialog.dismiss()

                    }

                    override fun doCancel() {

                        dialog.dismiss()

                    }

                })

                dialog.show()
            }

            val emptyView =
                LayoutInflater.from(this@QuickReplySettingActivity)
                    .inflate(com.health.exk.personal.R.layout.item_no_data, null, false).apply {
                        findViewById<TextView>(R.id.tvRemind).text = "暂无快捷回复"
                    }

            // Shown by the adapter whenever the list it holds is empty.
            setEmptyView(emptyView)
        }
    }

    private fun query(){

        mWyViewModel.findQuickReplyPage {

            // A null result leaves the current list as it is.
            it?.let {
                mQuickReplySwipAdapter.setList(it.records)
            }

        }

    }

    override fun rightClick(v: View?) {
        super.rightClick(v)
        inputVisible(true)
    }

    override fun addMarginTopEqualStatusBarHeight(): Boolean {
        return false
    }

    //隐藏或者显示
    private fun inputVisible(isVisible: Boolean) {
        binding.run {
            if (isVisible) {
                rlSubmit.visible()
                etMessage.requestFocus()
                // The keyboard is shown 100 ms later, after the panel is visible and the field has
                // focus.
                etMessage.postDelayed({
                    KeyboardUtils.showSoftInput(etMessage)
                }, 100)
            } else {
                rlSubmit.gone()
                etMessage.postDelayed({
                    KeyboardUtils.hideSoftInput(etMessage)
                }, 100)
            }
        }
    }

    override fun onActivityActionDown() {

    }

    override fun onActivityActionUp(ev: MotionEvent) {
        // rawX and rawY are screen coordinates, which match the rectangle built from
        // getLocationOnScreen.
        if(!isWithinViewRange(binding.rlSubmit,ev.rawX,ev.rawY)) {
            inputVisible(false)
        }
    }
    /**
     * Example: a panel 1080x200 at screen position (0,1600) gives the rectangle
     * (0,1600)-(1080,1800), so a touch at (500,1700) counts as inside.
     */
    private fun isWithinViewRange(view: View, xOnScreen: Float, yOnScreen: Float): Boolean {
        val rect = Rect()
        view.getDrawingRect(rect) //得到本控件的显示范围
        val location = IntArray(2)
        //得到组件相对于屏幕的坐标
        view.getLocationOnScreen(location)
        //重设rect的属性,变成相对于屏幕坐标的位置
        rect.left = location[0]
        rect.top = location[1]
        // Bottom and right are shifted by the screen offset, while top and left are overwritten
        // with it.
        rect.bottom += location[1]
        rect.right += location[0]
        return rect.contains(xOnScreen.toInt(), yOnScreen.toInt()) //判断这个控件在屏幕中的位置范围,是否包含触摸点
    }
}
