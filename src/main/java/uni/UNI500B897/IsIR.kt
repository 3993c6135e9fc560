/*
 * Reports whether the current model is in irModels, or false when no model is set.
 */
package uni.UNI500B897

internal object IsIR : () -> Boolean {
    override operator fun invoke(): Boolean {
        if (model.value == "") return false
        return irModels.includes(model.value)
    }
}
