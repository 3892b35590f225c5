// Stand-in for the BJCA CA SDK (a vendor AAR, not served here; its CA service can't be had): a local CA on this machine.
package cn.org.bjca.sdk.core.kit;

/** Gets a BJCASDK call's answer as JSON (see ResultBean). */
public interface YWXListener {
    void callback(String msg);
}
