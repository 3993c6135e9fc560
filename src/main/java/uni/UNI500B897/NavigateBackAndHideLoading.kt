/*
 * A callback that leaves the current page and then hides the loading indicator, in that order.
 */
package uni.UNI500B897

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.navigateBack

open class NavigateBackAndHideLoading (): () -> Unit {
    
    override fun invoke() {
        navigateBackAndHide()
    }

    fun navigateBackAndHide() {
        navigateBack(null)
        hideLoading()
    }

}
