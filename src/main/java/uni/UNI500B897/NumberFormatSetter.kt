/*
 * Callback taking value then key, storing each number-format entry in the captured map.
 */
package uni.UNI500B897

import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject

class NumberFormatSetter(private val map: Map<String, UTSJSONObject>): Function2<UTSJSONObject, String, Unit> {
    override fun invoke(value: UTSJSONObject, key: String) {
        map.set(key, value);
    }
}
