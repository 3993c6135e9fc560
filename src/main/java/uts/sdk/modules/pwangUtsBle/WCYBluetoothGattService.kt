/*
 * Holds one discovered GATT service as a UTS object: its UUID string and the list of
 * characteristics found under it.
 */
package uts.sdk.modules.pwangUtsBle

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class WCYBluetoothGattService(uuid: String, characteristics: UTSArray<WCYBluetoothGattCharacteristic>) :
	UTSObject() {
	@JsonNotNull
	var uuid: String = uuid

	//服务uuid 字符串
	@JsonNotNull
	var characteristics: UTSArray<WCYBluetoothGattCharacteristic> = characteristics
	//服务特征列表
}
