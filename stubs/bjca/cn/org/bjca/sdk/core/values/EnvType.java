// Stand-in for the BJCA CA SDK (a vendor AAR, not served here; its CA service can't be had): a local CA on this machine.
package cn.org.bjca.sdk.core.values;

public enum EnvType {
    INTEGRATE, PUBLIC
}
