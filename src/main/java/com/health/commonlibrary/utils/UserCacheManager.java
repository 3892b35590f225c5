package com.health.commonlibrary.utils;

import java.util.concurrent.ConcurrentHashMap;

/**
 * In-memory cache of IM users by account id, so chat lists show names and avatars without a request each.
 */
public class UserCacheManager {

    private static final UserCacheManager INSTANCE = new UserCacheManager();
    private final ConcurrentHashMap<String, UserModel> users = new ConcurrentHashMap<>();

    public static UserCacheManager getInstance() {
        return INSTANCE;
    }

    public UserModel getUserModelFromAccId(String accId) {
        return accId == null ? null : users.get(accId);
    }

    public void addUser(UserModel user) {
        if (user != null && user.imAccid != null) {
            users.put(user.imAccid, user);
        }
    }
}
