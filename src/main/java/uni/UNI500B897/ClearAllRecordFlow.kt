package uni.UNI500B897

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.Ref

/**
 * Runs in order: confirm, send, then report failure. The timer handle is shared between the steps.
 */
fun clearAllRecordFlow(ctx: ComponentInternalInstance?, handleClearAllCall: () -> Number): UTSPromise<Unit> {
    // Holds the timeout handle started once the clear command is sent
    val timer = Ref.ObjectRef<Number?>()
    return hxConfirm(ctx, `$t`(ctx!!.proxy!!, "msg.clear-all-record") + "\n" + `$t`(ctx!!.proxy!!, "msg.clear-record-desc")).then2(ClearAllConfirmed(timer, handleClearAllCall)).then(ClearAllFailed(timer, ctx)).catch__3(ClearAllIgnore)
}
