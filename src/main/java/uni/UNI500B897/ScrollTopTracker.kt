/*
 * Stores each scroll event's scrollTop in the shared holder, so other code can read the latest
 * offset.
 */
package uni.UNI500B897

import io.dcloud.uniapp.runtime.UniScrollEvent
import kotlin.jvm.internal.Ref

open class ScrollTopTracker(private val oldScrollTop: Ref.ObjectRef<Number>): (UniScrollEvent) -> Unit {
  override operator fun invoke(e: UniScrollEvent): Unit {
    oldScrollTop.element = e.detail.scrollTop
  }
}
