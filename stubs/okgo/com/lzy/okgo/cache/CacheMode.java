// Stand-in for OkGo 3.x (com.lzy.net:okgo is not served here): the cache modes that the app names.
package com.lzy.okgo.cache;

public enum CacheMode {
    /** Always ask the server; nothing is cached. */
    NO_CACHE,
    /** Hand a cached reply to onCacheSuccess first (when there is one), then ask the server and cache its reply. */
    FIRST_CACHE_THEN_REQUEST
}
