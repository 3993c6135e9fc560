/*
 * Builds a one-element array from the button.query key, which is passed to `$t` with the records
 * page context on each call.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue._tD
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA

internal class QueryButtonText : () -> UTSArray<Any> {
	override fun invoke(): UTSArray<Any> {
		return _uA(
			_tD(`$t`(ctx, "button.query"))
		)
	}
	constructor(ctx: GenPagesDeviceRecordsRecords) {
		this.ctx = ctx
	}
	private val ctx: GenPagesDeviceRecordsRecords
}
