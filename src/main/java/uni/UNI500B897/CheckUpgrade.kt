/*
 * Asks the upgrade endpoint, keyed by package name, whether to upgrade and yields a Boolean
 * promise; an empty endpoint URL resolves false with no request made.
 */
package uni.UNI500B897

import io.dcloud.uniapp.extapi.getAppBaseInfo
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import uts.sdk.modules.DCloudUniGetAppBaseInfo.GetAppBaseInfoResult
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.request

val checkUpgrade = fun(): UTSPromise<Boolean> {
    if (checkAppUpgradeUrl == "") {
        return UTSPromise.resolve(false)
    }
    val appBaseInfo: GetAppBaseInfoResult = getAppBaseInfo(null)
    val appVersion = appBaseInfo.appVersion
    val packageName = appBaseInfo.packageName
    // Only resolve is passed on: both the success and fail handlers get it, so the promise is
    // never rejected here, and success also receives appVersion.
    return UTSPromise<Boolean>(fun(resolve, _reject) {
        request<UTSJSONObject>(RequestOptions(url = checkAppUpgradeUrl, data = _uO("packageName" to packageName), success = CheckUpgradeResolve(resolve, appVersion), fail = CheckUpgradeReject(resolve)))
    })
}
