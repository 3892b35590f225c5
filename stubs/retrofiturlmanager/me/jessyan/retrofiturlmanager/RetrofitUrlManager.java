// Stand-in for me.jessyan:retrofit-url-manager (not served here): only the member this app calls.
package me.jessyan.retrofiturlmanager;

import okhttp3.HttpUrl;

/** Keeps the global base URL that requests are pointed at. */
public class RetrofitUrlManager {
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();
    private HttpUrl globalDomain;

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    /** Sets the global base URL; it must be an http or https URL. */
    public void setGlobalDomain(String globalDomain) {
        if (globalDomain == null) throw new NullPointerException("globalDomain cannot be null");
        this.globalDomain = HttpUrl.get(globalDomain);
    }
}
