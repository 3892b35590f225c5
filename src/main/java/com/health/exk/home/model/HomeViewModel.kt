package com.health.exk.home.model

import androidx.lifecycle.MutableLiveData
import com.base.http.entity.BasePostData
import com.base.http.model.BaseViewModel
import com.health.commonlibrary.bean.FindInqPageChildEntity
import com.health.commonlibrary.bean.MedShopClinicRecordEntity
import com.health.commonlibrary.bean.RecordList
import com.health.commonlibrary.config.PrefUtils
import com.health.commonlibrary.utils.handleExceptionError4AppWithResult
import com.health.exk.home.bean.DoctorStatisticsPrescriptionPageEntity

class HomeViewModel : BaseViewModel() {
    private companion object {
        @Deprecated("")
        const val APPLY_SHEET_REGION_LOG_TAG = "ApplySheetRegion"
    }
    /**
     * The API is created on first access, not when the view model is constructed.
     */
    val homeApi: HomeApi by lazy {
        createHomeApi()
    }
    /**
     * Starts as false.
     */
    var reStart = MutableLiveData(false)

    private fun formatRequestDate(date: String): String = date.replace('.', '-')

    fun findDoctorStatisticsInqClinicPage(
        menuId: Long,
        startTime: String,
        endTime: String,
        pageNo: Int,
        pageSize: Int,
        invoke: (RecordList<FindInqPageChildEntity>) -> Unit,
        onComplete: () -> Unit = {},
    ) {
        val data = BasePostData(
            "/doctorapi/xk/doctor/statistics/findClinicPage",
            doctorStatisticsPageParams(menuId, startTime, endTime, pageNo, pageSize),
        )
        launchUI {
            // invoke runs only after the call returns a value; the empty second block means a
            // failed call never reaches invoke, while onComplete is still passed as the third
            // block.
            handleExceptionError4AppWithResult(
                { invoke(homeApi.findDoctorStatisticsInqClinicPage(data)) },
                { },
                { onComplete() },
                false,
            )
        }
    }

    fun findMedShopClinicPageForStatistics(
        menuId: Long,
        startTime: String,
        endTime: String,
        pageNo: Int,
        invoke: (RecordList<MedShopClinicRecordEntity>) -> Unit,
        onComplete: () -> Unit = {},
    ) {
        // Shares the clinic-page path with findDoctorStatisticsInqClinicPage but builds its own
        // map, so pageSize is fixed at 10 and no doctorId key is ever sent.
        val data = BasePostData(
            "/doctorapi/xk/doctor/statistics/findClinicPage",
            hashMapOf<String, Any>(
                "menuId" to menuId,
                "pageSize" to 10,
                "pageNo" to pageNo,
                "startTime" to startTime,
                "endTime" to endTime,
            ),
        )
        launchUI {
            handleExceptionError4AppWithResult(
                { invoke(homeApi.findMedShopClinicPageForStatistics(data)) },
                { },
                { onComplete() },
                false,
            )
        }
    }

    fun findDoctorStatisticsMedRxPage(
        menuId: Long?,
        startTime: String,
        endTime: String,
        pageNo: Int,
        pageSize: Int,
        invoke: (DoctorStatisticsPrescriptionPageEntity) -> Unit,
        onComplete: () -> Unit = {},
    ) {
        val data = BasePostData(
            "/doctorapi/xk/doctor/statistics/medRxPage",
            doctorStatisticsPageParams(menuId, startTime, endTime, pageNo, pageSize),
        )
        launchUI {
            handleExceptionError4AppWithResult(
                { invoke(homeApi.findDoctorStatisticsMedRxPage(data)) },
                { },
                { onComplete() },
                false,
            )
        }
    }

    fun findDoctorStatisticsInqRxPage(
        startTime: String,
        endTime: String,
        pageNo: Int,
        pageSize: Int,
        invoke: (DoctorStatisticsPrescriptionPageEntity) -> Unit,
        onComplete: () -> Unit = {},
    ) {
        // Passing null means this request never carries a menuId key.
        val data = BasePostData(
            "/doctorapi/xk/doctor/statistics/inqRxPage",
            doctorStatisticsPageParams(null, startTime, endTime, pageNo, pageSize),
        )
        launchUI {
            handleExceptionError4AppWithResult(
                { invoke(homeApi.findDoctorStatisticsInqRxPage(data)) },
                { },
                { onComplete() },
                false,
            )
        }
    }

    /**
     * Builds the shared body for the statistics page requests: startTime, endTime, pageNo and
     * pageSize are always present, while menuId and doctorId are added only when available.
     */
    private fun doctorStatisticsPageParams(
        menuId: Long?,
        startTime: String,
        endTime: String,
        pageNo: Int,
        pageSize: Int,
    ) =
        hashMapOf<String, Any>(
            "startTime" to startTime,
            "endTime" to endTime,
            "pageNo" to pageNo,
            "pageSize" to pageSize,
        ).apply {
            // A null menuId leaves the key out rather than sending a null value.
            menuId?.let { put("menuId", it) }
        }.apply {
            // Only a positive stored doctor id is sent
            PrefUtils.getInstance().doctorId?.takeIf { it > 0 }?.let { put("doctorId", it) }
        }
}
