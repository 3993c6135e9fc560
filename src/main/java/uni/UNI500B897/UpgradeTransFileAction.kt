/*
 * Builds the step that ends preparation and starts the file transfer: it loads the file bytes into
 * the shared buffer, sends from the current count, and arms a timeout that the transfer handler
 * can cancel.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.ArrayBuffer
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import io.dcloud.uts.wrapUTSPromise
import kotlin.jvm.internal.Ref.ObjectRef

fun upgradeTransFileAction(
    status: Ref<String>,
    isBack: ComputedRef<Boolean>,
    beforePercent: Ref<Number>,
    fileContent: ObjectRef<ArrayBuffer>,
    getFileArrayBuffer: () -> UTSPromise<ArrayBuffer>,
    offUpgradeTrans: () -> Unit,
    upgradeTransFail: () -> Unit,
    handleTrans: (() -> Unit) -> Unit,
    upgradeChunkTransFile: (Number) -> UTSPromise<Unit>,
    currentCount: ObjectRef<Number>,
    isConnect: ObjectRef<Ref<Boolean>>,
): () -> UTSPromise<Unit> = fun(): UTSPromise<Unit> {
    return wrapUTSPromise(suspend w@{
        // Does nothing while still checking or when isBack is true.
        if ((status.value == "check") || isBack.value) return@w
        beforePercent.value = 100
        status.value = "trans"
        fileContent.element = getFileArrayBuffer().await()
        // A zero-length buffer cannot be sent, so the transfer is stopped and reported as failed.
        if (numberEquals(fileContent.element.byteLength, 0)) {
            offUpgradeTrans()
            upgradeTransFail()
            return@w
        }
        setCurrentBleEvent(DeviceCMD.transUpgradeEvent)
        var timer: Number? = null
        // The callback clears the timeout set below, letting handleTrans cancel the failure.
        handleTrans(fun() {
            timer?.let { clearTimeout(it) }
            timer = null
        })
        upgradeChunkTransFile(currentCount.element)
        if (isConnect.element.value) {
            // With BleTimeout unset this is 5000 ms; if the callback has not cleared it by then,
            // the transfer is stopped and failed.
            timer = setTimeout(fun() {
                offUpgradeTrans()
                upgradeTransFail()
            }, globalConfig.getNumber("BleTimeout", 5000))
        } else {
            offUpgradeTrans()
        }
    })
}
