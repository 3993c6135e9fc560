package uni.UNI500B897

import io.dcloud.uniapp.extapi.`$off`
import io.dcloud.uts.ArrayBuffer
import io.dcloud.uts.UTSArray
import io.dcloud.uts.Uint8Array

/** The update server both checks ask, from `-Dupdate.server=http://HOST:PORT`; unset, each check is off (""). */
private val updateServer: String get() = (System.getProperty("update.server") ?: "").trimEnd('/')
val checkAppUpgradeUrl: String get() = if (updateServer == "") "" else "$updateServer/app/version"
val checkDeviceUpgradeUrl: String get() = if (updateServer == "") "" else "$updateServer/device/version"

/** Storage key of the newer app version's info ({version, updateUrl}) that the upgrade dialog page shows. */
const val PACKAGE_INFO_KEY = "__package_info__"

/** -1, 0 or 1 as v1 is older than, the same as or newer than v2, by dot-separated numbers; a missing or non-numeric part counts as 0. */
fun compareVersion(v1: String, v2: String): Number {
    val a = v1.split(".")
    val b = v2.split(".")
    for (i in 0 until maxOf(a.size, b.size)) {
        val x = a.getOrNull(i)?.trim()?.toIntOrNull() ?: 0
        val y = b.getOrNull(i)?.trim()?.toIntOrNull() ?: 0
        if (x != y) return if (x < y) -1 else 1
    }
    return 0
}

/** The bytes as numbers 0..255, as sendDataToBle takes them. */
fun buf2Num(buf: ArrayBuffer): UTSArray<Number> = Uint8Array(buf).toUTSArray()

/** The id of the upgrade page's disconnect listener (DisconnectAction), so that only it is dropped. */
var upgradeDisconnectId: Any? = null
val unBindDeviceStatus = fun() {
    upgradeDisconnectId?.let { `$off`(DeviceCMD.disconnect, it) }
    upgradeDisconnectId = null
}
/** The upgrade page adds no BLE connection-state listener of its own, so there is none to remove. */
val unOnBLEConnectionStateChange = fun() {}
