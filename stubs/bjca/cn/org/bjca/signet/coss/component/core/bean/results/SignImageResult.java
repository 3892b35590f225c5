// Stand-in for the BJCA CA SDK (a vendor AAR, not served here; its CA service can't be had): a local CA on this machine.
package cn.org.bjca.signet.coss.component.core.bean.results;

/** A signature image (base64 PNG). */
public class SignImageResult extends CossResultBase {
    private String signImage;

    public String getSignImage() {
        return signImage;
    }

    public void setSignImage(String signImage) {
        this.signImage = signImage;
    }
}
