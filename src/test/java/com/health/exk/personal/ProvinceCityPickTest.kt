/*
 * Opens ProvinceCityActivity with type 2 and taps a row in each of its three lists in turn:
 * province, then city, then district. It then checks that the activity finished with RESULT_OK and
 * put a CityHospital in its result intent under the data extra. Positions 2, 1 and 2 are expected
 * to map to the codes and names asserted at the end, and the type extra is expected back in the
 * result.
 */
package com.health.exk.personal

import android.app.Activity
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import com.base.base.BaseWApplication
import com.blankj.utilcode.util.Utils
import com.health.exk.personal.aty.ProvinceCityActivity
import com.health.exk.personal.bean.CityHospital
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Picking the practice area of the real-name form: province, then city, then district, from the bundled region list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProvinceCityPickTest {

    @Test
    fun districtTapReturnsTheChosenPlace() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        // A set-up AppCompatActivity is stored as BaseWApplication.topActivity before
        // ProvinceCityActivity is built.
        BaseWApplication.topActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val activity = Robolectric.buildActivity(ProvinceCityActivity::class.java,
            android.content.Intent(app, ProvinceCityActivity::class.java).putExtra("type", 2)).setup().get()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val provinces = activity.findViewById<ListView>(R.id.lv_province)
        val cities = activity.findViewById<ListView>(R.id.lv_city)
        val areas = activity.findViewById<ListView>(R.id.lv_area)

        // performItemClick with a null view and id 0 calls each list's item click listener for
        // that position. The order matters, because each tap is expected to fill the next list.
        provinces.performItemClick(null, 2, 0)
        cities.performItemClick(null, 1, 0)
        areas.performItemClick(null, 2, 0)

        // The district tap alone is expected to finish the activity, with no further idling.
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val place = shadowOf(activity).resultIntent.getSerializableExtra("data") as CityHospital
        // The last element checks that the type 2 passed in the intent is carried into the result.
        assertEquals(listOf("370000", "山东省", "370200", "青岛市", "370212", "崂山区", 2),
            listOf(place.province, place.provinceName, place.city, place.cityName, place.area, place.areaName, place.type))
    }
}
