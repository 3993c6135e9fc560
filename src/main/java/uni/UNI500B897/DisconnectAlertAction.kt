/*
 * Runs on a device disconnect: it marks the connection closed, shows a localized alert, and
 * navigates back once that alert's promise resolves.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.ObjectRef

class DisconnectAlertAction: () -> Unit {
	private var isConnect: ObjectRef<Ref<Boolean>>
	private var context: ComponentInternalInstance?
	constructor(isConnect: ObjectRef<Ref<Boolean>>, context: ComponentInternalInstance?) {
		this.isConnect = isConnect
		this.context = context
	}
	override fun invoke() {
		this.isConnect.element.value = false;
		// Both the context and its proxy must be non-null here, or this throws.
		val instance = this.context!!
		val proxy = instance.proxy!!
		hxAlert(instance, proxy.`$t`("device.progressed")).then(DisconnectNavigateBackAction);
	}
}
