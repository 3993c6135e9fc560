/*
 * Renders one scanned BLE device row for each list item, marks the row whose address equals the
 * current address as connected, and wires the row's click to a connect call for that item.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM

class BleItemRenderer(
    private val hxBleItem: Any?,
    private val currentAddress: ComputedRef<String>,
    private val connectBle: (UTSJSONObject) -> UTSPromise<Unit>,
) : (UTSJSONObject, Number, Number?, Any?) -> Any? {
    override fun invoke(item: UTSJSONObject, _idx: Number, @Suppress("UNUSED_PARAMETER") _idx2: Number?, @Suppress("UNUSED_PARAMETER") _idx3: Any?): Any? {
        // The address doubles as the list key, so two items with the same address would collide;
        // patch flag 8 with the three named props tells the renderer to diff only those props.
        return _cV(hxBleItem, _uM(
            "key" to item["address"],
            "detail" to item,
            "is-connect" to (unref(currentAddress) == item["address"]),
            "onClick" to ConnectItemClick(connectBle, item),
        ), null, 8, _uA(
            "detail",
            "is-connect",
            "onClick"
        ))
    }
}
