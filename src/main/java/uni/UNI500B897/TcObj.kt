/*
 * JSON object whose n field starts as the constructor's count.
 */
package uni.UNI500B897

import io.dcloud.uts.UTSJSONObject

class TcObj(var count: Number): UTSJSONObject() {
    var n: Number = count
}
