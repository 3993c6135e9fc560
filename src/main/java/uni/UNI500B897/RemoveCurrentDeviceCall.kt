/*
 * Asks the current device controller to remove the device. It throws if no controller is set.
 */
package uni.UNI500B897

import io.dcloud.uts.UTSPromise

internal object RemoveCurrentDeviceCall : () -> UTSPromise<Boolean> {
  override fun invoke(): UTSPromise<Boolean> {
    return deviceControl!!.remove()
  }
}
