// Stands in for the uni-app x UTS runtime (io.dcloud.uts.UTSAndroid): context, activity, permissions and dispatchers over Robolectric.
package io.dcloud.uts

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows

/** Runs tasks posted to it; "main" and "io" both post to the main Looper, which keeps BLE code on the thread that owns its state. */
class UTSTaskDispatcher {
    fun async(action: (Any?) -> Unit, param: Any? = null) { mainHandler().post { action(param) } }
}

object UTSAndroid {
    /** The Application the host runs; defaults to Robolectric's. */
    var hostApplication: Application? = null
    /** The Activity the host shows; null until the host sets it. */
    var hostActivity: Activity? = null

    fun getAppContext(): Context? = hostApplication ?: RuntimeEnvironment.getApplication()
    fun getUniActivity(): Activity? = hostActivity

    private val dispatcher = UTSTaskDispatcher()
    fun getDispatcher(name: String?): UTSTaskDispatcher = dispatcher

    fun `typeof`(v: Any?): String = when (v) {
        is String -> "string"
        is Number -> "number"
        is Boolean -> "boolean"
        is Function<*> -> "function"
        else -> "object"
    }

    /** Robolectric grants what is asked, then the success callback gets all of it. */
    fun requestSystemPermission(
        activity: Activity, permissions: UTSArray<String>,
        success: (Boolean, UTSArray<String>) -> Unit, fail: (Boolean, UTSArray<String>) -> Unit,
    ) {
        Shadows.shadowOf(activity.application).grantPermissions(*permissions.toTypedArray())
        success(true, permissions)
    }

    fun checkSystemPermissionGranted(activity: Activity, permissions: UTSArray<String>): Boolean =
        permissions.all { activity.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }
}
