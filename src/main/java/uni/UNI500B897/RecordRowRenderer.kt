/*
 * Builds the virtual node for one record row and is shaped as a render-list callback. Three
 * computed flags decide, through vShow, which of the enter, leave and total cells are visible,
 * while the record_times cell always shows. Every cell takes its text color from the current
 * theme's info entry.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._tD
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withDirectives
import io.dcloud.uniapp.vue.vShow
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.plus

class RecordRowRenderer(private val hasIn: ComputedRef<Boolean>,
    private val hasOut: ComputedRef<Boolean>,
    private val isTotal: ComputedRef<Boolean>) : (UTSJSONObject, Number, Number?, Any?) -> Any {
    /**
     * Only item is read; the key, index and count arguments are ignored.
     */
    override fun invoke(item: UTSJSONObject, __key: Number, _index: Number?, _count: Any?): Any {
        // Rows are keyed by the record_times label the query returns.
        return _cE("view", _uM("class" to "uni-row table-item", "key" to item.get("record_times")), _uA(
            _cE("view", _uM("class" to "uni-row f1"), _uA(
                withDirectives(_cE("text", _uM("class" to "f1 table-value", "style" to _nS(_uM("color" to unref(currentTheme).getString("info")))), _tD(item.get("enter")), 5), _uA(
                    _uA(vShow, unref(hasIn))
                )), withDirectives(_cE("text", _uM("class" to "f1 table-value", "style" to _nS(_uM("color" to unref(currentTheme).getString("info")))), _tD(item.get("leave")), 5), _uA(
                    _uA(vShow, unref(hasOut))
                )), withDirectives(_cE("text", _uM("class" to "f1 table-value", "style" to _nS(_uM("color" to unref(currentTheme).getString("info")))), _tD((item.get("enter") as Number) + (item.get("leave") as Number)), 5), _uA(
                    _uA(vShow, unref(isTotal))
                ))
            )),
            _cE("text", _uM("class" to "f1 table-value", "style" to _nS(_uM("color" to unref(currentTheme).getString("info")))), _tD(item.get("record_times")), 5)
        ))
    }
}
