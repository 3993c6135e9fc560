/*
 * True only when the direction value is exactly the string total.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.ComputedRef

open class IsTotalDirection(private val direction: ComputedRef<String>): () -> Boolean {
  override operator fun invoke(): Boolean {
    return direction.value == "total"
  }
}
