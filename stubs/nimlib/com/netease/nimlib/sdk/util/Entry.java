// Stand-in for the NetEase IM SDK (not served here; its cloud can't be had): an in-process IM on this machine.
package com.netease.nimlib.sdk.util;

import java.io.Serializable;

public class Entry<K, V> implements Serializable {
    public final K key;
    public final V value;

    public Entry(K key, V value) {
        this.key = key;
        this.value = value;
    }
}
