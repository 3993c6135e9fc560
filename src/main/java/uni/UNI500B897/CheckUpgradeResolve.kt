package uni.UNI500B897

import io.dcloud.uniapp.extapi.openDialogPage
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.framework.extapi.OpenDialogPageOptions
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

/**
 * The app version check answered `{data: {version, updateUrl}}`: a newer version with a URL is kept under
 * PACKAGE_INFO_KEY for the upgrade dialog page, which opens; resolves whether it did.
 */
class CheckUpgradeResolve(private val resolve: (Boolean) -> Unit, private val appVersion: String?) : (RequestSuccess<UTSJSONObject>) -> Unit {
    override fun invoke(res: RequestSuccess<UTSJSONObject>) {
        val info = res.data?.get("data") as? UTSJSONObject
        if (info == null || info.getString("updateUrl", "") == "" || !numberEquals(compareVersion(appVersion ?: "", info.getString("version", "")), -1)) {
            resolve(false)
            return
        }
        setStorageSync(PACKAGE_INFO_KEY, info)
        openDialogPage(OpenDialogPageOptions("/pages/index/upgrade/upgrade"))
        resolve(true)
    }
}

/** The check could not be made: as if there were no newer version. */
class CheckUpgradeReject(private val resolve: (Boolean) -> Unit) : (RequestFail) -> Unit {
    override fun invoke(err: RequestFail) {
        resolve(false)
    }
}
