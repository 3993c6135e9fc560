package uni.UNI500B897

import io.dcloud.uts.setTimeout
import kotlin.jvm.internal.Ref

/**
 * Runs fn at once, then ignores further calls until wait ms have passed (DebounceReset reopens it).
 */
fun debounce(fn: () -> Unit, wait: Number): () -> Unit {
    val canRun = Ref.BooleanRef().apply { element = true }
    val timer = Ref.ObjectRef<Number?>()
    return fun() {
        if (!canRun.element) {
            return
        }
        canRun.element = false
        fn()
        timer.element = setTimeout(DebounceReset(canRun, timer), wait)
    }
}
