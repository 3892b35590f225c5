// Stand-in for the Baidu location SDK (a vendor AAR, not served here; its cloud can't be had): the calls the app makes.
package com.baidu.location;

/** The location client's global settings: the privacy consent and the access key. */
public class LocationClient {
    private static boolean agreePrivacy;
    private static String key;

    public static void setAgreePrivacy(boolean agree) {
        agreePrivacy = agree;
    }

    public static void setKey(String ak) {
        key = ak;
    }
}
