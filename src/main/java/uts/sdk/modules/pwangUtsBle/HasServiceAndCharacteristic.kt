/*
 * Returns either an error code or the characteristic itself: 901008 for no connection, 901005 for
 * a missing service, 901006 for a missing characteristic. Callers must type-check the result.
 */
package uts.sdk.modules.pwangUtsBle

import android.bluetooth.BluetoothGattService
import java.util.UUID

class HasServiceAndCharacteristic : (String, String, String) -> Any by fun(address:String, serviceId:String, characteristicId:String):Any {
    if(bluetoothGatt == null){
        return 901008;
    }
    /**
     * UUID.fromString throws for a malformed UUID string.
     */
    val service:BluetoothGattService? = bluetoothGatt?.getService(UUID.fromString(serviceId));
    if(service == null){
        return 901005;
    }
    val chara = service.getCharacteristic(UUID.fromString(characteristicId));
    if(chara == null){
        return 901006;
    }
    return chara;
};
