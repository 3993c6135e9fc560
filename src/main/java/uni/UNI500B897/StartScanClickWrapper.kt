/*
 * Runs startScanClickSuspend inside wrapUTSPromise, so non-suspending callers get back a
 * UTSPromise that settles when it finishes.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.wrapUTSPromise
import kotlin.jvm.internal.Ref as KRef

internal fun startScanClickWrapper(
    scanBefore: KRef.BooleanRef,
    checkLocation: () -> Unit,
    ctx: VueComponent?
): UTSPromise<Unit> {
    return wrapUTSPromise(suspend {
        startScanClickSuspend(scanBefore, checkLocation, ctx)
    }
    )
}
