// Stand-in for FastBle 2.3.x (not served here): the device side is not rebuilt; no Bluetooth device exists on this host, so a scan finds none.
package com.clj.fastble.scan;

/** Which devices a scan reports: here only a name filter (exact, or contained when fuzzy). */
public class BleScanRuleConfig {
    private String[] deviceNames;
    private boolean fuzzy;

    public static class Builder {
        private String[] deviceNames;
        private boolean fuzzy;

        public Builder setDeviceName(boolean fuzzy, String... names) {
            this.fuzzy = fuzzy;
            this.deviceNames = names;
            return this;
        }

        public BleScanRuleConfig build() {
            BleScanRuleConfig config = new BleScanRuleConfig();
            config.deviceNames = deviceNames;
            config.fuzzy = fuzzy;
            return config;
        }
    }
}
