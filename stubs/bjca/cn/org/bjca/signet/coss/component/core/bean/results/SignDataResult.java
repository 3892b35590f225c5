// Stand-in for the BJCA CA SDK (a vendor AAR, not served here; its CA service can't be had): a local CA on this machine.
package cn.org.bjca.signet.coss.component.core.bean.results;

import java.util.LinkedHashMap;
import java.util.Map;

/** The signature of each signed job (base64), by job id. */
public class SignDataResult extends CossResultBase {
    private Map<String, String> signDataMap = new LinkedHashMap<>();
    private String cert;

    public Map<String, String> getSignDataMap() {
        return signDataMap;
    }

    public void setSignDataMap(Map<String, String> signDataMap) {
        this.signDataMap = signDataMap;
    }

    public String getCert() {
        return cert;
    }

    public void setCert(String cert) {
        this.cert = cert;
    }
}
