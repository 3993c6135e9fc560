package uni.UNI500B897

internal object SetDeviceTime : Function0<Unit> {
    override operator fun invoke() {
        // Runs only when no pull refresh is active and isAlone or isNetworkAlone holds.
        if (!(pullLoading.value as Boolean) && ((isAlone.value as Boolean) || (isNetworkAlone.value as Boolean))) {
            goSet("/pages/device/detail/setDeviceTime/setDeviceTime")
        }
    }
}
