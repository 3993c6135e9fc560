/*
 * Awaits sleep(500), then registers a one-time DeviceCMD.disconnect listener that runs
 * DisconnectAlertAction, and returns what the registration returns.
 */
package uni.UNI500B897

import io.dcloud.uniapp.extapi.`$once`
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.await
import kotlin.jvm.internal.Ref.ObjectRef

suspend fun disconnectWait(isConnect: ObjectRef<Ref<Boolean>>, context: ComponentInternalInstance?): Any? {
	await(sleep(500))
	return `$once`(DeviceCMD.disconnect, DisconnectAlertAction(isConnect, context));
}
