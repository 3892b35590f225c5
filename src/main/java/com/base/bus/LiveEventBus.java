package com.base.bus;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.base.bus.utils.ThreadUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Event bus on LiveData: get().with(key[, type]) gives the key's channel. A value posted on it, from
 * any thread, reaches on the main thread the observers that were registered before the post; an
 * observer never gets a value posted before it came. observe() follows the owner's lifecycle,
 * observeForever() stays until the process ends.
 */
public final class LiveEventBus {
    private static final LiveEventBus INSTANCE = new LiveEventBus();

    private final Map<String, Observable<Object>> channels = new HashMap<>();

    private LiveEventBus() {
    }

    public static LiveEventBus get() {
        return INSTANCE;
    }

    public Observable<Object> with(String key) {
        return with(key, Object.class);
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> Observable<T> with(String key, Class<T> type) {
        Observable<Object> channel = channels.get(key);
        if (channel == null) {
            channel = new Observable<>();
            channels.put(key, channel);
        }
        return (Observable<T>) channel;
    }

    public static final class Observable<T> {
        private final MutableLiveData<T> liveData = new MutableLiveData<>();
        private final Handler handler = new Handler(Looper.getMainLooper());
        /** How many values were set; an observer takes only the values set after it came. */
        private int version;

        Observable() {
        }

        public void post(T value) {
            if (ThreadUtils.isMainThread()) {
                set(value);
            } else {
                handler.post(() -> set(value));
            }
        }

        public void postDelay(T value, long delay) {
            handler.postDelayed(() -> set(value), delay);
        }

        public void observe(LifecycleOwner owner, Observer<T> observer) {
            liveData.observe(owner, fresh(observer));
        }

        public void observeForever(Observer<T> observer) {
            liveData.observeForever(fresh(observer));
        }

        private void set(T value) {
            version++;
            liveData.setValue(value);
        }

        private Observer<T> fresh(Observer<T> observer) {
            int since = version;
            return value -> {
                if (version > since) {
                    observer.onChanged(value);
                }
            };
        }
    }
}
