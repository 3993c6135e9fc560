/*
 * Reports whether the current model is in showAPNModels, or false when no model is set.
 */
package uni.UNI500B897

internal object IsApn : () -> Boolean {
    override operator fun invoke(): Boolean {
        if (model.value == "") return false

        return showAPNModels.includes(model.value)
    }
}
