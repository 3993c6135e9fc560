/*
 * Handles a connection change by resuming the location check once BLE comes up.
 */
package uni.UNI500B897

import io.dcloud.uniapp.extapi.hideLoading
import kotlin.jvm.internal.Ref

class BleStateChange(
    private val bleBefore: Ref.BooleanRef,
    private val checkLocation: (isBle: Boolean) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(conn: Boolean) {
        if (conn == true && bleBefore.element) {
            // The flag is cleared first, so later true values skip this branch.
            bleBefore.element = false;
            hideLoading();
            checkLocation(true);
        }
    }
}
