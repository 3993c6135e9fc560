/*
 * Saves the callback in rssiCallback and queues an rssi BleOperation whose lambda calls
 * processNext.
 */
package uts.sdk.modules.pwangUtsBle

import io.dcloud.uniapp.UniError

class GetRSSI : ((UniError) -> Unit) -> Unit by fun (call: (error:UniError)-> Unit) {
    rssiCallback = call
    addOperation(BleOperation(
    type="rssi"
        ) {
            processNext();
        });
};
