/*
 * True when the model is in irNetworkModels and runMode is 1, and false when no model is set.
 */
package uni.UNI500B897

import io.dcloud.uts.numberEquals

internal object IsNetworkAlone : () -> Boolean {
    override operator fun invoke(): Boolean {
        if (model.value == "") return false
        return irNetworkModels.includes(model.value) && numberEquals(runMode.value, 1)
    }
}
