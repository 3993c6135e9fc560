/*
 * Prepares the pre-upgrade stage and sends the pre-upgrade command over BLE, raising beforePercent
 * to 0, then 10, then 20. isBack is checked on entry and again after the first 500 ms sleep, so
 * going back stops the sequence before anything is sent. hideCheck and upgradeBeforeCall both run
 * before the command goes out.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.await
import io.dcloud.uts.div
import io.dcloud.uts.minus
import kotlin.jvm.internal.Ref.ObjectRef

open class UpgradeBeforeTask (private val isBack: ComputedRef<Boolean>,private val transPercent: Ref<Number>,private val isRemote: Ref<Boolean>,private val downPercent: Ref<Number>,private val beforePercent: Ref<Number>,private val sliceSize: ObjectRef<Number>,private val fileSize: ObjectRef<Number>,private val currentCount: ObjectRef<Number>,private val hideCheck: () -> Unit,private val upgradeBeforeCall: () -> Unit,private val isConnect: ObjectRef<Ref<Boolean>>,private val status: Ref<String>): suspend () -> Unit {
    override suspend fun invoke(): Unit {
        if (isBack.value) {
            return;
        };
        transPercent.value = 0;
        // When isRemote is true, download progress is shown as 100 before the pre-upgrade stage
        // starts.
        if (isRemote.value) {
            downPercent.value = 100;
        };
        beforePercent.value = 0;
        await(sleep(500));
        // This is checked again because isBack may have changed during the sleep.
        if (isBack.value) {
            return;
        };
        beforePercent.value = 10;
        // The slice size is the MTU reported by hxBle, and currentCount restarts at 0 for this
        // transfer.
        sliceSize.element = bleState.hxBle.getMTU();
        // The slice count is computed but not kept
        fileSize.element / sliceSize.element - 1;
        currentCount.element = 0;
        hideCheck();
        upgradeBeforeCall();
        // The current BLE event is set before the command carrying fileSize is sent.
        setCurrentBleEvent(DeviceCMD.beforeUpgradeEvent);
        sendStringToBle(DeviceCMD.beforeUpgradeCmd(fileSize.element));
        beforePercent.value = 20;
        // status changes to "before" only while the held connection ref is true, and another 500
        // ms sleep follows.
        if (isConnect.element.value) {
            status.value = "before";
            await(sleep(500));
        };
    }
}
