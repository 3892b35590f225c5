package com.health.commonlibrary.utils;

/**
 * Name and avatar of an IM account (cached by UserCacheManager).
 */
public class UserModel {
    public String imAccid;
    public String name;
    public String avatar;

    @Override
    public String toString() {
        return "UserModel{imAccid='" + imAccid + "', name='" + name + "', avatar='" + avatar + "'}";
    }
}
