/*
 * Wraps the suspending RssiReader so callers get a promise that settles once the signal is stored.
 */
package uni.UNI500B897

import io.dcloud.uts.UTSPromise
import io.dcloud.uts.wrapUTSPromise

val getRSSI = fun(): UTSPromise<Unit> {
    return wrapUTSPromise(RssiReader)
}
