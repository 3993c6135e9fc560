/*
 * Reads the device's semicolon-separated electricity field, defaulting to "0", and parses each
 * segment into a number.
 */
package uni.UNI500B897

import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts.split

internal object SetupElectricityLambda : () -> UTSArray<Number> {
    override fun invoke(): UTSArray<Number> {
        // For example, "80;75" splits into ["80", "75"] and maps to [80, 75].
        val arr = deviceDetail.value.getString("quantity_electricity", "0").split(";")
        if (UTSArray.isArray(arr)) {
            return arr.map(SetupElectricityItemParser)
        }
        return _uA(0)
    }
}
