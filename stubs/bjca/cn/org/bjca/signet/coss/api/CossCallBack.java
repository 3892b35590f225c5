// Stand-in for the BJCA CA SDK (a vendor AAR, not served here; its CA service can't be had): a local CA on this machine.
package cn.org.bjca.signet.coss.api;

/** Gets a SignetCossApi call's result, on the main looper. */
public interface CossCallBack<T> {
    void onCossResult(T result);
}
