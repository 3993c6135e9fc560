/*
 * Wraps a promise-returning disconnect function as a plain callback that starts it and discards
 * the promise.
 */
package uni.UNI500B897

import io.dcloud.uts.UTSPromise

open class DisconnectHandler (private val handleDisconnect: () -> UTSPromise<Unit>): () -> Unit {
    
    override fun invoke() {
        runHandleDisconnect()
    }

    fun runHandleDisconnect() {
        handleDisconnect()
    }

}
