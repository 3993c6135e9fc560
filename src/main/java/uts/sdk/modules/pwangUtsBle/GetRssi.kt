package uts.sdk.modules.pwangUtsBle

import io.dcloud.uniapp.UniError

internal val getRSSI = fun (call: (error:UniError)-> Unit) {
    // A later call replaces this shared callback before the queued operation runs.
    rssiCallback = call
    addOperation(BleOperation<UniError>(
    name="rssi"
        ) {
            processNext();
        });
};
