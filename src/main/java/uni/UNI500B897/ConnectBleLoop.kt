/*
 * Retries a connection to one address up to 15 times, showing a loading prompt before each attempt
 * and pausing between failures.
 */
package uni.UNI500B897

import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uts.await
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

// 这里直接用name连接蓝牙, 制造循环及休眠
internal suspend fun connectBleLoop(that: ComponentInternalInstance?, address: String): Boolean {
    try {
        var i = 0;
        // At most 15 attempts; if all 15 resolve false, the loop ends and the function returns
        // false.
        while (i < 15) {
            showLoading(ShowLoadingOptions(that!!.proxy!!.`$t`("msg.connecting"), true))
            // The name is passed empty, so a success caches an empty BLE name.
            val result = await(connectByName(address, ""))
            if (result) {
                return true;
            }
            await(sleep(200));
            i++;
        }
    } catch (e: UniError) {
        console.log("connectBle", e)
    }
    return false;
}
