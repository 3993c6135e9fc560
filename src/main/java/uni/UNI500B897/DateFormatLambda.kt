/*
 * Returns the date's toString(10) text in both branches. When availabilities.dateTimeFormat is
 * false, it first warns with the key, locale and options.
 */
package uni.UNI500B897

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.toString

object DateFormatLambda{
    operator fun invoke(date:Any,key:String?,locale:String?,options:UTSJSONObject?):String{
        return if(availabilities.dateTimeFormat){
            "${date.`toString`(10)}"
        }else{
            warn("无法格式化日期值，因为不支持 Intl.DateTimeFormat. key: ${key}, locale: ${locale}, options: ${options}")
            "${date.`toString`(10)}"
        }
    }
}
