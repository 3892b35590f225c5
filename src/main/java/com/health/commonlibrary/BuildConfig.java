package com.health.commonlibrary;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.health.commonlibrary";
  public static final String BUILD_TYPE = "release";
  public static final boolean Encryption = false;
  public static final String IP = "https://api.example/api";
  public static final String IP_IMG = "https://images.example/";
  public static final boolean FORM_ENCODE = true;
  public static final String VERSION_NAME = "v5.9.3";
}
