/*
 * Checks how LiveEventBus delivers posts. Observers added forever receive only the posts made
 * after they register, and posts from a worker thread or with a delay reach them on the main
 * looper in posting order. An observer tied to an owner stops hearing posts once that owner is
 * destroyed.
 */
package com.base.bus

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import androidx.activity.ComponentActivity

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LiveEventBusTest {

    @Test
    fun valuesReachTheObserversThatCameBeforeThePost() {
        val early = mutableListOf<String>()
        val late = mutableListOf<String>()
        val bus = LiveEventBus.get().with("bus_test", String::class.java)
        bus.observeForever { early += it }
        bus.post("a")
        // The late observer registers after "a" was posted and never receives it, so a past value
        // is not replayed.
        bus.observeForever { late += it }

        // From another thread and delayed: both arrive on the main thread, in order.
        val worker = Thread { bus.post("b") }
        worker.start()
        // Joining the worker guarantees that "b" is posted before "c" is scheduled.
        worker.join()
        bus.postDelay("c", 1000)
        // Idling runs only the tasks already due, so the delayed "c" has not arrived yet at the
        // next assertion.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("a", "b"), early)
        // Advancing the clock by one second makes the one-second postDelay due, and "c" is then
        // delivered to both observers.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))

        assertEquals(listOf("a", "b", "c"), early)
        assertEquals(listOf("b", "c"), late)
    }

    @Test
    fun anOwnersObserverHearsOnlyWhileItsOwnerIsActive() {
        val heard = mutableListOf<Any>()
        val controller: ActivityController<ComponentActivity> = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        LiveEventBus.get().with("bus_owner_test").observe(controller.get()) { heard += it }
        LiveEventBus.get().with("bus_owner_test").post(1)
        // Destroying the owner ends its observer, so the post of 2 is not heard.
        controller.pause().stop().destroy()
        LiveEventBus.get().with("bus_owner_test").post(2)
        assertEquals(listOf<Any>(1), heard)
    }
}
