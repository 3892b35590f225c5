package com.base.bus

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.base.bus.utils.ThreadUtils

/**
 * Event bus on LiveData: get().with(key[, type]) gives the key's channel. A value posted on it, from
 * any thread, reaches on the main thread the observers that were registered before the post; an
 * observer never gets a value posted before it came. observe() follows the owner's lifecycle,
 * observeForever() stays until the process ends.
 */
class LiveEventBus private constructor() {

    private val channels = HashMap<String, Observable<Any?>>()

    fun with(key: String): Observable<Any> = with(key, Any::class.java)

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T> with(key: String, type: Class<T>): Observable<T> =
        channels.getOrPut(key) { Observable() } as Observable<T>

    class Observable<T> internal constructor() {
        private val liveData = MutableLiveData<T>()
        private val handler = Handler(Looper.getMainLooper())

        /** How many values were set; an observer takes only the values set after it came. */
        private var version = 0

        fun post(value: T) {
            if (ThreadUtils.isMainThread()) set(value) else handler.post { set(value) }
        }

        fun postDelay(value: T, delay: Long) {
            handler.postDelayed({ set(value) }, delay)
        }

        fun observe(owner: LifecycleOwner, observer: Observer<T>) {
            liveData.observe(owner, fresh(observer))
        }

        fun observeForever(observer: Observer<T>) {
            liveData.observeForever(fresh(observer))
        }

        private fun set(value: T) {
            version++
            liveData.value = value
        }

        private fun fresh(observer: Observer<T>): Observer<T> {
            val since = version
            return Observer { if (version > since) observer.onChanged(it) }
        }
    }

    companion object {
        private val instance = LiveEventBus()

        @JvmStatic
        fun get(): LiveEventBus = instance
    }
}
