/*
 * Slot content holding one text node with the translated button.sync-info label for the detail
 * page.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue._tD
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA

class SyncInfoText(private val detail: GenPagesDeviceDetailDetail) : () -> UTSArray<Any> {
    override fun invoke(): UTSArray<Any> {
        return _uA(_tD(`$t`(detail, "button.sync-info")));
    }
}
