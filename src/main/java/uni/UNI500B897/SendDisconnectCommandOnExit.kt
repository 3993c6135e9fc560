/*
 * A callback that removes the DeviceCMD.disconnect listeners by calling $off with no specific
 * handler.
 */
package uni.UNI500B897

import io.dcloud.uniapp.extapi.`$off`

open class SendDisconnectCommandOnExit (): () -> Unit {
    
    override fun invoke() {
        sendDisconnect()
    }

    fun sendDisconnect() {
        `$off`(DeviceCMD.disconnect, null)
    }

}
