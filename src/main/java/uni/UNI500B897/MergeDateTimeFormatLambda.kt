/*
 * Acts as a per-entry callback that copies each format into map. For the matching locale, it
 * stores a new object merging value with format, where format's fields win.
 */
package uni.UNI500B897

import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject

class MergeDateTimeFormatLambda(val locale:String,val map:Map<String, UTSJSONObject>,val format: UTSJSONObject):(UTSJSONObject,String)->Unit{
     override operator fun invoke(value:UTSJSONObject,key:String){
        if(key == locale){
            map.set(key,UTSJSONObject.assign(UTSJSONObject(), value, format))
        }else{
            map.set(key,value)
        }
     }
}
