/*
 * On timeout, unregisters the event listener and reports failure through callback.
 */
package uni.UNI500B897

import io.dcloud.uniapp.extapi.`$off`

internal object RecordTimeoutAction: () -> Unit {
    override fun invoke() {
        `$off`(event, null)
        callback(false)
    }
}
