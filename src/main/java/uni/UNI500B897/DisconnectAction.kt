/*
 * Wraps a delayed disconnect watch in a UTSPromise; invoking it suspends through disconnectWait
 * and stores whatever that returns in upgradeDisconnectId.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.wrapUTSPromise
import kotlin.jvm.internal.Ref.ObjectRef

class DisconnectAction: () -> UTSPromise<Unit> {
	/**
	 * Shared by reference, so the alert action clears the caller's own flag.
	 */
	private var isConnect: ObjectRef<Ref<Boolean>>
	private var context: ComponentInternalInstance?
	constructor(isConnect: ObjectRef<Ref<Boolean>>, context: ComponentInternalInstance?) {
		this.isConnect = isConnect
		this.context = context
	}
	override fun invoke(): UTSPromise<Unit> {
		return wrapUTSPromise(suspend  {
			upgradeDisconnectId = disconnectWait(this.isConnect, this.context)
		})
	}
}
