/*
 * Reports whether BLE is active by asking bleStatusStore on each call.
 */
package uni.UNI500B897

object BleActiveCheck : () -> Boolean {
    override fun invoke(): Boolean {
        return bleStatusStore.isBleActive();
    }
}
