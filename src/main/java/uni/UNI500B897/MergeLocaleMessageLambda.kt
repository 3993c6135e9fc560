/*
 * Acts as a per-entry callback that copies each message object into map. For the matching locale,
 * it stores a new merge of value and message, where message's fields win.
 */
package uni.UNI500B897

import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject

class MergeLocaleMessageLambda(val locale:String,val map:Map<String, UTSJSONObject>,val message:UTSJSONObject):(UTSJSONObject,String)->Unit{
    override operator fun invoke(value:UTSJSONObject,key:String){
        if(key == locale){
            map.set(key, UTSJSONObject.assign(UTSJSONObject(), value, message))
        }else{
            map.set(key,value)
        }
    }
}
