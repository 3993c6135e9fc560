/*
 * Reuses or creates the shared configControl for a serial, then starts its config load without
 * waiting for it.
 */
package uni.UNI500B897

internal object InitConfigSn : (String) -> HXDeviceConfig {
    override operator fun invoke(sn: String): HXDeviceConfig {
        if (configControl == null) {
            configControl = HXDeviceConfig(sn)
        } else {
            configControl!!.setSn(sn)
        }

        // ConfigLoaded runs only when loading finishes, so the returned object may not yet hold
        // the config.
        configControl!!.getConfig().then(ConfigLoaded)

        return configControl!!
    }
}
