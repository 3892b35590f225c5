package com.health.exk.home.model

import android.app.Application
import com.base.http.entity.BasePostData
import com.base.http.model.BaseViewModel
import com.health.commonlibrary.config.PrefUtils
import com.health.commonlibrary.utils.handleExceptionError4App
import com.health.commonlibrary.utils.handleExceptionError4AppWithResult
import com.health.exk.home.bean.DoctorSignCDZLEntity
import com.health.exk.home.v2.entity.DrugDayEntity
import com.health.exk.home.v2.entity.EFHospitalMedicalRecordDetailEntity
import com.health.exk.home.v2.entity.GCHospitalHistoryMedicalRecordMedEntity
import com.health.exk.home.v2.entity.MaxMedicationDaysEntity
import com.health.exk.home.v2.entity.NetMedicalRecordEntity

class HomeViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Fetches the patient's medical records filtered by record type and open time, and passes the
     * rec list to invoke.
     */
    fun findNetdMedicalRecord(idCard: String, recordType: String, openTime: String, invoke: (List<NetMedicalRecordEntity>) -> Unit) {
        val map = hashMapOf<String, Any>()
        // This endpoint takes the key in lowercase as "idcard", while the detail requests below
        // send "idCard"; keys go out exactly as written.
        map.put("idcard", idCard)
        map.put("recordType", recordType)
        map.put("openTime", openTime)
        val data = BasePostData<HashMap<String, Any>>("/doctorapi/xk/medicalClinic/rxAudit/findNetdMedicalRecord", map)
        launchUI {
            // Both failure callbacks are empty, so when the request throws, invoke is never called
            // and the caller gets no callback at all.
            handleExceptionError4AppWithResult({
                repo.findNetdMedicalRecord(data).apply {
                    handleRemoteDataLoading(this) { result ->
                        invoke(result.rec)
                    }
                }
            }, {},
                {})
        }
    }

    /**
     * 患者病史用药记录
     */
    fun findMedicalRecordDetailsGC(idCard: String, mzid: String, invoke: (List<GCHospitalHistoryMedicalRecordMedEntity>) -> Unit) {
        val map = hashMapOf<String, Any>()
        map.put("idCard", idCard)
        map.put("mzid", mzid)
        val data = BasePostData<HashMap<String, Any>>("/doctorapi/xk/medicalClinic/rxAudit/findMedicalRecordDetails", map)
        launchUI {
            handleExceptionError4AppWithResult({
                repo.findMedicalRecordDetailsGC(data).apply {
                    handleRemoteDataLoading(this) { result ->
                        invoke(result.rec)
                    }
                }
            }, {},
                {})
        }
    }

    /**
     * 患者病史用药记录
     */
    fun findDetailEF(idCard: String, outpatFromNo: String, invoke: (EFHospitalMedicalRecordDetailEntity) -> Unit) {
        val map = hashMapOf<String, Any>()
        map.put("idCard", idCard)
        map.put("outpatFromNo", outpatFromNo)
        val data = BasePostData<HashMap<String, Any>>("/doctorapi/xk/medicalClinic/rxAudit/findDetail", map)
        launchUI {
            handleExceptionError4AppWithResult({
                repo.findDetailEFHis(data).apply {
                    handleRemoteDataLoading(this) { result ->
                        invoke(result.rec)
                    }
                }
            }, {},
                {})
        }
    }

    fun getDocSignCDZL(rxId: String, serviceType: String, invoke: (List<DoctorSignCDZLEntity>) -> Unit) {
        PrefUtils.getInstance().getQDCode()
        val map = hashMapOf<String, Any>()
        map.put("rxId", rxId)
        // serviceType is sent under the key "source", not "serviceType".
        map.put("source", serviceType)
        // This endpoint sits under net/rxAudit, unlike the xk/medicalClinic paths used elsewhere
        // in this class.
        val data = BasePostData<HashMap<String, Any>>("/doctorapi/net/rxAudit/getDocSign", map)
        launchUI {
            handleExceptionErrorNoLoading({
                repo.getDocSignCDZL(data).apply {
                    handleRemoteDataLoading(this) { result ->
                        invoke(result.rec)
                    }
                }
            }, {}, {})
        }
    }

    /**
     * 计算药量天数
     * @ypsl：药品数量
     * @slgx： 每天几次
     * @dcjl： 每次剂量
     * @dcjldw：每次剂量单位
     * @yypl：用药频率
     */
    fun caclDaysOfMedicine(
        ypsl: String,
        slgx: String,
        dcjl: String,
        yypl: String,
        dcjldw: String,
        drugId: Long,
        invoke: (DrugDayEntity) -> Unit
    ) {
        // Quantities are sent as the raw strings the caller passed, unparsed, so the day count
        // comes back only through DrugDayEntity.
        val map = hashMapOf<String, Any>()
        map.put("ypsl", ypsl)
        map.put("slgx", slgx)
        map.put("dcjl", dcjl)
        map.put("dcjldw", dcjldw)
        map.put("yypl", yypl)
        // drugId is the one non-string value in this map; it is boxed as a Long.
        map.put("drugId", drugId)
        val data = BasePostData<HashMap<String, Any>>("/doctorapi/xk/medicalClinic/calculatorDaysOfMedication", map)
        launchUI {
            handleExceptionError4App({
                repo.calculatorDaysOfMedicine(data).apply {
                    handleRemoteDataLoading(this) { result ->
                        invoke(result.rec)
                    }
                }
            }, {},
                {}, false)
        }
    }

    fun getMaxDaysOfMedication(invoke: (MaxMedicationDaysEntity) -> Unit) {
        // This request carries an empty parameter map.
        val data = BasePostData<HashMap<String, Any>>("/doctorapi/xk/medicalClinic/getMaxDaysOfMedication", hashMapOf())
        launchUI {
            handleExceptionError4App({
                repo.getMaxDaysOfMedication(data).apply {
                    handleRemoteDataLoading(this) { result ->
                        invoke(result.rec)
                    }
                }
            }, {},
                {}, false)
        }
    }

}
