/*
 * Resets the shared transIsHandle flag, then calls off for the upgrade transfer event with no
 * specific callback.
 */
package uni.UNI500B897

import io.dcloud.uniapp.extapi.off
import kotlin.jvm.internal.Ref.BooleanRef

/**
 * 重置传输处理标记并取消整包升级传输事件的监听
 */
class SetupOffUpgradeTrans(private val transIsHandle: BooleanRef) : () -> Unit {
    override fun invoke() {
        // The flag is a BooleanRef, so every holder of the same reference sees it become false.
        transIsHandle.element = false
        off(DeviceCMD.transUpgradeEvent, null)
    }
}
