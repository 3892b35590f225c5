/*
 * Checks in a Robolectric view tree that KnowledgeInfoMappingAdapter writes each string into its
 * row's tvContent and marks only the row at selectIndex as selected.
 */
package net.cyvofen.cdss.adapter

import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import net.cyvofen.cdss.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class KnowledgeInfoMappingAdapterTest {
    @Test
    fun itemsShowTheirTextAndOnlyTheSelectedOneIsSelected() {
        val context = RuntimeEnvironment.getApplication()
        context.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
        // selectIndex is set before any rows exist, so the check covers it being applied when rows
        // are first bound; index 1 selects the second row.
        val adapter = KnowledgeInfoMappingAdapter().apply { selectIndex = 1 }
        list.adapter = adapter
        adapter.setList(listOf("血常规", "尿常规"))
        // A parent plus an explicit 480 by 800 measure and layout makes RecyclerView create and
        // bind its rows at once, so getChildAt finds them.
        FrameLayout(context).addView(list, 480, 800)
        list.measure(480, 800)
        list.layout(0, 0, 480, 800)

        val first = list.getChildAt(0).requireViewById<android.widget.TextView>(R.id.tvContent)
        val second = list.getChildAt(1).requireViewById<android.widget.TextView>(R.id.tvContent)
        assertEquals("血常规", first.text.toString())
        assertEquals("尿常规", second.text.toString())
        assertFalse(first.isSelected)
        assertTrue(second.isSelected)
    }
}
