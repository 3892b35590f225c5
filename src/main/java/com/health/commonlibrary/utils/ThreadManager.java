package com.health.commonlibrary.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shared background executors.
 */
public class ThreadManager {

    private static volatile ExecutorService sSinglePool;

    /** One worker thread; tasks run one after another in submit order. */
    public static ExecutorService getSinglePool() {
        if (sSinglePool == null) {
            synchronized (ThreadManager.class) {
                if (sSinglePool == null) {
                    sSinglePool = Executors.newSingleThreadExecutor();
                }
            }
        }
        return sSinglePool;
    }
}
