/*
 * Arms the wait for the device's reply to the pre-upgrade command. If isBack is false, it starts a
 * timeout that runs UpgradeBeforeCallFail, sets beforePercent to 50 and registers
 * upgradeBeforeCallback with $once for beforeUpgradeEvent.
 */
package uni.UNI500B897

import io.dcloud.uniapp.extapi.`$once`
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.setTimeout
import kotlin.jvm.internal.Ref.ObjectRef

open class UpgradeBeforeCallAction (private val isBack: ComputedRef<Boolean>,private val beforeTimeout: ObjectRef<Number>,private val beforePercent: Ref<Number>,private val upgradeBeforeCallback: (UTSJSONObject) -> UTSPromise<Unit>,private val upgradeBeforeFail: () -> Unit): () -> Unit {
    override fun invoke(): Unit {
        if (isBack.value) {
            return;
        };
        // The timer handle is stored in the shared beforeTimeout holder. The delay is BleTimeout
        // from globalConfig, or 5000 when that key is missing.
        beforeTimeout.element = setTimeout(UpgradeBeforeCallFail(upgradeBeforeFail), globalConfig.getNumber("BleTimeout", 5000));
        beforePercent.value = 50;
        `$once`(DeviceCMD.beforeUpgradeEvent, upgradeBeforeCallback);
    }
}
