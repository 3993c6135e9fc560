/*
 * Reads the count direction from device config, defaulting to twoWay.
 */
package uni.UNI500B897

object DirectionGetter: () -> String{
  override fun invoke(): String {
    return deviceConfig.value.getString("count_direction", "twoWay")
  }
}
