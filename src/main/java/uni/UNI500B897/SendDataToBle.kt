/*
 * Passes the byte values straight to the device and returns its send result.
 */
package uni.UNI500B897

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise

val sendDataToBle : (UTSArray<Number>) -> UTSPromise<Boolean> = 
     fun(data: UTSArray<Number>): UTSPromise<Boolean> {
   return bleState.hxBle.sendByteData(data)
}
