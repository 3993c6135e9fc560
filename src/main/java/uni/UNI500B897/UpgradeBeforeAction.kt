/*
 * Wraps the pre-upgrade step as a zero-argument function that returns a UTSPromise. Each invoke
 * creates a new UpgradeBeforeTask with the same refs, callbacks and ObjectRef holders. Values the
 * task writes into sliceSize, currentCount or status are therefore visible to everything holding
 * those objects.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.wrapUTSPromise
import kotlin.jvm.internal.Ref.ObjectRef

open class UpgradeBeforeAction (private val isBack: ComputedRef<Boolean>,private val transPercent: Ref<Number>,private val isRemote: Ref<Boolean>,private val downPercent: Ref<Number>,private val beforePercent: Ref<Number>,private val sliceSize: ObjectRef<Number>,private val fileSize: ObjectRef<Number>,private val currentCount: ObjectRef<Number>,private val hideCheck: () -> Unit,private val upgradeBeforeCall: () -> Unit,private val isConnect: ObjectRef<Ref<Boolean>>,private val status: Ref<String>): () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        // isConnect is passed as its holder, so the task reads whichever Ref the holder contains
        // when it runs.
        return wrapUTSPromise(UpgradeBeforeTask(isBack,transPercent,isRemote,downPercent,beforePercent,sliceSize,fileSize,currentCount,hideCheck,upgradeBeforeCall,isConnect,status));
    }
}
