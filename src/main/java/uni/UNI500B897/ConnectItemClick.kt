/*
 * Click handler bound to one item: each call passes that item to connectBle and ignores the
 * returned promise.
 */
package uni.UNI500B897

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise

class ConnectItemClick(
    private val connectBle: (UTSJSONObject) -> UTSPromise<Unit>,
    private val item: UTSJSONObject,
) : () -> Unit {
    override fun invoke() {
        connectBle(item)
    }
}
