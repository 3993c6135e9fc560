/*
 * Acts as a per-entry callback that stores each value under its key in map, replacing any earlier
 * entry.
 */
package uni.UNI500B897

import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject

class SetDateTimeFormatLambda(val map:Map<String, UTSJSONObject>):(UTSJSONObject,String)->Unit{
    override operator fun invoke(value:UTSJSONObject,key:String){
        map.set(key,value)
    }
}
