package com.base.util

import android.annotation.SuppressLint
import android.content.Context
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Looper

object BaiDuMapUtil {

    /**
     * One position for the caller, on the main thread: the newest known fix, else the next one that
     * comes; with its address ("" when none is found). Without location permission nothing comes.
     */
    @SuppressLint("MissingPermission")
    fun getLocationInfo(context: Context, callback: (Double, Double, String) -> Unit) {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        try {
            val providers = manager.getProviders(true)
            val last = providers.mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
            if (last != null) {
                deliver(context, last, callback)
            } else if (providers.isNotEmpty()) {
                manager.requestSingleUpdate(providers[0], { deliver(context, it, callback) }, Looper.getMainLooper())
            }
        } catch (e: SecurityException) {
            e.printStackTrace()
        }
    }

    private fun deliver(context: Context, location: Location, callback: (Double, Double, String) -> Unit) {
        val address = try {
            Geocoder(context).getFromLocation(location.latitude, location.longitude, 1)
                ?.firstOrNull()?.getAddressLine(0) ?: ""
        } catch (e: Exception) {
            ""
        }
        callback(location.latitude, location.longitude, address)
    }
}
