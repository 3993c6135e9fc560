/*
 * Asks the system for the permissions in requestPermission on the current activity and runs the
 * given callback once the grant callback fires; the denial callback only logs.
 */
package uts.sdk.modules.pwangUtsBle

import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.console

class ApplyPermission : (() -> Unit) -> Unit by fun (call:()-> Unit) {
    UTSAndroid.requestSystemPermission(UTSAndroid.getUniActivity()!!, requestPermission,
    invoke@ fun(_allRight: Boolean, _granteds: UTSArray<String>){
        call()
    }, fun(allRight: Boolean, list: UTSArray<String>){
            console.log(allRight, list)
    })
};
