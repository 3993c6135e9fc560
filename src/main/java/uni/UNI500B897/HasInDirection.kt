/*
 * True only when the direction value is onlyIn, twoWay or exchange; any other value, total
 * included, gives false.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uts._uA

open class HasInDirection(private val direction: ComputedRef<String>): () -> Boolean {
  override operator fun invoke(): Boolean {
    return _uA(
      "onlyIn",
      "twoWay",
      "exchange"
    ).includes(direction.value)
  }
}
