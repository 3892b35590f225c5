/*
 * Requests a one-off device location and reports it through a callback, and checks whether
 * location services are switched on. getCurrentLocation validates its arguments and permissions,
 * picks an enabled provider, and registers a private listener. That listener passes the first
 * non-null fix to the caller's LocationCallBack and then unregisters itself. isLocationEnabled is
 * independent and reads the system settings for the application context.
 */
package com.health.commonlibrary.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.health.commonlibrary.base.BaseApplication;

public class LocationUtil {
    //为判断手机中的GPS是否能够使用
    public static boolean isLocationEnabled() {
        // From API 19 a single LOCATION_MODE setting is read, where 0 means location is off; any
        // other mode (battery saving, sensors only, high accuracy) counts as enabled.
        if (Build.VERSION.SDK_INT >= 19) {
            try {
                return Settings.Secure.getInt(BaseApplication.getIns().getContentResolver(),
                        Settings.Secure.LOCATION_MODE) != 0;
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
                return false;
            }
        } else {
            // Older releases store a comma-separated list of allowed providers instead; a null or
            // empty string means no provider is allowed.
            return !TextUtils.isEmpty(Settings.Secure.getString(BaseApplication.getIns().getContentResolver(),
                    Settings.Secure.LOCATION_PROVIDERS_ALLOWED));
        }
    }

    /**
     * 获取当前位置的经纬度
     *
     * @param locationCallBack 回调监听
     */
    public static void getCurrentLocation(Context context, LocationCallBack locationCallBack) {
        // With no callback there is nowhere to report a result, so the request is dropped
        // silently; every later failure goes through onFail.
        if (locationCallBack == null) {
            return;
        }
        if (context == null) {
            locationCallBack.onFail("请确保传入的参数context不为null");
            return;
        }
        //android6.0权限适配
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The request is refused only when both fine and coarse permission are missing; either
            // one alone is enough. Below Android 6.0 permissions are granted at install, so the
            // check is skipped.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                locationCallBack.onFail("请确保已经获取定位权限");
                return;
            }
        }
        //获取LocationManager服务
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Each request gets its own listener, which keeps the manager so it can unregister itself
        // after the first fix.
        MyLocationListener myLocationListener = new MyLocationListener(locationManager, locationCallBack);//实现一个定位监听
        //封装定位条件准则
        Criteria criteria = new Criteria();
        criteria.setPowerRequirement(Criteria.POWER_LOW);//设置定位省电模式
        // Passing true limits the choice to enabled providers. A null result means none fits the
        // low-power criteria, and the code then checks network first and GPS second.
        String bestProvider = locationManager.getBestProvider(criteria, true);
        //如果返回值不为空，直接使用bestProvider定位

        if (!TextUtils.isEmpty(bestProvider)) {
            // Updates go to the listener on the calling thread's Looper and continue until it
            // unregisters, so the callback runs after this method returns.
            LogUtils.e("bestProvider = " + bestProvider + "可用");
            //locationManager.requestLocationUpdates(parameter#1，parameter#2,parameter#3,parameter#4)
            // parameter#1 : Name of the provider object to u(此处用最佳定位方式)
            // parameter#2 : Minimum time interval between location updates(两次定位的最小时间间隔,传入0为尽快更新位置)
            // parameter#3 : Minimum distance between location updates(两次定位的最小距离,传入0为尽快更新位置)
            // parameter#4 : Listener whose onLocationChanged() method will be called for each location update(监听器实现的LocationListener)
            locationManager.requestLocationUpdates(bestProvider,
                    0,
                    0,
                    myLocationListener);

        } else if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            LogUtils.e("network可用");
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER,
                    0,
                    0,
                    myLocationListener);

        } else if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            LogUtils.e("gps可用");
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,
                    0,
                    0,
                    myLocationListener);

        } else {
            LogUtils.e("定位不可用，提示打开GPS");
            // Reached only when no provider is enabled; the failure is reported at once and no
            // listener is registered.
            locationCallBack.onFail("无可用的定位方式，请打开GPS");
        }
    }

    /**
     * Turns continuous updates into a single lookup by unregistering after the first usable fix.
     */
    private static class MyLocationListener implements LocationListener {
        private LocationCallBack mLocationCallBack;
        private LocationManager mLocationManager;

        public MyLocationListener(LocationManager locationManager, LocationCallBack locationCallBack) {
            mLocationManager = locationManager;
            mLocationCallBack = locationCallBack;
        }

        @Override
        public void onLocationChanged(Location location) {
            // A null location reports failure but does not unregister, so a later valid update can
            // still reach onSuccess after onFail.
            if (location != null) {
                if (mLocationCallBack != null) {
                    mLocationCallBack.onSuccess(location);
                }

                if (mLocationManager != null) {
                    //当获取到正确的位置以后，停止监听位置
                    mLocationManager.removeUpdates(this);
                }

            } else {
                if (mLocationCallBack != null) {
                    mLocationCallBack.onFail("location == null");
                }
            }
        }

        /**
         * Status and provider changes are ignored; if the provider is turned off mid-request the
         * caller hears nothing further.
         */
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {

        }

    }

    /**
     * Argument, permission and no-provider failures arrive synchronously inside
     * getCurrentLocation; results from a provider arrive later on the listener's thread.
     */
    public interface LocationCallBack {
        void onSuccess(Location location);

        void onFail(String errorMessage);
    }

}
