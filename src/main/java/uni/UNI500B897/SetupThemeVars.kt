/*
 * Returns a fresh, empty JSON object each time it is called.
 */
package uni.UNI500B897

import io.dcloud.uts.UTSJSONObject

class SetupThemeVars(): () -> UTSJSONObject {
    override fun invoke(): UTSJSONObject {
        return UTSJSONObject();
    }
}
