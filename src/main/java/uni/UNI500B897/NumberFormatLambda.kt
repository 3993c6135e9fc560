/*
 * Returns the number's toString(10) text in both branches. When availabilities.numberFormat is
 * false, it first warns with the key, locale and options.
 */
package uni.UNI500B897

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.toString

object NumberFormatLambda{
    operator fun invoke(number:Number, key:String?,locale: String?,options: UTSJSONObject?):String{
        return if(availabilities.numberFormat){
            "${number.`toString`(10)}"
        }else{
            warn("无法格式化数字值，因为不支持 Intl.NumberFormat. key: ${key}, locale: ${locale}, options: ${options}")
            "${number.`toString`(10)}"
        }
    }
}
