// Stand-in for OkGo 3.x (com.lzy.net:okgo is not served here): writes the reply body to a file in the
// given folder; without a file name it takes the one that Content-Disposition or the URL gives.
package com.lzy.okgo.convert;

import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;

import okhttp3.ResponseBody;

public class FileConvert implements Converter<File> {
    private final String folder;
    private final String fileName;

    public FileConvert(String folder, String fileName) {
        this.folder = TextUtils.isEmpty(folder)
                ? Environment.getExternalStorageDirectory() + File.separator + "download" : folder;
        this.fileName = fileName;
    }

    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        String name = TextUtils.isEmpty(fileName) ? fileNameOf(response) : fileName;
        File dir = new File(folder);
        if (!dir.exists() && !dir.mkdirs() && !dir.isDirectory()) {
            throw new java.io.IOException("cannot create " + dir);
        }
        File file = new File(dir, name);
        ResponseBody body = response.body();
        if (body == null) {
            throw new java.io.IOException("empty reply");
        }
        // The body is copied with no progress reporting; OkGo's own FileConvert passes download
        // progress to its callback's downloadProgress while writing, and this stub's FileCallback
        // has no such step.
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        return file;
    }

    private static String fileNameOf(okhttp3.Response response) throws Exception {
        String disposition = response.header("Content-Disposition");
        if (disposition != null) {
            for (String part : disposition.split(";")) {
                String p = part.trim();
                if (p.toLowerCase().startsWith("filename=")) {
                    String name = p.substring("filename=".length()).replace("\"", "");
                    if (!name.isEmpty()) {
                        return URLDecoder.decode(name, "UTF-8");
                    }
                }
            }
        }
        String path = response.request().url().encodedPath();
        String name = path.substring(path.lastIndexOf('/') + 1);
        return name.isEmpty() ? "download_" + System.currentTimeMillis() : URLDecoder.decode(name, "UTF-8");
    }
}
