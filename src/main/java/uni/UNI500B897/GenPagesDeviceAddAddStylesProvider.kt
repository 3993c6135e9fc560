/*
 * Merges this page's styles0 with the app-wide GenApp styles through _nCS into one nested style
 * map.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue._nCS
import io.dcloud.uts.Map
import io.dcloud.uts._uA

object GenPagesDeviceAddAddStylesProvider : Function0<Map<String, Map<String, Map<String, Any>>>> {
    override fun invoke(): Map<String, Map<String, Map<String, Any>>> {
        return _nCS(_uA(GenPagesDeviceAddAdd.styles0), _uA(GenApp.styles));
    }
}
