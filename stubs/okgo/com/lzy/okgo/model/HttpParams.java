// Stand-in for OkGo 3.x (com.lzy.net:okgo is not served here): request parameters, text values and
// files, each key keeping its values in the order put.
package com.lzy.okgo.model;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class HttpParams {
    public final LinkedHashMap<String, List<String>> urlParamsMap = new LinkedHashMap<>();
    public final LinkedHashMap<String, List<File>> fileParamsMap = new LinkedHashMap<>();

    public void put(HttpParams params) {
        if (params == null) {
            return;
        }
        // Incoming values are appended after any already held under the same key; OkGo's own
        // put(HttpParams) uses putAll, so there a key present in both ends up with the incoming
        // list only.
        for (String key : params.urlParamsMap.keySet()) {
            for (String value : params.urlParamsMap.get(key)) {
                put(key, value, false);
            }
        }
        for (String key : params.fileParamsMap.keySet()) {
            putFileParams(key, params.fileParamsMap.get(key));
        }
    }

    public void put(String key, String value, boolean... isReplace) {
        if (key == null || value == null) {
            return;
        }
        boolean replace = isReplace == null || isReplace.length == 0 || isReplace[0];
        List<String> values = urlParamsMap.get(key);
        if (values == null) {
            values = new ArrayList<>();
            urlParamsMap.put(key, values);
        }
        if (replace) {
            values.clear();
        }
        values.add(value);
    }

    public void put(String key, int value, boolean... isReplace) {
        put(key, String.valueOf(value), isReplace);
    }

    public void put(String key, File file) {
        if (key == null || file == null) {
            return;
        }
        List<File> files = new ArrayList<>();
        files.add(file);
        putFileParams(key, files);
    }

    public void putFileParams(String key, List<File> files) {
        if (key == null || files == null || files.isEmpty()) {
            return;
        }
        List<File> values = fileParamsMap.get(key);
        if (values == null) {
            values = new ArrayList<>();
            fileParamsMap.put(key, values);
        }
        values.addAll(files);
    }
}
