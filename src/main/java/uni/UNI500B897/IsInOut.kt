/*
 * Reports whether the current model is in inOutModels, or false when no model is set.
 */
package uni.UNI500B897

internal object IsInOut : () -> Boolean {
    override operator fun invoke(): Boolean {
        if (model.value == "") return false
        return inOutModels.includes(model.value)
    }
}
