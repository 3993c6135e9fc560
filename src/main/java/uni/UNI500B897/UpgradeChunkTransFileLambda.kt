/*
 * Sends one slice of the firmware buffer over BLE per call, chosen by count, and then updates
 * transPercent. The slice size, file size and content come from shared ObjectRef holders. A call
 * does nothing once isBack is set. A lost connection or a failed send calls offUpgradeTrans and
 * then upgradeTransFail.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.ArrayBuffer
import io.dcloud.uts.Math
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.div
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.times
import io.dcloud.uts.wrapUTSPromise
import kotlin.jvm.internal.Ref.ObjectRef

internal class UpgradeChunkTransFileLambda(private val isBack: ComputedRef<Boolean>, private val isConnect: ObjectRef<Ref<Boolean>>, private val offUpgradeTrans: () -> Unit, private val upgradeTransFail: () -> Unit, private val sliceSize: ObjectRef<Number>, private val fileSize: ObjectRef<Number>, private val fileContent: ObjectRef<ArrayBuffer>, private val transPercent: Ref<Number>): (Number) -> UTSPromise<Unit> {
    override operator fun invoke(count: Number): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            if (isBack.value) {
                return@w
            }
            if (isConnect.element.value == false) {
                offUpgradeTrans()
                upgradeTransFail()
                return@w
            }
            // Example: sliceSize 20, fileSize 50 and count 2 give offset 40 and end min(60, 50) =
            // 50, so the last slice holds 10 bytes.
            val offset = sliceSize.element * count
            val end = Math.min(offset + sliceSize.element, fileSize.element)
            await(sleep(60))
            setCurrentBleEvent(DeviceCMD.transUpgradeEvent)
            val byteArr = buf2Num(fileContent.element.slice(offset, end))
            val success = await(sendDataToBle(byteArr))
            if (success == false) {
                offUpgradeTrans()
                upgradeTransFail()
                return@w
            }
            if (!numberEquals(transPercent.value, 100)) {
                // Progress is capped at 99: in the example above, end 50 of 50 gives floor(100) =
                // 100, which is shown as 99. Once transPercent equals 100, it is left unchanged.
                transPercent.value = Math.min(Math.floor(end / fileSize.element * 100), 99)
            }
        })
    }
}
