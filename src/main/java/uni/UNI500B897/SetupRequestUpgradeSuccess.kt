/*
 * Success handler for the upgrade check request. It reads the nested "data" object from the JSON
 * body. If that object is missing, the check ends with no upgrade; otherwise the version
 * comparison runs after a random delay. The shared refs are passed on to
 * SetupRequestUpgradeVersion, which finishes the check.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uts.Math
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.plus
import io.dcloud.uts.times
import kotlin.jvm.internal.Ref.ObjectRef
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

class SetupRequestUpgradeSuccess(
    private val remoteUrl: ObjectRef<String>,
    private val hasRemote: Ref<Boolean>,
    private val isChecking: Ref<Boolean>,
    private val upgradeRef: Ref<VueComponent?>,
    private val newVersion: Ref<String>,
    private val oldVersion: ComputedRef<String>
) : (RequestSuccess<Any>) -> Unit {
    override fun invoke(option: RequestSuccess<Any>) {
        // The cast requires the response body to be a JSON object.
        val data = option.data as UTSJSONObject
        val upgradeData = data.get("data") as UTSJSONObject?
        if (upgradeData == null) {
            remoteUrl.element = ""
            hasRemote.value = false
            isChecking.value = false
            upgradeRef.value?.`$callMethod`("stopCheck")
            return
        }
        // For example, random() of 0.4567 gives 728.35, which ceil rounds up to 729 ms.
        val number = Math.ceil(Math.random() * 500 + 500)
        // 随机延迟 500~1000 毫秒后再比较版本
        sleep(number).then(
            SetupRequestUpgradeVersion(newVersion, upgradeData, remoteUrl, hasRemote, isChecking, upgradeRef, oldVersion)
        )
    }
}
