/*
 * Two-tab screen for administrative documents, built on BaseSwitchTitleActivity, whose tab titles
 * and fragments are filled in matching order: index 0 for sent documents, index 1 for received
 * ones.
 */
package net.cyvofen.familydoctor.gov.activity

import android.view.View
import com.base.bus.LiveEventBus
import com.hjq.bar.TitleBar
import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.gov.fragment.GovAdministrativeDocumentsFragment

/**
 *
 * 行政公文
 */
class GovAdministrativeDocumentsActivity : BaseSwitchTitleActivity() {

    override fun fillPageTitle(): String {
        return "行政公文"
    }

    override fun fillTitles() {
        fragmentTitles.add("我发送的")
        fragmentTitles.add("我接收的")
    }


    override fun fillContents() {
        // After a document is created, the pager jumps back to tab 0, the sent list.
        LiveEventBus.get().with("afterCreateGovDocument", String::class.java).observe(this) {
            viewBinding.vpCharts.setCurrentItem(0)

        }
        // Any "detailReceiveOperation" event closes this screen.
        LiveEventBus.get().with("detailReceiveOperation", String::class.java).observe(this) {
            finish()
        }
        fragments.add(GovAdministrativeDocumentsFragment.newInstance(0))
        fragments.add(GovAdministrativeDocumentsFragment.newInstance(1))
    }


    override fun inViewBind() {

        findViewById<TitleBar>(R.id.titleBar).setLeftIcon(R.drawable.ic_back_arrow)
        // The shared layout's search row is hidden for this screen.
        viewBinding.llSearch.visibility = View.GONE
    }


}
