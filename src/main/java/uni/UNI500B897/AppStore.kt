/*
 * Holds app-wide flags and a list of device type strings as a reactive object. Making it reactive
 * goes through __v_create, which hands this instance to AppStoreReactiveObject as its raw backing
 * store.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

/**
 * The Boolean flags default to false, but the caller must always supply deviceTypeList.
 */
open class AppStore(
    @JsonNotNull
    open var deviceListIsRefresh: Boolean = false,
    @JsonNotNull
    open var deviceTypeList: UTSArray<String>,
    @JsonNotNull
    open var showDisconnectToast: Boolean = false
) : UTSReactiveObject() {
    /**
     * Passes this plain instance as the raw object, so a write through the wrapper changes this
     * instance.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return AppStoreReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
