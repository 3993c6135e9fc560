/*
 * Wraps a raw AppStore so that every property read and write goes through the reactive hooks. It
 * extends AppStore and copies the raw values into the superclass constructor. The overridden
 * accessors ignore those copies and always read and write __v_raw. Each getter passes the raw
 * object, the key string, its current value and the readonly and shallow flags to _tRG. Each
 * setter first asks __v_canSet, then saves the old value, writes the raw object and reports the
 * old and new values to _tRS.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

open class AppStoreReactiveObject(
    override var `__v_raw`: AppStore, 
    override var `__v_isReadonly`: Boolean, 
    override var `__v_isShallow`: Boolean, 
    override var `__v_skip`: Boolean
) : AppStore(
    `__v_raw`.deviceListIsRefresh, `__v_raw`.deviceTypeList, `__v_raw`.showDisconnectToast
), IUTSReactive<AppStore> 
{
    /**
     * Builds a new wrapper over the same raw object with new flags, so every clone shares one
     * state.
     */
    override fun `__v_clone`(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): AppStoreReactiveObject {
        return AppStoreReactiveObject(`__v_raw`, `__v_isReadonly`, `__v_isShallow`, `__v_skip`)
    }

    /**
     * The key string must match the property name, because _tRG and _tRS identify the field by it.
     */
    override var deviceListIsRefresh: Boolean
    get() {
        return _tRG(`__v_raw`, "deviceListIsRefresh", `__v_raw`.deviceListIsRefresh, `__v_isReadonly`, `__v_isShallow`)
    }
    set(value) {
        // When __v_canSet refuses, the setter returns silently, leaving the raw value unchanged
        // and sending no notification.
        if (!this.`__v_canSet`("deviceListIsRefresh")) {
            return
        }
        // Reads the old value before the write, so _tRS receives both the previous and the new
        // value.
        val oldValue = `__v_raw`.deviceListIsRefresh
        `__v_raw`.deviceListIsRefresh = value
        _tRS(`__v_raw`, "deviceListIsRefresh", oldValue, value)
    }
    
    /**
     * The getter hands the list itself to _tRG along with the shallow flag.
     */
    override var deviceTypeList: UTSArray<String>
    get() {
        return _tRG(`__v_raw`, "deviceTypeList", `__v_raw`.deviceTypeList, `__v_isReadonly`, `__v_isShallow`)
    }
    set(value) {
        if (!this.`__v_canSet`("deviceTypeList")) {
            return
        }
        val oldValue = `__v_raw`.deviceTypeList
        `__v_raw`.deviceTypeList = value
        _tRS(`__v_raw`, "deviceTypeList", oldValue, value)
    }
    
    /**
     * Follows the same check, save, write and notify order as the other setters.
     */
    override var showDisconnectToast: Boolean
    get() {
        return _tRG(`__v_raw`, "showDisconnectToast", `__v_raw`.showDisconnectToast, `__v_isReadonly`, `__v_isShallow`)
    }
    set(value) {
        if (!this.`__v_canSet`("showDisconnectToast")) {
            return
        }
        val oldValue = `__v_raw`.showDisconnectToast
        `__v_raw`.showDisconnectToast = value
        _tRS(`__v_raw`, "showDisconnectToast", oldValue, value)
    }
    

}
