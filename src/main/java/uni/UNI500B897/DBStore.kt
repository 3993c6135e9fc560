/*
 * Holds a single HXSQLite handle in an object that can be made reactive.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class DBStore(db: HXSQLite) : UTSReactiveObject() {
    @JsonNotNull
    open var db: HXSQLite = db
    /**
     * This returns a DBStoreReactiveObject that wraps this instance with the requested readonly,
     * shallow and skip flags.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return DBStoreReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
