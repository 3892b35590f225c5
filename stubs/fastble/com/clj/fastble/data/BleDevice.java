// Stand-in for FastBle 2.3.x (not served here): the device side is not rebuilt; no Bluetooth device exists on this host, so a scan finds none.
package com.clj.fastble.data;

/** A device seen in a scan: its name, address and signal strength. */
public class BleDevice {
    private final String name;
    private final String mac;
    private final int rssi;

    public BleDevice(String name, String mac, int rssi) {
        this.name = name;
        this.mac = mac;
        this.rssi = rssi;
    }

    public String getName() { return name; }

    @Override
    public String toString() {
        return "BleDevice{name=" + name + ", mac=" + mac + ", rssi=" + rssi + "}";
    }
}
