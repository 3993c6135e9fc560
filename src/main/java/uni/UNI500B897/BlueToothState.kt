/*
 * Holds an HXBLE instance and a list of JSON objects as a reactive object.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

/**
 * 蓝牙连接信息
 */
open class BlueToothState (
    @JsonNotNull
    open var hxBle: HXBLE,
    @JsonNotNull
    open var bleList: UTSArray<UTSJSONObject>
) : UTSReactiveObject() {
    /**
     * Wraps this instance as the raw store of BlueToothStateReactiveObject.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return BlueToothStateReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
