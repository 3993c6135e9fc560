// Stands in for uni-app x's env, getNetworkType, getSystemInfo, getDeviceInfo and getAppBaseInfo: read from Android.
package io.dcloud.uniapp.extapi

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.telephony.TelephonyManager
import com.dalrolio.app.BuildConfig
import io.dcloud.uts.UTSAndroid
import java.util.Locale
import uts.sdk.modules.DCloudUniGetAppBaseInfo.GetAppBaseInfoOptions
import uts.sdk.modules.DCloudUniGetAppBaseInfo.GetAppBaseInfoResult
import uts.sdk.modules.DCloudUniGetDeviceInfo.GetDeviceInfoOptions
import uts.sdk.modules.DCloudUniGetDeviceInfo.GetDeviceInfoResult
import uts.sdk.modules.DCloudUniGetNetworkType.GetNetworkTypeOptions
import uts.sdk.modules.DCloudUniGetNetworkType.GetNetworkTypeSuccess
import uts.sdk.modules.DCloudUniGetSystemInfo.GetSystemInfoOptions
import uts.sdk.modules.DCloudUniGetSystemInfo.GetSystemInfoResult

private fun context() = UTSAndroid.getAppContext()!!

object env {
    /** The app's files folder, ending in "/". */
    val USER_DATA_PATH: String get() = context().filesDir.absolutePath + "/"
}

/** `-Dnetwork=off` reports "none"; otherwise the type of Android's active network. */
@Suppress("DEPRECATION")
fun getNetworkType(options: GetNetworkTypeOptions? = null) {
    val info = (context().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
    val type = when {
        System.getProperty("network") == "off" || info == null || !info.isConnected -> "none"
        info.type == ConnectivityManager.TYPE_WIFI -> "wifi"
        info.type == ConnectivityManager.TYPE_ETHERNET -> "ethernet"
        info.type != ConnectivityManager.TYPE_MOBILE -> "unknown"
        info.subtype == TelephonyManager.NETWORK_TYPE_NR -> "5g"
        info.subtype == TelephonyManager.NETWORK_TYPE_LTE -> "4g"
        info.subtype in listOf(TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_CDMA) -> "2g"
        else -> "3g"
    }
    val res = GetNetworkTypeSuccess(type)
    options?.success?.invoke(res)
    options?.complete?.invoke(res)
}

private fun osLanguage() = Locale.getDefault().toLanguageTag()
private fun pixelRatio(): Number = context().resources.displayMetrics.density.toDouble()

fun getSystemInfo(options: GetSystemInfoOptions) {
    // Only success is called here, never complete, which uni-app calls after each success or fail.
    options.success?.invoke(GetSystemInfoResult("android", Build.VERSION.RELEASE, osLanguage(), Build.BRAND, Build.MODEL, pixelRatio(), BuildConfig.VERSION_NAME))
}

/**
 * The options are ignored, so a filter in them limits nothing, unlike uni-app, which returns only
 * the filtered fields.
 */
fun getDeviceInfo(options: GetDeviceInfoOptions? = null): GetDeviceInfoResult = GetDeviceInfoResult(osLanguage(), pixelRatio())

val getAppBaseInfo: (GetAppBaseInfoOptions?) -> GetAppBaseInfoResult = { _ -> GetAppBaseInfoResult(BuildConfig.VERSION_NAME, BuildConfig.APPLICATION_ID) }
