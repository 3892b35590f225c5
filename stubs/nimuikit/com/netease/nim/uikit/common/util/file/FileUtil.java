// Stand-in for the NetEase IM UIKit (a vendor source module, not served here): the chat-screen pieces the app builds on.
package com.netease.nim.uikit.common.util.file;

import java.net.HttpURLConnection;
import java.net.URL;

public final class FileUtil {
    private FileUtil() {
    }

    /** Whether the file at an http(s) url exists there (a HEAD request answers 200). Blocks: call off the main thread. */
    public static boolean existHttpPath(String url) {
        if (url == null || !(url.startsWith("http://") || url.startsWith("https://"))) {
            return false;
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("HEAD");
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            return connection.getResponseCode() == HttpURLConnection.HTTP_OK;
        } catch (Exception e) {
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
