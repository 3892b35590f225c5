package com.health.exk.home.model

import com.base.http.entity.BasePostData
import com.base.http.model.BaseViewModel
import com.health.commonlibrary.constants.DConstants
import com.health.exk.home.v2.entity.EducationAnalysisEntity
import com.health.exk.home.v2.entity.EducationRecordsEntity
import com.health.exk.home.v2.entity.ReviewPrescriptionEntity

// Holds methods that post article-sending, prescription lookup and grab-sheet requests,
// each launched on the UI scope and routed through the shared error handling.
class HomeViewModel : BaseViewModel() {




    fun findSendArticleNumber(
        invoke: (EducationAnalysisEntity) -> Unit
    ) {
        // The body map is empty, so this request carries no parameters. A new map is built on each
        // call.
        val basePostData = BasePostData("/doctorapi/xk/eduArticle/findSendArticleNumber", HashMap<String, Any>())
        launchUI {
            // The two trailing handlers are empty, so this method adds no failure or completion
            // handling beyond handleExceptionError's own.
            handleExceptionError(
                { basePostData.sendArticleNumberBlock(invoke) },
                { },
                { }
            )
        }
    }

    fun findDoctorArticleSendPage(
        enable: String,
        pageNo: Int,
        pageSize: Int,
        invoke: (
            EducationRecordsEntity
        ) -> Unit
    ) {
        // enable is sent as the given String, not converted to a Boolean. pageNo and pageSize go
        // out as numbers.
        val data = HashMap<String, Any>()
        data["enable"] = enable
        data["pageNo"] = pageNo
        data["pageSize"] = pageSize
        val basePostData = BasePostData("/doctorapi/xk/eduArticle/findDoctorArticleSendPage", data)
        launchUI {
            handleExceptionError(
                { basePostData.doctorArticleSendPageBlock(invoke) },
                { },
                { }
            )
        }
    }

    fun updateArticleSend(id: String, invoke: (Any) -> Unit) {
        val data = HashMap<String, Any>()
        data["id"] = id
        val basePostData = BasePostData("/doctorapi/xk/eduArticle/updateArticleSend", data)
        launchUI {
            handleExceptionError(
                { basePostData.updateArticleSendBlock(invoke) },
                { },
                { }
            )
        }
    }



    fun findRxByClinic(
        clinicId: String,
        invoke: (
            List<ReviewPrescriptionEntity>
        ) -> Unit
    ) {
        val data = HashMap<String, Any>()
        data["clinicId"] = clinicId
        // Unlike the others, this path comes from DConstants, so changing that constant changes
        // this request.
        val basePostData = BasePostData(DConstants.FIND_RX_BY_CLINIC, data)
        launchUI {
            handleExceptionError(
                { basePostData.findRxByClinicBlock(invoke) },
                { },
                { }
            )
        }
    }



    fun grabSheetV2(
        rxId: String,
        invoke: (Any) -> Unit
    ) {
        val data = HashMap<String, Any>()
        // All three grab-sheet methods send the same single rxId field. Only the path and the
        // block differ, so pick by endpoint.
        data["rxId"] = rxId
        val basePostData = BasePostData("/doctorapi/xk/rxRecord/grabSheetV2", data)
        launchUI {
            handleExceptionError(
                { basePostData.grabSheetV2Block(invoke) },
                { },
                { }
            )

        }
    }

    fun medGrabSheet(
        rxId: String,
        invoke: (Any) -> Unit
    ) {
        val data = HashMap<String, Any>()
        data["rxId"] = rxId
        val basePostData = BasePostData("/doctorapi/xk/medicalClinic/rxAudit/grabSheet", data)
        launchUI {
            handleExceptionError(
                { basePostData.medGrabSheetBlock(invoke) },
                { },
                { }
            )

        }
    }

    fun medExtendGrabSheet(
        rxId: String,
        invoke: (Any) -> Unit
    ) {
        val data = HashMap<String, Any>()
        data["rxId"] = rxId
        // This path is under net rather than medicalClinic, unlike medGrabSheet.
        val basePostData = BasePostData("/doctorapi/net/rxAudit/grabSheet", data)
        launchUI {
            handleExceptionError(
                { basePostData.medExtendGrabSheetBlock(invoke) },
                { },
                { }
            )
        }
    }
}
