package net.cyvofen.familydoctor.covid.utils

import android.os.Looper
import com.clj.fastble.BleManager
import com.clj.fastble.data.BleDevice
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The sample box's label printing (CovidBoxDetailActivity's print): the label is drawn, Bluetooth
 * is switched on, the printer is looked for, and with no printer in range the screen is told so
 * (this host has no Bluetooth device).
 */
@RunWith(RobolectricTestRunner::class)
class BlePrintTest {

    @Test
    fun aBoxLabelLooksForThePrinterAndReportsNoneInRange() {
        BleManager.getInstance().init(RuntimeEnvironment.getApplication())
        val progress = mutableListOf<Int>()
        BlePrintUtils.printDetail(true, "BOX-20261215-01", "东区采样点", "10", "张医生",
            object : BlePrintUtils.PrintProgressListener {
                override fun onPrintProgress(progressCode: Int, bleDevice: BleDevice?) {
                    progress += progressCode
                }
            })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(BlePrintUtils.CONNECT_SCAN, BlePrintUtils.CONNECT_NOT_FOUND), progress)
    }
}
