/*
 * Shows a popup anchored at the bottom with five menu entries. The constructor sets the dismissal
 * and touch flags and inflates the layout. onViewCreated then binds that layout and wires each
 * entry to navigate to its ARouter path and then dismiss.
 */
package com.health.exk.pfriend.popup

import android.content.Context
import android.view.Gravity
import android.view.View
import com.base.util.click
import com.health.commonlibrary.arouter.ARouterUtils
import com.health.exk.pfriend.R
import com.health.exk.pfriend.databinding.PfContactsMoreBinding
import razerdp.basepopup.BasePopupWindow

class ContactsMorePopupWindow(context: Context) : BasePopupWindow(context) {
    init {
        setBackground(0)
        setBackPressEnable(true)
        setOutSideDismiss(true)
        setTouchable(true)
        setOutSideTouchable(true)
        setPopupGravity(Gravity.BOTTOM)
        // The content is set last in init, after the flags, and this inflated view is the one
        // onViewCreated receives.
        setContentView(createPopupById(R.layout.pf_contacts_more))
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        // Binds to the view that is already inflated instead of inflating again, so the binding
        // ids must match pf_contacts_more.
        PfContactsMoreBinding.bind(contentView).run {
            addDocFriend.click {
                ARouterUtils.navigation("/add/doc/friend")
                // Each handler navigates first and dismisses second, so the popup closes only
                // after the route request is made.
                dismiss()
            }
            addDocGroup.click {
                ARouterUtils.navigation("/add/doc/group")
                dismiss()
            }
            createDocAllianceGroup.click {
                ARouterUtils.navigation("/create/doc/alliance/group")
                dismiss()
            }
            setPatientGroup.click {
                ARouterUtils.navigation("/set/patient/group")
                dismiss()
            }
            tvAcademicExchange.click {
                ARouterUtils.navigation("/my/academic/exchange")
                dismiss()
            }
        }
    }
}
