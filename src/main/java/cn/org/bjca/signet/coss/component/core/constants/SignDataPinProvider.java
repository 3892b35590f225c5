/*
 * Lets a caller obtain a SignDataPinResult from any implementer through one no-argument method.
 */
package cn.org.bjca.signet.coss.component.core.constants;

import cn.org.bjca.signet.coss.component.core.bean.results.SignDataPinResult;

public interface SignDataPinProvider {
    SignDataPinResult getSignDataPin();
}
