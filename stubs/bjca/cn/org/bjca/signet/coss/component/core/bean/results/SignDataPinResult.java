// Stand-in for the BJCA CA SDK (a vendor AAR, not served here; its CA service can't be had): a local CA on this machine.
package cn.org.bjca.signet.coss.component.core.bean.results;

/** A PIN-checked signature. */
public class SignDataPinResult extends SignDataResult {
}
