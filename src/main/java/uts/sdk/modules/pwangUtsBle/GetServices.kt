/*
 * Answers from the cached services list, optionally narrowed to the requested UUIDs. Success and
 * failure go through the option callbacks.
 */
package uts.sdk.modules.pwangUtsBle

import io.dcloud.uts.UTSArray
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toUpperCase

class GetServices : (ServiceOption) -> Unit by fun (option: ServiceOption) {

    /**
     * Discovery is only started on an empty cache and is not awaited. The check below therefore
     * still sees that empty list, so this call fails with 901005.
     */
    if (numberEquals(services.length, 0)) {
        bluetoothGatt?.discoverServices();
    }
    var found = services
    if (option.services != null && option.services!!.length > 0) {
        // Upper-casing both sides makes matching case-insensitive, so a requested "180d" matches a
        // cached "180D".
        val cSers = option.services!!.map(fun(item: String):String{
            return item.toUpperCase();
        });
        // Only this call's result is narrowed; the shared cache keeps every service.
        found = UTSArray.from(services.filter(fun(item: WCYBluetoothGattService): Boolean{
            return cSers.includes(item.uuid.toUpperCase());
        }));
    }
    if (numberEquals(found.length, 0)) {
        option.fail(MyApiFailImpl(errCode = 901005));
    } else {
        option.success(MyApiFailImpl(errCode = 0, data = found));
    }
};
