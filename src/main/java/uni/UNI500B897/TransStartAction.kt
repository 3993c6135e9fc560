/*
 * Registers the transfer-reply listener at most once while transIsHandle stays true. Invoking it
 * with a callback sets the flag and subscribes a TransResultHandler to
 * DeviceCMD.transUpgradeEvent. The handler is built from this object's state. Every field is
 * handed over by reference, so the handler and the owner read and update the same counters, flags
 * and path.
 */
package uni.UNI500B897

import io.dcloud.uniapp.extapi.`$on`
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef

class TransStartAction: (() -> Unit) -> Unit {
	/**
	 * This guard flag is shared with the caller. Nothing in this class resets it, so later
	 * invocations are ignored until something else sets it to false.
	 */
	private var transIsHandle: BooleanRef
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
	constructor(transIsHandle: BooleanRef, isBack: ComputedRef<Boolean>, currentCount: ObjectRef<Number>, sliceSize: ObjectRef<Number>, fileSize: ObjectRef<Number>, upgradeChunkTransFile: (n: Number) -> UTSPromise<Unit>, handleTransOK: () -> UTSPromise<Unit>, offUpgradeTrans: () -> Unit, upgradeTransFail: () -> Unit, isRemote: Ref<Boolean>, filePath: ObjectRef<String>) {
		this.transIsHandle = transIsHandle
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
	override fun invoke(call: () -> Unit) {
		// A repeat call returns here without registering, so replies are not handled twice.
		if (this.transIsHandle.element) return;
		this.transIsHandle.element = true;
		`$on`(
			DeviceCMD.transUpgradeEvent, 
			TransResultHandler(call, this.isBack, this.currentCount, this.sliceSize, this.fileSize, this.upgradeChunkTransFile, this.handleTransOK, this.offUpgradeTrans, this.upgradeTransFail, this.isRemote, this.filePath)
		);
	}
}
