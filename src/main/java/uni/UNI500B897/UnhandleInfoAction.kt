/*
 * Passing null as the callback removes every listener on DeviceCMD.infoEvent.
 */
package uni.UNI500B897

import io.dcloud.uniapp.extapi.`$off`

//取消信息
val unhandleInfo = fun(){
	`$off`(DeviceCMD.infoEvent, null);
}
