/*
 * Resolves with whether Bluetooth was on, and asks to enable it when it was off.
 */
package uni.UNI500B897

import io.dcloud.uts.UTSPromise
import io.dcloud.uts.wrapUTSPromise

// 开启蓝牙
val openBle = fun(): UTSPromise<Boolean> {
    return wrapUTSPromise(suspend {
        val status: Boolean = bleState.hxBle.isEnable()
        if (!status) {
            bleState.hxBle.openBle()
        }
        // Returns the value from before the check, so false means enabling was only requested.
        status
    })
};
