/*
 * Reads run_mode from the device config and returns 0 when it is absent.
 */
package uni.UNI500B897

internal object RunMode : () -> Number {
  override fun invoke(): Number {
    return deviceInfoStore.config.getNumber("run_mode", 0)
  }
}
