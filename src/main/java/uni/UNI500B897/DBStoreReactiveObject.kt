/*
 * A reactive proxy for a DBStore. The raw store is kept in __v_raw, and the db property never uses
 * this object's own field. Reads go through _tRG and writes through _tRS, each with the property
 * name "db", so every access is routed to the raw store.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
class DBStoreReactiveObject(__v_raw: DBStore, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : DBStore(__v_raw.db), IUTSReactive<DBStore> {
    override var __v_raw: DBStore = __v_raw
    override var __v_isReadonly: Boolean = __v_isReadonly
    override var __v_isShallow: Boolean = __v_isShallow
    override var __v_skip: Boolean = __v_skip
    override fun toJSON(): Any? {
        return super<IUTSReactive>.toJSON()
    }
    override fun toLog(): Any? {
        return super<IUTSReactive>.toLog()
    }
    override fun toLogV2Simple(): Any? {
        return super<IUTSReactive>.toLogV2Simple()
    }
    override var db: HXSQLite
        get() {
            return _tRG(__v_raw, "db", __v_raw.db, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet("db") returns false, the assignment is dropped without an error and
            // the raw store keeps its handle.
            if (!__v_canSet("db")) {
                return
            }
            // The old handle is captured before overwriting, so that _tRS receives both the
            // previous value and the new one.
            val _db = __v_raw.db
            __v_raw.db = value
            _tRS(__v_raw, "db", _db, value)
        }
    /**
     * A clone wraps the same __v_raw, so every proxy with any flag set reads and writes one shared
     * db.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): DBStoreReactiveObject {
        return DBStoreReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
