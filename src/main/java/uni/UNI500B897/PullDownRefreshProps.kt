/*
 * Declares the props of the pull-to-refresh component. refresherHeight, maxDrag and threshold are
 * typed Any, while the durations and damping are Numbers.
 */
package uni.UNI500B897

import io.dcloud.uts.UTSArray

/**
 * The props of lime-pull-refresh (l-pull-refresh).
 */
interface PullDownRefreshProps {
    var disabled: Boolean
    var value: Boolean?
    var modelValue: Boolean
    var refresherHeight: Any
    var loadingTexts: UTSArray<String>
    var maxDrag: Any
    var loading: Boolean
    var threshold: Any
    var transitionDuration: Number
    var doneDuration: Number
    var damping: Number
    var vertical: Boolean
    var disabledClick: Boolean
}
