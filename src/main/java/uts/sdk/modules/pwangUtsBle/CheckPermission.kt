/*
 * Reports whether the requestPermission permissions are already granted to the current activity.
 */
package uts.sdk.modules.pwangUtsBle

import io.dcloud.uts.UTSAndroid

class CheckPermission : () -> Boolean by fun ():Boolean {
    return UTSAndroid.checkSystemPermissionGranted(UTSAndroid.getUniActivity()!!, requestPermission)
};
