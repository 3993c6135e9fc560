/*
 * Exposes startScanSuspend as a UTSPromise through wrapUTSPromise, so the setup code can keep
 * startScan as a plain function value for checkLocation. All six arguments pass through unchanged.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.wrapUTSPromise
import kotlin.jvm.internal.Ref as KRef

internal fun startScanWrapper(
    timeout: KRef.ObjectRef<Number?>,
    scanning: Ref<Boolean>,
    refresh: Ref<Boolean>,
    scanRef: Ref<VueComponent?>,
    ctx: VueComponent?,
    currentStopScan: () -> Unit
): UTSPromise<Unit> {
    return wrapUTSPromise(suspend {
        startScanSuspend(timeout, scanning, refresh, scanRef, ctx, currentStopScan)
    }
    )
}
