/*
 * Reports whether the current model is in aloneModels, or false when no model is set.
 */
package uni.UNI500B897

internal object IsAlone : () -> Boolean {
    override operator fun invoke(): Boolean {
        if (model.value == "") return false

        return aloneModels.includes(model.value)
    }
}
