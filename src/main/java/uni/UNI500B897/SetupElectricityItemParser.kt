/*
 * Parses one split segment of the device's electricity string into an integer.
 */
package uni.UNI500B897

import io.dcloud.uts.parseInt

internal object SetupElectricityItemParser : (String) -> Number {
    override fun invoke(item: String): Number {
        return parseInt(item)
    }
}
