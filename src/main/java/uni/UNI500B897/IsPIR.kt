/*
 * Reports whether the current model is in pirModels, or false when no model is set.
 */
package uni.UNI500B897

internal object IsPIR : () -> Boolean {
    override operator fun invoke(): Boolean {
        if (model.value == "") return false

        return pirModels.includes(model.value)
    }
}
