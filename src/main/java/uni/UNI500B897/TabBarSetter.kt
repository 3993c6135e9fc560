/*
 * Callback taking value then key, storing each tab-bar string list in the captured map.
 */
package uni.UNI500B897

import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray

class TabBarSetter(private val map: Map<String, UTSArray<String>>): Function2<UTSArray<String>, String, Unit> {
    override fun invoke(value: UTSArray<String>, key: String) {
        map.set(key, value);
    }
}
