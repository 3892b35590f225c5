/*
 * Sends patient data to a clinical decision support service and passes the parsed replies to
 * callbacks that the caller supplies. diagnosis takes a CDSSArgsEntity, turns it into a map,
 * removes gender and type, and then calls suspectedDiagnosis or confirmDiagnosis depending on
 * type. Both of those wrap the map together with patient info from getPatientInfo into a two-key
 * body and call cdssApi inside launchUI. detail and knowledgeSearchList call cdssApi directly, and
 * every request uses the same lazily built cdssApi.
 */
package net.cyvofen.cdss.http

import com.base.http.model.BaseViewModel
import com.blankj.utilcode.util.GsonUtils
import com.health.commonlibrary.config.PrefUtils
import com.health.commonlibrary.utils.handleExceptionError4App
import com.health.commonlibrary.utils.handleExceptionError4AppWithResult
import com.base.http.ServerFactory
import net.cyvofen.cdss.entity.CDSSArgsEntity
import net.cyvofen.cdss.entity.CDSSICDEntity
import net.cyvofen.cdss.entity.CDSSKnowledgeSearchEntity
import net.cyvofen.cdss.entity.HttpObject
import net.cyvofen.cdss.entity.SuspectedDiagnosisEntity
import net.cyvofen.cdss.utils.CDSSConfig

class CDSSViewModel : BaseViewModel() {

    /**
     * Built on first access with CDSSConfig.API as its base, then reused by every request this
     * view model makes.
     */
    val cdssApi: CDSSApi by lazy {
        ServerFactory.createService(CDSSApi::class.java, CDSSConfig.API)
    }

    /**
     * 疑似诊断
     */
    fun suspectedDiagnosis(
        patientGender: Int,
        data: Map<*, *>,
        invoke: (HttpObject<List<SuspectedDiagnosisEntity>>?) -> Unit
    ) {
        // The body always has exactly two keys, patientInfo and data; data is passed through as
        // given, so the caller decides which fields it holds.
        val patientInfo: HashMap<String, Any?> = getPatientInfo(patientGender)
        val params: HashMap<String, Any?> = HashMap<String, Any?>()
        params["patientInfo"] = patientInfo
        params["data"] = data

        launchUI {
            handleExceptionError4AppWithResult({
                cdssApi.suspectedDiagnosis(params).also {
                    // The callback gets only the response's object field, which its type allows to
                    // be null, and runs only if the call returns without throwing.
                    invoke(it.`object`)
                }
            }, {

            }, {

            })
        }
    }

    /**
     * 确定诊断
     */
    fun confirmDiagnosis(
        patientGender: Int,
        data: Map<*, *>,
        invoke: (HttpObject<List<SuspectedDiagnosisEntity>>?) -> Unit
    ) {
        val patientInfo: HashMap<String, Any?> = getPatientInfo(patientGender)
        val params: HashMap<String, Any?> = HashMap<String, Any?>()
        params["patientInfo"] = patientInfo
        params["data"] = data

        launchUI {
            handleExceptionError4AppWithResult({
                // Builds the same body and handles the callback the same way as
                // suspectedDiagnosis; only the endpoint differs.
                cdssApi.confirmDiagnosis(params).also {
                    invoke(it.`object`)
                }
            }, {

            }, {

            })
        }
    }

    /**
     * hospitalName is read from PrefUtils on each call, so a changed preference shows up in the
     * next request.
     */
    private fun getPatientInfo(patientGender: Int): HashMap<String, Any?> {
        val patientInfo =  HashMap<String, Any?>()
        patientInfo["hospitalId"] = "70245"
        patientInfo["hospitalName"] = PrefUtils.getInstance().hospitalName
        // Only 1 selects the first literal; 0, 2 or any other value selects the second.
        patientInfo["sex"] = if (patientGender == 1) "男性" else "女性"
        return patientInfo
    }

    private fun getData(
        chief: String,
        presentHistory: String,
        allergyHistory: String,
        pastHistory: String,
        familyHistory: String,
        personalHistory: String,
        marriedHistory: String,
        menstruationHistory: String,
        fullText: String,
        diagnoses: ArrayList<CDSSICDEntity>
    ): HashMap<String, Any?> {
        val data: HashMap<String, Any?> = HashMap<String, Any?>()
        if (chief.isNotEmpty()) {
            data["chief"] = chief
        }
        if (presentHistory.isNotEmpty()) {
            data["presentHistory"] = presentHistory
        }
        if (allergyHistory.isNotEmpty()) {
            data["allergyHistory"] = dealWithWu(allergyHistory)
        }
        if (pastHistory.isNotEmpty()) {
            data["pastHistory"] = dealWithWu(pastHistory)
        }
        if (familyHistory.isNotEmpty()) {
            data["familyHistory"] = dealWithWu(familyHistory)
        }
        if (personalHistory.isNotEmpty()) {
            data["personalHistory"] = personalHistory
        }
        if (marriedHistory.isNotEmpty()) {
            data["marriedHistory"] = marriedHistory
        }
        if (menstruationHistory.isNotEmpty()) {
            data["menstruationHistory"] = menstruationHistory
        }
        if (fullText.isNotEmpty()) {
            data["fullText"] = fullText
        }
        if (diagnoses.isNotEmpty()) {
            data["diagnoses"] = diagnoses
        }
        return data
    }

    private fun dealWithWu(str: String): String {
        return when (str) {
            "无" -> ""
            else -> str
        }
    }

    fun diagnosis(cdssArgsEntity: CDSSArgsEntity, invoke: (HttpObject<List<SuspectedDiagnosisEntity>>?) -> Unit) {
        // The JSON round trip turns the entity into a plain map; Gson parses numbers in an untyped
        // map as Double, so an Int field holding 3 comes back as 3.0.
        val info: HashMap<*, *> = GsonUtils.fromJson(GsonUtils.toJson(cdssArgsEntity), HashMap::class.java)
        @Suppress("UNCHECKED_CAST")
        val params = info as MutableMap<String, Any?>
        // gender and type decide how the request is built but are removed so they are not sent
        // inside data.
        params.remove("gender")
        params.remove("type")
        // Only type 0 makes a suspected-diagnosis request; 1 or any other value goes to
        // confirmDiagnosis.
        if (cdssArgsEntity.type == 0) {
            suspectedDiagnosis(cdssArgsEntity.gender, params, invoke)
        } else {
            confirmDiagnosis(cdssArgsEntity.gender, params, invoke)
        }
    }

    fun detail(type: String, id: String, invoke: (String) -> Unit) {
        launchUI {
            handleExceptionError4App({
                // The raw String reply is passed to invoke unchanged.
                cdssApi.detail(type, id).also {
                    invoke(it)
                }
            }, {

            }, {

            })
        }
    }

    /**
     * page is passed straight through, so the service decides which number is the first page.
     */
    fun knowledgeSearchList(type: String, keyword: String, page: Int, invoke: (CDSSKnowledgeSearchEntity) -> Unit) {
        launchUI {
            handleExceptionError4App({
                // Page size is fixed at 30; handleExceptionError4App shows no toast, so failed
                // searches show none.
                cdssApi.knowledgeSearchList(type, keyword, page, 30).also {
                    invoke(it)
                }
            }, {

            }, {

            })
        }
    }
}
