/*
 * True only when the direction value is onlyOut, twoWay or exchange; any other value, total
 * included, gives false.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uts._uA

open class HasOutDirection(private val direction: ComputedRef<String>): () -> Boolean {
  override operator fun invoke(): Boolean {
    return _uA(
      "onlyOut",
      "twoWay",
      "exchange"
    ).includes(direction.value)
  }
}
