/*
 * Application lifecycle callbacks (create, terminate, low memory, trim memory) for a delegate to
 * implement.
 */
package com.health.commonlibrary.base;

public interface IApplicationDelegate {

    void onCreate();

    void onTerminate();

    void onLowMemory();

    void onTrimMemory(int level);
}
