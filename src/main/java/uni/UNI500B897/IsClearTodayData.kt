/*
 * Reports whether the current model is in clearTodayModels, or false when no model is set.
 */
package uni.UNI500B897

internal object IsClearTodayData : () -> Boolean {
    override operator fun invoke(): Boolean {
        if (model.value == "") return false

        return clearTodayModels.includes(model.value)
    }
}
