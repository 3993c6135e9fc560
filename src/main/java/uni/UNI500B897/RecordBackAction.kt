/*
 * A navigation action that returns to the previous page, passing no options.
 */
package uni.UNI500B897

import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack

object RecordBackAction : () -> Unit {
    override fun invoke() {
        uni_navigateBack(null)
    }
}
