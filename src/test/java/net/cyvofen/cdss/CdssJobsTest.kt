/*
 * Opens the CDSS screens with intents the tests build, against a local BackendServer whose address
 * is written both to SPUtils and to CDSSConfig.API. Each test builds an activity with open, then
 * waits with waitFor until an adapter or view has been filled from the server's replies before
 * asserting on it. The assertions cover suggested diagnoses, keyword results and tab counts, the
 * activity a list item starts, and a disease detail's chapters. The server is started before each
 * test and stopped after it.
 */
package net.cyvofen.cdss

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import backend.BackendServer
import com.base.base.BaseWApplication
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.flyco.tablayout.SlidingTabLayout
import com.hjq.bar.TitleBar
import com.tencent.mmkv.MMKV
import net.cyvofen.cdss.adapter.KnowledgeInfoMappingAdapter
import net.cyvofen.cdss.adapter.FragmentViewPagerAdapter
import net.cyvofen.cdss.adapter.RecommedDiagnosisAdapter
import net.cyvofen.cdss.detail.CDSSWebActivity
import net.cyvofen.cdss.detail.KnowledgeDetailViewPageActivity
import net.cyvofen.cdss.entity.CDSSArgsEntity
import net.cyvofen.cdss.entity.CDSSKnowledgeArgsEntity
import net.cyvofen.cdss.search.KnowledgeListItemFragment
import net.cyvofen.cdss.search.KnowledgeListViewPageActivity
import net.cyvofen.cdss.utils.CDSSConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** The CDSS screens, opened as the app opens them, against the backend stand-in on this machine. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseWApplication::class)
class CdssJobsTest {

    @Before
    fun startBackend() {
        // blankj's Utils would otherwise keep an earlier test's Application and its activities.
        Utils.init(RuntimeEnvironment.getApplication())
        // MMKV is initialised on the same Application.
        MMKV.initialize(RuntimeEnvironment.getApplication())
        // Port 0 picks a free port. The address ends in a slash so that paths can be appended
        // directly.
        val server = "http://127.0.0.1:${BackendServer.start(File("stubs/server/data"), 0)}/"
        // What the app holds once an environment is chosen; CDSS requests keep their own host.
        SPUtils.getInstance().put("serverUrl", server + "xgApi")
        // CDSSConfig.API is set to the bare server root, and the web page URL checked later is
        // built from it.
        CDSSConfig.API = server
    }

    @After
    fun stopBackend() = BackendServer.stop()

    @Test
    fun aCaseGetsItsSuspectedAndThenItsConfirmedDiagnoses() {
        // The case is serialised with GsonUtils into the json extra that the screen reads.
        val case = CDSSArgsEntity(gender = 1, chief = "头痛伴恶心两天", type = 0)
        val suspected = open<RecommendDiagnosisActivity>(Intent().putExtra("json", GsonUtils.toJson(case)))
        // waitFor keeps retrying the cast until the adapter exists and holds data.
        val groups = waitFor { suspected.find<RecyclerView>(R.id.recContent).adapter as RecommedDiagnosisAdapter }
        assertEquals(listOf("疑似诊断", "推荐检查"), groups.data.map { it.name })
        // The first group's entries are read from its nested data list.
        assertEquals(listOf("偏头痛"), groups.data[0].data.map { it.name })

        // The second case uses type 1 and full text instead of a chief complaint, and a fresh
        // activity is opened for it.
        val confirmed = CDSSArgsEntity(gender = 1, fullText = "偏头痛", type = 1)
        val screen = open<RecommendDiagnosisActivity>(Intent().putExtra("json", GsonUtils.toJson(confirmed)))
        val tips = waitFor { screen.find<RecyclerView>(R.id.recContent).adapter as RecommedDiagnosisAdapter }
        assertEquals(listOf("诊断提示", "合理用药"), tips.data.map { it.name })
    }

    @Test
    fun aKeywordSearchListsEveryTypeAndCountsEachTab() {
        // Keyword search screen; page 0 of its pager is the combined list.
        val screen = open<KnowledgeListViewPageActivity>(Intent().putExtra("keyword", "头"))
        val pager = screen.find<ViewPager>(R.id.vpContent)
        val all = waitFor { ((pager.adapter as FragmentViewPagerAdapter).getItem(0) as KnowledgeListItemFragment).mKnowledgeSearchListAdapter }
        assertEquals(listOf("偏头痛", "头颅CT"), all.data.map { it.name })
        val tabs = screen.find<SlidingTabLayout>(R.id.tabLayout)
        // Tab titles gain counts once results arrive, so the test waits for the fifth tab's text
        // before reading the others. The third tab is expected to show no count.
        waitFor { tabs.getTitleView(4).text.toString().takeIf { it == "检查(1)" } }
        assertEquals("综合(2)", tabs.getTitleView(0).text.toString())
        assertEquals("疾病(1)", tabs.getTitleView(1).text.toString())
        assertEquals("药品", tabs.getTitleView(2).text.toString())
    }

    @Test
    fun aLawFromTheListOpensAsAWebPageAndADrugAsItsDetail() {
        // An empty keyword is expected to list entries that include both the law and the drug used
        // below.
        val screen = open<KnowledgeListViewPageActivity>(Intent().putExtra("keyword", ""))
        val pager = screen.find<ViewPager>(R.id.vpContent)
        val page = (pager.adapter as FragmentViewPagerAdapter).getItem(0) as KnowledgeListItemFragment
        val list = waitFor { page.mKnowledgeSearchListAdapter }
        // A started activity is looked up on the screen first and then on the Application.
        val started = { shadowOf(screen).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        // The click listener is called directly with the position of the named row; if no row has
        // that name, indexOfFirst gives -1.
        list.getOnItemClickListener()!!.onItemClick(list, page.requireView(), list.data.indexOfFirst { it.name == "医疗机构管理条例" })
        val web = started()
        assertEquals(CDSSWebActivity::class.java.name, web.component!!.className)
        assertEquals(CDSSConfig.API + "web/cdss/law-8.html", web.getStringExtra("url"))
        list.getOnItemClickListener()!!.onItemClick(list, page.requireView(), list.data.indexOfFirst { it.name == "布洛芬" })
        val detail = started()
        assertEquals(KnowledgeDetailViewPageActivity::class.java.name, detail.component!!.className)
        // The detail's json extra must decode to an entity equal to CDSSKnowledgeArgsEntity("2",
        // "3").
        assertEquals(CDSSKnowledgeArgsEntity("2", "3"), GsonUtils.fromJson(detail.getStringExtra("json"), CDSSKnowledgeArgsEntity::class.java))
    }

    @Test
    fun aDiseaseDetailShowsItsChaptersAsTabsAndTheirSections() {
        val args = GsonUtils.toJson(CDSSKnowledgeArgsEntity("1", "1"))
        val screen = open<KnowledgeDetailViewPageActivity>(Intent().putExtra("json", args))
        // findViewById may return null or a different adapter early on; the safe cast yields null,
        // which keeps waitFor polling.
        val mappings = waitFor { screen.findViewById<RecyclerView>(R.id.recMapping)?.adapter as? KnowledgeInfoMappingAdapter }
        assertEquals("偏头痛", screen.find<TitleBar>(R.id.titleBar).title.toString())
        val tabs = screen.find<SlidingTabLayout>(R.id.tabLayout)
        assertEquals(View.VISIBLE, tabs.visibility)
        // Titles are read for every tab that the layout reports.
        assertEquals(listOf("概述", "临床表现", "治疗"), (0 until tabs.tabCount).map { tabs.getTitleView(it).text.toString() })
        assertEquals(listOf("定义", "病因"), mappings.data)
    }

    /**
     * Sets the component on the given intent and builds the activity through setup, which takes it
     * through create, start, resume and visible.
     */
    private inline fun <reified A : Activity> open(intent: Intent): A =
        Robolectric.buildActivity(A::class.java, intent.setClass(RuntimeEnvironment.getApplication(), A::class.java))
            .setup().get()

    /**
     * Lets the caller choose the view type through the type argument.
     */
    private fun <V : View> Activity.find(id: Int): V = findViewById(id)

    /** Runs the main looper until [probe] gives a value with data, for up to ten seconds. */
    private fun <T> waitFor(probe: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            // Exceptions while probing, such as a failed cast before the view is ready, count as
            // not ready.
            val value = try { probe() } catch (e: RuntimeException) { null }
            // A BaseQuickAdapter counts only once it holds data; any other non-null value is ready
            // at once.
            val ready = when (value) {
                null -> false
                is com.chad.library.adapter.base.BaseQuickAdapter<*, *> -> value.data.isNotEmpty()
                else -> true
            }
            if (ready) return value!!
            // After ten seconds with no ready value, check throws IllegalStateException.
            check(System.currentTimeMillis() < end) { "nothing came back from the backend stand-in" }
            Thread.sleep(20)
        }
    }
}
