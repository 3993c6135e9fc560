/*
 * Timeout handler that clears the current BLE event, runs upgradeBeforeFail and then calls $off
 * for beforeUpgradeEvent.
 */
package uni.UNI500B897

import io.dcloud.uniapp.extapi.`$off`

open class UpgradeBeforeCallFail (private val upgradeBeforeFail: () -> Unit): () -> Unit {
    override fun invoke(): Unit {
        setCurrentBleEvent("");
        upgradeBeforeFail();
        `$off`(DeviceCMD.beforeUpgradeEvent, null);
    }
}
