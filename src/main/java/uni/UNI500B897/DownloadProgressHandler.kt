/*
 * Copies download progress into downPercent, rounded down; a reported 42.7 is stored as 42.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Math
import uts.sdk.modules.DCloudUniNetwork.OnProgressDownloadResult

open class DownloadProgressHandler(private val downPercent: Ref<Number>): (OnProgressDownloadResult) -> Unit {
    override fun invoke(result: OnProgressDownloadResult) {
        this.downPercent.value = Math.floor(result.progress)
    }
}
