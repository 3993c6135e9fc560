/*
 * Exposes the clear-all flow as a no-argument action that returns a promise, running
 * clearAllRecordFlow inside a wrapped suspend block.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.wrapUTSPromise

class ClearAllRecordAction(private val ctx: ComponentInternalInstance?, private val handleClearAllCall: () -> Number) : () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            clearAllRecordFlow(ctx, handleClearAllCall)
        })
    }
}
