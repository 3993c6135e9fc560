/*
 * Cancels whatever timer id is currently stored in infoTimeout.
 */
package uni.UNI500B897

import io.dcloud.uts.clearTimeout

val clearInfoTimeout = fun() {
    clearTimeout(infoTimeout)
}
