/*
 * Reads values from assets/server.properties, loading the file into the static settings only on
 * the first get and reusing it after that.
 */
package com.health.commonlibrary.config;

import com.blankj.utilcode.util.Utils;

import java.io.InputStream;
import java.util.Properties;

/**
 * The server addresses of this build: assets/server.properties, loaded at the first read.
 */
public final class ServerSettings {

    private static Properties settings;

    private ServerSettings() {
    }

    /**
     * Synchronized so that two first calls cannot both load the file. If the load throws, settings
     * stays null and the next call tries again.
     */
    public static synchronized String get(String key) {
        if (settings == null) {
            Properties p = new Properties();
            try (InputStream in = Utils.getApp().getAssets().open("server.properties")) {
                p.load(in);
            } catch (Exception e) {
                throw new IllegalStateException("assets/server.properties", e);
            }
            settings = p;
        }
        return settings.getProperty(key, "");
    }
}
