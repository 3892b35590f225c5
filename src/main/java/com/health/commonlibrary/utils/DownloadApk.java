/*
 * Downloads a file from a URL on a background thread into the app's "download" folder, then opens
 * it with the package installer. execute starts the work, and progress updates, dialog and toast
 * calls are all posted back to the main thread through the main handler. On success the bar is set
 * to 100, the dialog is dismissed and install is called. On any failure the error is logged, a
 * toast is shown and the dialog is dismissed.
 */
package com.health.commonlibrary.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads the update APK shown in the version dialog, moving its progress bar (0..100), then
 * hands the file to the package installer and closes the dialog.
 */
public class DownloadApk {

    /**
     * Static, so every instance shares one worker thread and downloads queue up one after another
     * rather than running side by side.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private final AlertDialog alertDialog;
    private final RoundCornerProgressBar progressBar;
    private final String fileName;
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());

    public DownloadApk(AlertDialog alertDialog, RoundCornerProgressBar progressBar, String fileName, Context context) {
        this.alertDialog = alertDialog;
        this.progressBar = progressBar;
        this.fileName = fileName;
        this.context = context;
    }

    public void execute(final String apkUrl) {
        progressBar.setMax(100);
        EXECUTOR.execute(() -> {
            // App-specific external storage; when it is not available (null), the internal files
            // folder is used instead.
            File dir = context.getExternalFilesDir("download");
            if (dir == null) {
                dir = new File(context.getFilesDir(), "download");
            }
            dir.mkdirs();
            File file = new File(dir, fileName);
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(apkUrl).build()).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    throw new IllegalStateException("HTTP " + response.code());
                }
                // contentLength is -1 when the server sends no length, and percent then stays 0
                // until the end.
                long total = body.contentLength();
                long done = 0;
                int shown = -1;
                try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(file)) {
                    byte[] buf = new byte[8192];
                    int n;
                    while ((n = in.read(buf)) > 0) {
                        out.write(buf, 0, n);
                        done += n;
                        // Example: with total 20000 bytes, the first 8192-byte read gives
                        // 8192*100/20000 = 40. Multiplying before dividing keeps the fraction, and
                        // long arithmetic keeps large files from overflowing.
                        int percent = total > 0 ? (int) (done * 100 / total) : 0;
                        // Posts only when the whole-number percent changes, so the main thread
                        // gets at most about 100 posts. 100 itself is held back until the file is
                        // written and closed.
                        if (percent != shown && percent < 100) {
                            shown = percent;
                            main.post(() -> progressBar.setProgress(percent));
                        }
                    }
                }
                // Runs after the output stream is closed, so the installer sees the complete file.
                main.post(() -> {
                    progressBar.setProgress(100);
                    if (alertDialog.isShowing()) {
                        alertDialog.dismiss();
                    }
                    install(file);
                });
            } catch (Exception e) {
                LogUtils.e("DownloadApk: " + e);
                main.post(() -> {
                    ToastUtils.showShortToast("下载失败，请稍后重试");
                    if (alertDialog.isShowing()) {
                        alertDialog.dismiss();
                    }
                });
            }
        });
    }

    private void install(File apk) {
        try {
            // A FileProvider with the authority packageName + ".fileprovider" and a path covering
            // this folder must be declared. Otherwise getUriForFile throws, and the toast below
            // shows the file path instead.
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            // The read grant lets the installer open the content URI; NEW_TASK is needed because
            // context may not be an Activity.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            LogUtils.e("install: " + e);
            ToastUtils.showShortToast("安装包已下载：" + apk.getAbsolutePath());
        }
    }
}
