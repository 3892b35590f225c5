/*
 * Connects a chat session screen to medicine-shop prescribing: it loads clinic and prescription
 * details through the view model, builds the session's action buttons, and routes to either the
 * Chinese-medicine shop page or the prescription operation page. The loaded clinic detail is
 * shared state: its drug hospital id feeds each route and the Rx action. The add-medicine event
 * and the Rx action do nothing until queryClinicAndRxDetail has stored a non-null result.
 */
package com.health.exk.nim.aty.imstrategy

import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.base.bus.LiveEventBus
import com.base.http.utils.HomeNetUtils
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.GsonUtils
import com.health.commonlibrary.bean.AddMedEntity
import com.health.commonlibrary.bean.MedShopClinicDetailEntity
import com.health.commonlibrary.config.PrefUtils
import com.health.commonlibrary.net.WyViewModel
import com.health.commonlibrary.utils.LogUtils
import com.health.exk.nim.action.AVChatAction
import com.health.exk.nim.action.ImageAction
import com.health.exk.nim.action.PhotographAction
import com.health.exk.nim.action.RxAction
import com.health.exk.nim.action.SuggestAction
import com.netease.nim.uikit.business.session.actions.BaseAction
import com.netease.nimlib.sdk.avchat.constant.AVChatType

class ImMedShopStrategy(val activity: AppCompatActivity) {

    companion object {

        /**
         * Event bus key; an AddMedEntity posted under this key triggers the routing set up in
         * init.
         */
        const val MED_SHOP_ADD_MED = "MED_SHOP_ADD_MED"

    }

    var viewModel: WyViewModel =
        HomeNetUtils.getViewModel(
            activity,
            WyViewModel::class.java
        )

    /**
     * Null until queryClinicAndRxDetail's callback runs, and set back to null if that call
     * delivers null.
     */
    var mMedShopClinicDetailEntity: MedShopClinicDetailEntity? = null

    var status: Int = 0
    /**
     * Chooses operateType for the prescription page: true gives 3, false gives 1.
     */
    var isMedShop = true

    var menuServiceType: String? = ""


    init {
        LiveEventBus.get()
            .with(MED_SHOP_ADD_MED, AddMedEntity::class.java)
            .observe(activity) {
                // The whole event object is serialized and passed on as medinsJson to either page.
                val medsJsonList = GsonUtils.toJson(it)

                // drugType "2" opens the Chinese-medicine page even without clinic detail, with
                // hospitalId then empty; any other value, null included, takes the prescription
                // branch.
                if (TextUtils.equals(it.drugType, "2")) {
                    ARouter.getInstance().build("/consultancy/v2/chineseMed/medshop")
                        .withString(
                            "hospitalId",
                            mMedShopClinicDetailEntity?.clinic?.drugHospitalId ?: ""
                        )
                        .withString(
                            "medinsJson",
                            medsJsonList
                        )
                        .withString("menuServiceType", menuServiceType)
                        .navigation()
                } else {
                    // Skipped silently when clinic detail has not loaded, so the added medicine is
                    // dropped.
                    judgeHasIcds {
                        ARouter.getInstance()
                            .build("/prescription/operation/activity")
                            .withString("type", "0")
                            .withInt("operateType", if (isMedShop) 3 else 1)
                            .withString(
                                "hospitalId",
                                mMedShopClinicDetailEntity?.clinic?.drugHospitalId ?: ""
                            )
                            .withString(
                                "medinsJson",
                                medsJsonList
                            )
                            .withString("menuServiceType", menuServiceType)
                            .navigation()
                    }
                }
            }
    }


    fun openRx(drugType: String) {
        val isChineseBool = mMedShopClinicDetailEntity?.clinic?.drugType
        // Routes like the event handler but with no medicine list and no clinic-detail check, so
        // it navigates even before loading, with an empty hospitalId.
        if (TextUtils.equals(drugType, "2")) {
            ARouter.getInstance().build("/consultancy/v2/chineseMed/medshop")
                .withString("hospitalId", mMedShopClinicDetailEntity?.clinic?.drugHospitalId ?: "")
                .withString("menuServiceType", menuServiceType)
                .navigation()
        } else {
            ARouter.getInstance()
                .build("/prescription/operation/activity")
                .withString("type", "0")
                .withInt("operateType", if (isMedShop) 3 else 1)
                .withString("hospitalId", mMedShopClinicDetailEntity?.clinic?.drugHospitalId ?: "")
                .withString("menuServiceType", menuServiceType)
                .navigation()
        }
    }

    fun queryClinicAndRxDetail(
        clinicId: String,
        invoke: (MedShopClinicDetailEntity) -> Unit = {}
    ) {
        viewModel.findClinicAndRxDetail(clinicId) {
            // 诊所和处方信息
            this.mMedShopClinicDetailEntity = it
            // The field is assigned first, but the caller's callback runs only for a non-null
            // result.
            it?.let(invoke)
        }
        LogUtils.d("queryClinicAndRxDetail clinicId : $clinicId")
    }


    fun getActionList(
        memberId: Long,
        inquiryType: Int,
        serviceType: Int,
        gender: Int,
        memberName: String?,
        age: Int,
        clinicId: String,
        serviceId: Long
    ): ArrayList<BaseAction> {
        // Actions are added in a fixed order: image, photograph, audio call, video call,
        // suggestion, Rx.
        val actionList = ArrayList<BaseAction>()
        actionList.add(
            ImageAction(
                PrefUtils.getInstance().doctorId,
                memberId, clinicId.toLong(), 1, true
            )
        )
        actionList.add(
            PhotographAction(
                PrefUtils.getInstance().doctorId,
                memberId, clinicId.toLong(), 1, isMedShop
            )
        )
        actionList.add(
            AVChatAction(
                inquiryType,
                AVChatType.AUDIO,
                PrefUtils.getInstance().doctorId,
                memberId,
                clinicId.toLong(),
                serviceType,
                memberName ?: "",
                isMedShop
            )
        )
        actionList.add(
            AVChatAction(
                inquiryType,
                AVChatType.VIDEO,
                PrefUtils.getInstance().doctorId,
                memberId,
                clinicId.toLong(),
                serviceType,
                memberName ?: "",
                isMedShop
            )
        )

        actionList.add(SuggestAction(serviceType, serviceId, memberName ?: "", gender, age, isMedShop))

        // When triggered, the Rx action is told whether the loaded detail already holds
        // prescriptions (non-empty rps); nothing happens if detail is missing.
        actionList.add(RxAction(serviceType, serviceId) { rxAction ->
            judgeHasIcds {
                rxAction.doOperate(CollectionUtils.isNotEmpty(it.rps))
            }
        }.apply {
            this.isMedShop = true
            // hospitalId is copied at build time, so building the list before clinic detail loads
            // leaves the Rx action's own default in place.
            mMedShopClinicDetailEntity?.clinic?.let {
                this.hospitalId = it.drugHospitalId ?: ""
            }
        })

        return actionList
    }


    /**
     * Runs the block with the loaded detail only when present; otherwise it does nothing and
     * raises no error.
     */
    private fun judgeHasIcds(invoke: (MedShopClinicDetailEntity) -> Unit) {
        mMedShopClinicDetailEntity?.let {
            invoke.invoke(it)
        }
    }
}
