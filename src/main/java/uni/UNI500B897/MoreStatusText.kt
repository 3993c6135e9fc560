/*
 * Picks the load-more status text; loading is checked first, so a running load shows loading even
 * when isMore is true.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.Ref

open class MoreStatusText(private val loading: Ref<Boolean>, private val isMore: Ref<Boolean>): () -> String {
  override operator fun invoke(): String {
    if (loading.value) {
      return "loading";
    }
    if (isMore.value) {
      return "more";
    }
    return "nomore";
  }
}
