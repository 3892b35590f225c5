/*
 * Lets a caller obtain a SignImageResult from any implementer through one no-argument method.
 */
package cn.org.bjca.signet.coss.component.core.constants;

import cn.org.bjca.signet.coss.component.core.bean.results.SignImageResult;

public interface SignImageProvider {

    SignImageResult getSignImage();

}
