/*
 * Returns to the previous page through navigateBack, with no options.
 */
package uni.UNI500B897

import io.dcloud.uniapp.extapi.navigateBack

internal object GoBack: Function0<Unit> {
    override operator fun invoke() {
        navigateBack(null)
    }
}
