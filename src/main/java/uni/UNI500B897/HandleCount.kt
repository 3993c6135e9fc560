/*
 * Subscribes CountReceived to count events once, and the isHandle flag stops duplicate listeners.
 */
package uni.UNI500B897

import io.dcloud.uniapp.extapi.`$on`

val handleCount = fun() {
    if (!isHandle.value) {
        setHandle(true)
        `$on`(DeviceCMD.currentCountEvent, CountReceived)
    }
}
