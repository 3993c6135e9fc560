/*
 * Supplies the component style map. It passes an empty array and GenApp.styles, wrapped in a
 * one-element array, to _nCS, and returns whatever map _nCS builds.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue._nCS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
internal open class StylesProvider : () -> Map<String, Map<String, Map<String, Any>>> {
    
    override fun invoke(): Map<String, Map<String, Map<String, Any>>> {
        return _nCS(UTSArray<Map<String, Map<String, Map<String, Any>>>>(), _uA<Map<String, Map<String, Map<String, Any>>>>(GenApp.styles));
    }
}
