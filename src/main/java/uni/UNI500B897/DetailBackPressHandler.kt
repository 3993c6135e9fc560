/*
 * Schedules ClearInfoAfterDelay 300 ms after a back press on the detail page.
 */
package uni.UNI500B897

import io.dcloud.uniapp.framework.OnBackPressOptions
import io.dcloud.uts.setTimeout

object DetailBackPressHandler : (OnBackPressOptions) -> Boolean {
    override fun invoke(options: OnBackPressOptions): Boolean {
        setTimeout(ClearInfoAfterDelay, 300)
        // Returning false keeps the default back navigation.
        return false;
    }
}
