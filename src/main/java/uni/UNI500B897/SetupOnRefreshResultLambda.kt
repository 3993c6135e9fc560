/*
 * Adapts the signal event callback to return a promise, deferring the result handling to a suspend
 * lambda that shares the same animation, loading flag and timeout refs.
 */
package uni.UNI500B897

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.wrapUTSPromise
import kotlin.jvm.internal.Ref

internal class SetupOnRefreshResultLambda(
    private val stopAnimation: () -> Unit,
    private val signalLoading: Ref.BooleanRef,
    private val signalTimeout: Ref.ObjectRef<Number>
) : (UTSJSONObject) -> UTSPromise<Unit> {
    override fun invoke(res: UTSJSONObject): UTSPromise<Unit> {
        return wrapUTSPromise(SetupOnRefreshResultSuspendLambda(res, stopAnimation, signalLoading, signalTimeout))
    }
}
