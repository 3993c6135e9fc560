/*
 * Handles a pull-to-refresh by setting pull loading on. It then either syncs the current device
 * or, after sleep(100), reloads details through getCurrentDetail.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.wrapUTSPromise

internal class RefresherRefresh(private val ctx: ComponentInternalInstance, private val getCurrentDetail: () -> Unit) : Function0<UTSPromise<Any?>> {
    override operator fun invoke(): UTSPromise<Any?> {
        return wrapUTSPromise(/* suspend */ block = {
            setPullLoading(true)
            console.log("refresherrefresh", isCurrentDevice.value)
            if (isCurrentDevice.value) {
                // The sync's result becomes the promise result, and the detail reload is skipped.
                return@wrapUTSPromise onSyncClick(ctx, false)
            }
            sleep(100).await()
            getCurrentDetail()
        })
    }
}
