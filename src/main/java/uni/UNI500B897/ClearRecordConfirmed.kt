/*
 * On confirmation, removes the device records for the current sn value; a refusal throws, which
 * rejects the promise chain.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSPromise

class ClearRecordConfirmed(private val sn: Ref<String>) : (Boolean) -> UTSPromise<Boolean> {
    override fun invoke(confirmed: Boolean): UTSPromise<Boolean> {
        if (!confirmed) {
            throw UTSError("点击取消")
        }
        return HXDeviceRecord.removes(sn.value)
    }
}
