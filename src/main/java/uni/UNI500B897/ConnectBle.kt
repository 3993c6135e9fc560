/*
 * Exposes connectBleLoop as a promise-returning function value, so callers can await repeated
 * connection attempts to one address.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.wrapUTSPromise

val connectBle: (ComponentInternalInstance?, String) -> UTSPromise<Boolean> = fun(that: ComponentInternalInstance?, address: String): UTSPromise<Boolean> {
    return wrapUTSPromise(suspend { connectBleLoop(that, address) })
}
