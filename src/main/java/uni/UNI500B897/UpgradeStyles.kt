/*
 * Merges the upgrade page styles with the app-wide styles, built on first use.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue._nCS
import io.dcloud.uts.Map
import io.dcloud.uts._uA

val UpgradeStyles: Map<String, Map<String, Map<String, Any>>> by lazy {
    _nCS(_uA(GenPagesDeviceUpgradeUpgrade.styles0), _uA(GenApp.styles))
}
