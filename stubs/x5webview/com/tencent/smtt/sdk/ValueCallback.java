// Stand-in for the Tencent X5 (TBS) web view SDK (not served here): the X5 classes this app calls, handing on to android.webkit.
package com.tencent.smtt.sdk;

public interface ValueCallback<T> extends android.webkit.ValueCallback<T> {
    @Override
    void onReceiveValue(T value);
}
