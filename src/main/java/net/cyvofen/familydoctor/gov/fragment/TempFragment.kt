/*
 * Hosts an in-hospital conversation screen with the page title "院内会话". It builds the message
 * fragment from another module by reflection and places it in `fr_content` as a child fragment.
 */
package net.cyvofen.familydoctor.gov.fragment

import android.view.View

import androidx.fragment.app.Fragment

import by.kirich1409.viewbindingdelegate.viewBinding

import com.base.base.BaseFragment
import com.base.base.BaseWApplication
import com.blankj.utilcode.util.BarUtils
import com.hjq.bar.OnTitleBarListener

import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.databinding.FragmentGovTempBinding

class TempFragment : BaseFragment() {

    val viewbind by viewBinding(FragmentGovTempBinding::bind)
    override fun getLayoutId() = R.layout.fragment_gov_temp

    override fun initView(view: View) {
        viewbind.apply {
            BarUtils.addMarginTopEqualStatusBarHeight(titleBar)
            titleBar.title = "院内会话"
            titleBar.setOnTitleBarListener(object : OnTitleBarListener{
                override fun onLeftClick(view: View?) {
                    // This finishes the application's top activity, not necessarily this
                    // fragment's own host.
                    BaseWApplication.getTopActivity()?.finish()
                }

                override fun onTitleClick(view: View?) {

                }

                override fun onRightClick(view: View?) {
                }

            })
            // The message fragment lives in another module, so it is created by reflection
            val cls =
                Class.forName("com.health.exk.message.fragment.YYMsgFragment")
            // The `newInstance(Int)` method is called with the argument 2. The `cls` receiver has
            // no effect when `newInstance` is static. `Class.forName` throws
            // `ClassNotFoundException` if that class is absent at runtime.
            val fragment = cls.getDeclaredMethod(
                "newInstance",
                Int::class.java
            ).invoke(cls, 2) as Fragment
            // `replace` removes any fragment already in `fr_content` before adding the new one.
            childFragmentManager.beginTransaction().replace(R.id.fr_content,fragment)
                .commit()
        }

    }

    override fun lazyLoad() {

    }

    override fun invalidate() {

    }
}
