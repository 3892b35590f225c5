// Stand-in for the BJCA CA SDK (a vendor AAR, not served here; its CA service can't be had): a local CA on this machine.
package cn.org.bjca.signet.coss.component.core.bean.results;

import cn.org.bjca.signet.coss.component.core.enums.CertType;

import java.util.HashMap;
import java.util.Map;

public class GetCertResult extends CossResultBase {
    private Map<CertType, String> certMap = new HashMap<>();

    public Map<CertType, String> getCertMap() {
        return certMap;
    }

    public void setCertMap(Map<CertType, String> certMap) {
        this.certMap = certMap;
    }
}
