// Stand-in for com.github.wildma:IDCardCamera 1.1.x (not served here): the camera is a device and is not rebuilt; only the members this app calls.
package com.wildma.idcardcamera.utils;

import android.content.Context;
import java.io.File;

/** The folder of the pictures the camera takes. */
public class FileUtils {
    public static String getCacheDir(Context context) {
        return new File(context.getCacheDir(), "IDCardCamera").getAbsolutePath();
    }

    /** Deletes the pictures taken so far. */
    public static boolean clearCache(Context context) {
        File[] files = new File(getCacheDir(context)).listFiles();
        if (files == null) return true;
        boolean all = true;
        for (File f : files) all &= f.delete();
        return all;
    }
}
