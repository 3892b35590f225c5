/*
 * Calls HomeViewModel's request methods against a local BackendServer and checks what each one
 * sends or hands back. Before each test, signIn sets up Utils and MMKV, makes a host activity top,
 * and starts the server on a free port. It then points SPUtils' serverUrl at the server, logs in,
 * and marks the user as type 2 with pharmacist id P1. post seeds or reads records over a raw
 * OkHttp call, and await starts a view-model call and spins the main looper until its callback
 * delivers a non-null value. Each test seeds what it needs and filters its assertions so other
 * records on the server do not count.
 */
package com.health.exk.home.model

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import backend.BackendServer
import com.base.base.BaseWApplication
import com.base.http.entity.HttpResultK
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.health.commonlibrary.config.PrefUtils
import com.health.exk.home.bean.AddUseDrugBean
import com.health.exk.home.bean.AppointmentCenterEntity
import com.health.exk.home.bean.ApplySheetOrderResponseEntity
import com.health.exk.home.bean.ApplySheetServiceItem
import com.health.exk.home.bean.Icd
import com.health.exk.home.bean.SeizeOrdersEntity
import com.health.exk.home.referral.bean.NationalityEntity
import com.health.exk.home.v2.entity.DhtbhServiceEstimate
import com.health.exk.home.v2.entity.EducationRecordsEntity
import com.xk.calib.entity.CaSignData
import com.tencent.mmkv.MMKV
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** HomeViewModel's requests against the backend stand-in, signed in as the stand-in's pharmacist. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HomeViewModelTest {
    /**
     * Set in signIn. post builds its URL from it, so any post before signIn goes to port 0.
     */
    private var port = 0

    @Before
    fun signIn() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        BaseWApplication.topActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        port = BackendServer.start(File("stubs/server/data"), 0)
        SPUtils.getInstance().put("serverUrl", "http://127.0.0.1:$port/")
        val login = post("/doctorapi/xk/doctor/login", """{"userName":"13800000002","password":"654321"}""")
        PrefUtils.getInstance().setToken(login.getAsJsonObject("object").get("access_token").asString)
        // Type 2 and pharmacist id P1 are the signed-in identity the requests below carry; the
        // prescription test expects only P1's records back.
        PrefUtils.getInstance().setType(2)
        PrefUtils.getInstance().setPharmacistId("P1")
    }

    /** Posts one envelope to the stand-in as the app's Retrofit client would; for seeding records. */
    private fun post(uri: String, body: String): JsonObject {
        val envelope = """{"uri":"$uri","method":"POST","version":2,"body":$body}"""
        val request = Request.Builder().url("http://127.0.0.1:$port/api")
            .header("Authorization", PrefUtils.getInstance().token ?: "")
            .post(envelope.toRequestBody("application/json".toMediaType())).build()
        // The response is closed by use; a missing body throws rather than returning an empty
        // object.
        OkHttpClient().newCall(request).execute().use { return JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    /** Runs the main looper until the view model's callback has answered. */
    private fun <T> await(start: ((T) -> Unit) -> Unit): T {
        // A null answer counts as not yet answered. A callback that passes null therefore ends in
        // the "no answer" error after ten seconds, like one that is never called.
        var answer: T? = null
        start { answer = it }
        val end = System.currentTimeMillis() + 10_000
        while (answer == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return answer ?: throw AssertionError("no answer")
    }

    @Test
    fun pharmacistsPrescriptionListHoldsTheirPharmacysRecordsInDefaultOrderFromTheDate() {
        // Records 2, 3 and 4 each differ from record 1 in one field: pharmacy P2, sort order 1,
        // and a date written with dots. Only record 1 must come back.
        post("/doctorapi/xk/rxRecord/insert", """{"rxId":1,"name":"甲","pharmacyId":"P1","sortOrder":"0","minTime":"2024-01-02"}""")
        post("/doctorapi/xk/rxRecord/insert", """{"rxId":2,"name":"乙","pharmacyId":"P2","sortOrder":"0","minTime":"2024-01-02"}""")
        post("/doctorapi/xk/rxRecord/insert", """{"rxId":3,"name":"丙","pharmacyId":"P1","sortOrder":"1","minTime":"2024-01-02"}""")
        post("/doctorapi/xk/rxRecord/insert", """{"rxId":4,"name":"丁","pharmacyId":"P1","sortOrder":"0","minTime":"2024.01.02"}""")
        val vm = HomeViewModel()

        // The date argument is written with dots, yet record 1 (dashes) is expected and record 4
        // (dots) is not. The check therefore depends on how this date reaches the server.
        val page = await<SeizeOrdersEntity> { vm.findPage("", 1, 10, "", "9", null, null, "2024.01.02", null, it) }

        // Filtering to ids 1 through 4 ignores any other records the server already holds.
        assertEquals(listOf(1L), page.records!!.map { it.rxId }.filter { it in 1L..4L })
    }

    @Test
    fun homeCareEstimateIsSavedThenUpdatedAndReadBackByRegistration() {
        val vm = HomeViewModel()
        // The first save passes 0 with a null id, and the second passes 1 with the returned id.
        // Every other field stays the same except the assessment text.
        fun save(id: String?, assessment: String) = await<HttpResultK<*>> {
            vm.insertOrUpdateServiceEstimate(
                assessment, "需要换药", "", "77", if (id == null) 0 else 1, id,
                "1", "", "", "清醒", "正常", "部分自理", "正常", "正常", "正常", "平稳", "", "", "通过", "",
                "王护士", "2024-01-02", "36.5", "72", "18", "120/80", "通过", "", "1", "", "本人", "",
                emptyList(), it
            )
        }
        val inserted = save(null, "良好")
        // The id comes back inside an untyped map, where Gson turns a number such as 12 into 12.0.
        // Removing the suffix gives the text form the later read returns.
        val id = (inserted.`object` as Map<*, *>)["id"].toString().removeSuffix(".0")
        save(id, "好转")

        // Registration id 77 is the value both saves sent.
        val read = await<HttpResultK<DhtbhServiceEstimate>> { vm.selectServiceEstimateByRegistrationId("77", it) }

        assertEquals("好转", read.`object`.healthAssessment)
        // The same id after the second save shows the record was updated in place, not added
        // again.
        assertEquals(id, read.`object`.id)
    }

    @Test
    fun appointmentPageHoldsTheAppointmentsOfTheAskedStatus() {
        // a1 and a2 differ only in status. The page must hold a1 and not a2; any and none tolerate
        // other records.
        post("/doctorapi/xk/appointment/insert", """{"id":"a1","status":"1","itemType":"2","checkType":1}""")
        post("/doctorapi/xk/appointment/insert", """{"id":"a2","status":"2","itemType":"2","checkType":1}""")
        val vm = HomeViewModel()

        val page = await<AppointmentCenterEntity> { vm.findAppointmentPage("1", "2", "", 1, 10, "", "", "", it) }

        assertTrue(page.records.any { it.id == "a1" } && page.records.none { it.id == "a2" })
    }

    @Test
    fun applySheetIsSavedWithItsDiagnosesAndServiceItemsAndFoundById() {
        val vm = HomeViewModel()
        // One diagnosis has an empty icdName but a disease name; the other is blank throughout,
        // with a single space as its name.
        val named = Icd().apply { icdName = ""; diseaseName = "高血压"; icdCode = "I10" }
        val blank = Icd().apply { icdName = " "; diseaseName = ""; icdCode = "" }
        // price and the ids travel as given. On read-back below, serviceItemId x1 is expected as 0
        // while serviceId 12 is kept.
        val item = ApplySheetServiceItem(serviceItemId = "x1", serviceId = "12", serviceName = "换药", price = 30.0)

        val saved = await<HttpResultK<Any>> {
            vm.saveApplySheetOrder(
                9L, 7L, "张三", "13900000000", "110101199001011234", 1, 70, "2024-01-02", "09:00", "",
                "555", "幸福路1号", listOf(named, blank), listOf(item), it
            )
        }
        // The object is written back to text and reparsed, because its runtime type is whatever
        // Gson built for Any.
        val id = JsonParser.parseString(saved.`object`.toString()).asJsonObject.get("id").asString
        // The id is padded with spaces; finding the order anyway shows the spaces are dropped
        // before the lookup.
        val order = await<ApplySheetOrderResponseEntity> { vm.findApplySheetOrderById(" $id ", it) }

        assertEquals("555", order.clinicId)
        // Only the named diagnosis survives, with its disease name as icdName; the all-blank one
        // is left out.
        assertEquals(listOf("高血压" to "I10"), order.icdList.map { it.icdName to it.icdCode })
        assertEquals(listOf("0" to "12"), order.serviceItemList.map { it.serviceItemId.removeSuffix(".0") to it.serviceId.removeSuffix(".0") })
        // No end time was given, and the order must carry it as an empty string.
        assertEquals("", order.timeEnd)
    }

    @Test
    fun dictionaryOfATypeHoldsOnlyThatTypesEntries() {
        // Two entries of different types; asking for "nation" must return only the first.
        post("/doctorapi/online/rx/clinic/insertDict", """{"id":"d1","dictType":"nation","dictName":"汉族","dictValue":"01","dictLevel":1,"dictSource":1,"num":1,"parentType":""}""")
        post("/doctorapi/online/rx/clinic/insertDict", """{"id":"d2","dictType":"insurance","dictName":"城镇职工","dictValue":"11","dictLevel":1,"dictSource":1,"num":1,"parentType":""}""")
        val vm = HomeViewModel()

        val dict = await<List<NationalityEntity>> { vm.findDictByType("nation", it) }

        assertEquals(listOf("汉族"), dict.map { it.dictName })
    }

    @Test
    fun proposalLeavesOutBlankFieldsAndNamesUnnamedDiagnoses() {
        val vm = HomeViewModel()
        val icd = Icd().apply { id = 3L; icdName = ""; diseaseName = "感冒"; icdCode = "J00" }

        val answer = await<HttpResultK<*>> {
            // Named arguments leave the rest at their defaults. pastillnessdesc holds only spaces.
            vm.updateProposalV2WithParams(mainsuit = "咳嗽三天", pastillnessdesc = "  ", id = "55", icds = arrayListOf(icd), invoke = it)
        }
        // Read straight from the server to see exactly which fields the view model sent.
        val proposal = post("/doctorapi/xk/inq/findProposal", """{"clinicId":"55"}""").getAsJsonObject("object")

        assertEquals(200, answer.code)
        assertEquals("咳嗽三天", proposal.get("mainsuit").asString)
        // Whitespace-only text counts as blank and is left out of the request.
        assertEquals(false, proposal.has("pastillnessdesc"))
        // The call does not name temporary, so the 0 comes from the view model.
        assertEquals(0, proposal.get("temporary").asInt)
        val sent = proposal.getAsJsonArray("icds")[0].asJsonObject
        // The empty icdName is filled from the disease name, and the diagnosis's own id 3 is not
        // sent.
        assertEquals("感冒", sent.get("icdName").asString)
        assertEquals(false, sent.has("id"))
    }

    @Test
    fun sentArticlesPageHoldsTheArticlesOfTheAskedState() {
        // Articles e1 and e2 differ in enable (1 and 0); the page asked for "1" must hold only
        // e1's title.
        post("/doctorapi/xk/eduArticle/insertDoctorArticleSend", """{"id":"e1","title":"高血压饮食","enable":"1"}""")
        post("/doctorapi/xk/eduArticle/insertDoctorArticleSend", """{"id":"e2","title":"糖尿病运动","enable":"0"}""")
        val vm = HomeViewModel()

        val page = await<EducationRecordsEntity> { vm.findDoctorArticleSendPage("1", 1, 10, it) }

        assertEquals(listOf("高血压饮食"), page.records.map { it.title })
    }

    @Test
    fun drugListOfAHospitalAndTypeComesFromTheFirstPage() {
        // Three drugs cover each split: hospital 11 type 1, hospital 11 type 2, and hospital 12
        // type 1. Only the first is expected, given hospital 11 and false.
        post("/doctorapi/xk/medicalClinic/rx/insertDrug", """{"ypmc":"阿莫西林","hospitalId":"11","drugType":1}""")
        post("/doctorapi/xk/medicalClinic/rx/insertDrug", """{"ypmc":"板蓝根","hospitalId":"11","drugType":2}""")
        post("/doctorapi/xk/medicalClinic/rx/insertDrug", """{"ypmc":"布洛芬","hospitalId":"12","drugType":1}""")
        val vm = HomeViewModel()

        val drugs = await<List<AddUseDrugBean>> { vm.findDrugPage("", 1, "11", false, it) }

        assertEquals(listOf("阿莫西林"), drugs.map { it.ypmc })
    }

    @Test
    fun clinicSignJobResultReachesTheCaller() {
        val vm = HomeViewModel()
        val job = CaSignData("1", "j1", "9", "1", "s1", "t1")

        val answer = await<HttpResultK<*>> { vm.clinicSignJobResultV2(mutableListOf(job), it) }

        // 200 is the success code the callback must pass on unchanged.
        assertEquals(200, answer.code)
    }

    @Test
    fun medShopPrescriptionThatCannotBeSentReportsTheFailure() {
        // Repoints the client to port 1 on the local host, where the request is expected to fail
        // to connect.
        SPUtils.getInstance().put("serverUrl", "http://127.0.0.1:1/")
        val vm = HomeViewModel()

        // await needs a non-null value, so both paths answer: true from onRequestError and false
        // from the success callback.
        val failed = await<Boolean> { done ->
            vm.insertMedShopRx("m1", "c1", "555", emptyList(), "11", emptyList(), onRequestError = { done(true) }) {
                done(false)
            }
        }

        assertEquals(true, failed)
    }
}
