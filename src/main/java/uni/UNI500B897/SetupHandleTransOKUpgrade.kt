/*
 * Sets transfer progress to 100 and status to "upgrading" between two short sleeps, then returns
 * the disconnect promise.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await

suspend fun handleTransOKUpgrade (transPercent: Ref<Number>, status: Ref<String>): UTSPromise<Boolean> {
    await(sleep(50))
    transPercent.value = 100
    status.value = "upgrading"
    await(sleep(300))
    return disconnect()
}
