/*
 * Reopens a debounce: marks the shared flag runnable and clears the stored timer.
 */
package uni.UNI500B897

import kotlin.jvm.internal.Ref

class DebounceReset(private val canRun: Ref.BooleanRef, private val timer: Ref.ObjectRef<Number?>): Function0<Unit> {
    override fun invoke() {
        canRun.element = true
        timer.element = null
    }
}
