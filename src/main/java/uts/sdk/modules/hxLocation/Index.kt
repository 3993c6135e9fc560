package uts.sdk.modules.hxLocation

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings

import io.dcloud.uts.UTSAndroid

/**
 * Checks if location services are enabled on the device.
 * @returns True if location services are enabled, false otherwise.
 */
fun isLocationEnabled(): Boolean {
    val context = UTSAndroid.getAppContext()!!
    val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
    if (locationManager == null) {
        // A missing location service is reported as disabled rather than failing.
        return false
    }
    // Location counts as enabled if either the GPS or the network provider is on.
    return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
           locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
}

/**
 * Opens the device's location source settings.
 */
fun openLocation() {
    val context = UTSAndroid.getAppContext() ?: return
    val activity = UTSAndroid.getUniActivity()!!
    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
    // The settings screen opens only when some activity can handle the intent; otherwise the call
    // does nothing.
    if (intent.resolveActivity(context.packageManager) != null) {
        activity.startActivity(intent)
    }
}
