/*
 * Handles the device's reply to the pre-upgrade step as an async callback. Unless isBack is set,
 * it pauses, moves beforePercent to 80, cancels the stored before-timeout and pauses again. It
 * then either calls upgradeBeforeFail or sets 99 and starts upgradeTransFile. isBack is checked
 * again after the pauses, so leaving midway stops the flow.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.numberEquals
import io.dcloud.uts.wrapUTSPromise
import kotlin.jvm.internal.Ref.ObjectRef

internal class UpgradeBeforeCallbackLambda(private val isBack: ComputedRef<Boolean>, private val beforePercent: Ref<Number>, private val beforeTimeout: ObjectRef<Number>, private val upgradeBeforeFail: () -> Unit, private val upgradeTransFile: () -> UTSPromise<Unit>): (UTSJSONObject) -> UTSPromise<Unit> {
    override operator fun invoke(res: UTSJSONObject): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            if (isBack.value) {
                return@w
            }
            await(sleep(200))
            beforePercent.value = 80
            // A zero handle means no timeout was stored, so clearTimeout is skipped.
            if (!numberEquals(beforeTimeout.element, 0)) {
                clearTimeout(beforeTimeout.element)
            }
            await(sleep(200))
            if (isBack.value) {
                return@w
            }
            // A reply without a state key falls back to "", which counts as failure.
            if (res.getString("state", "") != "begin") {
                upgradeBeforeFail()
                return@w
            }
            beforePercent.value = 99
            await(sleep(50))
            upgradeTransFile()
        })
    }
}
