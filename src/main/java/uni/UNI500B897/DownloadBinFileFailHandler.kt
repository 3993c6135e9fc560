/*
 * Marks a failed firmware download by logging it and setting the shared status to "down-fail",
 * replacing the "down" value the download action set.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniNetwork.DownloadFileFail

open class DownloadBinFileFailHandler(private val status: Ref<String>): (DownloadFileFail) -> Unit {
    override fun invoke(fail: DownloadFileFail) {
        console.log("down-faildown-fail")
        status.value = "down-fail"
    }
}
