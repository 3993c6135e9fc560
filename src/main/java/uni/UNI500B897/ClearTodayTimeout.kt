/*
 * Timer callback that runs the shared failure handling when the clear-day reply is late.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.ComponentInternalInstance

open class ClearTodayTimeout(private val ctx: ComponentInternalInstance?): Function0<Unit> {
    override fun invoke() {
        handleClearFail(ctx)
    }
}
