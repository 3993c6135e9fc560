/*
 * Wraps the bleList held by bleState in a parameterless function so callers fetch it on demand.
 */
package uni.UNI500B897

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

/**
 * Reads the shared bleState list.
 */
object GenPagesDeviceAddAddBleListGetter : Function0<UTSArray<UTSJSONObject>> {
    override fun invoke(): UTSArray<UTSJSONObject> {
        return bleState.bleList;
    }
}
