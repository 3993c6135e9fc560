/*
 * Finishes an upgrade check by recording the server version and comparing it with the device
 * version. The download URL is kept only when the comparison returns -1 and the URL is non-empty.
 * Every path ends with isChecking set to false and stopCheck called on the upgrade component.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.numberEquals
import kotlin.jvm.internal.Ref.ObjectRef

class SetupRequestUpgradeVersion (
    private val newVersion: Ref<String>,
    private val data: UTSJSONObject,
    private val remoteUrl: ObjectRef<String>,
    private val hasRemote: Ref<Boolean>,
    private val isChecking: Ref<Boolean>,
    private val upgradeRef: Ref<VueComponent?>,
    private val oldVersion: ComputedRef<String>
) : () -> Unit {
    override fun invoke() {
        newVersion.value = data.getString("version", "")
        // An empty or missing version ends the check with no upgrade, the same way missing data
        // does.
        if (newVersion.value == "") {
            remoteUrl.element = ""
            hasRemote.value = false
            isChecking.value = false
            upgradeRef.value?.`$callMethod`("stopCheck")
            return
        }
        val number = compareVersion(oldVersion.value, newVersion.value)
        val fileUrl = data.getString("updateUrl", "")
        // The URL is stored first and cleared again below if the comparison or the URL check
        // fails.
        remoteUrl.element = fileUrl
        // Only a result of -1 counts as an available upgrade; a result of 0 or 1 takes the else
        // branch and clears the URL.
        if (numberEquals(number, -1) && fileUrl != "") {
            hasRemote.value = true
        } else {
            remoteUrl.element = ""
            hasRemote.value = false
        }
        isChecking.value = false
        upgradeRef.value?.`$callMethod`("stopCheck")
    }
}
