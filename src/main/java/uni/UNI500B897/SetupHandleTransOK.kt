/*
 * Wraps the suspend upgrade step in a no-argument callable that returns a promise, passing along
 * its progress and status refs.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.wrapUTSPromise

class SetupHandleTransOK (
    private val transPercent: Ref<Number>,
    private val status: Ref<String>
) : () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return wrapUTSPromise {
            handleTransOKUpgrade(transPercent, status)
        }
    }
}
