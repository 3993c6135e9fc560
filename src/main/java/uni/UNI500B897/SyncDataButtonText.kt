/*
 * Same shape as QueryButtonText but uses the button.sync-data key, which is passed with the
 * records page context to `$t` on each call.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue._tD
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA

internal class SyncDataButtonText : () -> UTSArray<Any> {
	override fun invoke(): UTSArray<Any> {
		return _uA(
			_tD(`$t`(ctx, "button.sync-data"))
		)
	}
	constructor(ctx: GenPagesDeviceRecordsRecords) {
		this.ctx = ctx
	}
	private val ctx: GenPagesDeviceRecordsRecords
}
