// Stand-in for FastBle 2.3.x (not served here): the device side is not rebuilt; no Bluetooth device exists on this host, so a scan finds none.
package com.clj.fastble;

import android.app.Application;
import android.bluetooth.BluetoothGatt;
import android.os.Handler;
import android.os.Looper;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleMtuChangedCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;
import java.util.ArrayList;
import java.util.List;

/**
 * The Bluetooth LE entry point. This host has Bluetooth LE but no device in range: a scan starts,
 * reports nothing and finishes with an empty list; connecting, MTU changes and writes fail, as they
 * would with no device.
 */
public class BleManager {
    private static final BleManager INSTANCE = new BleManager();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Application context;
    private BleScanRuleConfig scanRule = new BleScanRuleConfig.Builder().build();
    private boolean blueEnabled = false;
    private int splitWriteNum = 20;
    private BleScanCallback scanning;

    public static BleManager getInstance() {
        return INSTANCE;
    }

    public void init(Application app) {
        context = app;
    }

    public boolean isSupportBle() {
        return true;
    }

    public boolean isBlueEnable() {
        return blueEnabled;
    }

    public void enableBluetooth() {
        blueEnabled = true;
    }

    public void initScanRule(BleScanRuleConfig config) {
        scanRule = config;
    }

    /** Starts a scan; with no device in range it ends at once with an empty result list. */
    public void scan(final BleScanCallback callback) {
        if (callback == null) return;
        if (!blueEnabled || scanning != null) {
            callback.onScanStarted(false);
            return;
        }
        scanning = callback;
        callback.onScanStarted(true);
        handler.post(() -> {
            if (scanning != callback) return;
            scanning = null;
            List<BleDevice> found = new ArrayList<>();
            callback.onScanFinished(found);
        });
    }

    public void cancelScan() {
        BleScanCallback callback = scanning;
        scanning = null;
        if (callback != null) callback.onScanFinished(new ArrayList<BleDevice>());
    }

    public BluetoothGatt connect(BleDevice device, BleGattCallback callback) {
        if (callback == null) return null;
        callback.onStartConnect();
        handler.post(() -> callback.onConnectFail(device, new BleException(BleException.ERROR_CODE_OTHER, "device not in range")));
        return null;
    }

    public void disconnect(BleDevice device) {
    }

    public void setMtu(BleDevice device, int mtu, BleMtuChangedCallback callback) {
        if (callback != null) callback.onSetMTUFailure(new BleException(BleException.ERROR_CODE_OTHER, "device not connected"));
    }

    public BleManager setSplitWriteNum(int num) {
        if (num > 0) splitWriteNum = num;
        return this;
    }

    /** The connection of a device; none here, as no device is ever connected. */
    public BluetoothGatt getBluetoothGatt(BleDevice device) {
        return null;
    }

    public void write(BleDevice device, String uuidService, String uuidWrite, byte[] data, BleWriteCallback callback) {
        if (callback != null) callback.onWriteFailure(new BleException(BleException.ERROR_CODE_OTHER, "device not connected"));
    }
}
