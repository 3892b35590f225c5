// Stand-in for the NetEase IM SDK (not served here; its cloud can't be had): an in-process IM on this machine.
package com.netease.nimlib.sdk;

import java.io.Serializable;

/** Receives the events a service delivers; called on the main looper. */
public interface Observer<T> extends Serializable {
    void onEvent(T t);
}
