/*
 * Builds a screen with a title bar and a RecyclerView whose rows come from one GovModel request,
 * and separately assembles grouped menu items from a second request. initView first subscribes to
 * two GovState properties, then fires both requests on a GovModel owned by this fragment. The
 * xzgwMenuList result replaces the adapter's rows when it reports success. The govMenus result is
 * searched for the menu with id "39". Its children are merged with fixed local entries into four
 * named groups, which are appended to functions.
 */
package net.cyvofen.familydoctor.gov.fragment

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import by.kirich1409.viewbindingdelegate.viewBinding

import com.airbnb.mvrx.UniqueOnly
import com.base.base.BaseFragment
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.health.commonlibrary.bean.GovMenu
import com.health.commonlibrary.utils.MavericksViewModelUtils
import com.hjq.bar.OnTitleBarListener

import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.databinding.FragmentHospitalWorkTileBinding
import net.cyvofen.familydoctor.gov.activity.WorkNotifyActivity
import net.cyvofen.familydoctor.gov.adapter.GovHospitalWorkAdapter
import net.cyvofen.familydoctor.gov.model.GovModel
import net.cyvofen.familydoctor.gov.model.GovState

class GovWorkTileFragment : BaseFragment() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_hospital_work_tile
    }

    companion object {
        private const val ARG_PARAM1 = "ARG_PARAM1"
        /**
         * Stores param1 in the arguments Bundle under ARG_PARAM1, where position reads it back
         * lazily.
         */
        fun newInstance(param1: Int): GovWorkTileFragment {
            val fragment = GovWorkTileFragment()
            val args = Bundle()
            args.putInt(ARG_PARAM1, param1)
            fragment.arguments = args
            return fragment
        }
    }
    lateinit var mGovHospitalWorkAdapter: GovHospitalWorkAdapter
    private val viewBinding : FragmentHospitalWorkTileBinding by viewBinding(
        FragmentHospitalWorkTileBinding::bind)
    /**
     * Constructed directly with a fresh GovState, so each fragment instance has its own model and
     * state.
     */
    val govModel = GovModel(GovState())
    /**
     * Both observers are registered before the two requests are issued. The adapter is attached to
     * the RecyclerView only at the end.
     */
    override fun initView(view: View) {
        afterQueryMenus()
        afterWorkTileSetting()
        // The same literal "39" is the id that afterQueryMenus looks for in the returned menu
        // list.
        govModel.findAppDoctorMenuDtoListByDoctorIdV2("39")
        govModel.workTileSetting()
        mGovHospitalWorkAdapter = GovHospitalWorkAdapter()
        viewBinding.titleBar.setOnTitleBarListener(object :OnTitleBarListener{
            override fun onLeftClick(view: View?) {
                activity?.finish()
            }

            override fun onTitleClick(view: View?) {
            }

            override fun onRightClick(view: View?) {
                ActivityUtils.startActivity(WorkNotifyActivity::class.java)
            }

        })
        // Pushes the title bar down by the status bar height so it is not drawn under the status
        // bar.
        BarUtils.addMarginTopEqualStatusBarHeight(viewBinding.titleBar);

        viewBinding.recWorkTile.adapter = mGovHospitalWorkAdapter
        viewBinding.recWorkTile.layoutManager = LinearLayoutManager(requireContext())
    }

    private fun afterWorkTileSetting(){
        // UniqueOnly with this subscription id makes Mavericks skip values this subscription has
        // already delivered, for example when the view is recreated.
        govModel.onEach(GovState::xzgwMenuList,UniqueOnly("/doctorapi/xk/doctor/findXzgwMenuListByDoctorId")){
            // The three handlers passed to filterSuccess are empty, so only a non-null successful
            // result reaches setList; anything else leaves the list untouched.
            MavericksViewModelUtils.filterSuccess(it, {}, {}, {})?.let { result ->
                if (result.isOriginSuccess) {
                    mGovHospitalWorkAdapter.setList(result.getObject())
                }
            }
        }
    }
    /**
     * Collects the group menus built after each successful govMenus response. Nothing in this
     * fragment clears it.
     */
    var functions = ArrayList<GovMenu>()
    fun afterQueryMenus(){
        // A failed request only shows a toast with the error message; a successful async value
        // goes to the block below.
        govModel.onAsync(GovState::govMenus,UniqueOnly("/doctorapi/xk/doctor/findDoctorAllMenuDtoListByDoctorId"),
        onFail = {
            ToastUtils.showShort(it.message)
        }){
            // A response without isSuccess is ignored without any message.
            if (it.isSuccess){
                it.getObject()?.let { menus ->
                    val govMenu = menus.firstOrNull { entity -> entity.id == "39" }
                    // If no menu has id "39", this is null, and each builder then keeps only its
                    // fixed local entries.
                    val cooperativeHospitalMenuList = govMenu?.childList
                    // Groups are appended in this order: daily work, approvals, medical
                    // information, in-hospital communication.
                    generateWorkTileFunctions(cooperativeHospitalMenuList)
                    generateMineApproval(cooperativeHospitalMenuList)
                    generateMedicalInformation()
                    generateCommunicationInTheHospital(cooperativeHospitalMenuList)
                }
            }
        }
    }
    /**
     * Puts the fixed entry 155 first, then entries 44 and 49 from childList when present. Example:
     * children with ids [49, 44, 12] give [155, 44, 49], because the order follows these lookups,
     * not the server list.
     */
    private fun generateCommunicationInTheHospital(childList : List<GovMenu>?){
        val communicationInTheHospitalMenu = GovMenu()
        val communicationInTheHospitalSubMenu = mutableListOf<GovMenu>()
        communicationInTheHospitalSubMenu.add(
            GovMenu(
                menuName = "公告",
                icon = R.mipmap.icon_gov_notice,
                id = "155"
            )
        )
        childList
            ?.firstOrNull { it.id == "44" }
            ?.let {
                communicationInTheHospitalSubMenu.add(it)
            }
        childList
            ?.firstOrNull { it.id == "49" }
            ?.let {
                communicationInTheHospitalSubMenu.add(it)
            }
        communicationInTheHospitalMenu.childList = communicationInTheHospitalSubMenu
        communicationInTheHospitalMenu.menuName = "院内交流"
        functions.add(communicationInTheHospitalMenu)
    }

    /**
     * Builds a group only from four fixed local entries, ids 151 to 154, without any server data.
     */
    private fun generateMedicalInformation() {
        val medicalInformationMenu = GovMenu()
        val medicalInformationSubMenu = mutableListOf<GovMenu>()
        medicalInformationSubMenu.add(
            GovMenu(
                menuName = "人员信息",
                icon = R.mipmap.icon_gov_member_infomation,
                id = "151"
            )
        )
        medicalInformationSubMenu.add(
            GovMenu(
                menuName = "收费标准",
                icon = R.mipmap.icon_gov_charging_standard,
                id = "152"
            )
        )
        medicalInformationSubMenu.add(
            GovMenu(
                menuName = "门诊排班",
                icon = R.mipmap.icon_gov_outpatient_shift_arrangement,
                id = "153"
            )
        )
        medicalInformationSubMenu.add(
            GovMenu(
                menuName = "患者满意度",
                icon = R.mipmap.icon_gov_patient_satisfaction,
                id = "154"
            )
        )
        medicalInformationMenu.childList = medicalInformationSubMenu
        medicalInformationMenu.menuName = "医疗信息"
        functions.add(medicalInformationMenu)
    }

    /**
     * Contains only server entries, in the order 46, 47, 50, each added if found. A null or
     * non-matching childList leaves the group with an empty child list.
     */
    private fun generateMineApproval(childList : List<GovMenu>?) {
        val mineApprovalMenu = GovMenu()
        val mineApprovalSubMenu = mutableListOf<GovMenu>()
        childList?.firstOrNull { it.id == "46" }?.let {
            mineApprovalSubMenu.add(it)
        }
        childList?.firstOrNull { it.id == "47" }?.let {
            mineApprovalSubMenu.add(it)
        }
        childList?.firstOrNull { it.id == "50" }?.let {
            mineApprovalSubMenu.add(it)
        }
        mineApprovalMenu.childList = mineApprovalSubMenu
        mineApprovalMenu.menuName = "我的审批"
        functions.add(mineApprovalMenu)
    }

    /**
     * Puts three fixed entries first, ids 37, 38 and 39, then appends server children 40 to 43 in
     * that order, skipping any that are absent. Only the first child with a given id is taken.
     */
    private fun generateWorkTileFunctions(childList: List<GovMenu>?) {
        LogUtils.d("govMenu?.govMenuChildList : $childList")
        val workTileFunctionMenu = GovMenu()
        val workTileFunctionSubMenu = mutableListOf<GovMenu>()
        workTileFunctionSubMenu.add(
            GovMenu(
                menuName = "工作日报",
                icon = R.mipmap.icon_gov_daily_work,
                id = "37"
            )
        )
        workTileFunctionSubMenu.add(
            GovMenu(
                menuName = "查看日报",
                icon = R.mipmap.icon_gov_see_daily_work,
                id = "38"
            )
        )
        workTileFunctionSubMenu.add(
            GovMenu(
                menuName = "会议",
                icon = R.mipmap.icon_gov_meeting,
                id = "39"
            )
        )
        childList?.firstOrNull { it.id == "40" }?.let {
            workTileFunctionSubMenu.add(it)
        }
        childList?.firstOrNull { it.id == "41" }?.let {
            workTileFunctionSubMenu.add(it)
        }
        childList?.firstOrNull { it.id == "42" }?.let {
            workTileFunctionSubMenu.add(it)
        }
        childList?.firstOrNull { it.id == "43" }?.let {
            workTileFunctionSubMenu.add(it)
        }
        workTileFunctionMenu.childList = workTileFunctionSubMenu
        workTileFunctionMenu.menuName = "日常工作"
        functions.add(workTileFunctionMenu)
    }

    /**
     * Left empty, so there is no deferred loading; all requests start in initView.
     */
    override fun lazyLoad() {
    }

    /**
     * Left empty; state changes are handled by the onEach and onAsync subscriptions instead.
     */
    override fun invalidate() {
    }

    /**
     * Evaluates to null when the fragment has no arguments, and to 0 when arguments exist but
     * ARG_PARAM1 was never put.
     */
    val position by lazy {
        arguments?.getInt(ARG_PARAM1)
    }
}
