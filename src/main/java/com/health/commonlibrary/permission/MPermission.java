/*
 * Builds a runtime permission request step by step: with() binds the activity, setRequestCode and
 * permissions fill in the fields, and request() asks the system only for the permissions still
 * denied. The static helpers need no instance. getDeniedPermissions does the filtering that
 * request relies on, while onRequestPermissionsResult and printMPermissionResult only log grant
 * states under the MPermission tag.
 */
package com.health.commonlibrary.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permission request: MPermission.with(activity).setRequestCode(n).permissions(...).request().
 */
public class MPermission {

    private static final String TAG = "MPermission";

    private final Activity activity;
    /**
     * Stays 0 unless setRequestCode is called; the activity's permission-result callback receives
     * this value.
     */
    private int requestCode;
    /**
     * Starts empty, so calling request() without permissions() finds nothing denied and asks for
     * nothing.
     */
    private String[] permissions = new String[0];

    private MPermission(Activity activity) {
        this.activity = activity;
    }

    public static MPermission with(Activity activity) {
        return new MPermission(activity);
    }

    public MPermission setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public MPermission permissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    /** Asks for the permissions not yet granted; nothing is asked when all are granted. */
    public void request() {
        List<String> denied = getDeniedPermissions(activity, permissions);
        if (!denied.isEmpty()) {
            ActivityCompat.requestPermissions(activity, denied.toArray(new String[0]), requestCode);
        }
    }

    /**
     * Keeps the input order and keeps any permission that checkSelfPermission does not report as
     * granted.
     */
    public static List<String> getDeniedPermissions(Activity activity, String[] permissions) {
        List<String> denied = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                denied.add(p);
            }
        }
        return denied;
    }

    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        // Stops at the shorter of the two arrays, so mismatched lengths cannot index out of
        // bounds.
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            Log.i(TAG, "request " + requestCode + " " + permissions[i] + " "
                    + (grantResults[i] == PackageManager.PERMISSION_GRANTED ? "granted" : "denied"));
        }
    }

    /**
     * preRequest only picks the log prefix; the grant state is read live from checkSelfPermission,
     * not from a request result.
     */
    public static void printMPermissionResult(boolean preRequest, Activity activity, String[] permissions) {
        for (String p : permissions) {
            boolean granted = ContextCompat.checkSelfPermission(activity, p) == PackageManager.PERMISSION_GRANTED;
            Log.i(TAG, (preRequest ? "before request " : "after request ") + p + " " + (granted ? "granted" : "denied"));
        }
    }
}
