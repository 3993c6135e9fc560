/*
 * Reports whether the current model is in showWIFIModels, or false when no model is set.
 */
package uni.UNI500B897

internal object IsWIFI : () -> Boolean {
    override operator fun invoke(): Boolean {
        if (model.value == "") return false
        return showWIFIModels.includes(model.value)
    }
}
