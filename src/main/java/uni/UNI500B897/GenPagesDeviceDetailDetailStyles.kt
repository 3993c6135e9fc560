/*
 * Builds the device detail page's style table once, on first read, from its own and app-wide
 * styles.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue._nCS
import io.dcloud.uts.Map
import io.dcloud.uts._uA

val GenPagesDeviceDetailDetailStyles: Map<String, Map<String, Map<String, Any>>> by lazy {
    _nCS(_uA(
        GenPagesDeviceDetailDetail.styles0
    ), _uA(
        GenApp.styles
    ))
}
