// Stand-in for FastBle 2.3.x (not served here): the device side is not rebuilt; no Bluetooth device exists on this host, so a scan finds none.
package com.clj.fastble.callback;

import com.clj.fastble.exception.BleException;

public abstract class BleMtuChangedCallback {
    public abstract void onSetMTUFailure(BleException exception);

    public abstract void onMtuChanged(int mtu);
}
