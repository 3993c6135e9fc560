/*
 * Handles each upgrade-transfer reply from the device by parsing it as JSON, then either sending
 * the next chunk or ending the transfer. A nonzero rx_len is an acknowledgment that may advance
 * currentCount and call upgradeChunkTransFile. An rx_len of 0 ends the exchange through
 * handleTransOK or upgradeTransFail. The counters and path are ObjectRefs shared with the owner,
 * so the increment here is visible to it. After a final reply, a remote file is deleted and the
 * listener removed.
 */
package uni.UNI500B897

import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.extapi.getFileSystemManager
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.globalError
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.split
import io.dcloud.uts.times
import io.dcloud.uts.toLowerCase
import kotlin.jvm.internal.Ref.ObjectRef

class TransResultHandler: (String) -> Unit {
	private var call: () -> Unit
	private var isBack: ComputedRef<Boolean>
	private var currentCount: ObjectRef<Number>
	private var sliceSize: ObjectRef<Number>
	private var fileSize: ObjectRef<Number>
	private var upgradeChunkTransFile: (n: Number) -> UTSPromise<Unit>
	private var handleTransOK: () -> UTSPromise<Unit>
	private var offUpgradeTrans: () -> Unit
	private var upgradeTransFail: () -> Unit
	private var isRemote: Ref<Boolean>
	private var filePath: ObjectRef<String>
	constructor(call: () -> Unit, isBack: ComputedRef<Boolean>, currentCount: ObjectRef<Number>, sliceSize: ObjectRef<Number>, fileSize: ObjectRef<Number>, upgradeChunkTransFile: (n: Number) -> UTSPromise<Unit>, handleTransOK: () -> UTSPromise<Unit>, offUpgradeTrans: () -> Unit, upgradeTransFail: () -> Unit, isRemote: Ref<Boolean>, filePath: ObjectRef<String>) {
		this.call = call
		this.isBack = isBack
		this.currentCount = currentCount
		this.sliceSize = sliceSize
		this.fileSize = fileSize
		this.upgradeChunkTransFile = upgradeChunkTransFile
		this.handleTransOK = handleTransOK
		this.offUpgradeTrans = offUpgradeTrans
		this.upgradeTransFail = upgradeTransFail
		this.isRemote = isRemote
		this.filePath = filePath
	}
	override fun invoke(res: String) {
		val result: UTSJSONObject?;
		// call runs on every reply, before parsing, even when the reply turns out unreadable.
		call();
		val lines = res.split("\r\n");
		try {
			// the device reply may carry a header line; the JSON is then on the second line
			if (lines.length > 1) {
				val line = lines[1]
				// The per-thread error slot is cleared first, so the only error left in it is one
				// from this parse.
				globalError.put(Thread.currentThread().name, null)
				result = try {
					JSON.cacheParseGson.fromJson<UTSJSONObject>(line, TransReplyLineTypeToken().type)
				} catch (e: Exception) {
					globalError.put(Thread.currentThread().name, e)
					null
				}
			} else {
				globalError.put(Thread.currentThread().name, null)
				result = try {
					JSON.cacheParseGson.fromJson<UTSJSONObject>(res, TransReplyTypeToken().type)
				} catch (e: Exception) {
					globalError.put(Thread.currentThread().name, e)
					null
				}
			}
		} catch(e: UniError) {
			console.log("升级", e);
			return;
		}
		// Replies that cannot be parsed are dropped with no failure callback.
		if (result == null) {
			return;
		}
		val rx_len = result.getNumber("rx_len", 0)
		if (!numberEquals(rx_len, 0)) {
			// Example: sliceSize 512, fileSize 1300, currentCount 2 and rx_len 512 give 1024 <
			// 1300, so chunk 3 is requested. At currentCount 3, 1536 ≥ 1300 stops further
			// requests. Any rx_len other than the slice size requests nothing.
			if (!this.isBack.value && this.currentCount.element * this.sliceSize.element < this.fileSize.element && 
			numberEquals(rx_len, this.sliceSize.element)) {
				this.currentCount.element++;
				this.upgradeChunkTransFile(this.currentCount.element);
			}
			return;
		}
		// A missing state reads as an empty string and so counts as a failure.
		if (result.getString("state", "").toLowerCase() == "ok") {
			this.handleTransOK();
		} else {
			if (this.isBack.value) {
				navigateBack(null)
				hideLoading();
				this.offUpgradeTrans();
			}
			this.upgradeTransFail();
		}
		// Runs after both success and failure; an empty path skips the delete.
		if (this.isRemote.value && this.filePath.element != "") {
			getFileSystemManager().unlinkSync(this.filePath.element);
		}
		// When isBack is false, the listener is removed here; on the back-navigation path it is
		// removed in the failure branch instead.
		if (!this.isBack.value) {
			this.offUpgradeTrans();
		}
	}
}
