/*
 * Answers each back press with the current value of a shared connecting flag, ignoring the
 * options.
 */
package uni.UNI500B897

import io.dcloud.uniapp.framework.OnBackPressOptions
import kotlin.jvm.internal.Ref

class BackPressHandler(
    private val isConnecting: Ref.BooleanRef,
) : (OnBackPressOptions) -> Boolean {
    override fun invoke(@Suppress("UNUSED_PARAMETER") _opt: OnBackPressOptions): Boolean {
        return isConnecting.element
    }
}
