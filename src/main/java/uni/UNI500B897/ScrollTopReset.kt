/*
 * Sets the shared scroll offset ref back to zero.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.Ref

open class ScrollTopReset(private val scrollTop: Ref<Number>): () -> Unit {
  override operator fun invoke(): Unit {
    scrollTop.value = 0
  }
}
