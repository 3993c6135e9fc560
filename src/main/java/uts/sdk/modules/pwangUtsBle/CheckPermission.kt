package uts.sdk.modules.pwangUtsBle

import io.dcloud.uts.UTSAndroid

internal val checkPermission = fun ():Boolean {
    // True only when every permission in requestPermission is already granted.
    return UTSAndroid.checkSystemPermissionGranted(UTSAndroid.getUniActivity()!!, requestPermission)
};
