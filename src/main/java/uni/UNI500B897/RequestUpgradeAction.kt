/*
 * Turns the upgrade check into a zero-argument function that returns a UTSPromise. Each call
 * builds a new RequestUpgradeTask from the same eight constructor arguments, so every run reads
 * and writes the same refs and ObjectRef holders.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.wrapUTSPromise
import kotlin.jvm.internal.Ref.ObjectRef

open class RequestUpgradeAction (private val model: ComputedRef<String>,private val hasRemote: Ref<Boolean>,private val isChecking: Ref<Boolean>,private val upgradeRef: Ref<VueComponent?>,private val remoteUrl: ObjectRef<String>,private val newVersion: Ref<String>,private val oldVersion: ComputedRef<String>,private val context: ComponentInternalInstance): () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        // Every invoke gets a new task, so calling it again starts another check rather than
        // reusing the earlier one.
        return wrapUTSPromise(RequestUpgradeTask(model,hasRemote,isChecking,upgradeRef,remoteUrl,newVersion,oldVersion,context));
    }
}
