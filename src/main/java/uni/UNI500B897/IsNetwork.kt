/*
 * Reports whether the current model is in showUploadCycleModels, or false when no model is set.
 */
package uni.UNI500B897

internal object IsNetwork : () -> Boolean {
    override operator fun invoke(): Boolean {
        if (model.value == "") return false
        return showUploadCycleModels.includes(model.value)
    }
}
