package uni.UNI500B897

import io.dcloud.uts.clearTimeout

val clearInfoTimeout = fun() {
    // Callers must have set infoTimeout first; a null value throws here.
    clearTimeout(infoTimeout!!)
}
