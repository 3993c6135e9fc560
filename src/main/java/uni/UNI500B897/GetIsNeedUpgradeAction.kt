/*
 * Starts the upgrade check as a UTSPromise: each invocation builds a fresh GetNetworkTypeAction
 * from the same checking and remote flags, upgrade component ref, context and requestUpgrade
 * callback, then runs it inside the suspend block.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.wrapUTSPromise

class GetIsNeedUpgradeAction: () -> UTSPromise<Unit> {
	private var isChecking: Ref<Boolean>
	private var hasRemote: Ref<Boolean>
	private var upgradeRef: Ref<VueComponent?>
	private var context: ComponentInternalInstance
	/**
	 * Only passed on to GetNetworkTypeAction; this class never calls it itself.
	 */
	private var requestUpgrade: () -> UTSPromise<Unit>
	constructor(isChecking: Ref<Boolean>, hasRemote: Ref<Boolean>, upgradeRef: Ref<VueComponent?>, context: ComponentInternalInstance, requestUpgrade: () -> UTSPromise<Unit>) {
		this.isChecking = isChecking
		this.hasRemote = hasRemote
		this.upgradeRef = upgradeRef
		this.context = context
		this.requestUpgrade = requestUpgrade
	}
	override fun invoke(): UTSPromise<Unit> {
		return wrapUTSPromise(suspend  {
			GetNetworkTypeAction(this.isChecking, this.hasRemote, this.upgradeRef, this.context, this.requestUpgrade)()
		})
	}
}
