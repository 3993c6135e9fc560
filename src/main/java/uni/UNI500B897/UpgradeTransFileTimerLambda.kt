/*
 * Cancels the transfer timer held in the shared reference and does nothing while it is null.
 */
package uni.UNI500B897

import io.dcloud.uts.clearTimeout
import kotlin.jvm.internal.Ref.ObjectRef

internal class UpgradeTransFileTimerLambda(private val timer: ObjectRef<Number?>): () -> Unit {
    override operator fun invoke() {
        // The element is not reset to null afterwards.
        if (timer.element != null) {
            clearTimeout(timer.element as Number)
        }
    }
}
