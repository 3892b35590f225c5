/*
 * Shows a service agreement: the hospital id comes from the launching intent,
 * Repository.getAgreement is asked for that id with type 3, and the returned content fills the
 * body text.
 */
package net.cyvofen.familydoctor.agreement

import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.Repository
import net.cyvofen.familydoctor.databinding.ActivityAgreementBinding
import net.cyvofen.sunbase.SunBaseActivity

class AgreementActivity : SunBaseActivity<ActivityAgreementBinding>() {
    /**
     * Read once on first use; 0 when the intent carries no "hosId" extra.
     */
    val hosId: Int by lazy {
        intent.getIntExtra("hosId", 0)
    }

    override fun setLayoutId(): Int = R.layout.activity_agreement

    override fun initTitleName(): String = "家医服务协议"

    override fun initView(db: ActivityAgreementBinding) {
        val agreement = Repository.getAgreement(hosId, 3)
        // A null agreement leaves the body text as the layout set it.
        if (agreement != null) {
            db.body.text = agreement.content
        }
    }
}
