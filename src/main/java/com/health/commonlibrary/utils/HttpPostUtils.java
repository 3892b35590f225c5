/*
 * Sends form fields and files as one multipart/form-data POST and reports success only for status
 * 200. connPost writes each field part, then each file part streamed from disk, then the closing
 * boundary, and returns false on any exception. It blocks on network I/O, so it must run off the
 * Android main thread.
 */
package com.health.commonlibrary.utils;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;

/**
 * Multipart POST of form fields and files (the live player's document upload).
 */
public class HttpPostUtils {

    private final String url;
    private final Map<String, String> params;
    private final Map<String, String> filePaths;

    public HttpPostUtils(String url, Map<String, String> params, Map<String, String> filePaths) {
        this.url = url;
        this.params = params;
        this.filePaths = filePaths;
    }

    /** True when the server answers 200. */
    public boolean connPost() {
        // A fresh random boundary for each request; every part starts with "--" followed by it.
        String boundary = UUID.randomUUID().toString();
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(5000);
            conn.setDoOutput(true);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
            try (DataOutputStream out = new DataOutputStream(conn.getOutputStream())) {
                if (params != null) {
                    for (Map.Entry<String, String> e : params.entrySet()) {
                        // One part per field: the boundary line, Content-Disposition with the
                        // field name, a blank line, then the value. Parts follow the map's
                        // iteration order.
                        out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + e.getKey() + "\"\r\n\r\n"
                                + e.getValue() + "\r\n").getBytes(StandardCharsets.UTF_8));
                    }
                }
                if (filePaths != null) {
                    for (Map.Entry<String, String> e : filePaths.entrySet()) {
                        File file = new File(e.getValue());
                        // The part's filename is the file's last path element, and the content
                        // type is always application/octet-stream.
                        out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + e.getKey()
                                + "\"; filename=\"" + file.getName() + "\"\r\nContent-Type: application/octet-stream\r\n\r\n")
                                .getBytes(StandardCharsets.UTF_8));
                        // Streamed in 8 KB chunks, so large files are never held in memory whole.
                        try (FileInputStream in = new FileInputStream(file)) {
                            byte[] buf = new byte[8192];
                            int n;
                            while ((n = in.read(buf)) > 0) {
                                out.write(buf, 0, n);
                            }
                        }
                        out.write("\r\n".getBytes(StandardCharsets.UTF_8));
                    }
                }
                // The final boundary ends with "--" to close the body; the try block then closes
                // the stream before the response code is read.
                out.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
            }
            // Any other status, including other 2xx codes, counts as failure.
            return conn.getResponseCode() == HttpURLConnection.HTTP_OK;
        } catch (Exception e) {
            LogUtils.e("connPost: " + e);
            return false;
        } finally {
            if (conn != null) {
                // Runs on every path, including failures.
                conn.disconnect();
            }
        }
    }
}
