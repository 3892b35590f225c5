/*
 * Hands out a LiveEventBus channel already cast to the type the caller asks for.
 */
package com.base.bus

/** LiveEventBus.get().with(key) typed by the caller. */
object LiveEventBusUtil {
    /**
     * The cast is unchecked: nothing makes T match the values that are posted on the key.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> with(key: String): LiveEventBus.Observable<T> =
        LiveEventBus.get().with(key) as LiveEventBus.Observable<T>
}
