/*
 * Opens device time settings only when no pull refresh runs and isAlone or isNetworkAlone is set.
 */
package uni.UNI500B897

internal object SetDeviceTime : Function0<Unit> {
    override operator fun invoke() {
        if (!pullLoading.value && (isAlone.value || isNetworkAlone.value)) {
            goSet("/pages/device/detail/setDeviceTime/setDeviceTime")
        }
    }
}
